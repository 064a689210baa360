/*
 * Converts the JSON response of CategoryWithFiltersQuery into its Kotlin model classes and writes
 * those models back out as JSON. Data is the entry point: it reads the content object, Content
 * reads its images and subItems, SubItems reads a list of Node objects, and Node reads its
 * backdrop, availability and type-dependent fragments. Each nested object has its own adapter with
 * a RESPONSE_NAMES list whose order matches the index branches in fromJson, and toJson writes the
 * same fields in that same order. Content and Node are read through buffered wrappers. Once
 * __typename is known, the reader can then be rewound so that OnIFilterable, OnChannelEvent or
 * OnIRecording reads the same object a second time.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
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

import cz.garrolix.android.api_content.CategoryWithFiltersQuery
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

/**
 * Holds one adapter object per selection in the query. Each fromJson keeps its partial values in
 * local variables only, so no state carries over from one call to the next.
 */
public object CategoryWithFiltersQuery_ResponseAdapter {
  /**
   * Reads the availability object of a Node. All three fields are optional: a key that is absent
   * or null leaves its value null and no missingField call is made, so an empty object {} yields
   * Availability(null, null, null).
   */
  public object Availability : Adapter<CategoryWithFiltersQuery.Availability> {
    /**
     * The position of each name here is the number matched in fromJson, so adding or reordering a
     * name means changing the matching branch as well.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("accessProblem", "accessFrom", "accessTo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryWithFiltersQuery.Availability {
      var _accessProblem: String? = null
      var _accessFrom: Double? = null
      var _accessTo: Double? = null

      // Each round asks the reader which listed name comes next. Any result other than 0, 1 or 2
      // ends the loop, which happens once the object has no more listed keys. If a key appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.Availability(
        accessProblem = _accessProblem,
        accessFrom = _accessFrom,
        accessTo = _accessTo
        )
    }

    /**
     * Writes only name/value pairs, not the enclosing braces. Callers go through
     * Availability.obj(), which opens and closes the object around this call. A null field is
     * written as an explicit JSON null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Availability,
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
   * Reads the backdrop image of Content, holding only a required url. It is a separate type from
   * Backdrop1, which Node uses, even though both read the same single key, so the two adapters are
   * not interchangeable.
   */
  public object Backdrop : Adapter<CategoryWithFiltersQuery.Backdrop> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Backdrop {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with no url key leaves _url null, and missingField then throws instead of a
      // Backdrop being built.
      return CategoryWithFiltersQuery.Backdrop(
        url = _url ?: missingField(reader, "url")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Backdrop,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the same single required url as Backdrop, but builds the Backdrop1 model that
   * Node.backdrop holds.
   */
  public object Backdrop1 : Adapter<CategoryWithFiltersQuery.Backdrop1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Backdrop1 {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.Backdrop1(
        url = _url ?: missingField(reader, "url")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Backdrop1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the backgroundBackdrop field of Content. Like the other image adapters, it has one
   * required url.
   */
  public object BackgroundBackdrop : Adapter<CategoryWithFiltersQuery.BackgroundBackdrop> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.BackgroundBackdrop {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.BackgroundBackdrop(
        url = _url ?: missingField(reader, "url")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.BackgroundBackdrop,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the backgroundPoster field of Content, with one required url.
   */
  public object BackgroundPoster : Adapter<CategoryWithFiltersQuery.BackgroundPoster> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.BackgroundPoster {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.BackgroundPoster(
        url = _url ?: missingField(reader, "url")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.BackgroundPoster,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the channel of OnChannelEvent. Channel1 reads the same keys for RecordingMeta but
   * produces a different model type.
   */
  public object Channel : Adapter<CategoryWithFiltersQuery.Channel> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Channel {
      var _id: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. For {"id":"a"}, the loop sets _id, ends at the close of the
      // object, and the title check throws because _title stayed null.
      return CategoryWithFiltersQuery.Channel(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Channel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the channel nested in RecordingMeta, with the same required id and title as Channel.
   */
  public object Channel1 : Adapter<CategoryWithFiltersQuery.Channel1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Channel1 {
      var _id: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.Channel1(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Channel1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the top-level content object. The fixed fields are collected in one pass, and then
   * __typename decides whether the OnIFilterable fragment is read from the same object.
   */
  public object Content : Adapter<CategoryWithFiltersQuery.Content> {
    /**
     * __typename is listed first but may arrive at any position in the JSON, because the loop
     * matches keys by index rather than by order.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename",
      "id",
      "title",
      "poster",
      "backdrop",
      "backgroundPoster",
      "backgroundBackdrop",
      "subItems"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Content {
      var __typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _poster: CategoryWithFiltersQuery.Poster? = null
      var _backdrop: CategoryWithFiltersQuery.Backdrop? = null
      var _backgroundPoster: CategoryWithFiltersQuery.BackgroundPoster? = null
      var _backgroundBackdrop: CategoryWithFiltersQuery.BackgroundBackdrop? = null
      var _subItems: CategoryWithFiltersQuery.SubItems? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The four image fields use nullable(), so a JSON null or an absent key leaves them
          // null. subItems below has no nullable() and is required.
          3 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _backdrop = Backdrop.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _backgroundPoster = BackgroundPoster.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _backgroundBackdrop = BackgroundBackdrop.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // SubItems reads the nested object, and its Node list is in turn read through buffered
          // wrappers.
          7 -> _subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      val onIFilterable = if (__typename == null) {
        // A Content without __typename cannot be matched to a fragment, so reading fails here,
        // before any missingField check below.
        throw IllegalStateException("__typename was not found")
      } else {
        // The fragment applies only when the typename matches ContentFilterable. The false
        // variables and deferred fragment identifiers from customScalarAdapters are passed into
        // the same check. For __typename "ContentFilterable", onIFilterable is built; for any
        // other typename, it stays null.
        if (possibleTypes("ContentFilterable").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // rewind() moves the reader back to the start of this object. This depends on Data
          // reading Content through obj(true), which buffers the whole object; without that
          // buffer, the reader would already be past the keys the fragment needs.
          reader.rewind()
          CategoryWithFiltersQuery_ResponseAdapter.OnIFilterable.fromJson(reader,
              customScalarAdapters)
        } else null
      }
      // The required checks run only after the fragment pass, so a missing id is reported after
      // OnIFilterable has been read. __typename is non-null here because the null case threw
      // above.
      return CategoryWithFiltersQuery.Content(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        poster = _poster,
        backdrop = _backdrop,
        backgroundPoster = _backgroundPoster,
        backgroundBackdrop = _backgroundBackdrop,
        subItems = _subItems ?: missingField(reader, "subItems"),
        onIFilterable = onIFilterable,
      __typename = __typename
        )
    }

    /**
     * Writes __typename first, then the fixed fields. When onIFilterable is set, its filters key
     * is written into the same object after subItems, with no enclosing name of its own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("backgroundPoster")
      BackgroundPoster.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundPoster)
      writer.name("backgroundBackdrop")
      BackgroundBackdrop.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundBackdrop)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
      if (value.onIFilterable != null) {
        CategoryWithFiltersQuery_ResponseAdapter.OnIFilterable.toJson(writer, customScalarAdapters,
            value.onIFilterable)
      }
    }
  }

  /**
   * Root adapter for the query's data object. content is required, so a response without it fails
   * at missingField.
   */
  public object Data : Adapter<CategoryWithFiltersQuery.Data> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Data {
      var _content: CategoryWithFiltersQuery.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole content object in memory, and Content.fromJson depends on
          // that buffer when it calls rewind().
          0 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.Data(
        content = _content ?: missingField(reader, "content")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Data,
    ) {
      writer.name("content")
      // Writing uses the same buffered wrapper as reading, so both directions go through the same
      // adapter setup.
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads the filters of the OnIFilterable fragment. overlap and list are required, while the two
   * default IDs are optional and stay null when absent.
   */
  public object Filters : Adapter<CategoryWithFiltersQuery.Filters> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("overlap", "list", "defaultFilterID",
        "defaultItemID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Filters {
      var _overlap: Boolean? = null
      // The type is fully qualified because the nested adapter named List hides Kotlin's List
      // inside this object. The element type is the query's List model.
      var _list: kotlin.collections.List<CategoryWithFiltersQuery.List>? = null
      var _defaultFilterID: String? = null
      var _defaultItemID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overlap = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of filter objects, each one through the List adapter below. The
          // array itself is required, but an empty array gives an empty list, which passes the
          // missingField check.
          1 -> _list = List.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _defaultFilterID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _defaultItemID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.Filters(
        overlap = _overlap ?: missingField(reader, "overlap"),
        list = _list ?: missingField(reader, "list"),
        defaultFilterID = _defaultFilterID,
        defaultItemID = _defaultItemID
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Filters,
    ) {
      writer.name("overlap")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.overlap)
      writer.name("list")
      List.obj().list().toJson(writer, customScalarAdapters, value.list)
      writer.name("defaultFilterID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultFilterID)
      writer.name("defaultItemID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultItemID)
    }
  }

  /**
   * Reads one filter entry: its id, its title and an array of item ID strings, all three required.
   */
  public object List : Adapter<CategoryWithFiltersQuery.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "itemsID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.List {
      var _id: String? = null
      var _title: String? = null
      var _itemsID: kotlin.collections.List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Expects an array of strings. An empty array [] yields an empty list, which is non-null
          // and so passes the itemsID check.
          2 -> _itemsID = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.List(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        itemsID = _itemsID ?: missingField(reader, "itemsID")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.List,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("itemsID")
      StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.itemsID)
    }
  }

  /**
   * Reads one entry of subItems.nodes. The fixed fields come first, and then __typename selects
   * which of two fragments are read again from the same buffered object.
   */
  public object Node : Adapter<CategoryWithFiltersQuery.Node> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename",
      "id",
      "type",
      "view",
      "title",
      "backdrop",
      "availability"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Node {
      var __typename: String? = null
      var _id: String? = null
      var _type: String? = null
      var _view: ViewEnum? = null
      var _title: String? = null
      var _backdrop: CategoryWithFiltersQuery.Backdrop1? = null
      var _availability: CategoryWithFiltersQuery.Availability? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _backdrop = Backdrop1.obj().nullable().fromJson(reader, customScalarAdapters)
          // availability itself must be present, though every field inside it may be null.
          6 -> _availability = Availability.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This throw guarantees that __typename is non-null for the onIRecording check that follows,
      // which is why that check has no null branch of its own.
      val onChannelEvent = if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Only the typename ChannelEvent selects the OnChannelEvent fragment.
        if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          CategoryWithFiltersQuery_ResponseAdapter.OnChannelEvent.fromJson(reader,
              customScalarAdapters)
        } else null
      }
      // Both ChannelEvent and PvrRecording select OnIRecording, so the two fragments are decided
      // independently. For example, "ChannelEvent" fills both onChannelEvent and onIRecording,
      // "PvrRecording" fills only onIRecording, and any other typename leaves both null.
      val onIRecording =
        if (possibleTypes("ChannelEvent", "PvrRecording").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // A second rewind is needed because the OnChannelEvent pass has already consumed the
          // object. Each fragment reads from the start, which works because SubItems reads each
          // node with Node.obj(true).
          reader.rewind()
          CategoryWithFiltersQuery_ResponseAdapter.OnIRecording.fromJson(reader,
              customScalarAdapters)
        } else null
      // The required checks run after both fragment passes. backdrop is the only optional fixed
      // field.
      return CategoryWithFiltersQuery.Node(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        view = _view ?: missingField(reader, "view"),
        title = _title ?: missingField(reader, "title"),
        backdrop = _backdrop,
        availability = _availability ?: missingField(reader, "availability"),
        onChannelEvent = onChannelEvent,
        onIRecording = onIRecording,
      __typename = __typename
        )
    }

    /**
     * The fragments' fields go into the same object after availability: start, end and channel
     * when onChannelEvent is set, then recordingMeta when onIRecording is set. A ChannelEvent node
     * that carries both fragments therefore gets all four extra keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Node,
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
      writer.name("backdrop")
      Backdrop1.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      if (value.onChannelEvent != null) {
        CategoryWithFiltersQuery_ResponseAdapter.OnChannelEvent.toJson(writer, customScalarAdapters,
            value.onChannelEvent)
      }
      if (value.onIRecording != null) {
        CategoryWithFiltersQuery_ResponseAdapter.OnIRecording.toJson(writer, customScalarAdapters,
            value.onIRecording)
      }
    }
  }

  /**
   * Reads the ChannelEvent-only keys from a rewound Node object. Keys that belong to Node itself,
   * such as id or title, are not in RESPONSE_NAMES and match no branch here.
   */
  public object OnChannelEvent : Adapter<CategoryWithFiltersQuery.OnChannelEvent> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("start", "end", "channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.OnChannelEvent {
      var _start: Double? = null
      var _end: Double? = null
      var _channel: CategoryWithFiltersQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // start and end use the non-null DoubleAdapter and are both required. The values are
          // kept as read, with no range or ordering check between them.
          0 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.OnChannelEvent(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end"),
        channel = _channel ?: missingField(reader, "channel")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.OnChannelEvent,
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reads the filters key from a rewound Content object. filters may be absent or null, so a
   * ContentFilterable with no filters still yields an OnIFilterable whose filters is null. This
   * differs from onIFilterable itself being null, which happens for other typenames.
   */
  public object OnIFilterable : Adapter<CategoryWithFiltersQuery.OnIFilterable> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("filters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.OnIFilterable {
      var _filters: CategoryWithFiltersQuery.Filters? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filters = Filters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.OnIFilterable(
        filters = _filters
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.OnIFilterable,
    ) {
      writer.name("filters")
      Filters.obj().nullable().toJson(writer, customScalarAdapters, value.filters)
    }
  }

  /**
   * Reads recordingMeta from a rewound Node. It is optional, so a matching typename always
   * produces an OnIRecording, even when recordingMeta is null.
   */
  public object OnIRecording : Adapter<CategoryWithFiltersQuery.OnIRecording> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("recordingMeta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.OnIRecording {
      var _recordingMeta: CategoryWithFiltersQuery.RecordingMeta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recordingMeta = RecordingMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.OnIRecording(
        recordingMeta = _recordingMeta
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.OnIRecording,
    ) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters, value.recordingMeta)
    }
  }

  /**
   * Reads the poster image of Content, with one required url.
   */
  public object Poster : Adapter<CategoryWithFiltersQuery.Poster> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.Poster {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.Poster(
        url = _url ?: missingField(reader, "url")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.Poster,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the same three keys as OnChannelEvent, but nested under recordingMeta, and builds
   * Channel1 rather than Channel for its channel.
   */
  public object RecordingMeta : Adapter<CategoryWithFiltersQuery.RecordingMeta> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("start", "end", "channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.RecordingMeta {
      var _start: Double? = null
      var _end: Double? = null
      var _channel: CategoryWithFiltersQuery.Channel1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.RecordingMeta(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end"),
        channel = _channel ?: missingField(reader, "channel")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.RecordingMeta,
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Wraps the nodes array of Content. nodes is required, and an empty array gives an empty list.
   */
  public object SubItems : Adapter<CategoryWithFiltersQuery.SubItems> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryWithFiltersQuery.SubItems {
      var _nodes: kotlin.collections.List<CategoryWithFiltersQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj(true) buffers each node separately, so each Node.fromJson call can rewind
          // within its own object. The elements are not wrapped in nullable(), so each array entry
          // is read as an object.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryWithFiltersQuery.SubItems(
        nodes = _nodes ?: missingField(reader, "nodes")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryWithFiltersQuery.SubItems,
    ) {
      writer.name("nodes")
      // Writing uses the same buffered wrapper per node as reading.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
