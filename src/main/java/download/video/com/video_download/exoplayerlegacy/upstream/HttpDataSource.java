package download.video.com.video_download.exoplayerlegacy.upstream;

/**
 * An HTTP data source of ExoPlayer, made by a {@link Factory}.
 */
public interface HttpDataSource extends com.google.android.exoplayer2.upstream.HttpDataSource {

    interface Factory {
        HttpDataSource createDataSource();
    }
}
