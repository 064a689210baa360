package cz.garrolix.androidtv.component.button

import cz.garrolix.androidtv.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import reactivecircus.flowbinding.common.checkMainThread

private const val LONG_PRESS_DELAY_MS = 4000L
private const val PROGRESS_MAX_RANGE = 10000

/**
 * Must be collected on the main thread, and the view holds one listener, so a newer collector
 * replaces an earlier one.
 */
fun RectangleButtonView.veryLongClicks(): Flow<Unit> = callbackFlow {
    checkMainThread()
    longPressListener = {
        trySend(Unit)
    }
    awaitClose {
        longPressListener = null
    }
}

private fun RectangleButtonView.startDotAnimation(colorId: Int = R.color.white) {
    // Stopping first lets a running animation restart with the new colour.
    dots.stopAnimation()
    dots.setDotsColorRes(colorId)
    dots.startAnimation()
    setFrozen(true)
}

private fun RectangleButtonView.stopDotAnimation() {
    setFrozen(false)
    dots.stopAnimation()
}

fun RectangleButtonView.startDotAnimationAndDisableButton(colorId: Int = R.color.white) {
    startDotAnimation(colorId)
    // Focus is removed as well, and stopDotAnimation does not give it back.
    isFocusable = false
    setFrozen(true)
}

fun RectangleButtonView.startOrStopDotAnimation(start: Boolean, colorId: Int = R.color.white) {
    if (start) {
        startDotAnimation(colorId)
    } else {
        stopDotAnimation()
    }
}
