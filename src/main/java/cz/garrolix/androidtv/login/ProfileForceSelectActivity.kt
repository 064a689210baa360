/*
 * Hosts the profile root fragment in a dialog-layout activity and shows simple messages posted on
 * the main Rx bus while the activity lives. Key presses go to the hosted fragment before the
 * activity. The bus subscription is made in onCreate after the fragment is placed and is cleared
 * in onDestroy.
 */
package cz.garrolix.androidtv.login

import android.os.Bundle
import android.view.KeyEvent

import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.rx.plusAssign
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.profile.root.ProfileRootFragment
import cz.garrolix.androidtv.util.KeyCode

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@AndroidEntryPoint
class ProfileForceSelectActivity : Hilt_ProfileForceSelectActivity() {

    @Inject
    lateinit var mainBus: MainRxBus

    /**
     * Holds the bus subscription so onDestroy can drop it and the handler stops referencing this
     * activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog)
        supportFragmentManager.setInnerFragment(R.id.fragment_container, ProfileRootFragment())
        subscribeToEventBuses()
    }

    private fun subscribeToEventBuses() {
        disposables += mainBus.showSimpleMessage.subscribe {
            SimpleMessage.display(this, it.type, it.message)
        }

    }

    /**
     * The fragment's own onKeyDown gets the first chance, then channel up/down keys as mapped by
     * KeyCode. Default handling runs only if neither consumes the key or the fragment does not
     * implement the listener.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if(fragment is OnKeyDownFragmentListener) {
            if (fragment.onKeyDown(keyCode, event)) {
                return true
            }

            val code = KeyCode.from(keyCode)
            if (code.isChannelChange && fragment.onChannelUpDownPressed(code.isUp)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the held subscriptions but leaves the container usable.
        disposables.clear()
    }
}
