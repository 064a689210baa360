/*
 * Holds the Apollo object type descriptor for schema type AllowedFunctions.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class AllowedFunctions {
  companion object {
    val type = ObjectType.Builder("AllowedFunctions")
      .build()
  }
}
