/*
 * Exposes Apollo descriptors for the GraphQL type MenuItem and one argument named format.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MenuItem {
  companion object {
    /**
     * The builder is given only the name, so the definition carries nothing else.
     */
    val __icon_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "format").
        build()

    val type: ObjectType = ObjectType.Builder(name = "MenuItem").build()
  }
}
