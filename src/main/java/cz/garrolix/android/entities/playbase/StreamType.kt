/*
 * Maps the JSON stream-type names onto constants whose toString gives a different string, so HLS
 * prints "m3u8", PROGRESSIVE "vlc" and DASH "mpd".
 */
package cz.garrolix.android.entities.playbase

import com.squareup.moshi.Json

import cz.garrolix.android.entities.adapter.moshi.FallbackEnum

@FallbackEnum(name = "OTHER")
enum class StreamType(private val value: String) {
    @Json(name = "hls")
    HLS("m3u8"),

    @Json(name = "progressive")
    PROGRESSIVE("vlc"),

    @Json(name = "dash")
    DASH("mpd"),

    @Json(name="other")
    OTHER("other");

    override fun toString(): String = value
}
