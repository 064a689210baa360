/*
 * Hosts a screen for reordering TV or radio channels. It reads the channel type and an optional
 * profile id from its arguments, titles the header, and embeds a ChannelSortItemsFragment, which
 * it later finds again by tag to reach the channel grid. A top section holds the help and save
 * buttons. Save is enabled only while the child reports a changed, non-empty order, and it hands
 * the grid's channels to the activity-scoped view model. Key events passed to onKeyDown move focus
 * between the grid and the top section or go on to the child, and back with unsaved changes posts
 * a request on the bus.
 */
package cz.garrolix.androidtv.channel.sort

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.common.extensions.openDialogSafely
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.getLongOrNull
import cz.garrolix.android.common.util.putNullableLong
import cz.garrolix.android.entities.playbase.Channel.ChannelType
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.databinding.FragmentChannelSortBinding
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ChannelSortFragment : Hilt_ChannelSortFragment() {
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil

    @Inject
    lateinit var channelSortBus: ChannelSortBus

    private val activityViewModel: ChannelSortActivityViewModel by activityViewModels()
    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so late callbacks reach the
     * view only through safe calls.
     */
    private var binding: FragmentChannelSortBinding? = null
    /**
     * Assigned in onCreateView; onViewCreated, saving and the back handling all read it and need
     * it set first.
     */
    private lateinit var channelType: ChannelType
    private var profileId: Long? = null

    /**
     * Kept so a repeated help click cancels the earlier screenshot-and-dialog run, and so
     * onDestroyView can stop it.
     */
    private var displayHelpScreenJob: Job? = null

    companion object {
        private const val ARG_CHANNEL_TYPE = "arg_channel_type"
        private const val ARG_PROFILE_ID = "arg_profile_id"
        private const val ITEMS_FRAGMENT_TAG = "channelSortItems"

        fun newInstance(
            channelType: ChannelType,
            profileId: Long?,
        ): ChannelSortFragment {
            val fragment = ChannelSortFragment()
            // A null profile id is stored through putNullableLong so that getLongOrNull in
            // onCreateView reads it back as null.
            val args = Bundle().apply {
                putSerializable(ARG_CHANNEL_TYPE, channelType)
                putNullableLong(ARG_PROFILE_ID, profileId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentChannelSortBinding.inflate(inflater, container, false)
        setupButtons(binding)
        val bundle = requireArguments()
        // API 33 and later use the typed lookup, older versions cast. The trailing !! throws if
        // the argument is missing or of another type, so instances must come from newInstance.
        channelType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_CHANNEL_TYPE, ChannelType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_CHANNEL_TYPE) as? ChannelType
        }!!
        profileId = bundle.getLongOrNull(ARG_PROFILE_ID)

        // The when covers both ChannelType values, TV and RADIO, each with its own translated
        // header.
        binding.header.text = when (channelType) {
            ChannelType.TV -> stringProvider.translate(Translation.SORT_TV_CHANNELS)
            ChannelType.RADIO -> stringProvider.translate(Translation.SORT_RADIO_CHANNELS)
        }
        this.binding = binding
        return binding.root
    }

    private fun setupButtons(binding: FragmentChannelSortBinding) {
        with(binding) {
            val helpData = RectangleButton.Static(
                name = Translation.SETTINGS_HELP,
                icon = R.drawable.icon_help,
                enabled = true,
                onClick = ::onHelpButtonClicked
            )
            helpButton.bind(helpData)
            helpButton.transformToTextWithLeftIcon()
            // The click goes through the bound data object's click() rather than calling the
            // handler directly.
            helpButton.setOnClickListener { helpData.click() }

            val saveData = RectangleButton.Static(
                name = Translation.SAVE_CHANNEL_LIST,
                icon = null,
                enabled = true,
                onClick = ::onSaveButtonClicked
            )
            saveButton.bind(saveData)
            saveButton.transformToDynamicWidth()
            saveButton.setOnClickListener { saveData.click() }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun onHelpButtonClicked(button: RectangleButton) {
        displayHelpScreenJob?.cancel()
        // The screenshot is taken before the help dialog opens, inside the lifecycle scope, so
        // leaving the lifecycle cancels both steps.
        displayHelpScreenJob = lifecycleScope.launch {
            fragmentScreenshotUtil.takeAndSaveScreenshot(this@ChannelSortFragment)
            val dialog = ChannelSortHelpFragment()
            openDialogSafely { dialog.show(childFragmentManager, "channelSortHelp") }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun onSaveButtonClicked(button: RectangleButton): Boolean {
        // Returns false when the child fragment or its adapter is not present, and true once the
        // channels have been handed to the view model.
        getChannelsFragment()?.gridAdapter?.getChannels()?.let { channels ->
            activityViewModel.saveChannels(channels, channelType, profileId)
        } ?: return false
        return true
    }

    private fun getChannelsFragment(): ChannelSortItemsFragment? {
        return childFragmentManager.findFragmentByTag(ITEMS_FRAGMENT_TAG) as? ChannelSortItemsFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new child is created on every view creation and placed under ITEMS_FRAGMENT_TAG, which
        // is the tag getChannelsFragment looks up. Its changed-state LiveData is observed with the
        // view lifecycle, so it drives the save button's enabled state only while the view exists.
        val channelsFragment = ChannelSortItemsFragment.newInstance(channelType, profileId)
        childFragmentManager.setInnerFragment(R.id.channelsContainer, channelsFragment, ITEMS_FRAGMENT_TAG)
        channelsFragment.isChannelPositionChangedAndNotEmpty.observe(viewLifecycleOwner) { areChannelsChanged ->
            binding?.saveButton?.updateEnabledStatus(areChannelsChanged)
        }
    }

    /**
     * Returns true when the event is handled here and false when the child or the view is missing.
     * Otherwise it returns the child's answer. For example, pressing up while the grid's top row
     * is selected and not moving sends focus to the top section.
     */
    fun onKeyDown(keyEvent: KeyEvent): Boolean? {
        val channelsFragment = getChannelsFragment() ?: return false
        val binding = binding ?: return false
        when {
            KeyCode.from(keyEvent.keyCode).isUp() -> {
                if (!binding.topSection.hasFocus() && channelsFragment.isTopRowSelectedAndNotMoving()) {
                    binding.topSection.requestFocus()
                    return true
                }
            }
            KeyCode.from(keyEvent.keyCode).isBack() -> {
                // While a move is in progress, back falls through to the child so the child can
                // handle it.
                if (!channelsFragment.isMovingActive) {
                    return onBackKeyDown(channelsFragment, binding)
                }
            }
        }
        return channelsFragment.onKeyDown(keyEvent)
    }

    private fun onBackKeyDown(channelsFragment: ChannelSortItemsFragment, binding: FragmentChannelSortBinding): Boolean {
        // The first flag is true when focus is inside the top section with the buttons.
        val channelsContainerHasFocus = binding.topSection.hasFocus()
        val isUserFocusInChannels = binding.channelsContainer.hasFocus()
        when {
            // With changes, posts the current order for a question dialog and consumes the key.
            // Without changes it returns false, leaving back to the caller.
            channelsContainerHasFocus -> return if (hasChanges()) {
                // The cast fails if gridAdapter is not a ChannelSortAdapter.
                val channels = (channelsFragment.gridAdapter as ChannelSortAdapter).getChannels()
                val data = ChannelSortRequestData(channels, channelType, profileId)
                channelSortBus.goToQuestionDialogMessage.post(data)
                true
            } else {
                false
            }
            // From the grid, back moves focus to save when there are changes and to help
            // otherwise. Back is consumed in every case except the one above.
            isUserFocusInChannels -> if (hasChanges()) {
                binding.saveButton.requestFocus()
            } else {
                binding.helpButton.requestFocus()
            }
        }
        return true
    }

    private fun hasChanges(): Boolean {
        val channelsFragment = getChannelsFragment() ?: return false
        val changed = channelsFragment.isChannelPositionChangedAndNotEmpty
        // A LiveData value that is null because nothing has been emitted yet counts as no change.
        return changed.value == true
    }

    /**
     * Delegates to the child and returns false when the child is not attached.
     */
    fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        val channelsFragment = getChannelsFragment() ?: return false
        return channelsFragment.onChannelUpDownPressed(isUp)
    }

    fun onNumericDialogInvoked(number: Int): Boolean {
        val channelsFragment = getChannelsFragment() ?: return false
        return channelsFragment.onNumericDialogInvoked(number)
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending screenshot or dialog from running after the view is
        // gone.
        displayHelpScreenJob?.cancel()
        binding = null
        super.onDestroyView()
    }
}
