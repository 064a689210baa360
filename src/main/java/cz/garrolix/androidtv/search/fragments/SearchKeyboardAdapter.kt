/*
 * Binds each KeyboardKey into an inflated key layout, setting its background drawable and label,
 * and intercepts D-pad presses on a bound key. Presses recognised as up or down go to the optional
 * onKeyUp or onKeyDown callback, and a callback returning true consumes the event. All other cases
 * fall through to the base adapter's handling.
 */
package cz.garrolix.androidtv.search.fragments

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.RowKeyboardKeyBinding
import cz.garrolix.androidtv.search.wrappers.KeyboardKey
import cz.garrolix.androidtv.util.KeyCode

class SearchKeyboardAdapter(
    private val onKeyUp: ((KeyboardKey) -> Boolean)? = null,
    private val onKeyDown: ((KeyboardKey) -> Boolean)? = null
) : BindingLeanbackArrayAdapter<KeyboardKey, RowKeyboardKeyBinding>() {

    override fun onItemBind(item: KeyboardKey, binding: RowKeyboardKeyBinding) {
        binding.keyText.background = ContextCompat.getDrawable(binding.root.context, item.background)
        binding.keyText.text = item.text
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): RowKeyboardKeyBinding =
        RowKeyboardKeyBinding.inflate(inflater, container, false)

    override fun onFocusChanged(item: KeyboardKey?, binding: RowKeyboardKeyBinding, isFocused: Boolean) {
    }

    override fun onKeyPressed(item: KeyboardKey?, binding: RowKeyboardKeyBinding, keyEvent: KeyEvent): Boolean {

        // With no bound item there is nothing to hand to the callbacks, so the base handling
        // receives null.
        item ?: return super.onKeyPressed(null, binding, keyEvent)
        // Only the press reaches the callbacks, not the release, so each key press triggers them
        // once.
        if (keyEvent.action == KeyEvent.ACTION_UP) {
            return super.onKeyPressed(item, binding, keyEvent)
        }

        val code = KeyCode.from(keyEvent.keyCode)
        when {
            code.isUp() -> {
                // A missing callback or a false result does not consume the event, which then
                // continues to the base handler at the end.
                if (onKeyUp?.invoke(item) == true) {
                    return true
                }
            }
            code.isDown() -> {
                if (onKeyDown?.invoke(item) == true) {
                    return true
                }
            }
        }

        return super.onKeyPressed(item, binding, keyEvent)
    }

}
