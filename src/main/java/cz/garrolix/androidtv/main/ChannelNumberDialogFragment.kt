/*
 * Shows a dialog for typing a channel number on the remote, starting from a first digit passed in
 * by newInstance, and hands the result to onChannelNumberSet after a pause. onResume and each
 * digit, centre or backspace key go through onComplete, which cancels the pending job and starts a
 * new delayed one. As a result, only the last timer reports the number and dismisses the dialog.
 * The binding and onCompleteJob are the state shared between the key listener and that timer.
 */
package cz.garrolix.androidtv.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.repository.service.UserServiceUtil
import cz.garrolix.android.repository.service.getMaxChannelDigits
import cz.garrolix.androidtv.databinding.FragmentChannelNumberDialogBinding
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelNumberDialogFragment: Hilt_ChannelNumberDialogFragment() {

    @Inject
    lateinit var userServiceUtil: UserServiceUtil

    /**
     * Nullable so the delayed job can read it safely.
     */
    private var binding: FragmentChannelNumberDialogBinding? = null
    /**
     * Set by the caller; it is given the parsed number only when the input holds digits.
     */
    var onChannelNumberSet: ((channelNumber: Int) -> Unit)? = null
    /**
     * The single pending report; it is replaced on every key so older timers never fire.
     */
    private var onCompleteJob: Job? = null

    companion object {

        private const val ARG_FIRST_NUMBER = "arg_first_number"

        private const val DELAY_AFTER_BUTTON_PRESS_MS = 2000L
        private const val DELAY_AFTER_THIRD_DIGIT_MS = 500L

        fun newInstance(firstNumber: Int) =
            ChannelNumberDialogFragment().apply {
                arguments = bundleOf(
                    ARG_FIRST_NUMBER to firstNumber
                )
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChannelNumberDialogBinding.inflate(inflater, container, false)
        this.binding = binding

        val maxInputDigits = userServiceUtil.getMaxChannelDigits()
        // `+=` keeps any filters already on the view and caps the text at the user's channel digit
        // count.
        binding.input.filters += InputFilter.LengthFilter(maxInputDigits)

        // The first digit goes in with append, so the cursor sits after it and later digits follow
        // it.
        binding.input.append("${arguments?.getInt(ARG_FIRST_NUMBER)}")
        // Only ACTION_DOWN is handled; key-up events return false and pass through.
        binding.input.setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    onKeyPressed(binding, keyCode)
                }
                else -> false
            }
        }

        dialog?.window?.let { window ->
            // keep the soft keyboard hidden
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Starts the first 2 s countdown, so a single digit is reported even if nothing else is
        // pressed.
        onComplete(DELAY_AFTER_BUTTON_PRESS_MS)
    }

    /**
     * @return whether the event was consumed
     */
    private fun onKeyPressed(binding: FragmentChannelNumberDialogBinding, keyCode: Int): Boolean {
        when {
            KeyCode.from(keyCode).isNumber() -> {
                // Digit key codes are consecutive from KEYCODE_0, so KEYCODE_5 gives 5; "1" plus
                // that becomes "15".
                val text = binding.input.text.toString() + (keyCode - KeyEvent.KEYCODE_0)
                binding.input.setText(text)
                val inputLength = text.length
                // setText passes through the LengthFilter, but this local text does not, so with 3
                // digits allowed, "123" plus 4 is 4 long and leaves the running timer alone.
                if (inputLength <= userServiceUtil.getMaxChannelDigits()) {
                    // Filling the last allowed digit shortens the wait, e.g. "12" plus 3 with a
                    // limit of 3 reports after 500 ms.
                    val delay = if (inputLength == userServiceUtil.getMaxChannelDigits()) {
                        DELAY_AFTER_THIRD_DIGIT_MS
                    } else {
                        DELAY_AFTER_BUTTON_PRESS_MS
                    }
                    onComplete(delay)
                }
            }
            KeyCode.from(keyCode).isCenter() -> onComplete()
            // The key is consumed here and only restarts the 2 s wait.
            KeyCode.from(keyCode).isBackspace() -> onComplete(DELAY_AFTER_BUTTON_PRESS_MS)
            else -> return false
        }
        return true
    }

    /**
     * A null delay means 0, so the centre key reports at once.
     */
    private fun onComplete(nextDelay: Long? = null) {
        onCompleteJob?.cancel()
        // lifecycleScope cancels the job when the fragment is destroyed.
        onCompleteJob = lifecycleScope.launch {
            delay(nextDelay ?: 0)
            binding?.input?.text?.toString()?.toIntOrNull()?.let {
                onChannelNumberSet?.invoke(it)
            }
            // The dialog is dismissed only if it is still showing; loss of saved state is
            // accepted.
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        }
    }
}
