/*
 * Binds poster entries into fixed-size cards whose size and image choice come from the
 * DisplayAsEnum passed through the assisted factory. onBindingCreated sizes each card once,
 * onItemBind switches between a normal poster and a show-all button, and onFocusChanged restyles
 * the focus frame and dim overlay on a later message-queue pass. When AvailabilityUtils reports
 * true for its overlay, the dim overlay uses the higher alpha and stays visible even when focused.
 * An Up key-down in row 0 goes to onUpPressedOnTop.
 */
package cz.garrolix.androidtv.component.catalog.poster

import android.content.res.Resources
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.category.onFocusChanged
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

class ItemRowAdapter @AssistedInject constructor(
    @Assisted private val displayAs: DisplayAsEnum,
    private val stringProvider: StringProvider,
    private val cardUtils: CardUtils,
    private val availabilityUtils: AvailabilityUtils
): BindingLeanbackArrayAdapter<CategoryItem.Poster, HomeScreenPosterCardBinding>() {

    override fun onFocusChanged(
        item: CategoryItem.Poster?,
        binding: HomeScreenPosterCardBinding,
        isFocused: Boolean
    ) {
        // The restyling is posted to the focus view's queue, so it runs after this call returns,
        // using the item captured now.
        binding.focus.post {
            // Show-all cards hide the frame and overlay entirely and let the button render its own
            // focus state.
            if (item?.asShowMoreView == true) {
                binding.focus.setGone()
                binding.nonFocusedOverlay.setGone()
                binding.showMoreButton.onFocusChanged(isFocused)
                return@post
            }
            binding.focus.visibility = if (isFocused) View.VISIBLE else View.INVISIBLE
            // A null item, disabled availability or null content gives false without touching the
            // overlay.
            val showAvailability = item?.takeIf { it.isAvailabilityEnabled() }?.content?.let {
                availabilityUtils.setAvailabilityOverlay(it, binding.availabilityOverlay)
            } ?: false
            // Focused with no availability overlay gives GONE, while being unfocused or having the
            // overlay shown gives VISIBLE.
            binding.nonFocusedOverlay.visibility =
                if (showAvailability || !isFocused) View.VISIBLE else View.GONE
        }
    }

    override fun needsToPreserveFocusZoom(): Boolean = true

    /**
     * Size is set once per inflated binding, so every card from this adapter shares one size for
     * its displayAs.
     */
    override fun onBindingCreated(parent: ViewGroup, binding: HomeScreenPosterCardBinding) {
        super.onBindingCreated(parent, binding)
        val resources = binding.root.context.resources
        // Each dimension is the displayAs size plus the focus margin on both sides, so a 200px
        // width with a 10px margin gives 220px.
        val width = getItemWidth(resources, displayAs)
        val height = getItemHeight(resources, displayAs)
        binding.showMoreButton.title.text = stringProvider.tr(Translation.SHOW_ALL)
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

    /**
     * The title is always hidden, and the three visibility flags flip together so a reused card
     * never shows both the poster and the show-all button.
     */
    override fun onItemBind(item: CategoryItem.Poster, binding: HomeScreenPosterCardBinding) {
        binding.title.setGone()
        binding.posterWrapperContent.isVisible = !item.asShowMoreView
        binding.posterWrapperBottomMargin.isVisible = !item.asShowMoreView
        binding.showMoreButton.root.isVisible = item.asShowMoreView
        if (item.asShowMoreView) {
            bindShowAllItem(binding)
        } else {
            bindItem(item, binding)
        }
    }

    private fun bindItem(
        item: CategoryItem.Poster,
        binding: HomeScreenPosterCardBinding
    ) {
        // A missing or non-positive progress hides the bar, and otherwise max is 100 so the value
        // reads as a percentage.
        val progress = item.content.positionPercent?.toInt() ?: 0
        val hasProgress = progress > 0
        if (hasProgress) {
            binding.eventProgress.max = 100
            binding.eventProgress.progress = progress
        }
        binding.eventProgress.isVisible = hasProgress
        // The URL may be null and is passed to CardUtils unchanged.
        val url = if (displayAs.usesBackdropUrl())
            item.content.backdrop?.url
        else
            item.content.poster?.url
        cardUtils.bindImage(binding.poster, url, displayAs)

        // The alpha here mirrors onFocusChanged: 0.3 when the availability overlay reports true,
        // 0.15 otherwise.
        if (!item.isAvailabilityEnabled()) {
            binding.availabilityOverlay.container.setGone()
            binding.nonFocusedOverlay.alpha = NON_FOCUSED_ALPHA
        } else {
            val isAvailable = availabilityUtils.setAvailabilityOverlay(item.content, binding.availabilityOverlay)
            binding.nonFocusedOverlay.alpha = if (isAvailable) AVAILABILITY_ALPHA else NON_FOCUSED_ALPHA
        }

    }

    /**
     * Show-all cards get no frame, overlay or progress bar.
     */
    private fun bindShowAllItem(binding: HomeScreenPosterCardBinding) {
        binding.focus.setGone()
        binding.nonFocusedOverlay.setGone()
        binding.eventProgress.setGone()
    }

    override fun onKeyPressed(item: CategoryItem.Poster?, binding: HomeScreenPosterCardBinding, keyEvent: KeyEvent): Boolean {
        val code = KeyCode.from(keyEvent.keyCode)
        // Only an Up key-down in row 0 with a callback set fires it and consumes the event, while
        // key-up and other rows fall through to the base adapter.
        return if (rowIndex == 0 && onUpPressedOnTop != null && code.isUp && keyEvent.action == KeyEvent.ACTION_DOWN) {
            onUpPressedOnTop?.invoke()
            true
        } else {
            super.onKeyPressed(item, binding, keyEvent)
        }
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeScreenPosterCardBinding {
        return HomeScreenPosterCardBinding.inflate(inflater, container, false)
    }

    private fun getItemWidth(resources: Resources, displayAs: DisplayAsEnum) =
        resources.getDimensionPixelOffset(displayAs.getWidthRes()) +
                resources.getDimensionPixelOffset(R.dimen.item_focus_13_margin) * 2

    private fun getItemHeight(resources: Resources, displayAs: DisplayAsEnum) =
        resources.getDimensionPixelOffset(displayAs.getHeightRes()) +
                resources.getDimensionPixelOffset(R.dimen.item_focus_13_margin) * 2

    /**
     * Dagger generates this factory, with displayAs as the only per-instance argument and the
     * other dependencies injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(displayAs: DisplayAsEnum): ItemRowAdapter
    }

}
