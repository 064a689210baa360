/*
 * Converts the JSON response of ReelsButtonsQuery into its typed model and back, with one adapter
 * object per nesting level. Data holds Content, Content holds SubItems, and SubItems holds a list
 * of Node. A Node that is a Channel carries OnChannel and Events, whose list holds Node1 entries
 * with Action lists and an optional OnChannelEvent. Each fromJson collects the names in its
 * RESPONSE_NAMES, builds the model, and throws through missingField for any required field it
 * never saw. Node, Node1 and Action read the same JSON object twice via rewind, so their callers
 * wrap them with obj(true).
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.garrolix.android.api_content.ReelsButtonsQuery
import cz.garrolix.android.api_content.fragment.ActionFieldsImpl_ResponseAdapter

object ReelsButtonsQuery_ResponseAdapter {
  object Data : Adapter<ReelsButtonsQuery.Data> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * are keyed by those indices.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.Data {
      var _content: ReelsButtonsQuery.Content? = null

      // Each local is filled when its name comes up, so fields may arrive in any order; the first
      // selectName result with no matching branch ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField returns Nothing, so it can only throw; a response without content never
      // yields a Data.
      return ReelsButtonsQuery.Data(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.Data
    ) {
      // Content goes through obj() so its fields sit in their own nested JSON object, matching how
      // fromJson reads them.
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  object Content : Adapter<ReelsButtonsQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.Content {
      var _id: String? = null
      var _subItems: ReelsButtonsQuery.SubItems? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subItems = SubItems.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Arguments are evaluated left to right, so when both fields are absent the error names id,
      // not subItems.
      return ReelsButtonsQuery.Content(
        id = _id ?: missingField(reader, "id"),
        subItems = _subItems ?: missingField(reader, "subItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.Content
    ) {
      // No beginObject call here, because callers reach this adapter through obj(), which writes
      // the braces around these fields.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters,
          value.subItems)
    }
  }

  object SubItems : Adapter<ReelsButtonsQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.SubItems {
      var _nodes: List<ReelsButtonsQuery.Node>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that Node.fromJson can rewind and read the
          // element a second time for the Channel part.
          0 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty nodes array is accepted and gives an empty list; only an absent nodes field
      // throws.
      return ReelsButtonsQuery.SubItems(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.SubItems
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Reads entries of Events.nodes: common fields on a first pass, plus an optional ChannelEvent
   * part whose start sits in the same JSON object.
   */
  object Node1 : Adapter<ReelsButtonsQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "actions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.Node1 {
      var _onChannelEvent: ReelsButtonsQuery.OnChannelEvent? = null
      var __typename: String? = null
      var _id: String? = null
      var _actions: List<ReelsButtonsQuery.Action>? = null

      // First pass only: start is not in RESPONSE_NAMES, so this loop never reads it, even when it
      // is present.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _actions = Action.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename raises IllegalStateException rather than missingField, because the
      // type check below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: for {"__typename":"ChannelEvent","id":"e1","actions":[],"start":12.5} this is
      // true, so the reader rewinds and OnChannelEvent takes start = 12.5; for any other typename,
      // onChannelEvent stays null.
      if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The second pass relies on the buffered reader that obj(true) in Events provides for each
        // element.
        reader.rewind()
        _onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
      }
      return ReelsButtonsQuery.Node1(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        actions = _actions ?: missingField(reader, "actions"),
        onChannelEvent = _onChannelEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("actions")
      Action.obj(true).list().toJson(writer, customScalarAdapters,
          value.actions)

      // start is written into the same object as id and actions, mirroring how fromJson reads it;
      // for a null onChannelEvent nothing extra is written.
      if (value.onChannelEvent != null) {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
    }
  }

  object Action : Adapter<ReelsButtonsQuery.Action> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and hands the whole object to the ActionFields fragment
     * adapter, which picks its own fields out of the same JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.Action {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind happens for every action, whatever its type, which is why Node1 wraps Action
      // with obj(true).
      reader.rewind()
      val actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs after the fragment parse, so an error inside the fragment is
      // raised before a missing __typename is reported.
      return ReelsButtonsQuery.Action(
        __typename = __typename ?: missingField(reader, "__typename"),
        actionFields = actionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.Action
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the same object, right after __typename.
      ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters,
          value.actionFields)
    }
  }

  object OnChannelEvent : Adapter<ReelsButtonsQuery.OnChannelEvent> {
    val RESPONSE_NAMES: List<String> = listOf("start")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.OnChannelEvent {
      var _start: Double? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Once a node matched ChannelEvent, start is required; a matching node without start throws
      // instead of leaving onChannelEvent null.
      return ReelsButtonsQuery.OnChannelEvent(
        start = _start ?: missingField(reader, "start")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.OnChannelEvent
    ) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
    }
  }

  /**
   * Follows the same two-pass pattern as Node1, with Channel as the type condition and OnChannel
   * as the optional part.
   */
  object Node : Adapter<ReelsButtonsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.Node {
      var _onChannel: ReelsButtonsQuery.OnChannel? = null
      var __typename: String? = null
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For __typename "Channel" the reader rewinds and OnChannel reads events from the same
      // object; for other types onChannel is null and events is never read.
      if (possibleTypes("Channel").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onChannel = OnChannel.fromJson(reader, customScalarAdapters)
      }
      return ReelsButtonsQuery.Node(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        onChannel = _onChannel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // events is written only for nodes that carry onChannel, so nodes of other types produce
      // just __typename and id.
      if (value.onChannel != null) {
        OnChannel.toJson(writer, customScalarAdapters, value.onChannel)
      }
    }
  }

  object OnChannel : Adapter<ReelsButtonsQuery.OnChannel> {
    val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.OnChannel {
      var _events: ReelsButtonsQuery.Events? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _events = Events.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // events is required only inside this adapter, so a Channel node without events throws,
      // while a node of another type needs none.
      return ReelsButtonsQuery.OnChannel(
        events = _events ?: missingField(reader, "events")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.OnChannel
    ) {
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters,
          value.events)
    }
  }

  object Events : Adapter<ReelsButtonsQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelsButtonsQuery.Events {
      var _nodes: List<ReelsButtonsQuery.Node1>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 needs obj(true) for its rewind, and Node1 in turn wraps Action the same way.
          0 -> _nodes = Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ReelsButtonsQuery.Events(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReelsButtonsQuery.Events
    ) {
      writer.name("nodes")
      // Serialising goes through the same buffered list wrapper as parsing, so each Node1 is
      // written as its own object inside the array.
      Node1.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }
}
