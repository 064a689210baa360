package cz.garrolix.androidtv.login.inactive_disabled

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Passed back as a navigation result once the account is stored, so the wizard can finish.
 */
@Parcelize
data class FinishLoginData(val deviceId: String, val token: String) : Parcelable
