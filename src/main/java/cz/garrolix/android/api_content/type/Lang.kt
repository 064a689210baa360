/*
 * Holds the Apollo object type descriptor for schema type Lang.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class Lang {
  companion object {
    val type = ObjectType.Builder("Lang")
      .build()
  }
}
