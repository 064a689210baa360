/*
 * Renders the number keys and the remove key of an on-screen PIN keyboard in a Leanback list,
 * binding each PinKey to a RowKeyboardPinKeyBinding row. Number keys show their text, and the
 * Remove key shows an icon. When focus changes, the text color or icon tint switches between two
 * gray colors. Key presses that KeyCode reports as isDown run an optional callback and are
 * consumed, and every other key goes to the base adapter.
 */
package cz.garrolix.androidtv.profile.pin_dialog.adapters

import android.graphics.PorterDuff
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.RowKeyboardPinKeyBinding
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import cz.garrolix.androidtv.util.KeyCode

class KeyboardButtonAdapter(): BindingLeanbackArrayAdapter<PinKey, RowKeyboardPinKeyBinding>() {
    /**
     * Set only through the secondary constructor. With the no-arg constructor it stays null, so
     * down presses are still consumed but do nothing.
     */
    private var focusButtonsAction: (() -> Unit)? = null

    constructor(focusButtonsAction: (() -> Unit)?) : this() {
        this.focusButtonsAction = focusButtonsAction
    }

    override fun onItemBind(item: PinKey, binding: RowKeyboardPinKeyBinding) {
        if (item is PinKey.Number) {
            binding.key.text = item.text
        }
        // Set on every bind, not only for Remove, so a recycled row that showed the Remove icon
        // hides it when it shows a number.
        binding.icon.isVisible = item is PinKey.Remove
    }

    override fun onFocusChanged(item: PinKey?, binding: RowKeyboardPinKeyBinding, isFocused: Boolean) {
        if (item is PinKey.Number) {
            binding.key.setTextColor(
                    ContextCompat.getColor(
                            binding.key.context,
                            if (isFocused)
                                R.color.gray_975_Dark
                            else
                                R.color.gray_200_Dark
                    )
            )
        } else if (item is PinKey.Remove) {
            binding.icon.setColorFilter(
                    ContextCompat.getColor(
                            binding.icon.context,
                            if (isFocused)
                                R.color.gray_975_Dark
                            else
                                R.color.gray_200_Dark
                    ),
                    PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onKeyPressed(item: PinKey?, binding: RowKeyboardPinKeyBinding, keyEvent: KeyEvent): Boolean {
        when {
            // Returning true consumes the event, so the base adapter never sees a down press.
            KeyCode.from(keyEvent.keyCode).isDown() -> {
                focusButtonsAction?.invoke()
                return true
            }
            else -> {
                return super.onKeyPressed(item, binding, keyEvent)
            }
        }
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): RowKeyboardPinKeyBinding {
        return RowKeyboardPinKeyBinding.inflate(inflater, container, false)
    }

}
