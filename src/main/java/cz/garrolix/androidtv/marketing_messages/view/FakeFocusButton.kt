/*
 * A FrameLayout that inflates a message button layout into itself and shows its selected state by
 * recoloring: setSelected tints the text and icon, while setText and setIconVisibility fill the
 * inner views.
 */
package cz.garrolix.androidtv.marketing_messages.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cz.garrolix.android.common.extensions.setOverlayColorFilter
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ViewMessageButtonBinding

class FakeFocusButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
   * at construction.
   */
  private val binding = ViewMessageButtonBinding.inflate(LayoutInflater.from(context), this, true)

  override fun setSelected(selected: Boolean) {
    // Show correct attribute for selected/non-selected button

    super.setSelected(selected)
    val context = binding.root.context
    // Text and icon share one color pair, gray_975_Dark when selected and gray_200_Dark otherwise,
    // so they always change together.
    binding.overlayButtonText.setTextColor(
      ContextCompat.getColor(
        context,
        if (selected) R.color.gray_975_Dark else R.color.gray_200_Dark
      )
    )
    binding.overlayButtonIcon.apply {
      setOverlayColorFilter(
        context,
        if (selected) R.color.gray_975_Dark else R.color.gray_200_Dark
      )
    }
  }

  fun setText(text: String) {
    binding.overlayButtonText.text = text
  }

  fun setIconVisibility(isVisible: Boolean) {
    binding.overlayButtonIcon.isVisible = isVisible
  }
}
