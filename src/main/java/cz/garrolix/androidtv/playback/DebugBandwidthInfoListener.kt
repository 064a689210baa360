package cz.garrolix.androidtv.playback

import androidx.fragment.app.Fragment
import cz.garrolix.android.videoinfo.BandwidthInfo
import cz.garrolix.android.videoinfo.BandwidthInfoListener
import cz.garrolix.androidtv.databinding.FragmentPlaybackBinding

/**
 * Shows each bandwidth sample of the player in the debug video info of the playback screen, while
 * the fragment still has its view.
 */
class DebugBandwidthInfoListener(
    private val binding: FragmentPlaybackBinding,
    private val fragment: Fragment,
) : BandwidthInfoListener {

    override fun onBandwidthSample(bandwidthInfo: BandwidthInfo) {
        binding.root.post {
            if (fragment.view != null) {
                binding.videoInfoTextBandwidth.text =
                    "${bandwidthInfo.bitrate / 1000} kbps (${bandwidthInfo.bytes} B in ${bandwidthInfo.elapsedMs} ms)"
            }
        }
    }
}
