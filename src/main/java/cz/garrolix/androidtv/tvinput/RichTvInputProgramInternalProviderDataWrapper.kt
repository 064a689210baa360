package cz.garrolix.androidtv.tvinput

import com.google.android.media.tv.companionlibrary.model.InternalProviderData

/**
 * The app's data of a programme row of the system TV provider: the stream to play, its type and
 * whether it is DRM protected.
 */
class RichTvInputProgramInternalProviderDataWrapper(
    val videoType: Int,
    val videoUrl: String?,
    val hasDrm: Boolean,
) {

    fun toInternalProviderData() = InternalProviderData().also {
        it.setVideoType(videoType)
        it.setVideoUrl(videoUrl)
        it.put(KEY_HAS_DRM, hasDrm)
    }

    companion object {

        @JvmStatic
        fun fromInternalProviderData(data: InternalProviderData) = RichTvInputProgramInternalProviderDataWrapper(
            videoType = data.videoType,
            videoUrl = data.videoUrl,
            hasDrm = data.get(KEY_HAS_DRM) as? Boolean ?: false,
        )
    }
}
