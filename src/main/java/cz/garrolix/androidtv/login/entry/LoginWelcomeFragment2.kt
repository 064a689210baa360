/*
 * Runs the TV welcome screen, from which the user goes to login, registration or the API
 * parameters screen. onCreateView inflates the binding, applies an optional background image and
 * stops the view model. Each time the view reaches STARTED, onViewCreated subscribes to the button
 * clicks and to the view model's progress, update-required, login-complete, exit and
 * inactive/disabled streams, then calls viewModel.start(). A click records the chosen button in
 * viewModel.buttonFocus, stops the view model and navigates, so focus can be restored when the
 * view is rebuilt. Dialogs in childFragmentManager report cancel and positive clicks back through
 * the listener callbacks, routed by their tags.
 */
package cz.garrolix.androidtv.login.entry

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.DrawableViewBackgroundTarget
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.PairingMethod
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.veryLongClicks
import cz.garrolix.androidtv.databinding.FragmentLoginWelcomeBinding
import cz.garrolix.androidtv.login.common.ProgressDialogFragment
import cz.garrolix.androidtv.login.common.ProgressDialogFragmentListener
import cz.garrolix.androidtv.login.inactive_disabled.FinishLoginData
import cz.garrolix.androidtv.util.SimpleAlertDialogFragment
import cz.garrolix.androidtv.util.SimpleAlertDialogFragmentListener
import cz.garrolix.androidtv.wizard.LoginWizardActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.keys
import timber.log.Timber
import javax.inject.Inject

/**
 * Welcome screen, login/registration.
 */
@AndroidEntryPoint
class LoginWelcomeFragment2 : Hilt_LoginWelcomeFragment2(),
    ProgressDialogFragmentListener, SimpleAlertDialogFragmentListener {

    internal val viewModel by viewModels<LoginWelcomeViewModel2>()
    /**
     * Supplies the optional background image URL and API parameters text for this screen.
     */
    private val sharedViewModel by viewModels<LoginSharedViewModel>()

    /**
     * The errorType and errorMessage arguments are forwarded unchanged when the login button is
     * clicked.
     */
    private val args by navArgs<LoginWelcomeFragment2Args>()

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil
    @Inject
    lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil
    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Set only between onCreateView and onDestroyView; onViewCreated returns early if it is null.
     */
    private var binding: FragmentLoginWelcomeBinding? = null

    /**
     * Points at the progress dialog this instance showed, so a later hide event can dismiss it.
     */
    internal var progressDialogFragment: ProgressDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginWelcomeBinding.inflate(inflater, container, false)
        this.binding = binding

        setImageBackground(binding)

        // Gives the root focus first, so D-pad input lands inside the screen before a remembered
        // button focus is restored.
        binding.root.requestFocus()

        binding.welcomeText.text = tr(stringProvider, Translation.LOGIN_WELCOME_MESSAGE)

        // Stops the view model each time the view is rebuilt; it is started again only from the
        // STARTED block once the collectors are launched.
        viewModel.stop()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // The block's scope is cancelled when the view drops below STARTED and the block
            // reruns on the next start, so every subscription is relaunched and start() runs again
            // each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                displayApiParameters(binding)
                handleButtons(this, binding)
                handleProgressDialog(this)
                handleUpdateRequired(this)
                handleLoginComplete(this)
                handleExitApp(this)
                handleGoToLoginInactiveDisabled(this)

                // Called after all collectors have been launched in this scope.
                viewModel.start()
            }
        }

        binding.loginButton.bind(LoginButton())
        binding.noAccountButton.bind(NoAccountButton())

        // The registration button is shown only when registration is enabled in the app config.
        binding.noAccountButton.isVisible = appUpdateCheckUtil.isRegistrationEnabled()

        (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? ProgressDialogFragment)?.dismiss()

        // Restores focus to the button last clicked when the user comes back; null leaves focus on
        // the root.
        viewModel.buttonFocus.observe(viewLifecycleOwner) { focus ->
            when (focus) {
                LoginButtons.LOGIN -> focusButton(binding.loginButton)
                LoginButtons.NO_ACCOUNT -> focusButton(binding.noAccountButton)
                null -> {}
            }
        }
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    private fun setImageBackground(binding: FragmentLoginWelcomeBinding) {
        // Nothing is loaded when no URL is set. Because runCatching is inline, the return in the
        // null-context branch leaves setImageBackground entirely, while an exception from
        // Glide.with is only logged.
        sharedViewModel.backgroundImageUrl?.let { url ->
            runCatching {
                Glide.with(context ?: kotlin.run {
                    Timber.e("Context is null.")
                    return
                })
            }.onSuccess {
                it.load(url).into(DrawableViewBackgroundTarget(binding.root))
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    internal fun displayApiParameters(binding: FragmentLoginWelcomeBinding) {
        val apiParametersText = sharedViewModel.apiParametersText
        // The text view is hidden rather than left empty when there is no text.
        binding.apiParametersText.isVisible = apiParametersText != null
        binding.apiParametersText.text = apiParametersText
    }

    /**
     * Launches four flows in the given scope, so they stop with it. Pressing the X key on the
     * login button or a very long click both open the API URL screen, and the long click also
     * notifies the activity first.
     */
    internal fun handleButtons(scope: CoroutineScope, binding: FragmentLoginWelcomeBinding) {
        binding.loginButton.clicks()
            .onEach {
                goToLoginFragment(args.errorType, args.errorMessage)
            }.launchIn(scope)

        binding.noAccountButton.clicks()
            .onEach {
                goToNoAccountFragment()
            }.launchIn(scope)

        val goToApiParametersScreen = {
            safeNavigate(LoginWelcomeFragment2Directions.actionWelcomeFragmentToApiUrlFragment())
        }

        binding.loginButton.keys { it.keyCode == KeyEvent.KEYCODE_X }
            .onEach {
                goToApiParametersScreen()
            }.launchIn(scope)

        binding.loginButton.veryLongClicks()
            .onEach {
                (activity as? LoginWizardActivity)?.onLongPressTransition()
                goToApiParametersScreen()
            }.launchIn(scope)
    }

    internal suspend fun goToLoginFragment(errorType: String?, errorMessage: String?) {
        viewModel.buttonFocus.value = LoginButtons.LOGIN

        viewModel.stop()

        // A missing app config counts as an empty list.
        val pairingMethods = appUpdateCheckUtil.appConfig?.pairingMethodsTyped ?: emptyList()
        // An empty list falls back to CREDENTIALS only. Only the first method picks the route:
        // [SMS, CREDENTIALS] goes to the phone number screen, while [] goes to the login screen
        // with [CREDENTIALS].
        val pairingMethodsToUse = when (pairingMethods.size) {
            0 -> arrayOf(PairingMethod.CREDENTIALS)
            else -> pairingMethods.toTypedArray()
        }
        val action = if (pairingMethodsToUse.first() == PairingMethod.SMS) {
            // The screenshot is taken only on the SMS route, before navigating.
            fragmentScreenshotUtil.takeAndSaveScreenshot(this)
            LoginWelcomeFragment2Directions.actionWelcomeFragmentToPhoneNumberFragment()
        } else {
            LoginWelcomeFragment2Directions.actionWelcomeFragmentToLoginFragment(
                pairingMethods = pairingMethodsToUse,
                errorType = errorType,
                errorMessage = errorMessage,
                email = null
            )
        }

        safeNavigate(action)
    }

    /**
     * Mirrors goToLoginFragment: it records focus and stops the view model, then screenshots the
     * screen and opens registration.
     */
    private suspend fun goToNoAccountFragment() {
        viewModel.buttonFocus.value = LoginButtons.NO_ACCOUNT

        viewModel.stop()

        fragmentScreenshotUtil.takeAndSaveScreenshot(this)
        safeNavigate(LoginWelcomeFragment2Directions.actionWelcomeFragmentToNoAccountFragment())
    }

    internal fun handleProgressDialog(scope: CoroutineScope) = scope.launch {
        viewModel.progressDialogDisplayInfo.collect {
            // Each emission with display set creates and shows a new dialog. A hide event
            // dismisses only the dialog referenced by progressDialogFragment.
            if (it.display) {
                displayProgressBar(it.cancelable)
            } else {
                progressDialogFragment?.dismiss()
                progressDialogFragment = null
            }
        }
    }

    internal fun displayProgressBar(cancelable: Boolean) {
        // The app name is inserted into the translated message.
        val message = tr(stringProvider, Translation.PLEASE_WAIT_CONNECTING_TO_SERVICE_S, getString(R.string.app_name))
        progressDialogFragment = ProgressDialogFragment.newInstance(this, message, cancelable).also {
            it.show(childFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    internal fun handleUpdateRequired(scope: CoroutineScope) = scope.launch {
        viewModel.updateRequiredDialogDisplayInfo.collect {
            // Emissions with display false are ignored, so this collector never dismisses the
            // dialog.
            if (it.display) {
                SimpleAlertDialogFragment.newInstance(
                    this@LoginWelcomeFragment2,
                    tr(stringProvider, Translation.UPDATE),
                    tr(stringProvider, Translation.THIS_VERSION_IS_NO_LONGER_SUPPORTED_PLEASE_UPDATE),
                    null,
                    it.cancelable
                ).show(childFragmentManager, UPDATE_REQUIRED_DIALOG_TAG)
            }
        }
    }

    override fun onCancel(tag: String?) {
        // Any other tag is ignored.
        when (tag) {
            UPDATE_REQUIRED_DIALOG_TAG -> viewModel.onUpdateDialogCancel()
            PROGRESS_DIALOG_TAG -> viewModel.onProgressDialogCancel()
        }
    }

    internal fun handleLoginComplete(scope: CoroutineScope) = scope.launch {
        // Null values are skipped; the account's deviceId and token become the activity's login
        // result.
        viewModel.goToLoginComplete.filterNotNull().collect {
            finishActivity(FinishLoginData(it.accountData.deviceId, it.accountData.token))
        }
    }

    internal fun finishActivity(finishLoginData: FinishLoginData) {
        (activity as? LoginWizardActivity)?.setLoginResultAndFinish(
            deviceId = finishLoginData.deviceId,
            token = finishLoginData.token
        )
    }

    internal fun handleExitApp(scope: CoroutineScope) = scope.launch {
        viewModel.exitApp.filterNotNull().collect {
            // A true value also sets the global FINISH_LOGIN_ACTIVITY flag; the activity is
            // cancelled for both true and false.
            if (it) {
                FINISH_LOGIN_ACTIVITY = true
            }
            (activity as? LoginWizardActivity)?.cancel()
        }
    }

    internal fun handleGoToLoginInactiveDisabled(scope: CoroutineScope) = scope.launch {
        viewModel.goToLoginInactiveDisabled.collect {
            // Reuses the login navigation, passing the inactive/disabled error code and message on
            // to the login screen.
            goToLoginFragment(
                errorType = it.inactiveDisabled.errorCode,
                errorMessage = it.errorMessage
            )
        }
    }

    /**
     * The tag is not checked, so every positive click is handled as the update dialog's.
     */
    override fun onPositiveButtonClicked(tag: String?) {
        viewModel.onUpdateDialogPositiveButtonClicked()
    }

    private fun focusButton(button: View) {
        // Posting defers the request until pending layout has run, so a button that has just
        // become visible can take focus.
        button.post {
            button.requestFocus()
        }
    }

    private class LoginButton : RectangleButton.Static(
        Translation.LOGIN,
        null,
        true,
        testingTag = TestingTag.LOGIN_BUTTON_WELCOME_SCREEN,
    )

    private class NoAccountButton : RectangleButton.Static(
        Translation.NO_ACCOUNT_BUTTON,
        null,
        true,
        testingTag = TestingTag.NO_ACCOUNT_BUTTON_WELCOME_SCREEN,
    )
}

/**
 * Shared by the show calls, the lookup in onViewCreated and the routing in onCancel.
 */
private const val PROGRESS_DIALOG_TAG = "connecting_progress"
private const val UPDATE_REQUIRED_DIALOG_TAG = "update_required"
