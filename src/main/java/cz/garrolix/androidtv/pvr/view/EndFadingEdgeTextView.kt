package cz.garrolix.androidtv.pvr.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class EndFadingEdgeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only the end fades, so a marquee text never fades in at its start; the fade appears only if
     * horizontal fading edges are enabled on the view.
     */
    override fun getLeftFadingEdgeStrength() = 0f

    override fun getRightFadingEdgeStrength() = 1f
}
