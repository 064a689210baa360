/*
 * Models the entries shown in catalog rows as a sealed hierarchy: posters, live channel items
 * (regular or last played) and carousels. Every entry carries its content, its position in the
 * row, and its row's category id, position and recommendation id. A carousel holds a list of
 * contents and builds a Poster for any one of them on demand, passing along its own category
 * fields. resolveDisplayAs returns a display mode only for posters.
 */
package cz.garrolix.androidtv.catalog.view.wrapper

import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.utils.collector.SourcePlay

sealed class CategoryItem(
    open val content: Content,
    open val position: Int,
    open val categoryId: String,
    open val categoryPosition: Int,
    open val categoryRecommendationId: String?
) {

    data class Poster(
        override val content: Content,
        val playable: Playable?,
        override val position: Int,
        override val categoryId: String,
        override val categoryPosition: Int,
        override val categoryRecommendationId: String?,
        val asShowMoreView: Boolean = false,
        val displayAs: DisplayAsEnum,
        val view: ContentViewEnum?,
        val source: SourcePlay,
        val catalogId: String?,
        val catalogCategoryId: String?
    ) : CategoryItem(content, position, categoryId, categoryPosition, categoryRecommendationId) {
            /**
             * A series with no playable is unavailable unless it is an external app. Any
             * non-series, or any entry with a playable, is available.
             */
            fun isAvailabilityEnabled() : Boolean {
                return playable != null || !content.isSeries || content.isExternalApp
            }
    }

    /**
     * Channels always pass a null recommendation id to the base class, so categoryRecommendationId
     * is null for both channel kinds.
     */
    sealed class Channel(
        override val content: Content,
        open val playable: LivePlayable,
        override val position: Int,
        override val categoryId: String,
        override val categoryPosition: Int
    ) : CategoryItem(content, position, categoryId, categoryPosition, null) {

        data class Item(
            override val content: Content,
            override val playable: LivePlayable,
            override val position: Int,
            override val categoryId: String,
            override val categoryPosition: Int,
            val asShowMoreView: Boolean = false
        ) : Channel(content, playable, position, categoryId, categoryPosition)

        data class LastPlayed(
            override val content: Content,
            override val playable: LivePlayable,
            override val position: Int,
            override val categoryId: String,
            override val categoryPosition: Int,
            val timeoutS: Int? = null
        ) : Channel(content, playable, position, categoryId, categoryPosition)
    }

    data class Carousel(
        val items: List<Content>,
        override val categoryId: String,
        override val categoryPosition: Int,
        override val categoryRecommendationId: String?,
        val source: SourcePlay,
        val catalogId: String?
    ): CategoryItem(Content.dummy(), 0, categoryId, categoryPosition, categoryRecommendationId) {
        /**
         * index must lie within items, or the list lookup throws. The poster's position is the
         * index, its playable is null, and its displayAs is C. Because playable is null, its
         * availability depends only on the item's series and external-app flags.
         */
        fun getCarouselItemAsPoster(index: Int): Poster {
            val item = items[index]
            return Poster(
                item, null, index, categoryId, categoryPosition,
                categoryRecommendationId,
                displayAs = DisplayAsEnum.C, view = item.view, source = source, catalogId = catalogId,
                catalogCategoryId = null
            )
        }

        // items are left out of equality and hash code
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Carousel
            // Two carousels with the same category, source and catalog fields are equal even when
            // their item lists differ.
            if (categoryPosition != other.categoryPosition) return false
            if (categoryId != other.categoryId) return false
            if (categoryRecommendationId != other.categoryRecommendationId) return false
            if (source != other.source) return false
            if (catalogId != other.catalogId) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses exactly the five fields compared in equals, so equal carousels always hash
            // alike.
            var result = categoryPosition
            result = 31 * result + categoryId.hashCode()
            result = 31 * result + (categoryRecommendationId?.hashCode() ?: 0)
            result = 31 * result + source.hashCode()
            result = 31 * result + (catalogId?.hashCode() ?: 0)
            return result
        }
    }

    fun resolveDisplayAs(): DisplayAsEnum? =
        when (this) {
            is Poster -> displayAs
            is Carousel,
            is Channel.Item,
            is Channel.LastPlayed -> null
        }
}
