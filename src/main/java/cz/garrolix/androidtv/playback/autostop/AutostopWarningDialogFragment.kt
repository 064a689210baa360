/*
 * Shows a five-second countdown warning before autostop. A key press, or on mobile the continue
 * button, cancels the countdown, reschedules autostop and dismisses the dialog. Any touch on the
 * dialog window also reschedules autostop, through the Dialog subclass returned by onCreateDialog.
 * When the countdown ends the dialog only dismisses itself and does not call the manager.
 * onDestroyView detaches the key listener and stops the timer.
 */
package cz.garrolix.androidtv.playback.autostop

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import cz.garrolix.android.app_common.R
import cz.garrolix.android.app_common.databinding.FragmentAutostopWarningDialogBinding
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

/**
 * Dialog shown on TV when user didn't use the remote controller for a while.
 *
 * Hide after user press any button.
 * Hide if there is no response in 5s.
 */
@AndroidEntryPoint
class AutostopWarningDialogFragment : Hilt_AutostopWarningDialogFragment() {

    companion object {
        val TAG = "AutostopWarningDialogFragment"
    }

    @Inject lateinit var autostopPlaybackManager: AutostopPlaybackManager
    @Inject @Named("isMobile") @JvmField var isMobile: Boolean = false
    @Inject lateinit var stringProvider: StringProvider
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAutostopWarningDialogBinding.inflate(inflater, container, false)

        binding.autostopWarningDialogTitle.text = stringProvider.tr(Translation.AUTOSTOP_PLAYBACK)
        if (isMobile) {
            binding.continueWatchingButton.visibility = View.VISIBLE
            binding.continueWatchingButton.text = stringProvider.tr(Translation.CONTINUE_WATCHING)
            binding.continueWatchingButton.setOnClickListener { onUserDismiss() }

            binding.rootView.setBackgroundColor(
                requireContext().getColor(R.color.grey_background))
        } else {
            binding.autostopWarningDialogKeyToContinue.text = stringProvider.tr(Translation.PRESS_ANY_KEY_TO_CONTINUE)
        }

        // This counts down 5,000 ms in 1,000 ms ticks. The shown number is truncated: 4,998 ms
        // left shows 4, so the display can start below 5.
        timer = object : CountDownTimer(5_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.warningMessage.text = stringProvider.tr(Translation.PLAYBACK_WILL_BE_AUTOMATICALLY_STOPPED_IN) + " ${millisUntilFinished / 1_000}"
            }

            override fun onFinish() {
                // Running out of time dismisses the dialog without calling reschedule.
                dismissAllowingStateLoss()
            }
        }
        timer?.start()

        // A DialogFragment already has its dialog when onCreateView runs, so the listener can be
        // attached here. Returning true consumes every key event, so no key reaches the screen
        // underneath.
        dialog?.setOnKeyListener { _, _, _ ->
            onUserDismiss()
            true
        }

        return binding.root
    }

    private fun onUserDismiss() {
        // The timer is cancelled first so that onFinish cannot dismiss the dialog a second time.
        timer?.cancel()
        autostopPlaybackManager.reschedule()
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        // Every touch event, including moves, reschedules autostop and is then passed on, so the
        // continue button still gets its click.
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            autostopPlaybackManager.reschedule()
            return super.dispatchTouchEvent(ev)
        }
    }

    override fun onDestroyView() {
        // Clearing the listener and timer stops key presses and ticks from reaching a binding
        // whose view is gone.
        dialog?.setOnKeyListener(null)
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
