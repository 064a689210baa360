/*
 * Shows extended details for the content item passed in as a navigation argument. Basic details
 * are bound at once from that argument, and the crew and origin rows are bound later, when
 * moreInfoData emits after loadBase. The scroll view handles D-pad keys itself, and a scroll
 * listener toggles the top fade of the mask once the scroll passes a threshold. The binding exists
 * only between onCreateView and onDestroyView, so every use of it is null-guarded.
 */
package cz.garrolix.androidtv.detail.more_info

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.Translation.ACTORS
import cz.garrolix.android.common.translations.Translation.CAMERAMAN
import cz.garrolix.android.common.translations.Translation.COUNTRY_OF_ORIGIN
import cz.garrolix.android.common.translations.Translation.DIRECTORS
import cz.garrolix.android.common.translations.Translation.DISPLAY_QUALITY
import cz.garrolix.android.common.translations.Translation.MUSIC
import cz.garrolix.android.common.translations.Translation.SCREENWRITERS
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.Content
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.databinding.FragmentDetailMoreInfoBinding
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MoreInfoFragment :
    Hilt_MoreInfoFragment(),
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Injected by Hilt during attach, so it is ready before any view is bound; it translates the
     * row captions.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var cardUtils: CardUtils

    private val viewModel: MoreInfoViewModel by viewModels()
    private val args: MoreInfoFragmentArgs by navArgs()

    /**
     * Resolved on first use, which needs an attached fragment; NONE is enough because only
     * main-thread callbacks read these.
     */
    private val topGradientTrigger: Int by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.event_detail_more_info_top_gradient_trigger)
    }
    private val topGradientHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.event_detail_more_info_top_gradient)
    }
    private val bottomGradientHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.event_detail_more_info_bottom_gradient)
    }

    /**
     * Null outside the view lifecycle; each binding step quietly does nothing while it is null.
     */
    private var binding: FragmentDetailMoreInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be set before the scroll listener is registered
        val binding = FragmentDetailMoreInfoBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        setupScrollView(binding.scrollView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus must sit on the scroll view so its key listener receives the D-pad events.
        binding?.scrollView?.requestFocus()
        // Starts with the bottom fade only; the top fade appears after scrolling.
        setScrollViewMask()
        bindBasicInfo()
        observeData()

        // Called after observeData, so the loaded result reaches bindMoreInfo through the
        // observer.
        viewModel.loadBase(args.content.id)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so its own observer is a new empty one; the
        // listener sits on the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        binding = null
        super.onDestroyView()
    }

    override fun onScrollChanged() {
        // A missing binding falls back to 0, which removes the top fade.
        val scrollY = binding?.scrollView?.scrollY ?: 0
        // The switch is all or nothing: scrollY equal to the trigger shows the full top fade, and
        // one pixel less removes it.
        setScrollViewMask(if (scrollY >= topGradientTrigger) topGradientHeight else 0)
    }

    fun observeData() {
        viewModel.moreInfoData.observe(viewLifecycleOwner) {
            bindMoreInfo(it)
        }
    }

    private fun setupScrollView(scrollView: ScrollView) {
        scrollView.setOnKeyListener { _, _, event ->
            val keyCode = KeyCode.from(event.keyCode)
            // Left pops on key down only, so the matching key-up does not pop a second screen.
            if (keyCode.isLeft && event.action == KeyEvent.ACTION_DOWN) {
                findNavController().popBackStack()
            }
            // Back and Left are not consumed, so default handling still runs for them.
            if (keyCode.isBack || keyCode.isLeft) return@setOnKeyListener false
            // Every other key is consumed, which keeps focus from leaving the scroll view.
            if (!keyCode.isUp && !keyCode.isDown) return@setOnKeyListener true
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Up scrolls by -300 px and Down by +300 px; key-up events are consumed without
                // scrolling.
                val swipeValue = if (keyCode.isUp) -1 else +1
                scrollView.smoothScrollBy(0, 300 * swipeValue)
            }
            true
        }
        setScrollChangedListener()
    }

    /**
     * Removing before adding keeps the fragment from being registered twice on the same observer.
     */
    private fun setScrollChangedListener() {
        binding?.scrollView?.let {
            it.viewTreeObserver.removeOnScrollChangedListener(this)
            it.viewTreeObserver.addOnScrollChangedListener(this)
        }
    }

    private fun bindBasicInfo() {
        binding?.run {
            with(args.content) {
                context?.let { context ->
                    runCatching {
                        // Glide.with can throw for an unusable context; any failure is logged and
                        // the background stays empty.
                        Glide.with(context)
                    }.onSuccess { picture ->
                        picture
                            .load(backdrop?.url)
                            .centerCrop()
                            .into(background)
                    }.onFailure {
                        Timber.e(it)
                    }
                } ?: Timber.e("Context is null.")

                // Fills the card widgets inside the layout from the content's card data.
                cardUtils.bindContent(this, cardInfo)
                this@run.description.setTextOrHide(description)
                additionalInfo.setTextOrHide(streamMeta?.additionalInfo)
                bindInfoRow(language, Translation.LANGUAGE, streamMeta?.formattedAudioLanguages ?: listOf())
                bindInfoRow(subtitles, Translation.SUBTITLES, streamMeta?.formattedSubtitleLanguages ?: listOf())
                // For example, an age of 18 becomes the single item "18+"; with no adult rating
                // the list is empty and the row hides.
                val adultAge = anyAdultRating?.age
                val appLimit = adultAge?.let { "$it+" }
                bindInfoRow(accessibility, Translation.ACCESSIBILITY, appLimit?.let { listOf(it) } ?: listOf())
                // Safe to assert here, because this runs inside binding?.run.
                bindDisplayQualityRow(binding!!, streamMeta?.maxQuality)
                pictograms.setTextOrHide(showMeta?.pictogramsAsString)
                // Must run after all six rows are bound: the container hides only when every one
                // of them is hidden.
                centerMetaDataContainer.isVisible =
                    listOf(
                        additionalInfo,
                        language,
                        subtitles,
                        accessibility,
                        displayQualityRow,
                        pictograms
                    ).any {
                        it.isVisible
                    }
            }
        }
    }

    /**
     * When showMeta is null, none of these rows is touched and each keeps its layout visibility.
     */
    private fun bindMoreInfo(item: Content) {
        binding?.run {
            item.showMeta?.let {
                // Nodes without a title are dropped; if nothing remains, the row hides.
                bindInfoRow(cameramen, CAMERAMAN, it.cameramen?.nodes?.mapNotNull { node -> node.title } ?: listOf())
                bindInfoRow(actors, ACTORS, it.actors?.nodes?.mapNotNull { node -> node.title } ?: listOf())
                bindInfoRow(directors, DIRECTORS, it.directors?.nodes?.mapNotNull { node -> node.title } ?: listOf())
                bindInfoRow(music, MUSIC, it.music?.nodes?.mapNotNull { node -> node.title } ?: listOf())
                bindInfoRow(
                    screenwriters,
                    SCREENWRITERS,
                    it.screenwriters?.nodes?.mapNotNull { node -> node.title } ?: listOf()
                )
                bindInfoRow(origins, COUNTRY_OF_ORIGIN, it.origins?.nodes?.mapNotNull { node -> node.title } ?: listOf())
            }
        }
    }

    private fun bindDisplayQualityRow(binding: FragmentDetailMoreInfoBinding, maxQuality: String?) {
        // A null or empty quality hides the whole row and leaves the old label and value text in
        // place.
        binding.displayQualityRow.isVisible = !maxQuality.isNullOrEmpty()
        if (!maxQuality.isNullOrEmpty()) {
            binding.displayQualityLabel.text = "${stringProvider.tr(DISPLAY_QUALITY)}: "
            binding.displayQualityValue.text = maxQuality
        }
    }

    /**
     * If caption translates to "Language" and data is ["cs", "en"], the text becomes "Language:
     * cs, en" with only "Language: " in bold.
     */
    private fun bindInfoRow(textView: TextView, caption: Translation, data: List<Any>) {
        textView.isVisible = data.isNotEmpty()
        if (data.isNotEmpty()) {
            val label = "${stringProvider.tr(caption)}: "
            // Each item is joined with its toString, so any type can be passed in data.
            val items = data.joinToString(", ")

            val spannableString = SpannableStringBuilder("$label$items").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, label.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
        }
    }

    /**
     * The default of 0 removes the top fade, while the bottom fade always keeps
     * bottomGradientHeight.
     */
    private fun setScrollViewMask(topGradientHeight: Int = 0) {
        binding?.mask?.setFadeSizes(topGradientHeight, 0, bottomGradientHeight, 0)
    }
}
