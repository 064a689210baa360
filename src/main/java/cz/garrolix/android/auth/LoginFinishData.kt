/*
 * Pairs account data with user info for a finished login.
 */
package cz.garrolix.android.auth

import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.service.AccountData

data class LoginFinishData(val accountData: AccountData, val userInfo: UserInfo)
