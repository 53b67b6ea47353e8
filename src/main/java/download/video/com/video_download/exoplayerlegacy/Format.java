package download.video.com.video_download.exoplayerlegacy;

/**
 * The properties of a track that the downloaders read. As in the legacy API, the bitrate is the
 * average bitrate when the stream declares one, else the peak bitrate.
 */
public final class Format {

    public final String id;
    public final int width;
    public final int height;
    public final int bitrate;
    public final String codecs;

    private Format(com.google.android.exoplayer2.Format format) {
        id = format.id;
        width = format.width;
        height = format.height;
        bitrate = format.averageBitrate != com.google.android.exoplayer2.Format.NO_VALUE ? format.averageBitrate : format.bitrate;
        codecs = format.codecs;
    }

    public static Format from(com.google.android.exoplayer2.Format format) {
        return new Format(format);
    }
}
