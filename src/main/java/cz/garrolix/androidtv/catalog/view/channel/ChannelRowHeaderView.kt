/*
 * A header view with two text labels, filled by one of three bind methods: the translated
 * last-played and favorite-channels labels, the favorites label alone, or a title given by the
 * caller. The two translated bind methods read the Hilt-injected stringProvider, so they need
 * injection to have happened first.
 */
package cz.garrolix.androidtv.catalog.view.channel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.databinding.HomeScreenChannelRowHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelRowHeaderView : Hilt_ChannelRowHeaderView {

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Inflated during construction and attached to this view, so both labels exist before any bind
     * call.
     */
    private val binding = HomeScreenChannelRowHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindBoth() {
        binding.firstItem.text = stringProvider.tr(Translation.LAST_PLAYED)
        binding.secondItem.text = stringProvider.tr(Translation.FAVORITE_CHANNELS)
    }

    fun bindFavoritesOnly() {
        binding.firstItem.text = stringProvider.tr(Translation.FAVORITE_CHANNELS)
        // Clearing the second label stops text left by an earlier bindBoth call from staying on
        // screen.
        binding.secondItem.text = null
    }

    fun bindSearchChannels(title: String) {
        binding.firstItem.text = title
        binding.secondItem.text = null
    }
}
