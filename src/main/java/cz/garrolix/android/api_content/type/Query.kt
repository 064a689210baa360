/*
 * Exposes Apollo descriptors for the GraphQL root Query type and its argument definitions, each
 * property name pairing a field prefix with the argument name.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    val __content_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "id").build()

    /**
     * Argument names are plain strings; id and ids are distinct definitions despite similar
     * meaning.
     */
    val __contentList_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "ids").build()

    val __searchContent_text: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name =
        "text").build()

    val __searchContent_searchId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "searchId").build()

    val __searchContent_suggestionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "suggestionId").build()

    /**
     * Uses the same name text as __searchContent_text but is a separate instance, one per field.
     */
    val __searchSuggestions_text: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "text").build()

    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
