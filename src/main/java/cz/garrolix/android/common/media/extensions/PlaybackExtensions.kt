package cz.garrolix.android.common.media.extensions

import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.Playback

/**
 * Where the programme actually begins in the stream, in ms from the stream start (the seek bar
 * starts there); 0 when unknown or not a broadcast.
 */
fun Playback?.getActualStartTimeOffset(): Long = (this as? BroadcastPlayback)?.beginningOffsetMs ?: 0L
