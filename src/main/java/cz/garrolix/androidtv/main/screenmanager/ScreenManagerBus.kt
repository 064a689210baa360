package cz.garrolix.androidtv.main.screenmanager

import cz.garrolix.android.common.rx.RxBusEmptyMessage
import cz.garrolix.android.common.rx.RxBusMessage
import cz.garrolix.androidtv.main.menu.MenuSection
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Screen navigation requests, posted by screens and view models and carried out by MainActivity
 * (screen changes, back, home, activity replacement) and the menu (section changes).
 */
@Singleton
class ScreenManagerBus @Inject constructor() {

    val changeScreenMessage = RxBusMessage<Screen<*>>()
    val goBackMessage = RxBusEmptyMessage()
    val goHomeMessage = RxBusEmptyMessage()
    val exitAttemptMessage = RxBusEmptyMessage()
    val replaceActivityMessage = RxBusMessage<ReplaceActivityData>()
    val showStreamContainerMessage = RxBusMessage<Boolean>()
    val changeMenuSectionMessage = RxBusMessage<MenuSection>()
    val changeMenuSectionTypeMessage = RxBusMessage<MenuSection.Type>()
}
