package cz.garrolix.androidtv.tvinput

import com.google.android.media.tv.companionlibrary.model.InternalProviderData

/**
 * The app's data of a channel row of the system TV provider: whether the channel is DRM protected.
 */
class RichTvInputChannelInternalProviderDataWrapper(val hasDrm: Boolean) {

    fun toInternalProviderData() = InternalProviderData().apply {
        put(KEY_HAS_DRM, hasDrm)
    }
}

internal const val KEY_HAS_DRM = "hasDrm"
