/*
 * Rectangle button for one filter. Several labels can share one SelectedFilterContainer, so
 * changing its filterId changes which label reports itself as selected.
 */
package cz.garrolix.androidtv.detail.wrapper

import android.view.KeyEvent
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

class FilterLabel(
		override val id: String,
        title: String,
        onClick: (RectangleButton) -> Unit,
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean,
        private val selectedFilterContainer: SelectedFilterContainer,
        val itemsCount: Int? = null
) : RectangleButton.Dynamic(title, icon = null, enabled = true, onClick = onClick, onKeyPressed = onKeyPressed) {

    /**
     * True only when this label's id equals the shared filterId; a null filterId matches no label.
     */
    fun isFilterSelected(): Boolean {
        return id == selectedFilterContainer.filterId
    }
}
