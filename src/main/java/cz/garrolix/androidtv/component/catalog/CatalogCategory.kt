/*
 * Models the kinds of catalog rows, each keyed by its content id. Channel and poster rows carry a
 * row title, typed items and an index, while carousel rows carry only their items.
 */
package cz.garrolix.androidtv.component.catalog

import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem

sealed class CatalogCategory(open val contentId: String) {

    data class Channel(
        override val contentId: String,
        val rowTitle: String,
        val items: List<CategoryItem.Channel>,
        val index: Int
    ) : CatalogCategory(contentId)

    data class Poster(
        override val contentId: String,
        val rowTitle: String,
        val items: List<CategoryItem.Poster>,
        val index: Int,
        val type: Type,
        val displayAs: DisplayAsEnum
    ) : CatalogCategory(contentId) {

        /**
         * Splits poster rows into person rows and plain poster rows, while channels and carousels
         * have their own subclasses.
         */
        enum class Type {
            PERSON, POSTER
        }
    }

    data class Carousel(
        override val contentId: String,
        val items: List<CategoryItem.Carousel>
    ) : CatalogCategory(contentId)
}
