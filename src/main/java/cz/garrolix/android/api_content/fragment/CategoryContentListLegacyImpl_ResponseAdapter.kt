/*
 * Converts JSON for the CategoryContentListLegacy fragment to and from its Kotlin model classes,
 * with one Adapter object per model class. Reading starts at the root adapter: it reads pageInfo
 * and a list of nodes. Each Node reads its shared fields, then tests __typename and rewinds the
 * reader to read type-specific parts from the same JSON object. Nested objects pass through obj(),
 * list() and nullable() wrappers, and each adapter that rewinds is wrapped with obj(true) by its
 * callers. Each toJson writes its listed names in list order and merges any type-specific parts
 * into the same object.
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
 * Holds one adapter per model class, all nested here. Each adapter keeps only a fixed
 * RESPONSE_NAMES list and no mutable state, so the same object can serve every read and write.
 */
object CategoryContentListLegacyImpl_ResponseAdapter {
  /**
   * Root adapter for the fragment. It needs two adapters below it: PageInfo for the paging object
   * and Node for each list entry.
   */
  object CategoryContentListLegacy : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the when
     * branches in fromJson must follow the same order. Inserting a name in the middle would shift
     * every later branch onto the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "nodes"
    )

    /**
     * Scans names until selectName gives a result outside the list, then requires both fields.
     * Either field missing ends the read with an exception, so no half-filled result is returned.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy {
      // Locals start as null so that a null after the loop means the name never appeared in the
      // object.
      var pageInfo: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.PageInfo? = null
      var nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node>? = null

      // The loop runs once per listed name found. If a name appears twice in the JSON, the later
      // value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Each node is wrapped with obj(true), which buffers its object. Node.fromJson needs
          // this because it calls reader.rewind() to read type-specific parts a second time. With
          // plain obj() that rewind would not have a buffered object to return to.
          1 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so control reaches the constructor only with both locals set. That is
      // why Kotlin accepts them as non-null constructor arguments.
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      // An empty JSON array still yields a non-null empty list and passes this check. Only an
      // absent "nodes" name triggers it.
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy(
        pageInfo = pageInfo,
        nodes = nodes
      )
    }

    /**
     * Mirrors fromJson. Each writer.name call must be followed by exactly one value write, and the
     * adapter call on the next line supplies it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("nodes")
      // Uses the same obj(true).list() chain as reading, so each node goes through Node.toJson and
      // keeps its type-specific parts.
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Reads the paging state of the list. Both fields are required, so an object such as {"offset":
   * 20} without hasNextPage fails with a missing-field error for hasNextPage.
   */
  object PageInfo : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "offset",
      "hasNextPage"
    )

    /**
     * The two fields may arrive in either order, because selectName matches by name rather than by
     * position.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.PageInfo {
      var offset: Int? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // offset goes through the non-nullable IntAdapter, unlike the nullable readers used in
          // Availability or ShowMeta.
          0 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order. If both fields are absent, the error names offset, because
      // it is checked first.
      if (offset == null) {
        missingField(reader, "offset")
      }
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.PageInfo(
        offset = offset,
        hasNextPage = hasNextPage
      )
    }

    /**
     * Writes offset, then hasNextPage. For example, offset 20 and hasNextPage true become
     * "offset":20,"hasNextPage":true inside the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.PageInfo,
    ) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Reads one list entry: nine shared fields and, depending on __typename, up to six type-specific
   * parts. A "ChannelEvent" entry fills four parts (onIRecording, onChannelEvent, onIPlayable,
   * onIShow) and leaves onChannel and onPerson null.
   */
  object Node : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node> {
    /**
     * Only the shared names are listed. Names that belong to the parts, such as stream or
     * showMeta, fall outside this list, and the rewound passes below pick them up instead.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "view",
      "title",
      "poster",
      "availability",
      "adultRating",
      "subItems"
    )

    /**
     * Works in three phases. First, one pass reads the shared fields. Second, one rewound pass
     * runs for each type condition that matches. Third, the remaining required fields are checked.
     * Because of this order, a missing id is reported only after any matching type-specific parts
     * have been read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node {
      // __typename is read as a plain String here. The type conditions below compare it against
      // fixed type names, so its exact spelling decides which parts are filled.
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var view: ViewEnum? = null
      var title: String? = null
      var poster: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster? = null
      var availability: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Availability? = null
      var adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating? = null
      var subItems: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems? = null
      // The COMMON label names the while loop that the else branch leaves from inside the when.
      COMMON@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // poster and adultRating go through nullable(), so a JSON null gives a null property and
          // neither field is checked after the loop. availability and subItems have no such
          // wrapper and are checked as required.
          5 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          7 -> adultRating = AdultRating.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break@COMMON
        }
      }
      // __typename is checked before every other field, with an IllegalStateException rather than
      // missingField. Each type condition below takes it as input.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Type-conditional parts are read again from the rewound reader when the typename matches
      var onIRecording: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIRecording? = null
      // With only possibleTypes in the expression, the result depends on __typename alone. For
      // example, "PvrRecording" and "ChannelEvent" give true here, and "Channel" gives false.
      if (possibleTypes("ChannelEvent",
          "PvrRecording").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the buffered reader to the start of this node's object. OnIRecording can
        // then scan every field again and keep only recordingMeta. Without the rewind, the reader
        // would already be past the last name.
        reader.rewind()
        onIRecording = OnIRecording.fromJson(reader, customScalarAdapters)
      }
      var onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent? = null
      // Only "ChannelEvent" matches this condition. A "PvrRecording" node therefore gets
      // onIRecording but leaves onChannelEvent null.
      if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
      }
      var onChannel: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannel? = null
      // "Channel" nodes get their events here. OnChannel requires events, so a "Channel" entry
      // without that name fails during this pass.
      if (possibleTypes("Channel").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onChannel = OnChannel.fromJson(reader, customScalarAdapters)
      }
      var onIPlayable: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIPlayable? = null
      // Five typenames read a stream here. "Person", "ContentShow" and "PvrBundle" leave
      // onIPlayable null.
      if (possibleTypes("Channel", "ChannelEvent", "ContentPlayable",
          "PvrRecording", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // OnIPlayable reads stream through Stream.obj(true), so a second, nested rewind can happen
        // inside this pass.
        reader.rewind()
        onIPlayable = OnIPlayable.fromJson(reader, customScalarAdapters)
      }
      var onIShow: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIShow? = null
      // Among the typenames named in this method, "Channel", "ContentPlayable" and "Person" leave
      // onIShow null. Every matching node must carry showMeta, because OnIShow requires it.
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle",
          "PvrRecording", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }
      var onPerson: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnPerson? = null
      // Of the six conditions, only this one matches "Person". A Person node therefore carries
      // only onPerson beside the shared fields.
      if (possibleTypes("Person").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPerson = OnPerson.fromJson(reader, customScalarAdapters)
      }
      // These checks follow the rewound passes. A node with a matching typename but no id still
      // runs its type-specific reads first, and an error raised there is reported before the
      // missing id.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (view == null) {
        missingField(reader, "view")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (availability == null) {
        missingField(reader, "availability")
      }
      if (subItems == null) {
        missingField(reader, "subItems")
      }
      // A part whose condition did not match stays null. Callers tell the node's kind apart by
      // which parts are non-null.
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node(
        __typename = __typename,
        id = id,
        type = type,
        view = view,
        title = title,
        poster = poster,
        availability = availability,
        adultRating = adultRating,
        subItems = subItems,
        onIRecording = onIRecording,
        onChannelEvent = onChannelEvent,
        onChannel = onChannel,
        onIPlayable = onIPlayable,
        onIShow = onIShow,
        onPerson = onPerson
      )
    }

    /**
     * Writes the nine shared fields, then writes each non-null part into the same object with no
     * field name of its own. The parts' names therefore end up beside the shared ones, as in the
     * response.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node,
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
      // Uses the same nullable() wrapper as reading, so a null poster is written as a JSON null.
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)

      writer.name("adultRating")
      AdultRating.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)

      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)

      // Parts are written in a fixed order. For a ChannelEvent node, the object gains
      // recordingMeta, then start, end and channel, then stream, then showMeta.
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
      if (value.onPerson != null) {
        OnPerson.toJson(writer, customScalarAdapters, value.onPerson)
      }
    }
  }

  /**
   * Poster object with a required url. A null poster is handled by the nullable() wrapper in Node,
   * so this adapter only ever sees an actual object.
   */
  object Poster : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A poster object present without url fails here, even though a null poster as a whole is
      // accepted.
      if (url == null) {
        missingField(reader, "url")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Every field is nullable and none is checked. An empty object therefore yields
   * Availability(null, null, null), and this adapter never reports a missing name.
   */
  object Availability : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Availability> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accessFrom",
      "accessTo",
      "accessProblem"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Availability {
      var accessFrom: Double? = null
      var accessTo: Double? = null
      var accessProblem: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter accepts a JSON null as well as a number. Absence and null both
          // end up as a null property.
          0 -> accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Availability(
        accessFrom = accessFrom,
        accessTo = accessTo,
        accessProblem = accessProblem
      )
    }

    /**
     * Null properties are written as JSON null rather than left out, so all three names appear in
     * the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Availability,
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
   * Same shape as AdultRating1 and AdultRating2 but bound to its own model class. Node uses this
   * one, through nullable().
   */
  object AdultRating : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "obsolete_forAdult"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating {
      var obsolete_forAdult: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The wrapper object may be null, but if it is present it must contain obsolete_forAdult.
      if (obsolete_forAdult == null) {
        missingField(reader, "obsolete_forAdult")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating(
        obsolete_forAdult = obsolete_forAdult
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating,
    ) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Wraps the required nodes list of Node1 entries, which the subItems field of Node points to.
   */
  object SubItems : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems {
      var nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 entries use plain obj() because Node1 itself never rewinds. Its own subItems, by
          // contrast, need obj(true).
          0 -> nodes = Node1.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems(
        nodes = nodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems,
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads an entry of a sub-item list: a required id plus a required subItems object.
   */
  object Node1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "subItems"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node1 {
      var id: String? = null
      var subItems: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // SubItems1 rewinds to read the CategoryContentList fragment, so it must receive a
          // buffered object through obj(true). Both read and write use the same wrapper.
          1 -> subItems = SubItems1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (subItems == null) {
        missingField(reader, "subItems")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node1(
        id = id,
        subItems = subItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("subItems")
      SubItems1.obj(true).toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Combines __typename with a full CategoryContentList fragment read from the same object. The
   * first pass takes only __typename; then the reader is rewound and
   * CategoryContentListImpl_ResponseAdapter reads the object again.
   */
  object SubItems1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind runs every time, not only for certain typenames, because the fragment is read
      // for every object here.
      reader.rewind()
      val _fragment_categoryContentList: CategoryContentList =
          CategoryContentListImpl_ResponseAdapter.CategoryContentList.fromJson(reader,
          customScalarAdapters)

      // The __typename check follows the fragment read. If both fail, the fragment's error is the
      // one that surfaces.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems1(
        __typename = __typename,
        categoryContentList = _fragment_categoryContentList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.SubItems1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object after __typename, without a
      // wrapping name. This matches how they were read from one object.
      CategoryContentListImpl_ResponseAdapter.CategoryContentList.toJson(writer,
          customScalarAdapters, value.categoryContentList)
    }
  }

  /**
   * Reads the events list of an OnChannel part. Entries use obj(true) because Node2 rewinds for
   * its ChannelEvent part.
   */
  object Events : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Events> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Events {
      var nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "nodes" name fails below, but an empty array gives an empty list.
          0 -> nodes = Node2.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Events(
        nodes = nodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Events,
    ) {
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Smaller counterpart of Node: id plus one type-specific part. Any typename other than
   * "ChannelEvent" gives onChannelEvent null, so the node keeps only __typename and id.
   */
  object Node2 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node2 {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, a missing __typename throws before the type condition, which needs it as
      // input.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent1? = null
      // The gate is the same as the onChannelEvent check in Node, but it reads into the separate
      // OnChannelEvent1 model.
      if (possibleTypes("ChannelEvent").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onChannelEvent = OnChannelEvent1.fromJson(reader, customScalarAdapters)
      }
      // id is checked only after the ChannelEvent part was read, so an error inside that part
      // comes first.
      if (id == null) {
        missingField(reader, "id")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node2(
        __typename = __typename,
        id = id,
        onChannelEvent = onChannelEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Node2,
    ) {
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
   * Unlike OnChannelEvent, this part requires title and has no channel. start and end use the
   * non-nullable DoubleAdapter, and both must be present.
   */
  object OnChannelEvent1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "start",
      "end"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent1 {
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
      // For an event object carrying only title, the error names start, the first of the two
      // absent fields to be checked.
      if (title == null) {
        missingField(reader, "title")
      }
      if (start == null) {
        missingField(reader, "start")
      }
      if (end == null) {
        missingField(reader, "end")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent1(
        title = title,
        start = start,
        end = end
      )
    }

    /**
     * Writes title, start and end in the order they are listed. Node2.toJson places them right
     * after id in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent1,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("start")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Required id only. The null case for the whole object is handled by the nullable() wrapper in
   * RecordingMeta.
   */
  object Obsolete_event : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Obsolete_event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Obsolete_event {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Obsolete_event(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Obsolete_event,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Channel of an OnChannelEvent part: id and type are required, while poster and adultRating are
   * nullable and unchecked. For example, {"id":"a","type":"b"} yields a Channel1 with poster and
   * adultRating null.
   */
  object Channel1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "poster",
      "adultRating"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel1 {
      var id: String? = null
      var type: String? = null
      var poster: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster1? = null
      var adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Poster1 and AdultRating2 mirror Poster and AdultRating but bind to their own model
          // classes, so these adapters cannot be swapped.
          2 -> poster = Poster1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> adultRating = AdultRating2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel1(
        id = id,
        type = type,
        poster = poster,
        adultRating = adultRating
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("poster")
      Poster1.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

      writer.name("adultRating")
      AdultRating2.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
    }
  }

  /**
   * Same rule as Poster: url is required once the object exists, and a null object is accepted by
   * the caller's nullable() wrapper.
   */
  object Poster1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster1(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Poster1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Read only through Channel1's nullable wrapper. A present object must contain
   * obsolete_forAdult.
   */
  object AdultRating2 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "obsolete_forAdult"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating2 {
      var obsolete_forAdult: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (obsolete_forAdult == null) {
        missingField(reader, "obsolete_forAdult")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating2(
        obsolete_forAdult = obsolete_forAdult
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating2,
    ) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Reads the stream of an OnIPlayable part. The caller's obj(true) buffers the object so it can
   * rewind when __typename is "StorageStream". Any other typename gives onStorageStream null.
   */
  object Stream : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Stream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Stream {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, __typename must be present before the type condition can be evaluated.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onStorageStream: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnStorageStream? = null
      if (possibleTypes("StorageStream").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewind lets OnStorageStream rescan the stream object for its four names, which the
        // first pass does not list.
        reader.rewind()
        onStorageStream = OnStorageStream.fromJson(reader, customScalarAdapters)
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Stream(
        __typename = __typename,
        onStorageStream = onStorageStream
      )
    }

    /**
     * Writes __typename, then the StorageStream fields unwrapped in the same object when that part
     * is present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Stream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onStorageStream != null) {
        OnStorageStream.toJson(writer, customScalarAdapters, value.onStorageStream)
      }
    }
  }

  /**
   * All four fields are nullable and none is checked. An empty StorageStream object still yields a
   * part, with every property null.
   */
  object OnStorageStream : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnStorageStream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "position",
      "timeFrom",
      "timeTo",
      "duration"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnStorageStream {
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
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnStorageStream(
        position = position,
        timeFrom = timeFrom,
        timeTo = timeTo,
        duration = duration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnStorageStream,
    ) {
      // Each null property becomes an explicit JSON null, so the output always lists all four
      // names once this part is written.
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
   * Only "Person" nodes reach this adapter. A Person object without initials fails with a
   * missing-field error.
   */
  object OnPerson : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnPerson> {
    val RESPONSE_NAMES: List<String> = listOf(
      "initials"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnPerson {
      var initials: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (initials == null) {
        missingField(reader, "initials")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnPerson(
        initials = initials
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnPerson,
    ) {
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
    }
  }

  /**
   * Requires events. Events in turn requires nodes, so a Channel node needs both levels present to
   * be read.
   */
  object OnChannel : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "events"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannel {
      var events: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Events? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (events == null) {
        missingField(reader, "events")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannel(
        events = events
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannel,
    ) {
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * Used for Channel's adultRating through nullable(). A present object must carry
   * obsolete_forAdult.
   */
  object AdultRating1 : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "obsolete_forAdult"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating1 {
      var obsolete_forAdult: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (obsolete_forAdult == null) {
        missingField(reader, "obsolete_forAdult")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating1(
        obsolete_forAdult = obsolete_forAdult
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating1,
    ) {
      writer.name("obsolete_forAdult")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
    }
  }

  /**
   * Channel inside RecordingMeta. Unlike Channel1, it reads no type or poster: id is required and
   * adultRating is optional.
   */
  object Channel : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "adultRating"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel {
      var id: String? = null
      var adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.AdultRating1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adultRating = AdultRating1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel(
        id = id,
        adultRating = adultRating
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("adultRating")
      AdultRating1.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)
    }
  }

  /**
   * Requires showMeta for every node whose typename matches the IShow condition in Node.
   */
  object OnIShow : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showMeta"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIShow {
      var showMeta: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.ShowMeta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (showMeta == null) {
        missingField(reader, "showMeta")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIShow(
        showMeta = showMeta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIShow,
    ) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * mdbTitleID is a nullable Int with no check. An absent or null value gives ShowMeta(mdbTitleID
   * = null).
   */
  object ShowMeta : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "mdbTitleID"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.ShowMeta {
      var mdbTitleID: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mdbTitleID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.ShowMeta(
        mdbTitleID = mdbTitleID
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.ShowMeta,
    ) {
      // Writes a JSON null when mdbTitleID is null rather than leaving the name out.
      writer.name("mdbTitleID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mdbTitleID)
    }
  }

  /**
   * recordingMeta is nullable and unchecked. A matching node without it still gets an OnIRecording
   * part, with recordingMeta null.
   */
  object OnIRecording : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIRecording> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recordingMeta"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIRecording {
      var recordingMeta: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.RecordingMeta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recordingMeta = RecordingMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIRecording(
        recordingMeta = recordingMeta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIRecording,
    ) {
      writer.name("recordingMeta")
      RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters,
          value.recordingMeta)
    }
  }

  /**
   * channel is required; obsolete_event is nullable and may be absent or null.
   */
  object RecordingMeta : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.RecordingMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channel",
      "obsolete_event"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.RecordingMeta {
      var channel: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel? = null
      var obsolete_event: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Obsolete_event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          1 -> obsolete_event = Obsolete_event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only channel is checked, because obsolete_event goes through nullable() and may stay null.
      if (channel == null) {
        missingField(reader, "channel")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.RecordingMeta(
        channel = channel,
        obsolete_event = obsolete_event
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.RecordingMeta,
    ) {
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)

      writer.name("obsolete_event")
      Obsolete_event.obj().nullable().toJson(writer, customScalarAdapters,
          value.obsolete_event)
    }
  }

  /**
   * All three fields are required and checked in the order start, end, channel. An object missing
   * only end and channel reports end.
   */
  object OnChannelEvent : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "end",
      "channel"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent {
      var start: Double? = null
      var end: Double? = null
      var channel: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Channel1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // channel uses Channel1, which requires id and type, unlike the Channel adapter used in
          // RecordingMeta.
          2 -> channel = Channel1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (start == null) {
        missingField(reader, "start")
      }
      if (end == null) {
        missingField(reader, "end")
      }
      if (channel == null) {
        missingField(reader, "channel")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent(
        start = start,
        end = end,
        channel = channel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnChannelEvent,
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
   * stream is required. It is read with Stream.obj(true) because Stream rewinds to reach its
   * StorageStream part.
   */
  object OnIPlayable : Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIPlayable> {
    val RESPONSE_NAMES: List<String> = listOf(
      "stream"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIPlayable {
      var stream: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.Stream? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stream = Stream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (stream == null) {
        missingField(reader, "stream")
      }
      return cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIPlayable(
        stream = stream
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.garrolix.android.api_content.fragment.CategoryContentListLegacy.OnIPlayable,
    ) {
      writer.name("stream")
      // Writes with the same obj(true) wrapper as reading, so the stream object and its
      // StorageStream fields are written together.
      Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)
    }
  }
}
