/*
 * Turns remote key presses on the EPG screen into calendar triggers. onKeyDown publishes each
 * ACTION_DOWN event and opens the calendar on the X key or on a long center-key hold. It also
 * consumes left/right presses that come too quickly by returning true. startObservingHints must be
 * called before the hint can appear: it watches the published events for three same-direction
 * horizontal presses. Hold detection keeps state between calls, so every key event must pass
 * through onKeyDown in order.
 */
package cz.garrolix.androidtv.epg

import android.view.KeyEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.util.StandardKeyCode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class EpgKeyHandler(private val disposables: CompositeDisposable,
                    private val showCalendar: () -> Unit,
                    private val showCalendarHint: () -> Unit) {

    companion object {
        private const val MIN_DPAD_LONG_PRESS_DISPLAY_DURATION_MS = 500L // minimum duration needed to display the calendar via long center key press
        private const val MAX_HINT_DURATION_MS = 3000L                   // maximum duration in which the user needs to press 3 keys to trigger the calendar hint
        private const val MIN_PRESS_INTERVAL_MS = 100L                   // minimum interval between two left/right key presses
    }

    private class KeyInfo(val code: StandardKeyCode, val event: KeyEvent)

    private val keyPublishSubject: PublishSubject<KeyInfo> = PublishSubject.create()

    private var firstHorizontalKeyPushTime: DateTime? = DateTime()
    private var lastKeyPressedTime: DateTime? = null
    private var lastKeyEvent: KeyEvent? = null
    /**
     * Compared with the hold start so that one hold opens the calendar at most once.
     */
    private var lastCalendarDisplayTimeMs: Long = 0

    fun onKeyDown(code: Int, keyEvent: KeyEvent): Boolean {
        val keyCode = KeyCode.from(code)

        if (keyEvent.action == KeyEvent.ACTION_DOWN) keyPublishSubject.onNext(KeyInfo(keyCode, keyEvent))

        if (code == 52) { // X key
            showCalendar()
            return true
        }

        // A held key repeats ACTION_DOWN with the same key code and downTime as the previous
        // event. The middle branch uses this to detect a center-key hold, and any other event ends
        // the hold.
        if (lastKeyEvent == null) {
            firstHorizontalKeyPushTime = null
        } else if (keyCode.isCenter() && keyEvent.keyCode == lastKeyEvent!!.keyCode && keyEvent.downTime == lastKeyEvent!!.downTime &&
                lastKeyEvent!!.action == KeyEvent.ACTION_DOWN && keyEvent.action == KeyEvent.ACTION_DOWN) { // this condition is triggered when the key is down and held
            if (firstHorizontalKeyPushTime != null) {
                val timeSinceFirstHorizontalKeyPush = DateTime.now().millis - firstHorizontalKeyPushTime!!.millis
                // Example: the hold start is stored at 1000 ms and a repeat arrives at 1600 ms,
                // giving 600 > 500 and 0 < 1000. The calendar opens, and the new display time of
                // 1600 blocks later repeats of this hold.
                if (timeSinceFirstHorizontalKeyPush > MIN_DPAD_LONG_PRESS_DISPLAY_DURATION_MS &&
                        lastCalendarDisplayTimeMs < firstHorizontalKeyPushTime!!.millis) {
                    lastCalendarDisplayTimeMs = System.currentTimeMillis()
                    showCalendar()
                }
            } else {
                firstHorizontalKeyPushTime = DateTime.now()
            }
        } else {
            firstHorizontalKeyPushTime = null
        }

        lastKeyEvent = keyEvent

        // A press within MIN_PRESS_INTERVAL_MS of the stored time is consumed and the stored time
        // is restored, so the consumed press does not move the reference point.
        if (keyCode.isLeft() || keyCode.isRight()) {
            val previousKeyPressedTime = lastKeyPressedTime
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                lastKeyPressedTime = DateTime.now()
            }
            if (lastKeyPressedTime != null) {
                val timeFromPreviousKeyPress = DateTime.now().minus(lastKeyPressedTime!!.millis).millis
                if (timeFromPreviousKeyPress < MIN_PRESS_INTERVAL_MS) {
                    lastKeyPressedTime = previousKeyPressedTime
                    return true
                }
            }
            lastKeyPressedTime = DateTime.now()
        }

        return false
    }

    fun startObservingHints() {
        // buffer(3, 1) emits each overlapping window of three consecutive events, key repeats
        // included. The filters keep windows whose keys are all left or all right and whose event
        // times span at most MAX_HINT_DURATION_MS.
        Rx.subscribeObservable(keyPublishSubject.buffer(3, 1)
                        .filter { keyInfoList -> !keyInfoList.any { !it.code.isLeft() } || !keyInfoList.any { !it.code.isRight() } }
                        .filter { keyInfoList -> keyInfoList.last().event.eventTime - keyInfoList.first().event.eventTime <= MAX_HINT_DURATION_MS },
                { showCalendarHint() },
                disposables = disposables)
    }
}
