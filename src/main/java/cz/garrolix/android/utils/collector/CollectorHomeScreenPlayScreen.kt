package cz.garrolix.android.utils.collector

/**
 * The home screen layout a play started from, as reported to the collector (id).
 */
enum class CollectorHomeScreenPlayScreen(val id: String) {
    CATALOG_STRIPS("catalogStrips"),
    CATEGORY_GRID("categoryGrid"),
    CATEGORY_LIST_VIEW("categoryListView")
}
