/*
 * Maps the GraphQL Boolean scalar name to the Kotlin class kotlin.Boolean.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type = CustomScalarType(
	    name = "Boolean",
	    className = "kotlin.Boolean"
	  )
  }
}
