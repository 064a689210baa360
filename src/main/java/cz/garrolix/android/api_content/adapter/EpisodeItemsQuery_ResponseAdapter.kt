/*
 * Converts the JSON response of EpisodeItemsQuery to and from its Kotlin model, with one adapter
 * object for each nested level. Data reads content. Content reads id, a list of actions and
 * subItems, SubItems reads a list of nodes, and each Node reads its own nested subItems. Action
 * and SubItems1 first read __typename, then rewind the reader so that a fragment adapter reads the
 * same JSON object into ActionFields or EpisodeContentListDetail. Every listed field is required:
 * after the read loop, any field not seen throws the error built by Assertions.missingField.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import cz.garrolix.android.api_content.adapter.Adapters
import cz.garrolix.android.api_content.adapter.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import cz.garrolix.android.api_content.EpisodeItemsQuery
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.fragment.ActionFieldsImpl_ResponseAdapter
import cz.garrolix.android.api_content.fragment.EpisodeContentListDetail
import cz.garrolix.android.api_content.fragment.EpisodeContentListDetailImpl_ResponseAdapter

object EpisodeItemsQuery_ResponseAdapter {
   object Data: Adapter<EpisodeItemsQuery.Data> {
      /**
       * The order of RESPONSE_NAMES sets the indexes that selectName returns and the when branches
       * match, so reordering this list without the branches would put values into the wrong
       * fields.
       */
      val RESPONSE_NAMES: List<String> = listOf("content")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeItemsQuery.Data {
         var _content: EpisodeItemsQuery.Content? = null
         // The loop accepts keys in any JSON order, because each key is matched by name to its
         // index. It ends when selectName returns a value that no branch handles. If a key
         // repeats, the later value overwrites the earlier one.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _content = Adapters._obj(Content, false).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The null check runs only after the whole loop has finished, so a missing "content" is
         // reported once reading of the object is done.
         return EpisodeItemsQuery.Data(
            content = _content
               ?: throw Assertions.missingField(reader, "content")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeItemsQuery.Data) {
         // Only name/value pairs are written here, with no beginObject or endObject, so whatever
         // calls this adapter must already have the surrounding object open.
         writer.name("content")
         Adapters._obj(Content, false).toJson(writer, customScalarAdapters, value.content)
      }
   }

   object Content: Adapter<EpisodeItemsQuery.Content> {
      /**
       * Example: for {"subItems":{...},"id":"e1","actions":[]} selectName returns 2, 0 and 1 in
       * turn, filling _subItems, _id and _actions. The empty actions array gives an empty list,
       * which still passes the missing-field check.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "actions", "subItems")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeItemsQuery.Content {
         var _id: String? = null
         var _actions: List<EpisodeItemsQuery.Action>? = null
         var _subItems: EpisodeItemsQuery.SubItems? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               // Action elements go through Adapters._obj with true, the same flag used for Node's
               // subItems. These are the two element types whose adapters call reader.rewind.
               1 -> _actions = Adapters._list_2(Adapters._obj(Action, true)).fromJson(reader, customScalarAdapters)
               2 -> _subItems = Adapters._obj(SubItems, false).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return EpisodeItemsQuery.Content(
            id = _id
               ?: throw Assertions.missingField(reader, "id"),
            actions = _actions
               ?: throw Assertions.missingField(reader, "actions"),
            subItems = _subItems
               ?: throw Assertions.missingField(reader, "subItems")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeItemsQuery.Content) {
         writer.name("id")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("actions")
         Adapters._list_2(Adapters._obj(Action, true)).toJson(writer, customScalarAdapters, value.actions)
         writer.name("subItems")
         Adapters._obj(SubItems, false).toJson(writer, customScalarAdapters, value.subItems)
      }
   }

   object SubItems: Adapter<EpisodeItemsQuery.SubItems> {
      val RESPONSE_NAMES: List<String> = listOf("nodes")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeItemsQuery.SubItems {
         var _nodes: List<EpisodeItemsQuery.Node>? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // Node elements get false, since the Node adapter reads its fields in a single pass
               // without rewinding.
               0 -> _nodes = Adapters._list_2(Adapters._obj(Node, false)).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return EpisodeItemsQuery.SubItems(
            nodes = _nodes
               ?: throw Assertions.missingField(reader, "nodes")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeItemsQuery.SubItems) {
         writer.name("nodes")
         Adapters._list_2(Adapters._obj(Node, false)).toJson(writer, customScalarAdapters, value.nodes)
      }
   }

   object Node: Adapter<EpisodeItemsQuery.Node> {
      val RESPONSE_NAMES: List<String> = listOf("id", "subItems")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeItemsQuery.Node {
         var _id: String? = null
         // This is SubItems1, not SubItems: it holds __typename plus the EpisodeContentListDetail
         // fragment, not a list of nodes.
         var _subItems: EpisodeItemsQuery.SubItems1? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _subItems = Adapters._obj(SubItems1, true).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return EpisodeItemsQuery.Node(
            id = _id
               ?: throw Assertions.missingField(reader, "id"),
            subItems = _subItems
               ?: throw Assertions.missingField(reader, "subItems")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeItemsQuery.Node) {
         writer.name("id")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("subItems")
         Adapters._obj(SubItems1, true).toJson(writer, customScalarAdapters, value.subItems)
      }
   }

   object SubItems1: Adapter<EpisodeItemsQuery.SubItems1> {
      /**
       * Only __typename is matched by name here. All other fields of the object are read by the
       * fragment adapter after the rewind.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeItemsQuery.SubItems1 {
         var _typename: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // Read the same object again from its start for the fragment fields
         reader.rewind()
         // The fragment adapter is called directly, not wrapped in _obj, so it reads the same
         // object the reader was rewound to rather than a nested one.
         val _episodeContentListDetail: EpisodeContentListDetail = EpisodeContentListDetailImpl_ResponseAdapter.EpisodeContentListDetail.fromJson(reader, customScalarAdapters)
         // The __typename check runs after the fragment read, so a failure while parsing the
         // fragment surfaces before a missing __typename would.
         return EpisodeItemsQuery.SubItems1(
            __typename = _typename
               ?: throw Assertions.missingField(reader, "__typename"),
            episodeContentListDetail = _episodeContentListDetail)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeItemsQuery.SubItems1) {
         writer.name("__typename")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         // No writer.name comes before this call, so the fragment's fields land in the same JSON
         // object right after __typename, matching the way fromJson reads them.
         EpisodeContentListDetailImpl_ResponseAdapter.EpisodeContentListDetail.toJson(writer, customScalarAdapters, value.episodeContentListDetail)
      }
   }

   object Action: Adapter<EpisodeItemsQuery.Action> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeItemsQuery.Action {
         var _typename: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // Read the same object again from its start for the fragment fields
         reader.rewind()
         // This follows the same pattern as SubItems1: __typename first, then ActionFields read
         // from the start of the same object.
         val _actionFields: ActionFields = ActionFieldsImpl_ResponseAdapter.ActionFields.fromJson(reader, customScalarAdapters)
         return EpisodeItemsQuery.Action(
            __typename = _typename
               ?: throw Assertions.missingField(reader, "__typename"),
            actionFields = _actionFields)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeItemsQuery.Action) {
         writer.name("__typename")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         // The ActionFields fields are written into the same object, right after __typename.
         ActionFieldsImpl_ResponseAdapter.ActionFields.toJson(writer, customScalarAdapters, value.actionFields)
      }
   }
}
