/*
 * Static button with the show-only-recorded title that also carries whether that filter is on. The
 * flag is fixed per instance, so showing the other state needs a new button.
 */
package cz.garrolix.androidtv.detail.wrapper

import android.view.KeyEvent
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

class ShowRecordedOnlyButton(
		private val isRecordedOnlyFilterActive: Boolean,
        onClick: (RectangleButton) -> Unit,
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean
) : RectangleButton.Static(Translation.SHOW_ONLY_RECORDED, icon = null, enabled = true, onClick = onClick, onKeyPressed = onKeyPressed) {

	fun isRecordedOnlyFilterActive() = isRecordedOnlyFilterActive

	/**
	 * Appends the flag to the base id, so an id X yields X|true or X|false, and the two states
	 * count as different content.
	 */
	override fun computeContentUniqueIdentifier(): String {
		return "${super.id}|$isRecordedOnlyFilterActive"
	}

}
