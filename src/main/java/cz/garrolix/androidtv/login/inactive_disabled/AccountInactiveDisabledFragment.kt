/*
 * Lets the user recover from an inactive account or a disabled device. A view model built from the
 * navigation arguments holds the current ScreenState. Each state collected here is rendered by
 * emptying one container and refilling it with that state's title, message, optional e-mail field
 * and buttons. Clicks and Back only call view model methods. Three one-shot flows carry a message,
 * a finished login and a request to leave, and each collector acknowledges its value to the view
 * model before acting on it.
 */
package cz.garrolix.androidtv.login.inactive_disabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setNavigationResult
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.databinding.FragmentAccountInactiveDisabledBinding
import cz.garrolix.androidtv.message.SimpleMessageUtil2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Key of the navigation result LoginFragment waits for.
 */
private const val FINISH_LOGIN = "finish-login"

/**
 * Shown when the server reports the account inactive or the device disabled. Each state of
 * AccountInactiveDisabledViewModel gets its own title and buttons; a finished login is handed back
 * to LoginFragment as a navigation result.
 */
@AndroidEntryPoint
class AccountInactiveDisabledFragment : Hilt_AccountInactiveDisabledFragment() {

    /**
     * Handed to providesFactory together with the device pairing; injection in onAttach fills it
     * before onCreate first reads viewModel.
     */
    @Inject
    lateinit var accountInactiveDisabledViewModelFactory: AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory

    @Inject
    lateinit var simpleMessageUtil2: SimpleMessageUtil2

    @Inject
    lateinit var stringProvider: StringProvider

    private val args: AccountInactiveDisabledFragmentArgs by navArgs()

    /**
     * Created on first access, which is in onCreate, so the navigation arguments and the injected
     * factory must both be ready by then.
     */
    private val viewModel: AccountInactiveDisabledViewModel by viewModels {
        AccountInactiveDisabledViewModel.providesFactory(accountInactiveDisabledViewModelFactory, args.devicePairing)
    }

    private var binding: FragmentAccountInactiveDisabledBinding? = null

    /**
     * Back steps out of a running request or the e-mail form; on the Inactive and Disabled states
     * it is off, so Back leaves the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        // Runs only while bindState has left the callback enabled; the view model picks the next
        // state, and bindState then sets the flag again for that state.
        override fun handleOnBackPressed() {
            viewModel.onBackButtonPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model kept across recreation keeps its machine and state.
        if (viewModel.screenTypeState.value == null) {
            viewModel.init(args.inactiveDisabledInfo)
        }
        // Tied to this fragment's lifecycle; the callback starts disabled until bindState sets it
        // for the first state.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountInactiveDisabledBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // All four collectors restart each time the view reaches STARTED and are cancelled
            // when it drops below, so no views change while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.screenTypeState.filterNotNull().collect { bindState(binding, it) }
                }
                launch {
                    viewModel.messageToDisplay.filterNotNull().collect { message ->
                        viewModel.messageDisplayed()
                        simpleMessageUtil2.display(message.type, message.str)
                    }
                }
                launch {
                    // The result is set while this entry is still on the back stack, and only then
                    // is the screen popped.
                    viewModel.finishLogin.filterNotNull().collect { finishLoginData ->
                        viewModel.finishLoginProcessed()
                        setNavigationResult(finishLoginData, FINISH_LOGIN)
                        findNavController().popBackStack()
                    }
                }
                launch {
                    viewModel.goBack.filter { it }.collect {
                        viewModel.goBackProcessed()
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * The container is emptied first, so views and click listeners of the previous state never
     * stay; only Inactive, Disabled and ChangeEmail add children.
     */
    private fun bindState(binding: FragmentAccountInactiveDisabledBinding, state: ScreenState) {
        val root = binding.dynamicContentRoot
        root.removeAllViews()
        // Example: going from Inactive to RetryInactive turns the callback on, so Back goes to the
        // view model; a later return to Inactive turns it off, and Back leaves the screen.
        backPressedCallback.isEnabled = state !is ScreenState.Inactive && state !is ScreenState.Disabled
        binding.message.text = state.errorMessage

        // This when is an expression over the sealed class, so a new ScreenState will not compile
        // until it gets a title; both retry states share one.
        binding.title.text = stringProvider.tr(
            when (state) {
                is ScreenState.Inactive -> Translation.EMAIL_CONFIRMATION_REQUIRED
                is ScreenState.Disabled -> Translation.THIS_DEVICE_IS_DISABLED
                is ScreenState.RetryInactive, is ScreenState.RetryDisabled -> Translation.SIGNING_IN
                is ScreenState.ChangeEmail -> Translation.CHANGE_REGISTRATION_EMAIL
                is ScreenState.ChangeEmailInProgress -> Translation.WE_ARE_NOW_PROCESSING_YOUR_REQUEST_PLEASE_WAIT
                is ScreenState.ResendActivation -> Translation.SENDING_ACTIVATION_EMAIL
            }
        )

        // This when has an else, so any other state, including a new one, leaves the container
        // empty.
        when (state) {
            is ScreenState.Inactive -> {
                addButton(root, Translation.RETRY) { viewModel.onRetryButtonClicked() }
                addButton(root, Translation.CHANGE_EMAIL) { viewModel.onChangeEmailButtonClicked() }
                addButton(root, Translation.RESEND_ACTIVATION_MAIL) { viewModel.onResendActivationButtonClicked() }
                addButton(root, Translation.CANCEL) { viewModel.onCancelButtonClicked() }
            }
            is ScreenState.Disabled -> {
                addButton(root, Translation.RETRY) { viewModel.onRetryButtonClicked() }
                addButton(root, Translation.CANCEL) { viewModel.onCancelButtonClicked() }
            }
            is ScreenState.ChangeEmail -> {
                binding.message.text = stringProvider.tr(Translation.HERE_YOU_CAN_CHANGE_THE_EMAIL_ADDRESS_YOU_HAVE_PROVIDED)
                val emailEditText = EditText(requireContext()).apply {
                    hint = stringProvider.tr(Translation.NEW_EMAIL_ADDRESS)
                }
                root.addView(emailEditText)
                addButton(root, Translation.CONFIRM) {
                    // The text is read when Confirm is clicked, not when the field is built, and
                    // it is passed on unchanged, even if empty.
                    viewModel.onConfirmEmailButtonClicked(emailEditText.text.toString())
                }
                // Confirm is the container's second child, so addButton gives it no focus; this
                // request puts the focus in the field instead.
                emailEditText.requestFocus()
            }
            else -> {}
        }
    }

    /**
     * The childCount test relies on bindState emptying root first. Only a button that is the first
     * child takes focus, so in ChangeEmail, where the field is child one, no button does.
     */
    private fun addButton(root: ViewGroup, translation: Translation, onClick: () -> Unit) {
        val button = Button(requireContext())
        button.text = stringProvider.tr(translation)
        button.setOnClickListener { onClick() }
        root.addView(button)
        // The first button of a state takes the focus.
        if (root.childCount == 1) {
            button.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment and its back callback can outlive the view, so the binding is dropped
        // together with the view.
        binding = null
    }
}
