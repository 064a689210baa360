/*
 * Converts the JSON response of the channel-categories query to and from its model as a two-level
 * tree: Data holds one Content, whose SubItems list Node entries, each with its own SubItems1
 * listing Node1 entries that carry only an id. Each reading adapter fills fields by their position
 * in its RESPONSE_NAMES list and hands nested objects to the next adapter through obj() and arrays
 * through list(), so control descends the tree and built objects return upward. Each writing
 * adapter emits only name/value pairs and relies on obj() or the caller to open and close the
 * surrounding object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.ChannelCategoriesQuery

object ChannelCategoriesQuery_ResponseAdapter {

    // region Data

    object Data : Adapter<ChannelCategoriesQuery.Data> {

        /**
         * The reader must already be inside the top-level object, since this method never opens
         * one; a response without "content" ends in missingField, which throws rather than
         * returning a partial Data.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelCategoriesQuery.Data {

            var content: ChannelCategoriesQuery.Content? = null

            while (true) {
                // selectName gives the position of the next matched name in RESPONSE_NAMES, so 0
                // means "content"; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = Content.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelCategoriesQuery.Data(
                content = content ?: missingField(reader, "content")
            )
        }

        /**
         * Writes only the "content" pair, so the writer must already have begun an object; each
         * nested level is opened and closed by its obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelCategoriesQuery.Data) {
            writer.name("content")
            Content.obj().toJson(writer, customScalarAdapters, value.content)

        }

        /**
         * The index of each name is its branch number in fromJson, so inserting a name earlier in
         * this list would shift every branch.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "content"
        )
    }

    // endregion

    // region Content

    object Content : Adapter<ChannelCategoriesQuery.Content> {

        /**
         * Fields start as null and are filled as their names arrive, in any order, and a repeated
         * name overwrites the earlier value; for {"subItems":{...},"id":"x"} selectName yields 1
         * then 0, and both fields are set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelCategoriesQuery.Content {

            var id: String? = null
            var subItems: ChannelCategoriesQuery.SubItems? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: with only "id" present, subItems stays null and
            // missingField throws for "subItems".
            return ChannelCategoriesQuery.Content(
                id = id ?: missingField(reader, "id"),
                subItems = subItems ?: missingField(reader, "subItems")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelCategoriesQuery.Content) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("subItems")
            SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
        }

        /**
         * Indices 0 and 1 must stay aligned with the id and subItems branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "subItems"
        )
    }

    // endregion

    // region SubItems

    object SubItems : Adapter<ChannelCategoriesQuery.SubItems> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelCategoriesQuery.SubItems {
            var nodes: List<ChannelCategoriesQuery.Node>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the obj()-wrapped Node adapter to each
                    // element, so an empty array gives an empty list while an absent "nodes" key
                    // throws.
                    0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelCategoriesQuery.SubItems(
                nodes = nodes ?: missingField(reader, "nodes")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelCategoriesQuery.SubItems) {
            writer.name("nodes")
            Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "nodes"
        )
    }

    // endregion

    // region SubItems1

    object SubItems1 : Adapter<ChannelCategoriesQuery.SubItems1> {

        /**
         * Same shape as SubItems one level deeper; its list holds Node1 entries, where the tree
         * stops descending.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelCategoriesQuery.SubItems1 {
            var nodes: List<ChannelCategoriesQuery.Node1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelCategoriesQuery.SubItems1(
                nodes = nodes ?: missingField(reader, "nodes")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelCategoriesQuery.SubItems1) {
            writer.name("nodes")
            Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "nodes"
        )
    }

    // endregion

    // region Node

    object Node : Adapter<ChannelCategoriesQuery.Node> {

        /**
         * All three fields are required; {"id":"a","title":"T","subItems":{"nodes":[{"id":"b"}]}}
         * becomes a Node with id "a", title "T" and a SubItems1 holding one Node1 with id "b".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelCategoriesQuery.Node {
            var id: String? = null
            var title: String? = null
            var subItems: ChannelCategoriesQuery.SubItems1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subItems = SubItems1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelCategoriesQuery.Node(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                subItems = subItems ?: missingField(reader, "subItems")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelCategoriesQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subItems")
            SubItems1.obj().toJson(writer, customScalarAdapters, value.subItems)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "title",
            "subItems"
        )
    }

    // endregion

    // region Node1

    object Node1 : Adapter<ChannelCategoriesQuery.Node1> {

        /**
         * Node1 is a leaf: only "id" is read and required, so a child without an id fails the
         * whole response through missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelCategoriesQuery.Node1 {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelCategoriesQuery.Node1(
                id = id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelCategoriesQuery.Node1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id"
        )
    }

    // endregion

}
