/*
 * Holds the Apollo object type descriptor for schema type ContentList.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class ContentList {
  companion object {
    val type = ObjectType.Builder("ContentList")
      .build()
  }
}
