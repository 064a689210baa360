package cz.garrolix.androidapi

import cz.garrolix.androidapi.exception.DeviceLoginError
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use to set any event handlers that should be called in case of specific predefined circumstances.
 */
@Singleton
class ApiHandlers @Inject constructor() {
    var deviceLoginErrorHandler: ((DeviceLoginError) -> Unit)? = null

    /**
     * Internal to this module; takes two strings and returns a string. Null means not set.
     */
    internal var customResponseBodyHandler: ((String, String) -> String)? = null
}
