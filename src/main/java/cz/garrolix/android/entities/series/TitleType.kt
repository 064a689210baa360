/*
 * Record kinds, spelled single, series and tvshow in JSON.
 */
package cz.garrolix.android.entities.series

import com.squareup.moshi.Json

enum class TitleType {
    @Json(name = "single")
    SINGLE,

    @Json(name = "series")
    SERIES,

    @Json(name = "tvshow")
    TV_SHOW
}
