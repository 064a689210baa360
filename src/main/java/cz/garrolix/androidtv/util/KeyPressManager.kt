package cz.garrolix.androidtv.util

import android.os.Looper
import android.view.KeyEvent
import cz.garrolix.androidtv.channel.list.scroll.KeyUpHandler

/**
 * A manager which invokes a [Callback] based on key-down and key-up events for you.
 * It also takes care of cleaning up artifacts created by the False-Down-Up remote sequence,
 * Up-Up artifact and Multiple-Down artifacts.
 *
 * False-Down-Up artifact is a sequence of False-Down as the first event when key is
 * initially pressed and then process: Down-Up-Down-Up.
 *
 * Up-Up artifact is just a false Up event followed by normal Up event.
 *
 * Multiple-Down artifact is the false Down event followed by another Down event.
 *
 *
 * You can use this manager in your standard fragment by simply calling:
 * ```
 *      fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
 *          return keyPressManager.onKeyPressed(event)
 *      }
 *      fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
 *          return keyPressManager.onKeyPressed(event)
 *      }
 * ```
 * This manager timestamps the press itself based on system time. Use the press time passed
 * to the callbacks rather than computing it yourself.
 *
 */
class KeyPressManager {

    /**
     * Only key-down and key-up are modelled; any other KeyEvent action makes fromKeyEventAction
     * throw, and that exception reaches the caller of onKeyPressed.
     */
    enum class Action {
        UP,
        DOWN;

        companion object {
            @JvmStatic
            fun fromKeyEventAction(action: Int): Action {
                return when (action) {
                    KeyEvent.ACTION_DOWN -> DOWN
                    KeyEvent.ACTION_UP -> UP
                    else -> throw IllegalArgumentException("Unsupported action")
                }
            }
        }
    }

    /**
     * An interception flag enumeration which helps the manager decide
     * whether to continue key processing or not.
     */
    enum class Interception(val interceptFlag: Boolean, val consumeFlag: Boolean) {
        DONT_INTERCEPT(false, false),
        INTERCEPT_AND_CONSUME(true, true),
        INTERCEPT_AND_DONT_CONSUME(true, false)
    }

    interface Callback {
        /**
         * Called on every valid key down event.
         */
        fun onKeyDown(action: Action, keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {}

        /**
         * Called on the first key up event after the last down event happened.
         */
        fun onKeyUp(action: Action, keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {}

        /**
         * Called once per press when the key is held longer than the long-press threshold.
         */
        fun onLongKeyPress(keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {}

        /**
         * Called right after [onKeyUp] when no long press was reported for this press.
         */
        fun onShortKeyPress(keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {}

        /**
         * Called when [shouldIntercept] requested interception of the event.
         */
        fun onIntercept(action: Action, keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {}

        /**
         * Called first for every event, before the manager processes it.
         * It allows you to programatically override the manager behavior and implement a
         * different handling of a certain key-code or swap key-codes altogether.
         */
        fun shouldIntercept(action: Action, keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?): Interception {
            return Interception.DONT_INTERCEPT
        }

        /**
         * Requests the manager for the final event consumption result.
         */
        fun shouldConsume(action: Action, keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?): Boolean {
            return false
        }

        /**
         * If pressing is not sequential and the key code changes, this is called
         * and you must reset yourself.
         */
        fun onKeyChanged(action: Action, keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {}
    }

    /**
     * Defaults to a no-op callback. When set to null, nothing is intercepted, no callbacks fire
     * and every event returns false.
     */
    var callback: Callback? = object : Callback {}

    /**
     * Stays true from the first long-press report until the next key-up is reported, so each press
     * yields at most one long press.
     */
    private var wasLongPressSent: Boolean = false

    private var lastKeyDown: StandardKeyCode? = null

    /**
     * Compared against an incoming key-up to spot one that arrives too soon after a down.
     */
    private var lastKeyDownTimeMs: Long? = null

    /**
     * Set only on the first down of a press and cleared when its key-up is reported, so repeated
     * downs measure from the initial press.
     */
    private var pressStartMs: Long? = null

    private var lastKeyUpTimeMs: Long? = null

    private val missingKeyUpHandler = KeyUpHandler(Looper.getMainLooper())

    /**
     * Returns the press time (duration) in milliseconds.
     */
    private fun computePressTime(now: Long) = now - (pressStartMs ?: now)

    fun onKeyPressed(keyEvent: KeyEvent, payload: Any? = null): Boolean {
        return onKeyPressed(keyEvent.action, keyEvent.keyCode, payload)
    }

    fun onKeyPressed(action: Int, keyCode: Int, payload: Any? = null): Boolean {
        return onKeyPressed(
            Action.fromKeyEventAction(action),
            KeyCode.from(keyCode),
            payload
        )
    }

    /**
     * This method handles the local decisions on the key behavior defined by the [callback] into
     * higher level callbacks documented in [Callback].
     *
     * If you are using key-code interception, please provide the intercepted key-code. The flag
     * [isSimulated] should be set to true in such case to override the timing violation.
     *
     * Returns whether the event should be consumed, as decided by the [callback].
     */
    fun onKeyPressed(action: Action, keyCode: StandardKeyCode, payload: Any? = null, isSimulated: Boolean = false): Boolean {
        // Taken once, so every callback for this event sees the same press time.
        val now = System.currentTimeMillis()
        // Interception returns before the key-change check and before the pending key-up is
        // cancelled, so an intercepted event leaves the press state untouched.
        val shouldIntercept = callback?.shouldIntercept(action, keyCode, computePressTime(now), payload)
        if (shouldIntercept?.interceptFlag == true) {
            callback?.onIntercept(action, keyCode, computePressTime(now), payload)
            return shouldIntercept.consumeFlag
        }

        val lastKeyDownSnapshot = lastKeyDown
        // The key code differs from the last down, so the old press's state is dropped before this
        // event is handled.
        if (lastKeyDownSnapshot != null && lastKeyDownSnapshot != keyCode) {
            handleKeyChange(action, keyCode, now, payload)
        }

        // Always cancel the early execution if we received *any* key event.
        missingKeyUpHandler.remove()

        return when (action) {
            Action.DOWN -> handleKeyDown(keyCode, now, payload)
            Action.UP -> handleKeyUp(keyCode, now, payload, isSimulated)
        }
    }

    /**
     * Schedules a simulated key-up after [POST_DELAYED_MS], unless another key event
     * cancels it first.
     */
    private fun postDelayedKeyUp(keyCode: StandardKeyCode, payload: Any?) {
        // The handler is bound to the main looper, so the simulated key-up runs on the main
        // thread.
        missingKeyUpHandler.postDelayed({
            // Simulated, so the duplicate key-up check is skipped.
            onKeyPressed(Action.UP, keyCode, payload, true)
        }, POST_DELAYED_MS)
    }

    private fun handleKeyChange(action: Action, keyCode: StandardKeyCode, now: Long, payload: Any?) {
        lastKeyDown = null
        lastKeyDownTimeMs = null
        lastKeyUpTimeMs = null
        pressStartMs = null

        // pressStartMs was cleared just above, so the press time passed here is always 0.
        callback?.onKeyChanged(action, keyCode, computePressTime(now), payload)

        // Run the pending delayed key-up right away.
        missingKeyUpHandler.invokeCallback()
    }

    private fun handleKeyDown(keyCode: StandardKeyCode, now: Long, payload: Any?): Boolean {
        lastKeyDown = keyCode
        lastKeyDownTimeMs = now

        if (pressStartMs == null) {
            pressStartMs = now
        }

        // The first down has a press time of 0 and schedules nothing. Each repeat down schedules a
        // key-up that the next event cancels, so if repeats stop without an up, the press ends 130
        // ms later.
        if (computePressTime(now) > 0) {
            // We've received a ACTION_DOWN event *after* the very first (zero-sensitive) ACTION_DOWN event.
            // Schedule a key-up in case the matching up event never arrives.
            postDelayedKeyUp(keyCode, payload)
        }

        callback?.onKeyDown(Action.DOWN, keyCode, computePressTime(now), payload)

        // The long press fires on the first repeat down past 1000 ms. With downs every 50 ms, it
        // fires at the down at 1050 ms.
        if (!wasLongPressSent && computePressTime(now) > LONG_PRESS_DIVIDER) {
            // Long KeyDown press.
            wasLongPressSent = true
            callback?.onLongKeyPress(keyCode, computePressTime(now), payload)
        }

        // Without a callback the event is not consumed.
        return callback?.shouldConsume(Action.DOWN, keyCode, computePressTime(now), payload) ?: false
    }

    private fun handleKeyUp(keyCode: StandardKeyCode, now: Long, payload: Any?, isSimulated: Boolean): Boolean {
        missingKeyUpHandler.remove()

        // If the last key down happened way too close before a key up,
        // we try to run this at a later time again via postDelayed.
        val lastKeyDownTimeSnapshot = lastKeyDownTimeMs
        // An up within 25 ms of the last down may belong to the Down-Up-Down-Up artifact. It is
        // deferred by 130 ms, and a following down cancels it. It is always reported as consumed,
        // whatever the callback decides.
        if (lastKeyDownTimeSnapshot != null && now - lastKeyDownTimeSnapshot < GREEDY_DUPLICATE_TIMEOUT) {
            lastKeyUpTimeMs = now
            postDelayedKeyUp(keyCode, payload)
            return true
        }

        // If the last KeyUp happened not very long ago (and the event is not simulated), we've
        // got another *false* up following the true up, so it is post-delayed as well.
        val lastKeyUpTimeSnapshot = lastKeyUpTimeMs
        // Example: an up reported at 1000 ms followed by another up at 1080 ms is deferred to 1210
        // ms. A simulated up skips this check so that a deferred up can complete.
        if (lastKeyUpTimeSnapshot != null && !isSimulated && now - lastKeyUpTimeSnapshot < DUPLICATE_TIMEOUT_INTERVAL) {
            lastKeyUpTimeMs = now
            postDelayedKeyUp(keyCode, payload)
            return true
        }

        // Recorded before the callbacks run, so a further up within 130 ms counts as a duplicate.
        lastKeyUpTimeMs = now

        // Computed once, so onKeyUp, onShortKeyPress and shouldConsume all receive the same
        // duration.
        val timePressed = computePressTime(now)
        callback?.onKeyUp(Action.UP, keyCode, timePressed, payload)
        if (!wasLongPressSent) {
            callback?.onShortKeyPress(keyCode, timePressed, payload)
        }

        // Reset only after the callbacks, so they still see this press's start and long-press
        // state.
        pressStartMs = null
        wasLongPressSent = false

        return callback?.shouldConsume(Action.UP, keyCode, timePressed, payload) ?: false
    }

    /**
     * A callback which forwards only short and long key presses to the given functions.
     *
     *
     * There is a difference between short and long key press. Long press triggers
     * two separate callbacks: [Callback.onLongKeyPress] and [Callback.onKeyUp] which
     * are called both in the given order.
     *
     *
     * Meanwhile short click triggers [Callback.onKeyUp] followed by
     * [Callback.onShortKeyPress]. If the key press is long and the
     * threshold is passed, the short key press is omitted and long key press is triggered.
     */
    open class SimpleLongKeyPressCallback(
        val onShortKeyPress: (key: StandardKeyCode, timeMs: Long) -> Unit,
        val onLongKeyPress: (key: StandardKeyCode, timeMs: Long) -> Unit
    ) : Callback {

        override fun onShortKeyPress(keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {
            onShortKeyPress.invoke(keyCode, pressTimeMs)
        }

        override fun onLongKeyPress(keyCode: StandardKeyCode, pressTimeMs: Long, payload: Any?) {
            onLongKeyPress.invoke(keyCode, pressTimeMs)
        }
    }

    companion object {
        /**
         * All values are in milliseconds.
         */
        private const val LONG_PRESS_DIVIDER = 1000
        private const val GREEDY_DUPLICATE_TIMEOUT = 25
        private const val DUPLICATE_TIMEOUT_INTERVAL = 130
        private const val POST_DELAYED_MS = 130L
    }
}
