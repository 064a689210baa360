/*
 * Read-only view of the last value posted on PinBus's unlock message, offered to Java as
 * pinUnlocked().
 */
package cz.garrolix.android.common.util

import dagger.Reusable
import javax.inject.Inject

@Reusable
class PinInfo @Inject constructor(private val pinBus: PinBus) {

    val isPinUnlocked: Boolean get() = pinBus.pinUnlockedEvent.value

    @JvmName("pinUnlocked")
    fun isPinUnlocked(): Boolean = isPinUnlocked
}
