/*
 * Suspends until the RxJava single emits a live playback time shift, then returns it.
 */
package cz.garrolix.android.common.media.controller

import cz.garrolix.android.entities.playbase.TimeShift

import io.reactivex.SingleSource

import kotlinx.coroutines.rx2.await

suspend fun SingleSource<TimeShift>.awaitLivePlaybackTimeShift(): TimeShift =
    await()
