/*
 * Carries the confirmed email and the non-empty provider list that NoAccountViewModel sends
 * through openProviderPicker.
 */
package cz.garrolix.androidtv.login.no_account

import cz.garrolix.android.entities.login.registration.RegistrationProviderData

data class ProviderPickerArgs(
    val email: String,
    val providers: List<RegistrationProviderData>,
)
