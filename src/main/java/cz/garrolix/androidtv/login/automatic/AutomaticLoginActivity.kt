/*
 * Starts automatic login on creation and reacts to its result. Success opens LoginActivity in a
 * fresh task with the launching intent's deep-link data and closes this activity. Failure shows an
 * error dialog whose action resets the attempt counter and starts login again.
 */
package cz.garrolix.androidtv.login.automatic

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.entry.DeepLinkIntentUtil
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.login.entry.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AutomaticLoginActivity : Hilt_AutomaticLoginActivity() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    private val viewModel: AutomaticLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The observer is registered before login starts, so it is in place when the result
        // arrives.
        observeData()
        viewModel.loginIfNeeded()
    }

    private fun observeData() {
        viewModel.loginCompletedEvent.observe(this) { loginSuccessful ->
            if (loginSuccessful) {
                val loginIntent = Intent().apply {
                    setClass(this@AutomaticLoginActivity, LoginActivity::class.java)
                    // Together with NEW_TASK this replaces the current task, so back does not
                    // return here.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val currentIntent = intent
                DeepLinkIntentUtil.addDeepLinkIntentData(currentIntent, loginIntent)

                startActivity(loginIntent)
                finish()
            } else {
                // A retry must reset attempts first; otherwise the exhausted counter would fail
                // again after a single try.
                errorHandler.handleErrorAndShowDialog(AutomaticLoginException()) {
                    viewModel.resetAttempts()
                    viewModel.loginIfNeeded()
                }
            }
        }
    }
}
