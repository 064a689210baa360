/*
 * Hosts the device-deactivated dialog fragment in a container and turns screen-manager bus
 * messages into fragment transactions. The bus subscriptions are made in onCreate before the first
 * fragment is placed, and they are cleared in onDestroy. A change-screen message replaces the
 * container's content and pushes that change onto the back stack, so a later go-back message pops
 * back to the previous fragment.
 */
package cz.garrolix.androidtv.dialog.deactivated

import android.os.Bundle
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class DeviceDeactivatedActivity : Hilt_DeviceDeactivatedActivity() {

    companion object {
        private val CONTAINER_ID = R.id.fragment_container
        private const val BACKSTACK_ID = "device_deactivated_backstack"
    }

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog)
        subscribeEvents()
        supportFragmentManager.setInnerFragment(
            CONTAINER_ID,
            DeviceDeactivatedDialogFragment.newInstance()
        )
    }

    override fun onDestroy() {
        // Clearing first ends the bus callbacks before the activity and its fragment manager are
        // torn down.
        disposables.clear()
        super.onDestroy()
    }

    private fun subscribeEvents() {
        // GoBackMessage
        disposables.addAll(
            screenManagerBus.goBackMessage.subscribe {
                supportFragmentManager.popBackStackImmediate()
            },
            // ChangeScreenMessage
            screenManagerBus.changeScreenMessage.subscribe {
                // commitAllowingStateLoss keeps a message that arrives after state is saved from
                // throwing.
                supportFragmentManager.beginTransaction()
                    .replace(CONTAINER_ID, it.retrieveFragmentInstance())
                    .addToBackStack(BACKSTACK_ID)
                    .commitAllowingStateLoss()
            })
    }
}
