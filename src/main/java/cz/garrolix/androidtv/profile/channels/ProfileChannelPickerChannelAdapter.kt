/*
 * Shows the channels in the favourite picker and keeps an ordered selection of up to five of them.
 * toggleSelectChannel() adds or removes a channel and has the rows whose look changed rebound.
 * onItemBind() and onFocusChanged() then draw each row from its place in that selection and its
 * focus.
 */
package cz.garrolix.androidtv.profile.channels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.ProfileChannelItemBinding
import javax.inject.Inject
import timber.log.Timber

/**
 * Adapter displaying a set of channels for the channel picker
 */
class ProfileChannelPickerChannelAdapter @Inject constructor(): BindingLeanbackArrayAdapter<Channel, ProfileChannelItemBinding>() {

    /**
     * Holds the picks in the order they were made. A channel's index here plus one is the number
     * shown on its row.
     */
    private val selectedItems = mutableListOf<Channel>()
    /**
     * Maps each channel to its position in the latest data. If a channel appears twice, toMap
     * keeps the last index.
     */
    private val indexMap = mutableMapOf<Channel, Int>()

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileChannelItemBinding =
        ProfileChannelItemBinding.inflate(inflater, container, false)

    override fun onDataChanged(items: List<Channel>) {
        indexMap.clear()
        indexMap.putAll(items.mapIndexed { index, channel -> channel to index }.toMap())
    }

    /**
     * A selected row shows the frame and its 1-based pick number at full opacity. An unselected
     * row hides both and is dimmed to 0.75 unless it has focus.
     */
    override fun onItemBind(item: Channel, binding: ProfileChannelItemBinding) {
        val hasFocus = binding.root.isFocused
        val position: Int? = selectedItems.indexOf(item).takeIf { it >= 0 }
        when {
            position != null -> {
                binding.selectionFrame.visibility = View.VISIBLE
                binding.selectionNumber.setTextOrHide((position + 1).toString())
                binding.channelContainer.alpha = 1f
            }
            hasFocus -> {
                binding.selectionFrame.visibility = View.GONE
                binding.selectionNumber.setTextOrHide(null)
                binding.channelContainer.alpha = 1f
            }
            else -> {
                binding.selectionFrame.visibility = View.GONE
                binding.selectionNumber.setTextOrHide(null)
                binding.channelContainer.alpha = 0.75f
            }
        }
        // Failures of Glide.with are logged instead of thrown. The Elvis branch runs only when the
        // logo view has no context, because onFailure returns a non-null Result.
        binding.channelLogo.context?.runCatching {
            Glide.with(this@runCatching)
        }?.onSuccess { glide ->
            glide.load(item.logoUrl).into(binding.channelLogo)
        }?.onFailure { exception ->
            Timber.e(exception)
        } ?: Timber.e("Context is null.")

        binding.name.text = item.title
    }

    override fun onFocusChanged(item: Channel?, binding: ProfileChannelItemBinding, hasFocus: Boolean) {
        val position: Int? = selectedItems.indexOf(item).takeIf { it >= 0 }
        // Only an unfocused, unselected row is dimmed, so a picked channel stays at alpha 1 after
        // losing focus.
        binding.channelContainer.alpha = if (!hasFocus && position == null) 0.75f else 1f
    }

    override fun needsToPreserveFocusZoom() = true

    /**
     * Returns the adapter's own selection list, in pick order.
     */
    fun toggleSelectChannel(channel: Channel): List<Channel> {
        val position: Int? = selectedItems.indexOf(channel).takeIf { it >= 0 }
        if (position == null) {
            selectChannel(channel)
        } else {
            unselectChannel(channel, position)
        }
        return selectedItems
    }

    private fun selectChannel(item: Channel) {
        // At most five channels can be picked
        if (selectedItems.size < 5) {
            // A sixth pick is ignored. Only the newly picked row is rebound so it shows its
            // number.
            selectedItems.add(item)
            indexOf(item)?.let { notifyItemRangeChanged(it, 1) }
        }
    }

    private fun unselectChannel(item: Channel, position: Int) {
        selectedItems.remove(item)
        indexOf(item)?.let { notifyItemRangeChanged(it, 1) }
        // Later picks move down one number, so their rows are rebound. For example, with [A, B,
        // C], unselecting B at position 1 leaves [A, C] and refreshes C from 3 to 2.
        for (i in position until selectedItems.size) {
            indexOf(selectedItems[i])?.let { notifyItemRangeChanged(it, 1) }
        }
    }
}
