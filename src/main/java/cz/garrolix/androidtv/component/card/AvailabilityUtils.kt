/*
 * Decides whether a card's availability overlay is shown and fills it. A Playable is turned into
 * an AvailabilityViewData by a fixed order of checks: can it play now, is its program live, the
 * program's availability and start time, the recording state, then VOD. A Content is turned into
 * one by AvailabilityViewDataUtil.getData instead. Both then go through one private renderer,
 * which hides the container for Available or shows icon and text for NotAvailable. The live and
 * playing overlays write to the same binding directly, so whichever method runs last decides what
 * the card shows.
 */
package cz.garrolix.androidtv.component.card

import com.bumptech.glide.Glide
import cz.garrolix.android.app_common.util.AvailabilityViewData
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ViewAvailabilityBinding
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators. Each call reads the clock from TimeInfo, so
 * the same playable can give a different overlay once its start time has passed.
 */
class AvailabilityUtils @Inject constructor(
    private val availabilityViewDataUtil: AvailabilityViewDataUtil,
    private val playableFactory: PlayableFactory,
    private val stringProvider: StringProvider,
    private val timeInfo: TimeInfo
) {

    /**
     * The clock is read only during this call, so a card bound before a program starts keeps its
     * future-availability overlay until it is bound again.
     */
    fun setAvailabilityOverlay(playable: Playable, binding: ViewAvailabilityBinding) {
        setAvailabilityOverlay(getAvailabilityViewData(playable), binding)
    }

    /**
     * Checks run top to bottom and the first match wins, so any playable reporting canBePlayed is
     * Available whatever its type. now is read once, so every comparison in one call uses the same
     * instant.
     */
    private fun getAvailabilityViewData(playable: Playable): AvailabilityViewData {
        val now = timeInfo.getNow()
        return when {
            playable.canBePlayed -> AvailabilityViewData.Available
            playable is TsPlayable -> {
                val program = playable.program
                // A live program counts as available when a live playable built from its channel
                // can be played, even though this timeshift playable itself cannot.
                if (program.isLive(now) &&
                            playableFactory.createLivePlayable(playable.channel).canBePlayed) {
                    // if program is live then we are testing if live playable is available
                    AvailabilityViewData.Available
                } else {
                    // A start after now gives future data for TS, PVR_ALLOWED and PVR. Once
                    // started, PVR_ALLOWED asks for an extra package while TS and PVR fall back to
                    // the general message. ORDER asks for the package at any time, and NONE never
                    // does.
                    when (program.availability) {
                        Program.Availability.TS ->
                            if (program.startTime.isAfter(now)) {
                                availabilityViewDataUtil.getAvailableInFutureData(program.startTime)
                            } else {
                                availabilityViewDataUtil.getGeneralNotAvailableData()
                            }
                        Program.Availability.PVR_ALLOWED ->
                            if (program.startTime.isAfter(now)) {
                                availabilityViewDataUtil.getAvailableInFutureData(program.startTime)
                            } else {
                                availabilityViewDataUtil.getNotAvailableData("extraPackageRequired")
                            }
                        Program.Availability.PVR ->
                            if (program.startTime.isAfter(now)) {
                                availabilityViewDataUtil.getAvailableInFutureData(program.startTime)
                            } else {
                                availabilityViewDataUtil.getGeneralNotAvailableData()
                            }
                        Program.Availability.ORDER ->
                            availabilityViewDataUtil.getNotAvailableData("extraPackageRequired")
                        Program.Availability.NONE ->
                            availabilityViewDataUtil.getGeneralNotAvailableData()
                    }
                }
            }
            playable is PvrPlayable -> {
                // The test uses the recording's start, but the future overlay shows the linked
                // program's start. With no program, the general not-available data is used.
                if (playable.recordInfo.startTime.isAfter(now)) {
                    playable.program?.startTime?.let { startTime ->
                        availabilityViewDataUtil.getAvailableInFutureData(startTime)
                    } ?: availabilityViewDataUtil.getGeneralNotAvailableData()
                } else if (playable.isPinProtected) {
                    // A started recording that is PIN protected is reported as Available, which
                    // hides the overlay.
                    AvailabilityViewData.Available
                } else {
                    availabilityViewDataUtil.getGeneralNotAvailableData()
                }
            }
            playable is VodPlayable ->
                availabilityViewDataUtil.getNotAvailableData("extraPackageRequired")
            else -> availabilityViewDataUtil.getGeneralNotAvailableData()
        }
    }

    fun setLiveOverlay(binding: ViewAvailabilityBinding) {
        binding.container.setVisible()
        binding.icon.setGone()
        binding.text.setTextOrHide(tr(stringProvider, Translation.LIVE))
    }

    fun setPlayingOverlay(binding: ViewAvailabilityBinding) {
        binding.container.setVisible()
        binding.icon.setVisible()
        binding.icon.setImageResource(R.drawable.ic_watching_now)
        binding.text.setTextOrHide(tr(stringProvider, Translation.PLAYING_NOW))
    }

    fun setAvailabilityOverlay(content: Content, binding: ViewAvailabilityBinding): Boolean {
        return setAvailabilityOverlay(availabilityViewDataUtil.getData(content), binding)
    }

    /**
     * Returns true only when the overlay container is made visible. For Available it just hides
     * the container and leaves the icon and text as they were. The when needs no else because the
     * two branches cover every AvailabilityViewData case.
     */
    private fun setAvailabilityOverlay(availabilityData: AvailabilityViewData, binding: ViewAvailabilityBinding): Boolean {
        return when (availabilityData) {
            is AvailabilityViewData.Available -> {
                binding.container.setGone()

                false
            }
            is AvailabilityViewData.NotAvailable -> {
                binding.container.setVisible()

                val iconResourceId = availabilityData.iconResourceId
                val iconUrl = availabilityData.iconUrl

                // A URL takes precedence when both a URL and a resource id are set.
                if (iconUrl != null) {
                    binding.icon.setVisible()
                    val context = binding.icon.context
                    if (context != null) {
                        // Glide.with can throw, for example for a destroyed activity. The error is
                        // logged and the text below is still set.
                        runCatching { Glide.with(context) }
                            .onSuccess { requestManager ->
                                requestManager.load(iconUrl)
                                    .dontAnimate()
                                    .into(binding.icon)
                            }
                            .onFailure(Timber::e)
                    } else Timber.e("Context is null.")
                } else if (iconResourceId != null) {
                    binding.icon.setVisible()
                    val context = binding.icon.context
                    if (context != null) {
                        // Clearing cancels any URL load still pending on this reused view, which
                        // could otherwise replace the resource image when it finishes. The
                        // resource is set after the clear so the clear cannot wipe it.
                        runCatching { Glide.with(context) }
                            .onSuccess { requestManager ->
                                requestManager.clear(binding.icon)
                            }
                            .onFailure(Timber::e)
                    } else Timber.e("Context is null.")
                    binding.icon.setImageResource(iconResourceId)
                } else {
                    // With neither a URL nor a resource id, only the text is shown.
                    binding.icon.setGone()
                }
                binding.text.setTextOrHide(availabilityData.text)

                true
            }
        }
    }
}
