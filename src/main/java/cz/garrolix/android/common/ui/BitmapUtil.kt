package cz.garrolix.android.common.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import javax.inject.Inject

class BitmapUtil @Inject constructor() {

    fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width.coerceAtLeast(1), height.coerceAtLeast(1), true)

    /**
     * contrast scales each colour channel by (1 + contrast) around the middle grey; brightness is
     * added as a share of full intensity, e.g. 0.2 adds 51 to each channel.
     */
    fun changeBitmapContrastBrightness(bitmap: Bitmap, config: Bitmap.Config, contrast: Float, brightness: Float): Bitmap {
        val scale = 1f + contrast
        val translate = (1f - scale) * 127.5f + brightness * 255f
        val colorMatrix = ColorMatrix(floatArrayOf(
            scale, 0f, 0f, 0f, translate,
            0f, scale, 0f, 0f, translate,
            0f, 0f, scale, 0f, translate,
            0f, 0f, 0f, 1f, 0f,
        ))
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, config)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(colorMatrix) }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
