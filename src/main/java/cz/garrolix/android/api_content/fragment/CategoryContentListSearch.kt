/*
 * Holds the data read through the CategoryContentListSearch fragment: a list of nodes, each with
 * common fields plus type-specific parts that are null unless the node's __typename matches.
 * Nested classes with numbered names, such as AdultRating1 and AdultRating2, share a shape but sit
 * at different paths in the selection, one for each place the field is requested.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment

import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Content list shape of the search results: each node with its pictures, availability and the
 * total count of its own sub items.
 */
data class CategoryContentListSearch(
  val nodes: List<Node>
) : Fragment.Data {
  data class AdultRating(
    val obsolete_forAdult: Boolean
  )

  data class Availability(
    val accessFrom: Double?,
    val accessTo: Double?,
    val accessProblem: String?
  )

  data class Backdrop(
    val url: String
  )

  data class AdultRating1(
    val obsolete_forAdult: Boolean
  )

  data class AdultRating2(
    val obsolete_forAdult: Boolean
  )

  data class Poster(
    val url: String
  )

  data class Obsolete_event(
    val id: String
  )

  /**
   * total may be null, so a reader must tell a count of zero apart from an unknown count.
   */
  data class PageInfo(
    val total: Int?
  )

  data class Events(
    val nodes: List<Node1>
  )

  data class Poster1(
    val url: String
  )

  data class OnStorageStream(
    val position: Double?,
    val timeFrom: Double?,
    val timeTo: Double?,
    val duration: Double?
  )

  data class Node1(
    val __typename: String,
    val id: String,
    val onChannelEvent: OnChannelEvent1?
  )

  data class OnChannelEvent1(
    val title: String,
    val start: Double,
    val end: Double
  )

  data class OnIRecording(
    val recordingMeta: RecordingMeta?
  )

  data class RecordingMeta(
    val channel: Channel,
    val obsolete_event: Obsolete_event?
  )

  data class Channel(
    val id: String,
    val adultRating: AdultRating1?
  )

  data class Channel1(
    val id: String,
    val type: String,
    val title: String,
    val poster: Poster1?,
    val adultRating: AdultRating2?
  )

  /**
   * onStorageStream is set only when the stream's __typename is StorageStream; for other stream
   * types only the typename is known.
   */
  data class Stream(
    val __typename: String,
    val onStorageStream: OnStorageStream?
  )

  data class SubItems(
    val pageInfo: PageInfo
  )

  data class OnPerson(
    val initials: String
  )

  data class OnChannel(
    val events: Events
  )

  data class OnChannelEvent(
    val start: Double,
    val end: Double,
    val channel: Channel1
  )

  /**
   * availability and subItems are always present, while poster, backdrop and adultRating may be
   * null. onIShow, onIRecording, onChannelEvent, onChannel, onIPlayable and onPerson are filled
   * according to the node's type.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val type: String,
    val view: ViewEnum,
    val title: String,
    val poster: Poster?,
    val backdrop: Backdrop?,
    val availability: Availability,
    val adultRating: AdultRating?,
    val subItems: SubItems,
    val onIShow: OnIShow?,
    val onIRecording: OnIRecording?,
    val onChannelEvent: OnChannelEvent?,
    val onChannel: OnChannel?,
    val onIPlayable: OnIPlayable?,
    val onPerson: OnPerson?
  )

  data class OnIShow(
    val showMeta: ShowMeta
  )

  data class ShowMeta(
    val duration: Double?
  )

  data class OnIPlayable(
    val stream: Stream
  )
}
