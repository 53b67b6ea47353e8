/*
 * Sends a DRM key request to one fixed licence URL as an HTTP POST and returns the whole response
 * body; headers added through setKeyRequestProperty are kept in a map and applied to each new data
 * source made for a request.
 */
package download.video.com.video_download.exoplayerlegacy.drm;

import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;

import download.video.com.video_download.exoplayerlegacy.upstream.HttpDataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * POSTs licence requests to a licence server URL, with the given request headers.
 */
public class HttpMediaDrmCallback implements MediaDrmCallback {

    private final String licenseServerUrl;
    private final HttpDataSource.Factory dataSourceFactory;
    /**
     * Shared by all later requests; a second put under the same name replaces the earlier value.
     */
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String licenseServerUrl, HttpDataSource.Factory dataSourceFactory) {
        this.licenseServerUrl = licenseServerUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    public void setKeyRequestProperty(String name, String value) {
        keyRequestProperties.put(name, value);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, byte[] request) throws IOException {
        HttpDataSource dataSource = dataSourceFactory.createDataSource();
        // Set before the custom properties, so a custom property of the same name, set afterwards,
        // replaces it.
        dataSource.setRequestProperty("Content-Type", "application/octet-stream");
        for (Map.Entry<String, String> property : keyRequestProperties.entrySet()) {
            dataSource.setRequestProperty(property.getKey(), property.getValue());
        }
        // The request bytes become the POST body, and the URL is the same for every call.
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(licenseServerUrl)
                .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                .setHttpBody(request)
                .build();
        // close runs in finally whether open or the read throws, and the IOException still reaches
        // the caller.
        try {
            dataSource.open(dataSpec);
            return DataSourceUtil.readToEnd(dataSource);
        } finally {
            dataSource.close();
        }
    }
}
