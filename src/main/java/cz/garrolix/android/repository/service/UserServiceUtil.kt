/*
 * Reports LCN as active when the session's user services enable it or the debugLcn preference is
 * set; null user info counts as disabled.
 */
package cz.garrolix.android.repository.service

import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.session.SessionData
import javax.inject.Inject

class UserServiceUtil @Inject constructor(
    private val sessionData: SessionData,
    private val preferences: Preferences
) {

    fun isLcnActive(): Boolean =
        sessionData.userInfo?.services?.isLcnEnabled() == true || preferences.debugLcn

}
