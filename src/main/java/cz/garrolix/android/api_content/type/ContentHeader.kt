/*
 * Holds the Apollo object type descriptor for schema type ContentHeader.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class ContentHeader {
  companion object {
    val type = ObjectType.Builder("ContentHeader")
      .build()
  }
}
