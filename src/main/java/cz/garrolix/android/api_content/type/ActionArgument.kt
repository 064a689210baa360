/*
 * Holds the Apollo object type descriptor for schema type ActionArgument.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class ActionArgument {
  companion object {
    val type = ObjectType.Builder("ActionArgument")
      .build()
  }
}
