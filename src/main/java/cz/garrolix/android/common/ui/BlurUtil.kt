package cz.garrolix.android.common.ui

import android.graphics.Bitmap
import timber.log.Timber

class BlurUtil {

    /**
     * Blurs by shrinking the bitmap to an eighth and scaling it back with filtering. Null when the
     * bitmap cannot be made.
     */
    fun blur(bitmap: Bitmap): Bitmap? = try {
        val small = Bitmap.createScaledBitmap(bitmap, (bitmap.width / BLUR_FACTOR).coerceAtLeast(1),
            (bitmap.height / BLUR_FACTOR).coerceAtLeast(1), true)
        Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    } catch (e: RuntimeException) {
        Timber.e(e)
        null
    }

    private companion object {
        const val BLUR_FACTOR = 8
    }
}
