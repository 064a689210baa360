/*
 * Shows an SMS code entry screen made of a digit input row, an on-screen KeyboardFragment and a
 * nested ButtonsFragment. All three are driven by one SmsCodeViewModel built from the navigation
 * argument. Remote key presses and keyboard taps both go to the view model's onDigitKeyClicked.
 * The fragment reacts to the view model's LiveData, its one-shot events and a Flow by moving
 * focus, showing messages, navigating or finishing the login activity. On back, the remaining
 * resend seconds are handed to the previous destination as a navigation result.
 */
package cz.garrolix.androidtv.login.sms.code

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cz.garrolix.android.auth.LoginResult
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setNavigationResult
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonView
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentGeneralQuestionDialogBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.wizard.LoginWizardActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SmsCodeFragment : Hilt_SmsCodeFragment(), OnKeyDownFragmentListener {


    companion object {
        /**
         * Key for the resend countdown value; it is set both when the remote's back key is pressed
         * and when backEvent fires.
         */
        const val RESULT_SECONDS_LEFT = "result_seconds_left"
    }

    private val args: SmsCodeFragmentArgs by navArgs()
    /**
     * The Hilt assisted factory receives args.data through the creation extras, so each view model
     * instance is tied to this screen's navigation argument.
     */
    private val viewModel: SmsCodeViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<SmsCodeViewModel.Factory> { factory ->
            factory.create(args.data)
        }
    })

    @Inject
    lateinit var pinInputAdapter: PinInputAdapter

    @Inject
    lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil

    /**
     * Filled in onCreateView; onKeyDown reads it through safe calls and returns false when it is
     * null.
     */
    private var binding: FragmentGeneralQuestionDialogBinding? = null

    // Last focused child view, tracked through the root layout's focus listener.
    private var focusedView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeneralQuestionDialogBinding.inflate(inflater, container, false).apply {
            setInputList(this)
            setupKeyboardFragment(this)
            setupButtonsFragment(ButtonsFragment())
            SCREENSHOT?.let(root::setBitmapBackground)
            observe(this)
            root.onRequestChildFocusListener = { _, newFocus ->
                focusedView = newFocus
                false
            }
        }
        return binding!!.root
    }

    /**
     * Compares the first view model button (dark) with the button bound to the focused view
     * (light) by name. A match with up, left or right moves focus back to the keyboard. If there
     * are no buttons and focus is not on a button, both names are null and this branch also
     * matches.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val key = KeyCode.from(keyCode)
        val dark = viewModel.buttons.value?.firstOrNull() as? RectangleButton.Dynamic
        val light = (focusedView as? RectangleButtonView)?.boundButton as? RectangleButton.Dynamic
        when {
            dark?.name == light?.name && (key.isUp || key.isLeft || key.isRight) -> {
                return binding?.keyboardContainer?.requestFocus() ?: false
            }
            key.isNumber -> {
                // Relies on digit key codes being consecutive, e.g. KEYCODE_7 (14) minus KEYCODE_0
                // (7) gives 7.
                val digit = key.keyCode - KeyEvent.KEYCODE_0
                viewModel.onDigitKeyClicked(PinKey.Number(digit.toString()))
                return true
            }
            key.isBackspace -> viewModel.onDigitKeyClicked(PinKey.Remove).also { return true }
            // Only stores the result and falls through to return false, so the back key is not
            // consumed and normal back handling still runs.
            key.isBack -> setNavigationResult(viewModel.resendSecondsLeftResult, RESULT_SECONDS_LEFT)
            else -> Unit
        }
        return false
    }

    private fun observe(binding: FragmentGeneralQuestionDialogBinding) = with(binding) {
        keyboardContainer.setVisible()
        viewModel.title.observe(viewLifecycleOwner) { title.setTextOrHide(it) }
        viewModel.description.observe(viewLifecycleOwner) { description.setTextOrHide(it) }

        viewModel.inputs.observe(viewLifecycleOwner, pinInputAdapter::submitList)
        viewModel.buttons.observe(viewLifecycleOwner) { setButtonsContainerHeight(buttonsContainerWrapper, it.size) }

        // The keyboard container must take focus first; only then is the selection set to its
        // first key.
        viewModel.focusFirstKeyEvent.observe(viewLifecycleOwner) {
            keyboardContainer.requestFocus()
            focusFirstKeyboardKey()
        }
        viewModel.focusButtonsEvent.observe(viewLifecycleOwner) { buttonsContainer.requestFocus() }
        viewModel.successMessageEvent.observe(viewLifecycleOwner) {
            SimpleMessage.display(requireActivity(), SimpleMessage.Type.SUCCESS, it)
        }
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            SimpleMessage.display(requireActivity(), SimpleMessage.Type.ERROR, it)
        }
        viewModel.backEvent.observe(viewLifecycleOwner) {
            // The result is stored before the pop so the previous destination can read it when it
            // resumes.
            this@SmsCodeFragment.setNavigationResult(viewModel.resendSecondsLeftResult, RESULT_SECONDS_LEFT)
            findNavController().popBackStack()
        }
        // Receives the successful login result and passes it to finishActivity.
        viewModel.onLoginCompleteEvent.observe(viewLifecycleOwner, ::finishActivity)
        // Collected in the view's lifecycleScope. The screenshot is
        // taken before navigating, while this screen is still displayed.
        viewModel.showStartPairingExpirationMessageEvent.onEach { data ->
            fragmentScreenshotUtil.takeAndSaveScreenshot(this@SmsCodeFragment)
            safeNavigate(SmsCodeFragmentDirections.actionSmsCodeFragmentToLoginErrorScreen(data))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupKeyboardFragment(binding: FragmentGeneralQuestionDialogBinding) {
        // When the keyboard reports that its focused button changed, focus jumps to the buttons
        // row. Digit and remove keys go to the same view model handler that onKeyDown uses.
        val callback = KeyboardFragment(
            onFocusedButtonChanged = { binding.buttonsContainer.requestFocus() },
            onDigitKeyClicked = viewModel::onDigitKeyClicked
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.keyboardContainer, callback)
            .commitAllowingStateLoss()
    }

    /**
     * Does nothing if the container does not currently hold a KeyboardFragment.
     */
    private fun focusFirstKeyboardKey() {
        (childFragmentManager.findFragmentById(R.id.keyboardContainer) as? KeyboardFragment)?.setSelectedPosition(0)
    }

    private fun setInputList(binding: FragmentGeneralQuestionDialogBinding) = with(binding.inputList) {
        setVisible()
        // With no item animator, each list submitted on a digit change redraws without change
        // animations.
        itemAnimator = null
        adapter = pinInputAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Finishes activity with login result.
     */
    private fun finishActivity(loginResult: LoginResult.Success) {
        // Outside LoginWizardActivity, the result is ignored and nothing finishes.
        val activity = activity as? LoginWizardActivity ?: return
        activity.setLoginResultAndFinish(loginResult.deviceId, loginResult.token)
    }

    /**
     * Holds the confirm and resend buttons. It uses the view model owned by the parent fragment,
     * so the parent must create that view model first, which happens in its onCreateView. Index 0
     * is treated as confirm and index 1 as resend.
     */
    class ButtonsFragment : RectangleButtonsFragment() {

        private val viewModel: SmsCodeViewModel by viewModels(ownerProducer = { requireParentFragment() })

        override fun createAdapter() = PinDialogButtonAdapter()

        override fun getItemSpacing() = LeanbackGridItemSpacing(
            R.dimen.profiles_edit_profile_button_spacing,
            R.dimen.zero
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() = with(viewModel) {
            buttons.observe(viewLifecycleOwner) { gridAdapter.update(it) }
            isConfirmLoading.observe(viewLifecycleOwner) { isLoading ->
                setButtonLoadingState(isLoading, index = 0)
            }
            isResendLoading.observe(viewLifecycleOwner) { isLoading ->
                setButtonLoadingState(isLoading, index = 1)
            }
            // Moves the selection to the confirm button at index 0.
            focusConfirmEvent.observe(viewLifecycleOwner) { setSelectedPosition(0) }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            // Ignores clicks on disabled buttons and on frozen ones, which are frozen while their
            // action is loading.
            return OnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton && item.enabled && !item.frozen) item.click()
            }
        }

        private fun setButtonLoadingState(isLoading: Boolean, index: Int) {
            // Returns without effect if the adapter has no item at that index yet, e.g. a loading
            // update that arrives before the buttons list is filled.
            val button = gridAdapter.getOrNull(index) ?: return
            if (isLoading) gridAdapter.freezeButton(button) else gridAdapter.unfreezeButton(button)
        }

    }

}
