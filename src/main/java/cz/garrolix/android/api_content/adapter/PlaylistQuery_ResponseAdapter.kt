/*
 * Converts the JSON response of a playlist query to and from the nested PlaylistQuery model types,
 * with one stateless adapter object per model type. Parsing starts at Data and goes into Content.
 * When the content's __typename allows it, parsing continues into the playlist fragment and down
 * through Playlists, its Node items, each item's SubItems and the Node1 entries with their
 * metadata. Every fromJson walks one JSON object's fields by index into its RESPONSE_NAMES, then
 * checks the required ones. Objects carrying fragments are read through buffered obj(true)
 * wrappers, so reader.rewind() can replay them for the fragment adapters, which read and write
 * inside the parent object.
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
import cz.garrolix.android.api_content.PlaylistQuery

/**
 * Groups the adapters; none of them keeps state between calls, so the same object serves every
 * parse and every write.
 */
public object PlaylistQuery_ResponseAdapter {
  /**
   * All three fields are nullable, so an empty JSON object {} yields an Availability whose
   * accessProblem, accessFrom and accessTo are all null, and no missingField error can come from
   * this adapter.
   */
  public object Availability : Adapter<PlaylistQuery.Availability> {
    /**
     * Positions in this list are the indices matched in fromJson's when branches: 0 is
     * accessProblem, 1 accessFrom, 2 accessTo. Reordering the list without renumbering the
     * branches would store values into the wrong variables; the same pairing holds for every
     * RESPONSE_NAMES list in this object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessProblem", "accessFrom", "accessTo")

    /**
     * Starts with every field null and fills each one as its name comes up, so the key order in
     * the JSON does not matter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Availability {
      var accessProblem: String? = null
      var accessFrom: Double? = null
      var accessTo: Double? = null

      // Each pass handles one name; a key that appears twice overwrites the earlier value, and any
      // result other than 0, 1 or 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as Double, so a JSON integer such as 3600 becomes 3600.0; an explicit null and an
          // absent key both leave null.
          1 -> accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField checks are needed here because every constructor argument accepts null.
      return PlaylistQuery.Availability(
        accessProblem = accessProblem,
        accessFrom = accessFrom,
        accessTo = accessTo
      )
    }

    /**
     * Only writes names and values, so the enclosing JSON object must already be open, which the
     * obj() wrappers used by callers take care of.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Availability
    ) {
      // Writes names in RESPONSE_NAMES order and includes explicit nulls, so a null value comes
      // back as JSON null rather than being left out.
      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
    }
  }

  /**
   * Both fields are required once the object is present, though Node1 accepts a null adultRating
   * as a whole.
   */
  public object AdultRating : Adapter<PlaylistQuery.AdultRating> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "age")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.AdultRating {
      var title: String? = null
      var age: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter takes a non-null string, unlike the nullable adapters used in
          // Availability.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> age = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so the constructor only runs when both values
      // were read; {"title":"X"} fails on age.
      return PlaylistQuery.AdultRating(
        title = title ?: missingField(reader, "title"),
        age = age ?: missingField(reader, "age")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.AdultRating
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("age")
      IntAdapter.toJson(writer, customScalarAdapters, value.age)
    }
  }

  /**
   * Only url is read; a backdrop object without url fails, while Node1 accepts a null backdrop as
   * a whole.
   */
  public object Backdrop : Adapter<PlaylistQuery.Backdrop> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Backdrop {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Backdrop(
        url = url ?: missingField(reader, "url")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Backdrop
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * id and title are both required. Same shape as Channel1 but produces a separate type: Channel
   * is used by OnChannelEvent, Channel1 by RecordingMeta.
   */
  public object Channel : Adapter<PlaylistQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Channel {
      var id: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Channel(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Channel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Fields and rules match Channel, but the two adapters are separate, so a change to one field
   * list does not carry over to the other.
   */
  public object Channel1 : Adapter<PlaylistQuery.Channel1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Channel1 {
      var id: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Channel1(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Channel1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the base fields of the top-level content object. If __typename matches ContentPlayable,
   * it rewinds and lets OnContentPlayable pull its fields out of the same object. The rewind needs
   * a buffered reader, which is why Data reads this through Content.obj(true).
   */
  public object Content : Adapter<PlaylistQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Content {
      var __typename: String? = null
      var id: String? = null
      // Not one of RESPONSE_NAMES, so the loop never sets it; it is filled only by the type check
      // below.
      var onContentPlayable: PlaylistQuery.OnContentPlayable? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Must come before the fragment test because evaluate takes a non-null type name; a missing
      // __typename raises IllegalStateException rather than the missingField error the other
      // fields use.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Passes when __typename is "ContentPlayable". For any other name, such as "Foo",
      // onContentPlayable stays null and a playlists key in the object is never read.
      if (possibleTypes("ContentPlayable").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))
           {
        // The loop above has consumed the object, so the reader goes back to its start;
        // OnContentPlayable then scans the same fields and keeps only "playlists".
        reader.rewind()
        onContentPlayable = OnContentPlayable.fromJson(reader, customScalarAdapters)
      }

      // id is checked only after the fragment read, so a ContentPlayable object missing id parses
      // its whole playlists tree before failing.
      return PlaylistQuery.Content(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        onContentPlayable = onContentPlayable
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields go straight into the same open object, not under a name of their
      // own, mirroring how fromJson read them.
      if (value.onContentPlayable != null)  {
        OnContentPlayable.toJson(writer, customScalarAdapters, value.onContentPlayable)
      }
    }
  }

  /**
   * Root of the response; content is required and is the only way into the rest of the tree.
   */
  public object Data : Adapter<PlaylistQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Data {
      var content: PlaylistQuery.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the content object so that Content's reader.rewind() can replay it
          // for the fragment.
          0 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Data(
        content = content ?: missingField(reader, "content")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Data
    ) {
      writer.name("content")
      // Uses the same buffered wrapper as the read side.
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * nodes is a required list of Node2 items; an empty array gives an empty list and does not count
   * as missing.
   */
  public object Genres : Adapter<PlaylistQuery.Genres> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Genres {
      var nodes: List<PlaylistQuery.Node2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Node2.obj() to each element, so every element
          // must carry both id and title.
          0 -> nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Genres(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Genres
    ) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Same shape and rules as Genres but with Node3 items; used under ShowMeta1 rather than
   * ShowMeta.
   */
  public object Genres1 : Adapter<PlaylistQuery.Genres1> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Genres1 {
      var nodes: List<PlaylistQuery.Node3>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node3.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Genres1(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Genres1
    ) {
      writer.name("nodes")
      Node3.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * One playlist entry: id, type, title and a subItems page, all required and non-null.
   */
  public object Node : Adapter<PlaylistQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "subItems")

    /**
     * Reading subItems runs a nested parse of the whole sub-item page, including every Node1 and
     * its fragments.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Node {
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var subItems: PlaylistQuery.SubItems? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // SubItems itself is not buffered; buffering happens per element inside it, where Node1
          // needs it.
          3 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Node(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        title = title ?: missingField(reader, "title"),
        subItems = subItems ?: missingField(reader, "subItems")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Reads the base fields of one sub item, then applies up to three fragments chosen by
   * __typename. description, backdrop and adultRating may be null; availability must be present.
   * Its rewinds need the buffered reader that SubItems supplies through Node1.obj(true).
   */
  public object Node1 : Adapter<PlaylistQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title",
        "description", "backdrop", "availability", "adultRating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Node1 {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var description: String? = null
      var backdrop: PlaylistQuery.Backdrop? = null
      var availability: PlaylistQuery.Availability? = null
      var adultRating: PlaylistQuery.AdultRating? = null
      // The three fragment results are not in RESPONSE_NAMES; they stay null unless the type
      // checks below fill them.
      var onChannelEvent: PlaylistQuery.OnChannelEvent? = null
      var onPvrRecording: PlaylistQuery.OnPvrRecording? = null
      var onIShow: PlaylistQuery.OnIShow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null without calling Backdrop; a present object
          // still needs url.
          5 -> backdrop = Backdrop.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Required here, although every field inside Availability may be null.
          6 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          7 -> adultRating = AdultRating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Must precede the possibleTypes checks, which need a non-null type name.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Worked cases for the three checks: "ChannelEvent" fills onChannelEvent and onIShow;
      // "PvrRecording" fills onPvrRecording and onIShow; "ContentShow", "PvrBundle" or "VodEntry"
      // fill only onIShow; any other name leaves all three null.
      if (possibleTypes("ChannelEvent").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))
           {
        // Each fragment read consumes the object, so every fragment rewinds to the start first;
        // dropping one rewind would leave the next fragment with no fields left to read.
        reader.rewind()
        onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("PvrRecording").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))
           {
        reader.rewind()
        onPvrRecording = OnPvrRecording.fromJson(reader, customScalarAdapters)
      }

      // This set overlaps both checks above, so a ChannelEvent or PvrRecording is read twice more,
      // once for its own fragment and once for onIShow.
      if (possibleTypes("ChannelEvent",
          "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))
           {
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }

      // Required base fields are checked only here, after all fragment reads, so a missing field
      // inside a fragment is reported before a missing base field.
      return PlaylistQuery.Node1(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        title = title ?: missingField(reader, "title"),
        description = description,
        backdrop = backdrop,
        availability = availability ?: missingField(reader, "availability"),
        adultRating = adultRating,
        onChannelEvent = onChannelEvent,
        onPvrRecording = onPvrRecording,
        onIShow = onIShow
      )
    }

    /**
     * Writes base fields in RESPONSE_NAMES order, then appends each non-null fragment into the
     * same object in the order ChannelEvent, PvrRecording, IShow.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters,
          value.backdrop)
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      writer.name("adultRating")
      AdultRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.adultRating)
      if (value.onChannelEvent != null)  {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
      if (value.onPvrRecording != null)  {
        OnPvrRecording.toJson(writer, customScalarAdapters, value.onPvrRecording)
      }
      if (value.onIShow != null)  {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
    }
  }

  /**
   * id and title are required; used only as the items of Genres.
   */
  public object Node2 : Adapter<PlaylistQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Node2 {
      var id: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Node2(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Node2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Same rules as Node2, but used only as the items of Genres1.
   */
  public object Node3 : Adapter<PlaylistQuery.Node3> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Node3 {
      var id: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Node3(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Node3
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Read from the Node1 object itself after a rewind, so its four names are picked out from among
   * all of that object's fields. start and end are required numbers read as Double, so 3600
   * becomes 3600.0; showMeta and channel are required objects.
   */
  public object OnChannelEvent : Adapter<PlaylistQuery.OnChannelEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end", "showMeta", "channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.OnChannelEvent {
      var start: Double? = null
      var end: Double? = null
      var showMeta: PlaylistQuery.ShowMeta? = null
      var channel: PlaylistQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Parsed as ShowMeta, whose genres are required; OnIShow also reads this same showMeta
          // key with ShowMeta2 whenever both fragments apply.
          2 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          3 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.OnChannelEvent(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end"),
        showMeta = showMeta ?: missingField(reader, "showMeta"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.OnChannelEvent
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reads nodes from the Playlists object after its rewind; nodes is required and each element is
   * parsed as a Node.
   */
  public object OnContentList : Adapter<PlaylistQuery.OnContentList> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.OnContentList {
      var nodes: List<PlaylistQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.OnContentList(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.OnContentList
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads playlists from the content object after Content rewinds it; once the type check has
   * passed, a missing playlists fails the parse.
   */
  public object OnContentPlayable : Adapter<PlaylistQuery.OnContentPlayable> {
    public val RESPONSE_NAMES: List<String> = listOf("playlists")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.OnContentPlayable {
      var playlists: PlaylistQuery.Playlists? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Playlists rewinds its own object to read the OnContentList fragment.
          0 -> playlists = Playlists.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.OnContentPlayable(
        playlists = playlists ?: missingField(reader, "playlists")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.OnContentPlayable
    ) {
      writer.name("playlists")
      Playlists.obj(true).toJson(writer, customScalarAdapters, value.playlists)
    }
  }

  /**
   * Takes only the duration part of showMeta; showMeta must be present, though duration inside it
   * may be null.
   */
  public object OnIShow : Adapter<PlaylistQuery.OnIShow> {
    public val RESPONSE_NAMES: List<String> = listOf("showMeta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.OnIShow {
      var showMeta: PlaylistQuery.ShowMeta2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.OnIShow(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.OnIShow
    ) {
      writer.name("showMeta")
      ShowMeta2.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * recordingMeta may be null or absent; showMeta is required and parsed as ShowMeta1, whose
   * genres are required.
   */
  public object OnPvrRecording : Adapter<PlaylistQuery.OnPvrRecording> {
    public val RESPONSE_NAMES: List<String> = listOf("recordingMeta", "showMeta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.OnPvrRecording {
      var recordingMeta: PlaylistQuery.RecordingMeta? = null
      var showMeta: PlaylistQuery.ShowMeta1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives null without calling RecordingMeta; a present object must carry all
          // four of its fields.
          0 -> recordingMeta = RecordingMeta.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> showMeta = ShowMeta1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.OnPvrRecording(
        recordingMeta = recordingMeta,
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.OnPvrRecording
    ) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters,
          value.recordingMeta)
      writer.name("showMeta")
      ShowMeta1.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * offset, hasPrevPage and hasNextPage are required; total may be null. Example:
   * {"offset":20,"hasPrevPage":true,"hasNextPage":false} parses with total null.
   */
  public object PageInfo : Adapter<PlaylistQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("offset", "hasPrevPage", "hasNextPage", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.PageInfo {
      var offset: Int? = null
      var hasPrevPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPrevPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter, so an absent or null total is kept as null rather than reported by
          // missingField.
          3 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.PageInfo(
        offset = offset ?: missingField(reader, "offset"),
        hasPrevPage = hasPrevPage ?: missingField(reader, "hasPrevPage"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.PageInfo
    ) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("hasPrevPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Same fields and rules as PageInfo, but used by SubItems instead of Playlists.
   */
  public object PageInfo1 : Adapter<PlaylistQuery.PageInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("offset", "hasPrevPage", "hasNextPage", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.PageInfo1 {
      var offset: Int? = null
      var hasPrevPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPrevPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.PageInfo1(
        offset = offset ?: missingField(reader, "offset"),
        hasPrevPage = hasPrevPage ?: missingField(reader, "hasPrevPage"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.PageInfo1
    ) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("hasPrevPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Reads __typename and pageInfo, then always reads the OnContentList fragment with no type test.
   * Unlike Content and Node1, a missing __typename here goes through missingField instead of
   * IllegalStateException.
   */
  public object Playlists : Adapter<PlaylistQuery.Playlists> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Playlists {
      var __typename: String? = null
      var pageInfo: PlaylistQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list fragment is read from the same object again, so start over
      reader.rewind()
      // Non-null and read unconditionally, so a playlists object without nodes fails even when
      // pageInfo is complete.
      val onContentList: PlaylistQuery.OnContentList = OnContentList.fromJson(reader,
          customScalarAdapters)
      // __typename and pageInfo are checked after the fragment read, so a missing nodes array is
      // reported first.
      return PlaylistQuery.Playlists(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        onContentList = onContentList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.Playlists
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      // Writes nodes into the same object after pageInfo, with no name of its own, as fromJson
      // read it.
      OnContentList.toJson(writer, customScalarAdapters, value.onContentList)
    }
  }

  /**
   * All four fields are required: start, end and expires as doubles and channel as a Channel1.
   */
  public object RecordingMeta : Adapter<PlaylistQuery.RecordingMeta> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end", "expires", "channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.RecordingMeta {
      var start: Double? = null
      var end: Double? = null
      var expires: Double? = null
      var channel: PlaylistQuery.Channel1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> expires = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.RecordingMeta(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end"),
        expires = expires ?: missingField(reader, "expires"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.RecordingMeta
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("expires")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.expires)
      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Only genres is required; year, duration, ratingStars, seasonNo and episodeNo may be absent or
   * null. year is read as a string, not a number.
   */
  public object ShowMeta : Adapter<PlaylistQuery.ShowMeta> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "duration", "ratingStars", "seasonNo",
        "episodeNo", "genres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.ShowMeta {
      var year: String? = null
      var duration: Double? = null
      var ratingStars: Double? = null
      var seasonNo: Int? = null
      var episodeNo: Int? = null
      var genres: PlaylistQuery.Genres? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingStars = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> seasonNo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> episodeNo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable(), so a null or missing genres fails the parse even though
          // every other field here is optional.
          5 -> genres = Genres.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.ShowMeta(
        year = year,
        duration = duration,
        ratingStars = ratingStars,
        seasonNo = seasonNo,
        episodeNo = episodeNo,
        genres = genres ?: missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.ShowMeta
    ) {
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("ratingStars")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingStars)
      writer.name("seasonNo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNo)
      writer.name("episodeNo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNo)
      writer.name("genres")
      Genres.obj().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Same fields and rules as ShowMeta, but genres is parsed as Genres1; used by OnPvrRecording.
   */
  public object ShowMeta1 : Adapter<PlaylistQuery.ShowMeta1> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "duration", "ratingStars", "seasonNo",
        "episodeNo", "genres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.ShowMeta1 {
      var year: String? = null
      var duration: Double? = null
      var ratingStars: Double? = null
      var seasonNo: Int? = null
      var episodeNo: Int? = null
      var genres: PlaylistQuery.Genres1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingStars = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> seasonNo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> episodeNo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> genres = Genres1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.ShowMeta1(
        year = year,
        duration = duration,
        ratingStars = ratingStars,
        seasonNo = seasonNo,
        episodeNo = episodeNo,
        genres = genres ?: missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.ShowMeta1
    ) {
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("ratingStars")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingStars)
      writer.name("seasonNo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNo)
      writer.name("episodeNo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNo)
      writer.name("genres")
      Genres1.obj().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Never fails on a missing field: {} gives a ShowMeta2 with duration null. Used by OnIShow.
   */
  public object ShowMeta2 : Adapter<PlaylistQuery.ShowMeta2> {
    public val RESPONSE_NAMES: List<String> = listOf("duration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.ShowMeta2 {
      var duration: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.ShowMeta2(
        duration = duration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.ShowMeta2
    ) {
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * nodes and pageInfo are both required; an empty nodes array is accepted.
   */
  public object SubItems : Adapter<PlaylistQuery.SubItems> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.SubItems {
      var nodes: List<PlaylistQuery.Node1>? = null
      var pageInfo: PlaylistQuery.PageInfo1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the obj(true) wrapper to every element, so each Node1 is buffered on
          // its own, as its rewinds require.
          0 -> nodes = Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.SubItems(
        nodes = nodes ?: missingField(reader, "nodes"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaylistQuery.SubItems
    ) {
      writer.name("nodes")
      // Uses the same buffered per-element wrapper as the read side.
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
