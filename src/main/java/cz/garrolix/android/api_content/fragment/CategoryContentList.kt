/*
 * Holds one page of a category's content as immutable data classes that mirror a GraphQL
 * fragment's selection and are marked as Apollo fragment data. The outer class pairs paging info
 * with a list of nodes. Each Node carries common fields plus nullable on-prefixed parts that hold
 * the fields of type-specific inline fragments; a part is null when the node's concrete type does
 * not match it. A nested type gets a numeric suffix when the same field name is selected in
 * several places with different sub-fields, so each selection site has its own class. No logic or
 * shared state lives here; instances are only built and read.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * The nodes list may be empty, and pageInfo is the only paging state carried with the page.
 */
data class CategoryContentList (
    val pageInfo: PageInfo,
    val nodes: List<Node>
) : Fragment.Data {
    data class PageInfo (
        val offset: Int,
        val hasNextPage: Boolean
    )

    /**
     * __typename names the concrete GraphQL type. Several on-prefixed parts can be set at once
     * when that type matches several fragments, for example a recording that is also playable and
     * a show.
     */
    data class Node (
        val __typename: String,
        val id: String,
        val type: String,
        val view: ViewEnum,
        val title: String,
        val poster: Poster?,
        val backgroundPoster: BackgroundPoster?,
        val backdrop: Backdrop?,
        val availability: Availability,
        val adultRating: AdultRating?,
        val actions: List<Action>,
        val onIRecording: OnIRecording?,
        val onChannelEvent: OnChannelEvent?,
        val onChannel: OnChannel?,
        val onIPlayable: OnIPlayable?,
        val onIShow: OnIShow?,
        val onExternalApp: OnExternalApp?
    )

    data class Poster (
        val url: String
    )

    data class BackgroundPoster (
        val url: String
    )

    data class Backdrop (
        val url: String
    )

    /**
     * Each of the three fields may be absent independently, so callers must handle a missing bound
     * and a missing access problem separately.
     */
    data class Availability (
        val accessFrom: Double?,
        val accessTo: Double?,
        val accessProblem: String?
    )

    data class AdultRating (
        val age: Int,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_forAdult: Boolean
    )

    /**
     * actionFields reuses a named fragment, so its shape is defined by ActionFields rather than in
     * this class.
     */
    data class Action (
        val __typename: String,
        val actionFields: ActionFields
    )

    data class OnIRecording (
        val recordingMeta: RecordingMeta?
    )

    data class RecordingMeta (
        val channel: Channel,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_event: Obsolete_event?
    )

    data class Channel (
        val id: String,
        val title: String,
        val adultRating: AdultRating1?
    )

    /**
     * This has the same shape as AdultRating but is a separate class because it is selected under
     * Channel rather than under Node.
     */
    data class AdultRating1 (
        val age: Int,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_forAdult: Boolean
    )

    data class Obsolete_event (
        val id: String,
        val type: String
    )

    data class OnChannelEvent (
        val start: Double,
        val end: Double,
        val channel: Channel1
    )

    data class Channel1 (
        val id: String,
        val type: String,
        val title: String,
        val poster: Poster1?,
        val adultRating: AdultRating2?
    )

    data class Poster1 (
        val url: String
    )

    data class AdultRating2 (
        val age: Int,
        @Deprecated(message = "used only by API Bridge")
        val obsolete_forAdult: Boolean
    )

    data class OnChannel (
        val events: Events
    )

    data class Events (
        val nodes: List<Node1>
    )

    /**
     * Only onChannelEvent depends on the type, so an event of any other type arrives with just
     * __typename and id.
     */
    data class Node1 (
        val __typename: String,
        val id: String,
        val onChannelEvent: OnChannelEvent1?
    )

    data class OnChannelEvent1 (
        val title: String,
        val start: Double,
        val end: Double
    )

    data class OnIPlayable (
        val stream: Stream,
        val watched: Watched
    )

    /**
     * onStorageStream is null for streams of other types, and even when it is present, each of its
     * timing fields may be null.
     */
    data class Stream (
        val __typename: String,
        val onStorageStream: OnStorageStream?
    )

    data class OnStorageStream (
        val position: Double?,
        val timeFrom: Double?,
        val timeTo: Double?,
        val duration: Double?
    )

    data class Watched (
        val position: Double?
    )

    data class OnIShow (
        val showMeta: ShowMeta
    )

    data class ShowMeta (
        val year: String?,
        val genres: Genres,
        val mdbTitleID: Int?
    )

    data class Genres (
        val nodes: List<Node2>
    )

    data class Node2 (
        val id: String,
        val title: String
    )

    /**
     * serviceID is always present, while appID and storeID may each be null.
     */
    data class OnExternalApp (
        val appID: String?,
        val storeID: String?,
        val serviceID: String
    )
}
