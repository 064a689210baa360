package cz.garrolix.android.repository.base

/**
 * A repository that keeps data in memory and can drop it on request.
 */
interface Repository {
    fun clearCache()
}
