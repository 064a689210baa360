/*
 * Checks whether the capabilities from the injected provider differ from the hash last saved in
 * preferences. On a change it invalidates the API session token and stores the new hash. The
 * returned Single does this work each time it is subscribed.
 */
package cz.garrolix.android.repository.session

import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidapi.model.Capabilities
import cz.garrolix.androidapi.request.ApiSession

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class CapabilityChangesUtil @Inject constructor(
    @Named("capabilities") private val capabilitiesProvider: Provider<Capabilities>,
    private val preferences: Preferences,
    private val apiSession: ApiSession
) {

    /**
     * Emits true only when a change was found and handled, otherwise false. Nothing runs until
     * subscription.
     */
    fun check(): Single<Boolean> =
        Single.fromCallable {
            val currentCapabilitiesHash = capabilitiesProvider.get().generateCacheKeyHash()

            if (currentCapabilitiesHash != preferences.capabilitiesLastStateHash) {
                // Capabilities have changed, must discard current token and use new one
                apiSession.invalidateToken()
                // The hash is saved after the token is invalidated, so a later check with
                // unchanged capabilities emits false.
                preferences.capabilitiesLastStateHash = currentCapabilitiesHash

                true
            } else {
                false
            }
        }
}
