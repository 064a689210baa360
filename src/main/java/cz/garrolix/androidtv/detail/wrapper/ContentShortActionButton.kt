/*
 * Always-enabled rectangle button with a plain title and no icon; unlike the sibling wrappers it
 * does not override the base id.
 */
package cz.garrolix.androidtv.detail.wrapper

import android.view.KeyEvent
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

class ContentShortActionButton(
		title: String,
		onClick: (RectangleButton) -> Unit,
		onKeyPressed: ((KeyEvent, StandardKeyCode) -> Boolean)? = null
) : RectangleButton.Dynamic(title, icon = null, enabled = true, onClick = onClick, onKeyPressed = onKeyPressed)
