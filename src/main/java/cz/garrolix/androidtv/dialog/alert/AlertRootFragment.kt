/*
 * Root alert fragment that inflates its layout and, when SCREENSHOT holds a bitmap, draws it as
 * the background. It takes back-key presses from the activity and passes them to the AlertFragment
 * shown first in its nested nav host. newInstance stores the AlertData under ALERT_ARG.
 */
package cz.garrolix.androidtv.dialog.alert

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentAlertRootBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertRootFragment @Deprecated("Use newInstance.")
constructor() : Hilt_AlertRootFragment(), OnKeyDownFragmentListener {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAlertRootBinding.inflate(inflater, container, false)

        // SCREENSHOT can be null, and then the layout keeps its own background.
        SCREENSHOT?.let {
            binding.root.setBitmapBackground(it)
        }

        return binding.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // All three conditions must hold. Back key-up events, other keys and presses before
        // STARTED fall through to the default handling.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                && KeyCode.from(keyCode).isBack() && event.action == KeyEvent.ACTION_DOWN
        ) {
            // Hand the back press to the alert shown inside the nav host
            (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                    ?.childFragmentManager
                    ?.fragments
                    ?.firstOrNull()
                    ?.let { it as? AlertFragment }
                    ?.onBackPressed()

            // The press counts as handled even when no AlertFragment is found in the nav host, so
            // back never reaches the default handling while this fragment is started.
            return true
        }

        // The qualified super is needed to call the interface's default implementation of
        // onKeyDown.
        return super<OnKeyDownFragmentListener>.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Any code reading the AlertData from this fragment's arguments must use this exact key.
         */
        const val ALERT_ARG = "alert_dialog.arg.alert"

        fun newInstance(alert: AlertData) = AlertRootFragment().apply {
            arguments = bundleOf(ALERT_ARG to alert)
        }
    }
}
