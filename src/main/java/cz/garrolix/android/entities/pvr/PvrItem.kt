/*
 * Gives the recordings screen one view of three kinds of entry. Channel, title, backdrop and
 * duration are getters, so OfMovie and OfEpisode show their PvrPlayable's current values at each
 * access. OfSeries takes its channel as a constructor argument and reads the rest from its
 * SeriesInfo.
 */
package cz.garrolix.android.entities.pvr

import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playbase.Channel
import org.joda.time.Duration

/**
 * One entry of the recordings screen.
 */
sealed class PvrItem {
    abstract val channel: Channel
    abstract val title: String?
    abstract val backdrop: String?
    abstract val duration: Duration?

    /** A single recording. */
    class OfMovie(val playable: PvrPlayable) : PvrItem() {
        override val channel: Channel get() = playable.channel
        override val title: String? get() = playable.title
        override val backdrop: String? get() = playable.backdrop
        // Uses the playable's streamDuration, the same source OfEpisode reads.
        override val duration: Duration? get() = playable.streamDuration
    }

    /** A recorded series or TV show. */
    class OfSeries(override val channel: Channel, val series: SeriesInfo) : PvrItem() {
        override val title: String? get() = series.title
        override val backdrop: String? get() = series.backdrop
        /**
         * Pvr fills recordedEpisodesDuration from the record's duration, and it may be null here.
         */
        override val duration: Duration? get() = series.recordedEpisodesDuration
    }

    /** A recorded episode of a series. */
    class OfEpisode(val playable: PvrPlayable) : PvrItem() {
        override val channel: Channel get() = playable.channel
        override val title: String? get() = playable.title
        override val backdrop: String? get() = playable.backdrop
        override val duration: Duration? get() = playable.streamDuration
    }
}
