/*
 * Holds the Apollo descriptor for the Channel object type, which declares IContent, IPlayable and
 * IRecommendation as interfaces. It also holds the argument definitions for poster's format and
 * for the from and to bounds of events.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Channel {
  companion object {
    val __poster_format = CompiledArgumentDefinition.Builder("format")
      .build()

    val __events_from = CompiledArgumentDefinition.Builder("from")
      .build()

    val __events_to = CompiledArgumentDefinition.Builder("to")
      .build()

    val type = ObjectType.Builder("Channel")
      .interfaces(listOf(IContent.type, IPlayable.type, IRecommendation.type))
      .build()
  }
}
