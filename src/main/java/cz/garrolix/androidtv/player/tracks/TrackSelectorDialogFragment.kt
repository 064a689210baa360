/*
 * Shows a themed dialog holding two child track lists, one for subtitles and one for audio, each
 * placed in its own container of the inflated layout. The dialog owns a TrackSelectorViewModel and
 * listens for its events: closeScreenEvent dismisses the dialog, and a D-pad down press while the
 * back button has focus fires resetFocusEvent. The binding exists only between onCreateView and
 * onDestroyView, and the key listener checks for that.
 */
package cz.garrolix.androidtv.player.tracks

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentTrackSelectorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackSelectorDialogFragment : Hilt_TrackSelectorDialogFragment() {

    /**
     * Null before onCreateView and after onDestroyView; the key listener returns false when it is
     * null.
     */
    private var binding: FragmentTrackSelectorBinding? = null
    private val viewModel by viewModels<TrackSelectorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so onCreate is the place for it.
        setStyle(STYLE_NORMAL, R.style.ThemeStvApp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrackSelectorBinding.inflate(inflater, container, false)
        // Each list is created with its own TrackSelectorType and put into its own container.
        childFragmentManager.setInnerFragment(R.id.fragmentTrackContainerSubtitles, TrackFragment.newInstance(TrackSelectorType.SUBTITLES))
        childFragmentManager.setInnerFragment(R.id.fragmentTrackContainerAudio, TrackFragment.newInstance(TrackSelectorType.AUDIO))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.fragmentTrackContainerBack?.setOnClickListener {
            dialog?.dismiss()
        }

        // pressing down while the back button is focused requests a focus reset
        dialog?.setOnKeyListener { _, _, event ->
            val binding = binding ?: return@setOnKeyListener false
            // The listener always returns false, so the key still moves focus as usual and the
            // reset event is only a side signal.
            if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && binding.fragmentTrackContainerBack.isFocused)
                viewModel.resetFocusEvent.call()
            return@setOnKeyListener false
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.closeScreenEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so a key event arriving after this finds no binding.
        binding = null
        super.onDestroyView()
    }
}
