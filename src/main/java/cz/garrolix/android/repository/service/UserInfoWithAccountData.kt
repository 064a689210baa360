/*
 * Pairs possibly-null user info with always-present account data.
 */
package cz.garrolix.android.repository.service

import cz.garrolix.android.entities.userinfo.UserInfo

data class UserInfoWithAccountData(
    val userInfo: UserInfo?,
    val accountData: AccountData
)
