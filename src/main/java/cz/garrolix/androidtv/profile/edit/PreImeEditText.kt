/*
 * A text field that lets a caller take key events before the input method sees them, and that
 * fills a blank field with preset text when it is clicked.
 */
package cz.garrolix.androidtv.profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class PreImeEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Allows to intercept key event before it is sent to input context
     */
    var preImeKeyListener: ((keyCode: Int, event: KeyEvent) -> Boolean)? = null

    /**
     * Text set on click when the field is blank
     */
    var defaultTextOnClick: String? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // When a listener is set, its result, true or false, replaces the default handling, and
        // the default runs only when no listener is set.
        return preImeKeyListener?.invoke(keyCode, event) ?: super.onKeyPreIme(keyCode, event)
    }

    override fun performClick(): Boolean {
        val defaultText = defaultTextOnClick
        // Runs before super.performClick, so click listeners already see the filled-in text.
        if (text.isNullOrBlank() && defaultText != null) {
            setText(defaultText)
        }

        return super.performClick()
    }
}
