/*
 * Starts playback and shows or removes the two autostop dialogs on TV. Playback starts when a
 * player screen is posted to the screen bus. Each dialog is added by tag through the injected
 * fragment manager, and hideAllDialogs later finds the dialogs by those same tags. Every
 * transaction uses commitAllowingStateLoss, so it does not throw once state is saved, but the
 * change may be lost if the activity is restored.
 */
package cz.garrolix.androidtv.playback.autostop

import androidx.fragment.app.FragmentManager

import cz.garrolix.android.common.media.autostop.AutostopPlaybackPlatformUtil
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.player.PlayerFragment

import javax.inject.Inject

class AutostopPlaybackTvUtil @Inject constructor(
        private val screenManagerBus: ScreenManagerBus,
        private val fragmentManager: FragmentManager) : AutostopPlaybackPlatformUtil {

    override fun play(playable: Playable, playContext: PlayContext) {
        // The collector data records Player as the play source, together with the playable's id.
        val playerArgs = PlayerFragment.Arguments(playable, playContext, playCollectorData = PlayCollectorData.SourcePlayCollectorData(SourcePlay.Player, playable.id))
        screenManagerBus.changeScreenMessage.post(PlayerScreen(playerArgs))
    }

    override fun showWarningDialog() {
        val dialog = AutostopWarningDialogFragment()
        // The dialog is added with a tag and no container, so it shows in its own window, and
        // hideAllDialogs can find it by that tag.
        fragmentManager.beginTransaction()
                .add(dialog, AutostopWarningDialogFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun showStoppedDialog(playableToResume: Playable) {
        val dialog = AutostopStoppedDialogFragment.newInstance(playableToResume)
        fragmentManager.beginTransaction()
                .add(dialog, AutostopStoppedDialogFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun hideAllDialogs() {
        fragmentManager.beginTransaction().apply {
            val dialogTags = listOf(
                    AutostopWarningDialogFragment.TAG,
                    AutostopStoppedDialogFragment.TAG
            )
            dialogTags.forEach { tag ->
                val fragment = fragmentManager.findFragmentByTag(tag)
                // A missing tag only returns from this lambda, so the other dialog is still
                // removed; the one transaction is committed even when it removes nothing.
                remove(fragment ?: return@forEach)
            }
            commitAllowingStateLoss()
        }
    }
}
