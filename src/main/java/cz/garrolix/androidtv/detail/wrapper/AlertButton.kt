/*
 * Dialog-style rectangle button with a caller-chosen id and type; it is always enabled, has no
 * icon or key handler, and centers its text.
 */
package cz.garrolix.androidtv.detail.wrapper

import cz.garrolix.androidtv.component.button.RectangleButton

class AlertButton(
    override val id: String,
    title: String,
    onClick: ((RectangleButton) -> Unit),
    type: RectangleButton.Type
) : RectangleButton.Dynamic(
    name = title,
    icon = null,
    enabled = true,
    onClick = onClick,
    onKeyPressed = null,
    textAlignment = RectangleButton.TextAlignment.CENTER,
    type = type
)
