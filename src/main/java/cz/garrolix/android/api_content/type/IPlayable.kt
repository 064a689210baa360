/*
 * Holds the Apollo descriptor for the IPlayable interface and the ops argument definition of its
 * stream field.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class IPlayable {
  companion object {
    val __stream_ops = CompiledArgumentDefinition.Builder("ops")
      .build()

    val type = InterfaceType.Builder("IPlayable")
      .build()
  }
}
