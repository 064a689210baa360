/*
 * Binds settings rows whose content depends on the concrete SettingsActionItem subtype, showing
 * only the views that subtype uses and hiding the rest. Every branch sets each optional view
 * explicitly, because a reused row may still show views from a previous item of a different
 * subtype. Focus changes copy the focus state into the selected state of the background and text
 * views.
 */
package cz.garrolix.androidtv.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.RowSettingsItemBinding
import cz.garrolix.androidtv.settings.data.wrappers.SettingsActionItem
import javax.inject.Inject

/**
 * SettingsItemAdapter
 *
 * @see BindingLeanbackArrayAdapter
 */
class SettingsItemAdapter @Inject constructor() : BindingLeanbackArrayAdapter<SettingsActionItem, RowSettingsItemBinding>() {

    override fun onItemBind(item: SettingsActionItem, binding: RowSettingsItemBinding) {
        binding.run {
            title.text = item.title
            // The switch is the only optional view handled outside the when, so it is shown or
            // hidden for every subtype before the branch runs.
            switcher.visibility = if (item is SettingsActionItem.Switch) View.VISIBLE else View.GONE
            when (item) {
                is SettingsActionItem.Button -> {
                    topLabel.setTextOrHide(item.topLabel)
                    topLabelValue.setTextOrHide(item.topLabelValue)
                    label.setGone()
                    topLabelAllCaps.setGone()
                    topSpace.setGone()
                    description.setGone()
                }
                is SettingsActionItem.Label -> {
                    topLabel.setGone()
                    topLabelValue.setGone()
                    label.setTextOrHide(item.label)
                    topLabelAllCaps.setGone()
                    topSpace.setGone()
                    description.setGone()
                }
                is SettingsActionItem.Switch -> {
                    topLabel.setGone()
                    topLabelValue.setGone()
                    label.setGone()
                    topLabelAllCaps.setGone()
                    topSpace.setGone()
                    // The checked state is pushed from the item on every bind; nothing in this
                    // adapter writes a toggle back to the item.
                    switcher.isChecked = item.isChecked
                    description.setTextOrHide(item.description)
                }
                is SettingsActionItem.Picker -> {
                    topLabel.setGone()
                    topLabelValue.setGone()
                    label.setTextOrHide(item.label)
                    topLabelAllCaps.setTextOrHide(item.topSubCategoryLabel)
                    // Space above a sub category header, except for the first row
                    topSpace.visibility = if (item.topSubCategoryLabel == null || indexOf(item) ?: 0 <= 0) View.GONE else View.VISIBLE
                    description.setGone()
                }
                is SettingsActionItem.Input -> {
                    topLabel.setGone()
                    topLabelValue.setGone()
                    // Unlike the other branches, the label is converted with toString here; a null
                    // label stays null through the safe call, so setTextOrHide hides the view.
                    label.setTextOrHide(item.label?.toString())
                    topLabelAllCaps.setGone()
                    topSpace.setGone()
                    description.setGone()
                }
            }
        }
    }

    override fun onFocusChanged(item: SettingsActionItem?, binding: RowSettingsItemBinding, isFocused: Boolean) {
        // All four views follow focus both ways, so losing focus clears their selection; item is
        // not read, so this also runs for a null item.
        binding.background.isSelected = isFocused
        binding.title.isSelected = isFocused
        binding.label.isSelected = isFocused
        binding.description.isSelected = isFocused
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): RowSettingsItemBinding {
        // attachToRoot is false, so the inflated row is not added to the container here.
        return RowSettingsItemBinding.inflate(inflater, container, false)
    }
}
