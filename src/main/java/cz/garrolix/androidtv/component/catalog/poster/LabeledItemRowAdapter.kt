/*
 * Binds catalog poster items into poster cards for a leanback row, and the injected display mode
 * chooses both the image source and the card size. setViewBinding creates the card views and
 * onBindingCreated sizes them once. onItemBind then fills in the title, the image and the
 * availability overlay for each item. Focus changes later restyle the same binding and read
 * availability again, and key presses send Back to an optional callback. The Factory lets
 * injection supply the utilities while the caller passes the display mode.
 */
package cz.garrolix.androidtv.component.catalog.poster

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.component.card.AvailabilityUtils
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.card.getHeightRes
import cz.garrolix.androidtv.component.card.getWidthRes
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.HomeScreenPosterCardBinding
import cz.garrolix.androidtv.util.KeyCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named

class LabeledItemRowAdapter @AssistedInject constructor(
    @Assisted private val displayAs: DisplayAsEnum,
    private val cardUtils: CardUtils,
    private val availabilityUtils: AvailabilityUtils,
    @Named("disableAnimations") private val disableAnimations: Boolean,
) : BindingLeanbackArrayAdapter<CategoryItem.Poster, HomeScreenPosterCardBinding>() {

    override fun onItemBind(item: CategoryItem.Poster, binding: HomeScreenPosterCardBinding) {

        binding.title.setTextOrHide(item.content.anyTitle)
        binding.eventProgress.setGone()

        // Backdrop modes use the wide backdrop image and all other modes use the poster. A missing
        // image gives a null url, which is handed to bindImage as it is.
        val url = if (displayAs.usesBackdropUrl()) {
            item.content.backdrop?.url
        } else {
            item.content.poster?.url
        }

        cardUtils.bindImage(binding.poster, url, displayAs)

        // Series skip the availability check: their overlay container is hidden and the
        // non-focused overlay alpha stays at 0.15. For other content the call draws the overlay
        // and also reports availability, so available items get 0.3 and unavailable ones 0.15.
        if (item.content.isSeries) {
            binding.availabilityOverlay.container.setGone()
            binding.nonFocusedOverlay.alpha = 0.15f
        } else {
            val isAvailable = availabilityUtils.setAvailabilityOverlay(
                content = item.content,
                binding = binding.availabilityOverlay,
            )

            binding.nonFocusedOverlay.alpha = if (isAvailable) 0.3f else 0.15f
        }
    }

    override fun onFocusChanged(item: CategoryItem.Poster?, binding: HomeScreenPosterCardBinding, isFocused: Boolean) {
        // Posting to the focus view delays the restyling until the UI thread handles the queued
        // message, outside the focus callback. Availability is checked again only for a non-null
        // item whose isAvailabilityEnabled() is true. Otherwise the item counts as unavailable.
        binding.focus.post {
            binding.focus.isInvisible = !isFocused
            val isAvailable = item?.takeIf { it.isAvailabilityEnabled() }?.content?.let { content ->
                availabilityUtils.setAvailabilityOverlay(
                    content = content,
                    binding = binding.availabilityOverlay,
                )
            } ?: false

            // The overlay shows while the card is unfocused, or while it is focused and available.
            // For example, a focused unavailable card hides it, and a focused available card keeps
            // it at the alpha set in onItemBind.
            binding.nonFocusedOverlay.isVisible = isAvailable || !isFocused

            binding.title.setTextColor(
                ContextCompat.getColor(
                    binding.title.context,
                    if (isFocused) R.color.gray_100_Dark else R.color.gray_300_Dark,
                ),
            )

            binding.title.isHorizontalFadingEdgeEnabled = !disableAnimations

            // Marquee scrolling only runs on a selected view, so selection follows focus. With
            // animations off, the title is instead cut with an end ellipsis and has no fading
            // edge.
            if (!disableAnimations) {
                binding.title.isSelected = isFocused
                binding.title.ellipsize = if (isFocused) TextUtils.TruncateAt.MARQUEE else null
            } else {
                binding.title.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    override fun onBindingCreated(parent: ViewGroup, binding: HomeScreenPosterCardBinding) {
        super.onBindingCreated(parent, binding)

        // This runs once per created card, so every card from this adapter gets the same pixel
        // size from the display mode's dimension resources. The size is applied to both the
        // wrapper and its content.
        binding.root.context.resources.run {
            val width = getDimensionPixelSize(displayAs.getWidthRes())
            val height = getDimensionPixelSize(displayAs.getHeightRes())

            binding.posterWrapper.updateLayoutParams {
                this.width = width
                this.height = height
            }

            binding.posterWrapperContent.updateLayoutParams {
                this.width = width
                this.height = height
            }

            binding.poster.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun needsToPreserveFocusZoom(): Boolean = true

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeScreenPosterCardBinding {
        return HomeScreenPosterCardBinding.inflate(inflater, container, false)
    }

    override fun onKeyPressed(item: CategoryItem.Poster?, binding: HomeScreenPosterCardBinding, keyEvent: KeyEvent): Boolean {
        // With no back callback set, every key goes to the base handler. With one set, Back is
        // consumed on both down and up events, but the callback fires only on ACTION_DOWN, so a
        // single press triggers it once.
        val onBackPressStub = onBackPressed ?: return super.onKeyPressed(item, binding, keyEvent)

        if (KeyCode.from(keyEvent.keyCode).isBack) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) onBackPressStub()
            return true
        }

        return super.onKeyPressed(item, binding, keyEvent)
    }

    /**
     * The caller supplies displayAs, and injection provides the utilities and the
     * disableAnimations flag.
     */
    @AssistedFactory
    interface Factory {
        fun create(displayAs: DisplayAsEnum): LabeledItemRowAdapter
    }
}
