/*
 * Holds the Apollo object type descriptor for schema type Customization.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class Customization {
  companion object {
    val type = ObjectType.Builder("Customization")
      .build()
  }
}
