// Stand-in for Brightcove's player SDK, which is not served: picks one of the video's audio tracks through a plain dialog.
package com.brightcove.player.captioning;

import android.app.AlertDialog;
import android.content.Context;

import com.brightcove.player.event.EventEmitter;

import java.util.ArrayList;
import java.util.List;

public class AudioTracksController {

    private final Context context;
    private final EventEmitter eventEmitter;
    private List<String> tracks = new ArrayList<>();
    private int selected;

    public AudioTracksController(Context context, EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    public void setTracks(List<String> tracks) {
        this.tracks = tracks;
        selected = 0;
    }

    public void showAudioTracksDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Audio")
                .setSingleChoiceItems(tracks.toArray(new String[0]), selected, (dialog, which) -> selected = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> eventEmitter.emit("audioTracksDialogOk"))
                .show();
    }
}
