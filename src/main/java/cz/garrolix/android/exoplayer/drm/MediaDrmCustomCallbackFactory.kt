/*
 * Dagger implements this interface: create builds a MediaDrmCustomCallback for one licence URL.
 */
package cz.garrolix.android.exoplayer.drm

import dagger.assisted.AssistedFactory

@AssistedFactory
interface MediaDrmCustomCallbackFactory {
    fun create(licenseUrl: String): MediaDrmCustomCallback
}
