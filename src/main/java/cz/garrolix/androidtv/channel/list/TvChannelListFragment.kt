/*
 * TV variant of the channel list, which differs only in its arguments.
 */
package cz.garrolix.androidtv.channel.list

import androidx.core.os.bundleOf
import cz.garrolix.android.repository.epg.EpgRepository

/**
 * The channel list of the tv channels.
 */
class TvChannelListFragment : ChannelListFragment() {

    companion object {
        /**
         * The plain constructor leaves arguments unset; this sets the repository type to TV.
         */
        fun newInstance() = TvChannelListFragment().apply {
            arguments = bundleOf(argRepositoryType to EpgRepository.Type.TV)
        }
    }
}
