/*
 * Turns an (index, item) key function into an index-only key lambda by looking up items[index].
 */
package cz.garrolix.androidtv.catalog.compose.components

import cz.garrolix.android.entities.content.Content

class ContentIndexedKey(
    private val key: (index: Int, item: Content) -> Any,
    private val items: List<Content>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
