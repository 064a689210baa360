/*
 * Maps each forgotten PIN method to the translated text of its button.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.profile.ForgottenPinMethod

/**
 * The text of the method's button on the forgotten PIN screen.
 */
fun ForgottenPinMethod.getLabel(stringProvider: StringProvider): String = stringProvider.tr(
    when (this) {
        // The when has no else branch, so a new enum constant fails to compile here until it gets
        // a label.
        ForgottenPinMethod.EMAIL -> Translation.SEND_TO_MAIL
        ForgottenPinMethod.PASSWORD -> Translation.ENTER_THE_PASSWORD_ACTION
    }
)
