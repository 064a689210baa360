/*
 * Holds the Apollo object type descriptor for schema type ActionResult.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class ActionResult {
  companion object {
    val type = ObjectType.Builder("ActionResult")
      .build()
  }
}
