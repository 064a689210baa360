/*
 * Shows a full-screen PIN dialog that either sets a new PIN or checks the child or parental PIN,
 * depending on the navigation argument type. Digits from the embedded keyboard fragment and from
 * remote number keys posted on the main bus both go into the view model's onDigitKeyClicked. The
 * view model's inputs list drives the input row and, once no slot is empty, either triggers
 * validation or moves focus to the OK button. Outcomes arrive as view model events that return a
 * fragment result, redirect after a verified PIN, or report a wrong PIN. Listeners and the binding
 * set up in onCreateView are released in onDestroyView.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.startOrStopDotAnimation
import cz.garrolix.androidtv.databinding.FragmentSetPinDialogBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.ProfileScreen
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInput
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class PinDialogFragment : Hilt_PinDialogFragment() {

    companion object {
        const val REQUEST_KEY_PIN = "set-pin-dialog-pin-request_key"
        const val RESULT_KEY_PIN = "set-pin-dialog-pin-result_key"
        /**
         * Used both to place the keyboard fragment and to look it up again later, so the inflated
         * layout must contain a view with this id.
         */
        private val PIN_KEYBOARD_CONTAINER_ID = R.id.pinKeyboardContainer
    }

    @Inject
    lateinit var pinInputAdapter: PinInputAdapter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var mainRxBus: MainRxBus

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil

    private val viewModel: PinDialogViewModel by viewModels()
    private val args by navArgs<PinDialogFragmentArgs>()
    /**
     * Holds the number-key bus subscription; it is cleared rather than disposed in onDestroyView,
     * so a recreated view can add a new subscription to it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Non-null only between onCreateView and onDestroyView; observers reach views through safe
     * calls, so a late event after the view is gone changes nothing.
     */
    private var binding: FragmentSetPinDialogBinding? = null

    // Forwards number keys pressed on the remote as digits (KEYCODE_0 is 7)
    private val keyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        val key = KeyCode.from(keyCode)
        // Only key-down of a number key is consumed; key-up and every other key return false, so
        // the D-pad and back keys keep their normal dialog handling. For example, keycode 12 posts
        // 5.
        if (event.action == KeyEvent.ACTION_DOWN && key.isNumber()) {
            mainRxBus.numberPressedMessage.post(key.keyCode - 7)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeStvApp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentFadeStyle
        binding = FragmentSetPinDialogBinding.inflate(inflater, container, false).apply {
            // Set on the adapter before any list is submitted, so the very first rendering already
            // follows the dialog type.
            pinInputAdapter.hideInputValues = args.type.hideInputValues
            // The shared SCREENSHOT bitmap, when present, becomes the dialog background;
            // dismissFragment clears it again.
            SCREENSHOT?.let { root.setBitmapBackground(it) }
            setupBinding(this)
            setupPinKeysFragment()
            setInputList(this)
            setPinButton(this)
            setForgottenPinButtonIfNeeded(this)
            // Attached here and removed in onDestroyView, so the listener never outlives the view.
            dialog?.setOnKeyListener(keyListener)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    private fun setupBinding(binding: FragmentSetPinDialogBinding) = with(binding) {
        when(args.type) {
            PinDialogType.SET_PIN -> {
                title.text = stringProvider.tr(Translation.SET_PARENTAL_PIN_TITLE)
                description.text = stringProvider.tr(Translation.CHOOSE_YOUR_CHILD_PIN)
            }
            // Checking the child PIN shows the same parental-PIN texts as checking the parental
            // PIN.
            PinDialogType.CHECK_CHILD_PIN,
            PinDialogType.CHECK_PARENTAL_PIN -> {
                title.text = stringProvider.tr(Translation.YOU_HAVE_TO_ENTER_PARENTAL_PIN_TITLE)
                description.text = stringProvider.tr(Translation.YOU_HAVE_TO_ENTER_PARENTAL_PIN_DESCRIPTION)
            }
        }
    }

    private fun setupPinKeysFragment() {
        // Keyboard clicks go straight into the view model, so on-screen digits and remote digits
        // take the same path.
        val pinKeysFragment = KeyboardFragment(::focusActionButton, viewModel::onDigitKeyClicked)
        childFragmentManager
            .beginTransaction()
            .replace(PIN_KEYBOARD_CONTAINER_ID, pinKeysFragment)
            .commitAllowingStateLoss()
    }

    private fun setInputList(binding: FragmentSetPinDialogBinding) = with(binding) {
        inputList.apply {
            // Without an item animator, resubmitting the list on every digit does not animate the
            // slots.
            itemAnimator = null
            adapter = pinInputAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun setPinButton(binding: FragmentSetPinDialogBinding) = with(binding) {
        setPinButton.apply {
            text = stringProvider.tr(Translation.OK)
            transformToCenteredText()
            transformDotsToCenter()
            setOnClickListener { validate() }
            // With auto validation the OK button is hidden and unfocusable, because validation
            // starts as soon as every slot is filled.
            isFocusable = !args.type.autoValidation
            isVisible = !args.type.autoValidation
        }
    }

    /**
     * Picks the view model call by dialog type; its outcome arrives asynchronously through the
     * observers in observeData.
     */
    private fun validate() {
        when(args.type) {
            PinDialogType.CHECK_PARENTAL_PIN -> viewModel.checkParentalPin()
            PinDialogType.CHECK_CHILD_PIN -> viewModel.checkChildPin()
            PinDialogType.SET_PIN -> viewModel.setPin()
        }

    }

    private fun setForgottenPinButtonIfNeeded(binding: FragmentSetPinDialogBinding) = with(binding) {
        forgottenPin.apply {
            text = stringProvider.tr(Translation.FORGOTTEN_PIN_QUESTION)
            transformToCenteredText()
            transformDotsToCenter()
            setOnClickListener {
                // A missing app config yields an empty method list rather than null.
                val forgottenPinMethods = appUpdateCheckUtil.appConfig?.forgottenPinMethods.orEmpty()
                safeNavigate(
                    PinDialogFragmentDirections.actionPinDialogFragmentToForgottenMethodsFragment(
                        forgottenPinMethods.toTypedArray(),
                        args.openSectionOnSuccess?.section ?: return@setOnClickListener
                    )
                )
            }
            isFocusable = args.type.showForgottenPinButton
            isVisible = args.type.showForgottenPinButton
        }
    }

    private fun observeData() {
        // Each remote digit is wrapped as a PinKey.Number holding its string form, the same shape
        // the keyboard produces.
        disposables.add(mainRxBus.numberPressedMessage.subscribe { number ->
            val event = PinKey.Number(number.toString())
            viewModel.onDigitKeyClicked(event)
        })

        viewModel.inputs.observe(viewLifecycleOwner) { pinInputItems ->
            val isFull = pinInputItems.none { it is PinInput.Empty }
            binding?.setPinButton?.updateEnabledStatus(isFull)
            pinInputAdapter.submitList(pinInputItems)
            if (isFull) {
                if (args.type.autoValidation) {
                    validate()
                } else {
                    focusActionButton()
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding?.setPinButton?.startOrStopDotAnimation(isLoading)
        }

        // Reports true under RESULT_KEY_PIN to whoever listens on REQUEST_KEY_PIN, then closes the
        // dialog.
        viewModel.pinSetSuccessEvent.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY_PIN, bundleOf(RESULT_KEY_PIN to true))
            dismissFragment()
        }

        viewModel.pinVerificationEvent.observe(viewLifecycleOwner) { onPinVerificationEvent(it) }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            errorHandler.handleErrorAndShowToast(it)
        }
    }

    private fun onPinVerificationEvent(isValid: Boolean) {
        // On success the dialog closes first, then the go-home message is posted, then the
        // redirect, so the target screen or section is requested after the return home.
        if (isValid) {
            dismissFragment()
            screenManagerBus.goHomeMessage.post()
            redirectAfterSuccessVerification()
        } else {
            mainRxBus.showSimpleMessage.post(SimpleMessage.Params(SimpleMessage.Type.ERROR, stringProvider.tr(Translation.WRONG_PIN)))
            (getPinKeyboardFragment() as? KeyboardFragment)?.setSelectedPosition(0)
        }
    }

    private fun getPinKeyboardFragment(): Fragment? {
        return childFragmentManager.findFragmentById(PIN_KEYBOARD_CONTAINER_ID)
    }

    private fun dismissFragment() {
        // Clearing the shared bitmap keeps the next dialog from reusing this background.
        SCREENSHOT = null
        dismiss()
    }

    /**
     * Also called by KeyboardFragment; if the OK button is disabled because slots are still empty,
     * focus goes to the forgotten-PIN button.
     */
    fun focusActionButton() {
        val binding = binding ?: return
        if (binding.setPinButton.isEnabled) {
            binding.setPinButton.requestFocus()
        } else {
            binding.forgottenPin.requestFocus()
        }
    }

    /**
     * If neither a screen nor a Profile or Settings section was passed, this throws
     * UnsupportedOperationException, after the dialog is already dismissed and go-home has been
     * posted.
     */
    private fun redirectAfterSuccessVerification() {
        val sectionToOpen = args.openSectionOnSuccess?.section
        val screenToOpen = args.openScreenOnSuccess?.screen

        when {
            // Case 1: Automatic opening of specific screen is checked first
            screenToOpen != null -> screenManagerBus.changeScreenMessage.post(screenToOpen)
            // Case 2: Profile section opens the profile screen
            sectionToOpen == MenuSection.Type.Profile -> screenManagerBus.changeScreenMessage.post(ProfileScreen())
            // Case 3: Settings change the menu section type instead of a screen
            sectionToOpen == MenuSection.Type.Settings -> screenManagerBus.changeMenuSectionTypeMessage.post(
                sectionToOpen
            )

            else -> throw UnsupportedOperationException("Unsupported MenuSection.Type for navigation.")
        }
    }
}
