/*
 * Asks whether to resume a playable after autostop has stopped it. newInstance puts the parcelized
 * playable into the fragment arguments. onCreateDialog reads it back, turns it into a Playable
 * through PlayableFactory, keeps it in playable, and builds the AlertDialog. The positive button
 * and onCancel end the same way: they reschedule the autostop timer and then play that playable.
 * The wording and the outside-touch setting depend on the injected isMobile flag.
 */
package cz.garrolix.androidtv.playback.autostop

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.os.BundleCompat

import cz.garrolix.android.common.extensions.focusPositiveButton
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PlayableParcelable

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * Dialog shown on TV when the playback was stopped because of user inactivity.
 *
 * Save a [Playable] reference to be able to continue the playback.
 */
@AndroidEntryPoint
class AutostopStoppedDialogFragment : Hilt_AutostopStoppedDialogFragment() {

    companion object {
        private const val ARG_PLAYABLE_TO_RESUME = "arg_playable_to_resume"
        val TAG = "AutostopStoppedDialogFragment"

        /**
         * A new instance of fragment.
         * Pass a [Playable] which can be continued.
         */
        fun newInstance(playableToResume: Playable): AutostopStoppedDialogFragment {
            val dialog = AutostopStoppedDialogFragment()
            val bundle =
                    Bundle().apply {
                        // The playable goes into the arguments rather than a field so that it is
                        // still there when the framework recreates the fragment.
                        putParcelable(ARG_PLAYABLE_TO_RESUME, playableToResume.parcelize())
                    }
            dialog.arguments = bundle
            return dialog
        }
    }

    @Inject lateinit var autostopPlaybackManager: AutostopPlaybackManager
    @Inject @Named("isMobile") @JvmField var isMobile: Boolean = false
    /**
     * Stays null until onCreateDialog has run, so a cancel before that point resumes nothing.
     */
    var playable: Playable? = null
    @Inject
    lateinit var playableFactory: PlayableFactory
    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        // Creating the fragment without newInstance leaves no arguments and fails here.
        val args = arguments ?: throw IllegalArgumentException("Valid arguments missing")

        // The typed BundleCompat getter returns null for a missing or mismatched entry, and that
        // null is turned into an exception.
        val playableParcelable = BundleCompat.getParcelable(args, ARG_PLAYABLE_TO_RESUME, PlayableParcelable::class.java)
            ?: throw IllegalArgumentException("Provide instance of Playable")

        val actualPlayable = playableFactory.fromPlayableParcelable(playableParcelable)
        playable = actualPlayable

        val dialogBuilder = AlertDialog.Builder(activity)
                .setTitle(stringProvider.tr(Translation.AUTOSTOP_PLAYBACK))
        // On TV the message tells the user to press OK; on mobile the dialog has only a title and
        // a button.
        if (!isMobile) {
                dialogBuilder.setMessage(stringProvider.tr(Translation.PLAYBACK_WAS_AUTOMATICALLY_STOPPED_PRESS_OK_TO_CONTINUE))
        }
        val dialog = dialogBuilder
                .setPositiveButton(stringProvider.tr(Translation.CONTINUE_WATCHING)) { _, _ ->
                    autostopPlaybackManager.reschedule()
                    autostopPlaybackManager.play(actualPlayable)
                }
                .setCancelable(false)
                .create()
                .focusPositiveButton()

        if (isMobile) {
            // On mobile a tap outside the dialog does not dismiss it, so the user has to make a
            // choice.
            dialog.setCanceledOnTouchOutside(false)
        }

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The dialog is still dismissed when playable is null, but playback does not restart.
        playable?.let {
            // user canceled by back key or outside dialog
            autostopPlaybackManager.reschedule()
            autostopPlaybackManager.play(it)
        }
    }

    /**
     * Force the button focused.
     */
    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.requestFocus()
    }
}
