/*
 * Shows three login debug settings read from Preferences and, when Save is pressed, writes all
 * three back and pops the navigation back stack. Each number field is parsed with toIntOrNull, so
 * "30" is stored as 30, while "30s" or "2147483648", which exceeds the Int range, are stored as
 * null. A null setting is shown as an empty field.
 */
package cz.garrolix.androidtv.login.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.databinding.FragmentLoginDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Debug settings of the login flow, reached from the API URL screen. Save stores them and goes
 * back; an empty or non-numeric field clears its setting.
 */
@AndroidEntryPoint
class DebugConfigFragment : Hilt_DebugConfigFragment() {

    /**
     * Filled during attach by the base class, so it is ready by the time onCreateView reads it.
     */
    @Inject
    lateinit var preferences: Preferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginDebugBinding.inflate(inflater, container, false)

        // Fields are filled once, when the view is created; edits live only in the views until
        // Save is pressed.
        binding.displayPersonigoIds.isChecked = preferences.displayPersonigoIds
        binding.pinExpirationS.setText(preferences.pinExpirationS?.toString())
        binding.webPairingDelayS.setText(preferences.webPairingDelayS?.toString())

        binding.saveButton.setOnClickListener {
            preferences.displayPersonigoIds = binding.displayPersonigoIds.isChecked
            preferences.pinExpirationS = binding.pinExpirationS.text.toString().toIntOrNull()
            preferences.webPairingDelayS = binding.webPairingDelayS.text.toString().toIntOrNull()
            // All three values are written before leaving, so the destination below this one finds
            // them already stored.
            findNavController().popBackStack()
        }

        return binding.root
    }
}
