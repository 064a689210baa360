/*
 * Drives a carousel row card that pages through a category's content in a ViewPager2 whose list
 * repeats the items four times, so paging past either end keeps moving and the pager is then
 * jumped back, without animation, to the same item in a middle copy. Binding and focus changes go
 * through setUpInnerPaging, which wires the pager once per binding and refreshes the repeated
 * list. When the row is focused, it also shows the selected item's metadata, reports it through
 * onSelectionChanged and starts a coroutine that advances every six seconds. D-pad left and right
 * scroll with an animated fake drag, pause auto-scroll and restart it ten seconds after the last
 * press. The page-change callback fades the metadata out while dragging and back in when idle,
 * toggling the glow with it; detaching or release stops both jobs and hides the glow.
 */
package cz.garrolix.androidtv.component.catalog.carousel

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem.Carousel
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.CarouselCardBinding
import cz.garrolix.androidtv.util.KeyCode

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Adapter for carousel rows.
 * Each carousel pages through its items in a ViewPager2
 * and shows the metadata of the selected item.
 */
class CarouselRowAdapter @AssistedInject constructor(
    @Assisted private val onSelectionChanged: (Content) -> Unit,
    @Assisted private val onSetGlow: (Drawable) -> Unit,
    @Assisted private val onGlowVisibility: (Boolean) -> Unit,
    private val adapter: CarouselViewPagerAdapter,
    private val stringProvider: StringProvider,
    private val cardUtils: CardUtils,
    private val preferences: Preferences
) : BindingLeanbackArrayAdapter<Carousel, CarouselCardBinding>() {

    /**
     * Runs on the main dispatcher, so the auto-scroll loops can touch the pager and views
     * directly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var autoScrollJob: Job? = null
    /**
     * Pending ten-second timer that restarts auto-scroll after a manual key scroll; a new key
     * press replaces it.
     */
    private var reEnableAutoScrollJob: Job? = null
    /**
     * Item index, not pager position, recorded each time paging goes idle; setUpInnerPaging uses
     * it to restore the same item when the pager is back at position 0.
     */
    private var lastSelectedItemIndex: Int? = null

    /**
     * The index into items of the page the pager shows, null while no pager is bound.
     */
    val currentItemIndex: Int?
        get() = viewPager?.currentItem?.let { position ->
            items.size.takeIf { it > 0 }?.let { position % it }
        }

    /**
     * These four fields describe the pager currently wired by setUpViewPager and are cleared
     * together in releaseViewPager.
     */
    private var pageIndicator: CarouselIndicatorView? = null
    private var pageChangeListener: OnPageChangeCallback? = null
    private var viewPager: ViewPager2? = null
    private var scrollAnimator: ValueAnimator? = null

    /**
     * Gates metadata binding, onSelectionChanged calls from page selection, and auto-scroll; a
     * bound but unfocused row only pages.
     */
    private var isFocused = false
    /**
     * Holds the single category last passed to onItemBind; every later bind replaces it, and items
     * reads from it.
     */
    private var category: Carousel? = null

    private val items: List<Content>
        get() = category?.items ?: emptyList()

    // to allow scrolling out of bounds for smooth transitions between first and last item
    private val itemsCountMultiplier: Int
        get() = if (items.size > 1) {
            4
        } else {
            1
        }

    /**
     * Also re-checked on each loop pass, so auto-scroll stops if the bound category shrinks to one
     * item or none.
     */
    internal val isAutoScrollEnabled: Boolean
        get() = items.size > 1

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) = CarouselCardBinding.inflate(inflater, container, false)

    override fun onItemBind(
        item: Carousel,
        binding: CarouselCardBinding
    ) {
        // The category must be stored before paging is set up, because setUpInnerPaging reads
        // items from it.
        this.category = item
        setUpInnerPaging(binding)
    }

    override fun onFocusChanged(
        item: Carousel?,
        binding: CarouselCardBinding,
        isFocused: Boolean
    ) {
        // Stored before setUpInnerPaging runs, which only binds metadata and starts auto-scroll
        // while this flag is true.
        this.isFocused = isFocused

        if (isFocused) {
            setUpInnerPaging(binding)
        } else {
            // Losing focus cancels both the running loop and any pending restart, so an unfocused
            // row never pages by itself.
            stopReEnableAutoScroll()
            stopAutoScroll()
        }
    }

    override fun onBindingCreated(parent: ViewGroup, binding: CarouselCardBinding) {
        binding.root.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // do nothing
                }

                // A row scrolled off screen or recycled stops paging and hides the glow, even
                // without losing focus first.
                override fun onViewDetachedFromWindow(v: View) {
                    onOutsideViewport()
                }
            }
        )
    }

    private fun setUpInnerPaging(binding: CarouselCardBinding) {
        if (items.isNotEmpty()) {
            // Rewiring happens only the first time, or when this binding's pager is not the one
            // tracked, for example after a recycled view was bound to another binding; otherwise
            // the existing callback is reused.
            if (pageChangeListener == null || viewPager !== binding.viewPager) {
                setUpViewPager(binding)
            }

            refreshViewPagerData(binding)

            val currentItem = binding.viewPager.currentItem

            // if we are hard swiping out of bounds, adjust center to correct item
            if (currentItem == 0) {
                // Position 0 means a fresh pager or one sitting at the very start, with no room to
                // page left. With 3 items and a last index of 1, this moves to 3*2+1 = 7, the same
                // item in the third copy, without animation.
                binding.viewPager.setCurrentItem((items.size * 2) + (lastSelectedItemIndex ?: 0), false)
            }

            // only the focused row shows metadata and auto-scrolls
            if (isFocused) {
                // Pager positions map back to items by remainder: with 3 items, position 7 is item
                // 1.
                val position = binding.viewPager.currentItem % items.size
                items.getOrNull(position)?.let {
                    bindMetadata(it, binding)
                    onSelectionChanged(it)
                }

                setupAutoScroll(binding)
                // Glow is shown whenever the focused row sets up; the glow drawable itself arrives
                // from the pager adapter's onImageLoaded.
                onGlowVisibility(true)
            }
        }
    }

    private fun refreshViewPagerData(binding: CarouselCardBinding) {
        // With items A, B, C and a multiplier of 4 this builds A,B,C,A,B,C,A,B,C,A,B,C (12 pages);
        // a single item is not repeated.
        val expandedList = List(items.size * itemsCountMultiplier) { index -> items[index % items.size] }
        adapter.submitList(expandedList)
        binding.indicator.update(binding.viewPager.currentItem, items.size)
        // A lone item hides the indicator, matching the disabled auto-scroll.
        binding.indicator.visibility = if (items.size > 1) View.VISIBLE else View.GONE
    }

    private fun setUpViewPager(binding: CarouselCardBinding) {
        // Clean up any previous listener
        releaseViewPager()

        // Only a non-null dominant color reaches onSetGlow; a null result leaves the previous glow
        // in place.
        adapter.onImageLoaded = { dominantColor ->
            dominantColor?.let { onSetGlow(it) }
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer { page, position ->
            applyParallaxTransform(page, position)
        }

        binding.indicator.setViewPager(binding.viewPager, items.size)
        pageIndicator = binding.indicator

        // Track item changes
        pageChangeListener = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (isFocused) {
                    // Maps the expanded-list position back to an item index, as everywhere else in
                    // this class.
                    val idx = position % items.size
                    items.getOrNull(idx)?.let {
                        bindMetadata(it, binding)
                        onSelectionChanged(it)
                    }

                    val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
                    // Forwards the raw expanded position and ViewPager2's inner RecyclerView, its
                    // first child, to the pager adapter.
                    adapter.onPageSelected(position, recyclerView)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Read when the scroll state changes, so during dragging it is still the page the
                // drag started from.
                val current = binding.viewPager.currentItem
                val listSize = items.size
                val newPosition = current % listSize

                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val expandedSize = itemsCountMultiplier * listSize

                        // need to scroll back to center?
                        val cameFromLeft = current < listSize
                        // With 3 items and 12 pages, positions 0-2 count as the left edge and 9-11
                        // as the right edge; positions 3-8 are left alone.
                        val cameFromRight = current >= expandedSize - listSize

                        // track the last selected item for when we hard swipe out of bounds
                        lastSelectedItemIndex = newPosition

                        // Both the left and right edges are recentred by the same arithmetic, and
                        // the target keeps the same remainder, so the shown item never changes.
                        if (cameFromLeft || cameFromRight) {
                            // Jump to the same item in the cycle nearest to the middle of the expanded list
                            val targetPosition = newPosition + (expandedSize / 2 - newPosition + listSize / 2) / listSize * listSize

                            // Safety bounds check
                            val safePosition = targetPosition.coerceIn(0, expandedSize - 1)

                            // With 3 items, position 2 gives 2+(6-2+1)/3*3 = 5, and position 10
                            // (item 1) gives 1+(6-1+1)/3*3 = 7.
                            binding.viewPager.setCurrentItem(safePosition, false)
                        }

                        // Show content again
                        fadeIn(binding.cardInfoWrapper)
                        // Fade-ins run on every idle state, including one reached after the jump
                        // above.
                        fadeIn(binding.detailButton)
                        onGlowVisibility(true)
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Hide content during scroll
                        fadeOut(binding.cardInfoWrapper)
                        fadeOut(binding.detailButton)
                        // Glow is hidden for the whole drag and shown again only on the next idle
                        // state.
                        onGlowVisibility(false)

                        // manual scrolling causes state DRAGGING and then SETTLING
                        items.getOrNull(newPosition)?.let { onSelectionChanged(it) }
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener!!)

        viewPager = binding.viewPager
    }

    private fun bindMetadata(content: Content, binding: CarouselCardBinding) {
        // bound on the next UI loop iteration, after the current layout pass
        binding.root.post {
            val cardBinding = binding.cardInfo
            // Deferred through post, so the card content is bound after the current frame's layout
            // pass rather than during it.
            cardUtils.bindContentCarousel(content, cardBinding)

            binding.detailButton.setText(stringProvider.tr(Translation.CAROUSEL_DETAIL_BUTTON))
            // Keeps the detail button in its selected look while the metadata is shown.
            binding.detailButton.setSelected(true)
            binding.detailButton.setIconVisibility(false)
        }
    }

    /**
     * Stops timers and hides the glow first, then unregisters the page callback and releases the
     * indicator, so a later setUpInnerPaging wires the pager from scratch.
     */
    fun release() {
        onOutsideViewport()
        releaseViewPager()
    }

    /**
     * Leaves the pager wiring in place, so paging can resume when the row is bound or focused
     * again.
     */
    fun onOutsideViewport() {
        stopReEnableAutoScroll()
        stopAutoScroll()

        onGlowVisibility(false)
    }

    private fun releaseViewPager() {
        pageIndicator?.release()
        pageIndicator = null
        // Unregisters through the tracked pager, so this must run before viewPager is cleared.
        pageChangeListener?.let { listener ->
            viewPager?.unregisterOnPageChangeCallback(listener)
        }
        pageChangeListener = null
        viewPager = null
    }

    private fun setupAutoScroll(binding: CarouselCardBinding, skipFirstDelay: Boolean = false) {
        // Cancels any existing loop first, so at most one auto-scroll job runs per adapter.
        stopAutoScroll()

        autoScrollJob = coroutineScope.launch {
            // A restart after manual scrolling passes true, so it advances at once instead of
            // waiting another six seconds.
            var isFirstIteration = skipFirstDelay

            while (isActive && isAutoScrollEnabled) {
                if (isFirstIteration) {
                    isFirstIteration = false
                } else {
                    delay(6000)
                }
                scrollToNextItem(binding)
            }
        }
    }

    fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * Each call cancels the previous timer, so auto-scroll resumes ten seconds after the last left
     * or right press, not the first.
     */
    private fun startReEnableAutoScroll(binding: CarouselCardBinding) {
        stopReEnableAutoScroll()

        if (!isAutoScrollEnabled) return

        reEnableAutoScrollJob = coroutineScope.launch {
            // schedule wait
            delay(10000)

            // if you are not scrolling carousel, re-enable auto scroll
            setupAutoScroll(binding, skipFirstDelay = true)
        }
    }

    fun stopReEnableAutoScroll() {
        reEnableAutoScrollJob?.cancel()
        reEnableAutoScrollJob = null
    }

    /**
     * Same remainder mapping as currentItemIndex, but returns 0 instead of null when no pager is
     * bound or the list is empty.
     */
    fun getCurrentItemIndex(): Int {
        val vp = viewPager ?: return 0
        val list = items
        if (list.isEmpty()) return 0
        return vp.currentItem % list.size
    }

    override fun onKeyPressed(
        item: Carousel?,
        binding: CarouselCardBinding,
        keyEvent: KeyEvent
    ): Boolean {
        // Only key release is handled here, so one press scrolls one page instead of firing on
        // both down and up.
        if (keyEvent.action != KeyEvent.ACTION_UP) return super.onKeyPressed(item, binding, keyEvent)

        val code = KeyCode.from(keyEvent.keyCode)
        return when {
            code.isLeft() -> {
                scrollToPreviousItem(binding)
                stopAutoScroll()
                // Manual scrolling stops the loop and schedules its restart, so the next automatic
                // step comes ten seconds after this press.
                startReEnableAutoScroll(binding)
                true
            }
            code.isRight() -> {
                scrollToNextItem(binding)
                stopAutoScroll()
                startReEnableAutoScroll(binding)
                true
            }
            // Back is consumed only when the inherited onBackPressed handler is set; otherwise the
            // base adapter decides.
            code.isBack() -> onBackPressed?.let {
                it.invoke()
                true
            } ?: super.onKeyPressed(item, binding, keyEvent)
            else -> super.onKeyPressed(item, binding, keyEvent)
        }
    }

    internal fun scrollToNextItem(binding: CarouselCardBinding) {
        // Moves by position in the expanded list; the idle-state jump in the page callback keeps
        // the pager away from the real ends.
        smoothScrollToPosition(binding.viewPager.currentItem + 1)
    }

    private fun scrollToPreviousItem(binding: CarouselCardBinding) {
        smoothScrollToPosition(binding.viewPager.currentItem - 1)
    }

    private fun smoothScrollToPosition(targetPosition: Int) {
        val vp = viewPager ?: return
        val adapterItemCount = vp.adapter?.itemCount ?: 0
        // A pager with one page or no adapter has nowhere to scroll.
        if (adapterItemCount <= 1) return

        // fallback if ViewPager2 not laid out yet (width == 0)
        if (vp.width == 0) {
            // With zero width the pixel distance would be zero, so the page is set directly,
            // animated unless animations are disabled.
            vp.setCurrentItem(targetPosition, !preferences.disableAnimations)
            return
        }

        try {
            val pagesDiff = targetPosition - vp.currentItem
            // One page per pager width: moving one page right on a 1920-pixel-wide pager drags
            // 1920 pixels.
            val distancePixels = vp.width * pagesDiff

            if (distancePixels == 0) return

            // Cancelling a running animation ends its fake drag through onAnimationCancel before
            // the new drag begins.
            scrollAnimator?.cancel()
            val animator = createScrollAnimator(vp, distancePixels)
            scrollAnimator = animator
            animator.start()
        } catch (e: Exception) {
            // If animation fails, fall back to setCurrentItem
            vp.setCurrentItem(targetPosition, !preferences.disableAnimations)
        }
    }

    /**
     * Creates a smooth scrolling animator using ViewPager2's fake drag API.
     *
     * @param viewPager The ViewPager2 to animate
     * @param distancePixels Total distance to scroll in pixels
     * @return Configured ValueAnimator ready to start
     */
    private fun createScrollAnimator(viewPager: ViewPager2, distancePixels: Int): ValueAnimator {
        // Animates a cumulative offset from 0 to the distance; each update feeds only the change
        // since the last frame into the fake drag.
        return ValueAnimator.ofInt(0, distancePixels).apply {
            var previousValue = 0

            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                val deltaPixels = currentValue - previousValue

                if (deltaPixels != 0) {
                    // Negated, because dragging content to the left moves the pager toward higher
                    // positions; a positive distance therefore advances.
                    viewPager.fakeDragBy(-deltaPixels.toFloat())
                    previousValue = currentValue
                }
            }

            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    viewPager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    viewPager.endFakeDrag()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    viewPager.endFakeDrag()
                }
            })

            interpolator = AccelerateDecelerateInterpolator()
            // One millisecond rather than zero when animations are disabled, so the drag still
            // begins, updates and ends through the listener.
            duration = if (preferences.disableAnimations) 1 else 800L
        }
    }

    /**
     * ViewPager2 passes 0 for the centred page and ±1 for a page one width away; only pages partly
     * on screen are shifted, and the rest are reset to 0.
     */
    private fun applyParallaxTransform(page: View, position: Float) {
        val pw = page.width.toFloat()

        when {
            position > 0f && position < 1f -> {
                // outgoing left
                val easeProgress = 1f - (1f - position)
                // easeProgress equals position here, so on a 1000-pixel page at 0.5 this gives
                // -0.5*1000*(1-0.25)*0.5 = -187.5.
                page.translationX = -position * pw * (1f - easeProgress * easeProgress) * 0.5f
            }
            position < 0f && position > -1f -> {
                // incoming right from right
                page.translationX = (-position * pw ) * 0.5f
            }
            else -> page.translationX = 0f
        }
    }

    /**
     * Fade in a view with smooth alpha animation (800ms).
     */
    private fun fadeIn(view: View) {
        // A view that is already fully shown is left alone, so repeated idle states do not restart
        // the fade from 0.
        if (view.visibility == View.VISIBLE && view.alpha == 1f) {
            return
        }

        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.clearAnimation()
        // setListener(null) drops the listener left by fadeOut on this view's property animator,
        // so finishing this fade does not hide the view again.
        view.animate()
            .alpha(1f)
            .setDuration(if (preferences.disableAnimations) 0L else 800L)
            .setInterpolator(android.view.animation.PathInterpolator(0.4f, 0f, 0.2f, 1f))
            .setListener(null)
            .start()
    }

    /**
     * Fade out a view with quick dismissal alpha animation (200ms).
     */
    private fun fadeOut(view: View) {
        // Already hidden views are skipped; a view that is fading out but not yet gone gets its
        // fade restarted.
        if (view.visibility == View.GONE) {
            return
        }

        view.clearAnimation()
        view.animate()
            .alpha(0f)
            .setDuration(if (preferences.disableAnimations) 0L else 200L)
            .setInterpolator(android.view.animation.LinearInterpolator())
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Hiding and restoring alpha at the end means fadeIn later sees a GONE view
                    // and runs its full fade from 0.
                    view.visibility = View.GONE
                    view.alpha = 1f  // Reset for next fadeIn
                }
            })
            .start()
    }


    /**
     * Dagger supplies the pager adapter, strings, card utilities and preferences; callers pass
     * only the three callbacks.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            onSelectionChanged: (Content) -> Unit,
            onSetGlow: (Drawable) -> Unit,
            onGlowVisibility: (Boolean) -> Unit,
        ): CarouselRowAdapter
    }

    /**
     * Always answers true to the base adapter's question, for every carousel row.
     */
    override fun needsToPreserveFocusZoom(): Boolean {
        return true
    }
}
