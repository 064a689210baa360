/*
 * Hosts the e-mail and password inputs and the login button. Each text change, button click and
 * IME Done action is sent to a view model shared with the parent fragment, as a LoginCredentials
 * snapshot read from the fields at that moment. While the view is at least STARTED, the fragment
 * collects the view model's flows. The button state sets enabling and the dot animation, the
 * logging-in flag locks both inputs, and a finish event passes the device id and token to
 * LoginWizardActivity. The binding exists only between onCreateView and onDestroyView.
 */
package cz.garrolix.androidtv.login.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.component.button.startOrStopDotAnimation
import cz.garrolix.androidtv.databinding.FragmentLoginCredentialsBinding
import cz.garrolix.androidtv.wizard.LoginWizardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

private const val ARG_EMAIL_VALUE = "arg.email_value"

/**
 * E-mail and password section of LoginFragment. The view model is the parent's, so LoginFragment
 * sees the error events this section raises.
 */
@AndroidEntryPoint
class LoginCredentialsFragment : Hilt_LoginCredentialsFragment() {

    companion object {
        /**
         * A null email is stored as a null string, so onCreateView leaves the username field
         * empty.
         */
        fun newInstance(email: String?) = LoginCredentialsFragment().apply {
            arguments = bundleOf(ARG_EMAIL_VALUE to email)
        }
    }

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Requires this fragment to be hosted as a child fragment, because requireParentFragment
     * throws otherwise.
     */
    private val viewModel: LoginCredentialsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var binding: FragmentLoginCredentialsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginCredentialsBinding.inflate(inflater, container, false)
        // Kept in a field so onViewCreated can reach it; onDestroyView clears it.
        this.binding = binding

        binding.title.text = stringProvider.tr(Translation.ENTER_YOUR_S_ACCOUNT_CREDENTIALS)
        binding.usernameTitle.text = stringProvider.tr(Translation.USERNAME_EMAIL)
        binding.passwordTitle.text = stringProvider.tr(Translation.PASSWORD_LOGIN)
        binding.loginButton.text = stringProvider.tr(Translation.LOGIN)

        // Only a fresh view takes the e-mail from the arguments; a restored one keeps its text.
        if (savedInstanceState == null) {
            arguments?.getString(ARG_EMAIL_VALUE)?.let { binding.usernameEditText.editText.setText(it) }
        }

        // Credentials are read at click time, so the view model gets the current text; incomplete
        // ones are ignored there.
        binding.loginButton.setOnClickListener { viewModel.onLoginClicked(getCredentials(binding)) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // There is nothing to observe if no binding was created.
        val binding = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and each restart re-reads the
            // current StateFlow values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A change in either field reports both fields, because enabling the button
                    // needs both to be filled.
                    binding.usernameEditText.textChangeEvents().collect {
                        viewModel.onUserNameOrPasswordChange(getCredentials(binding))
                    }
                }
                launch {
                    binding.passwordEditText.textChangeEvents().collect {
                        viewModel.onUserNameOrPasswordChange(getCredentials(binding))
                    }
                }
                launch {
                    // Only the Done action submits, and it goes down the same path as a button
                    // click; other IME actions are dropped.
                    binding.passwordEditText.editorActionEvents()
                        .filter { it.actionId == EditorInfo.IME_ACTION_DONE }
                        .collect { viewModel.passwordEditDone(getCredentials(binding)) }
                }
                launch {
                    // Only ENABLED makes the button clickable. For example, a login in progress
                    // with both fields filled gives DISABLED_AND_ANIMATED, so the button is
                    // disabled and animating.
                    viewModel.loginButtonState.collect { state ->
                        binding.loginButton.isEnabled = state == LoginButtonState.ENABLED
                        binding.loginButton.startOrStopDotAnimation(state == LoginButtonState.DISABLED_AND_ANIMATED)
                    }
                }
                launch {
                    viewModel.isLoginButtonLoadingAndViewsAreDisabled.collect { disabled ->
                        binding.usernameEditText.isEnabled = !disabled
                        binding.passwordEditText.isEnabled = !disabled
                    }
                }
                launch {
                    // The event is cleared before finishing, so a restarted collection does not
                    // replay it; if the host is not LoginWizardActivity, the cast yields null and
                    // nothing finishes.
                    viewModel.finishActivityEvent.filterNotNull().collect { success ->
                        viewModel.finishActivityProcessed()
                        (activity as? LoginWizardActivity)?.setLoginResultAndFinish(success.deviceId, success.token)
                    }
                }
            }
        }
    }

    /**
     * Null text gives null fields, which the view model treats as missing.
     */
    private fun getCredentials(binding: FragmentLoginCredentialsBinding) = LoginCredentials(
        username = binding.usernameEditText.text?.toString(),
        password = binding.passwordEditText.text?.toString()
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not hold the destroyed view hierarchy while the fragment
        // instance lives on.
        binding = null
    }
}
