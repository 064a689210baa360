/*
 * Holds the Apollo descriptor for the IContent interface and argument definitions for its poster,
 * backdrop, actions and subItems fields. Poster and backdrop both take an argument named "format",
 * so each property is keyed by field name as well as argument name. This keeps the definitions
 * apart.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class IContent {
  companion object {
    val __poster_format = CompiledArgumentDefinition.Builder("format")
      .build()

    val __backdrop_format = CompiledArgumentDefinition.Builder("format")
      .build()

    val __actions_groups = CompiledArgumentDefinition.Builder("groups")
      .build()

    val __subItems_offset = CompiledArgumentDefinition.Builder("offset")
      .build()

    val __subItems_limit = CompiledArgumentDefinition.Builder("limit")
      .build()

    val type = InterfaceType.Builder("IContent")
      .build()
  }
}
