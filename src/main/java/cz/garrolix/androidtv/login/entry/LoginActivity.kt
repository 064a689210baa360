/*
 * Hosts the login screen and turns the events of LoginActivityViewModel into dialogs, alert
 * fragments and hand-overs to other activities, while the view model does the network and account
 * work. Control runs onResume → viewModel.initialize() → initCompleteEvent → viewModel.login(),
 * and from there the view model answers with progress, error, navigation or alert events. An alert
 * fragment is then driven through ScreenManagerBus, whose exit and go-back messages close it and
 * either quit or continue loading without alerts. At most one AlertDialog is kept in alertDialog,
 * and isConnected remembers the last connectivity state so that a reconnect starts a new login.
 * onCreate checks the density before registering any observer, because a changed density leaves
 * this instance without observers and makes onResume skip initialization.
 */
package cz.garrolix.androidtv.login.entry

import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.ConnectivityObservable
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidapi.exception.UserAccountException
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.databinding.ActivityLoginBinding
import cz.garrolix.androidtv.dialog.alert.AlertRootFragment
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity
import cz.garrolix.androidtv.entry.DeepLinkIntentUtil
import cz.garrolix.androidtv.error.ErrorToMessageConverter
import cz.garrolix.androidtv.login.ProfileForceSelectActivity
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.main.MainActivity
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.setAppInitialized
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.tvinput.RichTvProcessStatus
import cz.garrolix.androidtv.util.DensityUtil
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.util.RestartUtil
import cz.garrolix.androidtv.util.WarningAlertDialogUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

private const val ALERT_FRAGMENT_TAG = "alert_fragment_tag"
/* When set, the next resume of the login activity just finishes it */
var FINISH_LOGIN_ACTIVITY = false

/**
 * Tag under which openAlert adds the AlertRootFragment; onKeyDown and closeAlertIfNeeded find the
 * fragment by the same value, so all three must agree.
 */
private const val ALERT_DIALOG_FRAGMENT_TAG = "alert_fragment_tag"

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Held by viewModels(), so the view model and its events outlive a configuration change of
     * this activity.
     */
    private val viewModel: LoginActivityViewModel by viewModels()

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var connectivityObservable: ConnectivityObservable

    @Inject
    lateinit var warningAlertDialogUtil: WarningAlertDialogUtil

    @Inject
    lateinit var restartUtil: RestartUtil

    @Inject
    lateinit var densityUtil: DensityUtil

    @Inject
    lateinit var errorToMessageConverter: ErrorToMessageConverter

    @Inject
    lateinit var mainRxBus: MainRxBus

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var collectorApi: CollectorApi

    @Inject
    lateinit var stringProvider: StringProvider

    private val disposables = CompositeDisposable()

    /**
     * The dialog shown last by either showAlertDialogOn* method; each of them dismisses it before
     * showing a new one, so at most one stays on screen.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Starts as true so the first "connected" emission does not log in again; only a change from
     * false to true does.
     */
    private var isConnected = true

    /**
     * Set when onCreate changed the density and returned early; onResume then returns without
     * starting the auth flow.
     */
    private var densityRestartPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")

        super.onCreate(savedInstanceState)

        // The restart is requested but onCreate keeps running the steps below.
        if (RichTvProcessStatus.isActive()) {
            Timber.d("#TvInput restart app")
            restartUtil.restart(false)
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the density was changed, observeData and subscribeToBusEvents are skipped, so no
        // view-model or bus event reaches this instance.
        if (setupDensity()) {
            /* Restart after applying the density */
            densityRestartPending = true
            return
        }

        observeData()
        subscribeToBusEvents()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        if (densityRestartPending) {
            // Restarting now. Don't call viewModel.initialize() or the auth flow will restart.
            return
        }

        // The flag is top-level and shared with other code; it is reset before finishing so it
        // affects one resume only.
        if (FINISH_LOGIN_ACTIVITY) {
            /* just finish and pretend that we have logged in */
            FINISH_LOGIN_ACTIVITY = false
            finish()
        } else {
            // Runs on every resume, so returning to this screen runs the init and login sequence
            // again.
            viewModel.initialize()
        }
    }

    override fun onDestroy() {
        // Drops the bus subscriptions before the activity is torn down, so their callbacks cannot
        // touch a destroyed activity.
        disposables.clear()
        super.onDestroy()

        viewModel.onDestroyView()
    }

    /**
     * While an AlertRootFragment is attached under the tag, it gets every key and its return value
     * decides whether the key is consumed; otherwise the default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Timber.d("keyCode: $keyCode, $event")

        // handle key events when alert dialog fragment is displayed
        return when (val fragment = supportFragmentManager.findFragmentByTag(ALERT_DIALOG_FRAGMENT_TAG)) {
            is AlertRootFragment -> fragment.onKeyDown(keyCode, event)
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * All three subscriptions are kept in disposables and live until onDestroy clears them.
     */
    private fun subscribeToBusEvents() {
        disposables.addAll(
            mainRxBus.showSimpleMessage
                .subscribe { SimpleMessage.display(this, it.type, it.message) },

            screenManagerBus.exitAttemptMessage
                .subscribe {
                    // The alert fragment is removed before exiting so it is not left in the task
                    // being closed.
                    closeAlertIfNeeded()
                    exitApplication()
                },

            screenManagerBus.goBackMessage
                .subscribe {
                    // Loading continues with checkAlerts false, so the alert that was just closed
                    // is not opened again.
                    closeAlertIfNeeded()
                    viewModel.loadApp(false)
                }
        )
    }

    /**
     * Only devices whose ThisDevice.Device().needsDensityChange is set ask for density 320; the
     * result is true only for ResultType.CHANGED, and any other result lets onCreate continue
     * normally.
     */
    private fun setupDensity(): Boolean {
        return if (ThisDevice.Device().needsDensityChange) {
            val result = densityUtil.setDensityIfNeeded(320)
            result.resultType == DensityUtil.ResultType.CHANGED
        } else {
            false
        }
    }

    private fun observeData() {
        // The only place where the initialize path leads into login.
        viewModel.initCompleteEvent.observe(this, Observer {
            viewModel.login(this)
        })

        // Example: emissions true, false, true set isConnected true, false, then true, and only
        // the third starts a login because connected is true while isConnected is still false.
        connectivityObservable.observe(this) { connected ->
            if (connected && !isConnected) viewModel.login(this)
            isConnected = connected
        }

        viewModel.progressBarDisplayed.observe(this) { visible ->
            binding.progressContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // A failed server-time fetch or sync shows a Retry dialog titled with the warning string;
        // Retry logs in again without clearing accounts, and Back finishes the activity.
        viewModel.timeErrorEvent.observe(this, Observer { event ->
            val message = getString(R.string.general_error_failed_reach_servers)
            val buttonLabel = getString(R.string.general_action_retry)
            showAlertDialogOnApiError(message, buttonLabel, false, getString(R.string.general_warning))
        })

        viewModel.loginErrorEvent.observe(this, Observer { event ->
            handleLoginError(event)
        })

        viewModel.appLoadingErrorEvent.observe(this, Observer { event ->
            handleAppLoadingError(event)
        })

        viewModel.goToMainActivityEvent.observe(this, Observer { event ->
            goToMainActivity(event)
        })

        viewModel.goToProfileSelectActivityEvent.observe(this) {
            goToProfileSelectActivity()
        }

        viewModel.openAlertEvent.observe(this) { event ->
            openAlert(event)
        }
    }

    /**
     * Checks run in order and each matching branch returns, so an error is handled by exactly one
     * branch; anything unmatched offers re-pairing.
     */
    private fun handleLoginError(error: Throwable) {
        Timber.d("#Login handleLoginError -> ${error.javaClass.simpleName}")

        // A DeviceLoginException carries the Intent to continue with; it is started without
        // animation and this activity is not finished here.
        if (error is LoginService.DeviceLoginException) {
            val intent = error.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            return
        }

        if (error is AuthenticatorException) {
            // Only the exact message "disconnected" finishes quietly; any other
            // AuthenticatorException, including one with a null message, offers re-pairing.
            if (error.message == "disconnected") {
                finish()
            } else {
                showAlertDialogOnLoginError()
            }
            return
        }

        if (error is OperationCanceledException) {
            // user requested by backing out,
            // or if the account was removed while login is in progress
            finish()
            return
        }

        showAlertDialogOnLoginError()
    }

    /**
     * The message of a UserAccountException is treated as an error code and mapped to INACTIVE,
     * DISABLED or anything else; every other error goes to ErrorToMessageConverter.
     */
    private fun handleAppLoadingError(error: Throwable) {
        if (error is UserAccountException) {
            when (InactiveDisabled.fromErrorCode(error.message)) {
                InactiveDisabled.INACTIVE -> {
                    // The view model clears the session and logs in again, so no dialog is shown.
                    viewModel.onAccountInactive(this)
                }

                InactiveDisabled.DISABLED -> {
                    // Starts the deactivation screen in a fresh task and finishes this one, ending
                    // the login flow.
                    val intent = Intent(this, DeviceDeactivatedActivity::class.java)
                    startActivity(intent.withNewTaskParams())
                    finish()
                }

                else -> {
                    // Its button logs in with clearAccounts true, so accounts are disabled before
                    // the device login is retried.
                    showAlertDialogOnApiError(tr(stringProvider, Translation.YOU_HAVE_BEEN_LOGGED_OUT), tr(stringProvider, Translation.OK), true)
                }
            }
            return
        }

        // When the converter returns null, no dialog appears; the view model has already hidden
        // the progress bar before sending the event.
        val errorMessage = errorToMessageConverter.getErrorMessage(error) ?: return
        showAlertDialogOnApiError(errorMessage.message, tr(stringProvider, Translation.RETRY), false)
    }

    private fun showAlertDialogOnLoginError() {
        alertDialog?.dismiss()

        val message = tr(stringProvider, Translation.LOGIN_WAS_NOT_SUCCESSFUL_DO_YOU_WANT_TO_PAIR_DEVICE_AGAIN)
        val alertDialog = warningAlertDialogUtil.createWarningAlertDialog(this, message)

        // Not cancelable, so Back or a touch outside does not close it; the user must choose Pair
        // or Quit.
        alertDialog.setCancelable(false)

        // Pair logs in with clearAccounts true, which disables existing accounts before the device
        // login.
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            tr(stringProvider, Translation.PAIR),
            DialogInterface.OnClickListener { _, _ -> viewModel.login(this, true) }
        )
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            tr(stringProvider, Translation.QUIT),
            DialogInterface.OnClickListener { _, _ -> finish() }
        )
        alertDialog.show()

        // Kept so the next dialog, from either method, can dismiss this one first.
        this.alertDialog = alertDialog
    }

    private fun showAlertDialogOnApiError(
        message: String,
        buttonLabel: String,
        clearAccounts: Boolean,
        title: String? = null
    ) {
        alertDialog?.dismiss()

        val alertDialog = warningAlertDialogUtil.createWarningAlertDialog(this, message, title)

        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            buttonLabel,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                viewModel.login(this, clearAccounts)
            }
        )

        alertDialog.setCancelable(false)
        // Back finishes the activity; returning false leaves the key unconsumed, and as the dialog
        // is not cancelable it does not close itself.
        alertDialog.setOnKeyListener { _, keyCode, _ ->
            if (KeyCode.from(keyCode).isBack) {
                finish()
            }
            false
        }

        alertDialog.show()

        this.alertDialog = alertDialog
    }

    private fun goToMainActivity(userInfo: UserInfo) {
        // Marks the app initialized, then starts MainActivity in a fresh task with the loaded
        // UserInfo under the "user_info" extra.
        setAppInitialized(true)
        val intent = Intent(this, MainActivity::class.java).withNewTaskParams()
            .putExtra("user_info", userInfo)
        goToNextActivity(intent)
    }

    private fun goToProfileSelectActivity() {
        goToNextActivity(Intent(this, ProfileForceSelectActivity::class.java).withNewTaskParams())
    }

    /**
     * Copies deep-link data from the intent that launched this activity onto the next one, so a
     * deep link survives the login, then fades across and finishes.
     */
    private fun goToNextActivity(intent: Intent) {
        val myIntent = intent

        DeepLinkIntentUtil.addDeepLinkIntentData(this.intent, myIntent)
        startActivity(myIntent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    private fun Intent.withNewTaskParams() : Intent {
        // NEW_TASK with CLEAR_TASK starts the target in a fresh task and removes the activities of
        // the old one, including this screen.
        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return this
    }

    private fun exitApplication() {
        // Exit waits for the collector: the density goes back to 240 and the task is removed only
        // inside the callback passed to sendPendingMessages.
        collectorApi.sendPendingMessages {
            densityUtil.setDensityIfNeeded(240)
            finishAndRemoveTask()
        }
    }

    private fun openAlert(alert: AlertData) {
        val alertFragment = AlertRootFragment.newInstance(alert)

        // commitAllowingStateLoss lets the alert be added even if the event arrives after the
        // activity state was saved, at the cost of the transaction not being restored.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.alertContainer, alertFragment, ALERT_DIALOG_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun closeAlertIfNeeded() {
        val alertFragment = supportFragmentManager.findFragmentByTag(ALERT_DIALOG_FRAGMENT_TAG)
        // Does nothing when no fragment is attached under the tag, so it can be called whether or
        // not an alert is shown.
        if (alertFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(alertFragment)
                .commitAllowingStateLoss()
        }
    }
}
