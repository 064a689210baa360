/*
 * Holds the Apollo descriptor for schema interface type IStream.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.InterfaceType

class IStream {
  companion object {
    val type = InterfaceType.Builder("IStream")
      .build()
  }
}
