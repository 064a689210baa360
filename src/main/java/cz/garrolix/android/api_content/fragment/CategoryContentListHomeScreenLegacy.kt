/*
 * Holds the typed result of a GraphQL fragment that lists category content as one page of nodes
 * plus paging info. Each Node has common fields that are always set, and nullable on* members that
 * are non-null only when the node's runtime type matches that type condition, so callers branch on
 * which ones are present or on __typename. Nested selections are flat sibling classes, and
 * numbered names such as Channel1 and AdultRating2 keep same-named selections at different paths
 * apart. Every class is an immutable data class with no logic.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Implements Fragment.Data so Apollo can return this as the fragment's data.
 */
data class CategoryContentListHomeScreenLegacy(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
) : Fragment.Data {
    /**
     * Describes where this page sits; hasNextPage false means there is no further page to request.
     */
    data class PageInfo(
        val offset: Int,
        val hasNextPage: Boolean,
    )

    /**
     * Several on* members can be set at once when a type matches more than one condition, for
     * example a node that is both IPlayable and IShow.
     */
    data class Node(
        val __typename: String,
        val id: String,
        val type: String,
        val view: ViewEnum,
        val title: String,
        val description: String?,
        val poster: Poster?,
        val backdrop: Backdrop?,
        val backgroundBackdrop: BackgroundBackdrop?,
        val availability: Availability,
        val adultRating: AdultRating?,
        val actions: List<Action>,
        val onIRecording: OnIRecording?,
        val onChannelEvent: OnChannelEvent?,
        val onChannel: OnChannel?,
        val onIPlayable: OnIPlayable?,
        val onIShow: OnIShow?,
        val onExternalApp: OnExternalApp?,
    )

    data class Poster(
        val url: String,
    )

    data class Backdrop(
        val url: String,
    )

    data class BackgroundBackdrop(
        val url: String,
    )

    data class Availability(
        val accessFrom: Double?,
        val accessTo: Double?,
        val accessProblem: String?,
    )

    /**
     * AdultRating1 and AdultRating2 have the same shape but are distinct types, so moving values
     * between them needs an explicit copy.
     */
    data class AdultRating(
        val age: Int,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_forAdult: Boolean,
    )

    data class Action(
        val __typename: String,
        val actionFields: ActionFields,
    )

    data class OnIRecording(
        val recordingMeta: RecordingMeta?,
    )

    data class OnChannelEvent(
        val start: Double,
        val end: Double,
        val channel: Channel1,
    )

    data class OnChannel(
        val events: Events,
    )

    data class OnIPlayable(
        val stream: Stream,
        val watched: Watched,
    )

    data class OnIShow(
        val showMeta: ShowMeta,
    )

    data class OnExternalApp(
        val appID: String?,
        val storeID: String?,
        val serviceID: String,
        val qrCode: QrCode?,
    )

    data class RecordingMeta(
        val channel: Channel,
        val start: Double,
        val end: Double,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_event: Obsolete_event?,
    )

    /**
     * onStorageStream is null unless the stream is a StorageStream, and even then each of its
     * fields may be null.
     */
    data class Stream(
        val __typename: String,
        val onStorageStream: OnStorageStream?,
    )

    data class Watched(
        val positionPercent: Double?,
    )

    data class ShowMeta(
        val year: String?,
        val ratingStars: Double?,
        val duration: Double?,
        val genres: Genres,
        val mdbTitleID: Int?,
    )

    data class Channel(
        val id: String,
        val title: String,
        val adultRating: AdultRating1?,
    )

    data class Obsolete_event(
        val id: String,
    )

    data class Channel1(
        val id: String,
        val type: String,
        val title: String,
        val poster: Poster1?,
        val adultRating: AdultRating2?,
    )

    /**
     * Holds the channel's events, where each entry keeps only its own id and typename.
     */
    data class Events(
        val nodes: List<Node1>,
    )

    data class OnStorageStream(
        val position: Double?,
        val timeFrom: Double?,
        val timeTo: Double?,
        val duration: Double?,
    )

    data class Genres(
        val nodes: List<Node2>,
    )

    data class AdultRating1(
        val age: Int,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_forAdult: Boolean,
    )

    data class AdultRating2(
        val age: Int,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_forAdult: Boolean,
    )

    data class Poster1(
        val url: String,
    )

    /**
     * onChannelEvent is set only for ChannelEvent entries and carries their title and time range.
     */
    data class Node1(
        val __typename: String,
        val id: String,
        val onChannelEvent: OnChannelEvent1?,
    )

    data class Node2(
        val id: String,
        val title: String,
    )

    data class OnChannelEvent1(
        val title: String,
        val start: Double,
        val end: Double,
    )

    data class QrCode(
        val url: String,
    )
}
