// Stand-in for Brightcove's player SDK, which is not served: turns captions on or off through a plain dialog.
package com.brightcove.player.captioning;

import android.app.AlertDialog;
import android.content.Context;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

public class BrightcoveClosedCaptioningController {

    private final Context context;
    private final EventEmitter eventEmitter;
    private boolean captioningEnabled;

    public BrightcoveClosedCaptioningController(Context context, EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    /**
     * A video has captions when its properties list caption tracks.
     */
    public boolean checkIfCaptionsExist(Video video) {
        return video != null && video.getProperties().get("captions") != null;
    }

    public boolean isCaptioningEnabled() {
        return captioningEnabled;
    }

    public void saveClosedCaptioningState(boolean enabled) {
        captioningEnabled = enabled;
    }

    public void showCaptionsDialog() {
        String[] choices = {"Off", "On"};
        new AlertDialog.Builder(context)
                .setTitle("Captions")
                .setSingleChoiceItems(choices, captioningEnabled ? 1 : 0, (dialog, which) -> captioningEnabled = which == 1)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> eventEmitter.emit(EventType.CAPTIONS_DIALOG_OK))
                .show();
    }
}
