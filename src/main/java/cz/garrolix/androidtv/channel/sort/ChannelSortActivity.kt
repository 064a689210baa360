/*
 * Hosts the channel sorting flow: it puts a sort fragment into a single container, replaces it
 * with a confirmation dialog fragment when the sort bus asks for one, and passes remote key
 * presses to the sort fragment while it is on top. The view model's LiveData drive the visibility
 * of the container and the progress layout, and its save result either posts a success message on
 * the main bus and closes the screen or shows an error in place. The channel type extra is
 * required, while the profile id extra may be absent and is passed on to both fragments.
 */
package cz.garrolix.androidtv.channel.sort

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.getNullableLongExtra
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.service.UserServiceUtil
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ActivityDialogBinding
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogFragment
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelSortActivity : Hilt_ChannelSortActivity() {

    companion object {
        const val EXTRA_CHANNEL_TYPE = "cz.garrolix.android.EXTRA_CHANNEL_TYPE"
        const val EXTRA_PROFILE_ID = "cz.garrolix.android.EXTRA_PROFILE_ID"
        val CONTAINER_ID = R.id.fragment_container
    }

    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var channelSortBus: ChannelSortBus
    @Inject lateinit var mainBus: MainRxBus
    @Inject lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil
    @Inject lateinit var userServiceUtil: UserServiceUtil

    private val viewModel: ChannelSortActivityViewModel by viewModels()
    private val disposables = CompositeDisposable()
    private lateinit var binding: ActivityDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is an enum ordinal, looked up with getOrNull: a missing extra gives -1, and
        // any value outside the enum range also gives null, so the activity throws instead of
        // starting. For example, 0 selects the first ChannelType constant.
        val channelType =
            Channel.ChannelType.values().getOrNull(intent.getIntExtra(EXTRA_CHANNEL_TYPE, -1))
                ?: throw IllegalArgumentException("Please provide valid channel type")
        // Only on a fresh start; after recreation the fragment manager already restores whatever
        // fragment was in the container, so replacing it here would throw away the confirmation
        // dialog or the user's sort state.
        if (supportFragmentManager.findFragmentById(CONTAINER_ID) == null) {
            showSortFragment(channelType)
        }

        // The subscription stays active until onDestroy clears the disposables, so every request
        // posted on the sort bus while the activity exists replaces the container content.
        disposables.add(channelSortBus.goToQuestionDialogMessage.subscribe { requestData ->
            showQuestionFragment(requestData)
        })
        observeData()
    }

    private fun observeData() {
        with(viewModel) {
            contentFragmentVisible.observe(this@ChannelSortActivity) { visible ->
                binding.fragmentContainer.visibility = if (visible) View.VISIBLE else View.GONE
            }

            progressBarVisible.observe(this@ChannelSortActivity) { visible ->
                binding.progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
            }

            saveChannelsResultEvent.observe(this@ChannelSortActivity) { success ->
                if (success) {
                    mainBus.showSimpleMessage.post(
                        SimpleMessage.Params(
                            SimpleMessage.Type.SUCCESS,
                            stringProvider.tr(Translation.CHANNELS_WERE_SORTED_SUCCESSFULLY)
                        )
                    )
                    finish()
                } else {
                    SimpleMessage.display(
                        this@ChannelSortActivity,
                        SimpleMessage.Type.ERROR,
                        stringProvider.tr(Translation.OPERATION_WAS_NOT_SUCCESSFUL_PLEASE_TRY_AGAIN_LATER)
                    )
                }
            }
        }
    }

    private fun showSortFragment(channelType: Channel.ChannelType) {
        val profileId = intent.getNullableLongExtra(EXTRA_PROFILE_ID)
        val fragment = ChannelSortFragment.newInstance(channelType, profileId)
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment)
            .commitAllowingStateLoss()
    }

    private fun showQuestionFragment(requestData: ChannelSortRequestData) {
        val profileId = intent.getNullableLongExtra(EXTRA_PROFILE_ID)
        val fragment = ConfirmChannelSortDialogFragment.newInstance(
            requestData.channels,
            requestData.channelType,
            profileId
        )
        // Runs in lifecycleScope, so it is cancelled with the activity, and the replace is only
        // committed once the screenshot call has returned.
        lifecycleScope.launch {
            //takes screenshot of the current screen before the dialog replaces it
            fragmentScreenshotUtil.takeAndSaveScreenshot(this@ChannelSortActivity)

            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun getTopFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(CONTAINER_ID)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val topFragment = getTopFragment()
        if (topFragment is ChannelSortFragment) {
            // The fragment returns a nullable result, and only an explicit true counts as handled;
            // false or null fall through to the channel and number checks.
            if (topFragment.onKeyDown(event) == true) return true

            if (KeyCode.from(keyCode).isChannelChange()) {
                topFragment.onChannelUpDownPressed(KeyCode.from(keyCode).isChannelUp())
                return true
            }

            if (KeyCode.from(keyCode).isNumber()) {
                // Number keys are always consumed while the sort fragment is on top, but the
                // number dialog only opens when LCN is not active.
                if (!userServiceUtil.isLcnActive()) {
                    // Digit key codes are consecutive, so for KEYCODE_5 (12) minus KEYCODE_0 (7)
                    // the dialog starts with 5.
                    val number = keyCode - KeyEvent.KEYCODE_0
                    val numberDialog = ChannelNumberDialogFragment.newInstance(number)
                    // The chosen number goes back to the same fragment instance that was on top
                    // when the key was pressed.
                    numberDialog.onChannelNumberSet = { topFragment.onNumericDialogInvoked(it) }
                    numberDialog.show(supportFragmentManager, "channel_number_dialog")
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
        // Zero for both animations turns off the transition when the activity closes.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Releases the shared screenshot together with the bus subscription and the view model's
        // subscriptions when the screen goes away.
        SCREENSHOT = null
        disposables.clear()
        viewModel.onDestroyView()
        super.onDestroy()
    }
}
