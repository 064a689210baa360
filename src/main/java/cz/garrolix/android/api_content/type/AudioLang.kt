/*
 * Holds the Apollo object type descriptor for schema type AudioLang.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class AudioLang {
  companion object {
    val type = ObjectType.Builder("AudioLang")
      .build()
  }
}
