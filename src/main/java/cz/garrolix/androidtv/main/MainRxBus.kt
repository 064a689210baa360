/*
 * Hilt provides one shared instance that exposes named message channels. Channels built from
 * RxBusMessage carry a typed payload, while those built from RxBusEmptyMessage only signal that
 * something happened.
 */
package cz.garrolix.androidtv.main

import cz.garrolix.android.common.rx.RxBusEmptyMessage
import cz.garrolix.android.common.rx.RxBusMessage
import cz.garrolix.androidtv.message.SimpleMessage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRxBus @Inject constructor() {

    val pipModeMessage = RxBusMessage<Boolean>()

    val debugModeEnabledMessage = RxBusEmptyMessage()
    val wakeLockMessage = RxBusMessage<Boolean>()

    val showSimpleMessage = RxBusMessage<SimpleMessage.Params>()

    val closeUpdateAvailableScreenMessage = RxBusEmptyMessage()

    val exitAppMessage = RxBusEmptyMessage()
    val numberPressedMessage = RxBusMessage<Int>()
    val channelOrderUpdated = RxBusEmptyMessage()
}
