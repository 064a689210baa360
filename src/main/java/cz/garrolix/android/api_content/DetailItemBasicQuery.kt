/*
 * Describes one GraphQL query for the Apollo runtime: the constructor properties are the query's
 * variables, and the nested data classes hold its typed result. Apollo calls serializeVariables to
 * write the variables, then parses the reply through adapter() into Data. rootField() gives the
 * selection tree under "data". Nullable on* properties carry inline-fragment fields, which are
 * present only when the returned __typename matches that fragment's type. The companion object
 * holds the identifier, document text and operation name returned by id(), document() and name().
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.DetailItemBasicQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.DetailItemBasicQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.selections.DetailItemBasicQuerySelections
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Each property maps to one non-null $variable of the same name in OPERATION_DOCUMENT. posterSize
 * sizes both the content poster and the channel poster. The five stream options feed the
 * stream(ops:) argument, and includeMoreInfo switches origins, actors and directors on or off
 * together.
 */
data class DetailItemBasicQuery(
  val id: String,
  val posterSize: Int,
  val backdropSize: Int,
  val qrCodeSize: Int,
  val quality: Int,
  val format: String,
  val capabilities: String,
  val drmType: String,
  val overrun: Boolean,
  val includeMoreInfo: Boolean
) : Query<DetailItemBasicQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated variables adapter writes every field of this instance, and withDefaultValues
    // is passed on unchanged.
    DetailItemBasicQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, turning the "data" payload
   * into Data.
   */
  override fun adapter(): Adapter<Data> = DetailItemBasicQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its children come from
   * the generated selections object, which must follow the same shape as the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
    ).selections(DetailItemBasicQuerySelections.__root)
    .build()

  data class Data(
    val content: Content
  ) : Query.Data

  /**
   * When the reply's __typename is ChannelEvent, onChannelEvent is filled. Each other on* holder
   * stays null unless that type also matches its fragment's type.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val type: String,
    val view: ViewEnum,
    val title: String,
    val description: String?,
    val poster: Poster?,
    val backdrop: Backdrop?,
    val availability: Availability,
    val subItems: SubItems,
    val actions: List<Action>,
    val onIPlayable: OnIPlayable?,
    val onChannelEvent: OnChannelEvent?,
    val onIRecording: OnIRecording?,
    val onIShow: OnIShow1?,
    val onExternalApp: OnExternalApp?
  )

  data class Poster(
    val url: String
  )

  data class Backdrop(
    val url: String
  )

  /**
   * All three values may be null. The two times are GraphQL Float values, read as Double.
   */
  data class Availability(
    val accessProblem: String?,
    val accessFrom: Double?,
    val accessTo: Double?
  )

  data class SubItems(
    val nodes: List<Node>
  )

  /**
   * Child item of subItems. onIShow holds only shortTitle and is set when the child matches IShow.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val onIShow: OnIShow?
  )

  data class OnIShow(
    val showMeta: ShowMeta
  )

  data class ShowMeta(
    val shortTitle: String?
  )

  /**
   * Both parts of an action come from the ActionFields fragment. The query asks only for actions
   * in the PRIMARY, DETAIL, MANAGE and RELEVANT groups.
   */
  data class Action(
    val __typename: String,
    val actionFields: ActionFields
  )

  data class OnIPlayable(
    val streamMeta: StreamMeta,
    val stream: Stream,
    val watched: Watched
  )

  data class StreamMeta(
    val audioLangs: List<AudioLang>,
    val subtitleLangs: List<SubtitleLang>,
    val maxQuality: String?,
    val additionalInfo: String?
  )

  data class AudioLang(
    val code: String,
    val title: String
  )

  data class SubtitleLang(
    val code: String,
    val title: String
  )

  /**
   * Its options come from quality, format, capabilities, drmType and overrun. onStorageStream is
   * null unless __typename matches StorageStream.
   */
  data class Stream(
    val __typename: String,
    val onStorageStream: OnStorageStream?
  )

  data class OnStorageStream(
    val position: Double?,
    val timeFrom: Double?,
    val timeTo: Double?,
    val duration: Double?
  )

  data class Watched(
    val position: Double?
  )

  data class OnChannelEvent(
    val channel: Channel,
    val start: Double,
    val end: Double
  )

  data class Channel(
    val id: String,
    val title: String,
    val poster: Poster1?,
    val adultRating: AdultRating?,
    val type: String
  )

  /**
   * Same shape as Poster but kept as its own class because it sits under ChannelEvent.channel. It
   * is also sized by posterSize.
   */
  data class Poster1(
    val url: String
  )

  /**
   * obsolete_forAdult is marked deprecated yet still requested by the document, so the adapter
   * expects it.
   */
  data class AdultRating(
    val age: Int,
    @Deprecated(message = "used only by API Bridge")
    val obsolete_forAdult: Boolean
  )

  /**
   * recordingMeta is nullable, so an IRecording reply can lack all of its channel and time data.
   */
  data class OnIRecording(
    val recordingMeta: RecordingMeta?
  )

  data class RecordingMeta(
    val channel: Channel1,
    val start: Double,
    val end: Double,
    @Deprecated(message = "used only by API Bridge")
    val obsolete_event: Obsolete_event?
  )

  data class Channel1(
    val id: String,
    val title: String,
    val adultRating: AdultRating1?
  )

  data class AdultRating1(
    val age: Int,
    @Deprecated(message = "used only by API Bridge")
    val obsolete_forAdult: Boolean
  )

  data class Obsolete_event(
    val id: String
  )

  data class OnIShow1(
    val showMeta: ShowMeta1
  )

  data class ShowMeta1(
    val year: String?,
    val ratingStars: Double?,
    val duration: Double?,
    val shortTitle: String?,
    val genres: Genres,
    val mdbTitleID: Int?,
    val pictograms: List<Pictogram>,
    val origins: Origins?,
    val actors: Actors?,
    val directors: Directors?
  )

  data class Genres(
    val nodes: List<Node1>
  )

  data class Node1(
    val id: String,
    val title: String
  )

  data class Pictogram(
    val name: String
  )

  data class Origins(
    val nodes: List<Node2>
  )

  data class Node2(
    val id: String,
    val title: String
  )

  data class Actors(
    val nodes: List<Node3>
  )

  data class Node3(
    val id: String,
    val title: String
  )

  data class Directors(
    val nodes: List<Node4>
  )

  data class Node4(
    val id: String,
    val title: String
  )

  /**
   * qrCode is requested at the qrCodeSize variable's size. All three fields may be null.
   */
  data class OnExternalApp(
    val appID: String?,
    val storeID: String?,
    val qrCode: QrCode?
  )

  data class QrCode(
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
        "55f4488767c20bc05389302aba45982b802dc01e2b24415499831b100b5a729d"

    // A getter over a string literal; each ${'$'} produces a literal dollar sign for a GraphQL
    // variable. Any change to the selections here needs matching changes to these data classes,
    // the response adapter and the selections object.
    val OPERATION_DOCUMENT: String
      get() = "query DetailItemBasic(${'$'}id: ID!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}qrCodeSize: Int!, ${'$'}quality: Int!, ${'$'}format: String!, ${'$'}capabilities: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}includeMoreInfo: Boolean!) { content(id: ${'$'}id) { __typename id type view title description poster(format: { size: ${'$'}posterSize } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessProblem accessFrom accessTo } ... on IPlayable { streamMeta { audioLangs { code title } subtitleLangs { code title } maxQuality additionalInfo } stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { position } } ... on ChannelEvent { channel { id title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } type } start end } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } start end obsolete_event { id } } } ... on IShow { showMeta { year ratingStars duration shortTitle genres { nodes { id title } } mdbTitleID pictograms { name } origins @include(if: ${'$'}includeMoreInfo) { nodes { id title } } actors @include(if: ${'$'}includeMoreInfo) { nodes { id title } } directors @include(if: ${'$'}includeMoreInfo) { nodes { id title } } } } ... on ExternalApp { appID storeID qrCode(format: { size: ${'$'}qrCodeSize } ) { url } } subItems { nodes { __typename id ... on IShow { showMeta { shortTitle } } } } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }"

    // Returned by name(); it matches the operation name declared at the start of
    // OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "DetailItemBasic"
  }
}
