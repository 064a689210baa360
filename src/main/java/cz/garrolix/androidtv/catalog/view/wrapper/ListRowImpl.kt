package cz.garrolix.androidtv.catalog.view.wrapper

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import cz.garrolix.android.entities.content.DisplayAsEnum

/**
 * Wrapper implementation of [ListRow] for identifying purpose.
 *
 * [ListRow] serves for displaying horizontal list within Fragment, giving access to its [adapter] property.
 * This implementation enables obtaining [id] so that individual rows can be identified, and sorts rows by [order].
 */
sealed class ListRowImpl(
    headerItem: HeaderItem?,
    adapter: ObjectAdapter,
    val id: String,
    val order: Int
) : ListRow(headerItem, adapter), Comparable<ListRowImpl> {

    /**
     * Ordering looks only at order, while equality looks only at id, so rows with the same order
     * compare as 0 even when their ids differ.
     */
    override fun compareTo(other: ListRowImpl) = order.compareTo(other.order)

    /**
     * Two rows are equal when their ids match, whatever their header, adapter or order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListRowImpl) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Uses only id, to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    class PosterListRow(
        headerItem: String,
        adapter: ObjectAdapter,
        id: String,
        order: Int,
        val displayAs: DisplayAsEnum
    ) : ListRowImpl(HeaderItem(headerItem), adapter, id, order)

    class PersonListRow(headerItem: String, adapter: ObjectAdapter, id: String, order: Int) : ListRowImpl(
        HeaderItem(headerItem),
        adapter,
        id,
        order
    )

    class ChannelsListRow(adapter: ObjectAdapter, id: String, order: Int) : ListRowImpl(
        null,
        adapter,
        id,
        order
    )

    class CarouselListRow(adapter: ObjectAdapter, id: String, order: Int) : ListRowImpl(
        null,
        adapter,
        id,
        order
    )
}
