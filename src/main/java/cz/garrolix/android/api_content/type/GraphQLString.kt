/*
 * Maps the GraphQL String scalar name to the Kotlin class kotlin.String.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type = CustomScalarType(
	    name = "String",
	    className = "kotlin.String"
	  )
  }
}
