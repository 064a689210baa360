/*
 * Defines timing, interval and retry constants for the media controller. Only
 * DELAY_ON_RETRY_CONNECTION_ACQUIRED is visible outside this file, and the JVM class name is fixed
 * to MediaControllerKt.
 */
@file:JvmName("MediaControllerKt")

package cz.garrolix.android.common.media.controller

private const val BITRATE_UPDATE_INTERVAL_MS = 1000

private const val LIVE_TO_TIMESHIFT_TRANSITION_SHIFT = 45_000L
private const val LIVE_TO_TIMESHIFT_PAUSE_RESUME_SHIFT = 5_000L
private const val LIVE_TO_TIMESHIFT_EXACT_PAUSE_RESUME_SHIFT = 1000L
private const val LIVE_PROGRAM_CHANGE_DETECTION_TICK = 200L
private const val STARTOVER_LIVE_MIN_DIFF_WITHOUT_BROADCAST_TIME = 20 * 1000L

const val DELAY_ON_RETRY_CONNECTION_ACQUIRED = 1000L
private const val MAX_RETRY_ATTEMPTS = 3
private const val DEFAULT_RETRY_DELAY = 1000L
