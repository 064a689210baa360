/*
 * Converts ContentRecommendationMeta to and from a JSON object with a single recommID key. Because
 * recommID has a default, fromJson uses a bit mask to record whether the key was present. When it
 * was absent, it builds the object through the class's synthetic defaults constructor, so the
 * declared default applies, and that constructor is looked up by reflection once and then cached.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentRecommendationMetaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContentRecommendationMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "recommID")

    /**
     * Volatile, so that a constructor cached by one thread is visible to the others, and
     * concurrent first calls may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ContentRecommendationMeta>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ContentRecommendationMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentRecommendationMeta {
        var recommID: String? = null
        // Bit 0 stands for recommID, and a set bit means the value is absent and asks the
        // constructor for the default, so -1 starts with every parameter defaulted.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recommID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"recommID":"x"} clears bit 0, leaving mask0 at -2, and returns here, while
        // {} leaves it at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default was present, call the constructor directly.
            return ContentRecommendationMeta(recommID)
        }

        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<ContentRecommendationMeta> = this.constructorRef ?:
        ContentRecommendationMeta::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the synthetic signature: the parameter values, then the mask, then
        // a null marker.
        return localConstructor.newInstance(recommID, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ContentRecommendationMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommID")
        nullableStringAdapter.toJson(writer, value_.recommID)
        writer.endObject()
    }
}
