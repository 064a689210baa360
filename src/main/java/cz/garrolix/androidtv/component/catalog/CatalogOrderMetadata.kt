/*
 * Holds one catalog row's id, title, derived type and nullable display mode.
 */
package cz.garrolix.androidtv.component.catalog

import cz.garrolix.android.entities.content.DisplayAsEnum

data class CatalogOrderMetadata(
    val id: String,
    val title: String,
    val type: CatalogType,
    val displayAs: DisplayAsEnum?
)
