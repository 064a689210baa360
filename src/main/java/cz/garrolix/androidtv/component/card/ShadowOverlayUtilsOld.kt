/*
 * Fills an older shadow overlay on cards with one of three states, or hides it when the playable
 * can be played. The states are a countdown to the start, a purchasable view and an unavailable
 * view. The decision follows the same order of checks as AvailabilityUtils, except that cases
 * asking for an extra package there show the purchasable view here. Each state that shows the
 * overlay sets all three subviews, so the last call alone decides what a reused binding shows.
 */
package cz.garrolix.androidtv.component.card

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.androidtv.databinding.CardShadowOverlayOldBinding
import org.joda.time.DateTime
import org.joda.time.Minutes
import javax.inject.Inject
import kotlin.math.ceil

@Suppress("DEPRECATION")
@Deprecated("Just for experimental channel list usage.")
class ShadowOverlayUtilsOld @Inject constructor(
    private val stringProvider: StringProvider,
    private val timeInfo: TimeInfo,
    private val playableFactory: PlayableFactory
) {

    fun setupShadowOverlay(playable: Playable, binding: CardShadowOverlayOldBinding) {
        // The label is set on every call, even when the overlay ends up hidden.
        binding.availableInLabel.setText(tr(stringProvider, Translation.AVAILABLE_IN))

        val now = timeInfo.getNow()
        when {
            playable.canBePlayed -> markAsPlayable(binding)
            playable is TsPlayable -> {
                val program = playable.program
                // A live program on a channel that can be played live is treated as playable.
                if (program.isLive(now) &&
                        playableFactory.createLivePlayable(playable.channel).canBePlayed) {
                    // if program is live then we are testing if live playable is available
                    markAsPlayable(binding)
                } else {
                    // Future programs show a countdown for TS, PVR_ALLOWED and PVR. Past
                    // PVR_ALLOWED programs and every ORDER program show the purchase view. Other
                    // past cases and NONE show unavailable.
                    when (program.availability) {
                        Program.Availability.TS ->
                            if (program.startTime.isAfter(now)) {
                                markAsFuture(program.startTime, binding)
                            } else {
                                markAsUnavailable(binding)
                            }
                        Program.Availability.PVR_ALLOWED ->
                            if (program.startTime.isAfter(now)) {
                                markAsFuture(program.startTime, binding)
                            } else {
                                markAsPurchasable(binding)
                            }
                        Program.Availability.PVR ->
                            if (program.startTime.isAfter(now)) {
                                markAsFuture(program.startTime, binding)
                            } else {
                                markAsUnavailable(binding)
                            }
                        Program.Availability.ORDER -> markAsPurchasable(binding)
                        Program.Availability.NONE -> markAsUnavailable(binding)
                    }
                }
            }
            playable is PvrPlayable -> {
                // The countdown runs to the program's start, though the test uses the recording's
                // start. With no program, the unavailable view is shown.
                if (playable.recordInfo.startTime.isAfter(now)) {
                    playable.program?.startTime?.let { startTime ->
                        markAsFuture(startTime, binding)
                    } ?: markAsUnavailable(binding)
                } else {
                    // A started, PIN-protected recording hides the overlay.
                    if (playable.isPinProtected) {
                        markAsPlayable(binding)
                    } else {
                        markAsUnavailable(binding)
                    }
                }
            }
            playable is VodPlayable -> {
                markAsPurchasable(binding)
            }
            else -> {
                markAsUnavailable(binding)
            }
        }
    }

    private fun markAsPlayable(binding: CardShadowOverlayOldBinding) {
        binding.container.setGone()
    }

    private fun markAsFuture(startTime: DateTime, binding: CardShadowOverlayOldBinding) {
        binding.container.setVisible()
        binding.countdownContainer.setVisible()
        binding.purchasableView.setGone()
        binding.unavailableView.setGone()

        // now is read again here, so the countdown is measured from this moment rather than from
        // the check in setupShadowOverlay.
        val now = timeInfo.getNow()
        // minutesBetween counts whole minutes and drops the remainder, so a start 59 seconds away
        // gives 0.
        val diff = Minutes.minutesBetween(now, startTime).minutes
        // 0 shows less than one minute, and 1 to 59 show the minute count. 60 to 1439 show hours
        // rounded up, so 90 minutes becomes 2 hours. 1440 and more show days rounded up, so 1500
        // minutes becomes 2 days.
        binding.countdownTime.text = when {
            diff == 0 -> "< ${stringProvider.translate(Translation.MINUTES_PLURAL, intArrayOf(1))}"
            diff in (1..59) -> stringProvider.translate(Translation.MINUTES_PLURAL, intArrayOf(diff))
            diff in (60..1439) -> {
                val hours = ceil(diff / 60.0).toInt()
                stringProvider.translate(Translation.HOURS_PLURAL, intArrayOf(hours))
            }
            else -> {
                val days = ceil(diff / (60.0 * 24.0)).toInt()
                stringProvider.translate(Translation.DAYS_PLURAL, intArrayOf(days))
            }
        }
    }

    /**
     * Shows only the purchasable view inside the container.
     */
    private fun markAsPurchasable(binding: CardShadowOverlayOldBinding) {
        binding.container.setVisible()
        binding.countdownContainer.setGone()
        binding.purchasableView.setVisible()
        binding.unavailableView.setGone()
    }

    /**
     * Shows only the unavailable view inside the container.
     */
    private fun markAsUnavailable(binding: CardShadowOverlayOldBinding) {
        binding.container.setVisible()
        binding.countdownContainer.setGone()
        binding.purchasableView.setGone()
        binding.unavailableView.setVisible()
    }
}
