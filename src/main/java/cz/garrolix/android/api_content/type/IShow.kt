/*
 * Holds the Apollo descriptor for schema interface type IShow.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.InterfaceType

class IShow {
  companion object {
    val type = InterfaceType.Builder("IShow")
      .build()
  }
}
