/*
 * Holds the parsed result of a GraphQL fragment as immutable data: one page of category content,
 * with paging state in PageInfo and one Node per item. Each nested class mirrors one selection in
 * the query. Classes with the same fields but different numeric suffixes are therefore separate
 * types and cannot be swapped for each other. Data flows one way, from the Apollo response into
 * these objects, and nothing here changes or checks it.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Implements Fragment.Data so Apollo can return this as a parsed fragment; nodes may be an empty
 * list.
 */
data class CategoryContentListLegacy(
    val pageInfo: PageInfo,
    val nodes: List<Node>
) : Fragment.Data {
    /**
     * Paging state for this page; a false hasNextPage means no further page is reported.
     */
    data class PageInfo(
        val offset: Int,
        val hasNextPage: Boolean
    )

    /**
     * Each nullable on... field is set only when the item's concrete type, named in __typename,
     * matches that type-conditional selection; otherwise it is null.
     */
    data class Node(
        val __typename: String,
        val id: String,
        val type: String,
        val view: ViewEnum,
        val title: String,
        val poster: Poster?,
        val availability: Availability,
        val adultRating: AdultRating?,
        val subItems: SubItems,
        val onIRecording: OnIRecording?,
        val onChannelEvent: OnChannelEvent?,
        val onChannel: OnChannel?,
        val onIPlayable: OnIPlayable?,
        val onIShow: OnIShow?,
        val onPerson: OnPerson?
    )

    data class Poster(
        val url: String
    )

    /**
     * Both bounds are nullable, so a window open at either end can be represented.
     */
    data class Availability(
        val accessFrom: Double?,
        val accessTo: Double?,
        val accessProblem: String?
    )

    data class AdultRating(
        /**
         * used only by API Bridge
         */
        @Deprecated("used only by API Bridge")
        val obsolete_forAdult: Boolean
    )

    data class SubItems(
        val nodes: List<Node1>
    )

    data class OnIRecording(
        val recordingMeta: RecordingMeta?
    )

    data class OnChannelEvent(
        val start: Double,
        val end: Double,
        val channel: Channel1
    )

    data class OnChannel(
        val events: Events
    )

    data class OnIPlayable(
        val stream: Stream
    )

    data class OnIShow(
        val showMeta: ShowMeta
    )

    data class OnPerson(
        val initials: String
    )

    /**
     * A sub-item holds a different CategoryContentList type through SubItems1, so nesting stops at
     * one extra level here.
     */
    data class Node1(
        val id: String,
        val subItems: SubItems1
    )

    data class RecordingMeta(
        val channel: Channel,
        /**
         * used only by API Bridge
         */
        @Deprecated("used only by API Bridge")
        val obsolete_event: Obsolete_event?
    )

    data class Channel1(
        val id: String,
        val type: String,
        val poster: Poster1?,
        val adultRating: AdultRating2?
    )

    data class Events(
        val nodes: List<Node2>
    )

    /**
     * onStorageStream is set only for storage-backed streams, and each of its timing values may be
     * missing on its own.
     */
    data class Stream(
        val __typename: String,
        val onStorageStream: OnStorageStream?
    )

    data class ShowMeta(
        val mdbTitleID: Int?
    )

    data class SubItems1(
        val __typename: String,
        val categoryContentList: CategoryContentList
    )

    data class Channel(
        val id: String,
        val adultRating: AdultRating1?
    )

    data class Obsolete_event(
        val id: String
    )

    data class Poster1(
        val url: String
    )

    data class AdultRating2(
        /**
         * used only by API Bridge
         */
        @Deprecated("used only by API Bridge")
        val obsolete_forAdult: Boolean
    )

    data class AdultRating1(
        /**
         * used only by API Bridge
         */
        @Deprecated("used only by API Bridge")
        val obsolete_forAdult: Boolean
    )

    /**
     * onChannelEvent is null for event nodes whose __typename is not a channel event.
     */
    data class Node2(
        val __typename: String,
        val id: String,
        val onChannelEvent: OnChannelEvent1?
    )

    data class OnStorageStream(
        val position: Double?,
        val timeFrom: Double?,
        val timeTo: Double?,
        val duration: Double?
    )

    data class OnChannelEvent1(
        val title: String,
        val start: Double,
        val end: Double
    )
}
