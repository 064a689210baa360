/*
 * Holds the Apollo descriptor for ContentPlayable, which declares IContent and IPlayable as
 * interfaces, and the limit and categoryID argument definitions of its playlists field.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ContentPlayable {
  companion object {
    val __playlists_limit = CompiledArgumentDefinition.Builder("limit")
      .build()

    val __playlists_categoryID = CompiledArgumentDefinition.Builder("categoryID")
      .build()

    val type = ObjectType.Builder("ContentPlayable")
      .interfaces(listOf(IContent.type, IPlayable.type))
      .build()
  }
}
