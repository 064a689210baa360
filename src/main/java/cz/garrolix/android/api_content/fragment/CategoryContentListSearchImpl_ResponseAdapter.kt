/*
 * Converts the JSON of the CategoryContentListSearch fragment to and from its Kotlin model
 * classes, with one Adapter object per nested model type. Reading starts at
 * CategoryContentListSearch, which parses a list of Node objects. Each Node reads its own fields,
 * then, based on __typename, rewinds and re-reads the same JSON object through the matching
 * inline-fragment adapters (OnIShow, OnIRecording, OnChannelEvent, OnChannel, OnIPlayable,
 * OnPerson), which descend into smaller adapters such as Channel1, Stream or Events. Every
 * fromJson loops on reader.selectName over its RESPONSE_NAMES, keeps each value in a local and
 * builds the model at the end, calling missingField for a non-nullable field that never appeared.
 * toJson writes names and values in RESPONSE_NAMES order, then appends the fields of any non-null
 * fragment into the same JSON object; the adapters keep no mutable state between calls.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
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
 * Namespace object with no state of its own; each nested object is a stateless adapter for one
 * model class nested in CategoryContentListSearch.
 */
object CategoryContentListSearchImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root. Its only field is the required nodes list, and each element
   * goes through the Node adapter.
   */
  object CategoryContentListSearch : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch> {
    /**
     * selectName returns the position of a matched name in this list, so the when branches below
     * depend on this order; reordering the list without renumbering the branches would put values
     * into the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    /**
     * selectName passes over names that are not in RESPONSE_NAMES and returns an index outside the
     * list once the object has no entries left, which reaches else and ends the loop; a key seen
     * twice is simply assigned again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch {
      var nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Node.fromJson can call reader.rewind(). list()
          // maps the array element by element, so an empty JSON array gives an empty list and is
          // not treated as missing.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes is still null only when the key never appeared, and missingField then throws instead
      // of returning an empty list.
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Writes only the name and value; the surrounding braces come from the caller, for example the
     * obj() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Used for Node.adultRating. Reads one required Boolean; AdultRating1 and AdultRating2 below
   * repeat the same logic for the types reached through Channel and Channel1.
   */
  object AdultRating : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating> {
    val RESPONSE_NAMES: List<String> = listOf("obsolete_forAdult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating {
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing obsolete_forAdult key makes the whole adultRating object fail, even though Node
      // accepts the object itself being null.
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating(
        obsolete_forAdult = obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * All three fields go through the nullable adapters and skip missingField, so an absent key and
   * an explicit JSON null both give null in the model.
   */
  object Availability : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Availability> {
    val RESPONSE_NAMES: List<String> = listOf("accessFrom", "accessTo", "accessProblem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Availability {
      var accessFrom: Double? = null
      var accessTo: Double? = null
      var accessProblem: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Availability(
        accessFrom = accessFrom,
        accessTo = accessTo,
        accessProblem = accessProblem
      )
    }

    /**
     * Every name is written even when its value is null, so the output always carries all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Availability) {
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
    }
  }

  /**
   * Holds one required url. Node wraps this adapter in nullable(), so backdrop as a whole may be
   * null, but a present backdrop must carry a url.
   */
  object Backdrop : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Backdrop> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Backdrop {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Backdrop(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Backdrop) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same reading as AdultRating, producing the separate type held by Channel.adultRating inside
   * RecordingMeta.
   */
  object AdultRating1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating1> {
    val RESPONSE_NAMES: List<String> = listOf("obsolete_forAdult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating1 {
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating1(
        obsolete_forAdult = obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating1) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Same reading as AdultRating, producing the type held by Channel1.adultRating under
   * OnChannelEvent.
   */
  object AdultRating2 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating2> {
    val RESPONSE_NAMES: List<String> = listOf("obsolete_forAdult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating2 {
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating2(
        obsolete_forAdult = obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating2) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Node's own poster with one required url; Poster1 further down reads the same shape for
   * Channel1.
   */
  object Poster : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Read only from RecordingMeta, where it is wrapped in nullable(): the object may be null, but
   * when present it must have an id.
   */
  object Obsolete_event : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Obsolete_event> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Obsolete_event {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Obsolete_event(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Obsolete_event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * total is nullable and never passed to missingField, so a pageInfo object without total still
   * parses, with total = null.
   */
  object PageInfo : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.PageInfo {
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.PageInfo(
        total = total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.PageInfo) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Reached through OnChannel. Like the root adapter it reads a required list, but its elements
   * are Node1, the smaller node shape that handles only the ChannelEvent fragment.
   */
  object Events : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Events> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Events {
      var nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered with obj(true) because Node1.fromJson rewinds the reader to read
          // OnChannelEvent1 from the same object.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Events(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Events) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Poster for Channel1, with the same single required url as Poster.
   */
  object Poster1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster1(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Inline-fragment adapter that Stream calls directly, without obj(), after a rewind, so its four
   * optional numbers are read from and written into the stream's own JSON object rather than a
   * nested one.
   */
  object OnStorageStream : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnStorageStream> {
    val RESPONSE_NAMES: List<String> = listOf("position", "timeFrom", "timeTo", "duration")

    /**
     * The reader starts again at the top of the stream object, so selectName passes over
     * __typename here and keeps only the four listed values; any of them absent or null stays
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnStorageStream {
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
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnStorageStream(
        position = position,
        timeFrom = timeFrom,
        timeTo = timeTo,
        duration = duration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnStorageStream) {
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
   * Node shape used for Events.nodes: reads __typename and id, then adds the ChannelEvent fragment
   * when the type matches.
   */
  object Node1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node1 {
      var __typename: String? = null
      var id: String? = null
      var onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment choice below depends on __typename, so a node without it is rejected with
      // IllegalStateException before any fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The expression is true when __typename is in the listed set; it holds no variable or defer
      // conditions, so only the type name decides. "ChannelEvent" yields an onChannelEvent value;
      // any other name leaves it null.
      if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above consumed the whole object, so the reader must return to its start before
        // OnChannelEvent1 can find title, start and end; this works because Events buffered the
        // element with obj(true).
        reader.rewind()
        onChannelEvent = OnChannelEvent1.fromJson(reader, customScalarAdapters)
      }
      // id is checked only now, so a ChannelEvent node lacking both id and a fragment field
      // reports the fragment field, since OnChannelEvent1 has already thrown.
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node1(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        onChannelEvent = onChannelEvent
      )
    }

    /**
     * The fragment fields follow __typename and id in the same object, because OnChannelEvent1 is
     * called directly rather than through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onChannelEvent != null) {
        OnChannelEvent1.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
    }
  }

  /**
   * Fragment read from a Node1 whose type is ChannelEvent. Unlike OnChannelEvent it requires a
   * title and has no channel; all three fields must be present.
   */
  object OnChannelEvent1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent1 {
      var title: String? = null
      var start: Double? = null
      var end: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments are evaluated in order, so when several keys are absent the error names
      // title first, then start, then end.
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent1(
        title = title ?: missingField(reader, "title"),
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent1) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Fragment for nodes typed ChannelEvent or PvrRecording. Its only field, recordingMeta, may be
   * absent or null, and both cases give null.
   */
  object OnIRecording : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIRecording> {
    val RESPONSE_NAMES: List<String> = listOf("recordingMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIRecording {
      var recordingMeta: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.RecordingMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough because RecordingMeta never rewinds; nullable() lets a JSON null
          // stand for the whole object.
          0 -> recordingMeta = RecordingMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIRecording(
        recordingMeta = recordingMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIRecording) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters, value.recordingMeta)
    }
  }

  /**
   * channel is required and obsolete_event is optional; each is read one level further down by the
   * Channel and Obsolete_event adapters.
   */
  object RecordingMeta : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.RecordingMeta> {
    val RESPONSE_NAMES: List<String> = listOf("channel", "obsolete_event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.RecordingMeta {
      var channel: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel? = null
      var obsolete_event: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Obsolete_event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here, so a JSON null for channel is not accepted as an absent channel.
          0 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          1 -> obsolete_event = Obsolete_event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.RecordingMeta(
        channel = channel ?: missingField(reader, "channel"),
        obsolete_event = obsolete_event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.RecordingMeta) {
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("obsolete_event")
      Obsolete_event.obj().nullable().toJson(writer, customScalarAdapters, value.obsolete_event)
    }
  }

  /**
   * Channel as seen from RecordingMeta: a required id plus an optional adultRating read with
   * AdultRating1. Channel1 is the fuller shape used under OnChannelEvent.
   */
  object Channel : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("id", "adultRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel {
      var id: String? = null
      var adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adultRating = AdultRating1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel(
        id = id ?: missingField(reader, "id"),
        adultRating = adultRating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("adultRating")
      AdultRating1.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
    }
  }

  /**
   * Channel under OnChannelEvent: id, type and title are required, while poster and adultRating
   * may be null or absent.
   */
  object Channel1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "poster", "adultRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel1 {
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var poster: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster1? = null
      var adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> poster = Poster1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> adultRating = AdultRating2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated top to bottom, so with several required keys absent the reported
      // one is id, then type, then title.
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel1(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        title = title ?: missingField(reader, "title"),
        poster = poster,
        adultRating = adultRating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("poster")
      Poster1.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("adultRating")
      AdultRating2.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
    }
  }

  /**
   * Polymorphic stream read through OnIPlayable: only __typename is read directly, and the
   * StorageStream fragment supplies the remaining fields.
   */
  object Stream : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Stream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Stream {
      var __typename: String? = null
      var onStorageStream: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnStorageStream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing stops with IllegalStateException
      // rather than through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only the type name StorageStream sets onStorageStream; for any other __typename the Stream
      // keeps just its type name.
      if (possibleTypes("StorageStream").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Needs the buffered reader that OnIPlayable sets up with Stream.obj(true).
        reader.rewind()
        onStorageStream = OnStorageStream.fromJson(reader, customScalarAdapters)
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Stream(
        __typename = __typename,
        onStorageStream = onStorageStream
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Stream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With onStorageStream null nothing more is written, so the object then holds only
      // __typename.
      if (value.onStorageStream != null) {
        OnStorageStream.toJson(writer, customScalarAdapters, value.onStorageStream)
      }
    }
  }

  /**
   * Holds a required pageInfo object whose total is optional, so a pageInfo with no keys parses to
   * a PageInfo with total = null.
   */
  object SubItems : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.SubItems {
      var pageInfo: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.SubItems(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.SubItems) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Fragment for nodes whose __typename is Person; initials is required.
   */
  object OnPerson : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnPerson> {
    val RESPONSE_NAMES: List<String> = listOf("initials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnPerson {
      var initials: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnPerson(
        initials = initials ?: missingField(reader, "initials")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnPerson) {
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
    }
  }

  /**
   * Fragment for nodes typed Channel; its required events object holds the Node1 list.
   */
  object OnChannel : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannel> {
    val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannel {
      var events: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannel(
        events = events ?: missingField(reader, "events")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannel) {
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * Fragment for a Node whose __typename is ChannelEvent: start, end and channel are all required,
   * and channel is read with Channel1.
   */
  object OnChannelEvent : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent {
      var start: Double? = null
      var end: Double? = null
      var channel: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Channel1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough because Channel1 never rewinds.
          2 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Adapter for each element of the root nodes list and the centre of this file: it reads the ten
   * shared fields, then fills zero to four fragment fields depending on __typename.
   */
  object Node : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node> {
    /**
     * Indices 0 to 9 match the when branches below. Fragment-only names such as showMeta or stream
     * are absent here, so this loop passes over them and the fragment adapters pick them up after
     * a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "view", "title", "poster", "backdrop", "availability", "adultRating", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      var title: String? = null
      var poster: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Poster? = null
      var backdrop: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Backdrop? = null
      var availability: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Availability? = null
      var adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.AdultRating? = null
      var subItems: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.SubItems? = null
      var onIShow: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIShow? = null
      var onIRecording: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIRecording? = null
      var onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannelEvent? = null
      var onChannel: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnChannel? = null
      var onIPlayable: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIPlayable? = null
      var onPerson: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnPerson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> backdrop = Backdrop.obj().nullable().fromJson(reader, customScalarAdapters)
          // availability and subItems use obj() without nullable(), so each must be an object;
          // poster, backdrop and adultRating also accept JSON null.
          7 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          8 -> adultRating = AdultRating.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked before the fragments because every possibleTypes test below reads __typename.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The tests are independent and several can pass at once. For ChannelEvent the IShow,
      // IRecording, ChannelEvent and IPlayable tests all pass; for Channel only the Channel and
      // IPlayable tests; for Person only the last one; for a name in no list every fragment field
      // stays null.
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment needs its own rewind because the previous read, whether the base loop or
        // an earlier fragment, left the reader at the end of the object; rewinding works because
        // the root list built each element with obj(true).
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }
      // ChannelEvent and PvrRecording only, so a PvrRecording node gets onIShow, onIRecording and
      // onIPlayable but no onChannelEvent.
      if (possibleTypes("ChannelEvent", "PvrRecording").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onIRecording = OnIRecording.fromJson(reader, customScalarAdapters)
      }
      // A ChannelEvent node reads the start, end and channel fields here, and the checks on either
      // side of this one also pass for it.
      if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
      }
      // Channel is the only type here; a Channel node also passes the IPlayable test that follows.
      if (possibleTypes("Channel").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onChannel = OnChannel.fromJson(reader, customScalarAdapters)
      }
      // ContentPlayable appears in no other list, so such a node gets onIPlayable alone, while
      // VodEntry passes both this test and the IShow one.
      if (possibleTypes("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onIPlayable = OnIPlayable.fromJson(reader, customScalarAdapters)
      }
      // Person is in no other list, so a Person node gets only onPerson.
      if (possibleTypes("Person").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPerson = OnPerson.fromJson(reader, customScalarAdapters)
      }
      // Required base fields are checked only after the fragments have been read, so a missing
      // field inside a matched fragment is reported before a missing id, type, view, title,
      // availability or subItems.
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        view = view ?: missingField(reader, "view"),
        title = title ?: missingField(reader, "title"),
        poster = poster,
        backdrop = backdrop,
        availability = availability ?: missingField(reader, "availability"),
        adultRating = adultRating,
        subItems = subItems ?: missingField(reader, "subItems"),
        onIShow = onIShow,
        onIRecording = onIRecording,
        onChannelEvent = onChannelEvent,
        onChannel = onChannel,
        onIPlayable = onIPlayable,
        onPerson = onPerson
      )
    }

    /**
     * Writes the ten base fields in RESPONSE_NAMES order, then the fields of each non-null
     * fragment. The fragment adapters are called directly, so they add names to this object
     * instead of opening a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Node) {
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
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      writer.name("adultRating")
      AdultRating.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
      // Only non-null fragments are written; for a Node built by fromJson those are exactly the
      // fragments its __typename selected.
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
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
      if (value.onPerson != null) {
        OnPerson.toJson(writer, customScalarAdapters, value.onPerson)
      }
    }
  }

  /**
   * Fragment for ChannelEvent, ContentShow, PvrBundle, PvrRecording and VodEntry nodes. Its
   * showMeta object is required, though ShowMeta's own duration may be null.
   */
  object OnIShow : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf("showMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIShow {
      var showMeta: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.ShowMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIShow(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIShow) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * Reads an optional duration; an absent key and a JSON null both give null, and an object with
   * no keys still parses.
   */
  object ShowMeta : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf("duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.ShowMeta {
      var duration: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.ShowMeta(
        duration = duration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.ShowMeta) {
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Fragment for Channel, ChannelEvent, ContentPlayable, PvrRecording and VodEntry nodes. The
   * required stream object is polymorphic and is read through Stream.
   */
  object OnIPlayable : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIPlayable> {
    val RESPONSE_NAMES: List<String> = listOf("stream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIPlayable {
      var stream: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.Stream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Stream.fromJson rewinds the reader to read its
          // StorageStream fragment.
          0 -> stream = Stream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIPlayable(
        stream = stream ?: missingField(reader, "stream")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.CategoryContentListSearch.OnIPlayable) {
      writer.name("stream")
      // The same buffered wrapper is used for writing; Stream then writes __typename and any
      // OnStorageStream fields into this one object.
      Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)
    }
  }
}
