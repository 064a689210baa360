/*
 * Bundles the inactive-or-disabled details with the device pairing that was created before login
 * failed.
 */
package cz.garrolix.androidtv.login.main

import cz.garrolix.android.auth.InactiveDisabledInfo
import cz.garrolix.android.entities.login.DevicePairing

data class AccountInactiveDisabledData(
    val inactiveDisabledInfo: InactiveDisabledInfo,
    val devicePairing: DevicePairing
)
