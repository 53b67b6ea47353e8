// Stand-in for ExoPlayer 2.8's ExtractorMediaSource, which 2.19.1 lacks: hands on to ProgressiveMediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {

    private ExtractorMediaSource() {
    }

    public static final class Factory {

        private final ProgressiveMediaSource.Factory factory;

        public Factory(DataSource.Factory dataSourceFactory) {
            factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        /**
         * Returns a ProgressiveMediaSource, where ExoPlayer 2.8's factory returned an
         * ExtractorMediaSource.
         */
        public MediaSource createMediaSource(Uri uri, @Nullable Handler handler, @Nullable MediaSourceEventListener listener) {
            return MediaSourceFactories.createMediaSource(factory, uri, handler, listener);
        }
    }
}
