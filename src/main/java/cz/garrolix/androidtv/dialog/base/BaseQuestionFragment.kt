/*
 * Shows a question dialog whose title, description, QR code, QR caption, styled bottom text and
 * errors come from LiveData on a subclass-chosen view model, over the shared SCREENSHOT bitmap
 * when one is set. The nested ButtonsFragment renders the same view model's buttons list in a
 * grid, and the parent only uses the list size to size the grid's container. The child reaches the
 * view model through parentFragment, so it only works while hosted inside a BaseQuestionFragment.
 * In onViewCreated, all observers are attached before the view model's init() runs.
 */
package cz.garrolix.androidtv.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setMargins
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.media.subtitles.style
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonAdapter
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentGeneralQuestionDialogBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import cz.garrolix.androidtv.settings.data.SubtitleStyleableSettingsImpl
import javax.inject.Inject
import timber.log.Timber

abstract class BaseQuestionFragment<T : BaseQuestionDialogViewModel> : BaseButtonsFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Scoped to this fragment through ViewModelProvider with the class from getVmClass(), and
     * created on first access. ButtonsFragment reads this same instance through its parent.
     */
    protected val viewModel: T by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[getVmClass()] }

    /**
     * Valid only between onCreateView and onDestroyView. Clearing it in onDestroyView stops the
     * fragment from holding views after they are destroyed.
     */
    private var binding: FragmentGeneralQuestionDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralQuestionDialogBinding.inflate(inflater, container, false)
        // Total of the top and bottom fade masks. The same two dimensions are used as the grid's
        // fade sizes and as the child fragment's content padding.
        verticalMargins = (
            resources.getDimensionPixelSize(R.dimen.rectangle_button_base_mask_top)
                    + resources.getDimensionPixelSize(R.dimen.rectangle_button_base_mask_bottom)
        )
        setupButtonsFragmentLayoutParams(binding!!)
        setupButtonsFragment(ButtonsFragment<T>())
        // A non-null global SCREENSHOT becomes the dialog background. A button click can clear it
        // when disposeBackground is set.
        SCREENSHOT?.let { binding!!.root.setBitmapBackground(it) }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        // Runs after observeData, so the view model's init starts only once every observer is
        // attached.
        init()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun init() {
        viewModel.init()
    }

    protected open fun observeData() {
        // Registers nothing if the binding is null. Every observer is tied to viewLifecycleOwner,
        // so it stops with the view.
        binding?.run {
            viewModel.title.observe(viewLifecycleOwner) { title ->
                this.title.setTextOrHide(title)
            }

            // Only the button count matters here, and it sets the container height. The items
            // themselves are rendered by ButtonsFragment from the same LiveData.
            viewModel.buttons.observe(viewLifecycleOwner) { buttons ->
                setButtonsContainerHeight(buttonsContainerWrapper, buttons.size)
            }

            viewModel.description.observe(viewLifecycleOwner) { description ->
                this.description.setTextOrHide(description)
            }

            viewModel.qrCode.observe(viewLifecycleOwner) { qrCodeUrl ->
                setQrCode(this@run, qrCodeUrl)
            }

            viewModel.qrCodeDescription.observe(viewLifecycleOwner) { description ->
                this.qrCodeDescription.setTextOrHide(description)
            }

            // The text size comes from each emitted value, while the container height is a fixed
            // dimension.
            viewModel.bottomText.observe(viewLifecycleOwner) { text ->
                val containerHeight = resources.getDimensionPixelSize(R.dimen.settings_subtitle_container_height)
                val subtitleStyleable = SubtitleStyleableSettingsImpl(
                    context = requireContext(),
                    textSizeSp = text.textSize
                )
                // Styling needs the view to be laid out first
                bottomText.post {
                    bottomText.style(
                        containerHeight = containerHeight,
                        subtitleStyleable = subtitleStyleable
                    )
                    bottomText.setCues(text.getCues())
                }
            }

            viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
                errorHandler.handleErrorAndShowToast(error)
            }
        }
    }

    private fun setQrCode(binding: FragmentGeneralQuestionDialogBinding, qrCodeUrl: String?) {
        // A null or blank URL hides the image and skips loading, while any other value shows the
        // view and starts a load.
        binding.qrCode.isVisible = qrCodeUrl.isNullOrBlank().not()
        if (qrCodeUrl.isNullOrBlank().not()) {
            loadQrCode(binding.qrCode, qrCodeUrl!!)
        }
    }

    private fun loadQrCode(qrCodeView: ShapeableImageView, url: String) {
        // The same dimension is used for width and height, so the QR image is requested as a
        // square.
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.alert_qr_code_dimension)
        val context = qrCodeView.context
        context ?: run {
            Timber.e("Context is null.")
            return
        }
        // Any exception from Glide.with is caught and logged instead of crashing the dialog.
        runCatching { Glide.with(context) }
            .onSuccess {
                it.load(url)
                    .override(dimensionPixelSize, dimensionPixelSize)
                    .into(qrCodeView)
            }
            .onFailure { Timber.e(it) }
    }

    private fun setupButtonsFragmentLayoutParams(binding: FragmentGeneralQuestionDialogBinding) {
        val topMargin = resources.getDimensionPixelSize(R.dimen.rectangle_button_margin_top_faded)
        // Pushes the grid wrapper down by the faded top margin.
        binding.buttonsContainerWrapper.setMargins(top = topMargin)
        binding.buttonsContainer.run {
            // Only the two edges with mask dimensions get a fade. The zero sizes and false flags
            // switch the fade off on the other two edges.
            setFadeSizes(
                resources.getDimensionPixelSize(R.dimen.rectangle_button_base_mask_top),
                0,
                resources.getDimensionPixelSize(R.dimen.rectangle_button_base_mask_bottom),
                0
            )
            setFadeEdges(
                true,
                false,
                true,
                false
            )
        }
    }

    /**
     * Grid of dialog buttons driven by the parent's view model. If it is hosted under any other
     * parent, the cast in viewModel fails on first access.
     */
    class ButtonsFragment<T : BaseQuestionDialogViewModel> : RectangleButtonsFragment() {
        @Suppress("UNCHECKED_CAST")
        private val viewModel: T by lazy(LazyThreadSafetyMode.NONE) { (parentFragment as BaseQuestionFragment<T>).viewModel }

        override fun createAdapter(): PinDialogButtonAdapter = PinDialogButtonAdapter()

        override fun getContentPadding(): LeanbackDimenPadding = LeanbackDimenPadding.initFromZero(
            topRes = R.dimen.rectangle_button_base_mask_top,
            bottomRes = R.dimen.rectangle_button_base_mask_bottom
        )

        override fun getItemSpacing(): LeanbackGridItemSpacing = LeanbackGridItemSpacing(
            R.dimen.profiles_edit_profile_button_spacing,
            R.dimen.zero
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            // Each emission replaces the adapter's items and then tries the one-time initial
            // selection.
            viewModel.buttons.observe(viewLifecycleOwner) {
                (gridAdapter as RectangleButtonAdapter).update(it)
                selectInitialItemIfNeeded(it.isEmpty())
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener =
            OnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton && item.enabled.not() || item is RectangleButton && item.frozen) return@OnItemViewClickedListener

                if (item is RectangleButton) {
                    // The global background is cleared before the click runs, so dialogs created
                    // afterwards get no screenshot background.
                    if (viewModel.disposeBackground) SCREENSHOT = null
                    item.click()
                }
            }

        override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener =
            OnItemViewSelectedListener { _, item, _, _ ->
                if (item is RectangleButton.Dynamic && item.enabled.not() || item is RectangleButton.Dynamic && item.frozen) return@OnItemViewSelectedListener 

                if (item is RectangleButton.Dynamic) {
                    viewModel.onItemSelected(item)
                }
            }

        /**
         * Makes the initial selection happen once per fragment instance. For example, an empty
         * first list is skipped, a later list of three selects initButtonSelectionIndex, and any
         * further updates leave focus alone.
         */
        private var wasInitialItemSelected = false
        private fun selectInitialItemIfNeeded(isEmpty: Boolean) {
            if (isEmpty || wasInitialItemSelected) return
            wasInitialItemSelected = true
            setSelectedPosition(viewModel.initButtonSelectionIndex)
        }
    }

    /**
     * Subclasses supply the view model class that ViewModelProvider instantiates for this
     * fragment.
     */
    protected abstract fun getVmClass(): Class<T>
}
