package cz.garrolix.androidtv.pvr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class PvrRootFrameLayout : FrameLayout {

    /**
     * Android inflates views from XML through the two- and three-argument constructors.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Super falls back to FrameLayout's own search, while Value forces the given view (null: none) as the next
     * focus target.
     */
    sealed class FocusSearch {
        class Super : FocusSearch()
        class Value(val view: View?) : FocusSearch()
    }

    var onFocusSearch: ((focused: View?, direction: Int) -> FocusSearch)? = null

    override fun focusSearch(focused: View?, direction: Int): View? {
        // The callback decides the result; without a callback no view is found
        return onFocusSearch?.invoke(focused, direction)
            ?.let { search ->
                when (search) {
                    is FocusSearch.Value -> search.view

                    is FocusSearch.Super -> super.focusSearch(
                        focused,
                        direction
                    )
                }
            }
    }
}
