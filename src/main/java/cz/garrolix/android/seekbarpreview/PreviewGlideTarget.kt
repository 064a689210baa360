package cz.garrolix.android.seekbarpreview

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

/**
 * Glide target for preview thumbnails; the image view keeps its drawable when the request is
 * cleared, since the next thumbnail replaces it.
 */
abstract class PreviewGlideTarget : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
