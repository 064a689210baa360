/*
 * Shows the marketing message selected in a view model shared with the parent fragment: a
 * headline, a picture, Markdown text and an optional QR-code overlay. Each new selection resets
 * the view and waits for the headline to be laid out. Its measured height then becomes the scroll
 * area's top margin before the text, picture and QR code load. The fragment listens to the scroll
 * view's tree observer. On each scroll it toggles the top and bottom gradients and the overlay
 * button's selected state, and it collapses the headline to one line, or restores three lines at
 * the top, with a short margin animation. The flags and last scroll position below are state
 * shared between these callbacks.
 */
package cz.garrolix.androidtv.marketing_messages.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import cz.garrolix.android.common.extensions.onNextLayoutChange
import cz.garrolix.android.common.extensions.setMargins
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.setTopMargin
import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentMessageDetailBinding
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class MessageDetailFragment : Hilt_MessageDetailFragment(), ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Scoped to the parent fragment, so selection and focus state come from the view model
     * instance the parent holds.
     */
    private val viewModel by viewModels<MarketingMessagesViewModel>({ requireParentFragment() })

    /**
     * Non-null only between onCreateView and onDestroyView; methods reading the field check it
     * with let or return early.
     */
    private var binding: FragmentMessageDetailBinding? = null

    /**
     * Scroll position at the previous onScrollChanged, used to detect upward scrolling; reset to 0
     * for each new message.
     */
    private var lastScrollY = 0
    /**
     * Headline height measured with up to three lines after a message loads; it is the expanded
     * top margin and the end value of the expand animation.
     */
    private var defaultTitleHeightPx = 0f
    /**
     * Set while a headline margin animation runs so repeated scroll callbacks do not start
     * another; cleared in onAnimationEnd, or at once when no animation is needed.
     */
    private var scrollAnimInProgressFlag = false
    /**
     * Message id for which focus last reset the scroll, so focus changes within the same message
     * keep the current position.
     */
    private var lastFocusedMessageId: Long? = null
    /**
     * Set after a snap to the top while scrolling up over the image; cleared once scrollY reaches
     * 0, so the snap fires once per trip up.
     */
    private var scrollUpFlag: Boolean = false

    /**
     * Pending Markdown render; cancelled when the next message arrives so an older text cannot
     * overwrite a newer one.
     */
    private var markDownJob: Job? = null

    @Inject
    lateinit var markwon: Markwon

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageDetailBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    /**
     * Listeners are attached before observeData starts collecting messages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            setTranslations(it)
            setUpMessageListeners(it)
            setUpScrollViewListeners(it)
            observeData(it)
        }
    }

    override fun onDestroyView() {
        // The fragment itself is the listener. The view has already left the window here, so its
        // own observer is a new empty one; the listeners sit on the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.run {
            removeOnGlobalLayoutListener(this@MessageDetailFragment)
            removeOnScrollChangedListener(this@MessageDetailFragment)
        }
        // Cleared before super, so later callbacks that read the field find null and return.
        binding = null
        super.onDestroyView()
    }

    override fun onScrollChanged() {
        binding?.let { binding ->
            val scrollY = binding.scrollContent.scrollY
            // Upward only when the position decreased and the two values are not both at or below
            // 0, e.g. 300 then 120 is up, while 0 then 0 or 120 then 300 is not.
            val scrollingUp = when {
                (lastScrollY <= 0 && scrollY <= 0) || lastScrollY <= scrollY -> false
                else -> true
            }
            // Threshold is the image height, its top margin and the message's top padding, e.g.
            // 400 + 20 + 16 = 436; the top gradient shows once scrollY exceeds 436.
            val scrollImageHeight = getImageHeight(binding) + binding.message.paddingTop
            when {
                scrollY > scrollImageHeight -> binding.detailContainerGradientTop.isVisible = true
                else -> binding.detailContainerGradientTop.isVisible = false
            }

            setBottomGradient()
            updateOverlayButtonFocus()
            setTitleLinesAnimation(binding)

            // Stored before the snap check, because fullScroll below causes further scroll
            // callbacks that compare against this value.
            lastScrollY = scrollY

            // Moving up while already inside the image area jumps straight to the top instead of
            // stepping, e.g. going from 350 to 300 with a threshold of 436 calls
            // fullScroll(FOCUS_UP) once.
            if (!scrollUpFlag && scrollingUp && scrollY < scrollImageHeight) {
                scrollUpFlag = true
                binding.scrollContent.fullScroll(View.FOCUS_UP)
            } else if (scrollY == 0) {
                scrollUpFlag = false
            }
        }
    }

    /**
     * Layout changes can alter whether content scrolls or sits at the bottom without any scroll
     * event, so both are recomputed here.
     */
    override fun onGlobalLayout() {
        setBottomGradient()
        updateOverlayButtonFocus()
    }

    /**
     * Opacity setters for callers outside this fragment; fullyShadowed dims to half. Both do
     * nothing while binding is null.
     */
    fun fullyVisible() {
        binding?.root?.alpha = 1f
    }

    fun fullyShadowed() {
        binding?.root?.alpha = 0.5f
    }

    private fun setTranslations(binding: FragmentMessageDetailBinding) {
        binding.overlayTitle.text = stringProvider.translate(Translation.SCAN_QR_CODE)
        binding.overlayButton.setText(stringProvider.translate(Translation.ZOOM_QR_CODE))
        binding.imageEmptyText.text = stringProvider.translate(Translation.PICTURE_CANNOT_BE_LOADED)
    }

    private fun observeData(binding: FragmentMessageDetailBinding) {
        // Collected in the view lifecycle scope, so collection stops with the view; a null
        // selection still arrives and clears the fields.
        viewModel.selectedMarketingMessage.onEach { loadMessage(binding, it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Later steps wait for the headline's layout because the scroll area's top margin depends on
     * its measured height, e.g. a headline laid out at 180 px gives a margin of 180 and
     * defaultTitleHeightPx 180.
     */
    private fun loadMessage(binding: FragmentMessageDetailBinding, marketingMessage: MarketingMessage?) {
        // Reset so the first scroll of this message is not compared with the previous message's
        // position.
        lastScrollY = 0
        binding.title.maxLines = 3
        binding.title.setTextOrHide(marketingMessage?.headline)
        binding.title.onNextLayoutChange {
            defaultTitleHeightPx = binding.title.height.toFloat()
            binding.scrollContent.setMargins(top = binding.title.height)
            scrollToTop()
            setMessage(binding, marketingMessage?.message)
            setMessageImage(binding, marketingMessage)
            loadOverlay(binding, marketingMessage?.qrCode)
        }
    }

    private fun setMessageImage(binding: FragmentMessageDetailBinding, marketingMessage: MarketingMessage?) {
        val imageUrl = marketingMessage?.image

        // The empty-picture placeholder shows only for an actual message without an image; a null
        // selection hides it.
        val isEmptyImage = marketingMessage != null && imageUrl.isNullOrEmpty()
        toggleEmptyDetailImage(binding, isEmptyImage)

        val context = binding.image.context ?: run {
            Timber.e("Context is null.")
            return
        }

        // Glide.with can throw, for example for a destroyed activity, so failures are logged
        // instead of propagating.
        runCatching { Glide.with(context) }
            .onSuccess { glide ->
                glide.load(imageUrl)
                    .centerCrop()
                    .into(binding.image)
            }
            .onFailure { Timber.e(it) }
    }

    private fun toggleEmptyDetailImage(binding: FragmentMessageDetailBinding, isVisible: Boolean) {
        binding.imageEmptyIcon.isVisible = isVisible
        binding.imageEmptyText.isVisible = isVisible
    }

    private fun setMessage(binding: FragmentMessageDetailBinding, message: String?) {
        markDownJob?.cancel()
        // A null or empty text hides the view and starts no render.
        binding.message.isVisible = !message.isNullOrEmpty()
        if (!message.isNullOrEmpty()) {
            markDownJob = lifecycleScope.launch {
                // Parsing runs on Dispatchers.Default; the result is applied back on
                // lifecycleScope's main dispatcher.
                val parsed = withContext(Dispatchers.Default) { markwon.toMarkdown(message) }
                markwon.setParsedMarkdown(binding.message, parsed)

                // Reset to wrap content before measuring the rendered message
                setMessageViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

                // When content scrolls but the message is shorter than the viewport, the message
                // is stretched to the viewport height plus the full-minus-one-line headline
                // difference, covering the space gained when the headline collapses. E.g. viewport
                // 600, headline 180 and line height 60 give 600 + 120 = 720.
                binding.message.onNextLayoutChange {
                    if (isScrollable() && binding.scrollContent.height > binding.message.height) {
                        val lineHeightDiff = (defaultTitleHeightPx - binding.title.lineHeight).toInt()
                        val additionalHeight = if (lineHeightDiff > 0) lineHeightDiff else 0
                        val contentHeight = binding.scrollContent.height + additionalHeight

                        setMessageViewHeight(contentHeight)
                    }
                }
            }
        }
    }


    /**
     * The message view's layout params must be ConstraintLayout.LayoutParams for this cast to
     * succeed.
     */
    private fun setMessageViewHeight(height: Int) {
        val binding = binding ?: return
        val layoutParams = binding.message.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = height
        binding.message.layoutParams = layoutParams
    }

    /**
     * Overlay views appear only after the QR image has loaded; they are hidden on load failure or
     * when there is no URL.
     */
    private fun loadOverlay(binding: FragmentMessageDetailBinding, qrCodeUrl: String?) {
        if (qrCodeUrl.isNullOrEmpty().not()) {
            // The QR code is loaded at this square pixel size through override below.
            val size = binding.overlayQrCode.resources.getDimensionPixelSize(R.dimen.marketing_messages_qr_code)
            val context = binding.overlayQrCode.context ?: run {
                Timber.e("Context is null.")
                return
            }

            runCatching { Glide.with(context) }
                .onSuccess { glide ->
                    glide.load(qrCodeUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                toggleImageOverlay(binding, false)
                                // Returning false lets Glide continue its normal handling of the
                                // request.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                toggleImageOverlay(binding, true)
                                return false
                            }
                        })
                        .override(size, size)
                        .into(binding.overlayQrCode)
                }
                .onFailure { Timber.e(it) }
        } else {
            toggleImageOverlay(binding, false)
        }
    }

    private fun toggleImageOverlay(binding: FragmentMessageDetailBinding, isVisible: Boolean) {
        // The four overlay views are always shown or hidden together.
        listOf(
            binding.overlayTitle,
            binding.overlayQrCode,
            binding.overlayBackground,
            binding.overlayButton,
        ).forEach { it.isVisible = isVisible }
    }

    private fun setUpMessageListeners(binding: FragmentMessageDetailBinding) {
        binding.content.let { content ->
            content.setOnFocusChangeListener { _, hasFocus ->
                val messageId = viewModel.selectedMessageId
                // Focus scrolls to the top only on the first focus for each selected message id.
                if (messageId != lastFocusedMessageId && hasFocus) {
                    lastFocusedMessageId = messageId
                    scrollToTop()
                }
            }

            content.setOnKeyListener { _, keyCode, event ->
                when {
                    // A centre key press while the view model reports the detail as focused
                    // triggers its confirm action and consumes the event.
                    event.action == KeyEvent.ACTION_DOWN && KeyCode.from(keyCode).isCenter() && viewModel.isDetailFocused() -> {
                        viewModel.detailConfirmPressed()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun setUpScrollViewListeners(binding: FragmentMessageDetailBinding) {
        binding.scrollContent.apply {
            // Focus landing on the scroll view is passed on to content, where the key listeners
            // sit.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.content.requestFocus()
                }
            }
        }

        binding.content.setOnKeyListener { _, keyCode, event ->
            when {
                // Down at the very top scrolls smoothly past the image in one step; in any other
                // case the event is left to the scroll view.
                event.action == KeyEvent.ACTION_DOWN
                        && KeyCode.from(keyCode).isDown()
                        && binding.scrollContent.scrollY == 0 -> {
                    binding.scrollContent.smoothScrollTo(0, getImageHeight(binding))
                    true
                }
                else -> false
            }
        }

        // Removing before adding keeps a single registration if this runs again on the same
        // observer.
        binding.scrollContent.run {
            viewTreeObserver.apply {
                removeOnGlobalLayoutListener(this@MessageDetailFragment)
                addOnGlobalLayoutListener(this@MessageDetailFragment)

                removeOnScrollChangedListener(this@MessageDetailFragment)
                addOnScrollChangedListener(this@MessageDetailFragment)
            }
        }
    }

    private fun setTitleLinesAnimation(binding: FragmentMessageDetailBinding) {
        val scrollY = binding.scrollContent.scrollY
        val maxLines = binding.title.maxLines
        // Collapses to one line once scrolled away from the top and restores three lines back at
        // 0; the flag keeps the two branches from overlapping.
        when {
            !scrollAnimInProgressFlag && scrollY == 0 && maxLines == 1 -> {
                scrollAnimInProgressFlag = true
                binding.title.maxLines = 3
                val lineHeight = binding.title.lineHeight.toFloat()
                val maxHeight = defaultTitleHeightPx

                // Equal heights mean the headline fits one line, so only the gradient margin is
                // set and no animation runs.
                if (lineHeight == maxHeight) {
                    binding.detailContainerGradientTop.setTopMargin(lineHeight.toInt())
                    scrollAnimInProgressFlag = false
                } else {
                    Timber.d("#MessageDetail: expand")
                    val scrollAnim = createScrollAnimation { interpolatedTime ->
                        listOf(
                            binding.scrollContent,
                            binding.detailContainerGradientTop
                        ).setTopMargin((lineHeight + (maxHeight - lineHeight) * interpolatedTime).toInt())
                    }

                    // The animation on scrollContent only drives the callback; the margins change
                    // inside applyTransformation.
                    binding.scrollContent.startAnimation(scrollAnim)
                }
            }

            !scrollAnimInProgressFlag && scrollY > 0 && maxLines > 1 -> {
                scrollAnimInProgressFlag = true
                binding.title.maxLines = 1
                val maxHeight = defaultTitleHeightPx
                val minHeight = binding.title.lineHeight.toFloat()

                if (maxHeight == minHeight) {
                    binding.detailContainerGradientTop.setTopMargin(maxHeight.toInt())
                    scrollAnimInProgressFlag = false
                } else {
                    Timber.d("#MessageDetail: shrink")
                    val scrollAnim = createScrollAnimation { interpolatedTime ->
                        listOf(
                            binding.scrollContent,
                            binding.detailContainerGradientTop
                        ).setTopMargin((maxHeight - (maxHeight - minHeight) * interpolatedTime).toInt())
                    }

                    binding.scrollContent.startAnimation(scrollAnim)
                }
            }
        }
    }

    /**
     * Builds an Animation whose applyTransformation passes interpolated time from 0 to 1 to the
     * lambda over 80 ms; its end clears scrollAnimInProgressFlag.
     */
    private fun createScrollAnimation(transformation: (interpolatedTime: Float) -> Unit): Animation {
        return object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                transformation(interpolatedTime)
            }
        }.apply {
            duration = 80L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) = Unit
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    scrollAnimInProgressFlag = false
                }
            })
        }
    }

    private fun scrollToTop() {
        binding?.scrollContent?.scrollTo(0, 0)
    }

    private fun updateOverlayButtonFocus() {
        // The button's selected state mirrors the view model's detail-focus flag and is refreshed
        // on every scroll and layout pass.
        binding?.overlayButton?.isSelected = viewModel.isDetailFocused()
    }

    /**
     * At the bottom when the first child's bottom is within height plus scrollY, e.g. a bottom of
     * 1500 with height 600 and scrollY 900 is true; no child gives false.
     */
    private fun isScrolledToBottom(): Boolean {
        val binding = binding ?: return false
        val scrollView = binding.scrollContent
        val scrollViewHeight = scrollView.height
        val controlView = scrollView.getChildAt(0)
        val controlViewBottom = controlView?.bottom
        return controlViewBottom
            ?.let {
                val scrollViewY = scrollView.scrollY
                it <= scrollViewHeight + scrollViewY
            } ?: false
    }

    /**
     * Scrollable when the first child's height plus vertical padding exceeds the viewport, e.g.
     * 700 + 40 > 600; no child gives false.
     */
    private fun isScrollable(): Boolean {
        val binding = binding ?: return false
        val scrollView = binding.scrollContent
        val scrollViewHeight = scrollView.height
        val controlView = scrollView.getChildAt(0)
        return controlView
            ?.let {
                val paddingV = scrollView.run { paddingTop + paddingBottom }
                val controlViewHeightWithPadding = it.height + paddingV
                scrollViewHeight < controlViewHeightWithPadding
            } ?: false
    }


    /**
     * Image height plus its top margin, where layout params without margins count as a margin of
     * 0.
     */
    private fun getImageHeight(binding: FragmentMessageDetailBinding) =
        binding.image.height + ((binding.image.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

    /**
     * The bottom gradient hides at the bottom; the down indicator shows only at the top of content
     * that can scroll.
     */
    private fun setBottomGradient() {
        binding?.let { binding ->
            val scrollY = binding.scrollContent.scrollY
            binding.detailContainerGradientBottom.isVisible = !isScrolledToBottom()
            binding.detailContainerBottomIndicatorIcon.isVisible = scrollY == 0 && isScrollable()
        }
    }
}
