/*
 * Binds settings category rows in a Leanback list and keeps each row title's selected state in
 * step with focus. Key-down events record whether the latest press was a right key. The
 * focus-change callback reads that flag, so the title stays selected when focus leaves the row by
 * moving right, and then clears the flag.
 */
package cz.garrolix.androidtv.settings.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.RowSettingsCategoryBinding
import cz.garrolix.androidtv.settings.data.wrappers.SettingsCategory
import cz.garrolix.androidtv.util.KeyCode
import javax.inject.Inject

/**
 * SettingsCategoryAdapter
 *
 * @see BindingLeanbackArrayAdapter
 */
class SettingsCategoryAdapter @Inject constructor() : BindingLeanbackArrayAdapter<SettingsCategory, RowSettingsCategoryBinding>() {

    /**
     * Set on each key-down for a non-null item and cleared once a focus loss consumes it; one flag
     * is shared by all rows of this adapter.
     */
    private var lastKeyPressRight: Boolean = false

    override fun onItemBind(item: SettingsCategory, binding: RowSettingsCategoryBinding) {
        binding.run {
            // A focused title shows focus instead, so the selected state applies only while the
            // title is unfocused and the item is marked selected.
            title.isSelected = !title.isFocused && item.isSelected
            title.text = item.title
            divider.visibility = if (!item.isDivided) View.GONE else View.VISIBLE
        }
    }

    override fun onFocusChanged(item: SettingsCategory?, binding: RowSettingsCategoryBinding, isFocused: Boolean) {
        if (item == null) {
            return
        }

        // Keep the category highlighted when focus leaves it by pressing right
        if (!isFocused && lastKeyPressRight) {
            lastKeyPressRight = false
            return
        }
        binding.title.isSelected = isFocused
    }

    override fun onKeyPressed(item: SettingsCategory?, binding: RowSettingsCategoryBinding, keyEvent: KeyEvent): Boolean {
        if (item != null) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                lastKeyPressRight = KeyCode.from(keyEvent.keyCode).isRight
            }
        }

        return super.onKeyPressed(item, binding, keyEvent)
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): RowSettingsCategoryBinding {
        return RowSettingsCategoryBinding.inflate(inflater, container, false)
    }
}
