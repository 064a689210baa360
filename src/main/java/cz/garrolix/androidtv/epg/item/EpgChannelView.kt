package cz.garrolix.androidtv.epg.item

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.databinding.EpgChannelBinding
import timber.log.Timber

/**
 * The logo and number of a channel at the start of its EPG row.
 */
class EpgChannelView(context: Context) : FrameLayout(context), EpgItemView<EpgItem.ChannelItem> {

    private val binding = EpgChannelBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(item: EpgItem.ChannelItem) {
        binding.number.text = item.channelPosition?.toString().orEmpty()
        // Glide.with throws once the activity is gone, so a failure is only logged.
        runCatching { Glide.with(context) }
            .onSuccess { it.load(item.channel.logoUrl).into(binding.logo) }
            .onFailure { Timber.e(it) }
    }

    override fun onScrollChanged() {
        // The row does not change while scrolling.
    }
}
