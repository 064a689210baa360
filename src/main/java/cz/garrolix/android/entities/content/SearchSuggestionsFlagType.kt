package cz.garrolix.android.entities.content

import cz.garrolix.android.entities.adapter.moshi.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class SearchSuggestionsFlagType {
    /** The suggestion comes from the user's own search history. */
    HISTORY,

    UNKNOWN
}
