/*
 * Shows a no-account dialog on TV with a title, description, e-mail input and a row of rectangle
 * buttons, all driven by NoAccountViewModel. onCreateView inflates the binding, embeds the nested
 * ButtonsFragment, and wires LiveData observers and the input's flows. onViewCreated then calls
 * viewModel.init() to feed those observers. The nested ButtonsFragment gets the same view model
 * instance, so the button list and clicks go through one shared state. Focus changes are recorded
 * so that onKeyDown can send an up press on the first button back to the e-mail input.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonView
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentGeneralQuestionDialogBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.editorActionEvents
import reactivecircus.flowbinding.android.widget.textChangeEvents

@AndroidEntryPoint
class NoAccountFragment: Hilt_NoAccountFragment(), OnKeyDownFragmentListener {

    /**
     * Nullable because it is only assigned in onCreateView; onKeyDown reads it through safe calls
     * and returns false while it is null.
     */
    private var binding: FragmentGeneralQuestionDialogBinding? = null

    private val viewModel: NoAccountViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Last child that took focus under the root, written by the listener in setViews and read by
     * onKeyDown.
     */
    private var focusedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observers and listeners are wired inside also, on the freshly inflated binding,
        // before it is stored in the field.
        binding = FragmentGeneralQuestionDialogBinding.inflate(inflater, container, false).also {
            setupButtonsFragment(ButtonsFragment())

            // SCREENSHOT is nullable; when it is set it becomes the root background, otherwise the
            // layout's own background stays.
            SCREENSHOT?.let { screenshot ->
                it.root.setBitmapBackground(screenshot)
            }

            observe(it)
            setViews(it)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init()
    }

    private fun observe(binding: FragmentGeneralQuestionDialogBinding) {
        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.setTextOrHide(it)
        }

        viewModel.description.observe(viewLifecycleOwner) {
            binding.description.setTextOrHide(it)
        }

        viewModel.mailInputHint.observe(viewLifecycleOwner) {
            binding.inputHint.setTextOrHide(it)
        }

        // Only the number of buttons is used here, to size the container; the nested
        // ButtonsFragment renders the list itself.
        viewModel.buttons.observe(viewLifecycleOwner) {
            setButtonsContainerHeight(binding.buttonsContainerWrapper, it.size)
        }

        viewModel.rawError.observe(viewLifecycleOwner) {
            errorHandler.showErrorToast(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            errorHandler.handleErrorAndShowToast(it)
        }

        viewModel.openPrivacyPolicy.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                NoAccountFragmentDirections.actionNoAccountFragmentToPrivacyPolicyFragment()
            )
        }

        viewModel.openProviderPicker.observe(viewLifecycleOwner) {
            // The event carries the entered e-mail and a list of providers; the list is turned
            // into an array for the navigation argument.
            val actionProvider = NoAccountFragmentDirections.actionNoAccountFragmentToProviderPickerFragment(it.email, it.providers.toTypedArray())
            findNavController().safeNavigate(actionProvider)
        }

        // Each text change pushes the whole current text into viewModel.mailInput, so the view
        // model always holds the latest value; collection ends with the view lifecycle scope.
        binding.input.textChangeEvents()
            .onEach {
                viewModel.mailInput.value = it.text.toString()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.input.editorActionEvents().onEach {
            // Only the IME Done action confirms the e-mail; other editor actions are ignored.
            if (it.actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.emailConfirmed()
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setViews(binding: FragmentGeneralQuestionDialogBinding) = with(binding) {
        input.setVisible()

        input.displayKeyboardOnFocus()

        // Every focus change under the root is stored, so onKeyDown can tell which button
        // currently holds focus.
        root.onRequestChildFocusListener = { rootView, focused ->
            focusedView = focused
            false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val upButtonDown = KeyCode.from(keyCode).isUp

        // The first button and the focused view are matched by the name of their Dynamic button;
        // with buttons [A, B] and focus on A, an up press moves focus to the input.
        val firstButtonName = (viewModel.buttons.value?.firstOrNull() as? RectangleButton.Dynamic)?.name
        val focusedViewButtonName = ((focusedView as? RectangleButtonView)?.boundButton as? RectangleButton.Dynamic)?.name
        // Pressing up on the first button moves focus back to the e-mail input
        if (upButtonDown && firstButtonName == focusedViewButtonName) {
            // Returns true only if requestFocus succeeds, which consumes the key; otherwise false
            // lets default handling run.
            return binding?.input?.requestFocus() ?: false
        }

        // Any other key, or an up press on a button other than the first, is left unhandled.
        return false
    }

    class ButtonsFragment : RectangleButtonsFragment() {

        /**
         * Scoped to the parent fragment, so it shares NoAccountFragment's NoAccountViewModel
         * instead of creating its own.
         */
        private val viewModel: NoAccountViewModel by viewModels(
                ownerProducer = { requireParentFragment() }
        )

        override fun createAdapter() = PinDialogButtonAdapter()

        override fun getItemSpacing() = LeanbackGridItemSpacing(R.dimen.profiles_edit_profile_button_spacing, R.dimen.zero)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            observeData()
        }

        private fun observeData() {
            viewModel.buttons.observe(viewLifecycleOwner) {
                // Each new button list replaces the adapter's content.
                gridAdapter.update(it)
            }
        }

        override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
            if (item is RectangleButton && item.enabled && !item.frozen) {
                item.click()
            }
        }
    }
}
