/*
 * Maps a UserAccountException whose message matches the INACTIVE or DISABLED error code id to an
 * InactiveDisabledInfo, together with the exception's detail message. Any other throwable or
 * message gives null.
 */
package cz.garrolix.androidtv.util

import cz.garrolix.android.auth.InactiveDisabledInfo
import cz.garrolix.android.common.error.ErrorResponseCode
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidapi.exception.UserAccountException

class InactiveDisabledUtil {

	companion object {

		fun getInactiveDisabledInfo(throwable: Throwable): InactiveDisabledInfo? {
			if (throwable is UserAccountException) {
				if (throwable.message == ErrorResponseCode.INACTIVE.id) return InactiveDisabledInfo(InactiveDisabled.INACTIVE, throwable.getDetailMessageNullable())
				if (throwable.message == ErrorResponseCode.DISABLED.id) return InactiveDisabledInfo(InactiveDisabled.DISABLED, throwable.getDetailMessageNullable())
			}
			return null
		}
	}
}
