// Stand-in for Brightcove's cast plugin, which is not served: turns a video source into the Cast framework's MediaInfo.
package com.brightcove.cast.util;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONObject;

public final class CastMediaUtil {

    private CastMediaUtil() {
    }

    public static MediaInfo toMediaInfo(Video video, Source source, MediaMetadata metadata, JSONObject customData) {
        int duration = video.getDuration();
        return new MediaInfo.Builder(source.getUrl())
                .setStreamType(duration > 0 ? MediaInfo.STREAM_TYPE_BUFFERED : MediaInfo.STREAM_TYPE_LIVE)
                .setContentType(contentType(source.getDeliveryType()))
                .setMetadata(metadata)
                .setStreamDuration(duration > 0 ? duration : MediaInfo.UNKNOWN_DURATION)
                .setCustomData(customData)
                .build();
    }

    private static String contentType(DeliveryType deliveryType) {
        switch (deliveryType) {
            case HLS:
                return "application/x-mpegURL";
            case DASH:
                return "application/dash+xml";
            case MP4:
                return "video/mp4";
            default:
                return "video/*";
        }
    }
}
