/*
 * Turns the JSON of a VOD categories query into Kotlin values and back, with one adapter for each
 * nesting level. Data reads the content object, Content reads its id and subItems, and SubItems
 * reads a typename before handing the same object to the fragment adapter for its category list.
 * Each fromJson loop asks selectName for the index of the next field in RESPONSE_NAMES and stops
 * on any other result. A required field that is still null after the loop ends in missingField.
 * Each toJson writes the names in the fixed order of the list.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.VodCategoriesQuery
import cz.garrolix.android.api_content.fragment.VodCategoryContentListImpl_ResponseAdapter

object VodCategoriesQuery_ResponseAdapter {

    object Data : Adapter<VodCategoriesQuery.Data> {
        /**
         * Positions matter here: selectName returns an index into this list, and the when branches
         * match on that index.
         */
        val RESPONSE_NAMES = listOf("content")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodCategoriesQuery.Data {
            var _content: VodCategoriesQuery.Content? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return VodCategoriesQuery.Data(
                    content = _content ?: missingField(reader, "content")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodCategoriesQuery.Data) {
            writer.name("content")
            Content.obj().toJson(writer, customScalarAdapters, value.content)
        }

    }

    object Content : Adapter<VodCategoriesQuery.Content> {
        val RESPONSE_NAMES = listOf("id", "subItems")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodCategoriesQuery.Content {
            var _id: String? = null
            var _subItems: VodCategoriesQuery.SubItems? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read with obj(true) so the object is buffered, because SubItems.fromJson
                    // rewinds it and the rewind needs that buffer.
                    1 -> _subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return VodCategoriesQuery.Content(
                    id = _id ?: missingField(reader, "id"),
                    subItems = _subItems ?: missingField(reader, "subItems")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodCategoriesQuery.Content) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("subItems")
            SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)
        }

    }

    object SubItems : Adapter<VodCategoriesQuery.SubItems> {
        /**
         * Only __typename is picked out here, and the object's other fields are left to the
         * fragment adapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodCategoriesQuery.SubItems {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The loop has already consumed the object's fields, so the reader goes back to the
            // start of the object. Without this, the fragment adapter would find no fields left.
            reader.rewind()
            val vodCategoryContentList = VodCategoryContentListImpl_ResponseAdapter.VodCategoryContentList.fromJson(reader, customScalarAdapters)

            return VodCategoriesQuery.SubItems(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    vodCategoryContentList = vodCategoryContentList
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodCategoriesQuery.SubItems) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written for the fragment, so its fields go into the same object right
            // after __typename.
            VodCategoryContentListImpl_ResponseAdapter.VodCategoryContentList.toJson(writer, customScalarAdapters, value.vodCategoryContentList)
        }

    }
}
