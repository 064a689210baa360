/*
 * Converts the JSON result of the EpgQuery operation to and from the nested EpgQuery model
 * classes, with one adapter object per model class. Reading starts at Data, which passes the
 * "content" object to Content, then to SubItems and its list of Node entries. A Node whose
 * typename passes the Channel check is read a second time by OnChannel, which goes down through
 * Events and Node1 to OnChannelEvent and its leaf objects. Each fromJson gathers fields into local
 * nullable variables in a selectName loop and then checks the required ones, if any, before it
 * builds the model. Each toJson writes its listed names in list order.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import cz.garrolix.android.api_content.adapter.Adapters
import cz.garrolix.android.api_content.adapter.Assertions
import cz.garrolix.android.api_content.adapter.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.EpgQuery
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

object EpgQuery_ResponseAdapter {
  object Data : Adapter<EpgQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns for it, and the when
     * branches below match on that index. If the list is reordered without renumbering the
     * branches, values land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    /**
     * Reads the root object and builds Data from its single "content" member.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Data {
      var _content: EpgQuery.Content? = null
      // The loop runs once for each matched key, so a key repeated in the input overwrites the
      // earlier value. Any selectName result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Adapters._obj(Content).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "content" key was matched, _content is still null at this point and is passed to
      // Assertions.missingField before the model is built.
      if (_content == null) {
        Assertions.missingField(reader, "content")
      }
      return EpgQuery.Data(
        content = _content
      )
    }

    /**
     * Writes only the field name and hands the value to Content through _obj. No object braces for
     * the root are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Data) {
      writer.name("content")
      Adapters._obj(Content).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<EpgQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "subItems")

    /**
     * Both id and subItems are required. Input key order does not matter, because each value is
     * matched by name rather than by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Content {
      var _id: String? = null
      var _subItems: EpgQuery.SubItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subItems = Adapters._obj(SubItems).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        Assertions.missingField(reader, "id")
      }
      if (_subItems == null) {
        Assertions.missingField(reader, "subItems")
      }
      return EpgQuery.Content(
        id = _id,
        subItems = _subItems
      )
    }

    /**
     * Output order is always id, then subItems, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Content) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      Adapters._obj(SubItems).toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Wraps the list of top-level nodes under "content".
   */
  object SubItems : Adapter<EpgQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.SubItems {
      var _nodes: List<EpgQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is passed the extra true argument here, and Node is one of the adapters whose
          // fromJson calls reader.rewind. Genres passes Node2 without that argument, and Node2
          // never rewinds.
          0 -> _nodes = Adapters._list_2(Adapters._obj(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_nodes == null) {
        Assertions.missingField(reader, "nodes")
      }
      return EpgQuery.SubItems(
        nodes = _nodes
      )
    }

    /**
     * Writes the list back with the same element adapter and flag that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.SubItems) {
      writer.name("nodes")
      Adapters._list_2(Adapters._obj(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one list entry: its base fields always, plus the Channel fragment fields when the
   * typename check passes.
   */
  object Node : Adapter<EpgQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * Example: for {"__typename":"Channel","id":"c1","events":{…}}, the first loop fills
     * __typename and id, and "events" has no branch here. The check then passes, the reader is
     * rewound, and OnChannel reads events from the same object, giving Node(__typename="Channel",
     * id="c1", onChannel=…). For a typename the check rejects, onChannel stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Node {
      var _onChannel: EpgQuery.OnChannel? = null
      var __typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only field here that throws directly with IllegalStateException. It is
      // checked before the fragment condition because that condition is evaluated against it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the runtime type is a Channel, re-read the object for the inline fragment
      val condition_Channel = BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Channel"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      // The condition is computed from the typename together with
      // customScalarAdapters.falseVariables and deferredFragmentIdentifiers. When it is false, the
      // reader is left where the first loop stopped and no second pass happens.
      if (condition_Channel) {
        // The first loop has already gone past this object's keys. Without rewinding, OnChannel
        // would start from that point and never reach the "events" key.
        reader.rewind()
        _onChannel = OnChannel.fromJson(reader, customScalarAdapters)
      }
      // id is checked only after the fragment pass, so a Channel entry without id still has its
      // fragment read before missingField is reached.
      if (_id == null) {
        Assertions.missingField(reader, "id")
      }
      return EpgQuery.Node(
        __typename = __typename, 
        id = _id, 
        onChannel = _onChannel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Node) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // OnChannel writes its events field straight after id, with no extra name or object around
      // it. The fragment's fields therefore sit flat beside __typename and id, which matches how
      // fromJson reads them back from one object.
      if (value.onChannel != null) {
        OnChannel.toJson(writer, customScalarAdapters, value.onChannel)
      }
    }
  }

  /**
   * Holds the fields that only Channel entries carry.
   */
  object OnChannel : Adapter<EpgQuery.OnChannel> {
    val RESPONSE_NAMES: List<String> = listOf("events")

    /**
     * Reads from an object that also holds __typename and id. Those keys have no branch here, and
     * only events is collected and required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.OnChannel {
      var _events: EpgQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _events = Adapters._obj(Events).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_events == null) {
        Assertions.missingField(reader, "events")
      }
      return EpgQuery.OnChannel(
        events = _events
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.OnChannel) {
      writer.name("events")
      Adapters._obj(Events).toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * Has the same shape as SubItems, one level down, holding the entries nested under a Channel.
   */
  object Events : Adapter<EpgQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Events {
      var _nodes: List<EpgQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 gets the same true argument as Node, and Node1 also calls reader.rewind during
          // its read.
          0 -> _nodes = Adapters._list_2(Adapters._obj(Node1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_nodes == null) {
        Assertions.missingField(reader, "nodes")
      }
      return EpgQuery.Events(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Events) {
      writer.name("nodes")
      Adapters._list_2(Adapters._obj(Node1, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Repeats Node's two-pass read for event entries, using the ChannelEvent check in place of the
   * Channel check.
   */
  object Node1 : Adapter<EpgQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Node1 {
      var _onChannelEvent: EpgQuery.OnChannelEvent? = null
      var __typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, the typename must be present before the fragment condition can be evaluated,
      // so its absence throws before id is checked.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the runtime type is a ChannelEvent, re-read the object for the inline fragment
      val condition_ChannelEvent = BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ChannelEvent"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_ChannelEvent) {
        // Returns to the start of the entry so that OnChannelEvent can collect type, view, title
        // and the other event fields, none of which has a branch in the loop above.
        reader.rewind()
        _onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
      }
      if (_id == null) {
        Assertions.missingField(reader, "id")
      }
      return EpgQuery.Node1(
        __typename = __typename, 
        id = _id, 
        onChannelEvent = _onChannelEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Node1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The event fields are written flat after id, just as Node writes Channel fields, so a later
      // fromJson can find them in the same object.
      if (value.onChannelEvent != null) {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
    }
  }

  /**
   * Holds the event details. Seven fields are checked as required, while description, backdrop,
   * recordingMeta and adultRating are read with nullable adapters and may stay null.
   */
  object OnChannelEvent : Adapter<EpgQuery.OnChannelEvent> {
    /**
     * selectName returns indices 0 to 10 in this order. For example, "availability" is 6 and
     * "adultRating" is 10, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "view", "title", "description",
        "start", "end", "availability", "backdrop", "showMeta", "recordingMeta", "adultRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.OnChannelEvent {
      var _type: String? = null
      var _view: ViewEnum? = null
      var _title: String? = null
      var _description: String? = null
      var _start: Double? = null
      var _end: Double? = null
      var _availability: EpgQuery.Availability? = null
      var _backdrop: EpgQuery.Backdrop? = null
      var _showMeta: EpgQuery.ShowMeta? = null
      var _recordingMeta: EpgQuery.RecordingMeta? = null
      var _adultRating: EpgQuery.AdultRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // description uses NullableStringAdapter and has no check after the loop, unlike title,
          // which uses StringAdapter and is required.
          3 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _start = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _end = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _availability = Adapters._obj(Availability).fromJson(reader, customScalarAdapters)
          // backdrop, recordingMeta and adultRating wrap _obj in _nullable and get no missingField
          // check below, so an absent key leaves them null.
          7 -> _backdrop = Adapters._nullable(Adapters._obj(Backdrop)).fromJson(reader, customScalarAdapters)
          8 -> _showMeta = Adapters._obj(ShowMeta).fromJson(reader, customScalarAdapters)
          9 -> _recordingMeta = Adapters._nullable(Adapters._obj(RecordingMeta)).fromJson(reader, customScalarAdapters)
          10 -> _adultRating = Adapters._nullable(Adapters._obj(AdultRating)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in the order type, view, title, start, end, availability, showMeta.
      // description and the three _nullable objects are not checked.
      if (_type == null) {
        Assertions.missingField(reader, "type")
      }
      if (_view == null) {
        Assertions.missingField(reader, "view")
      }
      if (_title == null) {
        Assertions.missingField(reader, "title")
      }
      if (_start == null) {
        Assertions.missingField(reader, "start")
      }
      if (_end == null) {
        Assertions.missingField(reader, "end")
      }
      if (_availability == null) {
        Assertions.missingField(reader, "availability")
      }
      if (_showMeta == null) {
        Assertions.missingField(reader, "showMeta")
      }
      return EpgQuery.OnChannelEvent(
        type = _type, 
        view = _view, 
        title = _title, 
        description = _description, 
        start = _start, 
        end = _end, 
        availability = _availability, 
        backdrop = _backdrop, 
        showMeta = _showMeta, 
        recordingMeta = _recordingMeta, 
        adultRating = _adultRating
      )
    }

    /**
     * Writes all eleven names every time, even when a value is null. Null values go to the
     * nullable adapters rather than being skipped, so the output always has the same keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.OnChannelEvent) {
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("start")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("availability")
      Adapters._obj(Availability).toJson(writer, customScalarAdapters, value.availability)
      writer.name("backdrop")
      Adapters._nullable(Adapters._obj(Backdrop)).toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("showMeta")
      Adapters._obj(ShowMeta).toJson(writer, customScalarAdapters, value.showMeta)
      writer.name("recordingMeta")
      Adapters._nullable(Adapters._obj(RecordingMeta)).toJson(writer, customScalarAdapters, value.recordingMeta)
      writer.name("adultRating")
      Adapters._nullable(Adapters._obj(AdultRating)).toJson(writer, customScalarAdapters, value.adultRating)
    }
  }

  /**
   * Describes access to an event, with three optional fields.
   */
  object Availability : Adapter<EpgQuery.Availability> {
    val RESPONSE_NAMES: List<String> = listOf("accessProblem", "accessFrom", "accessTo")

    /**
     * No field here is required. An empty object gives Availability(accessProblem=null,
     * accessFrom=null, accessTo=null), because nothing follows the loop except the constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Availability {
      var _accessProblem: String? = null
      var _accessFrom: Double? = null
      var _accessTo: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessProblem = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessFrom = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessTo = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EpgQuery.Availability(
        accessProblem = _accessProblem, 
        accessFrom = _accessFrom, 
        accessTo = _accessTo
      )
    }

    /**
     * Writes all three names even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Availability) {
      writer.name("accessProblem")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
      writer.name("accessFrom")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
    }
  }

  /**
   * Holds one required url. The Backdrop object itself is optional inside OnChannelEvent.
   */
  object Backdrop : Adapter<EpgQuery.Backdrop> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * A backdrop object that is present but has no url is passed to missingField, even though a
     * missing backdrop as a whole is allowed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Backdrop {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_url == null) {
        Assertions.missingField(reader, "url")
      }
      return EpgQuery.Backdrop(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Backdrop) {
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Groups show details. Only genres is required, while year and ratingStars use nullable
   * adapters.
   */
  object ShowMeta : Adapter<EpgQuery.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf("year", "genres", "ratingStars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.ShowMeta {
      var _year: String? = null
      var _genres: EpgQuery.Genres? = null
      var _ratingStars: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // year is held as a String, not a number, and may be null.
          0 -> _year = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _genres = Adapters._obj(Genres).fromJson(reader, customScalarAdapters)
          2 -> _ratingStars = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_genres == null) {
        Assertions.missingField(reader, "genres")
      }
      return EpgQuery.ShowMeta(
        year = _year, 
        genres = _genres, 
        ratingStars = _ratingStars
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.ShowMeta) {
      writer.name("year")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("genres")
      Adapters._obj(Genres).toJson(writer, customScalarAdapters, value.genres)
      writer.name("ratingStars")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingStars)
    }
  }

  /**
   * Wraps the genre list of a show.
   */
  object Genres : Adapter<EpgQuery.Genres> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Genres {
      var _nodes: List<EpgQuery.Node2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Genre entries carry no typename and have no fragment, so Node2 is used without the
          // extra argument that Node and Node1 receive.
          0 -> _nodes = Adapters._list_2(Adapters._obj(Node2)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_nodes == null) {
        Assertions.missingField(reader, "nodes")
      }
      return EpgQuery.Genres(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: EpgQuery.Genres) {
      writer.name("nodes")
      Adapters._list_2(Adapters._obj(Node2)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Holds one genre entry, where both id and title are required strings.
   */
  object Node2 : Adapter<EpgQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.Node2 {
      var _id: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        Assertions.missingField(reader, "id")
      }
      if (_title == null) {
        Assertions.missingField(reader, "title")
      }
      return EpgQuery.Node2(
        id = _id, 
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.Node2) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * expires is required inside the object, although the whole RecordingMeta may be null in
   * OnChannelEvent.
   */
  object RecordingMeta : Adapter<EpgQuery.RecordingMeta> {
    val RESPONSE_NAMES: List<String> = listOf("expires")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.RecordingMeta {
      var _expires: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expires = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_expires == null) {
        Assertions.missingField(reader, "expires")
      }
      return EpgQuery.RecordingMeta(
        expires = _expires
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgQuery.RecordingMeta) {
      writer.name("expires")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.expires)
    }
  }

  /**
   * Holds one required integer, age. The object itself is optional in OnChannelEvent.
   */
  object AdultRating : Adapter<EpgQuery.AdultRating> {
    val RESPONSE_NAMES: List<String> = listOf("age")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgQuery.AdultRating {
      var _age: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // age is read with IntAdapter, so it is an Int here, whereas the other numeric fields in
          // this adapter set are Doubles.
          0 -> _age = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_age == null) {
        Assertions.missingField(reader, "age")
      }
      return EpgQuery.AdultRating(
        age = _age
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: EpgQuery.AdultRating) {
      writer.name("age")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.age)
    }
  }
}
