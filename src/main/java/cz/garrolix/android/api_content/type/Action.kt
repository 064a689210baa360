/*
 * Holds the Apollo object type descriptor for schema type Action.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class Action {
  companion object {
    val type = ObjectType.Builder("Action")
      .build()
  }
}
