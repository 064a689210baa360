/*
 * Converts the JSON response of PvrQuery to and from its Kotlin model types, with one Apollo
 * Adapter object for each selection set. Reading starts at Data and goes down through content and
 * its Pvr fragment, then two levels of subItems nodes, then the Node2 entries, and ends at a page
 * total. Each object adapter calls the adapters of its child fields in turn. Content, Node1 and
 * Action re-read their own object with reader.rewind(), so their parents wrap them with obj(true),
 * which buffers the object first; all the others use obj() and read the stream once. Writing
 * mirrors reading: fields go out in RESPONSE_NAMES order, and fragment fields are written into the
 * same object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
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

import cz.garrolix.android.api_content.PvrQuery
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.fragment.ActionFieldsImpl_ResponseAdapter
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

/**
 * Holds no mutable state. Every adapter is a singleton object, so the same instances serve every
 * call, and the RESPONSE_NAMES lists are the only fields.
 */
object PvrQuery_ResponseAdapter {
  // Action {
  object Action: Adapter<PvrQuery.Action> {
    /**
     * Only __typename is matched here. selectName skips every other key of the action object, and
     * the ActionFields adapter reads those keys after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object twice: once for __typename, then again from its start for the ActionFields
     * fragment. The rewind needs a buffered reader, which is why Node1 reads actions with
     * Action.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Action {
      var __typename: String? = null
      var actionFields: ActionFields? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next key it finds and skips keys
        // not in the list. It returns -1 at the end of the object, and the else branch then ends
        // the loop. If a key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this action object, so the fragment adapter sees all
      // of its keys, including those already passed.
      reader.rewind()
      actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField throw, so an Action is never built with a null
      // name.
      return PvrQuery.Action(
        __typename = __typename ?: missingField(reader, "__typename"),
        actionFields = actionFields
      )
    }

    /**
     * Writes __typename, then lets the ActionFields adapter add its fields to the same object. The
     * opening and closing braces come from the obj wrapper the caller uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters, value.actionFields)
    }
  }
  // } Action

  // Data {
  object Data: Adapter<PvrQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "content"
    )

    /**
     * Entry point for the whole response. content is the only selected field, and it is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Data {
      var content: PvrQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the content object so that Content.fromJson can rewind it to read
          // the Pvr fragment.
          0 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when content never appeared, so a Data object always holds a content
      // value.
      return PvrQuery.Data(
        content = content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Data) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }
  // } Data

  // Content {
  object Content: Adapter<PvrQuery.Content> {
    /**
     * __typename decides whether the Pvr fragment is read. id is required for every content type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    /**
     * Reads __typename and id first. Then, only for objects whose type test passes, it rewinds and
     * reads the same object again with OnPvr. For example, __typename "Pvr" gives a non-null
     * onPvr, while any other typename leaves onPvr null and leaves the Pvr-only keys unread.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Content {
      var __typename: String? = null
      var id: String? = null
      var onPvr: PvrQuery.OnPvr? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment decision below depends on __typename, so it must come from the response.
      // Without it, check throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Passes the typename together with the false variables and deferred fragment identifiers
      // held by customScalarAdapters. With a single type listed, only "Pvr" can make the test
      // true.
      if (possibleTypes("Pvr").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is required because the OnPvr keys may appear before or after __typename and
        // id in the object.
        reader.rewind()
        onPvr = OnPvr.fromJson(reader, customScalarAdapters)
      }
      return PvrQuery.Content(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        onPvr = onPvr
      )
    }

    /**
     * Fragment fields are written inline after id, so a Pvr content becomes one flat object. A
     * null onPvr writes nothing more.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onPvr != null) {
        OnPvr.toJson(writer, customScalarAdapters, value.onPvr)
      }
    }
  }
  // } Content

  // OnPvr {
  object OnPvr: Adapter<PvrQuery.OnPvr> {
    /**
     * capacity and free accept JSON null. used, usedByGroup and subItems are required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "capacity",
      "free",
      "used",
      "usedByGroup",
      "subItems"
    )

    /**
     * Reads the Pvr-specific fields from the rewound content object. It skips __typename and id,
     * which Content has already read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.OnPvr {
      var capacity: Double? = null
      var free: Double? = null
      var used: Double? = null
      var usedByGroup: List<PvrQuery.UsedByGroup>? = null
      var subItems: PvrQuery.SubItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter turns a JSON null into null, so capacity stays null whether the
          // key holds null or is absent.
          0 -> capacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> free = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter does not accept null, so used must be a number. An absent key is caught
          // by missingField below.
          2 -> used = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Reads each element of the array as a UsedByGroup object without buffering, since
          // UsedByGroup never rewinds.
          3 -> usedByGroup = UsedByGroup.obj().list().fromJson(reader, customScalarAdapters)
          4 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field still null after the loop makes missingField throw with that field's
      // name, so no partial OnPvr is returned.
      return PvrQuery.OnPvr(
        capacity = capacity,
        free = free,
        used = used ?: missingField(reader, "used"),
        usedByGroup = usedByGroup ?: missingField(reader, "usedByGroup"),
        subItems = subItems ?: missingField(reader, "subItems")
      )
    }

    /**
     * Writes all five keys, with capacity and free as JSON null when they have no value. It writes
     * no braces, because Content.toJson calls it inside the object it is already writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.OnPvr) {
      writer.name("capacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("free")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("used")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.used)
      writer.name("usedByGroup")
      // Writes usedByGroup as a JSON array with one object per entry, in list order.
      UsedByGroup.obj().list().toJson(writer, customScalarAdapters, value.usedByGroup)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }
  // } OnPvr

  // UsedByGroup {
  object UsedByGroup: Adapter<PvrQuery.UsedByGroup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "used"
    )

    /**
     * Both fields are required. An entry such as {"title":"A","used":2.5} gives title "A" and used
     * 2.5, while an entry without used throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.UsedByGroup {
      var title: String? = null
      var used: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> used = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.UsedByGroup(
        title = title ?: missingField(reader, "title"),
        used = used ?: missingField(reader, "used")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.UsedByGroup) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("used")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.used)
    }
  }
  // } UsedByGroup

  // SubItems {
  object SubItems: Adapter<PvrQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    /**
     * First level of the item tree: an object whose only selected field is the required nodes
     * array.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.SubItems {
      var nodes: List<PvrQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node never rewinds, so plain obj() reads each array element straight from the stream.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.SubItems(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.SubItems) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
  // } SubItems

  // Node {
  object Node: Adapter<PvrQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "view",
      "title",
      "subItems"
    )

    /**
     * Reads a first-level node. Every field here is required, and if any of the five is missing,
     * missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Node {
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      var title: String? = null
      var subItems: PvrQuery.SubItems1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // view is read through the ViewEnum adapter rather than as a plain string.
          2 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Descends one level through SubItems1, whose nodes carry fragments and so are buffered.
          4 -> subItems = SubItems1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Node(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        view = view ?: missingField(reader, "view"),
        title = title ?: missingField(reader, "title"),
        subItems = subItems ?: missingField(reader, "subItems")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subItems")
      SubItems1.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }
  // } Node

  // SubItems1 {
  object SubItems1: Adapter<PvrQuery.SubItems1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.SubItems1 {
      var nodes: List<PvrQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each Node1 element on its own, so Node1.fromJson can rewind it up to
          // four times for its fragments.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.SubItems1(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.SubItems1) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
  // } SubItems1

  // Node1 {
  object Node1: Adapter<PvrQuery.Node1> {
    /**
     * Lists only the fields read for every node type. Fragment keys such as showMeta,
     * recordingMeta or profile are skipped here and read by the fragment adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "view",
      "title",
      "availability",
      "backdrop",
      "actions",
      "subItems"
    )

    /**
     * Reads the common fields once, then rewinds and re-reads the object for each fragment whose
     * type list includes __typename. With __typename "PvrRecording", the OnIShow, OnIRecording and
     * OnPvrRecording tests pass, so the object is read four times and only onPvrBundle stays null.
     * With "ContentShow", only the OnIShow test passes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Node1 {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      var title: String? = null
      var availability: PvrQuery.Availability? = null
      var backdrop: PvrQuery.Backdrop? = null
      var actions: List<PvrQuery.Action>? = null
      var subItems: PvrQuery.SubItems2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          // backdrop may be JSON null. nullable() turns that into null instead of calling
          // Backdrop.fromJson.
          6 -> backdrop = Backdrop.obj().nullable().fromJson(reader, customScalarAdapters)
          // Action rewinds its own object for ActionFields, so each action element is buffered
          // with obj(true).
          7 -> actions = Action.obj(true).list().fromJson(reader, customScalarAdapters)
          8 -> subItems = SubItems2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four fragment tests below need the typename, so a missing one fails here before any of
      // them runs.
      check(__typename != null) {
        "__typename was not found"
      }
      var onIShow: PvrQuery.OnIShow? = null
      // Lists five types, which makes this the widest of the four fragment tests.
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each test rewinds on its own, because the previous read left the reader at the end of
        // the object.
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }
      var onIRecording: PvrQuery.OnIRecording? = null
      // ChannelEvent and PvrRecording both get onIRecording, which reads recordingMeta as
      // RecordingMeta with start and expires.
      if (possibleTypes("ChannelEvent", "PvrRecording").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onIRecording = OnIRecording.fromJson(reader, customScalarAdapters)
      }
      var onPvrRecording: PvrQuery.OnPvrRecording? = null
      // Of all node types, only PvrRecording also gets onPvrRecording. It reads the same
      // recordingMeta key again but selects profile instead.
      if (possibleTypes("PvrRecording").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPvrRecording = OnPvrRecording.fromJson(reader, customScalarAdapters)
      }
      var onPvrBundle: PvrQuery.OnPvrBundle? = null
      // Only PvrBundle gets onPvrBundle. Apart from this one, OnIShow is the only fragment that
      // applies to PvrBundle.
      if (possibleTypes("PvrBundle").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPvrBundle = OnPvrBundle.fromJson(reader, customScalarAdapters)
      }
      // A fragment result stays null when its type test failed, and backdrop may be null. Every
      // other field is required.
      return PvrQuery.Node1(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        view = view ?: missingField(reader, "view"),
        title = title ?: missingField(reader, "title"),
        availability = availability ?: missingField(reader, "availability"),
        backdrop = backdrop,
        actions = actions ?: missingField(reader, "actions"),
        subItems = subItems ?: missingField(reader, "subItems"),
        onIShow = onIShow,
        onIRecording = onIRecording,
        onPvrRecording = onPvrRecording,
        onPvrBundle = onPvrBundle
      )
    }

    /**
     * Writes the common fields in RESPONSE_NAMES order, then each non-null fragment in the same
     * order fromJson reads them. Each fragment adds its keys to this one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Node1) {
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
      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      writer.name("backdrop")
      // A null backdrop is written as JSON null through nullable().
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("actions")
      Action.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
      writer.name("subItems")
      SubItems2.obj().toJson(writer, customScalarAdapters, value.subItems)
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
      if (value.onIRecording != null) {
        OnIRecording.toJson(writer, customScalarAdapters, value.onIRecording)
      }
      if (value.onPvrRecording != null) {
        OnPvrRecording.toJson(writer, customScalarAdapters, value.onPvrRecording)
      }
      if (value.onPvrBundle != null) {
        OnPvrBundle.toJson(writer, customScalarAdapters, value.onPvrBundle)
      }
    }
  }
  // } Node1

  // Availability {
  object Availability: Adapter<PvrQuery.Availability> {
    /**
     * All three fields are nullable, so an empty object gives an Availability with every value
     * null and never throws.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "accessFrom",
      "accessTo",
      "accessProblem"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Availability {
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
      return PvrQuery.Availability(
        accessFrom = accessFrom,
        accessTo = accessTo,
        accessProblem = accessProblem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Availability) {
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)
      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)
      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
    }
  }
  // } Availability

  // Backdrop {
  object Backdrop: Adapter<PvrQuery.Backdrop> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * url is required, and an object without it throws. A null backdrop never reaches this method,
     * because nullable() handles it first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Backdrop {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Backdrop(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Backdrop) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
  // } Backdrop

  // OnIShow {
  object OnIShow: Adapter<PvrQuery.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showMeta"
    )

    /**
     * Reads the show fragment from the rewound node object. showMeta is required for every type
     * that passes the OnIShow test.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.OnIShow {
      var showMeta: PvrQuery.ShowMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.OnIShow(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.OnIShow) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }
  // } OnIShow

  // ShowMeta {
  object ShowMeta: Adapter<PvrQuery.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "duration"
    )

    /**
     * duration may be null or absent, and either way it ends as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.ShowMeta {
      var duration: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.ShowMeta(
        duration = duration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.ShowMeta) {
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }
  // } ShowMeta

  // OnIRecording {
  object OnIRecording: Adapter<PvrQuery.OnIRecording> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recordingMeta"
    )

    /**
     * recordingMeta may be JSON null. In that case nullable() returns null and the nested
     * RecordingMeta adapter is not called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.OnIRecording {
      var recordingMeta: PvrQuery.RecordingMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recordingMeta = RecordingMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.OnIRecording(
        recordingMeta = recordingMeta
      )
    }

    /**
     * Writes recordingMeta as JSON null when it has no value, matching the nullable read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.OnIRecording) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters, value.recordingMeta)
    }
  }
  // } OnIRecording

  // RecordingMeta {
  object RecordingMeta: Adapter<PvrQuery.RecordingMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "expires"
    )

    /**
     * start and expires use DoubleAdapter, so once a recordingMeta object exists, both must be
     * present as numbers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.RecordingMeta {
      var start: Double? = null
      var expires: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> expires = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.RecordingMeta(
        start = start ?: missingField(reader, "start"),
        expires = expires ?: missingField(reader, "expires")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.RecordingMeta) {
      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("expires")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.expires)
    }
  }
  // } RecordingMeta

  // OnPvrRecording {
  object OnPvrRecording: Adapter<PvrQuery.OnPvrRecording> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recordingMeta"
    )

    /**
     * Reads the same recordingMeta key as OnIRecording, but through RecordingMeta1, which selects
     * profile. For a PvrRecording node, each of the two adapters reads the key once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.OnPvrRecording {
      var recordingMeta: PvrQuery.RecordingMeta1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recordingMeta = RecordingMeta1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.OnPvrRecording(
        recordingMeta = recordingMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.OnPvrRecording) {
      writer.name("recordingMeta")
      RecordingMeta1.obj().nullable().toJson(writer, customScalarAdapters, value.recordingMeta)
    }
  }
  // } OnPvrRecording

  // RecordingMeta1 {
  object RecordingMeta1: Adapter<PvrQuery.RecordingMeta1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    /**
     * profile may be null or absent. A profile that is present needs an id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.RecordingMeta1 {
      var profile: PvrQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.RecordingMeta1(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.RecordingMeta1) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
  // } RecordingMeta1

  // Profile {
  object Profile: Adapter<PvrQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "avatar"
    )

    /**
     * id is required and avatar is optional. When an avatar object is present, its url is
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Profile {
      var id: String? = null
      var avatar: PvrQuery.Avatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Profile(
        id = id ?: missingField(reader, "id"),
        avatar = avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }
  // } Profile

  // Avatar {
  object Avatar: Adapter<PvrQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * Same shape as Backdrop: one required url, with a missing key throwing through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Avatar {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Avatar(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Avatar) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
  // } Avatar

  // OnPvrBundle {
  object OnPvrBundle: Adapter<PvrQuery.OnPvrBundle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    /**
     * Reads the profile of a PvrBundle node. A null or absent profile gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.OnPvrBundle {
      var profile: PvrQuery.Profile1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.OnPvrBundle(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.OnPvrBundle) {
      writer.name("profile")
      Profile1.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
  // } OnPvrBundle

  // Profile1 {
  object Profile1: Adapter<PvrQuery.Profile1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "avatar"
    )

    /**
     * Same rules as Profile: id is required and avatar may be null, but it reads into the separate
     * Avatar1 type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Profile1 {
      var id: String? = null
      var avatar: PvrQuery.Avatar1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Profile1(
        id = id ?: missingField(reader, "id"),
        avatar = avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Profile1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }
  // } Profile1

  // Avatar1 {
  object Avatar1: Adapter<PvrQuery.Avatar1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Avatar1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Avatar1(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Avatar1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
  // } Avatar1

  // PageInfo {
  object PageInfo: Adapter<PvrQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "total"
    )

    /**
     * total may be null or absent, and both give null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.PageInfo {
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.PageInfo(
        total = total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.PageInfo) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
  // } PageInfo

  // SubItems2 {
  object SubItems2: Adapter<PvrQuery.SubItems2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    /**
     * Third level of the tree: the nodes under a Node1, each read with plain obj() since Node2 has
     * no fragments.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.SubItems2 {
      var nodes: List<PvrQuery.Node2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.SubItems2(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.SubItems2) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
  // } SubItems2

  // Node2 {
  object Node2: Adapter<PvrQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "subItems"
    )

    /**
     * Only id and the nested subItems are selected, and both are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.Node2 {
      var id: String? = null
      var subItems: PvrQuery.SubItems3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subItems = SubItems3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.Node2(
        id = id ?: missingField(reader, "id"),
        subItems = subItems ?: missingField(reader, "subItems")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.Node2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      SubItems3.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }
  // } Node2

  // SubItems3 {
  object SubItems3: Adapter<PvrQuery.SubItems3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo"
    )

    /**
     * The deepest level reads no nodes, only the required pageInfo object. Its total is the last
     * value read in the tree.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PvrQuery.SubItems3 {
      var pageInfo: PvrQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PvrQuery.SubItems3(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PvrQuery.SubItems3) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
  // } SubItems3
}
