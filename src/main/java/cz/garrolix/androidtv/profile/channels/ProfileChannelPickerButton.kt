/*
 * Defines the two fixed buttons of the favourite-channel picker: a highlighted Confirm labelled
 * SAVE and a plain Skip. Both are static rectangle buttons with no icon. They are always enabled
 * and carry a testing tag and the click handler supplied by the caller.
 */
package cz.garrolix.androidtv.profile.channels

import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.component.button.RectangleButton

/**
 * Base class for channel picker buttons, built on a static rectangle button.
 */
sealed class ProfileChannelPickerButton(
    name: Translation,
    onClick: (RectangleButton) -> Unit,
    tag: TestingTag? = null
) : RectangleButton.Static(
    name = name,
    icon = null,
    enabled = true,
    onClick = onClick,
    testingTag = tag
) {
    class Confirm(
        onClick: (RectangleButton) -> Unit
    ) : ProfileChannelPickerButton(
        Translation.SAVE,
        onClick,
        TestingTag.PROFILE_FAVORITE_CHANNELS_SAVE
    ) {
        /**
         * Only Confirm is highlighted, which sets it apart from Skip.
         */
        override val isHighlighted: Boolean = true
    }
    class Skip(
        onClick: (RectangleButton) -> Unit
    ) : ProfileChannelPickerButton(
        Translation.SKIP,
        onClick,
        TestingTag.PROFILE_FAVORITE_CHANNELS_SKIP
    )
}
