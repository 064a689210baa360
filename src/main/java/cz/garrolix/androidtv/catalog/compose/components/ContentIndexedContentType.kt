package cz.garrolix.androidtv.catalog.compose.components

import cz.garrolix.android.entities.content.Content

class ContentIndexedContentType(
    private val items: List<Content>,
) : (Int) -> Int? {
    // No content type is used; the item is still looked up by index.
    override fun invoke(index: Int): Int? {
        // An index outside items throws IndexOutOfBoundsException here, even though null is always
        // returned.
        items[index]
        return null
    }
}
