/*
 * Lets callers take over three steps of focus handling in a ConstraintLayout through optional
 * lambdas. When a lambda is not set, each step uses the default. The focus search and child focus
 * lambdas can decline by returning null or false, which hands the call to the default. The
 * descendant focus lambda replaces the default completely once it is assigned.
 */
package cz.garrolix.androidtv.component.leanback

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

open class FocusControlConstraintLayout : ConstraintLayout {

    /**
     * Returning a view sends focus movement in that direction to it, while null falls back to the
     * ConstraintLayout search.
     */
    var onFocusSearchListener: ((focused: View?, direction: Int) -> View?)? = null
    /**
     * Once set, its answer is final and the default descendant search never runs, so the lambda
     * itself must focus a child if one should get focus.
     */
    var onRequestFocusInDescendantsListener: ((direction: Int, previouslyFocusedRect: Rect?) -> Boolean)? = null
    // Returning true consumes the request and skips the default handling
    var onRequestChildFocusListener: ((child: View?, focused: View?) -> Boolean)? = null

    /**
     * Every constructor sets FOCUS_AFTER_DESCENDANTS, so descendants are offered focus before this
     * layout takes it.
     */
    constructor(context: Context) : super(context) {
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        onFocusSearchListener?.let { listener ->
            listener(focused, direction)?.let {
                return it
            }
        }

        return super.focusSearch(focused, direction)
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        onRequestFocusInDescendantsListener?.let {
            return it(direction, previouslyFocusedRect)
        }

        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    /**
     * When the listener consumes the request, super is not called, so the default child focus
     * handling is skipped entirely.
     */
    override fun requestChildFocus(child: View?, focused: View?) {
        onRequestChildFocusListener?.let {
            if (it(child, focused))
                return
        }

        super.requestChildFocus(child, focused)
    }
}
