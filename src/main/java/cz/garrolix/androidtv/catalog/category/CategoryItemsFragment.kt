/*
 * Column count of the content category items grid.
 */
package cz.garrolix.androidtv.catalog.category

const val CONTENT_CATEGORY_ITEMS_GRID_COLUMN_COUNT = 7
