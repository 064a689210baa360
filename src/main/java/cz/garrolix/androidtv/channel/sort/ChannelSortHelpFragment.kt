/*
 * Shows the channel-sort help as a full-screen dialog with a heading, three step texts and a back
 * button, all filled from translations. onCreateView inflates the binding, places the SCREENSHOT
 * bitmap behind it when one is set, and wires the back button. onViewCreated then sets the texts.
 * onCreateDialog makes the window background transparent, and onStart stretches the window to the
 * parent's size, so the layout's own background is all that shows.
 */
package cz.garrolix.androidtv.channel.sort

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonView
import cz.garrolix.androidtv.databinding.FragmentChannelSortHelpBinding
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelSortHelpFragment : Hilt_ChannelSortHelpFragment() {

    /**
     * Set in onCreateView; onViewCreated returns early if it is still null.
     */
    private var binding: FragmentChannelSortHelpBinding? = null

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChannelSortHelpBinding.inflate(inflater, container, false)

        // When SCREENSHOT is null, the layout keeps its own background.
        SCREENSHOT?.let {
            binding!!.root.setBitmapBackground(it)
        }

        setupBackButton(binding!!.backButton)

        return binding!!.root
    }

    private fun setupBackButton(backButtonView: RectangleButtonView) {
        backButtonView.bind(RectangleButton.Static(Translation.BACK, null, true))
        backButtonView.transformToCenteredText()
        // The center (OK) key closes the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (KeyCode.from(keyCode).isCenter()) {
                dismiss()
                return@setOnKeyListener true
            }
            // Returning false leaves every other key, Back included, to the dialog's default
            // handling.
            return@setOnKeyListener false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.step1.text = tr(stringProvider, Translation.CHANNEL_SORT_HELP_STEP1)
        binding.step2.text = tr(stringProvider, Translation.CHANNEL_SORT_HELP_STEP2)
        binding.step3.text = tr(stringProvider, Translation.CHANNEL_SORT_HELP_STEP3)
        binding.heading.text = tr(stringProvider, Translation.CHANNEL_SORT_HELP_HEADING)
        binding.backButton.text = tr(stringProvider, Translation.BACK)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A transparent window lets the bitmap background fill the view without a window frame
            // around it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists, so the window fills the screen instead of wrapping
        // its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
