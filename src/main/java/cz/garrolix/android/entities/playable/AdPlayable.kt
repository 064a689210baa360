/*
 * Wraps ad data as a Playable so an ad can go through the same playback paths as broadcast
 * content. Id, title and duration come from AdPlayableData. The descriptive fields an ad lacks are
 * fixed to empty values, and the control flags are constants.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Genre

class AdPlayable internal constructor(
        override val playableData: AdPlayableData,
        timeInfo: TimeInfo
) : Playable(timeInfo) {

    /**
     * The clone reuses the same data object, so its start position and time difference stay shared
     * with this instance; only startBroadcastPositionMs becomes a separate value.
     */
    override fun clone() = withClonedData(AdPlayable(playableData, timeInfo))

    override val id get() = playableData.id
    override val title get() = playableData.title

    override val description get() = ""
    override val duration get() = playableData.duration
    override val rating: Double? get() = null
    override val ratingAge: Int? get() = null
    override val backdrop: String? get() = null
    override val poster: String? get() = null
    override val genres get() = emptyList<Genre>()
    override val year: String? get() = null

    val url get() = playableData.url
    val type get() = playableData.type
    val secondaryTitle get() = playableData.secondaryTitle
    val akaCode get() = playableData.akaCode
    val adCategory get() = playableData.adCategory


    override val isContentLive get() = false
    override val contentId: String? get() = null
    override val canBePaused = true
    override val canBeResumed = true
    override val canBeSeeked = false
    /** If the Ad can be played from Series&Episodes or MiniGuide without interaction/information to the user */
    override val canBePlayedWithoutInteraction = true
    /** If the Ad can be opened in PlayerService */
    override val canBePlayed = true
    override val isPinProtected = false

}
