package cz.garrolix.androidtv.epg.detail

import com.bumptech.glide.Glide
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.databinding.EpgDetailBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * The detail above the EPG grid: title, times, description and backdrop of the focused event.
 * A locked event shows no backdrop.
 */
class EpgDetailImpl @AssistedInject constructor(
    private val cardUtils: CardUtils,
    private val playableFactory: PlayableFactory,
    @Assisted private val detail: EpgDetailBinding,
) {

    @AssistedFactory
    interface Factory {
        fun create(detail: EpgDetailBinding): EpgDetailImpl
    }

    fun show(event: EpgItem.Event) {
        val playable = playableFactory.createTsPlayable(event.channel, event.program)
        cardUtils.bindPlayableWithDescription(playable, detail.cardInfo)
        val backdrop = if (playable.isPinProtected) null else playable.backdrop
        if (backdrop == null) {
            detail.backdrop.setImageDrawable(null)
            return
        }
        // Glide.with throws once the activity is gone, so a failure is only logged.
        runCatching { Glide.with(detail.backdrop) }
            .onSuccess { it.load(backdrop).into(detail.backdrop) }
            .onFailure { Timber.e(it) }
    }
}
