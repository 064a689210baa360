/*
 * Builds the content lambda for one strip's lazy row: each index renders a CatalogStripItem from
 * items[index], and the click, focus and size callbacks are passed through from the strip. Every
 * item takes its size from the strip's category rather than from itself, and orDefault supplies a
 * size when displayAs is unset.
 */
package cz.garrolix.androidtv.catalog.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.orDefault

/**
 * The constructor index is the strip's position in the outer list; invoke's index parameter
 * shadows it and gives the item's position in this row.
 */
class StripIndexedItemContent(
    private val items: List<Content>,
    private val category: Content,
    private val onSelected: (Content) -> Unit,
    private val onItemClicked: (Content) -> Unit,
    private val firstItemFocusRequester: FocusRequester?,
    private val containerCoords: LayoutCoordinates?,
    private val onFocusedItemSizeChanged: (size: DisplayAsEnum) -> Unit,
    private val index: Int,
    private val onFirstItemPositioned: (Dp) -> Unit,
    private val onFocusLost: () -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        CatalogStripItem(
            size = category.displayAs.orDefault(),
            content = item,
            onFocused = onSelected,
            onClick = onItemClicked,
            focusRequester = if (index == 0) firstItemFocusRequester else null,
            containerCoordinates = containerCoords,
            onFocusedItemSizeChanged = onFocusedItemSizeChanged,
            // Only the first item of the first strip reports its position.
            onFirstItemPositioned = if (index == 0 && this@StripIndexedItemContent.index == 0) onFirstItemPositioned else null,
            onFocusLost = onFocusLost,
        )
    }
}
