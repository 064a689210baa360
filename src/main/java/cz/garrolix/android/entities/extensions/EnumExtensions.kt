/*
 * Returns the name from the Moshi @Json annotation on this enum constant's field, or null if the
 * field has none.
 */
package cz.garrolix.android.entities.extensions

import com.squareup.moshi.Json

@Throws(NoSuchFieldException::class)
fun <T: Enum<*>> T.getJsonName(): String? {
    return this.javaClass.getField(name).annotations
            .filterIsInstance<Json>()
            .firstOrNull()
            ?.name
}
