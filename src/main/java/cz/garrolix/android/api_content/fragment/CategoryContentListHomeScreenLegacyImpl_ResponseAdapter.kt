/*
 * Converts the JSON of a paged content list to and from immutable Kotlin models, with one Apollo
 * Adapter object for each nested selection. The root adapter reads pageInfo and a list of nodes.
 * Each Node is read in two steps: first its shared fields, then, from the rewound buffered object,
 * each type-conditioned group (OnIRecording, OnChannelEvent, OnChannel, OnIPlayable, OnIShow,
 * OnExternalApp) whose type set contains the node's __typename. Nested adapters are composed with
 * obj(), nullable() and list(), and every adapter that calls rewind() is wrapped by its caller
 * with obj(true). Each fromJson keeps one nullable local per field and fills it in a selectName
 * loop. It then builds the model and throws through missingField for any required field that never
 * appeared.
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
 * Holds no state of its own. Every nested object keeps only an immutable RESPONSE_NAMES list, so
 * one instance serves every call, and the adapters reach each other only through their names.
 */
object CategoryContentListHomeScreenLegacyImpl_ResponseAdapter {
    /**
     * Adapter for the list root, an object with required pageInfo and nodes. fromJson never calls
     * beginObject or endObject, so the caller must already have entered the object, and toJson
     * writes members into an object the caller has opened.
     */
    object CategoryContentListHomeScreenLegacy: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy> {
        /**
         * Reads fields in whatever order the JSON gives them. selectName returns the index of the
         * next name in RESPONSE_NAMES, and any other result ends the loop. Required fields are
         * checked only after the loop, so the pageInfo check runs before the nodes check, in
         * constructor order.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy {
            // Boxed nullable locals mean "not seen yet"; they are replaced as soon as the matching
            // name is read.
            var _pageInfo: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.PageInfo? = null
            var _nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // PageInfo never rewinds, so a plain obj() with no buffering is enough here.
                    0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)

                    // Each element is wrapped with obj(true) because Node.fromJson calls
                    // reader.rewind(), which needs a buffered copy of the element's object; list()
                    // applies that wrapper to each array item. An empty array is accepted and
                    // gives an empty list, not a missing field.
                    1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // missingField never returns, so each elvis operator turns an absent required field
            // into an exception instead of a default. A payload without pageInfo fails here, even
            // if nodes was read.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy(
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                nodes = _nodes ?: missingField(reader, "nodes")
            )
        }

        /**
         * Writes pageInfo, then nodes, as named members. The obj wrappers add the braces around
         * PageInfo and around each node, and list() adds the surrounding array.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy,
        ) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

            writer.name("nodes")
            Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }

        /**
         * The position of each name is the number matched in fromJson (0 = pageInfo, 1 = nodes).
         * If this list is reordered without changing the when branches, values are stored in the
         * wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "pageInfo",
            "nodes"
        )
    }

    /**
     * Paging state of the list: a required integer offset and a required hasNextPage flag, both
     * non-nullable in the model.
     */
    object PageInfo: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.PageInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.PageInfo {
            // Nullable holders tell "absent" apart from real values, so an offset of 0 or a
            // hasNextPage of false still counts as present.
            var _offset: Int? = null
            var _hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter is the non-nullable variant, so a JSON null for offset is
                    // rejected by the adapter rather than left for missingField.
                    0 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"offset": 20, "hasNextPage": true} gives PageInfo(20, true). {"offset":
            // 20} throws through missingField for hasNextPage. Fields are checked in constructor
            // order, so a payload missing both reports offset.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.PageInfo(
                offset = _offset ?: missingField(reader, "offset"),
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
            )
        }

        /**
         * Writes both members every time; neither is optional, so the output always has exactly
         * these two names.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.PageInfo,
        ) {
            writer.name("offset")
            IntAdapter.toJson(writer, customScalarAdapters, value.offset)

            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }

        /**
         * Indices 0 and 1 must line up with the when branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "offset",
            "hasNextPage"
        )
    }

    /**
     * Adapter for one list item. Besides the twelve shared fields, the model carries six optional
     * groups, one per type condition. A group is filled only when __typename is in that
     * condition's type set, so one node can hold several groups at once.
     */
    object Node: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node> {
        /**
         * Works in two steps over a buffered object. The when branches 0 to 11 read only names in
         * RESPONSE_NAMES. When no listed name remains, the else branch tests each type set against
         * __typename and, for each match, rewinds to the object's start so that group's adapter
         * reads it again for its own members. That branch's break is the only way out of the loop,
         * so the type tests run exactly once per node.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node {
            // Locals with a leading underscore hold the shared fields; most of them are required
            // and checked when the model is built.
            var _typename: String? = null
            var _id: String? = null
            var _type: String? = null
            var _view: ViewEnum? = null
            var _title: String? = null
            var _description: String? = null
            var _poster: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster? = null
            var _backdrop: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Backdrop? = null
            var _backgroundBackdrop: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.BackgroundBackdrop? = null
            var _availability: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Availability? = null
            var _adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating? = null
            var _actions: List<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Action>? = null
            // Group locals stay null when their type set does not match. Unlike the required
            // fields, null here is a normal result and is passed through unchanged.
            var onIRecording: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIRecording? = null
            var onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent? = null
            var onChannel: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannel? = null
            var onIPlayable: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIPlayable? = null
            var onIShow: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIShow? = null
            var onExternalApp: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnExternalApp? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename may appear anywhere in the object. The type tests wait until the
                    // listed names have all been read, so its position in the payload does not
                    // matter.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type is kept as a plain required string; it plays no part in choosing which
                    // groups are read, which depends on __typename only.
                    2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // ViewEnum_ResponseAdapter turns the JSON value into ViewEnum. The field is
                    // required, so an absent view reaches missingField below.
                    3 -> _view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts JSON null. An absent description also ends up
                    // null, because the constructor passes _description through without a
                    // missingField check.
                    5 -> _description = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)

                    // poster, backdrop and backgroundBackdrop each accept a JSON null through
                    // nullable(). An object that is present must still contain its url, or the
                    // inner adapter throws.
                    6 -> _poster = Poster.obj().nullable().fromJson(reader,
                            customScalarAdapters)

                    7 -> _backdrop = Backdrop.obj().nullable().fromJson(reader,
                            customScalarAdapters)

                    8 -> _backgroundBackdrop =
                            BackgroundBackdrop.obj().nullable().fromJson(reader,
                                    customScalarAdapters)

                    // availability is required and not nullable here, although every member inside
                    // it may be null.
                    9 -> _availability = Availability.obj().fromJson(reader,
                            customScalarAdapters)

                    // adultRating may be null or absent; when it is present, both age and
                    // obsolete_forAdult are required inside it.
                    10 -> _adultRating = AdultRating.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    // Each action is buffered with obj(true) because Action.fromJson rewinds to
                    // hand the same object to ActionFields. The list itself is required and not
                    // nullable.
                    11 -> _actions =
                            Action.obj(true).list().fromJson(reader,
                                    customScalarAdapters)

                    else -> {
                        // A missing __typename is reported with IllegalStateException rather than
                        // missingField, because every type test below needs it. This check is also
                        // why the later _typename!! cannot throw.
                        if (_typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }
                        // Each fragment whose type condition matches re-reads the buffered object
                        if (possibleTypes("ChannelEvent", "PvrRecording").evaluate(
                                    customScalarAdapters.falseVariables, _typename,
                                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            // rewind() returns the reader to the start of the current buffered
                            // object. Without it, the group adapter would start past the last
                            // field, find nothing to read, and fail on its first required member.
                            reader.rewind()
                            onIRecording = OnIRecording.fromJson(reader,
                                    customScalarAdapters)
                        }
                        // Only ChannelEvent matches, so for that type onIRecording and
                        // onChannelEvent are both built from the same object; each reads the
                        // members it lists.
                        if (possibleTypes("ChannelEvent").evaluate(
                                    customScalarAdapters.falseVariables, _typename,
                                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            reader.rewind()
                            onChannelEvent = OnChannelEvent.fromJson(reader,
                                    customScalarAdapters)
                        }
                        // "Channel" matches here and in the IPlayable set below, so a channel node
                        // gets onChannel and onIPlayable and nothing else.
                        if (possibleTypes("Channel").evaluate(
                                    customScalarAdapters.falseVariables, _typename,
                                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            reader.rewind()
                            onChannel = OnChannel.fromJson(reader, customScalarAdapters)
                        }
                        // Five types qualify. A "ContentPlayable" node matches only this set, so
                        // it carries onIPlayable alone.
                        if (possibleTypes("Channel",
                                        "ChannelEvent", "ContentPlayable", "PvrRecording", "VodEntry").evaluate(
                                    customScalarAdapters.falseVariables, _typename,
                                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            reader.rewind()
                            onIPlayable = OnIPlayable.fromJson(reader,
                                    customScalarAdapters)
                        }
                        // A "VodEntry" node matches both this set and the previous one, so it
                        // carries onIPlayable and onIShow. "ContentShow" and "PvrBundle" match
                        // only here.
                        if (possibleTypes("ChannelEvent",
                                        "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(
                                    customScalarAdapters.falseVariables, _typename,
                                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            reader.rewind()
                            onIShow = OnIShow.fromJson(reader, customScalarAdapters)
                        }
                        // ExternalApp appears in no other set, so such a node carries
                        // onExternalApp and every other group stays null.
                        if (possibleTypes("ExternalApp").evaluate(
                                    customScalarAdapters.falseVariables, _typename,
                                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            reader.rewind()
                            onExternalApp = OnExternalApp.fromJson(reader,
                                    customScalarAdapters)
                        }
                        // Whether or not any group matched, the reader now has no listed field
                        // left in this object; the obj(true) wrapper in the caller closes it.
                        break
                    }
                }
            }
            // _typename!! cannot throw because the else branch already rejected null. Required
            // fields are checked in constructor order, so a node missing both id and title reports
            // id first.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node(
                __typename = _typename!!,
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                view = _view ?: missingField(reader, "view"),
                title = _title ?: missingField(reader, "title"),
                description = _description,
                poster = _poster,
                backdrop = _backdrop,
                backgroundBackdrop = _backgroundBackdrop,
                availability = _availability ?: missingField(reader, "availability"),
                adultRating = _adultRating,
                actions = _actions ?: missingField(reader, "actions"),
                onIRecording = onIRecording,
                onChannelEvent = onChannelEvent,
                onChannel = onChannel,
                onIPlayable = onIPlayable,
                onIShow = onIShow,
                onExternalApp = onExternalApp
            )
        }

        /**
         * Writes the twelve shared fields as named members. It then writes each non-null group's
         * members directly into the same object: group adapters are called without obj() and
         * without writer.name, so members such as showMeta or stream appear next to id and title.
         * This gives the flat layout that fromJson reads back.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node,
        ) {
            // __typename is written first, so a reader of this output meets the discriminator
            // before the group members.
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
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.description)

            writer.name("poster")
            Poster.obj().nullable().toJson(writer, customScalarAdapters,
                    value.poster)

            writer.name("backdrop")
            Backdrop.obj().nullable().toJson(writer, customScalarAdapters,
                    value.backdrop)

            writer.name("backgroundBackdrop")
            BackgroundBackdrop.obj().nullable().toJson(writer,
                    customScalarAdapters, value.backgroundBackdrop)

            writer.name("availability")
            Availability.obj().toJson(writer, customScalarAdapters,
                    value.availability)

            writer.name("adultRating")
            AdultRating.obj().nullable().toJson(writer,
                    customScalarAdapters, value.adultRating)

            writer.name("actions")
            Action.obj(true).list().toJson(writer, customScalarAdapters,
                    value.actions)

            // Null groups are skipped, so a node whose type matched no set writes only the shared
            // fields.
            if (value.onIRecording != null) {
                OnIRecording.toJson(writer, customScalarAdapters, value.onIRecording)
            }
            if (value.onChannelEvent != null) {
                OnChannelEvent.toJson(writer, customScalarAdapters,
                        value.onChannelEvent)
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
            if (value.onExternalApp != null) {
                OnExternalApp.toJson(writer, customScalarAdapters, value.onExternalApp)
            }
        }

        /**
         * Only the shared fields are listed. Group members such as recordingMeta, showMeta or
         * stream are absent, so the first step passes over them and only the rewound group reads
         * pick them up. Index order must match branches 0 to 11, for example 5 = description and
         * 11 = actions.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "type",
            "view",
            "title",
            "description",
            "poster",
            "backdrop",
            "backgroundBackdrop",
            "availability",
            "adultRating",
            "actions"
        )
    }

    /**
     * Holds a single required url for the node's poster. Poster, Backdrop and BackgroundBackdrop
     * have the same shape but separate model types, so their values are not interchangeable.
     */
    object Poster: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster> {
        /**
         * A poster object without url throws through missingField even though the parent accepts
         * null. nullable() admits a JSON null poster, not an object that lacks its url.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster(
                url = _url ?: missingField(reader, "url")
            )
        }

        /**
         * Writes only url; the braces come from the obj() wrapper used by Node.toJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        /**
         * The single name has index 0, the only branch the loop handles.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "url"
        )
    }

    /**
     * Same rules as Poster: the backdrop may be null at the Node level, but a present backdrop
     * object must carry url.
     */
    object Backdrop: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Backdrop> {
        /**
         * Any name other than url ends up in the else branch, so the loop stops once url is read
         * and nothing else is listed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Backdrop {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Backdrop(
                url = _url ?: missingField(reader, "url")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Backdrop,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "url"
        )
    }

    /**
     * Third image holder on Node, with the same single required url and the same null handling as
     * Poster and Backdrop.
     */
    object BackgroundBackdrop: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.BackgroundBackdrop> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.BackgroundBackdrop {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"url": "x"} gives BackgroundBackdrop("x"), while {} throws through
            // missingField for url.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.BackgroundBackdrop(
                url = _url ?: missingField(reader, "url")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.BackgroundBackdrop,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "url"
        )
    }

    /**
     * Access window and problem for a node. The object itself is required on Node, but all three
     * members are optional.
     */
    object Availability: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Availability> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Availability {
            // No member here is checked with missingField, so an empty object {} gives
            // Availability(null, null, null) without error.
            var _accessFrom: Double? = null
            var _accessTo: Double? = null
            var _accessProblem: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The bounds are read as nullable Doubles; this adapter does not check how
                    // accessFrom and accessTo relate to each other.
                    0 -> _accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // accessProblem is kept as free text, and null is allowed.
                    2 -> _accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Availability(
                accessFrom = _accessFrom,
                accessTo = _accessTo,
                accessProblem = _accessProblem
            )
        }

        /**
         * Writes all three names even when a value is null, so a read-then-write round trip turns
         * an absent key into an explicit null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Availability,
        ) {
            writer.name("accessFrom")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)

            writer.name("accessTo")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)

            writer.name("accessProblem")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
        }

        /**
         * Indices 0 to 2 map to accessFrom, accessTo and accessProblem in the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "accessFrom",
            "accessTo",
            "accessProblem"
        )
    }

    /**
     * Age rating attached to a node. The whole object may be null on Node, but once present, age
     * and obsolete_forAdult are both required.
     */
    object AdultRating: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating {
            // age is an Int; a JSON null for it is rejected by IntAdapter rather than becoming
            // null.
            var _age: Int? = null
            var _obsolete_forAdult: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"age": 15} throws through missingField for obsolete_forAdult, while
            // {"age": 15, "obsolete_forAdult": false} succeeds with false kept as a real value.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating(
                age = _age ?: missingField(reader, "age"),
                obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
            )
        }

        /**
         * Writes both members in the same order as RESPONSE_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating,
        ) {
            writer.name("age")
            IntAdapter.toJson(writer, customScalarAdapters, value.age)

            writer.name("obsolete_forAdult")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "age",
            "obsolete_forAdult"
        )
    }

    /**
     * Reads __typename itself, then rewinds and passes the whole buffered object to
     * ActionFieldsImpl_ResponseAdapter.ActionFields. The model therefore combines its own typename
     * with whatever that adapter builds from the same JSON.
     */
    object Action: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Action> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Action {
            // Only __typename is listed, so every other member of the action is passed over in
            // this loop and left for ActionFields.
            var _typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind() depends on the buffered reader that Node provides through Action.obj(true).
            // The loop has already passed every member of the object, so without rewinding
            // ActionFields would find nothing left to read.
            reader.rewind()
            val actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader,
                    customScalarAdapters)
            // __typename is checked only after ActionFields has run, so ActionFields reads the
            // object even when __typename is absent; missingField throws only afterwards.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Action(
                __typename = _typename ?: missingField(reader, "__typename"),
                actionFields = actionFields
            )
        }

        /**
         * Writes __typename and then lets ActionFields add its members to the same object, so both
         * parts read back from one flat object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Action,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters,
                    value.actionFields)
        }

        /**
         * One name; whatever ActionFields needs is read by that adapter, not listed here.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
    }

    /**
     * Group filled for ChannelEvent and PvrRecording nodes. It holds only recordingMeta, which may
     * be null, so a matching node can still have a group with no metadata.
     */
    object OnIRecording: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIRecording> {
        /**
         * Runs on the rewound Node object, so it sees every Node member but keeps only
         * recordingMeta; everything else lands in the else branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIRecording {
            var _recordingMeta: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.RecordingMeta? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null; if recordingMeta is absent, _recordingMeta
                    // also stays null, since the constructor does not call missingField.
                    0 -> _recordingMeta = RecordingMeta.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIRecording(
                recordingMeta = _recordingMeta
            )
        }

        /**
         * Writes recordingMeta into the Node's object, not a nested one, because Node.toJson calls
         * this adapter without obj().
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIRecording,
        ) {
            writer.name("recordingMeta")
            RecordingMeta.obj().nullable().toJson(writer, customScalarAdapters, value.recordingMeta)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "recordingMeta"
        )
    }

    /**
     * Recording details: a required channel, required start and end, and an optional
     * obsolete_event.
     */
    object RecordingMeta: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.RecordingMeta> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.RecordingMeta {
            // Channel here is the recording variant, with id, title and adultRating; it is a
            // different model type from Channel1 used under OnChannelEvent.
            var _channel: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel? = null
            var _start: Double? = null
            var _end: Double? = null
            var _obsolete_event: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Obsolete_event? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _channel = Channel.obj().fromJson(reader,
                            customScalarAdapters)

                    // start and end use DoubleAdapter, so a JSON null is rejected, unlike the
                    // nullable bounds in Availability.
                    1 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _obsolete_event =
                            Obsolete_event.obj().nullable().fromJson(reader,
                                    customScalarAdapters)

                    else -> break
                }
            }
            // Example: a payload with channel and start but no end throws through missingField for
            // end. A missing obsolete_event just gives null.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.RecordingMeta(
                channel = _channel ?: missingField(reader, "channel"),
                start = _start ?: missingField(reader, "start"),
                end = _end ?: missingField(reader, "end"),
                obsolete_event = _obsolete_event
            )
        }

        /**
         * Writes the four members in list order; obsolete_event is written as null when absent.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.RecordingMeta,
        ) {
            writer.name("channel")
            Channel.obj().toJson(writer, customScalarAdapters, value.channel)

            writer.name("start")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.start)

            writer.name("end")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.end)

            writer.name("obsolete_event")
            Obsolete_event.obj().nullable().toJson(writer,
                    customScalarAdapters, value.obsolete_event)
        }

        /**
         * Indices 0 to 3 map to channel, start, end and obsolete_event.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "channel",
            "start",
            "end",
            "obsolete_event"
        )
    }

    /**
     * Channel as seen from a recording: required id and title and an optional adultRating of type
     * AdultRating1. Channel1, used under OnChannelEvent, also carries type and poster.
     */
    object Channel: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel {
            var _id: String? = null
            var _title: String? = null
            var _adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating1? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // adultRating here uses AdultRating1, a separate type from the Node-level
                    // AdultRating even though the members are the same.
                    2 -> _adultRating = AdultRating1.obj().nullable().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // Required fields are checked in order id, then title; adultRating is passed through
            // as read, null included.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel(
                id = _id ?: missingField(reader, "id"),
                title = _title ?: missingField(reader, "title"),
                adultRating = _adultRating
            )
        }

        /**
         * Writes id, title and adultRating; a null adultRating is written as an explicit null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("adultRating")
            AdultRating1.obj().nullable().toJson(writer,
                    customScalarAdapters, value.adultRating)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "title",
            "adultRating"
        )
    }

    /**
     * Same two required members as AdultRating, but a distinct model type tied to Channel, so
     * values cannot be passed between them without conversion.
     */
    object AdultRating1: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating1 {
            // Nullable holders let age = 0 and obsolete_forAdult = false count as present.
            var _age: Int? = null
            var _obsolete_forAdult: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An AdultRating1 object that lacks either member throws through missingField,
            // although the parent Channel accepts a null adultRating.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating1(
                age = _age ?: missingField(reader, "age"),
                obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating1,
        ) {
            writer.name("age")
            IntAdapter.toJson(writer, customScalarAdapters, value.age)

            writer.name("obsolete_forAdult")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "age",
            "obsolete_forAdult"
        )
    }

    /**
     * Holds a single required id. The object may be null on RecordingMeta, but once present it
     * must include id.
     */
    object Obsolete_event: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Obsolete_event> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Obsolete_event {
            var _id: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"id": "e1"} gives Obsolete_event("e1"), while {} throws through
            // missingField for id.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Obsolete_event(
                id = _id ?: missingField(reader, "id")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Obsolete_event,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id"
        )
    }

    /**
     * Group filled only for ChannelEvent nodes: required start, end and channel. Its channel uses
     * Channel1, which has more members than the recording's Channel.
     */
    object OnChannelEvent: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent> {
        /**
         * Reads from the rewound Node object. Members of the other groups are passed over, so this
         * group and OnIRecording can both be filled from one ChannelEvent payload.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent {
            var _start: Double? = null
            var _end: Double? = null
            var _channel: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel1? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // channel is required and not nullable here, unlike the optional images inside
                    // it.
                    2 -> _channel = Channel1.obj().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // Checks run in the order start, end, channel, so an event missing all three reports
            // start.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent(
                start = _start ?: missingField(reader, "start"),
                end = _end ?: missingField(reader, "end"),
                channel = _channel ?: missingField(reader, "channel")
            )
        }

        /**
         * Writes start, end and channel into the Node's object alongside the other groups'
         * members.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent,
        ) {
            writer.name("start")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.start)

            writer.name("end")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.end)

            writer.name("channel")
            Channel1.obj().toJson(writer, customScalarAdapters, value.channel)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "start",
            "end",
            "channel"
        )
    }

    /**
     * Channel of a live event: required id, type and title, plus an optional poster and
     * adultRating.
     */
    object Channel1: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel1 {
            var _id: String? = null
            var _type: String? = null
            var _title: String? = null
            var _poster: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster1? = null
            var _adultRating: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating2? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // poster uses Poster1, a separate type from Node's Poster with the same single
                    // url member.
                    3 -> _poster = Poster1.obj().nullable().fromJson(reader,
                            customScalarAdapters)

                    4 -> _adultRating = AdultRating2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Example: {"id":"a","type":"t","title":"x"} gives a Channel1 with poster and
            // adultRating null. Without title, missingField throws after id and type pass.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel1(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                title = _title ?: missingField(reader, "title"),
                poster = _poster,
                adultRating = _adultRating
            )
        }

        /**
         * Writes the five members in list order, with explicit nulls for a missing poster or
         * adultRating.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Channel1,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("poster")
            Poster1.obj().nullable().toJson(writer, customScalarAdapters,
                    value.poster)

            writer.name("adultRating")
            AdultRating2.obj().nullable().toJson(writer,
                    customScalarAdapters, value.adultRating)
        }

        /**
         * Indices 0 to 4 map to id, type, title, poster and adultRating.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "type",
            "title",
            "poster",
            "adultRating"
        )
    }

    /**
     * Image of a Channel1: one required url. A JSON null poster is accepted by the caller's
     * nullable(), but an empty object is not.
     */
    object Poster1: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster1 {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when url is absent; no default url is used.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster1(
                url = _url ?: missingField(reader, "url")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Poster1,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "url"
        )
    }

    /**
     * Age rating of a Channel1. It has the same members and rules as AdultRating and AdultRating1
     * but is a separate model type.
     */
    object AdultRating2: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating2 {
            var _age: Int? = null
            var _obsolete_forAdult: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _obsolete_forAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both members are required once the object exists, so a partial rating fails instead
            // of defaulting.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating2(
                age = _age ?: missingField(reader, "age"),
                obsolete_forAdult = _obsolete_forAdult ?: missingField(reader, "obsolete_forAdult")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.AdultRating2,
        ) {
            writer.name("age")
            IntAdapter.toJson(writer, customScalarAdapters, value.age)

            writer.name("obsolete_forAdult")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.obsolete_forAdult)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "age",
            "obsolete_forAdult"
        )
    }

    /**
     * Group for Channel nodes, holding the required events connection.
     */
    object OnChannel: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannel> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannel {
            // Only events is listed, so the other members of the rewound Node object are ignored
            // here.
            var _events: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Events? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _events = Events.obj().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // A Channel node without events fails here, even though all shared fields were valid.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannel(
                events = _events ?: missingField(reader, "events")
            )
        }

        /**
         * Writes events into the Node's object, next to the shared fields, because Node.toJson
         * calls this without obj().
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannel,
        ) {
            writer.name("events")
            Events.obj().toJson(writer, customScalarAdapters, value.events)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "events"
        )
    }

    /**
     * Wraps the list of a channel's event nodes. Each element is buffered with obj(true) because
     * Node1.fromJson rewinds.
     */
    object Events: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Events> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Events {
            var _nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node1>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty array gives an empty list; an absent nodes member reaches
                    // missingField.
                    0 -> _nodes = Node1.obj(true).list().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Events(
                nodes = _nodes ?: missingField(reader, "nodes")
            )
        }

        /**
         * Uses the same obj(true).list() composition as fromJson, so each element is written as
         * its own object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Events,
        ) {
            writer.name("nodes")
            Node1.obj(true).list().toJson(writer, customScalarAdapters,
                    value.nodes)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "nodes"
        )
    }

    /**
     * Event entry inside a channel: required __typename and id, plus an OnChannelEvent1 group
     * filled only when __typename is "ChannelEvent".
     */
    object Node1: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node1 {
            // onChannelEvent stays null unless the type test below matches.
            var _typename: String? = null
            var _id: String? = null
            var onChannelEvent: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent1? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike Node, the type test runs after the loop rather than inside it, with the same
            // effect: a missing __typename throws IllegalStateException before any group is read.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // For __typename "ChannelEvent", the reader rewinds and OnChannelEvent1 reads title,
            // start and end. For any other type, onChannelEvent stays null and those members are
            // never read.
            if (possibleTypes("ChannelEvent").evaluate(
                        customScalarAdapters.falseVariables, _typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding works only because Events wraps each element with obj(true); the loop
                // above has already passed every member.
                reader.rewind()
                onChannelEvent = OnChannelEvent1.fromJson(reader,
                        customScalarAdapters)
            }
            // _typename needs no !! here, because after the null check above the compiler
            // smart-casts the local to String.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node1(
                __typename = _typename,
                id = _id ?: missingField(reader, "id"),
                onChannelEvent = onChannelEvent
            )
        }

        /**
         * Writes __typename and id, then the group's members into the same object when the group
         * is present.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            if (value.onChannelEvent != null) {
                OnChannelEvent1.toJson(writer, customScalarAdapters,
                        value.onChannelEvent)
            }
        }

        /**
         * Only the shared members are listed; title, start and end are left for OnChannelEvent1.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id"
        )
    }

    /**
     * Event details for a ChannelEvent entry in a channel's list: title, start and end, all
     * required once the group is present.
     */
    object OnChannelEvent1: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent1 {
            var _title: String? = null
            var _start: Double? = null
            var _end: Double? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _start = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _end = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checks run in the order title, start, end; start and end are Doubles that cannot be
            // null.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent1(
                title = _title ?: missingField(reader, "title"),
                start = _start ?: missingField(reader, "start"),
                end = _end ?: missingField(reader, "end")
            )
        }

        /**
         * Writes the three members into the Node1 object, after __typename and id.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnChannelEvent1,
        ) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("start")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.start)

            writer.name("end")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.end)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "title",
            "start",
            "end"
        )
    }

    /**
     * Group for Channel, ChannelEvent, ContentPlayable, PvrRecording and VodEntry nodes, holding a
     * required stream and a required watched object.
     */
    object OnIPlayable: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIPlayable> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIPlayable {
            var _stream: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Stream? = null
            var _watched: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Watched? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stream is buffered with obj(true) because Stream.fromJson rewinds; watched
                    // never rewinds and uses plain obj().
                    0 -> _stream = Stream.obj(true).fromJson(reader,
                            customScalarAdapters)

                    1 -> _watched = Watched.obj().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // The model needs both objects; a node in a matching type set that lacks stream or
            // watched throws through missingField.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIPlayable(
                stream = _stream ?: missingField(reader, "stream"),
                watched = _watched ?: missingField(reader, "watched")
            )
        }

        /**
         * Uses the same wrappers as fromJson, obj(true) for stream and obj() for watched, so each
         * is written as a nested object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIPlayable,
        ) {
            writer.name("stream")
            Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)

            writer.name("watched")
            Watched.obj().toJson(writer, customScalarAdapters, value.watched)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "stream",
            "watched"
        )
    }

    /**
     * Stream of unknown kind: only __typename is read directly, and the storage members come from
     * OnStorageStream when __typename is "StorageStream".
     */
    object Stream: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Stream> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Stream {
            var _typename: String? = null
            var onStorageStream: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnStorageStream? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"__typename":"StorageStream","position":12.5} gives an onStorageStream
            // with position 12.5 and the other three null. {"__typename":"Other"} gives
            // onStorageStream = null. An object without __typename throws IllegalStateException.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            if (possibleTypes("StorageStream").evaluate(
                        customScalarAdapters.falseVariables, _typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The rewind is needed because the loop above has already passed position,
                // timeFrom and the other storage members.
                reader.rewind()
                onStorageStream = OnStorageStream.fromJson(reader,
                        customScalarAdapters)
            }
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Stream(
                __typename = _typename,
                onStorageStream = onStorageStream
            )
        }

        /**
         * Writes __typename and then merges the storage members into the same stream object when
         * present.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Stream,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onStorageStream != null) {
                OnStorageStream.toJson(writer, customScalarAdapters,
                        value.onStorageStream)
            }
        }

        /**
         * Only __typename is listed, so every storage member is passed over in the loop and read
         * after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
    }

    /**
     * Group for ChannelEvent, ContentShow, PvrBundle, PvrRecording and VodEntry nodes; showMeta is
     * required.
     */
    object OnIShow: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIShow> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIShow {
            var _showMeta: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.ShowMeta? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _showMeta = ShowMeta.obj().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // A node in one of those types without showMeta fails here, after its shared fields
            // were read.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIShow(
                showMeta = _showMeta ?: missingField(reader, "showMeta")
            )
        }

        /**
         * Writes showMeta into the Node's object, since Node.toJson calls this adapter without
         * obj().
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnIShow,
        ) {
            writer.name("showMeta")
            ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "showMeta"
        )
    }

    /**
     * Show details: only genres is required. year is a nullable string, ratingStars and duration
     * are nullable doubles, and mdbTitleID is a nullable Int.
     */
    object ShowMeta: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.ShowMeta> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.ShowMeta {
            var _year: String? = null
            var _ratingStars: Double? = null
            var _duration: Double? = null
            var _genres: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Genres? = null
            var _mdbTitleID: Int? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ratingStars = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // genres must be a JSON object, not null; the list inside it may be empty.
                    3 -> _genres = Genres.obj().fromJson(reader,
                            customScalarAdapters)

                    4 -> _mdbTitleID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"genres": {"nodes": []}} succeeds, with year, ratingStars, duration and
            // mdbTitleID all null.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.ShowMeta(
                year = _year,
                ratingStars = _ratingStars,
                duration = _duration,
                genres = _genres ?: missingField(reader, "genres"),
                mdbTitleID = _mdbTitleID
            )
        }

        /**
         * Writes all five members, using explicit nulls for the optional ones, so absent keys
         * become nulls after a round trip.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.ShowMeta,
        ) {
            writer.name("year")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)

            writer.name("ratingStars")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingStars)

            writer.name("duration")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)

            writer.name("genres")
            Genres.obj().toJson(writer, customScalarAdapters, value.genres)

            writer.name("mdbTitleID")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.mdbTitleID)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "year",
            "ratingStars",
            "duration",
            "genres",
            "mdbTitleID"
        )
    }

    /**
     * List of a show's genres. Node2 elements use plain obj() because Node2 never rewinds.
     */
    object Genres: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Genres> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Genres {
            var _nodes: List<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node2>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _nodes = Node2.obj().list().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // nodes is required; an empty array is accepted and gives an empty list.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Genres(
                nodes = _nodes ?: missingField(reader, "nodes")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Genres,
        ) {
            writer.name("nodes")
            Node2.obj().list().toJson(writer,
                    customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "nodes"
        )
    }

    /**
     * A single genre with required id and title.
     */
    object Node2: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node2 {
            var _id: String? = null
            var _title: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checks run in the order id, then title; neither member may be null.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node2(
                id = _id ?: missingField(reader, "id"),
                title = _title ?: missingField(reader, "title")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Node2,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "title"
        )
    }

    /**
     * Storage stream details. All four members are nullable Doubles, and none is checked with
     * missingField.
     */
    object OnStorageStream: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnStorageStream> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnStorageStream {
            var _position: Double? = null
            var _timeFrom: Double? = null
            var _timeTo: Double? = null
            var _duration: Double? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No relation between position, timeFrom, timeTo and duration is checked or
                    // derived here; each value is stored as read.
                    0 -> _position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _timeFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _timeTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {} gives OnStorageStream(null, null, null, null) without error.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnStorageStream(
                position = _position,
                timeFrom = _timeFrom,
                timeTo = _timeTo,
                duration = _duration
            )
        }

        /**
         * Writes all four names, using explicit nulls for the missing values.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnStorageStream,
        ) {
            writer.name("position")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)

            writer.name("timeFrom")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)

            writer.name("timeTo")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)

            writer.name("duration")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "position",
            "timeFrom",
            "timeTo",
            "duration"
        )
    }

    /**
     * Viewing progress: the object is required on OnIPlayable, but positionPercent inside it may
     * be null.
     */
    object Watched: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Watched> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Watched {
            var _positionPercent: Double? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _positionPercent = NullableDoubleAdapter.fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // An empty object {} gives Watched(null); only a missing watched member fails in the
            // caller.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Watched(
                positionPercent = _positionPercent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.Watched,
        ) {
            writer.name("positionPercent")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.positionPercent)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "positionPercent"
        )
    }

    /**
     * Group for ExternalApp nodes: serviceID is required, while appID, storeID and qrCode are
     * optional.
     */
    object OnExternalApp: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnExternalApp> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnExternalApp {
            var _appID: String? = null
            var _storeID: String? = null
            var _serviceID: String? = null
            var _qrCode: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.QrCode? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _appID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _storeID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // serviceID is the only member read with the non-nullable StringAdapter, so it
                    // alone must be a non-null string.
                    2 -> _serviceID = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _qrCode = QrCode.obj().nullable().fromJson(reader,
                            customScalarAdapters)

                    else -> break
                }
            }
            // Example: {"serviceID":"s"} gives appID, storeID and qrCode as null. Without
            // serviceID, missingField throws.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnExternalApp(
                appID = _appID,
                storeID = _storeID,
                serviceID = _serviceID ?: missingField(reader, "serviceID"),
                qrCode = _qrCode
            )
        }

        /**
         * Writes the four members into the Node's object, with explicit nulls for the optional
         * ones.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.OnExternalApp,
        ) {
            writer.name("appID")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.appID)

            writer.name("storeID")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeID)

            writer.name("serviceID")
            StringAdapter.toJson(writer, customScalarAdapters, value.serviceID)

            writer.name("qrCode")
            QrCode.obj().nullable().toJson(writer, customScalarAdapters,
                    value.qrCode)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "appID",
            "storeID",
            "serviceID",
            "qrCode"
        )
    }

    /**
     * QR code image for an external app: one required url. The object may be null on
     * OnExternalApp, but once present it must carry url.
     */
    object QrCode: Adapter<cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.QrCode> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.QrCode {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws for an object without url; no default is used.
            return cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.QrCode(
                url = _url ?: missingField(reader, "url")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy.QrCode,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "url"
        )
    }
}
