/*
 * Maps the GraphQL ID scalar name to the Kotlin class kotlin.String.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type = CustomScalarType(
	    name = "ID",
	    className = "kotlin.String"
	  )
  }
}
