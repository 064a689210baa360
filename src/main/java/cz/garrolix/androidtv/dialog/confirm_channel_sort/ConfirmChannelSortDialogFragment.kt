/*
 * Shows the question dialog asked before leaving channel sorting and turns its two button events
 * into actions on the host activity. newInstance packs the channels, channel type and profile id
 * into the arguments. observeData subscribes to the dialog view model's events. A save reads the
 * arguments back and passes them to the activity-scoped view model, while an exit finishes the
 * host activity.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort

import android.os.Build
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import cz.garrolix.android.common.util.toArrayList
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle keys written by newInstance and read back by onSave.
 */
private const val ARG_CHANNELS = "arg.channels"
private const val ARG_CHANNEL_TYPE = "arg.channel_type"
private const val ARG_PROFILE_ID = "arg.profile_id"

/** Fragment for dialog that asks if user wants to save changes made in 'Sort channels' Activity */
@AndroidEntryPoint
class ConfirmChannelSortDialogFragment :
        Hilt_ConfirmChannelSortDialogFragment<ConfirmChannelSortDialogViewModel>() {

    /**
     * Scoped to the host activity rather than to this dialog, so the save goes to the activity's
     * view model instance.
     */
    private val activityViewModel by activityViewModels<ChannelSortActivityViewModel>()

    override fun getVmClass(): Class<ConfirmChannelSortDialogViewModel> {
        return ConfirmChannelSortDialogViewModel::class.java
    }

    override fun observeData() {
        with(viewModel) {
            // The observers are bound to viewLifecycleOwner, so they stop when the dialog's view
            // is destroyed.
            saveEvent.observe(viewLifecycleOwner) { onSave() }

            exitEvent.observe(viewLifecycleOwner) { onExit() }
        }

        super.observeData()
    }

    private fun onSave() {
        // If there are no arguments, nothing is saved and no error is raised.
        arguments?.let { args ->
            val channelType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_CHANNEL_TYPE, Channel.ChannelType::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(ARG_CHANNEL_TYPE) as? Channel.ChannelType
            } ?: throw IllegalStateException("No channel type found.")

            // A missing channel list is treated as an empty list, not as an error.
            val channels = BundleCompat.getParcelableArrayList(
                args,
                ARG_CHANNELS,
                Channel::class.java
            ) ?: emptyList()

            // For the null id that newInstance may store, getLong returns the default -1, and
            // takeIf turns -1 back into null. A real id of -1 would also be read as null.
            val profileId = args.getLong(ARG_PROFILE_ID, -1)
                    .takeIf { id -> id != -1L }

            activityViewModel.saveChannels(channels, channelType, profileId)
        }
    }

    private fun onExit() {
        // Nothing happens if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    companion object {
        /**
         * Creates new instance of [ConfirmChannelSortDialogFragment]
         *
         * @param channels channels to be saved
         * @param channelType selected channel type to be sorting
         * @param profileId profile id, whose channels are being sorted
         */
        fun newInstance(
            channels: List<Channel>,
            channelType: Channel.ChannelType,
            profileId: Long?
        ) = ConfirmChannelSortDialogFragment().apply {
            arguments = bundleOf(
                ARG_CHANNELS to channels.toArrayList(),
                ARG_CHANNEL_TYPE to channelType,
                ARG_PROFILE_ID to profileId
            )
        }
    }
}
