/*
 * Holds the Apollo descriptor for schema interface type IRecording.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.InterfaceType

class IRecording {
  companion object {
    val type = InterfaceType.Builder("IRecording")
      .build()
  }
}
