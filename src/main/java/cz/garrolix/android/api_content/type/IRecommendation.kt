/*
 * Holds the Apollo descriptor for schema interface type IRecommendation.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.InterfaceType

class IRecommendation {
  companion object {
    val type = InterfaceType.Builder("IRecommendation")
      .build()
  }
}
