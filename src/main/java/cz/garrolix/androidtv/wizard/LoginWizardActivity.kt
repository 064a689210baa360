/*
 * Hosts the login navigation graph and returns the login result to an AccountManager caller.
 * onCreate passes the error extras as start-destination arguments, captures the authenticator
 * response and marks the request as continued. While started, it turns inactive-account login
 * completion events into a result. setLoginResultAndFinish builds a result Intent,
 * setAccountAuthenticatorResult stores its extras, and finish reports them to the response, or
 * reports cancellation if none were stored. Key presses go to the current fragment first, and a
 * key-up after a long-press transition is swallowed.
 */
package cz.garrolix.androidtv.wizard

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.login.entry.FINISH_LOGIN_ACTIVITY
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.util.DensityUtil
import cz.garrolix.androidtv.util.ScaleUtil

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginWizardActivity : Hilt_LoginWizardActivity() {

    @Inject
    lateinit var densityUtil: DensityUtil

    @Inject
    lateinit var mainRxBus: MainRxBus

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject @Named("accountType")
    lateinit var accountType: String

    /**
     * Set only when launched with an authenticator response; finish nulls it after reporting, so a
     * later finish call does not answer it again.
     */
    private var accountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    /**
     * Extras of the stored result; when null, finish reports cancellation instead of a result.
     */
    private var accountResultBundle: Bundle? = null

    private val viewDisposables = CompositeDisposable()
    /**
     * Set by onLongPressTransition and cleared by the next ACTION_UP in dispatchKeyEvent.
     */
    private var ignoreNextKeyUp = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_login_root)

        val errorType = intent.getStringExtra("error_type")
        val errorMessage = intent.getStringExtra("error_message")
        val startDestinationArgs = Bundle().apply {
            putString("error_type", errorType)
            putString("error_message", errorMessage)
        }
        // The !! requires the layout to contain the nav host fragment; without it onCreate throws.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        host.findNavController().setGraph(R.navigation.login_nav_graph, startDestinationArgs)


        accountAuthenticatorResponse =
            IntentCompat.getParcelableExtra(
                intent,
                AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                AccountAuthenticatorResponse::class.java)

        // Tells the caller the request is still in progress while the user goes through the
        // wizard.
        accountAuthenticatorResponse?.onRequestContinued()

        subscribeToBusEvents()

        // repeatOnLifecycle cancels both jobs when the activity drops below STARTED and restarts
        // them on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched separately because collect below suspends until cancelled.
                launch { accountRepository.startCheckingInactiveAccount(this@LoginWizardActivity) }
                accountRepository.inactiveAccountLoginCompleteEvent
                        .filterNotNull()
                        .collect {
                            setLoginResultAndFinish(it.accountData.deviceId, it.accountData.token)
                        }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The first child fragment of the nav host is treated as the current destination.
        val current = host?.childFragmentManager?.fragments?.firstOrNull()
        val consumed = if (event != null && current is OnKeyDownFragmentListener) {
            current.onKeyDown(keyCode, event)
        } else {
            false
        }
        // The default handling runs only when the fragment did not consume the key.
        return if (consumed) true else super.onKeyDown(keyCode, event)
    }

    private fun subscribeToBusEvents() {
        viewDisposables.addAll(
            mainRxBus.showSimpleMessage.subscribe { event ->
                SimpleMessage.display(this, event.type, event.message)
            })
    }

    fun setLoginResultAndFinish(deviceId: String, token: String) {
        val intent = Intent()
            .putExtra("deviceId", deviceId)
            .putExtra("accountType", accountType)
            .putExtra("cz.garrolix.account.ARG_TOKEN", token)
        // Stores the result before finish, so finish can pass the bundle to onResult.
        setAccountAuthenticatorResult(intent)
        finish()
    }

    fun setAccountAuthenticatorResult(result: Intent?) {
        // reset density after login process is complete because of different density after login
        if (ThisDevice.Device().setDensityTo240AfterLogin) {
            // onResume sets 320 on every resume, so this 240 takes effect only after the wizard is
            // left.
            densityUtil.setDensityIfNeeded(240)
        }
        accountResultBundle = result ?.extras
        setResult(RESULT_OK, result)
    }

    override fun finish() {
        accountAuthenticatorResponse?.let { response ->
            accountResultBundle ?.let { response.onResult(it) } ?: response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
            accountAuthenticatorResponse = null
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewDisposables.clear()
    }

    fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        // Cleared so that finish reports cancellation even if a result was stored earlier.
        accountResultBundle = null
        finish()
    }

    override fun onResume() {
        super.onResume()
        densityUtil.setDensityIfNeeded(320)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            isInactiveOrDisabledFragment() -> finish()
            else -> {
                if (canFinishLogin()) {
                    // Set before super.onBackPressed handles the press, only when the back stack
                    // is empty.
                    FINISH_LOGIN_ACTIVITY = true
                }
                super.onBackPressed()
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when {
            // Returning true drops the key-up, so releasing the key that ended a long press does
            // not reach the new screen.
            event.action == KeyEvent.ACTION_UP && ignoreNextKeyUp -> {
                ignoreNextKeyUp = false
                true
            }

            else -> super.dispatchKeyEvent(event)
        }
    }

    fun onLongPressTransition() {
        ignoreNextKeyUp = true
    }

    private fun canFinishLogin(): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Counts the nav host's child back stack, or the activity's own back stack if there is no
        // host. For example, one pushed destination gives 1, so the method returns false.
        val childCount = host?.childFragmentManager?.backStackEntryCount
            ?: supportFragmentManager.backStackEntryCount
        return childCount == 0
    }

    override fun getResources(): Resources {
        // Every resource lookup in this activity goes through ScaleUtil's scaled resources.
        return ScaleUtil.getScaledResources(super.getResources(), this)
    }

    private fun isInactiveOrDisabledFragment(): Boolean {
        return false
    }
}
