/*
 * Parcelable sealed type naming where a playback began; its id is the string sent to the
 * collector. Each fixed source is a data object with its own id, and a catalog source builds its
 * id from the catalog id.
 */
package cz.garrolix.android.utils.collector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the user started a playback, as reported to the collector (id).
 */
sealed class SourcePlay(val id: String) : Parcelable {
    /**
     * The id is CONTENT_CATALOG_PREFIX followed by the catalog id, so each catalog gets its own id
     * and all of them share the prefix.
     */
    @Parcelize data class Catalog(val catalogId: String) : SourcePlay(CONTENT_CATALOG_PREFIX + catalogId)
    @Parcelize data object Bookmark : SourcePlay("bookmark")
    @Parcelize data object ChannelList : SourcePlay("channelList")
    @Parcelize data object Epg : SourcePlay("epg")
    @Parcelize data object Link : SourcePlay("link")
    @Parcelize data object LocalChannelList : SourcePlay("localChannelList")
    @Parcelize data object LocalEpg : SourcePlay("localEpg")
    @Parcelize data object MarketingMessage : SourcePlay("marketingMessage")
    @Parcelize data object Player : SourcePlay("player")
    @Parcelize data object PlayerChannelUpDown : SourcePlay("playerChannelUpDown")
    @Parcelize data object PlayerNumber : SourcePlay("playerNumber")
    @Parcelize data object PlayerPreviousNext : SourcePlay("playerPreviousNext")
    @Parcelize data object PlayerSeekNextPrevious : SourcePlay("playerSeekNextPrevious")
    @Parcelize data object Pvr : SourcePlay("pvr")
    @Parcelize data object Recommendation : SourcePlay("recommendation")
    @Parcelize data object Search : SourcePlay("search")
    @Parcelize data object SimilarShow : SourcePlay("similarShow")
}
