/*
 * Converts the JSON response of LocalChannelListQuery into its Kotlin model objects and back, with
 * one adapter object per model type. Reading starts at Data and descends through content, subItems
 * and a list of Node entries. Each Node may carry channel fields, including an events list of
 * Node1 entries that may carry event fields. Node and Node1 read their object twice: once for
 * __typename and id, then again after a rewind for the type-specific fields. That rewind works
 * because SubItems and Events read those list elements through obj(true), which buffers each
 * object. Writing follows the same tree, and each adapter emits its keys in a fixed order.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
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

import cz.garrolix.android.api_content.LocalChannelListQuery

/**
 * Each nested adapter reads and writes only the keys inside one JSON object, and relies on its
 * caller to open and close that object, usually through obj().
 */
object LocalChannelListQuery_ResponseAdapter {
    object AdultRating: Adapter<LocalChannelListQuery.AdultRating> {
        /**
         * A key's position in this list is the index selectName returns, so the branch numbers in
         * fromJson must stay in step with this order.
         */
        val RESPONSE_NAMES = listOf("obsolete_forAdult")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalChannelListQuery.AdultRating {
            // The value starts as null so that a key absent from the object can be told apart
            // after the loop and reported through missingField.
            var _obsolete_forAdult: Boolean? = null
            // If a key appears more than once, the later value overwrites the earlier one; the
            // loop ends as soon as selectName returns anything other than a listed index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField never returns, so a response without obsolete_forAdult fails here
            // instead of producing a model with a default value.
            return LocalChannelListQuery.AdultRating(
              obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.AdultRating,
        ) {
            writer.name("obsolete_forAdult")
            // Only the name and value are written here; the surrounding braces come from the obj()
            // wrapper used by OnChannel.
            BooleanAdapter.toJson(writer,customScalarAdapters, value.obsolete_forAdult)
        }
    }

    object Availability: Adapter<LocalChannelListQuery.Availability> {
        val RESPONSE_NAMES = listOf("accessProblem")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalChannelListQuery.Availability {
            var _accessProblem: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts a JSON null, so an explicit null and an absent
                    // key both leave accessProblem as null.
                    0 -> _accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // accessProblem is the one field with no missingField check, so an empty availability
            // object still parses.
            return LocalChannelListQuery.Availability(
              accessProblem = _accessProblem,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Availability,
        ) {
            writer.name("accessProblem")
            NullableStringAdapter.toJson(writer,customScalarAdapters, value.accessProblem)
        }
    }

    object Content: Adapter<LocalChannelListQuery.Content> {
        val RESPONSE_NAMES = listOf("id", "subItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalChannelListQuery.Content {
            var _id: String? = null
            var _subItems: LocalChannelListQuery.SubItems? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps SubItems so the reader enters and leaves the nested object
                    // around the SubItems key loop.
                    1 -> _subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both id and subItems are required; either one missing fails the whole parse.
            return LocalChannelListQuery.Content(
              id = _id ?: missingField(reader, "id"),
              subItems = _subItems ?: missingField(reader, "subItems"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Content,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer,customScalarAdapters, value.id)

            writer.name("subItems")
            // SubItems is written through the same obj() wrapper it is read with, so the output
            // nests it in its own object.
            SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
        }
    }

    object Data: Adapter<LocalChannelListQuery.Data> {
        val RESPONSE_NAMES = listOf("content")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalChannelListQuery.Data {
            var _content: LocalChannelListQuery.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Parsing of the entire response descends from this call: content leads to
                    // subItems, which leads to the channel nodes.
                    0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LocalChannelListQuery.Data(
              content = _content ?: missingField(reader, "content"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Data,
        ) {
            writer.name("content")
            // Writing mirrors reading, so the content key holds a nested object built by Content
            // and its children.
            Content.obj().toJson(writer, customScalarAdapters, value.content)
        }
    }

    object Events: Adapter<LocalChannelListQuery.Events> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalChannelListQuery.Events {
            var _nodes: List<LocalChannelListQuery.Node1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element goes through obj(true), which buffers the element so that
                    // Node1 can call rewind on it; list() reads the JSON array around those
                    // elements.
                    0 ->
                        _nodes = Node1.obj(true).list().fromJson(reader,
                          customScalarAdapters)
                    else -> break
                }
            }

            // An empty array is accepted and gives an empty list; only a missing nodes key fails.
            return LocalChannelListQuery.Events(
              nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Events,
        ) {
            writer.name("nodes")
            Node1.obj(true).list().toJson(writer,
              customScalarAdapters, value.nodes)
        }
    }

    object Node: Adapter<LocalChannelListQuery.Node> {
        /**
         * Only __typename and id are read in the first pass; the channel-specific keys in the same
         * object are passed over by selectName and are read later by OnChannel.
         */
        val RESPONSE_NAMES = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalChannelListQuery.Node {
            var __typename: String? = null
            var _id: String? = null
            // This value stays null unless the type check below matches, so a non-channel node
            // still parses, but without channel fields.
            var onChannel: LocalChannelListQuery.OnChannel? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Copying the value into a val lets the compiler treat it as non-null after the check
            // below.
            val __typename_ = __typename
            // Without __typename the fragment test cannot be made, so the parse fails with an
            // exception rather than through missingField.
            if (__typename_ == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Example: a node whose __typename is "Channel" passes this check and gets onChannel
            // filled; a node with any other typename is kept with only __typename and id.
            if (possibleTypes("Channel").evaluate(
                customScalarAdapters.falseVariables, __typename_,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Read the same object again for the fragment fields
                reader.rewind()
                // After the rewind, OnChannel scans the same object from its first key, picks out
                // its seven names, and passes over __typename and id.
                onChannel = OnChannel.fromJson(reader, customScalarAdapters)
            }

            // id is still required even when the channel fragment matched.
            return LocalChannelListQuery.Node(
              __typename = __typename_,
              id = _id ?: missingField(reader, "id"),
              onChannel = onChannel
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Node,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer,customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer,customScalarAdapters, value.id)
            // The channel fields are written straight into the node's own object, without a nested
            // key, so __typename, id and the channel keys sit side by side as they were read.
            if (value.onChannel != null) {
                OnChannel.toJson(writer, customScalarAdapters, value.onChannel)
            }
        }
    }

    /**
     * This adapter follows the same two-pass pattern as Node, but for event entries inside a
     * channel's events list, with ChannelEvent as the type it tests.
     */
    object Node1: Adapter<LocalChannelListQuery.Node1> {
        val RESPONSE_NAMES = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalChannelListQuery.Node1 {
            var __typename: String? = null
            var _id: String? = null
            // This value stays null for any typename that is not ChannelEvent.
            var onChannelEvent: LocalChannelListQuery.OnChannelEvent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val __typename_ = __typename
            if (__typename_ == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Example: an element with __typename "ChannelEvent" is rewound and read again for
            // title, start and end; any other typename keeps only __typename and id.
            if (possibleTypes("ChannelEvent").evaluate(
                customScalarAdapters.falseVariables, __typename_,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Read the same object again for the fragment fields
                reader.rewind()
                onChannelEvent = OnChannelEvent.fromJson(reader, customScalarAdapters)
            }

            return LocalChannelListQuery.Node1(
              __typename = __typename_,
              id = _id ?: missingField(reader, "id"),
              onChannelEvent = onChannelEvent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Node1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer,customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer,customScalarAdapters, value.id)
            // The event fields are written flat into the same object as __typename and id,
            // matching how they were read.
            if (value.onChannelEvent != null) {
                OnChannelEvent.toJson(writer, customScalarAdapters, value.onChannelEvent)
            }
        }
    }

    object OnChannel: Adapter<LocalChannelListQuery.OnChannel> {
        /**
         * The seven indices 0 to 6 map to the when branches below in this order, and all keys sit
         * in the same JSON object as the Node's __typename and id.
         */
        val RESPONSE_NAMES = listOf("title", "type", "poster", "availability", "adultRating", "lcn",
            "events")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalChannelListQuery.OnChannel {
            var _title: String? = null
            var _type: String? = null
            var _poster: LocalChannelListQuery.Poster? = null
            var _availability: LocalChannelListQuery.Availability? = null
            var _adultRating: LocalChannelListQuery.AdultRating? = null
            var _lcn: Int? = null
            var _events: LocalChannelListQuery.Events? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Because of nullable(), a JSON null for poster gives null instead of calling
                    // Poster. An absent key also leaves poster null.
                    2 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                    // availability is not wrapped in nullable(), so a JSON null here fails the
                    // Availability read. A missing key fails later through missingField.
                    3 -> _availability = Availability.obj().fromJson(reader, customScalarAdapters)
                    // adultRating is optional, but when present its obsolete_forAdult key is still
                    // required by AdultRating.
                    4 -> _adultRating = AdultRating.obj().nullable().fromJson(reader, customScalarAdapters)
                    // lcn accepts a JSON null; an absent key likewise leaves it null.
                    5 -> _lcn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _events = Events.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // title, type, availability and events are required; poster, adultRating and lcn
            // become null when absent.
            return LocalChannelListQuery.OnChannel(
              title = _title ?: missingField(reader, "title"),
              type = _type ?: missingField(reader, "type"),
              poster = _poster,
              availability = _availability ?: missingField(reader,
                  "availability"),
              adultRating = _adultRating,
              lcn = _lcn,
              events = _events ?: missingField(reader, "events"),
            )
        }

        /**
         * Every key is written, including the optional ones, which appear as JSON null when unset.
         * No braces are written here because Node writes these keys into its own object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.OnChannel,
        ) {
            writer.name("title")
            StringAdapter.toJson(writer,customScalarAdapters, value.title)

            writer.name("type")
            StringAdapter.toJson(writer,customScalarAdapters, value.type)

            writer.name("poster")
            Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

            writer.name("availability")
            Availability.obj().toJson(writer, customScalarAdapters, value.availability)

            writer.name("adultRating")
            AdultRating.obj().nullable().toJson(writer, customScalarAdapters, value.adultRating)

            writer.name("lcn")
            NullableIntAdapter.toJson(writer,customScalarAdapters, value.lcn)

            writer.name("events")
            Events.obj().toJson(writer, customScalarAdapters, value.events)
        }
    }

    object OnChannelEvent: Adapter<LocalChannelListQuery.OnChannelEvent> {
        /**
         * start and end are read as doubles, so integral and fractional JSON numbers both fit.
         */
        val RESPONSE_NAMES = listOf("title", "start", "end")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LocalChannelListQuery.OnChannelEvent {
            var _title: String? = null
            var _start: Double? = null
            var _end: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null here does not fit the non-null DoubleAdapter, so the parse
                    // fails.
                    1 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three event fields are required, so an event missing any one of them fails the
            // parse.
            return LocalChannelListQuery.OnChannelEvent(
              title = _title ?: missingField(reader, "title"),
              start = _start ?: missingField(reader, "start"),
              end = _end ?: missingField(reader, "end"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.OnChannelEvent,
        ) {
            writer.name("title")
            StringAdapter.toJson(writer,customScalarAdapters, value.title)

            writer.name("start")
            DoubleAdapter.toJson(writer,customScalarAdapters, value.start)

            writer.name("end")
            DoubleAdapter.toJson(writer,customScalarAdapters, value.end)
        }
    }

    object Poster: Adapter<LocalChannelListQuery.Poster> {
        /**
         * The url key is required whenever a poster object is present. A null poster is handled
         * one level up in OnChannel.
         */
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalChannelListQuery.Poster {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty poster object fails here, although OnChannel accepts a null poster.
            return LocalChannelListQuery.Poster(
              url = _url ?: missingField(reader, "url"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.Poster,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer,customScalarAdapters, value.url)
        }
    }

    /**
     * This adapter holds the channel list under content; each of its entries is parsed by Node.
     */
    object SubItems: Adapter<LocalChannelListQuery.SubItems> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalChannelListQuery.SubItems {
            var _nodes: List<LocalChannelListQuery.Node>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each channel object so that Node can rewind and read it a
                    // second time for the channel fields.
                    0 ->
                        _nodes = Node.obj(true).list().fromJson(reader,
                          customScalarAdapters)
                    else -> break
                }
            }

            return LocalChannelListQuery.SubItems(
              nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LocalChannelListQuery.SubItems,
        ) {
            writer.name("nodes")
            // The write uses the same obj(true) and list() wrappers as the read, so each Node is
            // written as its own object inside a JSON array.
            Node.obj(true).list().toJson(writer,
              customScalarAdapters, value.nodes)
        }
    }
}
