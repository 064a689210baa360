/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type named SearchExpression.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

class SearchExpression {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchExpression").build()
  }
}
