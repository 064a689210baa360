package cz.garrolix.androidtv.channel.sort

import cz.garrolix.android.common.rx.RxBusEmptyMessage
import cz.garrolix.android.common.rx.RxBusMessage
import cz.garrolix.android.entities.playbase.Channel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Messages of the channel sort screens: which channel is being moved, and the sort to confirm
 * before leaving.
 */
@Singleton
class ChannelSortBus @Inject constructor() {

    val movingActivatedMessage = RxBusMessage<Channel>()

    val movingDeactivatedMessage = RxBusEmptyMessage()

    val goToQuestionDialogMessage = RxBusMessage<ChannelSortRequestData>()
}
