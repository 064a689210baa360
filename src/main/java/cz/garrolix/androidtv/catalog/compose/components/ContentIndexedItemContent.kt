/*
 * Builds the content lambda for a lazy list of catalog strips: for each index it renders one
 * CatalogStrip from items[index], passing view-model handlers and callbacks that update shared
 * Compose state. containerCoords is only read here, focusedDisplayAs is set from the focused
 * item's size and cleared on focus loss, and focusedPositionY is set once from the first strip.
 */
package cz.garrolix.androidtv.catalog.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel

class ContentIndexedItemContent(
    private val items: List<Content>,
    private val viewModel: CatalogComposeViewModel,
    private val firstItemFocusRequester: FocusRequester,
    private val containerCoords: MutableState<LayoutCoordinates?>,
    private val focusedDisplayAs: MutableState<DisplayAsEnum?>,
    private val focusedPositionY: MutableState<Dp?>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Suppress("SuspiciousCallableReferenceInLambda")
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // Keyed on viewModel, so the same function reference is kept across recompositions until
        // the view model changes.
        val onItemSelected = remember(viewModel) { viewModel::onSelectedItem }
        val onItemClicked = remember(viewModel) { viewModel::onItemClicked }
        // Only the first strip gets the focus requester; every other strip receives null.
        val focusRequester = if (index == 0) firstItemFocusRequester else null
        // Reading the state value here makes this item recompose when the container coordinates
        // change.
        val containerCoordinates = containerCoords.value
        val onDisplayAsFocused = remember {
            { displayAs: DisplayAsEnum -> focusedDisplayAs.value = displayAs }
        }
        val onFirstItemPositioned = remember(index) {
            { positionY: Dp ->
                if (index == 0 && focusedPositionY.value == null) {
                    // Written once, while still null, and only for index 0; a reported 120.dp is
                    // stored as 119.dp.
                    focusedPositionY.value = positionY - 1.dp
                }
            }
        }
        val onFocusLost = remember { { focusedDisplayAs.value = null } }

        CatalogStrip(
            index = index,
            category = item,
            onSelected = onItemSelected,
            onItemClicked = onItemClicked,
            firstItemFocusRequester = focusRequester,
            containerCoords = containerCoordinates,
            onFocusedItemSizeChanged = onDisplayAsFocused,
            onFirstItemPositioned = onFirstItemPositioned,
            onFocusLost = onFocusLost
        )
    }
}
