package cz.garrolix.android.common.ui

import android.graphics.Bitmap
import android.view.View
import javax.inject.Inject

/**
 * The last blurred screenshot, shown behind dialogs; null when there is none.
 */
var SCREENSHOT: Bitmap? = null

data class ContrastBrightness(val contrast: Float, val brightness: Float)

class ScreenshotUtil @Inject constructor(val bitmapUtil: BitmapUtil) {

    /**
     * The view drawn at half size, with contrastBrightness applied when given; null when the view
     * cannot be drawn.
     */
    suspend fun screenShot(view: View, contrastBrightness: ContrastBrightness? = null): Bitmap? =
        screenShotBitmap(view, this, contrastBrightness)
}
