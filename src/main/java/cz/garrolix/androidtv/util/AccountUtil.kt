/*
 * Checks whether the device holds an account of the app's configured account type, and loads user
 * info so that its collector settings can be passed to CollectorApi.
 */
package cz.garrolix.androidtv.util

import android.accounts.AccountManager
import android.content.Context
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.CollectorInfo
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.androidtv.R
import javax.inject.Inject

class AccountUtil
@Inject
constructor(
        private val userRepository: UserRepository,
        private val collectorApi: CollectorApi
) {

    companion object {
        /**
         * Accounts named "unknown" are skipped unless includeFallback is true. The result is true
         * at the first remaining account whose type equals R.string.account_type, and false when
         * no accounts remain or none match.
         */
        fun isAnyAccountActive(context: Context, includeFallback: Boolean = true): Boolean {
            val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
            val accounts = accountManager.accounts
            val filteredAccounts = accounts.filter { includeFallback || it.name != "unknown" }
            if (filteredAccounts.isEmpty()) return false;

            filteredAccounts.forEach {
                val accountType = it.type.intern()
                if (accountType == context.resources.getString(R.string.account_type)) return true
            }

            return false
        }

    }

    // gets user info and sets collector

    suspend fun getUserInfoAndSetCollector() : UserInfo? {
        // A failed fetch becomes null, and null is returned without touching the collector.
        val userInfo = userRepository.getUserInfoSuspendResult().getOrNull()
        userInfo?.run {
            // return@run leaves only the run block, so user info without collector settings is
            // still returned.
            val collector = services.collector ?: return@run

            // The arguments are positional, so their order must match CollectorInfo's constructor
            // parameters.
            CollectorInfo(
                collector.enabled,
                collector.httpEndpoint,
                collector.httpsEndpoint,
                collector.app,
                collector.clientId,
                collector.secret
            )
            .let { collectorApi.setCollector(it) }
        }

        return userInfo
    }

}
