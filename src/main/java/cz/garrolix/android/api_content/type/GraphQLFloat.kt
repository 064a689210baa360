/*
 * Maps the GraphQL Float scalar name to the Kotlin class kotlin.Double.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type = CustomScalarType(
	    name = "Float",
	    className = "kotlin.Double"
	  )
  }
}
