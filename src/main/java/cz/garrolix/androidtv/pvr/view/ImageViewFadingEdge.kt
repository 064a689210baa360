/*
 * Image view that reports full strength for its right and bottom fading edges, so those sides fade
 * completely when fading edges are enabled.
 */
package cz.garrolix.androidtv.pvr.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class ImageViewFadingEdge : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getRightFadingEdgeStrength() = 1f

    override fun getBottomFadingEdgeStrength() = 1f

}
