/*
 * Static rectangle button with a translated title, no icon and always enabled; the caller supplies
 * both the click handler and the key-press handler.
 */
package cz.garrolix.androidtv.detail.wrapper

import android.view.KeyEvent
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

class BackButton(
        title: Translation,
        onClick: (RectangleButton) -> Unit,
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean
) : RectangleButton.Static(
        name = title,
        icon = null,
        enabled = true,
        onClick = onClick,
        onKeyPressed = onKeyPressed
)
