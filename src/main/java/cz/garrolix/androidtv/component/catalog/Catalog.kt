/*
 * Builds catalog order metadata from content rows, keeping their order and dropping any row with
 * an empty id, an empty title or no sub-items.
 */
package cz.garrolix.androidtv.component.catalog

import cz.garrolix.android.entities.content.Content

fun List<Content>.createCatalogOrderMetadata(): List<CatalogOrderMetadata> = mapNotNull {
    val id = it.id.orEmpty()
    val title = it.title.orEmpty()
    val items = it.subItems?.nodes.orEmpty()
    val firstItem = items.firstOrNull()
    if (id.isEmpty() || title.isEmpty() || items.isEmpty() || firstItem == null) {
        return@mapNotNull null
    }
    // Checks run in order: a carousel display flag wins over the first sub-item's live-channel
    // flag, which wins over person; anything else is a poster.
    val type = when {
        it.displayAs?.isCarousel == true -> CatalogType.CAROUSEL
        firstItem.isLiveChannel -> CatalogType.CHANNEL
        firstItem.isPerson -> CatalogType.PERSON
        else -> CatalogType.POSTER
    }
    CatalogOrderMetadata(id, title, type, it.displayAs)
}
