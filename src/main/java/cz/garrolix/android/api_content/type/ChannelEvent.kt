/*
 * Holds the Apollo descriptor for ChannelEvent, which declares five interfaces, and the format
 * argument definition of its backdrop field.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ChannelEvent {
  companion object {
    val __backdrop_format = CompiledArgumentDefinition.Builder("format")
      .build()

    val type = ObjectType.Builder("ChannelEvent")
      .interfaces(listOf(IContent.type, IPlayable.type, IRecommendation.type, IRecording.type, IShow.type))
      .build()
  }
}
