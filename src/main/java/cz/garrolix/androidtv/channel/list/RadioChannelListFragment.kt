/*
 * Radio variant of the channel list, which differs only in its arguments.
 */
package cz.garrolix.androidtv.channel.list

import androidx.core.os.bundleOf
import cz.garrolix.android.repository.epg.EpgRepository

/**
 * The channel list of the radio channels.
 */
class RadioChannelListFragment : ChannelListFragment() {

    companion object {
        /**
         * The plain constructor leaves arguments unset; this sets the repository type to RADIO.
         */
        fun newInstance() = RadioChannelListFragment().apply {
            arguments = bundleOf(argRepositoryType to EpgRepository.Type.RADIO)
        }
    }
}
