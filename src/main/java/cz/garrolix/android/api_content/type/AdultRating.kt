/*
 * Holds the Apollo object type descriptor for schema type AdultRating.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class AdultRating {
  companion object {
    val type = ObjectType.Builder("AdultRating")
      .build()
  }
}
