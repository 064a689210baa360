/*
 * Drives a channel-by-program guide made of four RecyclerViews. Keys scroll topList and leftList,
 * and their scroll listeners copy each move onto bottomList and rightList. The listeners also turn
 * the new offsets into the selected channel and program, which they report to the controller.
 * Remote key events reach a key listener on root and are grouped into down/up runs: a down starts
 * a timed smooth scroll, and an up snaps to the next row or column. onLoaded must run after
 * topList has its adapter, and cleanup removes the listeners, pending posts and the controller.
 */
package cz.garrolix.androidtv.channel.list.scroll

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.list.item.MiddleActionSource
import cz.garrolix.androidtv.util.KeyCode
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Keeps the channel list grid scrolled in sync and turns remote key presses into scrolls,
 * flings, page changes and channel/program changes.
 *
 * Key up events that do not arrive (or arrive too early) are simulated after a short delay
 * (KEY_DELAY_BETWEEN_UPS_MS) via [KeyUpHandler]. A new key event cancels the pending one.
 */

class ChannelListScrollManager(
    context: Context,
    private var controller: ChannelListScrollManagerController?,
    private val root: View,
    private val topList: RecyclerView,
    private val bottomList: RecyclerView,
    private val leftList: RecyclerView,
    private val rightList: RecyclerView
) {
    companion object {
        private const val INITIAL_ADAPTER_POSITION_COEFFICIENT = 350000

        /**
         * Horizontal pixels per left/right key down; unlike the vertical step it is never
         * multiplied by the hold-time speed factor.
         */
        private const val SCROLL_SPEED_X = 400

        /**
         * Vertical pixels per up/down key down, multiplied by 1, 2 or 8 in
         * getScrollSpeedMultiplier depending on how long the key has been held.
         */
        private const val SCROLL_SPEED_Y = 100

        /**
         * A key up within this many ms of the last down is postponed instead of handled.
         */
        private const val KEY_LEAST_ALLOWED_UP_AFTER_DOWN_MS = 25L
        private const val KEY_DELAY_TRIGGERING_UP_AFTER_DOWN_MS = 130L
        /**
         * Delay of every simulated or postponed key up, and also the minimum gap between two real
         * ups.
         */
        private const val KEY_DELAY_BETWEEN_UPS_MS = 130L

        /**
         * Minimum gap between page jumps while a channel up/down key is held; a handled key up
         * clears the timer.
         */
        private const val PAGINATION_DELAY_BETWEEN_PAGES_MS = 500L

        private const val POSITION_CHANGE_MATH_THRESHOLD = 0.1
        /**
         * Delay before the key listener is attached after root gains focus.
         */
        private const val KEY_PRESS_LISTENER_SETUP_DELAY_MS = 250L

    }

    private val channelListH = context.resources.getDimensionPixelSize(
            R.dimen.channel_list_channel_list_height)
    private val programW = context.resources.getDimensionPixelSize(R.dimen.channel_list_program_width)
    private val channelH = context.resources.getDimensionPixelSize(R.dimen.channel_list_channel_height)

    /**
     * Pixels of the partly visible row: with a 500 px list and 120 px rows this is 20,
     * fullyVisibleChannelCount is 4 and visibleChannelCount is 5.
     */
    private val channelHTopOffset = channelListH.toDouble() % channelH.toDouble()
    private val fullyVisibleChannelCount = Math.floor(channelListH.toDouble() / channelH.toDouble()).toInt()
    private val visibleChannelCount = Math.ceil(channelListH.toDouble() / channelH.toDouble()).toInt()

    /**
     * Selected channel index in 0 until channelCount, derived from topList's offset in the top
     * scroll listener.
     */
    private var selectedChannel: Int = 0
    private var selectedProgram: Int = 0

    /**
     * Channel count from the adapter's realItemCount; at zero onLoaded adds no scroll listeners,
     * so the modulo in the top listener never divides by zero.
     */
    private var channelCount = 0

    /**
     * Key code of the current held-key run; a down or up with a different code ends the run.
     */
    private var lastKeyDown: Int? = null

    // PAIRING OF LAST KEY_DOWN EVENTS
    private var lastKeyDownTimeMs: Long? = null


    /**
     * Time of the last handled or postponed up, used to keep real ups at least
     * KEY_DELAY_BETWEEN_UPS_MS apart.
     */
    private var lastKeyUpTimeMs: Long? = null

    // this holds the oldest timestamp of a key down event, that hasn't received an up, this is used for scrolling speed
    private var scrollStartMs: Long? = null

    /**
     * Holds at most one simulated key up; every key event cancels it first.
     */
    private val missingKeyUpHandler: KeyUpHandler
    /**
     * Posts the delayed key-listener attachment; cleanup clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var lastPageChangeTimeMs: Long? = null

    init {
        missingKeyUpHandler = KeyUpHandler(Looper.getMainLooper())
    }




    enum class Direction {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    /**
     * Key listeners are attached even when there are no channels; scrolling and scroll listeners
     * are set up only for a nonzero count.
     */
    fun onLoaded(initialChannelPosition: Int) {
        setupKeyListeners()
        selectedChannel = initialChannelPosition
        channelCount = (topList.adapter as? ChannelListChannelAdapter)?.realItemCount ?: 0
        if (channelCount == 0) return

        // The base minus one minus its remainder is congruent to -1 modulo channelCount, so the
        // index is initialChannelPosition - 1 modulo channelCount: with 100 channels and position
        // 5 it is 350004, whose remainder is 4.
        val initialPosition = INITIAL_ADAPTER_POSITION_COEFFICIENT - 1 -
                (INITIAL_ADAPTER_POSITION_COEFFICIENT % channelCount) + initialChannelPosition
        topList.scrollToPosition(initialPosition)

        // bottomList starts fullyVisibleChannelCount + 1 rows further on and is then shifted by
        // the partial-row height; after that the top listener moves it by the same dy.
        bottomList.scrollToPosition(initialPosition + fullyVisibleChannelCount + 1)

        bottomList.scrollBy(0, channelHTopOffset.toInt())

        // Only topList and leftList get listeners; bottomList and rightList just follow them.
        topList.addOnScrollListener(createTopListListener())
        leftList.addOnScrollListener(createLeftListListener())
    }

    private fun setupKeyListeners() {
        // Handles events only while root has focus and returns onKeyPressed's result, so false
        // lets the event go on to other handlers.
        val onFocusedKeyListener = View.OnKeyListener { view, _, event ->
            if (view.hasFocus()) {
                onKeyPressed(event.action, event.keyCode)
            } else {
                false
            }
        }

        val onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // On focus gain the listener is attached after
                    // KEY_PRESS_LISTENER_SETUP_DELAY_MS; on focus loss it is removed at once.
                    handler.postDelayed({ // The key listener is attached only after a short delay
                        view.setOnKeyListener(onFocusedKeyListener)
                    }, KEY_PRESS_LISTENER_SETUP_DELAY_MS)
                } else {
                    view.setOnKeyListener(null)
                }
            }

        // Root may already have focus when this runs, so the listener is attached now instead of
        // waiting for a focus change.
        if (root.hasFocus()) {
            root.setOnKeyListener(onFocusedKeyListener)
        } else {
            root.setOnKeyListener(null)
        }
        root.onFocusChangeListener = onFocusChangeListener
        root.setOnFocusChangeListener(onFocusChangeListener)


    }

    private fun createTopListListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fractional row index at the top edge, including the partial row: offset 240 with
                // a 20 px partial row and 120 px rows gives 2.17.
                val exactPositionOfTopElement =
                    (recyclerView.computeVerticalScrollOffset() + channelHTopOffset) / channelH.toDouble()

                Timber.d("#cl on scrolled Y ${recyclerView.computeVerticalScrollOffset()} by $dy Exact $exactPositionOfTopElement Curr $selectedChannel TUP${Math.floor(exactPositionOfTopElement + POSITION_CHANGE_MATH_THRESHOLD).toInt()} TDN${Math.ceil(exactPositionOfTopElement - POSITION_CHANGE_MATH_THRESHOLD)
                    .toInt()}")
                bottomList.scrollBy(0, dy)

                // Up uses floor and down uses ceil, each pushed 0.1 row toward the move, then adds
                // fullyVisibleChannelCount and wraps by channelCount: 2.17 gives 6 up and 7 down,
                // and 2.95 up gives 3 + 4 = 7.
                val newPositionUp = (Math.floor(exactPositionOfTopElement + POSITION_CHANGE_MATH_THRESHOLD).toInt()
                        + fullyVisibleChannelCount) % channelCount
                val newPositionDown = (Math.ceil(exactPositionOfTopElement - POSITION_CHANGE_MATH_THRESHOLD).toInt()
                        + fullyVisibleChannelCount) % channelCount

                if (dy < 0 && newPositionUp != selectedChannel) {
                    changeChannel(newPositionUp)
                } else if (dy > 0 && newPositionDown != selectedChannel) {
                    changeChannel(newPositionDown)
                }

            }
        }
    }

    private fun createLeftListListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Column index under the left edge: offset 450 with 300 px columns gives 1.
                val leftListX = recyclerView.computeHorizontalScrollOffset()
                val newPosition = leftListX / programW

                rightList.scrollBy(dx, 0)
                // Scrolling left selects the column under the left edge. Scrolling right selects
                // the next column once the offset leaves a boundary (450 gives 2), while an
                // aligned offset such as 600 keeps the selection.
                if (dx < 0 && newPosition != selectedProgram) {
                    changeProgram(newPosition)
                } else if (dx > 0 && leftListX % programW != 0) {
                    changeProgram(newPosition + 1)
                }
            }
        }
    }

    /**
     * Only a real change notifies the controller, and it then moves both program lists to the live
     * program.
     */
    private fun changeChannel(position: Int) {
        if (selectedChannel != position) {
            selectedChannel = position
            Timber.d("#cl =========== CHANNEL POSITION | $position ============")
            controller?.onChannelChanged(selectedChannel)
            scrollToLiveProgram()
        }
    }

    private fun changeProgram(position: Int) {
        if (selectedProgram != position) {
            selectedProgram = position
            controller?.onProgramChanged(position)
            Timber.d("#cl =========== PROGRAM POSITION | $position ============")
        }
    }

    fun scrollToLiveProgram() {
        scrollToProgramByPosition(controller?.getSelectedLiveProgramPosition())
    }

    /**
     * Sets selectedProgram directly without calling onProgramChanged, so the left listener
     * compares later scrolls with this index; null does nothing.
     */
    fun scrollToProgramByPosition(position: Int?) {
        if (position != null) {
            selectedProgram = position
            leftList.scrollToPosition(position)
            rightList.scrollToPosition(position)
        }
    }

    /* ============================== KEY UPS ============================== */
    private fun postDelayedKeyUp(keyCode: Int) {
        missingKeyUpHandler.postDelayed({
            onKeyPressed(
                KeyEvent.ACTION_UP,
                keyCode,
                true
            )
        }, KEY_DELAY_BETWEEN_UPS_MS)

    }


    /* ============================== KEY PRESSES ============================== */
    private fun keycodeToDirection(keyCode: Int): Direction? {
        val key = KeyCode.from(keyCode)
        return when {
            key.isUp() -> Direction.TOP
            key.isDown() -> Direction.BOTTOM
            key.isLeft() -> Direction.LEFT
            key.isRight() -> Direction.RIGHT
            else -> null
        }
    }

    /**
     * Returns false for every handled event except postponed ups, which return true; back keys are
     * left to other handlers.
     */
    private fun onKeyPressed(action: Int, keyCode: Int, isDelayed: Boolean = false): Boolean {
        val key = KeyCode.from(keyCode)

       if (key.isBack()) return false

        Timber.d("#cl ACTION (0=DOWN, 1=UP) $action isSimulated $isDelayed")

        val timeMs = System.currentTimeMillis()

        // The fields are cleared before the pending up runs, so its nested onKeyPressed call skips
        // this branch and flings the previous key's direction.
        if (lastKeyDown != null && lastKeyDown != keyCode) { // Always reset if a different key is pressed, then handle the previous missing up
            lastKeyDown = null
            lastKeyDownTimeMs = null
            lastPageChangeTimeMs = null
            lastKeyUpTimeMs = null
            scrollStartMs = null

            missingKeyUpHandler.invokeCallback() // We don't want to lose that event
        }

        // Any pending simulated up is dropped here; a down may post a new one, and an up either
        // handles itself or posts itself again.
        missingKeyUpHandler.remove()

        when(action) {
            KeyEvent.ACTION_DOWN -> {
                lastKeyDown = keyCode
                lastKeyDownTimeMs = timeMs
                // scrollStartMs marks the first down of a held run, so scrollTime is 0 on that
                // down and grows as the key auto-repeats.
                if (scrollStartMs == null) {
                    scrollStartMs = timeMs
                }

                val scrollTime = timeMs - (scrollStartMs ?: timeMs)
                // Only repeated downs post a simulated up; if repeats stop with no real up, it
                // fires after KEY_DELAY_BETWEEN_UPS_MS and ends the run.
                if (scrollTime > 0) {
                    postDelayedKeyUp(keyCode)
                }
                val dir = keycodeToDirection(keyCode)
                if (dir != null) {
                    scroll(dir, scrollTime)
                } else {
                    when {
                        key.isCenter() -> {
                            controller?.onMiddleClicked(MiddleActionSource.OK)
                        }

                        key.isPlayPause() -> {
                            controller?.onMiddleClicked(MiddleActionSource.PLAY_PAUSE)
                        }

                        key.isInfo() -> {
                            controller?.onMiddleClicked(MiddleActionSource.INFO_BUTTON)
                        }

                        key.isChannelUp() -> {
                            pageUp()

                        }

                        key.isChannelDown() -> {
                            pageDown()
                        }
                    }
                }
            }

            KeyEvent.ACTION_UP -> {
                missingKeyUpHandler.remove()

                // up came too soon after a key down, postpone it
                if (lastKeyDownTimeMs != null && timeMs - lastKeyDownTimeMs!! < KEY_LEAST_ALLOWED_UP_AFTER_DOWN_MS) {
                    lastKeyUpTimeMs = timeMs
                    postDelayedKeyUp(keyCode)
                    return true
                }

                // UP came too soon after a previous UP
                if (lastKeyUpTimeMs != null && !isDelayed && timeMs - lastKeyUpTimeMs!! < KEY_DELAY_BETWEEN_UPS_MS) {
                    lastKeyUpTimeMs = timeMs
                    postDelayedKeyUp(keyCode)
                    return true
                }

                // A handled up ends the run, so the next down starts again at speed 1 and is not
                // slowed by the page timer.
                lastKeyUpTimeMs = timeMs
                scrollStartMs = null

                lastPageChangeTimeMs = null

                val dir = keycodeToDirection(keyCode)
                if (dir != null) {
                    fling(dir)
                }
            }
        }


        return false


    }

    /**
     * Vertical moves scroll only topList, and its listener moves bottomList and updates the
     * channel; horizontal moves work the same way through leftList.
     */
    private fun scroll(direction: Direction, scrollTimeMs: Long) {
        val scrollSpeed = getScrollSpeedMultiplier(scrollTimeMs)

        val scrollSpeedY = scrollSpeed * SCROLL_SPEED_Y

        Timber.d("#cl Scroll $direction ScrollTime $scrollTimeMs Speed $scrollSpeedY")
        when (direction) {
            Direction.TOP -> {
                topList.smoothScrollBy(0, -scrollSpeedY)
            }

            Direction.LEFT -> {
                leftList.smoothScrollBy(-SCROLL_SPEED_X, 0)
            }

            Direction.BOTTOM -> {
                topList.smoothScrollBy(0, scrollSpeedY)
            }

            Direction.RIGHT -> {
                leftList.smoothScrollBy(SCROLL_SPEED_X, 0)
            }
        }
    }

    /**
     * Held up to 1000 ms gives 1, up to 2500 ms gives 2 and longer gives 8, so vertical steps are
     * 100, 200 or 800 px.
     */
    private fun getScrollSpeedMultiplier(scrollTimeMs: Long): Int {
       return when {
            scrollTimeMs in 1001..2500 -> 2

            scrollTimeMs >= 2501 -> 8

            else -> 1
        }
    }

    /**
     * Stops both lists on the axis, then smooth scrolls to the nearest row or column boundary in
     * the pressed direction.
     */
    private fun fling(direction: Direction) {
        Timber.d("#cl Fling $direction | lastChannelPosition $selectedChannel")
        when (direction) {
            Direction.TOP, Direction.BOTTOM -> {
                topList.stopScroll()
                bottomList.stopScroll()
            }

            Direction.LEFT, Direction.RIGHT -> {
                leftList.stopScroll()
                rightList.stopScroll()
            }
        }

        when (direction) {
            // Kotlin's remainder keeps the dividend's sign: offset 250 plus 20 gives -270 % 120 =
            // -30, which snaps up to 240, and an aligned offset gives 0.
            Direction.TOP -> {
                Timber.d("#cl flinging top by ${(-topList.computeVerticalScrollOffset()-channelHTopOffset) % channelH}")
                topList.smoothScrollBy(0, ((-topList.computeVerticalScrollOffset() - channelHTopOffset) % channelH).roundToInt())
            }

            // Offset 450 with 300 px columns moves by -150 to 300; RIGHT moves by 150 to 600, or a
            // full column when already aligned.
            Direction.LEFT -> {
                leftList.smoothScrollBy((-leftList.computeHorizontalScrollOffset() % programW), 0)
            }

            // The same 270 gives 120 - 30 = 90, which snaps down to 360; an aligned offset moves a
            // full row.
            Direction.BOTTOM -> {
                topList.smoothScrollBy(0, (channelH - ((topList.computeVerticalScrollOffset()+channelHTopOffset) % channelH)).roundToInt())
            }

            Direction.RIGHT -> {
                leftList.smoothScrollBy((programW - (leftList.computeHorizontalScrollOffset() % programW)), 0)
            }
        }
    }

    /**
     * Ignored within PAGINATION_DELAY_BETWEEN_PAGES_MS of the previous page in the same run. The
     * jump is two screens, 2 × 5 × 120 = 1200 px, done instantly so the top listener picks the new
     * channel.
     */
    private fun changePage(isUp: Boolean) {
        val timeMs = System.currentTimeMillis()
        Timber.d("#cl #page $timeMs - $lastPageChangeTimeMs")
        if (lastPageChangeTimeMs != null) {
            Timber.d("#cl #page ${timeMs - lastPageChangeTimeMs!!}")
            if (timeMs - lastPageChangeTimeMs!! < PAGINATION_DELAY_BETWEEN_PAGES_MS) {
                return
            }
        }
        lastPageChangeTimeMs = timeMs
        val dimension = if (isUp) -(visibleChannelCount * channelH) else visibleChannelCount * channelH
        topList.scrollBy(0, dimension * 2)
    }

    /**
     * Scrolls by the row difference from selectedChannel: from 3 to index 10 is 840 px with 120 px
     * rows; an unknown number or no controller gives -1, and nothing moves.
     */
    fun scrollToChannelNumber(channelNumber: Int) {
        val channelIndex = controller?.getChannelIndexByChannelNumber(channelNumber) ?: -1
        if (channelIndex >= 0 && channelIndex < channelCount) {
            val dimension = (channelIndex - selectedChannel) * channelH
            topList.scrollBy(0, dimension)
        }
    }

    private fun pageUp() {
        changePage(true)
    }

    private fun pageDown() {
        changePage(false)
    }

    /**
     * Afterwards the controller is null, so any later callbacks do not reach it.
     */
    fun cleanup() {
        root.setOnKeyListener(null)
        handler.removeCallbacksAndMessages(null)
        topList.clearOnScrollListeners()
        leftList.clearOnScrollListeners()
        root.setOnKeyListener(null)
        root.onFocusChangeListener = null
        missingKeyUpHandler.remove()
        controller = null
    }


}
