/*
 * Holds the Apollo object type descriptor for schema type Filters.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class Filters {
  companion object {
    val type = ObjectType.Builder("Filters")
      .build()
  }
}
