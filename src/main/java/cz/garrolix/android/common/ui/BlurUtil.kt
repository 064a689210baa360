package cz.garrolix.android.common.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import timber.log.Timber

class BlurUtil {

    /**
     * Reused between blurs of the same size; freed by release.
     */
    private var smallBitmap: Bitmap? = null

    /**
     * Blurs by shrinking the bitmap to an eighth and scaling it back with filtering. Null when the
     * bitmap cannot be made.
     */
    fun blur(bitmap: Bitmap): Bitmap? = try {
        val width = (bitmap.width / BLUR_FACTOR).coerceAtLeast(1)
        val height = (bitmap.height / BLUR_FACTOR).coerceAtLeast(1)
        val small = smallBitmap?.takeIf { it.width == width && it.height == height && !it.isRecycled }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { smallBitmap = it }
        small.eraseColor(Color.TRANSPARENT)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        Canvas(small).drawBitmap(bitmap, null, Rect(0, 0, width, height), paint)
        Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    } catch (e: RuntimeException) {
        Timber.e(e)
        null
    }

    fun release() {
        smallBitmap?.recycle()
        smallBitmap = null
    }

    private companion object {
        const val BLUR_FACTOR = 8
    }
}
