/*
 * Holds the Apollo descriptor for the AccessProblem object type and the format argument definition
 * of its icon field.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccessProblem {
  companion object {
    val __icon_format = CompiledArgumentDefinition.Builder("format")
      .build()

    val type = ObjectType.Builder("AccessProblem")
      .build()
  }
}
