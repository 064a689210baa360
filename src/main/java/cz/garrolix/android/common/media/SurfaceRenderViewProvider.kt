package cz.garrolix.android.common.media

import cz.garrolix.android.mobile.media.player.exo.SurfaceRenderView

/**
 * Gives the view the video is rendered into, where the platform has one (null on TV).
 */
class SurfaceRenderViewProvider(private val surfaceRenderView: SurfaceRenderView?) {
    fun getSurfaceRenderView(): SurfaceRenderView? = surfaceRenderView
}
