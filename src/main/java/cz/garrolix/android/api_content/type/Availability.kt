/*
 * Holds the Apollo object type descriptor for schema type Availability.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class Availability {
  companion object {
    val type = ObjectType.Builder("Availability")
      .build()
  }
}
