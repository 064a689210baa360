/*
 * Maps the GraphQL Int scalar name to the Kotlin class kotlin.Int.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type = CustomScalarType(
	    name = "Int",
	    className = "kotlin.Int"
	  )
  }
}
