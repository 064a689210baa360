/*
 * Pairs optional account-exception and inactive-disabled details of a failed device login; either
 * may be null.
 */
package cz.garrolix.android.auth

import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidapi.exception.UserAccountException

internal data class DeviceLoginErrorData(
        val userAccountException: UserAccountException?,
        val inactiveDisabled: InactiveDisabled?
)
