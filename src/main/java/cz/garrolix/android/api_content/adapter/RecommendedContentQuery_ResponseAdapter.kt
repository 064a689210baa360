/*
 * Converts the JSON response of RecommendedContentQuery to and from its Kotlin model classes, with
 * one Apollo Adapter object for each selection level. Reading starts at Data and goes down through
 * Content, SubItems and the Node list, then into the type-conditioned and nested objects. Each
 * fromJson walks the keys of the current object with selectName, stores them in locals and builds
 * the model, failing through missingField when a required key never appeared. Node, Channel and
 * Watched need their callers to wrap them with obj(true), which buffers the object so the reader
 * can be rewound and the same keys read again. toJson mirrors this: it writes fields in
 * RESPONSE_NAMES order and puts the fields of the type-conditioned parts into the parent object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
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

import cz.garrolix.android.api_content.RecommendedContentQuery

/**
 * Each nested object pairs fromJson and toJson for one model type. Its RESPONSE_NAMES lists the
 * keys it reads, and the position of each key is the index matched in its when branches.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveExplicitTypeArguments", "UnnecessaryVariable",
    "InCorrectIndentation", "RemoveRedundantBackticks")
public object RecommendedContentQuery_ResponseAdapter {
  public object Data : Adapter<RecommendedContentQuery.Data> {
    /**
     * selectName skips keys that are not in RESPONSE_NAMES and returns an index outside the list
     * only when the object has no more keys, so the loop ends at the end of the object and unknown
     * keys do not stop it early.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Data {
      var _content: RecommendedContentQuery.Content? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Content so that the wrapper opens and closes the nested JSON object around
          // Content.fromJson; no buffering is needed because Content never rewinds.
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws when "content" never appeared, so a returned Data always holds a
      // Content.
      return RecommendedContentQuery.Data(
        content = _content ?: missingField(reader, "content")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Data,
    ) {
      // Every writer.name call must be followed directly by the value for that name, so each
      // name/value pair here and below has to stay together and in order.
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * "content" is index 0, which is the only branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("content")
  }

  public object Content : Adapter<RecommendedContentQuery.Content> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Content {
      // Locals start as null so that the elvis checks at the return can tell an absent key from
      // one that was read; if a key is repeated, the later value overwrites the earlier one.
      var _id: String? = null
      var _subItems: RecommendedContentQuery.SubItems? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both keys are required: for {"id":"a"} alone, subItems is still null here, missingField is
      // reached, and the read fails.
      return RecommendedContentQuery.Content(
        id = _id ?: missingField(reader, "id"),
        subItems =
            _subItems ?: missingField(reader, "subItems")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Content,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
    }

    /**
     * Index 0 is "id" and index 1 is "subItems", matching the branches above. Reordering the list
     * without changing the branches would route each value to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "subItems")
  }

  public object SubItems : Adapter<RecommendedContentQuery.SubItems> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.SubItems {
      var _nodes: List<RecommendedContentQuery.Node>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element, so Node.fromJson can rewind and read the same
          // element again for its type-conditioned parts; rewind depends on that buffered reader.
          // list() reads the JSON array one element at a time.
          0 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty array is accepted and gives an empty list; only an absent "nodes" key reaches
      // missingField.
      return RecommendedContentQuery.SubItems(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.SubItems,
    ) {
      writer.name("nodes")
      // Uses the same buffered element adapter as fromJson so that both directions handle one Node
      // shape.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  public object Node : Adapter<RecommendedContentQuery.Node> {
    /**
     * The first pass reads only the Node's own keys. __typename then decides which
     * type-conditioned adapters apply, and for each one the buffered object is rewound and read
     * again from its first key. Those adapters are called without obj(), so they read inside the
     * object that is already open, keep their own keys and skip the rest.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Node {
      var _typename: String? = null
      var _id: String? = null
      var _type: String? = null
      var _title: String? = null
      var _description: String? = null
      var _backdrop: RecommendedContentQuery.Backdrop? = null
      var _poster: RecommendedContentQuery.Poster? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // description, backdrop and poster accept both a JSON null and an absent key, and then
          // stay null; they have no missingField check below.
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _backdrop = Backdrop.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _poster = Poster.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The first pass must have seen __typename. Otherwise check throws IllegalStateException
      // with this message before any type-conditioned read starts.
      val __typename = _typename
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true when __typename is one of the names given to possibleTypes. For
      // "ChannelEvent", both this branch and the OnIShow branch match, so the Node gets
      // onChannelEvent and onIShow while onContentPlayable stays null.
      val _onChannelEvent = if (possibleTypes("ChannelEvent").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The previous pass left the reader at the end of the object, so each type-conditioned
        // read has to rewind first.
        reader.rewind()
        OnChannelEvent.fromJson(reader, customScalarAdapters)
      } else null
      // Only the exact name "ContentPlayable" matches here, so a Node whose __typename is
      // "VodEntry" gets only onIShow.
      val _onContentPlayable = if (possibleTypes("ContentPlayable").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnContentPlayable.fromJson(reader, customScalarAdapters)
      } else null
      // Any of these five names matches, including "ChannelEvent", which also matched the first
      // branch.
      val _onIShow = if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle",
          "PvrRecording", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnIShow.fromJson(reader, customScalarAdapters)
      } else null
      // A type-conditioned value is null when its condition did not match. The required own fields
      // are checked by missingField only after all the second-pass reads have run.
      return RecommendedContentQuery.Node(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        title = _title ?: missingField(reader, "title"),
        description = _description,
        backdrop = _backdrop,
        poster = _poster,
        onChannelEvent = _onChannelEvent,
        onContentPlayable = _onContentPlayable,
        onIShow = _onIShow
      )
    }

    /**
     * Writes the Node's own fields, then the fields of each non-null type-conditioned part
     * straight into the same object without a name of its own, so the output stays flat. The three
     * parts use disjoint keys (start/end/channel, watched, showMeta), so no name is written twice.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Node,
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
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)

      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      if (value.onChannelEvent != null) {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
      if (value.onContentPlayable != null) {
        OnContentPlayable.toJson(writer, customScalarAdapters, value.onContentPlayable)
      }
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
    }

    /**
     * The list holds only the Node's own keys, so keys such as start or showMeta are skipped
     * during the first pass and read only after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title",
        "description", "backdrop", "poster")
  }

  public object OnChannelEvent : Adapter<RecommendedContentQuery.OnChannelEvent> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.OnChannelEvent {
      // start and end are required doubles and channel is a required object, so all three keys
      // must be in the Node object for a "ChannelEvent" Node.
      var _start: Double? = null
      var _end: Double? = null
      var _channel: RecommendedContentQuery.Channel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Channel.fromJson rewinds to read OnChannel from the same object.
          2 -> _channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.OnChannelEvent(
        start = _start ?: missingField(reader, "start"),
        end = _end ?: missingField(reader, "end"),
        channel = _channel ?: missingField(reader, "channel")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.OnChannelEvent,
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)

      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }

    public val RESPONSE_NAMES: List<String> = listOf("start", "end", "channel")
  }

  /**
   * Reads the rewound channel object that Channel already passed over once. id is required, while
   * poster may be null or absent.
   */
  public object OnChannel : Adapter<RecommendedContentQuery.OnChannel> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.OnChannel {
      var _id: String? = null
      var _poster: RecommendedContentQuery.Poster1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _poster = Poster1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.OnChannel(
        id = _id ?: missingField(reader, "id"),
        poster = _poster
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.OnChannel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("poster")
      Poster1.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "poster")
  }

  public object Channel : Adapter<RecommendedContentQuery.Channel> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Channel {
      // Reads only __typename, then rewinds and always reads OnChannel with no type check, so
      // onChannel is never null.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is checked by missingField only after OnChannel has been read, so a channel
      // without __typename still fails, but only after the second pass.
      val __typename = _typename
      reader.rewind()
      val _onChannel = OnChannel.fromJson(reader, customScalarAdapters)
      return RecommendedContentQuery.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        onChannel = _onChannel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnChannel writes id and poster into the same object right after __typename, which mirrors
      // the single object that fromJson reads twice.
      OnChannel.toJson(writer, customScalarAdapters, value.onChannel)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnContentPlayable : Adapter<RecommendedContentQuery.OnContentPlayable> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.OnContentPlayable {
      var _watched: RecommendedContentQuery.Watched? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Watched.fromJson rewinds to read OnWatched; the "watched" key itself
          // is required.
          0 -> _watched = Watched.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.OnContentPlayable(
        watched = _watched ?: missingField(reader, "watched")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.OnContentPlayable,
    ) {
      writer.name("watched")
      Watched.obj(true).toJson(writer, customScalarAdapters, value.watched)
    }

    public val RESPONSE_NAMES: List<String> = listOf("watched")
  }

  public object Watched : Adapter<RecommendedContentQuery.Watched> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Watched {
      // Same two-pass pattern as Channel: read __typename, rewind, then always read OnWatched, so
      // onWatched is never null.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename = _typename
      reader.rewind()
      val _onWatched = OnWatched.fromJson(reader, customScalarAdapters)
      return RecommendedContentQuery.Watched(
        __typename = __typename ?: missingField(reader, "__typename"),
        onWatched = _onWatched
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Watched,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnWatched writes lastPlayed and lastPosition inline after __typename.
      OnWatched.toJson(writer, customScalarAdapters, value.onWatched)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnWatched : Adapter<RecommendedContentQuery.OnWatched> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.OnWatched {
      // Both values are optional and neither is checked, so an empty object gives lastPlayed and
      // lastPosition as null.
      var _lastPlayed: Double? = null
      var _lastPosition: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastPlayed = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastPosition = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.OnWatched(
        lastPlayed = _lastPlayed,
        lastPosition = _lastPosition
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.OnWatched,
    ) {
      writer.name("lastPlayed")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastPlayed)

      writer.name("lastPosition")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastPosition)
    }

    public val RESPONSE_NAMES: List<String> = listOf("lastPlayed", "lastPosition")
  }

  public object OnIShow : Adapter<RecommendedContentQuery.OnIShow> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.OnIShow {
      // Reached only for Node types that match the five-name condition; showMeta must be present
      // there.
      var _showMeta: RecommendedContentQuery.ShowMeta? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough because ShowMeta does not rewind.
          0 -> _showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.OnIShow(
        showMeta = _showMeta ?: missingField(reader, "showMeta")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.OnIShow,
    ) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }

    public val RESPONSE_NAMES: List<String> = listOf("showMeta")
  }

  public object ShowMeta : Adapter<RecommendedContentQuery.ShowMeta> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.ShowMeta {
      // Only genres is required; series, duration and ratingStars may be absent or null. For
      // example, {"genres":{"nodes":[]}} gives ShowMeta with series, duration and ratingStars null
      // and genres holding an empty list.
      var _series: RecommendedContentQuery.Series? = null
      var _duration: Double? = null
      var _ratingStars: Double? = null
      var _genres: RecommendedContentQuery.Genres? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper returns null for a JSON null without calling Series, so
          // Series.fromJson only ever sees an object.
          0 -> _series = Series.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ratingStars = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _genres = Genres.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.ShowMeta(
        series = _series,
        duration = _duration,
        ratingStars = _ratingStars,
        genres = _genres ?: missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.ShowMeta,
    ) {
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)

      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("ratingStars")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingStars)

      writer.name("genres")
      Genres.obj().toJson(writer, customScalarAdapters, value.genres)
    }

    public val RESPONSE_NAMES: List<String> = listOf("series", "duration", "ratingStars", "genres")
  }

  /**
   * Reached only when series is a non-null object, and then its id must be present.
   */
  public object Series : Adapter<RecommendedContentQuery.Series> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Series {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.Series(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Series,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id")
  }

  public object Genres : Adapter<RecommendedContentQuery.Genres> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Genres {
      // As with SubItems, an empty array gives an empty list and only an absent "nodes" key fails.
      var _nodes: List<RecommendedContentQuery.Node1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 elements are not buffered because Node1 has no type-conditioned parts to rewind
          // for.
          0 -> _nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.Genres(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Genres,
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  public object Node1 : Adapter<RecommendedContentQuery.Node1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Node1 {
      // Each genre element must contain an id, or missingField ends the whole read.
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.Node1(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Node1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Called only for a non-null backdrop object, because of the nullable wrapper in Node; inside
   * that object, url is required.
   */
  public object Backdrop : Adapter<RecommendedContentQuery.Backdrop> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Backdrop {
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.Backdrop(
        url = _url ?: missingField(reader, "url")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Backdrop,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    public val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Same shape as Backdrop: reached only for a non-null poster object on a Node, which must then
   * contain url.
   */
  public object Poster : Adapter<RecommendedContentQuery.Poster> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Poster {
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.Poster(
        url = _url ?: missingField(reader, "url")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Poster,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    public val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Used for the poster inside OnChannel. It has the same single required url as Poster but builds
   * a separate model type, Poster1.
   */
  public object Poster1 : Adapter<RecommendedContentQuery.Poster1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedContentQuery.Poster1 {
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedContentQuery.Poster1(
        url = _url ?: missingField(reader, "url")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedContentQuery.Poster1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    public val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
