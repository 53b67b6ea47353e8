// Stand-in for ExoPlayer 2.8's DefaultHttpDataSourceFactory, which 2.19.1 lacks: hands on to DefaultHttpDataSource.Factory.
package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Fixes the user agent, listener, timeouts and redirect rule on one wrapped factory when built,
 * and each data source comes from that factory.
 */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private final DefaultHttpDataSource.Factory factory;

    public DefaultHttpDataSourceFactory(String userAgent, @Nullable TransferListener listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
    }

    @Override
    public HttpDataSource createDataSource() {
        return factory.createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        factory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }
}
