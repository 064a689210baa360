/*
 * Holds one selected Android account and reads its name, password and stored device id from the
 * account manager on each access; until setAccount is called, toUser returns null and isUserCached
 * is false.
 */
package cz.garrolix.android.auth

import android.accounts.Account
import android.accounts.AccountManager

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AccountInfo @Inject constructor(
    private val accountManager: AccountManager,
    @Named("argDeviceIdKey") private val argDeviceIdKey: String,
) {

    private var account: Account? = null

    val userName: String?
        get() {
            return account?.name
        }

    val password: String?
        get() {
            return accountManager.getPassword(account)
        }

    val deviceId: String?
        get() {
            return accountManager.getUserData(account, argDeviceIdKey)
        }

    fun setAccount(account: Account) {
        this.account = account
    }

    fun toUser(): User? {
        return if (account == null)
            // Only the account itself is checked, so userName, deviceId and password may each
            // still be null.
            null
        else User(userName, deviceId, password)
    }

    fun isUserCached(): Boolean {
        return null != toUser()
    }
}
