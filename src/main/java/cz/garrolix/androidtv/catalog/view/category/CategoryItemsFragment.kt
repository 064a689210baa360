/*
 * Holds module-internal column counts for the backdrop and poster grids.
 */
package cz.garrolix.androidtv.catalog.view.category

internal const val CONTENT_CATEGORY_ITEMS_BACKDROP_COLUMN_COUNT = 4

internal const val CONTENT_CATEGORY_ITEMS_POSTER_COLUMN_COUNT = 7
