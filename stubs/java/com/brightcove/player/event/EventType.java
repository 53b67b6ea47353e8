// Stand-in for Brightcove's player SDK, which is not served: the event names the app listens for.
package com.brightcove.player.event;

/**
 * Holds only these seventeen names; Brightcove's EventType defines many more event names.
 */
public final class EventType {
    public static final String COMPLETED = "completed";
    public static final String READY_TO_PLAY = "readyToPlay";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String ERROR = "error";
    public static final String SET_VIDEO_STILL = "setVideoStill";
    public static final String ODRM_LICENSE_ERROR = "odrmLicenseError";
    public static final String CAPTIONS_DIALOG_OK = "captionsDialogOk";
    public static final String START_AD_BREAK = "startAdBreak";
    public static final String END_AD_BREAK = "endAdBreak";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String SEEK_TO = "seekTo";
    public static final String SET_SOURCE = "setSource";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String SET_VOLUME = "setVolume";

    private EventType() {
    }
}
