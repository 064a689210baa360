/*
 * Declares the GraphQL object type StreamLang by name for Apollo's type references.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.ObjectType

public class StreamLang {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "StreamLang").build()
  }
}
