/*
 * Hosts a nested navigation graph and passes key presses from the activity into it. onKeyDown
 * first offers the key to the fragment shown in the nested host. Channel up/down keys then go to
 * that fragment's onChannelUpDownPressed. Only if neither consumes the key is Back handled here,
 * as a pop of the nested back stack while this fragment is at least started.
 */
package cz.garrolix.androidtv.profile.root

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentProfileRootBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.util.KeyCode

class ProfileRootFragment : Fragment(), OnKeyDownFragmentListener {

    private val navController by lazy(LazyThreadSafetyMode.NONE) {
        (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentProfileRootBinding.inflate(inflater, container, false).root

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val key = KeyCode.from(keyCode)
        // The nested host's own fragment manager holds the visible destination, which is taken as
        // the first entry; a missing host or an empty list yields null, and delegation is skipped.
        val currentFragment =
            childFragmentManager
                .findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager
                ?.fragments
                ?.getOrNull(0)
        if (currentFragment is OnKeyDownFragmentListener) {
            if (currentFragment.onKeyDown(keyCode, event)) return true
            if (key.isChannelChange() && currentFragment.onChannelUpDownPressed(key.isUp())) return true
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && key.isBack()) {
            // Returns false when the nested back stack has nothing to pop, so the caller can
            // handle Back itself.
            return navController.popBackStack()
        }
        return super.onKeyDown(keyCode, event)
    }
}
