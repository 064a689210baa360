package cz.garrolix.android.mobile.media.player.exo

import android.content.Context
import android.util.AttributeSet
import cz.garrolix.android.mobile.media.player.MeasureHelper
import cz.garrolix.android.mobile.media.player.SurfaceRenderViewBase

/**
 * SurfaceView that keeps the video's aspect ratio inside the space it is given.
 */
class SurfaceRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SurfaceRenderViewBase(context, attrs) {
    init {
        init(MeasureHelper())
    }
}
