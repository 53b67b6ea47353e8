/*
 * Each createDataSource call returns a new ExoPlayer DefaultHttpDataSource with the user agent;
 * the private subclass only adds this package's HttpDataSource interface, so the result fits
 * HttpDataSource.Factory.
 */
package download.video.com.video_download.exoplayerlegacy.upstream;

/**
 * Makes ExoPlayer's DefaultHttpDataSource with the given user agent.
 */
public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public HttpDataSource createDataSource() {
        return new DefaultHttpDataSource(userAgent);
    }

    private static final class DefaultHttpDataSource extends com.google.android.exoplayer2.upstream.DefaultHttpDataSource
            implements HttpDataSource {

        DefaultHttpDataSource(String userAgent) {
            super(userAgent);
        }
    }
}
