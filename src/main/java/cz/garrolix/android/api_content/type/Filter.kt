/*
 * Holds the Apollo object type descriptor for schema type Filter.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class Filter {
  companion object {
    val type = ObjectType.Builder("Filter")
      .build()
  }
}
