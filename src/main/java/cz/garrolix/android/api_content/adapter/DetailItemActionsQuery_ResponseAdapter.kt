/*
 * Converts the JSON response of the detail-item actions query to and from its model: Data wraps
 * one Content, which holds an id and a list of Action entries. Each Action reads its own
 * __typename, then rewinds to the start of the same JSON object and lets the ActionFields fragment
 * adapter read that object again, so one JSON object fills two parts of the model. The rewind
 * depends on the action list being read through the buffered obj(true) wrapper that Content sets
 * up.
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
import cz.garrolix.android.api_content.DetailItemActionsQuery
import cz.garrolix.android.api_content.fragment.ActionFieldsImpl_ResponseAdapter

object DetailItemActionsQuery_ResponseAdapter {

    // region Data

    object Data : Adapter<DetailItemActionsQuery.Data> {

        /**
         * The reader must already be inside the top-level object; a missing "content" throws
         * through missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemActionsQuery.Data {

            var content: DetailItemActionsQuery.Content? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = Content.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DetailItemActionsQuery.Data(
                content = content ?: missingField(reader, "content")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemActionsQuery.Data) {
            writer.name("content")
            Content.obj().toJson(writer, customScalarAdapters, value.content)

        }

        val RESPONSE_NAMES: List<String> = listOf(
            "content"
        )
    }

    // endregion

    // region Content

    object Content : Adapter<DetailItemActionsQuery.Content> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemActionsQuery.Content {

            var id: String? = null
            var actions: List<DetailItemActionsQuery.Action>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered, since Action rewinds the reader to read its fragment fields
                    1 -> actions = Action.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DetailItemActionsQuery.Content(
                id = id ?: missingField(reader, "id"),
                actions = actions ?: missingField(reader, "actions")
            )
        }

        /**
         * Writes id, then the actions array, where each element becomes one object holding
         * __typename followed by the fragment fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemActionsQuery.Content) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("actions")
            Action.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "actions"
        )
    }

    // endregion

    // region Action

    object Action : Adapter<DetailItemActionsQuery.Action> {

        /**
         * Two passes over one object: the loop picks out __typename, then the reader goes back to
         * the start of the object so the fragment adapter reads the same fields a second time.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemActionsQuery.Action {

            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without returning to the start, the fragment adapter would begin where the first
            // pass stopped and miss the fields already passed over.
            reader.rewind()
            val actionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader, customScalarAdapters)


            // __typename is the only field checked in this method; actionFields is taken as the
            // fragment adapter returns it.
            return DetailItemActionsQuery.Action(
                __typename = __typename ?: missingField(reader, "__typename"),
                actionFields = actionFields,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemActionsQuery.Action) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields go into the same object right after __typename, matching the
            // single object the reader parsed twice.
            ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters, value.actionFields)
        }

        /**
         * Lists only __typename, because the fragment fields are picked up by the second pass
         * rather than by this loop.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
    }

    // endregion

}
