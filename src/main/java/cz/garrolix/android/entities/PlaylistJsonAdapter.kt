/*
 * Converts Playlist to and from a JSON object holding one "channels" list. When fromJson has read
 * channels, it calls the primary constructor directly. Otherwise it calls Playlist's synthetic
 * defaults constructor through reflection, so Kotlin's default for channels applies. That
 * constructor is looked up once and cached in a volatile field. toJson always writes the channels
 * list.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.playbase.Channel
import java.lang.reflect.Constructor

class PlaylistJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Playlist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channels")

    private val listOfChannelAdapter: JsonAdapter<List<Channel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java),
                    emptySet(), "channels")

    /**
     * Filled lazily on the first fromJson without channels. Volatile makes the cached constructor
     * visible across threads. Concurrent first calls may each look it up, and the last write is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<Playlist>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Playlist)"

    override fun fromJson(reader: JsonReader): Playlist {
        // -1 means channels was absent, and -2 means it was read. Passed as the defaults mask, -1
        // sets every bit, so every defaultable parameter takes its default.
        var result: Int = -1
        reader.beginObject()
        var channels: List<Channel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for channels throws, unlike an absent field, which
                    // falls back to the default.
                    channels =
                            listOfChannelAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "channels",
                                            "channels",
                                            reader
                                    )
                    // All parameters are present, the primary constructor can be used.
                    result = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"channels": []}, result is -2 and Playlist([]) is built. For {}, result stays -1
        // and the reflective path runs.
        return when (result) {
            -2 -> Playlist(channels as List<Channel>)
            else -> {
                val localConstructor: Constructor<Playlist> =
                        this.constructorRef
                                ?: Playlist::class.java.getDeclaredConstructor(
                                        List::class.java,
                                        Int::class.javaPrimitiveType,
                                        Util.DEFAULT_CONSTRUCTOR_MARKER
                                ).also {
                                    this.constructorRef = it
                                }
                // The trailing null fills the DefaultConstructorMarker slot. channels is null
                // here, and the mask tells the constructor to ignore it.
                localConstructor.newInstance(
                        channels,
                        result,
                        null
                )
            }
        }
    }

    /**
     * A null Playlist throws here. Nullable values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Playlist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        listOfChannelAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }
}
