package download.video.com.video_download.exoplayerlegacy;

import java.util.UUID;

/**
 * Constants of the legacy API.
 */
public final class C {

    public static final UUID WIDEVINE_UUID = com.google.android.exoplayer2.C.WIDEVINE_UUID;

    private C() {
    }
}
