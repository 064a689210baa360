/*
 * Holds the Apollo descriptor for ExternalApp, which declares IContent as an interface, and the
 * format argument definition of its qrCode field.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ExternalApp {
  companion object {
    val __qrCode_format = CompiledArgumentDefinition.Builder("format")
      .build()

    val type = ObjectType.Builder("ExternalApp")
      .interfaces(listOf(IContent.type))
      .build()
  }
}
