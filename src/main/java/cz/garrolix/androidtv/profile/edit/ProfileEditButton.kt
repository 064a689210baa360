/*
 * Defines the fixed set of buttons on the profile edit screen (delete, confirm and cancel) as
 * static rectangle buttons. Each subclass only picks its label and passes its click handler, key
 * handler and testing tag through to the base. The base always gives RectangleButton.Static null
 * as its second argument and true as its third. Because the class is sealed, a when over its
 * subclasses can be exhaustive.
 */
package cz.garrolix.androidtv.profile.edit

import android.view.KeyEvent
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

/**
 * Buttons shown on the profile edit screen
 */
sealed class ProfileEditButton(
    name: Translation,
    onClick: (RectangleButton) -> Unit,
    onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean,
    testingTag: TestingTag? = null,
) : RectangleButton.Static(name, null, true, onClick, onKeyPressed, testingTag){

    /**
     * The label is fixed to the delete-profile action text, so only the handlers and the tag vary.
     */
    class Delete(
        onClick: (RectangleButton) -> Unit,
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean,
        testingTag: TestingTag? = null,
    ) : ProfileEditButton(Translation.DELETE_PROFILE_ACTION, onClick, onKeyPressed, testingTag)

    /**
     * Highlighted confirmation button
     */
    class Confirm(
        onClick: (RectangleButton) -> Unit,
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean,
        buttonText: Translation,
        testingTag: TestingTag? = null,
    ) : ProfileEditButton(buttonText, onClick, onKeyPressed, testingTag) {
        /**
         * Overrides the base flag so that only this button is drawn highlighted.
         */
        override val isHighlighted = true
    }

    /**
     * Cancel button, labelled [Translation.CANCEL] by default
     */
    class Cancel(
        onClick: (RectangleButton) -> Unit,
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean,
        buttonText: Translation = Translation.CANCEL,
        testingTag: TestingTag? = null,
    ) : ProfileEditButton(buttonText, onClick, onKeyPressed, testingTag)
}
