// Stand-in for ExoPlayer 2.8's Factory.createMediaSource(uri, handler, listener), which 2.19.1 lacks: hands on to createMediaSource(MediaItem).
@file:JvmName("MediaSourceFactories")

package com.google.android.exoplayer2.source

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.MediaItem

fun MediaSource.Factory.createMediaSource(uri: Uri, handler: Handler?, listener: MediaSourceEventListener?): MediaSource =
    createMediaSource(MediaItem.fromUri(uri)).also { source ->
        if (handler != null && listener != null) source.addEventListener(handler, listener)
    }
