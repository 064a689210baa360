/*
 * Builds the shared screen for categorized channel grids: a categories panel beside a channel
 * panel, where focus decides which panel is lit, shadowed and slid into view. onCreateView
 * inflates the binding, and onViewCreated then calls the subclass's setupViews, wires the layout
 * toggles, installs the focus listener, starts the observers and asks the view model for its first
 * load. Focus changes in the content view run through the zone-shadow listener, which swaps
 * shadows, animates the panels and reports the focused container back to the view model. The
 * binding lives only between onCreateView and onDestroyView, and helpers that touch it return
 * early when it is null.
 */
package cz.garrolix.androidtv.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.isNotNullOrEmpty
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel.ContentType
import cz.garrolix.androidtv.channel.categorized.ChannelListType
import cz.garrolix.androidtv.databinding.FragmentCategorizedChannelsBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base fragment for categorized channel grids.
 * Contains all shared UI logic: animations, zone shadows, binding, observers.
 *
 * Subclasses must:
 * - Provide [stringProvider]
 * - Override [setupViews] for feature-specific view setup
 * - Override [areAnimationsDisabled]
 */
@AndroidEntryPoint
abstract class BaseFilteredGridFragment : Hilt_BaseFilteredGridFragment(), OnKeyDownFragmentListener {

    /**
     * Argument keys read by getContentTypeArg and requireStartIndexArg; whoever builds the
     * arguments bundle must use these same strings.
     */
    protected val argContentType: String = "contentType"
    protected val argStartIndex: String = "startIndex"

    /**
     * The extras producer runs when the view model is first accessed, so arguments must already be
     * set by then for the start index to reach the factory.
     */
    protected val viewModel: CategorizedChannelsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CategorizedChannelsViewModel.Factory> {
                it.create(requireStartIndexArg())
            }
        },
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; callers copy it to a local and bail out
     * when null instead of using !!.
     */
    protected var binding: FragmentCategorizedChannelsBinding? = null
    @Inject
    lateinit var errorHandler: ErrorHandler
    abstract var stringProvider: StringProvider

    /**
     * Used as the bottom fade of both containers and as the categories' top fade when enabled.
     */
    private val defaultFadeSize = 60.dpToPxInt

    abstract fun areAnimationsDisabled(): Boolean
    private fun getSlideDuration(): Long = if (areAnimationsDisabled()) 0L else SLIDE_DEFAULT_DURATION

    /**
     * Called from the focus listener before the view model is told of the new container, so it
     * sees the previous one: if the channels wrapper was already focused the shrink snaps with 0
     * ms, otherwise it slides for the normal duration.
     */
    private fun getShrinkAnimationDuration(): Long {
        return when (viewModel.focusedContainerIdState) {
            R.id.categoryChannelsContainerWrapper -> 0L
            else -> getSlideDuration()
        }
    }

    abstract fun setupViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCategorizedChannelsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against a view created without this fragment's binding, so the rest of setup is
        // skipped.
        val binding = binding ?: return

        setupViews()

        setLayoutTypeButton(binding.listViewToggle, ChannelListType.LIST)
        setLayoutTypeButton(binding.gridViewToggle, ChannelListType.GRID)
        setupZoneShadow()
        observeData(binding)
        // With no content type argument, loading falls back to channels with no default category.
        getContentTypeArg()?.let { contentType ->
            viewModel.initLoad(contentType)
        } ?: viewModel.initLoad(ContentType.Channels(defaultCategoryId = null))
    }

    override fun onDestroyView() {
        // Dropped before super so the binding does not hold the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    // --- Zone shadow ---

    protected fun setupZoneShadow() {
        val binding = binding ?: return

        // The focused child's id picks the lit panel: categories expand to offset 0, channels
        // shrink the categories off screen; any other id changes nothing visually but is still
        // reported.
        binding.content.onRequestChildFocusListener = { child: View?, _: View? ->
            when (child?.id) {
                R.id.categoriesContainerWrapper -> {
                    binding.categoriesContainerWrapper.fullyVisible()
                    binding.categoryChannelsContainerWrapper.fullyShadowed()
                    expandCategoryPanel(binding)
                }
                R.id.categoryChannelsContainerWrapper -> {
                    binding.categoriesContainerWrapper.fullyShadowed()
                    binding.categoryChannelsContainerWrapper.fullyVisible()
                    shrinkCategoryPanel(binding, getShrinkAnimationDuration())
                }
            }

            val changingFocusContainer = child?.id != viewModel.focusedContainerIdState
            if (changingFocusContainer) {
                // Any child other than the categories wrapper, including null, counts as focus on
                // the channels side.
                val isFocusedOnCategories = child?.id == R.id.categoriesContainerWrapper
                viewModel.onFocusedContainerChanged(isFocusedOnCategories)
            }
            viewModel.onFocusChanged(child?.id)
            false
        }

        // Both panels start shadowed until the first focus request decides which one is lit.
        binding.categoriesContainerWrapper.fullyShadowed()
        binding.categoryChannelsContainerWrapper.fullyShadowed()
        viewModel.onInitSetupZoneShadow()
    }

    private fun expandCategoryPanel(binding: FragmentCategorizedChannelsBinding) {
        animateViews(
            binding = binding,
            offsetX = 0f,
        )
    }

    protected fun shrinkCategoryPanel(
        binding: FragmentCategorizedChannelsBinding,
        duration: Long,
    ) {
        // Posted so the categories wrapper has been laid out and its width is known before the
        // offset is computed.
        binding.categoriesContainerWrapper.post(
            Runnable {
                // Example: width 300 px and channels marginStart 24 px give offsetX -324, moving
                // the categories fully off screen plus the gap; without margin params the margin
                // counts as 0.
                val offsetX =
                    -binding.categoriesContainerWrapper.width.toFloat() - ((binding.categoryChannelsContainerWrapper.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                animateViews(
                    binding = binding,
                    offsetX = offsetX,
                    duration = duration,
                )
            },
        )
    }

    private fun animateViews(
        binding: FragmentCategorizedChannelsBinding,
        offsetX: Float,
        duration: Long = getSlideDuration(),
    ) {
        // All four views slide by the same translationX so they move as one block.
        val views = listOf(
            binding.categoryChannelsContainerWrapper,
            binding.categoriesContainerWrapper,
            binding.title,
            binding.categoryTitle,
        )
        // Shared by every listener below; only the fourth finished animation triggers the reveal
        // of the channel container.
        var completed = 0
        views.forEach { view ->
            val isCategory = view == binding.categoryTitle
            view
                .animate()
                .slideAnim(offsetX, duration)
                .fadeAnimIfNeeded(view, isCategory, offsetX != 0f)
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            completed++
                            if (completed == views.size) {
                                val container = binding.categoryChannelsContainer
                                // An already visible container is left alone; otherwise it appears
                                // 250 ms after the slide in the fragment's lifecycleScope.
                                if (container.visibility == View.VISIBLE) return
                                lifecycleScope.launch {
                                    delay(250)
                                    container.setVisible()
                                }
                            }
                        }
                    },
                )
                .start()
        }
    }

    // --- Channel type toggle ---

    private fun setLayoutTypeButton(button: ImageView, type: ChannelListType) {
        // Both toggles are hidden unless the full version is enabled.
        button.visibility = if (viewModel.isFullVersionEnabled()) View.VISIBLE else View.GONE
        // Focus alone switches the list type; losing focus does nothing.
        button.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            viewModel.onActiveChannelTypeChanged(type)
        }
    }

    // --- Observers ---

    private fun observeData(binding: FragmentCategorizedChannelsBinding) {
        viewModel.selectedFilterState.observe(viewLifecycleOwner) { state ->
            binding.categoryTitle.text = state.getOrNull()?.category?.title
        }

        viewModel.backdropState.observe(viewLifecycleOwner) { state ->
            bindBackdrop(state.getOrNull())
        }

        viewModel.showTopFadeCategoriesState.observe(viewLifecycleOwner) { showFade ->
            val topFadeSize = when (showFade) {
                true -> defaultFadeSize
                else -> 0
            }
            binding.categoriesContainer.setFadeSizes(topFadeSize, 0, defaultFadeSize, 0)
        }

        viewModel.showTopFadeChannelsState.observe(viewLifecycleOwner) { showFade ->
            val topFadeSize = when (showFade) {
                // The channel list uses a smaller 16 dp top fade; its bottom fade stays at the
                // default size.
                true -> 16.dpToPxInt
                else -> 0
            }
            binding.categoryChannelsContainer.setFadeSizes(topFadeSize, 0, defaultFadeSize, 0)
        }

        // Moves focus to the requested section, which in turn fires the zone-shadow listener;
        // unknown ids are ignored.
        viewModel.focusSectionEvent.observe(viewLifecycleOwner) { id ->
            when (id) {
                R.id.categoriesContainerWrapper -> binding.categoriesContainerWrapper.requestFocus()
                R.id.categoryChannelsContainerWrapper -> binding.categoryChannelsContainerWrapper.requestFocus()
            }
        }

        // Each error event is shown as a toast by the injected handler.
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorHandler.showErrorToast(it) }
    }

    // --- Arguments ---

    private fun getContentTypeArg(): ContentType? {
        return arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(argContentType, ContentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(argContentType) as? ContentType
            }
        }
    }

    private fun requireStartIndexArg(): Int {
        // Missing arguments or a missing key both give 0.
        return arguments?.getInt(argStartIndex) ?: 0
    }

    fun getChannelCategoryIdArg(): String? {
        // Null when there are no arguments, the content type is not channels, or no default
        // category was given.
        val channels = getContentTypeArg() as? ContentType.Channels
        return channels?.defaultCategoryId
    }

    private fun bindBackdrop(url: String?) {
        val background = binding?.background ?: return
        // A null or empty URL loads nothing and hides the backdrop.
        val isVisible = url.isNotNullOrEmpty()
        if (isVisible) {
            val context: Context? = background.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                // An exception from Glide.with is logged instead of crashing the screen.
                runCatching { Glide.with(context) }
                    .onSuccess {
                        it.load(url)
                            .centerCrop()
                            .into(background)
                    }
                    .onFailure { Timber.e(it) }
            }
        }
        // Visibility follows the URL check, not whether the image load succeeded.
        background.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // --- Animation helpers ---

    private fun ViewPropertyAnimator.slideAnim(dx: Float, duration: Long): ViewPropertyAnimator {
        // translationX is absolute, so repeated calls with the same offset leave the views where
        // they are.
        return this
            .translationX(dx)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(duration)
    }

    private fun ViewPropertyAnimator.fadeAnimIfNeeded(
        view: View,
        isCategoryHeader: Boolean,
        show: Boolean,
    ): ViewPropertyAnimator {
        // Only the category title fades; the other views keep their alpha.
        if (!isCategoryHeader) return this

        // show is offsetX != 0: a shrink reveals the title and fades it in, while an expand to
        // offset 0 fades it out and sets it gone at the end.
        return when (show) {
            true -> alpha(1f).withStartAction { view.setVisible() }
            else -> alpha(0f).withEndAction { view.setGone() }
        }
    }
}

/**
 * Slide duration in milliseconds, replaced by 0 when animations are disabled.
 */
private const val SLIDE_DEFAULT_DURATION = 275L
