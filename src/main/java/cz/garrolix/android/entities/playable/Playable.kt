package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Genre
import org.joda.time.Duration
import kotlin.math.roundToInt

/**
 * Base for ad and broadcast playables. timeInfo supplies the current time for live lookups and
 * notify checks.
 */
sealed class Playable(
        protected val timeInfo: TimeInfo
) {

    /** Identifier for a live or recorded program. Can't be unique, because multiple playable
     * can be created for one eventId - for example live and recording.
     * For live source, eventId if available or channelId if eventId is not available */
    abstract val id: String?
    abstract val title: String?
    abstract val description: String?
    abstract val duration: Duration?
    abstract val rating: Double?
    abstract val ratingAge: Int?
    abstract val backdrop: String?
    abstract val poster: String?
    abstract val genres: List<Genre>
    /** YYYY */
    abstract val year: String?
    abstract val isContentLive: Boolean
    /** Watch time stats identifier. Null for ads.
     * For live, the program's content id or "tvChannel:ID" / "radioChannel:ID". */
    abstract val contentId: String?
    abstract val canBePaused: Boolean
    abstract val canBeResumed: Boolean
    abstract val canBeSeeked: Boolean
    /** If the playable can be opened in PlayerService */
    abstract val canBePlayed: Boolean
    /** If the playable can be played from Series&Episodes or MiniGuide without interaction/information to the user */
    abstract val canBePlayedWithoutInteraction: Boolean
    abstract val isPinProtected: Boolean

    /**
     * Not part of playableData, so it is lost by parcelize and not copied by clone.
     */
    var skipInitialAds = false
    /** Position in the asset source (stream, recording, …) where to start playing.
     * Applications should use [startBroadcastPositionMs] to set start time of the player. */
    var startPositionMs: Long
        get() = playableData.offsets.startPositionMs
        set(value) { playableData.offsets.startPositionMs = value.coerceAtLeast(0) }
    /** this value is in ms relative to playable broadcast position. It needs to be added to player's position */
    var startBroadcastPositionMs: Long? = null
    var broadcastTimeDiffMs: Int
        get() = playableData.offsets.broadcastTimeDiffMs
        set(value) { playableData.offsets.broadcastTimeDiffMs = value }

    /**
     * Treats rating as out of 5, so 3.7 becomes 74.
     */
    val ratingPercent get() = rating?.let { (it / 5 * 100).roundToInt() }
    /**
     * Null rather than an empty string when there are no genres. Drama and Comedy give "Drama /
     * Comedy".
     */
    val genresAsString get() = when {
        genres.isEmpty() -> null
        else -> genres.joinToString(" / ") { it.name }
    }

    internal abstract val playableData: PlayableParcelable

    abstract fun clone(): Playable
    /**
     * Copies the three position fields through the target's setters, so startPositionMs is clamped
     * again. skipInitialAds is not copied.
     */
    fun <T: Playable> withClonedData(target: T): T {
        target.apply {
            startPositionMs = this@Playable.startPositionMs
            startBroadcastPositionMs = this@Playable.startBroadcastPositionMs
            broadcastTimeDiffMs = this@Playable.broadcastTimeDiffMs
        }
        return target
    }

    val now get() = timeInfo.now

    /**
     * Returns the live data object, so later offset changes on this playable show in the returned
     * object.
     */
    fun parcelize(): PlayableParcelable {
        // The data is serialized as is.
        return playableData
    }
}
