/*
 * Wraps the device pairing, renaming and removal calls on Api so each one returns a Result instead
 * of throwing. Nothing is stored, so clearCache has nothing to clear.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.entities.Status
import cz.garrolix.android.entities.pairing.PairDeviceResponse
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PairingRepository @Inject constructor(
    private val api: Api
): Repository {

    override fun clearCache() {
        // nothing to cache
    }

    /**
     * Every Throwable thrown by the Api call, whatever its type, is returned as Result.failure and
     * never rethrown.
     */
    suspend fun pairDevice(pin: String): Result<PairDeviceResponse> = try {
        Result.success(api.pairDevice(pin))
    } catch (t: Throwable) {
        Result.failure(t)
    }

    suspend fun editDevice(deviceId: String, name: String): Result<Status> = try {
        Result.success(api.editDevice(deviceId, name))
    } catch (t: Throwable) {
        Result.failure(t)
    }

    /**
     * Here deviceId is a Long, while editDevice takes a String; each is passed to Api unchanged.
     */
    suspend fun removeDevice(deviceId: Long): Result<Status> = try {
        Result.success(api.removeDevice(deviceId))
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
