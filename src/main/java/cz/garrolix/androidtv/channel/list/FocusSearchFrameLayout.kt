package cz.garrolix.androidtv.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.widget.FrameLayout

/**
 * Root of the channel list: a focus move goes to the next focusable view inside it when there is
 * one, so the lists it holds keep the focus while their scroll manager moves them.
 */
class FocusSearchFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun focusSearch(focused: View?, direction: Int): View? =
        FocusFinder.getInstance().findNextFocus(this, focused, direction) ?: super.focusSearch(focused, direction)
}
