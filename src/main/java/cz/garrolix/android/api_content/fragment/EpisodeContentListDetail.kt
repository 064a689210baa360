/*
 * Holds the typed result of an Apollo GraphQL fragment as plain immutable data classes with no
 * logic of their own. A list of content nodes sits at the top, and each node links down to nested
 * classes for images, availability, actions and type-specific details. The nullable On-prefixed
 * fields on a node carry extra fields for particular content kinds, so readers check which are
 * non-null before using them.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment

import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Marks this class as Apollo fragment data, and every nested object is reached through nodes,
 * which may be an empty list.
 */
data class EpisodeContentListDetail (
  val nodes: List<Node>
) : Fragment.Data {
  /**
   * Only id, type, view, title, availability and the two action lists are non-null; the
   * description, images and the four On-prefixed parts may each be absent.
   */
  data class Node (
    val __typename: String,
    val id: String,
    val type: String,
    val view: ViewEnum,
    val title: String,
    val description: String?,
    val poster: Poster?,
    val backdrop: Backdrop?,
    val availability: Availability,
    /**
     * Actions to perform with this content
     */
    val actions: List<Action>,
    val shortActions: List<ShortAction>,
    val onChannelEvent: OnChannelEvent?,
    val onIRecording: OnIRecording?,
    val onIShow: OnIShow?,
    val onIPlayable: OnIPlayable?
  )

  /**
   * Both bounds are nullable, so either end of the access window may be left open.
   */
  data class Availability (
    /**
     * Accessible from when
     */
    val accessFrom: Double?,
    /**
     * Accessible until when
     */
    val accessTo: Double?,
    val accessProblem: String?
  )

  data class Action (
    val __typename: String,
    /**
     * Action details
     */
    val actionFields: ActionFields
  )

  data class ShortAction (
    val id: String,
    val title: String,
    val type: String,
    val content: Content?,
    val arguments: List<Argument>
  )

  data class Content (
    val id: String,
    val type: String,
    val view: ViewEnum
  )

  data class Argument (
    val name: String,
    val value: String
  )

  data class Poster (
    val url: String
  )

  data class Backdrop (
    val url: String
  )

  data class OnChannelEvent (
    val channel: Channel,
    val start: Double,
    val end: Double
  )

  data class Channel (
    val id: String,
    val title: String,
    val adultRating: AdultRating?
  )

  data class AdultRating (
    /**
     * @deprecated This field should be used only by API Bridge
     */
    @Deprecated(message = "used only by API Bridge")
    val obsolete_forAdult: Boolean
  )

  data class OnIRecording (
    val recordingMeta: RecordingMeta?
  )

  data class RecordingMeta (
    val channel: Channel1,
    val start: Double,
    val end: Double,
    /**
     * @deprecated This field should be used only by API Bridge
     */
    @Deprecated(message = "used only by API Bridge")
    val obsolete_event: Obsolete_event?
  )

  /**
   * This is a separate copy of Channel for the recording path, with its own AdultRating1 type, so
   * a change to one class does not reach the other.
   */
  data class Channel1 (
    val id: String,
    val title: String,
    val adultRating: AdultRating1?
  )

  data class AdultRating1 (
    /**
     * @deprecated This field should be used only by API Bridge
     */
    @Deprecated(message = "used only by API Bridge")
    val obsolete_forAdult: Boolean
  )

  data class Obsolete_event (
    val id: String
  )

  data class OnIShow (
    val showMeta: ShowMeta
  )

  data class ShowMeta (
    /**
     * Content duration
     */
    val duration: Double?,
    val shortTitle: String?,
    val episodeNo: Int?,
    val seasonNo: Int?,
    val mdbTitleID: Int?
  )

  data class OnIPlayable (
    val stream: Stream
  )

  /**
   * onStorageStream is nullable, so a stream of another kind leaves it null while __typename still
   * names the stream's type.
   */
  data class Stream (
    val __typename: String,
    val onStorageStream: OnStorageStream?
  )

  data class OnStorageStream (
    val position: Double?,
    val timeFrom: Double?,
    val duration: Double?
  )
}
