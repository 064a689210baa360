/*
 * Converts PlaylistContent to and from JSON with one optional key, playlists. Because the Kotlin
 * constructor has a default value, reading records in a bit mask which parameters were seen. It
 * then calls either the normal constructor or, through reflection, the synthetic default-arguments
 * constructor, so that Kotlin fills in the default. The reflected constructor is looked up once
 * and cached in a volatile field.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * GENERATED JSON ADAPTER FOR [PlaylistContent]
 */
internal class PlaylistContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistContent>() {

    private val options = JsonReader.Options.of("playlists")

    private val playlistListAdapter = moshi.adapter<PlaylistList?>(
        PlaylistList::class.java, kotlin.collections.emptySet(), "playlists")

    /**
     * Cached on first use. Concurrent first reads may both do the lookup and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaylistContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlaylistContent)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaylistContent {
        reader.beginObject()
        var playlists: PlaylistList? = null
        // Each set bit marks a parameter that was not read; -1 starts with all bits set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    playlists = playlistListAdapter.fromJson(reader)
                    // Clearing bit 0 marks playlists as present: -1 and -2 gives -2.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every defaulted parameter was supplied, so the plain constructor is enough.
        return if (mask0 == -2) {
            PlaylistContent(
                    playlists = playlists
            )
        } else {
            // With playlists absent, mask0 stays -1. The synthetic constructor takes the value,
            // the mask and a marker, and applies the default for each set bit.
            val localConstructor = constructorRef ?:
                    PlaylistContent::class.java.getDeclaredConstructor(PlaylistList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter that tells this constructor apart from
            // the primary one.
            localConstructor.newInstance(
                    playlists,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PlaylistContent?) {
        // Null input is refused; callers that need JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("playlists")
        playlistListAdapter.toJson(writer, value.playlists)
        writer.endObject()
    }
}
