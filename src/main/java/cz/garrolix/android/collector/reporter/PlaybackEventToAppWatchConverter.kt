/*
 * Turns a stream of playback events into AppWatch records, one call per event, where each call
 * reports the stretch that ran from the previously saved event up to the incoming one.
 * createAppWatchListFromEvent filters and dispatches the event. doCreateAppWatchListFromEvent then
 * picks a live content-change, seek or single-watch path, using getMode, getReason and getDuration
 * to fill each record through appWatchBuilder. State carries across calls: last playback info,
 * last action, the last two events, last position and audio track. Events must therefore be fed in
 * playback order, and End or Shutdown resets most of that state.
 */
package cz.garrolix.android.collector.reporter

import cz.garrolix.android.collector.model.flowType.AppWatch

import javax.inject.Inject

import timber.log.Timber

class PlaybackEventToAppWatchConverter @Inject constructor(
        private val appWatchBuilder: AppWatchBuilder
) {
    
    /**
     * Playback info of the segment being measured. Only non-null infos replace it, so a call
     * without one reuses it, and clear resets it to null.
     */
    private var lastPlaybackInfo: ReporterPlaybackInfo? = null
    /**
     * Action in force since the last saved event. It is null before the first event and after
     * clear, and while it is null no watch is produced.
     */
    private var lastAction: PlaybackReporter.Action? = null
    /**
     * Last two saved events: lastItem opens the current segment and previousItem is the one before
     * it, which End, StopBeforeStart and the stop duration rule look back to.
     */
    private val previousEvents = TwoItemCollection<ReporterPlaybackEvent>()
    /**
     * Start position of the current segment. StopBeforeStart events never move it, and events
     * without a position leave it unchanged.
     */
    private var lastPosition = 0L
    /**
     * Last known audio track, set only by Start and AudioLanguageSwitch events and kept even
     * through clear.
     */
    private var audioTrack: String? = null

    private val lastEvent: ReporterPlaybackEvent?
        get() = previousEvents.lastItem

    /**
     * Returns zero, one or two watches for the segment that this event ends, then records the
     * event as the opening of the next segment. The watch describes the previous event's info,
     * position and action, while the incoming event supplies the end position and reason. Example:
     * Start at 0, then Pause at 30000, gives one watch with action PLAY, reason PAUSE, duration
     * 30000 at position 0.
     */
    fun createAppWatchListFromEvent(
            playbackInfo: ReporterPlaybackInfo?,
            event: ReporterPlaybackEvent,
            timeSinceLastReport: Long,
            reportDelayMs: Long
    ): List<AppWatch> {
        // Events without a position are treated as if playback had not moved since the last one.
        val currentPosition = event.currentPosition ?: lastPosition

        // Fields are snapshotted before being overwritten below, so the helpers see the state as
        // it was before this event.
        val lastPlaybackInfo = lastPlaybackInfo
        val lastEvent = lastEvent
        val lastAction = lastAction
        var appWatchList = emptyList<AppWatch>()

        val isStopEvent = event is ReporterPlaybackEvent.StopBeforeStart

        when {
            // repeated 'StopBeforeStart' event
            isStopEvent && lastEvent is ReporterPlaybackEvent.StopBeforeStart -> {
                // Returning early also skips saving, so the first stop's event and position remain
                // the reference.
                return emptyList()
            }
            // ignore StopBeforeStart in the beginning
            lastEvent == null && isStopEvent -> {
                // With no earlier event there is no segment to close, and nothing is stored.
                return emptyList()
            }
            event is ReporterPlaybackEvent.PlaybackStartedAfterLiveTimeShiftTransition -> {
                // Save new position for the next event, but return empty list because no watch is created
                this.lastPosition = event.position
                // The event is not added to previousEvents, so the next watch still uses the event
                // before the transition, but measures from this new position.
                return emptyList()
            }
            // Taken only when a segment is open: there is an earlier event and an action, and the
            // incoming event is not a stop.
            lastEvent != null && !isStopEvent && lastAction != null -> {
                // The segment's action comes from the event that opened it. End and
                // StopBeforeStart borrow the action of the event before them, which is why
                // previousItem is passed.
                val lastActionNotNull = getAction(lastEvent, lastAction, previousEvents.previousItem)
                this.lastAction = lastActionNotNull
                // lastPlaybackInfo is asserted non-null, which holds only if some call since the
                // last clear passed a playback info. Both the old lastAction and the freshly
                // derived action are passed, because the Timeout duration rule checks the old one.
                appWatchList = doCreateAppWatchListFromEvent(
                        lastPlaybackInfo!!,
                        lastEvent,
                        lastAction,
                        lastPosition,
                        lastActionNotNull,
                        event,
                        previousEvents,
                        playbackInfo,
                        currentPosition,
                        timeSinceLastReport,
                        reportDelayMs,
                        audioTrack
                )
            }
            else -> {
                // Reached for the first event of a session and for a StopBeforeStart that follows
                // a normal event. No watch is produced, but the action is set so the next event
                // opens a segment.
                this.lastAction = PlaybackReporter.Action.PLAY
            }
        }

        val isPlaybackClosingEvent = (event is ReporterPlaybackEvent.Shutdown
                || event is ReporterPlaybackEvent.End)

        // End and Shutdown close the session, so they are not stored and the next event is treated
        // like a first one.
        if (isPlaybackClosingEvent) {
            clear()
        } else {
            saveEventData(event)
            if (playbackInfo != null) {
                // A null info keeps the previous one, so later watches still describe that
                // content.
                this.lastPlaybackInfo = playbackInfo
            }
        }

        return appWatchList
    }

    /**
     * Maps the event that opened a segment to the action during it. End and StopBeforeStart look
     * one event further back by calling again without a previous event, so they need a previous
     * event to be present. Shutdown, AudioLanguageSwitch and Timeout keep the current action.
     */
    private fun getAction(
            event: ReporterPlaybackEvent,
            lastAction: PlaybackReporter.Action,
            previousEvent: ReporterPlaybackEvent? = null
    ): PlaybackReporter.Action {
        // StalledState and the transition event are not accepted here and throw.
        return when (event) {
            is ReporterPlaybackEvent.Start -> PlaybackReporter.Action.PLAY
            is ReporterPlaybackEvent.Pause -> PlaybackReporter.Action.PAUSE
            is ReporterPlaybackEvent.Resume -> PlaybackReporter.Action.PLAY
            is ReporterPlaybackEvent.SeekAndResume -> PlaybackReporter.Action.PLAY
            is ReporterPlaybackEvent.End -> getAction(previousEvent!!, lastAction)
            is ReporterPlaybackEvent.StopBeforeStart -> getAction(previousEvent!!, lastAction)
            is ReporterPlaybackEvent.Shutdown -> lastAction
            is ReporterPlaybackEvent.AudioLanguageSwitch -> lastAction
            is ReporterPlaybackEvent.Timeout -> lastAction

            is ReporterPlaybackEvent.StalledState -> throw IllegalArgumentException()
            is ReporterPlaybackEvent.PlaybackStartedAfterLiveTimeShiftTransition -> throw IllegalStateException(
                "PlaybackStartedAfterLiveTimeShiftTransition should not be passed to getAction")
        }
    }

    /**
     * Chooses one of three paths in priority order: a live program change on the same channel,
     * then a seek, then a plain single watch.
     */
    private fun doCreateAppWatchListFromEvent(
            lastPlaybackInfo: ReporterPlaybackInfo,
            lastEvent: ReporterPlaybackEvent,
            lastAction: PlaybackReporter.Action,
            lastPosition: Long,
            action: PlaybackReporter.Action,
            playbackEvent: ReporterPlaybackEvent,
            previousEvents: TwoItemCollection<ReporterPlaybackEvent>,
            playbackInfo: ReporterPlaybackInfo?,
            currentPosition: Long,
            timeSinceLastReport: Long,
            reportDelayMs: Long,
            audioTrack: String?
    ): List<AppWatch> {
        // last position of the previous, stopped playback, we need to know what was the last position for proper
        // duration calculation
        val previousPlaybackLastPosition = (lastEvent as? ReporterPlaybackEvent.StopBeforeStart)?.lastPosition
        // Mode is taken from the segment's opening event and stored info, not from the incoming
        // event.
        val mode = getMode(lastPlaybackInfo, lastEvent)

        when {
            // live playback on the same channel with a different event - it is a change of content, not new Start
            // event itself
            // that means we need to create 2 watch events:
            //  1. one with end of watch for previous contentId and PLAY reason
            //  2. and second with the rest of the watch for new contentId and the given reason
            playbackInfo is ReporterPlaybackInfo.Broadcast && lastPlaybackInfo is ReporterPlaybackInfo.Broadcast &&
                    isAfterLiveAutomaticContentChange(playbackInfo, lastPlaybackInfo) -> {
                // Applies whatever the incoming event type is, including a seek, because it is
                // checked first.
                return createAppWatchListFromAutomaticContentChangeEvent(
                        lastPlaybackInfo,
                        mode,
                        lastPosition,
                        currentPosition,
                        getReason(
                                playbackEvent,
                                playbackInfo,
                                lastEvent,
                                lastPlaybackInfo
                        ),
                        playbackInfo,
                        audioTrack
                )
            }
        }

        when (playbackEvent) {
            is ReporterPlaybackEvent.SeekAndResume -> {
                return createAppWatchListFromSeekEvent(
                        playbackEvent,
                        mode,
                        lastEvent,
                        lastPlaybackInfo,
                        lastPosition,
                        timeSinceLastReport,
                        audioTrack,
                        action
                )
            }
            else -> Unit
        }

        val duration = getDuration(
                playbackEvent,
                currentPosition,
                previousPlaybackLastPosition,
                previousEvents,
                lastEvent,
                lastAction,
                reportDelayMs,
                lastPosition,
                timeSinceLastReport
        )

        val modeNotNull = when {
            // A segment whose action is PAUSE in LIVE mode is reported as TIMESHIFT; other modes
            // pass through unchanged.
            mode == PlaybackReporter.Mode.LIVE && action == PlaybackReporter.Action.PAUSE -> PlaybackReporter.Mode.TIMESHIFT
            else -> mode
        }
        val reason = getReason(playbackEvent, playbackInfo, lastEvent, lastPlaybackInfo)

        return listOf(
                appWatchBuilder.createAppWatch(
                        action,
                        modeNotNull,
                        reason,
                        lastPlaybackInfo,
                        duration,
                        lastPosition,
                        audioTrack
                )
        )
    }

    /**
     * Returns null for non-broadcast content. For a broadcast, a segment opened by Pause or
     * SeekAndResume turns LIVE into TIMESHIFT, and a SeekAndResume flagged isSeekToLive then
     * forces LIVE whatever the collector mode. Example: collectorMode LIVE with an opening
     * SeekAndResume flagged isSeekToLive gives TIMESHIFT first, then LIVE.
     */
    private fun getMode(
            lastPlaybackInfo: ReporterPlaybackInfo?,
            lastEvent: ReporterPlaybackEvent
    ): PlaybackReporter.Mode? {
        val broadcastInfo = lastPlaybackInfo as? ReporterPlaybackInfo.Broadcast ?: return null
        val collectorMode = broadcastInfo.collectorMode
        return (if (lastEvent is ReporterPlaybackEvent.Pause
                || lastEvent is ReporterPlaybackEvent.SeekAndResume
        ) {
            if (collectorMode == PlaybackReporter.Mode.LIVE) {
                PlaybackReporter.Mode.TIMESHIFT
            } else {
                collectorMode
            }
        } else {
            collectorMode
        }).let {
            // Check if the event is SeekAndResume with isSeekToLive flag
            if (lastEvent is ReporterPlaybackEvent.SeekAndResume && lastEvent.isSeekToLive) {
                PlaybackReporter.Mode.LIVE
            } else {
                it
            }
        }
    }

    /**
     * The reason comes from the incoming event that closed the segment. A Start right after a
     * StopBeforeStart is SWITCH when its contentId differs from the stored info, otherwise PLAY.
     * End gives END only when nothingMoreToPlay, else SWITCH. StopBeforeStart, StalledState and
     * the transition event throw, so callers must filter them out first.
     */
    private fun getReason(
            playbackEvent: ReporterPlaybackEvent,
            playbackInfo: ReporterPlaybackInfo?,
            lastEvent: ReporterPlaybackEvent,
            lastPlaybackInfo: ReporterPlaybackInfo
    ): PlaybackReporter.ReportReason =
            // Start right after StopBeforeStart: a changed content id means a switch
            if (playbackInfo != null
                    && playbackEvent is ReporterPlaybackEvent.Start
                    && lastEvent is ReporterPlaybackEvent.StopBeforeStart) {
                if (contentChanged(playbackInfo, lastPlaybackInfo)) {
                    PlaybackReporter.ReportReason.SWITCH
                } else {
                    PlaybackReporter.ReportReason.PLAY
                }
            } else {
                when (playbackEvent) {
                    is ReporterPlaybackEvent.Start -> PlaybackReporter.ReportReason.PLAY
                    is ReporterPlaybackEvent.Pause -> PlaybackReporter.ReportReason.PAUSE
                    is ReporterPlaybackEvent.Resume -> PlaybackReporter.ReportReason.PLAY
                    is ReporterPlaybackEvent.SeekAndResume -> PlaybackReporter.ReportReason.SEEK
                    is ReporterPlaybackEvent.End -> if (playbackEvent.nothingMoreToPlay) {
                        PlaybackReporter.ReportReason.END
                    } else {
                        PlaybackReporter.ReportReason.SWITCH
                    }
                    is ReporterPlaybackEvent.AudioLanguageSwitch -> PlaybackReporter.ReportReason.AUDIO_LANGUAGE_SWITCH

                    is ReporterPlaybackEvent.StopBeforeStart -> throw IllegalArgumentException()
                    is ReporterPlaybackEvent.StalledState -> throw IllegalArgumentException()
                    is ReporterPlaybackEvent.PlaybackStartedAfterLiveTimeShiftTransition -> throw IllegalStateException(
                        "PlaybackStartedAfterLiveTimeShiftTransition should not be passed to getReason")
                    is ReporterPlaybackEvent.Shutdown -> PlaybackReporter.ReportReason.SHUTDOWN
                    is ReporterPlaybackEvent.Timeout -> PlaybackReporter.ReportReason.TIMEOUT
                }
            }

    private fun contentChanged(
            playbackInfo: ReporterPlaybackInfo,
            lastPlaybackInfo: ReporterPlaybackInfo
    ) = playbackInfo.contentId != lastPlaybackInfo.contentId

    /**
     * Computes the length of the segment. Positions are subtracted when the player moved; time
     * since the last report is used when the segment was paused or the position did not change.
     */
    private fun getDuration(
            playbackEvent: ReporterPlaybackEvent,
            currentPosition: Long,
            previousPlaybackLastPosition: Long?,
            previousEvents: TwoItemCollection<ReporterPlaybackEvent>,
            lastEvent: ReporterPlaybackEvent,
            lastAction: PlaybackReporter.Action,
            reportDelayMs: Long,
            lastPosition: Long,
            timeSinceLastReport: Long
    ): Long =
            if (previousEvents.isEmpty) {
                0L
            } else if (playbackEvent is ReporterPlaybackEvent.Timeout) {
                // Timeout events receive a special duration calculation.
                when {
                    // A Timeout after a Pause counts the fixed report delay.
                    lastEvent is ReporterPlaybackEvent.Pause ->
                        reportDelayMs
                    // After a seek, or when the old action was not PAUSE, the position difference
                    // is used: going from 10000 to 40000 gives 30000.
                    lastEvent is ReporterPlaybackEvent.SeekAndResume ||
                            lastAction != PlaybackReporter.Action.PAUSE ->
                        currentPosition - lastPosition
                    else ->
                        reportDelayMs
                }
            } else if (lastEvent is ReporterPlaybackEvent.StopBeforeStart) {
                // lastPosition was not moved by the stop, so it still holds the position from
                // before it. Unless that earlier event was a Pause, the watch runs up to the
                // position the stop reported, which must be present. Example: 5000 before, stop at
                // 20000, gives 15000.
                when (previousEvents.previousItem) {
                    is ReporterPlaybackEvent.Pause -> timeSinceLastReport
                    else -> previousPlaybackLastPosition!! - lastPosition
                }
            } else {
                when (lastEvent) {
                    is ReporterPlaybackEvent.Pause -> timeSinceLastReport
                    else -> {
                        // An unchanged position falls back to elapsed report time: going from
                        // 10000 to 10000 gives timeSinceLastReport.
                        if(currentPosition == lastPosition) timeSinceLastReport else currentPosition - lastPosition
                    }
                }
            }

    /**
     * Splits a live segment at a program boundary. The old program is closed with PLAY from
     * lastPosition to its end, and the new one is opened from position 0 up to currentPosition
     * with the real reason. Example: old duration 3600000, lastPosition 3000000 and
     * currentPosition 120000 give watches of 600000 and 120000.
     */
    private fun createAppWatchListFromAutomaticContentChangeEvent(
            lastPlaybackInfo: ReporterPlaybackInfo.Broadcast,
            mode: PlaybackReporter.Mode?,
            lastPosition: Long,
            currentPosition: Long,
            reason: PlaybackReporter.ReportReason,
            playbackInfo: ReporterPlaybackInfo.Broadcast,
            audioTrack: String?
    ): List<AppWatch> {
        // A missing duration is logged as a warning, and the first watch then gets a null
        // duration.
        if (lastPlaybackInfo.duration == null) {
            val current = playbackInfo.toString()
            Timber.w(PlaybackReporterException(
                    "Previous event is missing duration: $lastPlaybackInfo, current event: $current"))
        }
        val duration = lastPlaybackInfo.duration?.minus(lastPosition)
        return listOf(
                appWatchBuilder.createAppWatch(
                        PlaybackReporter.Action.PLAY,
                        mode,
                        PlaybackReporter.ReportReason.PLAY,
                        lastPlaybackInfo,
                        duration,
                        lastPosition,
                        audioTrack
                ), appWatchBuilder.createAppWatch(
                PlaybackReporter.Action.PLAY,
                mode,
                reason,
                playbackInfo,
                currentPosition,
                0L,
                audioTrack
        )
        )
    }

    /**
     * Emits the part watched before the seek and then the jump itself, both with reason SEEK.
     * Example: lastPosition 10000, seekFrom 25000 and seekTo 60000 give a 15000 watch at 10000 and
     * a SEEK of 35000 at 25000. A backward seek gives a negative jump length.
     */
    private fun createAppWatchListFromSeekEvent(
            seekAndResumeEvent: ReporterPlaybackEvent.SeekAndResume,
            mode: PlaybackReporter.Mode?,
            lastEvent: ReporterPlaybackEvent,
            lastPlaybackInfo: ReporterPlaybackInfo,
            lastPosition: Long,
            timeSinceLastReport: Long,
            audioTrack: String?,
            action: PlaybackReporter.Action
    ): List<AppWatch> {
        // A paused segment shows no position progress, so elapsed report time is used instead.
        val watchDuration = if (lastEvent is ReporterPlaybackEvent.Pause) {
            timeSinceLastReport
        } else {
            // watched from the last position until the seek started
            seekAndResumeEvent.seekFrom - lastPosition
        }
        val reason = PlaybackReporter.ReportReason.SEEK
        val seekFromAppWatch = appWatchBuilder.createAppWatch(
                action,
                mode,
                reason,
                lastPlaybackInfo,
                watchDuration,
                lastPosition,
                audioTrack
        )
        // The jump is never labelled LIVE: LIVE becomes TIMESHIFT.
        val mode1 = when (mode) {
            PlaybackReporter.Mode.LIVE -> PlaybackReporter.Mode.TIMESHIFT
            else -> mode
        }
        val seekDuration = seekAndResumeEvent.seekTo - seekAndResumeEvent.seekFrom
        return listOf(
                seekFromAppWatch,
                appWatchBuilder.createAppWatch(
                        PlaybackReporter.Action.SEEK,
                        mode1,
                        reason,
                        lastPlaybackInfo,
                        seekDuration,
                        seekAndResumeEvent.seekFrom,
                        audioTrack
                )
        )
    }

    /**
     * True only when both infos are LIVE on the same channelId with different eventIds.
     */
    private fun isAfterLiveAutomaticContentChange(
            playbackInfo: ReporterPlaybackInfo.Broadcast,
            lastPlaybackInfo: ReporterPlaybackInfo.Broadcast
    ): Boolean =
            playbackInfo.collectorMode == PlaybackReporter.Mode.LIVE
                    && lastPlaybackInfo.collectorMode == PlaybackReporter.Mode.LIVE
                    && playbackInfo.channelId == lastPlaybackInfo.channelId
                    && playbackInfo.eventId != lastPlaybackInfo.eventId

    /**
     * Makes this event the opening of the next segment.
     */
    private fun saveEventData(event: ReporterPlaybackEvent) {
        getAudioTrack(event)?.let { audioTrack = it }
        if (event !is ReporterPlaybackEvent.StopBeforeStart) {
            // A stop keeps the earlier position, so the next duration can be measured up to the
            // stop's reported lastPosition.
            event.currentPosition?.let { lastPosition = it }
        }
        previousEvents.add(event)
    }

    /**
     * Resets the session so that the next event is handled as a first one; audioTrack is left as
     * is.
     */
    private fun clear() {
        lastPlaybackInfo = null
        lastAction = null
        previousEvents.clear()
        lastPosition = 0
    }

    /**
     * Only Start and AudioLanguageSwitch report a language; null means the stored track is kept.
     */
    private fun getAudioTrack(event: ReporterPlaybackEvent): String? =
            when (event) {
                is ReporterPlaybackEvent.Start ->
                    event.currentLanguage
                is ReporterPlaybackEvent.AudioLanguageSwitch ->
                    event.currentLanguage
                else -> null
            }
}
