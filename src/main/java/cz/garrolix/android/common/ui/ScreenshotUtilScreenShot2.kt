/*
 * Draws a view into a bitmap on the main thread, halves it through bitmapUtil and, when possible,
 * adjusts contrast and brightness; null means drawing failed.
 */
package cz.garrolix.android.common.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Draws the view into a bitmap, scales it to half size and optionally applies contrast and brightness
 */
internal suspend fun screenShotBitmap(view: View, util: ScreenshotUtil, contrastBrightness: ContrastBrightness?): Bitmap? {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val bitmapHolder = Canvas(bitmap)

    try {
        // View drawing has to run on the main thread, while the caller may be suspended on any
        // dispatcher.
        withContext(Dispatchers.Main) {
            view.draw(bitmapHolder)
        }
    } catch (ex: IllegalArgumentException) {
        Timber.e(ex)
        return null
    }

    // Integer division halves each side, so a 1080x1921 view gives 540x960.
    val resizedBitmap = util.bitmapUtil.resizeBitmap(bitmap, view.width/2, view.height/2)

    // If the resized bitmap has no config or no settings were passed, it is returned unadjusted.
    return resizedBitmap.config?.let { bmpConfig ->
        contrastBrightness?.let { cb ->
            util.bitmapUtil.changeBitmapContrastBrightness(resizedBitmap, bmpConfig, cb.contrast, cb.brightness)
        } ?: resizedBitmap
    } ?: resizedBitmap
}
