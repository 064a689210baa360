/*
 * Maps JSON to and from the CategoryContentList fragment model, with one nested adapter object for
 * each model class, from the root list down to posters, ratings, streams and genres. Each fromJson
 * walks one JSON object by calling reader.selectName against its RESPONSE_NAMES, and each toJson
 * writes those names back in the same order. Parents hand the reader to child adapters wrapped in
 * obj(), nullable() or list(), so data moves top-down through the tree. Node, Node1, Stream and
 * Action first read __typename and then rewind the reader so that other adapters can re-read the
 * same object; for that reason they are always reached through obj(true), which buffers the
 * object. A required field that never arrives ends parsing through missingField or error(), and a
 * nullable field simply stays null.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

/**
 * Serves as a namespace only; every nested object is a stateless Adapter singleton, so parsing can
 * run on several readers at once. AdultRating, AdultRating1 and AdultRating2 have the same fields
 * but produce different model classes. The same holds for Poster and Poster1, Channel and
 * Channel1, and OnChannelEvent and OnChannelEvent1, so each parent must keep calling the exact
 * variant that matches its model property type.
 */
object CategoryContentListImpl_ResponseAdapter {
  /**
   * This is the root adapter for the fragment. Callers reach it through obj() or a similar
   * wrapper, which opens and closes the surrounding JSON object, so fromJson starts just inside
   * the braces.
   */
  object CategoryContentList : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList {
      // Each accumulator starts as null and is filled at most once per name the reader reports.
      // Null after the loop means the field never arrived; a JSON null cannot land in either,
      // because neither adapter is wrapped in nullable().
      var _pageInfo: cz.garrolix.android.api_content.fragment.CategoryContentList.PageInfo? = null
      var _nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentList.Node>? = null
      // selectName skips names that RESPONSE_NAMES does not list and returns -1 once the object
      // has no names left. That -1 falls into the else branch and ends the loop, so fields may
      // arrive in any order and extra fields are ignored.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Each list element is buffered through obj(true) because Node.fromJson rewinds the
          // reader to read the element again for its type-conditioned parts. An unbuffered reader
          // could not support that rewind.
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so a response carrying only "nodes" fails here
      // on pageInfo. It never yields a partly filled CategoryContentList.
      return cz.garrolix.android.api_content.fragment.CategoryContentList(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order. The enclosing obj() wrapper supplies the object
     * braces, so this method writes only name/value pairs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // This uses the same obj(true).list() chain as the read side, so writing a value and then
      // reading it back takes the same adapter path for every node.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match. Inserting or reordering a name without renumbering the branches would send values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")
  }

  /**
   * Reads the paging block, in which both members are required. For example,
   * {"offset":20,"hasNextPage":true} becomes PageInfo(20, true), while omitting either key throws
   * through missingField.
   */
  object PageInfo : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.PageInfo {
      var _offset: Int? = null
      var _hasNextPage: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not wrapped in nullable(), so the JSON value must be a number and not
          // null. The same applies to BooleanAdapter on the next branch.
          0 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.PageInfo(
        offset = _offset ?: missingField(reader, "offset"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.PageInfo
    ) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("offset", "hasNextPage")
  }

  /**
   * Reads one list entry whose concrete GraphQL type varies. It first collects the shared fields
   * and the __typename, then decides from __typename which type-conditioned sub-adapters also read
   * this object.
   */
  object Node : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Node {
      // There is one accumulator per RESPONSE_NAMES entry. Only poster, backgroundPoster, backdrop
      // and adultRating may stay null in the result; the other fields are checked after the loop.
      var _typename: String? = null
      var _id: String? = null
      var _type: String? = null
      var _view: ViewEnum? = null
      var _title: String? = null
      var _poster: cz.garrolix.android.api_content.fragment.CategoryContentList.Poster? = null
      var _backgroundPoster: cz.garrolix.android.api_content.fragment.CategoryContentList.BackgroundPoster? = null
      var _backdrop: cz.garrolix.android.api_content.fragment.CategoryContentList.Backdrop? = null
      var _availability: cz.garrolix.android.api_content.fragment.CategoryContentList.Availability? = null
      var _adultRating: cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating? = null
      var _actions: List<cz.garrolix.android.api_content.fragment.CategoryContentList.Action>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // This stores __typename, which must be present because every type-conditioned branch
          // below is chosen by comparing against it.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // view is decoded through the generated ViewEnum_ResponseAdapter rather than a plain
          // string adapter, so the model holds a ViewEnum value.
          3 -> _view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null. An absent key also leaves _poster
          // null, so in the built Node the two cases look the same.
          5 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _backgroundPoster = BackgroundPoster.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _backdrop = Backdrop.obj().nullable().fromJson(reader, customScalarAdapters)
          // availability is a required object, unlike the image fields around it. Its inner
          // fields, read by the Availability adapter, may each be null.
          8 -> _availability = Availability.obj().fromJson(reader, customScalarAdapters)
          9 -> _adultRating = AdultRating.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each action element is buffered through obj(true) because Action.fromJson rewinds to
          // hand the same object to the ActionFields adapter.
          10 -> _actions = Action.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws an IllegalStateException through error() instead of calling
      // missingField. This stops the read before any possibleTypes check can run against an absent
      // name.
      val __typename = _typename ?: error("__typename was not found")
      // Each type-conditioned accumulator stays null unless its condition matches. Several can
      // match at once; for example, "ChannelEvent" fills onIRecording, onChannelEvent, onIPlayable
      // and onIShow, and leaves onChannel and onExternalApp null.
      var _onIRecording: cz.garrolix.android.api_content.fragment.CategoryContentList.OnIRecording? = null
      // possibleTypes builds a condition that is true when __typename equals one of the listed
      // names. For example, "PvrRecording" passes this check while "VodEntry" does not.
      if(possibleTypes("ChannelEvent", "PvrRecording").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the buffered reader to the first field of this same object. The
        // sub-adapter is then called directly, without obj(), because the reader already sits
        // inside the braces; it picks out its own names and skips the rest.
        reader.rewind()
        _onIRecording = OnIRecording.fromJson(reader, customScalarAdapters)
      }
      var _onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent? = null
      if(possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
      }
      var _onChannel: cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannel? = null
      // Only "Channel" matches this check. A Channel node therefore carries onChannel and
      // onIPlayable, and every other type-conditioned property on it stays null.
      if(possibleTypes("Channel").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onChannel = OnChannel.fromJson(reader, customScalarAdapters)
      }
      var _onIPlayable: cz.garrolix.android.api_content.fragment.CategoryContentList.OnIPlayable? = null
      // Five types match this check. For example, "ContentPlayable" fills onIPlayable only, while
      // "Channel" fills both this and onChannel.
      if(possibleTypes("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording",
          "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onIPlayable = OnIPlayable.fromJson(reader, customScalarAdapters)
      }
      var _onIShow: cz.garrolix.android.api_content.fragment.CategoryContentList.OnIShow? = null
      // "ContentShow" and "PvrBundle" reach only this branch, so their nodes end up with onIShow
      // as the single non-null type-conditioned property.
      if(possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
          "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }
      var _onExternalApp: cz.garrolix.android.api_content.fragment.CategoryContentList.OnExternalApp? = null
      // Only "ExternalApp" matches this check. A __typename that appears in none of the lists
      // produces a Node whose six type-conditioned properties are all null.
      if(possibleTypes("ExternalApp").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onExternalApp = OnExternalApp.fromJson(reader, customScalarAdapters)
      }
      // The required fields are checked in the order the arguments are listed, so when several are
      // absent the first missing one (id before type, and so on) is the one reported by
      // missingField.
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Node(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        view = _view ?: missingField(reader, "view"),
        title = _title ?: missingField(reader, "title"),
        poster = _poster,
        backgroundPoster = _backgroundPoster,
        backdrop = _backdrop,
        availability = _availability ?: missingField(reader, "availability"),
        adultRating = _adultRating,
        actions = _actions ?: missingField(reader, "actions"),
        onIRecording = _onIRecording,
        onChannelEvent = _onChannelEvent,
        onChannel = _onChannel,
        onIPlayable = _onIPlayable,
        onIShow = _onIShow,
        onExternalApp = _onExternalApp
      )
    }

    /**
     * Writes the shared fields first and then the non-null type-conditioned parts. The caller's
     * obj(true) wrapper supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("backgroundPoster")
      BackgroundPoster.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundPoster)
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters,
          value.backdrop)
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      writer.name("adultRating")
      AdultRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.adultRating)
      writer.name("actions")
      Action.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
      // Each type-conditioned adapter writes its own fields straight into this object without a
      // field name of its own. A ChannelEvent node therefore comes out with recordingMeta, start,
      // end, channel, stream, watched and showMeta as siblings of id.
      if (value.onIRecording != null) {
        OnIRecording.toJson(writer, customScalarAdapters, value.onIRecording)
      }
      if (value.onChannelEvent != null) {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
      if (value.onChannel != null) {
        OnChannel.toJson(writer, customScalarAdapters, value.onChannel)
      }
      if (value.onIPlayable != null) {
        OnIPlayable.toJson(writer, customScalarAdapters, value.onIPlayable)
      }
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
      if (value.onExternalApp != null) {
        OnExternalApp.toJson(writer, customScalarAdapters, value.onExternalApp)
      }
    }

    /**
     * __typename sits at index 0, so it is normally read first. Even so, the type-conditioned
     * checks run only after the loop, so the position of __typename in the JSON does not matter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "view", "title", "poster",
        "backgroundPoster", "backdrop", "availability", "adultRating", "actions")
  }

  /**
   * Reads the part of a node that applies to the types listed in Node's first check. It runs on
   * the rewound reader of the Node object, so it sees all of the node's fields and keeps only
   * recordingMeta.
   */
  object OnIRecording : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnIRecording> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnIRecording {
      var _recordingMeta: cz.garrolix.android.api_content.fragment.CategoryContentList.RecordingMeta? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _recordingMeta = RecordingMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The wrapper is built even when recordingMeta is absent or null. Its presence in Node
      // therefore depends only on __typename and never on whether this field arrived.
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnIRecording(
        recordingMeta = _recordingMeta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnIRecording
    ) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable()
          .toJson(writer, customScalarAdapters, value.recordingMeta)
    }

    val RESPONSE_NAMES: List<String> = listOf("recordingMeta")
  }

  /**
   * Reads the recording details, in which channel is required and obsolete_event is optional. A
   * value of {"channel":{...},"obsolete_event":null} yields a RecordingMeta with a null event.
   */
  object RecordingMeta : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.RecordingMeta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.RecordingMeta {
      var _channel: cz.garrolix.android.api_content.fragment.CategoryContentList.Channel? = null
      var _obsolete_event: cz.garrolix.android.api_content.fragment.CategoryContentList.Obsolete_event? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Channel here is the recording-side shape with id, title and adultRating.
          // OnChannelEvent reads its channel through Channel1, which has a different set of
          // fields.
          0 -> _channel = Channel.obj().fromJson(reader, customScalarAdapters)
          1 -> _obsolete_event = Obsolete_event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.RecordingMeta(
        channel = _channel ?: missingField(reader, "channel"),
        obsolete_event = _obsolete_event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.RecordingMeta
    ) {
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("obsolete_event")
      Obsolete_event.obj().nullable()
          .toJson(writer, customScalarAdapters, value.obsolete_event)
    }

    val RESPONSE_NAMES: List<String> = listOf("channel", "obsolete_event")
  }

  /**
   * id and title are required strings, and adultRating may be null or absent.
   */
  object Channel : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Channel {
      var _id: String? = null
      var _title: String? = null
      var _adultRating: cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // This uses AdultRating1, whose model type differs from Node's AdultRating even though
          // the JSON shape is the same.
          2 -> _adultRating = AdultRating1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Channel(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        adultRating = _adultRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Channel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adultRating")
      AdultRating1.obj().nullable()
          .toJson(writer, customScalarAdapters, value.adultRating)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title", "adultRating")
  }

  /**
   * Both fields are required inside the object once it is present. The optionality sits one level
   * up, where the parent wraps this adapter in nullable().
   */
  object AdultRating1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating1 {
      var _age: Int? = null
      var _obsolete_forAdult: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
          // The JSON key is obsolete_forAdult exactly. Reading a differently spelled key would
          // leave this accumulator null and trigger missingField.
          1 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating1(
        age = _age ?: missingField(reader, "age"),
        obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating1
    ) {
      writer.name("age")
      IntAdapter.toJson(writer, customScalarAdapters, value.age)
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }

    val RESPONSE_NAMES: List<String> = listOf("age", "obsolete_forAdult")
  }

  /**
   * Reads a small event object whose id and type strings are both required.
   */
  object Obsolete_event : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Obsolete_event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Obsolete_event {
      var _id: String? = null
      var _type: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Obsolete_event(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Obsolete_event
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "type")
  }

  /**
   * Reads the ChannelEvent-only part of a node, in which start, end and channel must all be
   * present. DoubleAdapter accepts any JSON number, so an integer such as 1700 is read as 1700.0.
   */
  object OnChannelEvent : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent {
      var _start: Double? = null
      var _end: Double? = null
      var _channel: cz.garrolix.android.api_content.fragment.CategoryContentList.Channel1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // channel is read as a required Channel1 object. A JSON null here does not become a
          // Kotlin null, because this adapter is not wrapped in nullable().
          2 -> _channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end"),
        channel = _channel ?: missingField(reader, "channel")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }

    val RESPONSE_NAMES: List<String> = listOf("start", "end", "channel")
  }

  /**
   * Reads the channel shape used inside OnChannelEvent. It has three required strings, and both
   * poster and adultRating may be null.
   */
  object Channel1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Channel1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Channel1 {
      var _id: String? = null
      var _type: String? = null
      var _title: String? = null
      var _poster: cz.garrolix.android.api_content.fragment.CategoryContentList.Poster1? = null
      var _adultRating: cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Poster1 holds the same single url field as Poster but produces a distinct model class.
          3 -> _poster = Poster1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _adultRating = AdultRating2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Channel1(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        title = _title ?: missingField(reader, "title"),
        poster = _poster,
        adultRating = _adultRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Channel1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("poster")
      Poster1.obj().nullable().toJson(writer, customScalarAdapters,
          value.poster)
      writer.name("adultRating")
      AdultRating2.obj().nullable().toJson(writer, customScalarAdapters,
          value.adultRating)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "poster", "adultRating")
  }

  /**
   * Reads an image object with one required url string. If the key is missing, missingField throws
   * even though the parent treats the whole poster as optional.
   */
  object Poster1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Poster1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Poster1 {
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Poster1(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Poster1
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * This is the rating variant used by Channel1. It has the same two required fields as
   * AdultRating and AdultRating1.
   */
  object AdultRating2 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating2 {
      var _age: Int? = null
      var _obsolete_forAdult: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating2(
        age = _age ?: missingField(reader, "age"),
        obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating2
    ) {
      writer.name("age")
      IntAdapter.toJson(writer, customScalarAdapters, value.age)
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }

    val RESPONSE_NAMES: List<String> = listOf("age", "obsolete_forAdult")
  }

  /**
   * Reads the Channel-only part of a node, which is a required events object.
   */
  object OnChannel : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannel {
      var _events: cz.garrolix.android.api_content.fragment.CategoryContentList.Events? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannel(
        events = _events ?: missingField(reader, "events")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannel
    ) {
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }

    val RESPONSE_NAMES: List<String> = listOf("events")
  }

  /**
   * Reads the events container, whose nodes list is required. An empty JSON array is accepted and
   * gives an empty list, while an absent key throws.
   */
  object Events : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Events> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Events {
      var _nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentList.Node1>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered through obj(true) because Node1.fromJson rewinds to read its
          // ChannelEvent part.
          0 -> _nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Events(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Events
    ) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * Reads one event entry in a channel's list using the same read–check–rewind pattern as Node,
   * but with a single type check. For example,
   * {"__typename":"ChannelEvent","id":"e1","title":"T","start":1,"end":2} yields a Node1 whose
   * onChannelEvent is set, while any other __typename leaves it null.
   */
  object Node1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Node1 {
      var _typename: String? = null
      var _id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, an absent __typename throws through error() before the type check.
      val __typename = _typename ?: error("__typename was not found")
      var _onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent1? = null
      if(possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The object is rewound so that OnChannelEvent1 can read title, start and end from the
        // same object that supplied __typename and id.
        reader.rewind()
        _onChannelEvent = OnChannelEvent1.fromJson(reader, customScalarAdapters)
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Node1(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        onChannelEvent = _onChannelEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // When onChannelEvent is present, its fields are written flat after __typename and id, so
      // the output object is the same flat shape that was read.
      if (value.onChannelEvent != null) {
        OnChannelEvent1.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  /**
   * Reads the ChannelEvent part of an event entry. title, start and end are all required, so an
   * entry typed ChannelEvent without them fails the whole parse.
   */
  object OnChannelEvent1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent1> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent1 {
      var _title: String? = null
      var _start: Double? = null
      var _end: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent1(
        title = _title ?: missingField(reader, "title"),
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnChannelEvent1
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "start", "end")
  }

  /**
   * Reads the playable part of a node, in which both stream and watched must be present as
   * objects.
   */
  object OnIPlayable : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnIPlayable> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnIPlayable {
      var _stream: cz.garrolix.android.api_content.fragment.CategoryContentList.Stream? = null
      var _watched: cz.garrolix.android.api_content.fragment.CategoryContentList.Watched? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The stream object is buffered through obj(true) because Stream.fromJson rewinds to
          // read the StorageStream-specific fields.
          0 -> _stream = Stream.obj(true).fromJson(reader, customScalarAdapters)
          // watched must be an object, but its position inside may be null. This means
          // {"watched":{}} is accepted and gives a null position.
          1 -> _watched = Watched.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnIPlayable(
        stream = _stream ?: missingField(reader, "stream"),
        watched = _watched ?: missingField(reader, "watched")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnIPlayable
    ) {
      writer.name("stream")
      Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)
      writer.name("watched")
      Watched.obj().toJson(writer, customScalarAdapters, value.watched)
    }

    val RESPONSE_NAMES: List<String> = listOf("stream", "watched")
  }

  /**
   * Reads a stream whose only shared field is __typename. The concrete fields come from
   * OnStorageStream, which applies only when __typename is "StorageStream"; for any other type the
   * Stream holds just the name.
   */
  object Stream : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Stream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Stream {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename ?: error("__typename was not found")
      var _onStorageStream: cz.garrolix.android.api_content.fragment.CategoryContentList.OnStorageStream? = null
      if(possibleTypes("StorageStream").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is rewound to the start of the stream object, so OnStorageStream reads the
        // same object from the beginning.
        reader.rewind()
        _onStorageStream = OnStorageStream.fromJson(reader, customScalarAdapters)
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Stream(
        __typename = __typename,
        onStorageStream = _onStorageStream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Stream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a non-StorageStream value only __typename is written. Reading that output back
      // therefore reproduces a Stream with a null onStorageStream.
      if (value.onStorageStream != null) {
        OnStorageStream.toJson(writer, customScalarAdapters, value.onStorageStream)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * All four numbers use NullableDoubleAdapter, so any subset may be absent or null without an
   * error. An empty object gives four nulls.
   */
  object OnStorageStream : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnStorageStream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnStorageStream {
      var _position: Double? = null
      var _timeFrom: Double? = null
      var _timeTo: Double? = null
      var _duration: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timeTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnStorageStream(
        position = _position,
        timeFrom = _timeFrom,
        timeTo = _timeTo,
        duration = _duration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnStorageStream
    ) {
      writer.name("position")
      // A null value is written as an explicit JSON null rather than being left out, so all four
      // keys always appear in the output.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("timeFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }

    val RESPONSE_NAMES: List<String> = listOf("position", "timeFrom", "timeTo", "duration")
  }

  /**
   * Reads the watched-progress object. It has a single nullable number, so the object itself is
   * required but may be empty.
   */
  object Watched : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Watched> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Watched {
      var _position: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Watched(
        position = _position
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Watched
    ) {
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    val RESPONSE_NAMES: List<String> = listOf("position")
  }

  /**
   * Reads the show part of a node, which is a required showMeta object.
   */
  object OnIShow : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnIShow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnIShow {
      var _showMeta: cz.garrolix.android.api_content.fragment.CategoryContentList.ShowMeta? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnIShow(
        showMeta = _showMeta ?: missingField(reader, "showMeta")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnIShow
    ) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }

    val RESPONSE_NAMES: List<String> = listOf("showMeta")
  }

  /**
   * year is a nullable string rather than a number, genres is a required object, and mdbTitleID is
   * a nullable integer. For example, {"year":null,"genres":{"nodes":[]}} yields ShowMeta(null,
   * Genres([]), null).
   */
  object ShowMeta : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.ShowMeta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.ShowMeta {
      var _year: String? = null
      var _genres: cz.garrolix.android.api_content.fragment.CategoryContentList.Genres? = null
      var _mdbTitleID: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _genres = Genres.obj().fromJson(reader, customScalarAdapters)
          2 -> _mdbTitleID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.ShowMeta(
        year = _year,
        genres = _genres ?: missingField(reader, "genres"),
        mdbTitleID = _mdbTitleID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.ShowMeta
    ) {
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("genres")
      Genres.obj().toJson(writer, customScalarAdapters, value.genres)
      writer.name("mdbTitleID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mdbTitleID)
    }

    val RESPONSE_NAMES: List<String> = listOf("year", "genres", "mdbTitleID")
  }

  object Genres : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Genres> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Genres {
      var _nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentList.Node2>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Node2 elements use plain obj() with no buffering, because Node2.fromJson never
          // rewinds.
          0 -> _nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Genres(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Genres
    ) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * Reads one genre entry with a required id and a required title string.
   */
  object Node2 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Node2> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentList.Node2 {
      var _id: String? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Node2(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Node2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title")
  }

  /**
   * Reads a backdrop image object. Like Poster and BackgroundPoster, it requires url once the
   * object is present.
   */
  object Backdrop : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Backdrop> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Backdrop {
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Backdrop(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Backdrop
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Reads the ExternalApp part of a node. serviceID is required, while appID and storeID may each
   * be absent or null.
   */
  object OnExternalApp : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.OnExternalApp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.OnExternalApp {
      var _appID: String? = null
      var _storeID: String? = null
      var _serviceID: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _appID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _storeID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only serviceID uses the non-null StringAdapter. A JSON null here is therefore not read
          // as a Kotlin null, unlike the two IDs before it.
          2 -> _serviceID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.OnExternalApp(
        appID = _appID,
        storeID = _storeID,
        serviceID = _serviceID ?: missingField(reader, "serviceID")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.OnExternalApp
    ) {
      writer.name("appID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appID)
      writer.name("storeID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeID)
      writer.name("serviceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceID)
    }

    val RESPONSE_NAMES: List<String> = listOf("appID", "storeID", "serviceID")
  }

  /**
   * Reads Node's own poster type. It has the same shape as Poster1 but is bound to a different
   * model class.
   */
  object Poster : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Poster> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Poster {
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Poster(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Poster
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Reads the background poster image. Its url is required within the object, and Node makes the
   * object as a whole optional.
   */
  object BackgroundPoster : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.BackgroundPoster> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.BackgroundPoster {
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.BackgroundPoster(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.BackgroundPoster
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * All three members are nullable, so any subset may be missing. The parent still requires the
   * availability object itself, so {"availability":{}} is accepted but an absent key is not.
   */
  object Availability : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Availability> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Availability {
      var _accessFrom: Double? = null
      var _accessTo: Double? = null
      var _accessProblem: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Availability(
        accessFrom = _accessFrom,
        accessTo = _accessTo,
        accessProblem = _accessProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Availability
    ) {
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
    }

    val RESPONSE_NAMES: List<String> = listOf("accessFrom", "accessTo", "accessProblem")
  }

  /**
   * This is Node's own rating variant. The parent makes the object optional, and age and
   * obsolete_forAdult are both required once the object is present.
   */
  object AdultRating : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating {
      var _age: Int? = null
      var _obsolete_forAdult: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating(
        age = _age ?: missingField(reader, "age"),
        obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.AdultRating
    ) {
      writer.name("age")
      IntAdapter.toJson(writer, customScalarAdapters, value.age)
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }

    val RESPONSE_NAMES: List<String> = listOf("age", "obsolete_forAdult")
  }

  /**
   * Reads one action by taking __typename here and then passing the whole object, rewound, to
   * ActionFieldsImpl_ResponseAdapter.ActionFields. Both results end up in a single Action.
   */
  object Action : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentList.Action> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentList.Action {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind happens whether or not __typename was found. The ActionFields adapter therefore
      // always reads the object from its first field, which works only because Node reads actions
      // through obj(true).
      reader.rewind()
      val _actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader,
          customScalarAdapters)
      return cz.garrolix.android.api_content.fragment.CategoryContentList.Action(
        __typename = _typename ?: missingField(reader,
            "__typename"),
        actionFields = _actionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.garrolix.android.api_content.fragment.CategoryContentList.Action
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ActionFields adapter writes its fields into the same object right after __typename,
      // with no field name of its own.
      ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters,
          value.actionFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
