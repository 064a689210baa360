package cz.garrolix.android.common.util

import cz.garrolix.android.common.rx.RxBusMessage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether the parental PIN is unlocked; it starts locked.
 */
@Singleton
class PinBus @Inject constructor() {
    val pinUnlockedEvent = PinUnlockedMessage()

    class PinUnlockedMessage : RxBusMessage<Boolean>() {
        /**
         * The last posted value; updated before any other subscriber hears of it.
         */
        var value: Boolean = false
            private set

        init {
            subscribe { value = it }
        }
    }
}
