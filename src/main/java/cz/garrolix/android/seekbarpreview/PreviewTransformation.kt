/*
 * Crops Glide's decoded bitmap to the given rectangle. It also writes hashCode into the disk cache
 * key, so cached results depend on that value as well as on the image URL.
 */
package cz.garrolix.android.seekbarpreview

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.ByteBuffer
import java.security.MessageDigest

data class PreviewTransformation(
    val x: Int = 0,
    val y: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val hashCode: Double = 0.0
) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The pool and output size are unused; the result is always exactly width by height.
        return Bitmap.createBitmap(toTransform, x, y, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The double fills the first 8 of the 16 bytes, and the rest stay zero.
        messageDigest.update(ByteBuffer.allocate(16).putDouble(hashCode).array())
    }
}
