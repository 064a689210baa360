/*
 * Launch activity that starts time-zone setup and a translations and app-version sync in the view
 * model, then waits for one of two events. The next-screen event forwards to MainActivity if it
 * already exists, otherwise to LoginActivity in a fresh task. It passes deep-link data from this
 * activity's intent and then finishes. The update-available event shows an update fragment and
 * listens to bus messages. Closing that fragment, by back press or bus message, either finishes on
 * BLOCK status or continues to the next screen.
 */
package cz.garrolix.androidtv.entry

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cz.garrolix.android.entities.AppConfig
import cz.garrolix.android.entities.AppConfigStatus
import cz.garrolix.android.entities.toAppUpdateInfo
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment
import cz.garrolix.androidtv.login.entry.LoginActivity
import cz.garrolix.androidtv.main.MainActivity
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.isMainActivityCreated
import cz.garrolix.androidtv.main.setAppInitialized
import cz.garrolix.androidtv.search.SearchLastStateManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Entry point of the application. Used for synchronization before opening the next screen.
 */

@AndroidEntryPoint
class EntryActivity : Hilt_EntryActivity() {

    @Inject
    lateinit var mainRxBus: MainRxBus
    @Inject
    lateinit var searchLastStateManager: SearchLastStateManager

    private val viewModel: EntryActivityViewModel by viewModels()
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeData()
        viewModel.setTimeZone()
        viewModel.syncTranslationsAndAppVersion()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back first dismisses the update screen if one is shown; default back handling runs only
        // when none is present.
        if (!closeAppUpdateScreenIfExists()) {
            super.onBackPressed()
        }
    }

    private fun observeData() {

        viewModel.goToNextScreenEvent.observe(this) {
            openNextScreen()
        }

        viewModel.updateAvailableEvent.observe(this) { appConfig ->
            displayUpdateAvailableScreen(appConfig)
        }
    }

    private fun openNextScreen() {
        val activityIntent = Intent()
        // An existing MainActivity is reused: CLEAR_TOP with SINGLE_TOP brings that instance
        // forward instead of stacking a new one. Login instead clears the current task and starts
        // in a new one.
        if (isMainActivityCreated()) {
            setAppInitialized(true)
            activityIntent.setClass(this, MainActivity::class.java)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            activityIntent.setClass(this, LoginActivity::class.java)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Deep-link extras go onto whichever target was chosen, and finish removes this activity
        // so back does not return to it.
        DeepLinkIntentUtil.addDeepLinkIntentData(intent, activityIntent)
        searchLastStateManager.clearState()
        startActivity(activityIntent)
        finish()
    }

    override fun onDestroy() {
        // Releases the bus subscriptions made while the update screen was shown.
        viewDisposables.clear()
        super.onDestroy()
    }

    private fun displayUpdateAvailableScreen(appConfig: AppConfig) {
        // The close message is routed through closeAppUpdateScreenIfExists, so it takes the same
        // BLOCK check as a back press.
        viewDisposables.addAll(
            mainRxBus.closeUpdateAvailableScreenMessage
                .subscribe {
                    closeAppUpdateScreenIfExists()
                },
            mainRxBus.exitAppMessage.subscribe {
                finish()
            }
        )

        // The content view is set only on this path, because the next-screen path finishes without
        // showing any layout.
        setContentView(R.layout.fragment_container)
        val fragment = AppUpdateAvailableFragment.newInstance(appConfig.toAppUpdateInfo())
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerView, fragment, UPDATE_AVAILABLE_FRAGMENT_TAG)
            .commit()
    }

    private fun closeAppUpdateScreenIfExists(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(UPDATE_AVAILABLE_FRAGMENT_TAG)
        if (fragment != null) {
            // The status is read before the fragment is removed, since it decides what happens
            // after removal.
            val appUpdateInfo = (fragment as AppUpdateAvailableFragment).appUpdateInfo
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            // BLOCK ends the activity without moving on, and any other status proceeds to
            // openNextScreen.
            if (appUpdateInfo.status == AppConfigStatus.BLOCK) {
                finish()
            } else {
                openNextScreen()
            }
        }
        // The result tells onBackPressed whether the back press was consumed.
        return fragment != null
    }
}

/**
 * The same tag is used to add the update fragment and to find it again.
 */
private const val UPDATE_AVAILABLE_FRAGMENT_TAG = "update_available"
