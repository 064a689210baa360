/*
 * Inflates a category row and binds a ContentFilter to it, putting the filter's title into the
 * row's text view.
 */
package cz.garrolix.androidtv.channel.categorized.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cz.garrolix.androidtv.channel.categorized.wrapper.ContentFilter
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.RowChannelCategoryBinding

import javax.inject.Inject

class ChannelCategoryAdapter @Inject constructor() :
    BindingLeanbackArrayAdapter<ContentFilter, RowChannelCategoryBinding>() {

    override fun onItemBind(item: ContentFilter, binding: RowChannelCategoryBinding) {
        val textView = binding.title
        val focused = textView.isFocused
        textView.text = item.title
        // The last chosen category is marked selected only while its text view lacks focus, so a
        // focused row is never shown as selected.
        textView.isSelected = !focused && item.isLastSelected
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RowChannelCategoryBinding.inflate(inflater, container, false)

}
