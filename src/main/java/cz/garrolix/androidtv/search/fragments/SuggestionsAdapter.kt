/*
 * Binds search suggestion rows and handles key presses so that pressing up on the first row calls
 * a callback instead of the default handling. Each row shows the suggestion title and a history
 * icon for history entries. Key releases, null items and all other keys go to the base adapter.
 */
package cz.garrolix.androidtv.search.fragments

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.RowSuggestionBinding
import cz.garrolix.androidtv.search.wrappers.SuggestionWrapper
import cz.garrolix.androidtv.util.KeyCode

class SuggestionsAdapter(
    private val onMoveOutsideUp: () -> Unit,
) : BindingLeanbackArrayAdapter<SuggestionWrapper, RowSuggestionBinding>() {

    /**
     * The history icon is set on every bind, so a reused row never keeps the icon from an earlier
     * history item.
     */
    override fun onItemBind(item: SuggestionWrapper, binding: RowSuggestionBinding) {
        with(binding) {
            title.text = item.title
            historyIcon.isVisible = item.isHistory
        }
    }

    override fun onKeyPressed(item: SuggestionWrapper?, binding: RowSuggestionBinding, keyEvent: KeyEvent): Boolean {
        if (item == null) {
            return super.onKeyPressed(item, binding, keyEvent)
        }
        // Only key-down events reach the up check, so one press fires the callback once rather
        // than on both down and up.
        if (keyEvent.action == KeyEvent.ACTION_UP) {
            return super.onKeyPressed(item, binding, keyEvent)
        }
        val keyCode = KeyCode.from(keyEvent.keyCode)
        when {
            // Pressing up on the first suggestion leaves the list
            item.position == 0 && keyCode.isUp() -> {
                // Returning true consumes the press, so the base adapter does not also move focus.
                onMoveOutsideUp()
                return true
            }
            else -> {
                return super.onKeyPressed(item, binding, keyEvent)
            }
        }
    }

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): RowSuggestionBinding {
        // The row is not attached here because the list adds the returned view itself.
        return RowSuggestionBinding.inflate(inflater, container, false)
    }
}
