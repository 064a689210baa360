package cz.garrolix.android.utils.collector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The action a play started with, as reported to the collector (id).
 */
sealed class CollectorPlayAction(val id: String) : Parcelable {
    /**
     * An action the content API names itself.
     */
    @Parcelize data class AppApiAction(val actionId: String) : CollectorPlayAction(actionId)
    @Parcelize data object AutoPlay : CollectorPlayAction("autoPlay")
    @Parcelize data object ContinuePlaying : CollectorPlayAction("continuePlaying")
    @Parcelize data object ContinuePlayingSeries : CollectorPlayAction("continuePlayingSeries")
    @Parcelize data object Notify : CollectorPlayAction("notify")
    @Parcelize data object Play : CollectorPlayAction("play")
    @Parcelize data object PlayFirstEpisode : CollectorPlayAction("playFirstEpisode")
    @Parcelize data object PlayFromBeginning : CollectorPlayAction("playFromBeginning")
    @Parcelize data object PlayLive : CollectorPlayAction("playLive")
}
