/*
 * Renders one RectangleButton as a focusable view with a name, an icon, optional extra text or
 * image, loading dots and an optional progress bar. bind stores the button and derives
 * focusability, dots and colours from it, and updateFocus repaints on every focus change, reading
 * the button's type, enabled state, highlight and an external selected-but-unfocused check.
 * Key-downs go first to overriddenKeyListener and then to the button's pressKey. Holding the
 * centre key arms a long-press timer that feeds the veryLongClicks flow. Sizing is forced in
 * onMeasure unless a transform or useCustomDimensions turns on the custom-size flag.
 */
package cz.garrolix.androidtv.component.button

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.eyalbira.loadingdots.LoadingDots
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setOverlayColorFilter
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.ViewAttributeId
import cz.garrolix.android.common.util.ViewAttributeInt
import cz.garrolix.android.common.util.getDpToPxInt
import cz.garrolix.android.common.util.getValue
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.RectangleButtonBinding
import cz.garrolix.androidtv.detail.wrapper.ContentActionButton
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reactivecircus.flowbinding.common.checkMainThread
import timber.log.Timber
import javax.inject.Inject

/**
 * Hold time in milliseconds before the very long click fires: 4000 ms means four seconds of
 * holding the centre key.
 */
private const val LONG_PRESS_DELAY_MS = 4000L
private const val PROGRESS_MAX_RANGE = 10000

/**
 * While the flow is collected, longPressListener pushes Unit into it, and closing the flow clears
 * the listener. The view keeps one listener field, so a second collector replaces the first.
 * Collection must happen on the main thread.
 */
fun RectangleButtonView.veryLongClicks(): Flow<Unit> = callbackFlow {
    checkMainThread()
    longPressListener = {
        trySend(Unit)
    }
    awaitClose {
        longPressListener = null
    }
}

private fun RectangleButtonView.startDotAnimation(colorId: Int = R.color.white) {
    // Stopping first restarts the animation, so the new colour also applies when dots were already
    // running.
    dots.stopAnimation()
    dots.setDotsColorRes(colorId)
    dots.startAnimation()
    // This view-level freeze only shows the dots; it does not set the model's frozen flag, so
    // input still reaches the button unless that flag is also set.
    setFrozen(true)
}

private fun RectangleButtonView.stopDotAnimation() {
    setFrozen(false)
    dots.stopAnimation()
}

fun RectangleButtonView.startDotAnimationAndDisableButton(colorId: Int = R.color.white) {
    startDotAnimation(colorId)
    // Focusability comes back only through a later bind, which resets it from button.enabled.
    isFocusable = false
    setFrozen(true)
}

fun RectangleButtonView.startOrStopDotAnimation(start: Boolean, colorId: Int = R.color.white) {
    if (start) {
        startDotAnimation(colorId)
    } else {
        stopDotAnimation()
    }
}

@AndroidEntryPoint
class RectangleButtonView : Hilt_RectangleButtonView {

    private lateinit var longPressDetectJob: Job
    /**
     * Inflated and attached during property initialisation, so the views exist before the init
     * block and the constructor bodies run.
     */
    val binding: RectangleButtonBinding = RectangleButtonBinding.inflate(LayoutInflater.from(context), this, true)

    val nameTextView: TextView = binding.name

    @Inject
    lateinit var stringProvider: StringProvider

    private var hideAllDuringLoadingFlag = false
    var boundButton: RectangleButton? = null
        private set

    private var useCustomSizeFlag = false
    var buttonWidthDp = DEFAULT_BUTTON_WIDTH_DP
    var buttonHeightDp = DEFAULT_BUTTON_HEIGHT_DP
    private var centerTextFlag = false

    /**
     * Consulted only while unfocused; returning true gives the selected colours and background.
     */
    var isButtonSelectedAndNotFocusedListener: (RectangleButton) -> Boolean = { false }
    /**
     * Runs before the bound button's key handling; returning true consumes the key-down so that
     * pressKey is not called.
     */
    var overriddenKeyListener: (event: KeyEvent) -> Boolean = { false }
    internal var longPressListener: (() -> Unit)? = null

    var text: CharSequence
        get() = nameTextView.text
        set(value) {
            nameTextView.text = value
        }

    constructor(context: Context) : super(context)
    /**
     * The one-argument constructor calls super directly and skips attribute parsing, so both
     * layout flags stay false there.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Constructor bodies run after all property initialisers and the init block, so binding
        // and nameTextView are ready here.
        if (attrs != null) {
            setDefaultAttributes(attrs)
            val styledAttrs =
                    context.obtainStyledAttributes(attrs, R.styleable.RectangleButtonView, defStyleAttr, 0)
            useCustomSizeFlag =
                    styledAttrs.getBoolean(R.styleable.RectangleButtonView_useCustomSize, false)
            centerTextFlag =
                    styledAttrs.getBoolean(R.styleable.RectangleButtonView_centerText, false)
            // The typed array must be recycled once the two flags have been read.
            styledAttrs.recycle()
        }
    }

    private var progressAnimator: ValueAnimator? = null

    internal val dots: LoadingDots = binding.dots

    init {
        isFocusable = true
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        updateFocus()
        // Any focus gain or loss repaints the colours and backgrounds.
        setOnFocusChangeListener { _, _ -> updateFocus() }
        // Android calls this listener before onKeyDown, so when it returns true for the centre key
        // the long-press detection in onKeyDown does not start.
        setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (event.action == KeyEvent.ACTION_DOWN) {
                val kc = KeyCode.from(keyCode)
                if (overriddenKeyListener(event)) {
                    true
                } else {
                    boundButton?.let {
                        // Returns the button's own answer, which is false when the button is
                        // disabled or frozen.
                        return@setOnKeyListener it.pressKey(event, kc)
                    }
                    false
                }
            } else {
                // Key-up and other actions are never consumed here.
                false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without the custom-size flag, every measure pass resets the root to buttonWidthDp by
        // buttonHeightDp in pixels, which overwrites sizes set elsewhere; the defaults give 200 by
        // 30 dp.
        if (!useCustomSizeFlag) {
            binding.root.apply {
                layoutParams =
                    layoutParams.apply {
                        width = buttonWidthDp.getDpToPxInt()
                        height = buttonHeightDp.getDpToPxInt()
                    }
            }
        }
        // Centering is applied again on each measure pass when the centerText attribute was set.
        if (centerTextFlag) transformToCenteredText()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun setDefaultAttributes(attrs: AttributeSet) {
        // Text and gravity come from the standard attributes and are applied only when present.
        val textId = attrs.getValue(ViewAttributeId.TEXT)
        if (textId != null) {
            nameTextView.text = resources.getText(textId)
        }

        val gravity = attrs.getValue(ViewAttributeInt.GRAVITY)
        if (gravity != null) {
            nameTextView.gravity = gravity
        }
    }

    fun bind(button: RectangleButton) = with(binding) {
        // The tag becomes the testing tag's id, or null when the button has none.
        tag = button.testingTag?.id
        boundButton = button
        // Disabled buttons cannot take focus.
        this@RectangleButtonView.isFocusable = button.enabled
        // Shows dots when the model is frozen and hides them otherwise, so a rebind after freezing
        // or unfreezing updates the view.
        setFrozen(button.frozen)
        // The sealed base has exactly these two direct kinds, so this when needs no else branch.
        nameTextView.text = when (button) {
            is RectangleButton.Static -> tr(stringProvider, button.name)
            is RectangleButton.Dynamic -> button.name
        }

        // Extras are hidden on every bind, so bindExtraInfo and bindExtraImage must be called
        // after bind.
        extra.setGone()
        extraImage.setGone()
        // Called after boundButton is set, so colours reflect the new button's type and state.
        updateFocus()
        button.icon?.let {
            icon.setVisible()
            icon.setImageResource(it)
        } ?: icon.setGone()
    }

    fun bind(button: ContentActionButton) {
        bind(button as RectangleButton)
        with(binding) {
            // The bar shows only when progress is present; a null progress hides it and leaves its
            // value alone.
            eventProgress.visibility = if (button.progress != null) View.VISIBLE else View.GONE
            button.progress?.let { setEventProgress(it, button.isAnimatable) }
        }
    }

    fun bindExtraInfo(text: CharSequence?) {
        // The extra text view is shown with the text, or hidden when the text is null, as the
        // setTextOrHide name suggests.
        binding.extra.setTextOrHide(text)
    }

    fun bindExtraImage(@DrawableRes iconId: Int, background: Drawable?) {
        binding.extraImage.apply {
            setVisible()
            setImageResource(iconId)
            setBackground(background)
        }
    }

    private fun setEventProgress(progress: Float, shouldAnimate: Boolean) {
        binding.eventProgress.apply {
            setProgress(0)
            max = 10000
            // Deferred with post; the bar first shows 0 and reaches its value once the posted
            // block runs.
            post {
                // A rebind cancels the previous animation, so two animators never drive one bar.
                progressAnimator?.cancel()
                // Progress is a fraction of the 10000 maximum: 0.42 becomes 4200.
                val intProgress = (progress * 10000).toInt()
                if (shouldAnimate) {
                    // Fills from 0 over 1000 ms after a 100 ms delay and slows down towards the
                    // end.
                    val progressAnimation = ValueAnimator.ofInt(0, intProgress).apply {
                        duration = 1000
                        startDelay = 100L
                        interpolator = DecelerateInterpolator(2f)
                        addUpdateListener { setProgress(it.animatedValue as Int) }
                    }

                    progressAnimator = progressAnimation
                    progressAnimation.start()
                } else {
                    setProgress(intProgress)
                }
            }
        }
    }

    private fun updateFocus() {
        val boundButton = boundButton
        nameTextView.isSelected = isFocused
        // Only content buttons that carry progress get their progress track recoloured.
        if (boundButton is ContentActionButton && boundButton.progress != null) {
            onFocusChangeProgress(isFocused)
        }
        if (isFocused) {
            binding.regularPart.background =
                ContextCompat.getDrawable(context, R.drawable.event_detail_button_background_focused)
            // The focused drawable is tinted by button type: DEFAULT gives gray_100, SUCCESS
            // success_600 and ERROR error_600.
            binding.regularPart.background.setTint(ContextCompat.getColor(context, getFocusedBackgroundTint()))

            listOf(nameTextView, binding.extra).forEach {
                it.setTextColor(ContextCompat.getColor(context, getFocusedTextColor()))
            }
            binding.icon.setOverlayColorFilter(context, getFocusedTextColor())
        } else {
            binding.icon.setOverlayColorFilter(context, R.color.rectangle_button_text_default)
            // A missing bound button never counts as selected.
            val isSelectedAndNotFocused =
                boundButton?.let { isButtonSelectedAndNotFocusedListener(it) } ?: false

            val nameTextColor = if (isSelectedAndNotFocused) {
                R.color.gray_975_Dark
            } else {
                // The enabled look needs both the view's enabled state and the button's; with no
                // bound button, only the view's state counts.
                if (isEnabled && (boundButton == null || boundButton.enabled)) {
                    if (boundButton != null && boundButton.isHighlighted) {
                        R.color.gray_100_Dark
                    } else {
                        R.color.gray_200_Dark
                    }
                } else if (boundButton != null && boundButton.useDarkerDisabledColor) {
                    R.color.gray_600_Dark
                } else {
                    R.color.gray_200_Dark
                }
            }

            listOf(nameTextView, binding.extra).forEach {
                it.setTextColor(ContextCompat.getColor(context, nameTextColor))
            }

            val backgroundDrawableRes = if (isSelectedAndNotFocused) {
                R.drawable.event_detail_button_background_selected
            } else {
                if (isEnabled && (boundButton == null || boundButton.enabled)) {
                    if (boundButton != null && boundButton.isHighlighted) {
                        R.drawable.event_detail_button_background_highlighted
                    } else {
                        R.drawable.event_detail_button_background_default
                    }
                } else {
                    // Every disabled case uses one background, whatever useDarkerDisabledColor
                    // says.
                    R.drawable.event_detail_button_background_disabled
                }
            }
            binding.regularPart.background = ContextCompat.getDrawable(context, backgroundDrawableRes)
        }
    }

    fun updateEnabledStatus(isEnabled: Boolean) {
        // This view-level flag is separate from button.enabled, and either one being false gives
        // the disabled look.
        this.isEnabled = isEnabled
        updateFocus()
    }

    fun transformToDynamicWidth() {
        // Without this flag, the next onMeasure would reset the width to buttonWidthDp.
        useCustomSizeFlag = true
        binding.root.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    fun useCustomDimensions() {
        // Keeps whatever layout size callers set, for example through setupDimensions, which
        // onMeasure would otherwise overwrite.
        useCustomSizeFlag = true
    }

    fun setTextIconToEndPosition() {
        binding.icon.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.marginEnd = resources.getDimensionPixelSize(R.dimen.event_detail_button_icon_end_margin)
                // Anchors the icon to the parent's end with full bias, pushing it to the right
                // edge.
                it.endToEnd = ConstraintSet.PARENT_ID
                it.horizontalBias = 1f
            }
        }
    }

    fun transformToCenteredText(
        @DimenRes marginRes: Int = R.dimen.profiles_button_text_margin,
    ) {
        nameTextView.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                val margin = resources.getDimensionPixelSize(marginRes)
                it.marginStart = margin
                it.marginEnd = margin
                // Unlinks the name's end from its sibling and ties it to the parent's end; with a
                // 0.5 bias the text sits midway between equal margins.
                it.endToStart = ConstraintLayout.LayoutParams.UNSET
                it.endToEnd = ConstraintSet.PARENT_ID
                it.horizontalBias = 0.5f
            }
        }
    }

    fun transformDotsToCenter() {
        binding.dots.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // Constraining both sides to the parent centres the dots horizontally.
                it.startToStart = ConstraintSet.PARENT_ID
                it.endToStart = ConstraintLayout.LayoutParams.UNSET
                it.endToEnd = ConstraintSet.PARENT_ID
            }
        }
    }

    fun transformToTextWithLeftIcon() {
        binding.icon.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.startToEnd = ConstraintSet.UNSET
                it.startToStart = ConstraintSet.PARENT_ID
                it.endToStart = R.id.name
                it.marginStart =
                    resources.getDimensionPixelSize(R.dimen.edit_profile_button_name_margin)
                it.marginEnd =
                    resources.getDimensionPixelSize(R.dimen.edit_profile_button_name_margin)
                // Icon and name form a packed chain, so both sit together in the middle.
                it.horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            }
        }
        // The name's constraints change in a posted block, so they take effect after the icon's
        // change has been applied.
        nameTextView.post {
            nameTextView.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                    it.startToStart = ConstraintSet.UNSET
                    it.startToEnd = R.id.icon
                    it.endToStart = ConstraintSet.UNSET
                    it.endToEnd = ConstraintSet.PARENT_ID
                    it.marginStart = 0
                    it.marginEnd =
                        resources.getDimensionPixelSize(R.dimen.edit_profile_button_name_margin)
                }
            }
        }
    }

    fun transformIntoDetailShortActions() {
        // With this flag, freezing hides the name while the dots show.
        hideAllDuringLoadingFlag = true
        // Keeps onMeasure from undoing the full width set below.
        useCustomSizeFlag = true
        val margin =
            resources.getDimensionPixelSize(R.dimen.event_detail_episodes_short_buttons_margin)
        binding.root.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                width = LayoutParams.MATCH_PARENT
            }
        }

        nameTextView.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.marginStart = margin
                it.marginEnd = margin
                it.endToStart = ConstraintLayout.LayoutParams.UNSET
                it.endToEnd = ConstraintSet.PARENT_ID
            }
        }
        transformDotsToCenter()
    }

    fun setupDimensions(@DimenRes height: Int? = null, @DimenRes width: Int? = null) {
        binding.root.apply {
            layoutParams = layoutParams.apply {
                // A null argument keeps that dimension as it is; without useCustomDimensions,
                // onMeasure overwrites both sizes anyway.
                height?.let { this.height = resources.getDimensionPixelSize(it) }
                width?.let { this.width = resources.getDimensionPixelSize(it) }
            }
        }
    }

    fun setFrozen(isFrozen: Boolean) {
        binding.dots.visibility = if (isFrozen) View.VISIBLE else View.GONE
        if (hideAllDuringLoadingFlag) {
            // INVISIBLE keeps the name's space, so the button does not change size while dots
            // show.
            nameTextView.visibility = if (isFrozen) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Detection runs only while a veryLongClicks collector has installed a listener, and only
        // for the centre key.
        longPressListener?.let {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                // A new timer starts on the first key-down or, once the last timer has finished,
                // only on a key-down with repeatCount 0; repeats while the key is held never
                // restart it.
                if (!this::longPressDetectJob.isInitialized ||
                    (!longPressDetectJob.isActive && event?.repeatCount == 0)) {
                    Timber.d("start long press detection")
                    // Fires the listener once the key has been held for the long-press delay
                    longPressDetectJob = GlobalScope.launch {
                        // Uses the very long press delay as the hold time.
                        delay(LONG_PRESS_DELAY_MS)
                        // Calls the listener captured at key-down on the main thread; clearing
                        // longPressListener afterwards does not stop this call, only cancelling
                        // the job does.
                        withContext(Dispatchers.Main) { it() }
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key-up, not just the centre key, cancels a pending long press, so releasing before
        // four seconds fires nothing.
        cancelLongPressJob()

        return super.onKeyUp(keyCode, event)
    }

    private fun cancelLongPressJob() {
        // The job field is lateinit and stays unset until the first long-press detection.
        if (this::longPressDetectJob.isInitialized) {
            longPressDetectJob.cancel()
        }
    }

    @ColorRes
    private fun getFocusedBackgroundTint(): Int {
        // With no bound button, the DEFAULT colours are used.
        return when (boundButton?.type ?: RectangleButton.Type.DEFAULT) {
            RectangleButton.Type.DEFAULT -> R.color.gray_100_Dark
            RectangleButton.Type.SUCCESS -> R.color.success_600_Dark
            RectangleButton.Type.ERROR -> R.color.error_600_Dark
        }
    }

    @ColorRes
    private fun getFocusedTextColor(): Int {
        return when (boundButton?.type ?: RectangleButton.Type.DEFAULT) {
            RectangleButton.Type.DEFAULT -> R.color.gray_975_Dark
            RectangleButton.Type.SUCCESS -> R.color.success_50_Dark
            RectangleButton.Type.ERROR -> R.color.error_50_Dark
        }
    }

    companion object {
        /**
         * These match the adapter's default getters, so adapter-built views and XML views get the
         * same size unless a size is overridden.
         */
        const val DEFAULT_BUTTON_WIDTH_DP = 200
        const val DEFAULT_BUTTON_HEIGHT_DP = 30
    }
    private fun onFocusChangeProgress(isFocused: Boolean) {
        // The track is a 10% black overlay while focused and a 10% white overlay otherwise.
        val progressBackgroundColor = when (isFocused) {
            true -> ContextCompat.getColor(context, R.color.black_opacity_10)
            false -> ContextCompat.getColor(context, R.color.white_opacity_10)
        }
        binding.eventProgress.progressBackgroundTintList = ColorStateList.valueOf(progressBackgroundColor)
    }
}
