package download.video.com.video_download.exoplayerlegacy.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

import download.video.com.video_download.exoplayerlegacy.drm.DrmInitData;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.DashManifest;
import download.video.com.video_download.exoplayerlegacy.source.dash.manifest.Period;

import java.io.IOException;

/**
 * Loads a DASH manifest and its DRM data; hands on to ExoPlayer's DashUtil.
 */
public final class DashUtil {

    private DashUtil() {
    }

    public static DashManifest loadManifest(DataSource dataSource, String manifestUri) throws IOException {
        return new DashManifest(com.google.android.exoplayer2.source.dash.DashUtil.loadManifest(dataSource, Uri.parse(manifestUri)));
    }

    /**
     * The DRM data of the period's video (else audio) track, from the manifest or else from its
     * initialization segment; null when the content is not protected.
     */
    public static DrmInitData loadDrmInitData(DataSource dataSource, Period period) throws IOException, InterruptedException {
        Format format = com.google.android.exoplayer2.source.dash.DashUtil.loadFormatWithDrmInitData(dataSource, period.period);
        return format == null || format.drmInitData == null ? null : new DrmInitData(format.drmInitData);
    }
}
