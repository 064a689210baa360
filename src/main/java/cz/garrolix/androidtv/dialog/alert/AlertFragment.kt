/*
 * Shows one alert screen: the view model is fed an AlertData, and its LiveData is mirrored into
 * the title, description, QR image, caption and button area of the inflated binding. The nested
 * ButtonsFragment resolves its AlertViewModel against its parent fragment, which it uses to draw
 * the buttons, handle their clicks and freeze whichever one is loading. Navigation events from the
 * view model either push another instance of this same destination or pop back to the first alert
 * screen.
 */
package cz.garrolix.androidtv.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentGeneralQuestionDialogBinding
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AlertFragment : Hilt_AlertFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy while it has no view.
     */
    private var binding: FragmentGeneralQuestionDialogBinding? = null
    private val viewModel by viewModels<AlertViewModel>()
    private val args by navArgs<AlertFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGeneralQuestionDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        setupButtonsFragment(ButtonsFragment())
        observeData(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the observers from onCreateView are attached, so values the view model sets
        // here reach the views. Data from the navigation arguments wins; the parent lookup is used
        // only when it is null.
        viewModel.init(args.data ?: getInitAlertArg())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // Falls back to the alert passed to the enclosing AlertRootFragment.
    private fun getInitAlertArg(): AlertData {
        // Walks up the parent chain, starting with this fragment, and takes the nearest
        // AlertRootFragment. It throws if there is no such ancestor, if that ancestor has no
        // arguments, or if the parcelable under the key is missing.
        val alertRootFragment = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<AlertRootFragment>()
            .firstOrNull()
            ?: throw IllegalStateException("Parent AlertRootFragment of ${javaClass.simpleName} does not exist")
        val arguments = alertRootFragment.arguments ?: throw IllegalStateException("No Alert args.")
        return BundleCompat.getParcelable(arguments, "alert_dialog.arg.alert", AlertData::class.java)
            ?: throw IllegalStateException("Alert args error.")
    }

    private fun observeData(binding: FragmentGeneralQuestionDialogBinding) = with(binding) {
        viewModel.title.observe(viewLifecycleOwner) { title.setTextOrHide(it) }
        viewModel.description.observe(viewLifecycleOwner) { description.setTextOrHide(it) }
        viewModel.qrCode.observe(viewLifecycleOwner) {
            // A null or blank value hides the image and skips loading.
            qrCode.isVisible = it.isNullOrBlank().not()

            if (!it.isNullOrBlank()) {
                loadQrCode(qrCode, it)
            }
        }
        viewModel.prettyUrl.observe(viewLifecycleOwner) { qrCodeDescription.setTextOrHide(it) }
        // Sizes the button area from the button count.
        viewModel.buttons.observe(viewLifecycleOwner) { buttons ->
            setButtonsContainerHeight(buttonsContainerWrapper, buttons.size)
        }
        viewModel.openAlertScreen.observe(viewLifecycleOwner) {
            // Opens a new instance of this same destination with the given data, so follow-up
            // alerts stack on the back stack.
            safeNavigate(AlertFragmentDirections.actionAlertFragmentSelf(it))
        }
        viewModel.goBackToInit.observe(viewLifecycleOwner) {
            // Pops the follow-up alert screens off the back stack, down to the first one. If there
            // was none, the alerts are closed through the view model instead.
            val navController = findNavController()
            var popped = false
            // Pops only while the entry below is also an alert screen. With the stack [other, A1,
            // A2, A3], A3 and A2 are popped and the loop stops on A1. With only [other, A1],
            // nothing is popped.
            while (navController.previousBackStackEntry?.destination?.id == R.id.alertFragment && navController.popBackStack()) {
                popped = true
            }
            if (popped.not()) {
                viewModel.closeAlerts()
            }
        }
    }

    private fun loadQrCode(qrCodeView: ShapeableImageView, url: String) {
        // The request is resized to a square of this size.
        val qrCodeDimension = resources.getDimensionPixelSize(R.dimen.alert_qr_code_dimension)

        val context = qrCodeView.context
        if (context == null) {
            Timber.e("Context is null.")
            return
        }

        // Only obtaining the Glide request manager is wrapped. If that throws, the error is logged
        // and the image stays empty.
        runCatching {
            Glide.with(context)
        }
            .onSuccess {
                it.load(url)
                    .override(qrCodeDimension, qrCodeDimension)
                    .into(qrCodeView)
            }.onFailure {
                Timber.e(it)
            }
    }

    fun onBackPressed() {
        // Back handling is decided by the view model.
        viewModel.onBackPressed()
    }

    class ButtonsFragment : RectangleButtonsFragment() {

        /**
         * Scoped to the parent fragment rather than this one, so both fragments share the same
         * button list and loading state.
         */
        private val viewModel by viewModels<AlertViewModel>(ownerProducer = { requireParentFragment() })

        override fun createAdapter() = PinDialogButtonAdapter()

        override fun getItemSpacing() = LeanbackGridItemSpacing(
            R.dimen.profiles_edit_profile_button_spacing,
            R.dimen.zero
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        /**
         * Clicks on items that are not RectangleButton, or on buttons that are disabled or frozen,
         * are ignored.
         */
        override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
            (item as? RectangleButton)?.let { quizButton ->
                when {
                    quizButton.enabled.not() -> Unit
                    quizButton.frozen -> Unit
                    else -> quizButton.click()
                }
            }
        }

        private fun observeData() = with(viewModel) {
            // A loading value that does not yield a RectangleButton leaves the grid as it is.
            loading.observe(viewLifecycleOwner) { (it.getOrNull() as? RectangleButton)?.let { onLoading(it) } }
            buttons.observe(viewLifecycleOwner) { gridAdapter.update(it) }
        }

        /**
         * Looks up the loading button in the current list. If the button is found and the adapter
         * has an item at that index, that item is frozen; otherwise every button is unfrozen. With
         * the buttons [OK, Cancel] and Cancel loading, item 1 is frozen. A button not in the list
         * gives index -1, which is filtered out, so all buttons are unfrozen.
         */
        private fun onLoading(state: RectangleButton) = state
            .let { viewModel.buttons.value?.indexOf(it)?.takeIf { index -> index >= 0 } }
            ?.let { gridAdapter.getOrNull(it) }
            ?.let { gridAdapter.freezeButton(it) }
            ?: gridAdapter.unfreezeButtons()
    }
}
