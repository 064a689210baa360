package cz.garrolix.android.seekbarpreview.library

/**
 * A seek layout that can show a preview above its seek bar. setShowPreview(false) marks that no
 * preview is available, so showPreview keeps it hidden until it is set true again.
 */
interface PreviewSeekLayout {
    val isShowingPreview: Boolean

    fun setShowPreview(showPreview: Boolean)

    fun showPreview()

    fun hidePreview()
}
