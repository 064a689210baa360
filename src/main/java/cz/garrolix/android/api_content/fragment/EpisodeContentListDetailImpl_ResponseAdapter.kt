/*
 * Converts the EpisodeContentListDetail fragment and each of its nested selections between JSON
 * and Kotlin objects, with one adapter object per selection. Reading starts at the root adapter,
 * which reads the nodes array and passes each element to Node. Node calls the adapters for poster,
 * backdrop, availability, actions and short actions, then, depending on the __typename it read,
 * re-reads the same object through OnChannelEvent, OnIRecording, OnIShow and OnIPlayable. Every
 * adapter here that calls reader.rewind() (Action, Node, Stream) is reached through obj(true),
 * which buffers the object first. Each fromJson gathers fields into nullable locals in whatever
 * order the input gives, then throws on required ones still null; each toJson writes fields back
 * in a fixed order, merging fragment fields into the enclosing object.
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
 * Each nested object holds no state besides its RESPONSE_NAMES list, so one instance can serve any
 * number of reads and writes.
 */
public object EpisodeContentListDetailImpl_ResponseAdapter {
  /**
   * Root adapter for the fragment: it reads and writes only the nodes array and hands every
   * element to Node.
   */
  public object EpisodeContentListDetail :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail> {
    /**
     * selectName returns a name's position in this list, so the order here must match the numbered
     * branches of the when in fromJson; a new name needs a branch with the next index. The same
     * rule holds for every RESPONSE_NAMES in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    /**
     * This fromJson never calls beginObject or endObject, so the reader must already be inside the
     * fragment's object; the same is true of every adapter below, whose braces come from an obj()
     * wrapper at the call site.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail {
      var nodes: List<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Node>? =
          null
      // The loop goes name by name. selectName passes over names that are not in RESPONSE_NAMES
      // together with their values, and it returns -1 once the object has no names left, which the
      // else branch turns into the loop exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read through obj(true), which buffers the whole node so Node.fromJson
          // can rewind to its start for its inline fragments; an empty array gives an empty list,
          // which passes the check below.
          0 -> nodes =
              Node.obj(true).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // missingField returns Nothing, so past this line Kotlin smart-casts nodes to non-null, and
      // the constructor call needs no !! here, unlike the other adapters.
      if (nodes == null) missingField(reader, "nodes")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail(
        nodes = nodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail,
    ) {
      // Only the name/value pair is written here; Node.obj(true) wraps each list element in its
      // own object braces.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Reads one entry of a node's actions list: it picks out __typename, then offers the very same
   * object to the ActionFields fragment adapter.
   */
  public object Action :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Action> {
    /**
     * Only __typename is listed, so the first pass skips every other name in the object and leaves
     * them for ActionFields after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Action {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The action fields fragment is read again from the start of the object
      reader.rewind()
      // The rewind above works only because Node reads actions through Action.obj(true), which
      // buffers each element; ActionFields then sees the whole object again, __typename included.
      val actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so when both are broken, a failure raised inside
      // ActionFields surfaces before the missing __typename does.
      if (__typename == null) missingField(reader, "__typename")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Action(
        __typename = __typename!!,
        actionFields = actionFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ActionFields writes its own names into the same object right after __typename, so the
      // output is one flat object rather than a nested one.
      ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters,
          value.actionFields)
    }
  }

  /**
   * Reads one name/value pair from a short action's arguments list; both strings are required.
   */
  public object Argument :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Argument> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Argument {
      var name: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either missing name makes missingField throw, so the !! assertions in the constructor call
      // cannot fail.
      if (name == null) missingField(reader, "name")
      if (value == null) missingField(reader, "value")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Argument(
        name = name!!,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Argument,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the optional target of a short action: an id, a type string and a view value; all three
   * are required whenever the object itself is present.
   */
  public object Content :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "view")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Content {
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // view is decoded by ViewEnum_ResponseAdapter rather than a string adapter, so it is
          // stored as a ViewEnum, and toJson encodes it back through the same adapter.
          2 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      if (view == null) missingField(reader, "view")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Content(
        id = id!!,
        type = type!!,
        view = view!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Content,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
    }
  }

  /**
   * Reads one element of nodes: eleven common fields plus up to four type-conditional fragments
   * chosen by __typename.
   */
  public object Node :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Node> {
    /**
     * Eleven names indexed 0 to 10 in the when; description, poster and backdrop may be null,
     * while every other one is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "view",
      "title",
      "description",
      "poster",
      "backdrop",
      "availability",
      "actions",
      "shortActions"
    )

    /**
     * Works in two phases: a single pass fills the common fields, then each inline fragment whose
     * type condition lists __typename re-reads the buffered object from its first name.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Node {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      var title: String? = null
      var description: String? = null
      var poster: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Poster? = null
      var backdrop: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Backdrop? =
          null
      var availability:
          cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Availability? = null
      var actions:
          List<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Action>? = null
      var shortActions:
          List<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShortAction>? =
          null
      // A name that appears twice in the object is matched both times, and the later value
      // replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is optional: an explicit JSON null and an absent name both leave it null,
          // and no missingField check follows.
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // poster and backdrop are wrapped in nullable(), so a JSON null gives null; availability
          // below has no such wrapper and is also checked as required.
          6 -> poster = Poster.obj().nullable().fromJson(reader,
              customScalarAdapters)

          7 -> backdrop = Backdrop.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // availability must be present as an object, yet every field inside it is optional.
          8 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          // Action elements need obj(true) because Action.fromJson rewinds; shortActions use plain
          // obj() because ShortAction never rewinds.
          9 -> actions =
              Action.obj(true).list().fromJson(reader, customScalarAdapters)

          10 -> shortActions =
              ShortAction.obj().list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // __typename is checked with check(), which throws IllegalStateException instead of going
      // through missingField, and it comes before the fragments because every type condition is
      // evaluated against it; the other required fields are checked only after the fragment reads.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment whose type condition matches re-reads the object from the start
      val onChannelEvent = reader.run {
        // A worked case: __typename "ChannelEvent" matches all four conditions, so such a node is
        // read five times in total; "PvrRecording" matches onIRecording, onIShow and onIPlayable;
        // "Channel" matches only onIPlayable; a type listed nowhere leaves all four fragments
        // null.
        val possibleTypesBooleanExpression =
            possibleTypes("ChannelEvent")
        // The expression holds only a possibleTypes element, so whether it is true comes down to
        // whether __typename is one of the listed names.
        if(possibleTypesBooleanExpression.evaluate(
            customScalarAdapters.falseVariables,__typename,
            customScalarAdapters.deferredFragmentIdentifiers, null
        )) {
          // Rewinding returns the reader to this node's first name; the fragment adapter then
          // reads until selectName returns -1, so the reader is back at the end of the object and
          // the next fragment can rewind again.
          reader.rewind()
          OnChannelEvent.fromJson(reader, customScalarAdapters)
        } else null
      }

      // Lists two types, so a ChannelEvent node gets both onChannelEvent and onIRecording, and a
      // PvrRecording node gets onIRecording without onChannelEvent.
      val onIRecording = reader.run {
        val possibleTypesBooleanExpression =
            possibleTypes("ChannelEvent", "PvrRecording")
        if(possibleTypesBooleanExpression.evaluate(
            customScalarAdapters.falseVariables,__typename,
            customScalarAdapters.deferredFragmentIdentifiers, null
        )) {
          reader.rewind()
          OnIRecording.fromJson(reader, customScalarAdapters)
        } else null
      }

      // Lists five types; ContentShow and PvrBundle nodes match only this condition among the four
      // and get onIShow alone.
      val onIShow = reader.run {
        val possibleTypesBooleanExpression =
            possibleTypes("ChannelEvent", "ContentShow", "PvrBundle",
            "PvrRecording", "VodEntry")
        if(possibleTypesBooleanExpression.evaluate(
            customScalarAdapters.falseVariables,__typename,
            customScalarAdapters.deferredFragmentIdentifiers, null
        )) {
          reader.rewind()
          OnIShow.fromJson(reader, customScalarAdapters)
        } else null
      }

      // The only condition listing Channel and ContentPlayable, so nodes of either type get
      // onIPlayable and no other fragment.
      val onIPlayable = reader.run {
        val possibleTypesBooleanExpression =
            possibleTypes("Channel", "ChannelEvent", "ContentPlayable",
            "PvrRecording", "VodEntry")
        if(possibleTypesBooleanExpression.evaluate(
            customScalarAdapters.falseVariables,__typename,
            customScalarAdapters.deferredFragmentIdentifiers, null
        )) {
          reader.rewind()
          OnIPlayable.fromJson(reader, customScalarAdapters)
        } else null
      }

      // These checks follow the fragment reads, so a node lacking, for example, title still goes
      // through every matching fragment pass before missingField throws.
      if (id == null) missingField(reader, "id")
      if (type == null) missingField(reader, "type")
      if (view == null) missingField(reader, "view")
      if (title == null) missingField(reader, "title")
      if (availability == null) missingField(reader, "availability")
      if (actions == null) missingField(reader, "actions")
      if (shortActions == null) missingField(reader, "shortActions")

      // Fragments whose condition did not match stay null here, and toJson uses that null to
      // decide whether to write their fields at all.
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Node(
        __typename = __typename!!,
        id = id!!,
        type = type!!,
        view = view!!,
        title = title!!,
        description = description,
        poster = poster,
        backdrop = backdrop,
        availability = availability!!,
        actions = actions!!,
        shortActions = shortActions!!,
        onChannelEvent = onChannelEvent,
        onIRecording = onIRecording,
        onIShow = onIShow,
        onIPlayable = onIPlayable
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Node,
    ) {
      // Common fields are always written, nulls included through the nullable adapters, in the
      // same order as RESPONSE_NAMES.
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
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters,
          value.backdrop)
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      writer.name("actions")
      // Each action is written through Action.toJson inside an object supplied by obj(true), so
      // __typename and the ActionFields output share that object.
      Action.obj(true).list().toJson(writer, customScalarAdapters,
          value.actions)
      writer.name("shortActions")
      ShortAction.obj().list().toJson(writer, customScalarAdapters,
          value.shortActions)
      // Fragment adapters write their names straight into this node's object. Their names
      // (channel, start, end, recordingMeta, showMeta, stream) overlap neither the common ones nor
      // each other, so the merged object holds no repeated key.
      if (value.onChannelEvent != null) {
        OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
      }
      if (value.onIRecording != null) {
        OnIRecording.toJson(writer, customScalarAdapters, value.onIRecording)
      }
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
      if (value.onIPlayable != null) {
        OnIPlayable.toJson(writer, customScalarAdapters, value.onIPlayable)
      }
    }
  }

  /**
   * Reads an image reference with one required url string; a node's poster may be null as a whole,
   * but a present poster must carry url.
   */
  public object Poster :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Poster> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Poster {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) missingField(reader, "url")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Poster(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Poster,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as Poster but its own type; a present backdrop object without url makes
   * missingField throw for the whole node.
   */
  public object Backdrop :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Backdrop> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Backdrop {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) missingField(reader, "url")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Backdrop(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Backdrop,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a node's access window and problem note. All three fields are optional and unchecked, so
   * even an empty object {} yields an Availability with every field null.
   */
  public object Availability :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Availability> {
    public val RESPONSE_NAMES: List<String> = listOf("accessFrom", "accessTo", "accessProblem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Availability {
      // Nothing here compares accessFrom with accessTo; each Double is read and stored on its own.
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
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Availability(
        accessFrom = accessFrom,
        accessTo = accessTo,
        accessProblem = accessProblem
      )
    }

    /**
     * All three names are written even when their values are null, so reading {} and writing it
     * back produces three explicit nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Availability,
    ) {
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
    }
  }

  /**
   * Reads one compact action of a node: required id, title, type and arguments, plus an optional
   * content target.
   */
  public object ShortAction :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShortAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "content", "arguments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShortAction {
      var id: String? = null
      var title: String? = null
      var type: String? = null
      var content: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Content? =
          null
      var arguments:
          List<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Argument>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // content is wrapped in nullable() and, unlike the other fields, has no missingField
          // check, so both a JSON null and an absent name give null.
          3 -> content = Content.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // arguments must be present but may be an empty list; its elements are read as objects
          // through Argument.obj().
          4 -> arguments =
              Argument.obj().list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (title == null) missingField(reader, "title")
      if (type == null) missingField(reader, "type")
      if (arguments == null) missingField(reader, "arguments")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShortAction(
        id = id!!,
        title = title!!,
        type = type!!,
        content = content,
        arguments = arguments!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShortAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("content")
      Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("arguments")
      Argument.obj().list().toJson(writer, customScalarAdapters,
          value.arguments)
    }
  }

  /**
   * Holds the fields of a node that matches the playable type condition: one required stream
   * object.
   */
  public object OnIPlayable :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIPlayable> {
    public val RESPONSE_NAMES: List<String> = listOf("stream")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIPlayable {
      var stream: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Stream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stream is read with obj(true) because Stream.fromJson rewinds for its own
          // StorageStream fragment; plain obj() would leave it nothing to rewind to.
          0 -> stream = Stream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (stream == null) missingField(reader, "stream")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIPlayable(
        stream = stream!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIPlayable,
    ) {
      writer.name("stream")
      Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)
    }
  }

  /**
   * Reads a stream object: __typename is always required, and the StorageStream fields are added
   * only when __typename is exactly "StorageStream".
   */
  public object Stream :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Stream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Stream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, a missing __typename throws IllegalStateException through check() rather than
      // going through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      val onStorageStream = reader.run {
        val possibleTypesBooleanExpression =
            possibleTypes("StorageStream")
        if(possibleTypesBooleanExpression.evaluate(
            customScalarAdapters.falseVariables,__typename,
            customScalarAdapters.deferredFragmentIdentifiers, null
        )) {
          reader.rewind()
          OnStorageStream.fromJson(reader, customScalarAdapters)
        } else null
      }

      // For any other stream type onStorageStream stays null, and toJson then writes only
      // __typename.
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Stream(
        __typename = __typename!!,
        onStorageStream = onStorageStream
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Stream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onStorageStream != null) {
        OnStorageStream.toJson(writer, customScalarAdapters, value.onStorageStream)
      }
    }
  }

  /**
   * Reads the playback fields of a StorageStream; all three Doubles are optional and unchecked, so
   * absent names simply give null.
   */
  public object OnStorageStream :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnStorageStream> {
    public val RESPONSE_NAMES: List<String> = listOf("position", "timeFrom", "duration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnStorageStream {
      var position: Double? = null
      var timeFrom: Double? = null
      var duration: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnStorageStream(
        position = position,
        timeFrom = timeFrom,
        duration = duration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnStorageStream,
    ) {
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("timeFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Holds the fields of a node that matches the recording type condition. OnIRecording itself
   * checks nothing, because recordingMeta may be null or absent; only RecordingMeta, when present,
   * can fail on its required fields.
   */
  public object OnIRecording :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIRecording> {
    public val RESPONSE_NAMES: List<String> = listOf("recordingMeta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIRecording {
      var recordingMeta:
          cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.RecordingMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recordingMeta = RecordingMeta.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIRecording(
        recordingMeta = recordingMeta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIRecording,
    ) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters,
          value.recordingMeta)
    }
  }

  /**
   * Reads recording details: a required channel (Channel1), required start and end Doubles, and an
   * optional obsolete_event.
   */
  public object RecordingMeta :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.RecordingMeta> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "start", "end", "obsolete_event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.RecordingMeta {
      var channel: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel1? =
          null
      var start: Double? = null
      var end: Double? = null
      var obsolete_event:
          cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Obsolete_event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          // start and end use DoubleAdapter rather than the nullable one and are then required by
          // missingField, so a recording without either name fails the whole node.
          1 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> obsolete_event = Obsolete_event.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      if (channel == null) missingField(reader, "channel")
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.RecordingMeta(
        channel = channel!!,
        start = start!!,
        end = end!!,
        obsolete_event = obsolete_event
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.RecordingMeta,
    ) {
      writer.name("channel")
      Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("obsolete_event")
      Obsolete_event.obj().nullable().toJson(writer, customScalarAdapters,
          value.obsolete_event)
    }
  }

  /**
   * Channel as it appears under RecordingMeta; it has the same names as Channel but is a separate
   * type and adapter, so a change to one does not carry over to the other.
   */
  public object Channel1 :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "adultRating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel1 {
      var id: String? = null
      var title: String? = null
      var adultRating:
          cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // adultRating may be null or absent, but when present, AdultRating1 requires its single
          // flag.
          2 -> adultRating = AdultRating1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (title == null) missingField(reader, "title")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel1(
        id = id!!,
        title = title!!,
        adultRating = adultRating
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adultRating")
      AdultRating1.obj().nullable().toJson(writer, customScalarAdapters,
          value.adultRating)
    }
  }

  /**
   * Reads a single required Boolean; only Channel1 uses this adapter.
   */
  public object AdultRating1 :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating1> {
    public val RESPONSE_NAMES: List<String> = listOf("obsolete_forAdult")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating1 {
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      if (obsolete_forAdult == null) missingField(reader, "obsolete_forAdult")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating1(
        obsolete_forAdult = obsolete_forAdult!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating1,
    ) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Reads an object with one required id string; RecordingMeta wraps it in nullable(), so the
   * object as a whole may be missing.
   */
  public object Obsolete_event :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Obsolete_event> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Obsolete_event {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Obsolete_event(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Obsolete_event,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Holds the fields added to a node whose __typename is ChannelEvent: a required channel and
   * required start and end.
   */
  public object OnChannelEvent :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnChannelEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "start", "end")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnChannelEvent {
      // The locals are declared in a different order from RESPONSE_NAMES, which has no effect:
      // each branch is chosen by index, so 0 sets channel, 1 sets start and 2 sets end.
      var start: Double? = null
      var channel: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel? =
          null
      var end: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          1 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (channel == null) missingField(reader, "channel")
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnChannelEvent(
        channel = channel!!,
        start = start!!,
        end = end!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnChannelEvent,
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
   * Channel as it appears under OnChannelEvent; it pairs with AdultRating rather than with
   * AdultRating1.
   */
  public object Channel :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "adultRating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel {
      var id: String? = null
      var title: String? = null
      var adultRating:
          cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> adultRating = AdultRating.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (title == null) missingField(reader, "title")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel(
        id = id!!,
        title = title!!,
        adultRating = adultRating
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.Channel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adultRating")
      AdultRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.adultRating)
    }
  }

  /**
   * Holds the same single required Boolean as AdultRating1, used only under Channel.
   */
  public object AdultRating :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating> {
    public val RESPONSE_NAMES: List<String> = listOf("obsolete_forAdult")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating {
      var obsolete_forAdult: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      if (obsolete_forAdult == null) missingField(reader, "obsolete_forAdult")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating(
        obsolete_forAdult = obsolete_forAdult!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.AdultRating,
    ) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Holds the fields added to a node that matches the show type condition; showMeta must be
   * present as an object, though every field inside it is optional.
   */
  public object OnIShow :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIShow> {
    public val RESPONSE_NAMES: List<String> = listOf("showMeta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIShow {
      var showMeta: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShowMeta? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike poster or recordingMeta, showMeta has no nullable() wrapper, and the check
          // below rejects an absent showMeta.
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (showMeta == null) missingField(reader, "showMeta")
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIShow(
        showMeta = showMeta!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.OnIShow,
    ) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * Reads descriptive numbers and a short title of a show; none of the five fields is required,
   * and no check follows the loop.
   */
  public object ShowMeta :
      Adapter<cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShowMeta> {
    public val RESPONSE_NAMES: List<String> = listOf("duration", "shortTitle", "episodeNo",
        "seasonNo", "mdbTitleID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShowMeta {
      var duration: Double? = null
      var shortTitle: String? = null
      var episodeNo: Int? = null
      var seasonNo: Int? = null
      var mdbTitleID: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three Int fields go through NullableIntAdapter, so a JSON null and a missing name
          // both end as null.
          2 -> episodeNo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> seasonNo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> mdbTitleID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShowMeta(
        duration = duration,
        shortTitle = shortTitle,
        episodeNo = episodeNo,
        seasonNo = seasonNo,
        mdbTitleID = mdbTitleID
      )
    }

    /**
     * Every field is written, so a ShowMeta read from {} comes back out with five explicit nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.EpisodeContentListDetail.ShowMeta,
    ) {
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("episodeNo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNo)
      writer.name("seasonNo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNo)
      writer.name("mdbTitleID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mdbTitleID)
    }
  }
}
