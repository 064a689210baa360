/*
 * Shows a row of PinInput cells in a RecyclerView, diffing each submitted list. Value and Empty
 * cells get a 50×70 dp box with a background, and Divider cells get a 20×70 dp dash with no
 * background. When hideInputValues is set, entered values are replaced by HIDDEN_PIN_PLACEHOLDER.
 */
package cz.garrolix.androidtv.profile.pin_dialog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.RowPinInputBinding
import javax.inject.Inject

class PinInputAdapter
@Inject constructor(): ListAdapter<PinInput, PinInputAdapter.InputViewHolder>(
        object : DiffUtil.ItemCallback<PinInput>() {
            // Both checks use data-class equality, so a cell whose text or cursor changes counts
            // as removed and re-inserted, not as updated in place.
            override fun areItemsTheSame(oldItem: PinInput, newItem: PinInput) = oldItem == newItem
            override fun areContentsTheSame(oldItem: PinInput, newItem: PinInput) = oldItem == newItem
        }
) {
    // Read only inside bind, so a change reaches cells already on screen only when they are bound
    // again.
    var hideInputValues: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputViewHolder {
        val binding = RowPinInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InputViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InputViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class InputViewHolder(
            private val binding: RowPinInputBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PinInput) {
            // Reset for every cell type so a recycled holder does not keep an old cursor.
            binding.cursor.isVisible = (item as? PinInput.Empty)?.visibleCursor ?: false

            if (item is PinInput.Empty || item is PinInput.Value) {
                // Empty cells always carry the default text, so only Value cells are masked.
                val text = if (hideInputValues && item is PinInput.Value) {
                    HIDDEN_PIN_PLACEHOLDER
                } else {
                    item.text
                }

                binding.root
                        .updateLayoutParams {
                            width = 50.dpToPxInt
                            height = 70.dpToPxInt
                        }
                binding.text.text = text
                binding.root.setBackgroundResource(R.drawable.background_pin_input)
            } else if (item is PinInput.Divider) {
                binding.root
                        .updateLayoutParams {
                            width = 20.dpToPxInt
                            height = 70.dpToPxInt
                        }
                binding.text.text = item.text
                // Needed because a recycled holder may still have the box background from an input
                // cell.
                binding.root.background = null
            }
        }
    }
}
