/*
 * A focusable track row that inflates its layout into itself and recolours itself whenever its
 * focus changes. All three constructors do the same setup, so the view behaves the same whether it
 * is built in code or from XML. bind() fills in the text and the check icon, then applies the
 * colours for the current focus state.
 */
package cz.garrolix.androidtv.player.tracks.grid.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ItemTrackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackItemView: Hilt_TrackItemView {

    private val binding : ItemTrackBinding

    constructor(context: Context) : super(context) {
        binding = ItemTrackBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true
        onFocusChangeListener = OnFocusChangeListener { _, _ -> updateFocus() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemTrackBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true
        onFocusChangeListener = OnFocusChangeListener { _, _ -> updateFocus() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemTrackBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true
        onFocusChangeListener = OnFocusChangeListener { _, _ -> updateFocus() }
    }

    /**
     * A focused row gets a text_color_default background, with its text and icon tinted
     * player_track_focused_text. An unfocused row gets a transparent background and grey_active
     * text and icon. SRC_IN keeps the icon's shape but replaces its colours with the tint.
     */
    private fun updateFocus() {
        with(binding) {
            if (isFocused) {
                background.setBackgroundColor(ContextCompat.getColor(context, R.color.text_color_default))
                ContextCompat.getColor(context, R.color.player_track_focused_text).also { color ->
                    text.setTextColor(color)
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            } else {
                background.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                ContextCompat.getColor(context, R.color.grey_active).also { color ->
                    text.setTextColor(color)
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    fun bind(track: Track) {
        with(binding) {
            text.setText(track.text)
            // Only the checked track shows the icon, and GONE takes it out of the layout for
            // unchecked tracks.
            icon.visibility = if (track.isChecked) VISIBLE else GONE
            // Colours are reapplied here because the focus listener runs only when focus changes,
            // not when new data is bound.
            updateFocus()
        }
    }
}
