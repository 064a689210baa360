/*
 * Shows a leanback guided step telling the user an app update exists, built from the AppUpdateInfo
 * that newInstance passes in and onCreate reads back. Title, text and update button prefer the
 * server-supplied strings and fall back to translations whose wording depends on whether the
 * status is BLOCK. The update action opens the configured web page or starts the device's update
 * route. The exit and not-now actions only post messages on MainRxBus for listeners to close the
 * app or this screen.
 */
package cz.garrolix.androidtv.app_update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import cz.garrolix.android.common.extensions.isNotNullOrBlank
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.AppConfigStatus
import cz.garrolix.android.entities.AppUpdateInfo
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.app.UpdateMethod
import cz.garrolix.androidtv.dialog.WebViewDialogFragment
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.util.AppLauncher
import cz.garrolix.androidtv.util.GooglePlayStoreUtil
import cz.garrolix.androidtv.util.extensions.getSafe

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AppUpdateAvailableFragment : Hilt_AppUpdateAvailableFragment() {

    /**
     * Set in onCreate from the arguments; reading it earlier throws because it is lateinit.
     */
    lateinit var appUpdateInfo: AppUpdateInfo

    @Inject
    lateinit var googlePlayStoreUtil: GooglePlayStoreUtil

    @Inject
    lateinit var appLauncher: AppLauncher

    @Inject
    lateinit var mainRxBus: MainRxBus

    override fun onCreate(savedInstanceState: Bundle?) {

        // Throws IllegalStateException when the fragment was created without arguments instead of
        // through newInstance.
        val bundle = checkNotNull(arguments)
        appUpdateInfo = bundle.get(KEY_APP_UPDATE_INFO) as AppUpdateInfo

        // Runs after the assignment so any actions or guidance the base class builds during
        // creation can already read appUpdateInfo.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base view and each looked-up child may be null, so every change uses safe calls and
        // silently skips missing views.
        return super.onCreateView(inflater, container, savedInstanceState).also {

            it?.findViewById<View>(R.id.app_logo_layout)?.setVisible()

            setBackground(it)

            it?.findViewById<View>(R.id.action_fragment_background)
                ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_very_dark))
        }
    }

    private fun setBackground(view: View?) {
        view?.findViewById<View>(R.id.content_frame)
            ?.background = drawableProvider.getDrawable(R.drawable.app_update_available_background)
    }

    /**
     * Server text wins unless it is null or blank; for example "  " falls back to the translated
     * UPDATE label.
     */
    private fun getUpdateButtonText() = appUpdateInfo.buttonText.let {

        if (!it.isNullOrBlank()) {
            return@let it
        }

        stringProvider.translate(Translation.UPDATE)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(GuidedAction.Builder(activity).id(ACTION_UPDATE).title(getUpdateButtonText()).build())

        // A BLOCK status replaces the not-now action with exit, so these actions offer no way to
        // postpone a required update.
        if (appUpdateInfo.status == AppConfigStatus.BLOCK) {
            actions.add(GuidedAction.Builder(activity).id(ACTION_EXIT).title(stringProvider.translate(Translation.EXIT_APP)).build())
        } else {
            actions.add(GuidedAction.Builder(activity).id(ACTION_NOT_NOW).title(stringProvider.translate(Translation.NOT_NOW)).build())
        }
    }

    override fun onGuidedActionClicked(action: GuidedAction?) {

        // A null click is ignored; ids other than the three constants do nothing.
        action ?: return

        if (action.id == ACTION_UPDATE) {
            handleUpdateButton()
        } else if (action.id == ACTION_EXIT) {
            mainRxBus.exitAppMessage.post()
        } else if (action.id == ACTION_NOT_NOW) {
            mainRxBus.closeUpdateAvailableScreenMessage.post()
        }
    }

    private fun getMessageTitle() = appUpdateInfo.messageTitle.let {

        if (!it.isNullOrBlank()) {
            return@let it
        }

        // BLOCK selects the required-update title, and every other status selects the new-update
        // one.
        val translation = when (appUpdateInfo.status) {

            AppConfigStatus.BLOCK -> Translation.REQUIRED_UPDATE
            else -> Translation.NEW_UPDATE
        }

        stringProvider.translate(translation)
    }

    private fun getMessageText() = appUpdateInfo.messageText.let {

        if (!it.isNullOrBlank()) {
            return@let it
        }

        val translation = when (appUpdateInfo.status) {

            AppConfigStatus.BLOCK -> Translation.UPDATE_IS_REQUIRED_WOULD_YOU_LIKE_DOWNLOAD
            else -> Translation.NEWER_VERSION_AVAILABLE_WOULD_YOU_LIKE_DOWNLOAD
        }

        stringProvider.translate(translation)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        return GuidanceStylist.Guidance(getMessageTitle(), getMessageText(), null, null)
    }

    private fun handleUpdateButton() {

        val buttonUrl = appUpdateInfo.buttonUrl

        // A non-blank buttonUrl takes priority and opens in a dialog; null or blank falls through
        // to the in-app update path.
        if (buttonUrl.isNotNullOrBlank()) {
            displayWebPage(buttonUrl)
        } else {
            updateApp()
        }
    }

    private fun displayWebPage(url: String) {
        WebViewDialogFragment.newInstance(url).show(childFragmentManager, "web_view")
    }

    private fun updateApp() {

        val updateMethod = ThisDevice.Device().updateMethod

        // The when has no else branch, so these two cases cover every UpdateMethod value.
        val result = when (updateMethod) {
            UpdateMethod.PLAY_STORE -> googlePlayStoreUtil.launchThisApp()
            UpdateMethod.WRAPPER -> appLauncher.startAospWrapper()
        }

        result.getSafe()
    }

    override fun getFragmentRootIdForContentDescription() = "app_update_available"

    companion object {

        private const val KEY_APP_UPDATE_INFO = "app_update_info"

        /**
         * Ids only need to be distinct; onGuidedActionClicked compares against them.
         */
        private const val ACTION_UPDATE = 2L
        private const val ACTION_EXIT = 1L
        private const val ACTION_NOT_NOW = 0L

        /**
         * Stores the info as a Parcelable under the key onCreate reads, and fragment arguments are
         * restored when the system recreates the fragment.
         */
        fun newInstance(appUpdateInfo: AppUpdateInfo): AppUpdateAvailableFragment {
            val args = Bundle().apply {
                putParcelable(KEY_APP_UPDATE_INFO, appUpdateInfo)
            }

            return AppUpdateAvailableFragment().apply {
                arguments = args
            }
        }
    }
}
