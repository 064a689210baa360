/*
 * Dynamic rectangle button with a caller-chosen id, an optional icon and optional handlers,
 * enabled by default; progress and isAnimatable are stored here but not passed to the base class.
 */
package cz.garrolix.androidtv.detail.wrapper

import android.view.KeyEvent
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

class ContentActionButton(
		override val id: String,
		name: String,
		icon: Int? = null,
		onClick: ((RectangleButton) -> Unit)?,
		onKeyPressed: ((KeyEvent, StandardKeyCode) -> Boolean)? = null,
		isEnabled: Boolean = true,
		val progress: Float? = null,
		val isAnimatable: Boolean = false
) : RectangleButton.Dynamic(
		name = name,
		enabled = isEnabled,
		icon = icon,
		onClick = onClick,
		onKeyPressed = onKeyPressed
)
