/*
 * Converts the JSON response of DetailItemBasicQuery into its Kotlin model classes and writes
 * those models back to JSON, with one Apollo Adapter object for each selected object shape. Data
 * is the entry point. It reads the required content object, and each fromJson below pulls
 * properties by their index in RESPONSE_NAMES and hands nested objects to the adapter of the same
 * name through obj(), nullable() and list(). Content, Node and Stream first read __typename. They
 * then rewind the buffered reader and re-read the same object through every inline-fragment
 * adapter whose type list contains that name. The toJson methods mirror this: they write fragment
 * fields into the parent object, and only when the fragment value is non-null.
 */
package cz.garrolix.android.api_content.adapter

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

import cz.garrolix.android.api_content.DetailItemBasicQuery
import cz.garrolix.android.api_content.fragment.ActionFieldsImpl_ResponseAdapter
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

/**
 * Holds no state of its own. Every nested adapter is a singleton object, so they can refer to each
 * other by name regardless of the order in which they are declared.
 */
object DetailItemBasicQuery_ResponseAdapter {
  /**
   * Reads the content object, whose shape depends on its __typename. The eleven common properties
   * are looked up for every type, and up to five inline fragments are added on top. Because this
   * adapter calls reader.rewind(), it must be wrapped with obj(true), as Data does, so that a
   * buffered copy of the object exists to go back to.
   */
  object Content : Adapter<DetailItemBasicQuery.Content> {
    /**
     * The order matters. fromJson maps a selectName result of 0 to __typename, 1 to id, and so on
     * up to 10 for actions. Inserting or reordering names here without renumbering the when
     * branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "view",
      "title",
      "description",
      "poster",
      "backdrop",
      "availability",
      "subItems",
      "actions"
    )

    /**
     * Reads in two phases. The first is one pass over the object's properties that fills the
     * common fields. The second runs once for each matching inline fragment: the reader rewinds
     * and that fragment's adapter makes a fresh pass. For a ChannelEvent the same JSON object is
     * walked five times in all: once here and four times by fragment adapters.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Content {
      // Every property starts as null so that, after the loop, an absent required field can be
      // detected and reported by missingField. The five on* fragment values stay null unless their
      // type check below passes.
      var _typename: String? = null
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      var title: String? = null
      var description: String? = null
      var poster: DetailItemBasicQuery.Poster? = null
      var backdrop: DetailItemBasicQuery.Backdrop? = null
      var availability: DetailItemBasicQuery.Availability? = null
      var subItems: DetailItemBasicQuery.SubItems? = null
      var actions: List<DetailItemBasicQuery.Action>? = null
      var onIPlayable: DetailItemBasicQuery.OnIPlayable? = null
      var onChannelEvent: DetailItemBasicQuery.OnChannelEvent? = null
      var onIRecording: DetailItemBasicQuery.OnIRecording? = null
      var onIShow: DetailItemBasicQuery.OnIShow1? = null
      var onExternalApp: DetailItemBasicQuery.OnExternalApp? = null
      // Each pass consumes one listed property. The loop ends on any selectName result outside
      // 0..10, so the order in which the server sends properties does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // description may be JSON null, so it uses the nullable string adapter and is later
          // passed on without a missingField check.
          5 -> description =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // poster and backdrop are optional objects. nullable() lets a JSON null through, while
          // obj() reads the braces around their url property.
          6 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> backdrop = Backdrop.obj().nullable().fromJson(reader, customScalarAdapters)
          // availability and subItems have no nullable() wrapper, so when present they must be
          // objects. An absent key is caught later by missingField.
          8 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          9 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          // Each action element is buffered with obj(true) because Action.fromJson rewinds to
          // re-read the element through ActionFields. An empty array gives an empty list and
          // passes the required check.
          10 -> actions = Action.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename drives every fragment decision below, so its absence fails at once with
      // IllegalStateException instead of a missingField error.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The five checks are separate ifs, not an else chain, so one type can fill several
      // fragments. ChannelEvent passes the first four and gets onIPlayable, onChannelEvent,
      // onIRecording and onIShow. PvrRecording gets onIPlayable, onIRecording and onIShow. Channel
      // gets only onIPlayable and ExternalApp only onExternalApp. A name in none of the lists
      // leaves all five null.
      if (possibleTypes("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording",
          "VodEntry").evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // The loop above has already consumed the properties, so the reader must go back to the
        // object's start before OnIPlayable can look for its own keys such as streamMeta and
        // stream.
        reader.rewind()
        onIPlayable = DetailItemBasicQuery_ResponseAdapter.OnIPlayable.fromJson(reader,
            customScalarAdapters)
      }
      // Only ChannelEvent passes this check. It adds the channel object and the required start and
      // end values.
      if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // Each fragment rewinds again on its own, because the previous fragment adapter left the
        // reader at the end of the properties.
        reader.rewind()
        onChannelEvent = DetailItemBasicQuery_ResponseAdapter.OnChannelEvent.fromJson(reader,
            customScalarAdapters)
      }
      // ChannelEvent and PvrRecording pass this check and get recordingMeta, which may itself be
      // null.
      if (possibleTypes("ChannelEvent", "PvrRecording").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onIRecording = DetailItemBasicQuery_ResponseAdapter.OnIRecording.fromJson(reader,
            customScalarAdapters)
      }
      // This check uses OnIShow1, whose ShowMeta1 holds the full set of show details. The
      // shortTitle-only OnIShow used for sub-item nodes is a different type and can't be
      // substituted here.
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
          "VodEntry").evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onIShow = DetailItemBasicQuery_ResponseAdapter.OnIShow1.fromJson(reader,
            customScalarAdapters)
      }
      // Only ExternalApp passes, so external-app content gets appID, storeID and qrCode and none
      // of the other four fragments.
      if (possibleTypes("ExternalApp").evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onExternalApp = DetailItemBasicQuery_ResponseAdapter.OnExternalApp.fromJson(reader,
            customScalarAdapters)
      }
      // Required fields are checked only here, after all reading. If several are absent,
      // missingField reports the first one in argument order, and the reader is passed so the
      // error can include the current path.
      return DetailItemBasicQuery.Content(
        __typename = _typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        view = view ?: missingField(reader, "view"),
        title = title ?: missingField(reader, "title"),
        description = description,
        poster = poster,
        backdrop = backdrop,
        availability = availability ?: missingField(reader, "availability"),
        subItems = subItems ?: missingField(reader, "subItems"),
        actions = actions ?: missingField(reader, "actions"),
        onIPlayable = onIPlayable,
        onChannelEvent = onChannelEvent,
        onIRecording = onIRecording,
        onIShow = onIShow,
        onExternalApp = onExternalApp
      )
    }

    /**
     * Writes properties into the object opened by the caller's obj() wrapper, in the same order as
     * RESPONSE_NAMES. The fragment adapters are called without obj(), so their fields land in this
     * same JSON object next to the common ones. This mirrors how fromJson read them from one
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Content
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
      // Nullable values are still written with their key, as JSON null, so description, poster and
      // backdrop keys appear in every output even when empty.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
      writer.name("actions")
      Action.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
      // A fragment is written only when present, and a null fragment adds no keys at all rather
      // than null values. __typename is not checked against the fragment lists on the way out.
      if (value.onIPlayable != null) {
        OnIPlayable.toJson(writer, customScalarAdapters, value.onIPlayable)
      }
      if (value.onChannelEvent != null) {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
      if (value.onIRecording != null) {
        OnIRecording.toJson(writer, customScalarAdapters, value.onIRecording)
      }
      if (value.onIShow != null) {
        OnIShow1.toJson(writer, customScalarAdapters, value.onIShow)
      }
      if (value.onExternalApp != null) {
        OnExternalApp.toJson(writer, customScalarAdapters, value.onExternalApp)
      }
    }
  }

  /**
   * Root adapter for the query result. It reads the single content property and is the only place
   * in this file where Content is entered.
   */
  object Data : Adapter<DetailItemBasicQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "content"
    )

    /**
     * Reads the top-level object. An unexpected extra property is passed over by selectName, and
     * the loop ends once no listed name remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Data {
      var content: DetailItemBasicQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole content object so that the rewind calls inside
          // Content.fromJson can replay it for each matching fragment.
          0 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content is required. If the key never appeared, missingField throws and no Data is built.
      return DetailItemBasicQuery.Data(
        content = content ?: missingField(reader, "content")
      )
    }

    /**
     * Writes the same buffered wrapper as fromJson, so the content object and all its flattened
     * fragment fields sit under the single content key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Data
    ) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads the subItems wrapper, whose only property is the required nodes list.
   */
  object SubItems : Adapter<DetailItemBasicQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.SubItems {
      var nodes: List<DetailItemBasicQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered with obj(true) because Node.fromJson rewinds to apply its
          // OnIShow fragment. An empty array gives an empty list, which passes the missingField
          // check.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.SubItems(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Writes the nodes array with the same buffered element wrapper used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.SubItems
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one sub-item node: its __typename, its id, and the shortTitle-only OnIShow fragment when
   * the type is one of the five show-like names.
   */
  object Node : Adapter<DetailItemBasicQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Node {
      // onIShow stays null unless the type check below passes, so a node of any other type is
      // still returned with just __typename and id.
      var _typename: String? = null
      var id: String? = null
      var onIShow: DetailItemBasicQuery.OnIShow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same __typename rule as Content applies. Without it the fragment check cannot run, so
      // parsing stops with IllegalStateException.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // This uses the same five names as Content's OnIShow1 check. A ContentShow node, for
      // example, is rewound and read again for showMeta, while a node with any other type name
      // skips the rewind entirely.
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
          "VodEntry").evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onIShow = DetailItemBasicQuery_ResponseAdapter.OnIShow.fromJson(reader, customScalarAdapters)
      }
      // id is required for every node type. A node whose fragment read succeeded can still fail
      // here if id was absent.
      return DetailItemBasicQuery.Node(
        __typename = _typename,
        id = id ?: missingField(reader, "id"),
        onIShow = onIShow
      )
    }

    /**
     * Writes __typename and id first. The fragment's showMeta is then added into the same node
     * object, and only when the fragment was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
    }
  }

  /**
   * Reads one action by taking __typename here and delegating every other field to the
   * ActionFields fragment adapter. That adapter is applied to each action whatever its type.
   */
  object Action : Adapter<DetailItemBasicQuery.Action> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Action {
      // Only __typename is listed, so every other property of the action is passed over in this
      // first pass and left for ActionFields.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Content, there is no type check here. The reader always rewinds and ActionFields
      // re-reads the whole element, which is why Action is wrapped with obj(true) at its call
      // site.
      reader.rewind()
      val actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader,
          customScalarAdapters)
      // A missing __typename surfaces here through missingField, after ActionFields has already
      // read the element. Content, Node and Stream instead throw IllegalStateException for the
      // same case.
      return DetailItemBasicQuery.Action(
        __typename = _typename ?: missingField(reader, "__typename"),
        actionFields = actionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Action
    ) {
      // The ActionFields call below passes the same writer with no obj() around it, so whatever it
      // writes goes into the element object that already holds __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters,
          value.actionFields)
    }
  }

  /**
   * Reads an image object whose url is required. Content wraps it in nullable(), so a null poster
   * is allowed but a poster without a url is not.
   */
  object Poster : Adapter<DetailItemBasicQuery.Poster> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Poster {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.Poster(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Poster
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Has the same shape and rules as Poster but builds the separate Backdrop type, so the two
   * adapters can't be swapped at their call sites.
   */
  object Backdrop : Adapter<DetailItemBasicQuery.Backdrop> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Backdrop {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.Backdrop(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Backdrop
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads availability. All three properties are nullable, so an empty object yields an
   * Availability with three nulls and never calls missingField.
   */
  object Availability : Adapter<DetailItemBasicQuery.Availability> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accessProblem",
      "accessFrom",
      "accessTo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Availability {
      var accessProblem: String? = null
      // accessFrom and accessTo are read as Doubles and passed through unchanged. No range or
      // ordering between them is checked here.
      var accessFrom: Double? = null
      var accessTo: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.Availability(
        accessProblem = accessProblem,
        accessFrom = accessFrom,
        accessTo = accessTo
      )
    }

    /**
     * Writes all three keys every time, using JSON null for absent values, so a round trip of an
     * empty object produces three explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Availability
    ) {
      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
    }
  }

  /**
   * Reads one subtitle language. Both code and title are required strings, and a missing one fails
   * the whole StreamMeta.
   */
  object SubtitleLang : Adapter<DetailItemBasicQuery.SubtitleLang> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.SubtitleLang {
      var code: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.SubtitleLang(
        code = code ?: missingField(reader, "code"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.SubtitleLang
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads stream details for playable content. The two language lists are required, while
   * maxQuality and additionalInfo may be null or absent.
   */
  object StreamMeta : Adapter<DetailItemBasicQuery.StreamMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "audioLangs",
      "subtitleLangs",
      "maxQuality",
      "additionalInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.StreamMeta {
      var audioLangs: List<DetailItemBasicQuery.AudioLang>? = null
      var subtitleLangs: List<DetailItemBasicQuery.SubtitleLang>? = null
      var maxQuality: String? = null
      var additionalInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads an array of objects, and each element must be a complete AudioLang.
          // An empty array is accepted, and only an absent key calls missingField.
          0 -> audioLangs = AudioLang.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> subtitleLangs = SubtitleLang.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> maxQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.StreamMeta(
        audioLangs = audioLangs ?: missingField(reader, "audioLangs"),
        subtitleLangs = subtitleLangs ?: missingField(reader, "subtitleLangs"),
        maxQuality = maxQuality,
        additionalInfo = additionalInfo
      )
    }

    /**
     * Writes both lists before the two nullable strings, matching the RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.StreamMeta
    ) {
      writer.name("audioLangs")
      AudioLang.obj().list().toJson(writer, customScalarAdapters, value.audioLangs)
      writer.name("subtitleLangs")
      SubtitleLang.obj().list().toJson(writer, customScalarAdapters, value.subtitleLangs)
      writer.name("maxQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxQuality)
      writer.name("additionalInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
    }
  }

  /**
   * Inline-fragment adapter for playable content. Content calls it on the rewound content object
   * without an obj() wrapper, because the reader is already inside that object. Unlisted keys such
   * as id or title are passed over by selectName.
   */
  object OnIPlayable : Adapter<DetailItemBasicQuery.OnIPlayable> {
    val RESPONSE_NAMES: List<String> = listOf(
      "streamMeta",
      "stream",
      "watched"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnIPlayable {
      var streamMeta: DetailItemBasicQuery.StreamMeta? = null
      var stream: DetailItemBasicQuery.Stream? = null
      var watched: DetailItemBasicQuery.Watched? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> streamMeta = StreamMeta.obj().fromJson(reader, customScalarAdapters)
          // stream is buffered with obj(true) because Stream.fromJson rewinds for its
          // StorageStream fragment. streamMeta and watched need no buffering because their
          // adapters never rewind.
          1 -> stream = Stream.obj(true).fromJson(reader, customScalarAdapters)
          2 -> watched = Watched.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fragment properties are required. A Channel or VodEntry whose payload lacks
      // streamMeta, stream or watched therefore fails the whole content parse, not just this
      // fragment.
      return DetailItemBasicQuery.OnIPlayable(
        streamMeta = streamMeta ?: missingField(reader, "streamMeta"),
        stream = stream ?: missingField(reader, "stream"),
        watched = watched ?: missingField(reader, "watched")
      )
    }

    /**
     * The stream value is written with the same buffered wrapper as it was read with, and its
     * StorageStream fields are merged into that stream object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnIPlayable
    ) {
      writer.name("streamMeta")
      StreamMeta.obj().toJson(writer, customScalarAdapters, value.streamMeta)
      writer.name("stream")
      Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)
      writer.name("watched")
      Watched.obj().toJson(writer, customScalarAdapters, value.watched)
    }
  }

  /**
   * Reads watch progress. A missing key and a JSON null both give a null position.
   */
  object Watched : Adapter<DetailItemBasicQuery.Watched> {
    val RESPONSE_NAMES: List<String> = listOf(
      "position"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Watched {
      var position: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.Watched(
        position = position
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Watched
    ) {
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Reads the stream object's __typename and, only for StorageStream, the timing fields from
   * OnStorageStream. Other stream types keep just their type name.
   */
  object Stream : Adapter<DetailItemBasicQuery.Stream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Stream {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check comes before the fragment variable is declared. With no __typename the stream
      // cannot be typed, and parsing stops here.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onStorageStream: DetailItemBasicQuery.OnStorageStream? = null
      // A stream with __typename StorageStream is rewound and read again for position, timeFrom,
      // timeTo and duration. Any other name skips the rewind and leaves onStorageStream null.
      if (possibleTypes("StorageStream").evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        onStorageStream = DetailItemBasicQuery_ResponseAdapter.OnStorageStream.fromJson(reader,
            customScalarAdapters)
      }
      return DetailItemBasicQuery.Stream(
        __typename = _typename,
        onStorageStream = onStorageStream
      )
    }

    /**
     * Writes __typename, then the four timing keys into the same stream object when the fragment
     * is present. A stream of another type is written as an object with only __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Stream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onStorageStream != null) {
        OnStorageStream.toJson(writer, customScalarAdapters, value.onStorageStream)
      }
    }
  }

  /**
   * Reads one audio language. Both code and title are required, with the same rules as
   * SubtitleLang but a separate model type.
   */
  object AudioLang : Adapter<DetailItemBasicQuery.AudioLang> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.AudioLang {
      var code: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.AudioLang(
        code = code ?: missingField(reader, "code"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.AudioLang
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the four timing values of a storage stream. Each is a nullable Double, so partial data
   * is kept as nulls rather than failing.
   */
  object OnStorageStream : Adapter<DetailItemBasicQuery.OnStorageStream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "position",
      "timeFrom",
      "timeTo",
      "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnStorageStream {
      var position: Double? = null
      var timeFrom: Double? = null
      var timeTo: Double? = null
      var duration: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> timeTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.OnStorageStream(
        position = position,
        timeFrom = timeFrom,
        timeTo = timeTo,
        duration = duration
      )
    }

    /**
     * Writes all four keys, using JSON null for missing values. The caller supplies the
     * surrounding stream object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnStorageStream
    ) {
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("timeFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Fragment for ChannelEvent content, read from the rewound content object. The channel object
   * and the start and end values are all required.
   */
  object OnChannelEvent : Adapter<DetailItemBasicQuery.OnChannelEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channel",
      "start",
      "end"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnChannelEvent {
      var channel: DetailItemBasicQuery.Channel? = null
      var start: Double? = null
      var end: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          // DoubleAdapter has no null handling, so start and end must be numbers. An absent key is
          // caught after the loop by missingField.
          1 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.OnChannelEvent(
        channel = channel ?: missingField(reader, "channel"),
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnChannelEvent
    ) {
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Reads the channel of a channel event. id, title and type are required, while poster and
   * adultRating may be null.
   */
  object Channel : Adapter<DetailItemBasicQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "poster",
      "adultRating",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Channel {
      var id: String? = null
      var title: String? = null
      var poster: DetailItemBasicQuery.Poster1? = null
      var adultRating: DetailItemBasicQuery.AdultRating? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Poster1 has the same url-only shape as Poster but is a distinct type for this position
          // in the query.
          2 -> poster = Poster1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> adultRating = AdultRating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // poster and adultRating are passed through as read, so they are null both for JSON null and
      // for an absent key.
      return DetailItemBasicQuery.Channel(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        poster = poster,
        adultRating = adultRating,
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Channel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("poster")
      Poster1.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("adultRating")
      AdultRating.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Poster1 : Adapter<DetailItemBasicQuery.Poster1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Poster1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.Poster1(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Poster1
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a rating object in which both age and obsolete_forAdult are required. The nullable()
   * wrapper at the call site only covers the whole object being null.
   */
  object AdultRating : Adapter<DetailItemBasicQuery.AdultRating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "age",
      "obsolete_forAdult"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.AdultRating {
      var age: Int? = null
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // age uses the non-null IntAdapter, so a rating object that is present must carry a
          // numeric age.
          0 -> age = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.AdultRating(
        age = age ?: missingField(reader, "age"),
        obsolete_forAdult = obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.AdultRating
    ) {
      writer.name("age")
      IntAdapter.toJson(writer, customScalarAdapters, value.age)
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Fragment for ChannelEvent and PvrRecording content. recordingMeta itself may be null or
   * absent, so this fragment never calls missingField.
   */
  object OnIRecording : Adapter<DetailItemBasicQuery.OnIRecording> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recordingMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnIRecording {
      var recordingMeta: DetailItemBasicQuery.RecordingMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recordingMeta = RecordingMeta.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.OnIRecording(
        recordingMeta = recordingMeta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnIRecording
    ) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters, value.recordingMeta)
    }
  }

  /**
   * Reads recording details. channel, start and end are required, while obsolete_event may be
   * null.
   */
  object RecordingMeta : Adapter<DetailItemBasicQuery.RecordingMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channel",
      "start",
      "end",
      "obsolete_event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.RecordingMeta {
      var channel: DetailItemBasicQuery.Channel1? = null
      var start: Double? = null
      var end: Double? = null
      var obsolete_event: DetailItemBasicQuery.Obsolete_event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Channel1 is a smaller channel shape than Channel, with no poster or type. It therefore
          // needs its own adapter and model class.
          0 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          1 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> obsolete_event = Obsolete_event.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.RecordingMeta(
        channel = channel ?: missingField(reader, "channel"),
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end"),
        obsolete_event = obsolete_event
      )
    }

    /**
     * Writes the four keys in list order. obsolete_event is written as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.RecordingMeta
    ) {
      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("obsolete_event")
      Obsolete_event.obj().nullable().toJson(writer, customScalarAdapters, value.obsolete_event)
    }
  }

  /**
   * Reads the recording's channel. id and title are required, and adultRating is an optional
   * AdultRating1.
   */
  object Channel1 : Adapter<DetailItemBasicQuery.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "adultRating"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Channel1 {
      var id: String? = null
      var title: String? = null
      var adultRating: DetailItemBasicQuery.AdultRating1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> adultRating = AdultRating1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.Channel1(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        adultRating = adultRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Channel1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adultRating")
      AdultRating1.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
    }
  }

  /**
   * Has the same shape and rules as AdultRating but builds AdultRating1, the type nested under
   * Channel1.
   */
  object AdultRating1 : Adapter<DetailItemBasicQuery.AdultRating1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "age",
      "obsolete_forAdult"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.AdultRating1 {
      var age: Int? = null
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> age = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.AdultRating1(
        age = age ?: missingField(reader, "age"),
        obsolete_forAdult = obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.AdultRating1
    ) {
      writer.name("age")
      IntAdapter.toJson(writer, customScalarAdapters, value.age)
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Reads an object whose single id property is required. It is only reached through
   * RecordingMeta's nullable obsolete_event.
   */
  object Obsolete_event : Adapter<DetailItemBasicQuery.Obsolete_event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Obsolete_event {
      var id: String? = null
      // The loop@ label lets break@loop leave the while loop. It behaves the same as the
      // unlabelled break used by the adapters above.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Obsolete_event(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Obsolete_event
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Fragment used only for sub-item nodes. It needs showMeta, which here carries just shortTitle.
   */
  object OnIShow : Adapter<DetailItemBasicQuery.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnIShow {
      var showMeta: DetailItemBasicQuery.ShowMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // showMeta is required, so a show-typed node without it fails even though its shortTitle may
      // be null.
      return DetailItemBasicQuery.OnIShow(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnIShow
    ) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * Reads the node-level show details. shortTitle may be null or absent, so this adapter never
   * calls missingField.
   */
  object ShowMeta : Adapter<DetailItemBasicQuery.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "shortTitle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.ShowMeta {
      var shortTitle: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.ShowMeta(
        shortTitle = shortTitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.ShowMeta
    ) {
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    }
  }

  /**
   * Fragment for ExternalApp content. All three properties are optional, so content of that type
   * parses even when none of them is sent.
   */
  object OnExternalApp : Adapter<DetailItemBasicQuery.OnExternalApp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "appID",
      "storeID",
      "qrCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnExternalApp {
      var appID: String? = null
      var storeID: String? = null
      var qrCode: DetailItemBasicQuery.QrCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> storeID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // qrCode may be null, but a qrCode object that is present must contain a url.
          2 -> qrCode = QrCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailItemBasicQuery.OnExternalApp(
        appID = appID,
        storeID = storeID,
        qrCode = qrCode
      )
    }

    /**
     * Writes appID, storeID and qrCode into the content object, using JSON null for each missing
     * value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnExternalApp
    ) {
      writer.name("appID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appID)
      writer.name("storeID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeID)
      writer.name("qrCode")
      QrCode.obj().nullable().toJson(writer, customScalarAdapters, value.qrCode)
    }
  }

  /**
   * Reads an object with a required url. The qrCode value itself may be null at the call site.
   */
  object QrCode : Adapter<DetailItemBasicQuery.QrCode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.QrCode {
      var url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.QrCode(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.QrCode
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Fragment for the five show-like content types. showMeta is required and is read through
   * ShowMeta1, which holds the full details.
   */
  object OnIShow1 : Adapter<DetailItemBasicQuery.OnIShow1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.OnIShow1 {
      var showMeta: DetailItemBasicQuery.ShowMeta1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.OnIShow1(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.OnIShow1
    ) {
      writer.name("showMeta")
      ShowMeta1.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * Reads the full show details. Only genres and pictograms are required; every other property is
   * nullable, and origins, actors and directors are whole optional objects.
   */
  object ShowMeta1 : Adapter<DetailItemBasicQuery.ShowMeta1> {
    /**
     * Ten names map to branches 0 through 9 in fromJson. genres is index 4 and pictograms index 6,
     * the two whose absence calls missingField.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "year",
      "ratingStars",
      "duration",
      "shortTitle",
      "genres",
      "mdbTitleID",
      "pictograms",
      "origins",
      "actors",
      "directors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.ShowMeta1 {
      var year: String? = null
      var ratingStars: Double? = null
      var duration: Double? = null
      var shortTitle: String? = null
      var genres: DetailItemBasicQuery.Genres? = null
      var mdbTitleID: Int? = null
      var pictograms: List<DetailItemBasicQuery.Pictogram>? = null
      var origins: DetailItemBasicQuery.Origins? = null
      var actors: DetailItemBasicQuery.Actors? = null
      var directors: DetailItemBasicQuery.Directors? = null
      // Scalars use the nullable adapters, so year, ratingStars, duration, shortTitle and
      // mdbTitleID each become null when absent or sent as JSON null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratingStars = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // genres has no nullable() wrapper, unlike origins, actors and directors below, so a
          // genres value must be an object.
          4 -> genres = Genres.obj().fromJson(reader, customScalarAdapters)
          5 -> mdbTitleID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // pictograms is a required list of required elements. An empty array passes, but a
          // missing key or a null element does not.
          6 -> pictograms = Pictogram.obj().list().fromJson(reader, customScalarAdapters)
          7 -> origins = Origins.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> actors = Actors.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> directors = Directors.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only genres and pictograms are checked. The other eight values are passed on as read, null
      // included.
      return DetailItemBasicQuery.ShowMeta1(
        year = year,
        ratingStars = ratingStars,
        duration = duration,
        shortTitle = shortTitle,
        genres = genres ?: missingField(reader, "genres"),
        mdbTitleID = mdbTitleID,
        pictograms = pictograms ?: missingField(reader, "pictograms"),
        origins = origins,
        actors = actors,
        directors = directors
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order. Nullable scalars and optional objects appear as
     * JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.ShowMeta1
    ) {
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("ratingStars")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingStars)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("genres")
      Genres.obj().toJson(writer, customScalarAdapters, value.genres)
      writer.name("mdbTitleID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mdbTitleID)
      writer.name("pictograms")
      Pictogram.obj().list().toJson(writer, customScalarAdapters, value.pictograms)
      writer.name("origins")
      Origins.obj().nullable().toJson(writer, customScalarAdapters, value.origins)
      writer.name("actors")
      Actors.obj().nullable().toJson(writer, customScalarAdapters, value.actors)
      writer.name("directors")
      Directors.obj().nullable().toJson(writer, customScalarAdapters, value.directors)
    }
  }

  /**
   * Reads the genres wrapper. nodes is required, but an empty array gives an empty list and
   * passes.
   */
  object Genres : Adapter<DetailItemBasicQuery.Genres> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Genres {
      var nodes: List<DetailItemBasicQuery.Node1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Genres(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Genres
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one genre entry with a required id and title.
   */
  object Node1 : Adapter<DetailItemBasicQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Node1 {
      var id: String? = null
      var title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Node1(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Node1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one pictogram. Its single name property is required, so each array element must carry
   * it.
   */
  object Pictogram : Adapter<DetailItemBasicQuery.Pictogram> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Pictogram {
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Pictogram(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Pictogram
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Wrapper for the origins list. The wrapper itself is nullable at its call site, but once
   * present its nodes key must be sent.
   */
  object Origins : Adapter<DetailItemBasicQuery.Origins> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Origins {
      var nodes: List<DetailItemBasicQuery.Node2>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Origins(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Origins
    ) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Has the same id and title shape as Node1 but builds Node2 for the origins list, so entries
   * from the two lists are different types.
   */
  object Node2 : Adapter<DetailItemBasicQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Node2 {
      var id: String? = null
      var title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Node2(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Node2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Wrapper for the actors list, with the same rule as Origins: optional as a whole, but its nodes
   * key is required when it is present.
   */
  object Actors : Adapter<DetailItemBasicQuery.Actors> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Actors {
      var nodes: List<DetailItemBasicQuery.Node3>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node3.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Actors(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Actors
    ) {
      writer.name("nodes")
      Node3.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Has the same id and title shape as Node1 but builds Node3 for the actors list.
   */
  object Node3 : Adapter<DetailItemBasicQuery.Node3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Node3 {
      var id: String? = null
      var title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Node3(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Node3
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Wrapper for the directors list. It is optional as a whole, but its nodes key is required when
   * the object is present.
   */
  object Directors : Adapter<DetailItemBasicQuery.Directors> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Directors {
      var nodes: List<DetailItemBasicQuery.Node4>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node4.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Directors(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Directors
    ) {
      writer.name("nodes")
      Node4.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Has the same id and title shape as Node1 but builds Node4 for the directors list. Both values
   * are required for each entry.
   */
  object Node4 : Adapter<DetailItemBasicQuery.Node4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailItemBasicQuery.Node4 {
      var id: String? = null
      var title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DetailItemBasicQuery.Node4(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailItemBasicQuery.Node4
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
