/*
 * Turns a drawable resource into a Bitmap. Vector drawables are drawn onto a new ARGB_8888 bitmap
 * at the requested size, with an optional tint. Any other drawable type is decoded directly by
 * BitmapFactory, which ignores width, height and tint.
 */
package cz.garrolix.androidtv.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable

import androidx.core.content.res.ResourcesCompat

import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@Reusable
class ConvertUtil @Inject constructor(@ApplicationContext private val appContext: Context) {

	fun drawableToBitmap(resourceId: Int, width: Int? = null, height: Int? = null, tintColor: Int? = null): Bitmap {
		return when (val drawable = ResourcesCompat.getDrawable(appContext.resources, resourceId, null)) {
			is VectorDrawable -> {
				// A null width or height falls back to the drawable's intrinsic size on that axis
				// only.
				Bitmap.createBitmap(width ?: drawable.intrinsicWidth, height ?: drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
					val canvas = Canvas(this)
					// Bounds equal the canvas size, so the vector is scaled to fill the whole
					// bitmap.
					drawable.setBounds(0, 0, canvas.width, canvas.height)
					if (tintColor != null) {
						drawable.setTint(tintColor)
					}
					drawable.draw(canvas)
				}
			}
			else -> BitmapFactory.decodeResource(appContext.resources, resourceId)
		}
	}
}
