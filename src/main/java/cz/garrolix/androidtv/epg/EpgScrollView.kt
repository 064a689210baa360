/*
 * Scrollable EPG container that animates its scroll position with a Scroller and clamps it to
 * limits supplied by adapterListener. Arrow keys and scrollInDirection move it in fixed steps of
 * 450 px horizontally and 300 px vertically. computeScroll then applies the animation frame by
 * frame, and every scroll change is forwarded to scrollChangeListener. Until adapterListener is
 * set, scrolls are not clamped. requestFocus hands focus back to the item that focusListener last
 * remembered.
 */
package cz.garrolix.androidtv.epg

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.Scroller
import cz.garrolix.androidtv.epg.adapter.EpgScrollViewAdapterListener
import cz.garrolix.androidtv.epg.focus.EpgDirection
import cz.garrolix.androidtv.epg.focus.EpgScrollViewFocusListener
import cz.garrolix.androidtv.util.KeyCode

class EpgScrollView : FrameLayout {

    /**
     * Both lateinit listeners are optional in practice: each use checks isInitialized first.
     */
    lateinit var adapterListener: EpgScrollViewAdapterListener
    lateinit var focusListener: EpgScrollViewFocusListener
    var scrollChangeListener: ((Int, Int) -> Unit)? = null

    private val scroller: Scroller

    constructor(context: Context) : super(context) {
        // All three constructors install this same listener. Every arrow event is consumed, up
        // events included, but only ACTION_DOWN starts a scroll, so a held key scrolls once per
        // repeat. Other keys fall through with false.
        setOnKeyListener { _, _, event ->
            val keyCode = KeyCode.from(event.keyCode)
            if (!keyCode.isDpadArrow()) {
                return@setOnKeyListener false
            }

            val (dx, dy) = when {
                keyCode.isLeft() -> -1 to 0
                keyCode.isRight() -> 1 to 0
                keyCode.isUp() -> 0 to -1
                keyCode.isDown() -> 0 to 1
                else -> return@setOnKeyListener true
            }

            if (event.action == KeyEvent.ACTION_DOWN) {
                smoothScrollBy2(dx * 450, dy * 300)
                invalidate()
            }

            return@setOnKeyListener true
        }
        scroller = Scroller(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnKeyListener { _, _, event ->
            val keyCode = KeyCode.from(event.keyCode)
            if (!keyCode.isDpadArrow()) {
                return@setOnKeyListener false
            }

            val (dx, dy) = when {
                keyCode.isLeft() -> -1 to 0
                keyCode.isRight() -> 1 to 0
                keyCode.isUp() -> 0 to -1
                keyCode.isDown() -> 0 to 1
                else -> return@setOnKeyListener true
            }

            if (event.action == KeyEvent.ACTION_DOWN) {
                smoothScrollBy2(dx * 450, dy * 300)
                invalidate()
            }

            return@setOnKeyListener true
        }
        scroller = Scroller(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnKeyListener { _, _, event ->
            val keyCode = KeyCode.from(event.keyCode)
            if (!keyCode.isDpadArrow()) {
                return@setOnKeyListener false
            }

            val (dx, dy) = when {
                keyCode.isLeft() -> -1 to 0
                keyCode.isRight() -> 1 to 0
                keyCode.isUp() -> 0 to -1
                keyCode.isDown() -> 0 to 1
                else -> return@setOnKeyListener true
            }

            if (event.action == KeyEvent.ACTION_DOWN) {
                smoothScrollBy2(dx * 450, dy * 300)
                invalidate()
            }

            return@setOnKeyListener true
        }
        scroller = Scroller(context)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangeListener?.invoke(l, t)
    }

    /**
     * Returns the content rectangle on screen at the given scroll offsets, e.g. width 1920 at
     * scrollX 450 gives left 450 and right 2370.
     */
    fun computeVisibleArea(scrollX: Int = this.scrollX, scrollY: Int = this.scrollY): Rect {
        return Rect(scrollX, scrollY, width + scrollX, height + scrollY)
    }

    /**
     * Matches the step sizes used by the key listener and scrollInDirection.
     */
    fun getNextJumpDiff(direction: EpgDirection) = when(direction) {
            EpgDirection.LEFT, EpgDirection.RIGHT -> 450
            EpgDirection.UP, EpgDirection.DOWN -> 300
    }

    fun scrollInDirection(direction: EpgDirection) {
        when (direction) {
            EpgDirection.LEFT -> dispatchScrollBy(dx = -450)
            EpgDirection.RIGHT -> dispatchScrollBy(dx = 450)
            EpgDirection.UP -> dispatchScrollBy(dy = -300)
            EpgDirection.DOWN -> dispatchScrollBy(dy = 300)
        }
    }

    private fun dispatchScrollBy(dx: Int = 0, dy: Int = 0) = smoothScrollBy2(dx, dy)

    private fun smoothScrollBy2(dx: Int, dy: Int) {
        // Each animation starts from the current position. A step issued during a running
        // animation replaces it and is measured from where the view is now, not from the previous
        // target.
        scroller.startScroll(scrollX, scrollY, limitScrollDX(scrollX, dx), limitScrollDY(scrollY, dy))
        invalidate()
    }

    fun smoothScrollTo2(x: Int = scrollX, y: Int = scrollY) {
        // Avoids starting a zero-length animation when the view is already at the target.
        if (x == scrollX && y == scrollY) return
        smoothScrollBy2(x - scrollX, y - scrollY)
    }

    /**
     * Jumps immediately, without animation, clamping each coordinate to 0..max from
     * adapterListener.
     */
    fun limitedScrollTo(x: Int = scrollX, y: Int = scrollY) {
        if (!::adapterListener.isInitialized) {
            scrollTo(x, y)
            return
        }
        scrollTo(x.coerceIn(0, adapterListener.getMaxHorizontalScroll()), y.coerceIn(0, adapterListener.getMaxVerticalScroll()))
    }

    override fun computeScroll() {
        // Called while drawing. Each call moves to the Scroller's current point and requests
        // another frame until the animation finishes, and each scrollTo here also reaches
        // onScrollChanged.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        if (!::focusListener.isInitialized) return super.requestFocus(direction, previouslyFocusedRect)

        val lastFocusedItem = focusListener.getLastFocusedItem()

        // Restores the remembered item unless another focus target is pending or a jump is in
        // progress. Returns true without checking the item's own requestFocus result.
        return if (lastFocusedItem != null &&
                !focusListener.hasPendingFocusedItem() &&
                !focusListener.isPerformingJump()) {
            lastFocusedItem.requestFocus()
            true
        } else {
            super.requestFocus(direction, previouslyFocusedRect)
        }
    }

    /**
     * Trims the step so the target stays within 0..getMaxHorizontalScroll(). Example: with max
     * 1000, scrollX 800 and dx 450 return 200, while scrollX 200 and dx -450 return -200.
     */
    private fun limitScrollDX(scrollX: Int, dx: Int): Int {
        if (::adapterListener.isInitialized) {
            val maxHorizontalScroll = adapterListener.getMaxHorizontalScroll()
            if (scrollX + dx < 0) return 0 - scrollX
            if (scrollX + dx > maxHorizontalScroll) return maxHorizontalScroll - scrollX
        }
        return dx
    }

    private fun limitScrollDY(scrollY: Int, dy: Int): Int {
        if (::adapterListener.isInitialized) {
            val maxVerticalScroll = adapterListener.getMaxVerticalScroll()
            if (scrollY + dy < 0) return 0 - scrollY
            if (scrollY + dy > maxVerticalScroll) return maxVerticalScroll - scrollY
        }
        return dy
    }
}
