/*
 * Draws one programme event as a cell of the EPG grid and hands its focus decisions to callbacks
 * supplied by the owner. bind stores the event and builds a playable from its channel and program.
 * Each draw then classifies the event as live, timeshift or disabled from that playable, and
 * paints the background, the title and time text, an optional record icon and the live line. All
 * horizontal drawing is clipped to the part of the cell inside viewport.eventsVisibleArea, so text
 * and rounded edges follow the visible edge while the grid scrolls. Focus and scroll changes only
 * request a redraw; colours and positions are worked out in onDraw.
 */
package cz.garrolix.androidtv.epg.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.common.util.getTruncatedString
import cz.garrolix.android.common.util.dpToPx
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.focus.EpgDirection
import cz.garrolix.androidtv.util.ConvertUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * onFocusChanged gets the bound event with the new focus flag, and onFocusSearch chooses the next
 * view for a direction; neither is called before bind has set an item.
 */
@AndroidEntryPoint
class EpgEventView(
    context: Context,
    private val onFocusChanged: (EpgItem.Event, Boolean) -> Unit,
    private val onFocusSearch: (EpgItem.Event, EpgDirection) -> View?
) : Hilt_EpgEventView(context), EpgItemView<EpgItem.Event> {

    @Inject
    lateinit var convertUtil: ConvertUtil
    @Inject
    lateinit var playableFactory: PlayableFactory
    @Inject
    lateinit var viewport: EpgViewport
    @Inject
    lateinit var timeInfo: TimeInfo
    @Inject
    lateinit var pinInfo: PinInfo

    /**
     * Used both as the view padding and as the text offset from the visible left edge; the
     * vertical one is also the top of the title baseline.
     */
    private val horizontalPaddingPx: Int
    private val verticalPaddingPx: Int
    /**
     * Inset applied on every side of the backgrounds and subtracted from the text widths, so text
     * never touches the cell edge.
     */
    private val epgItemBackgroundMarginPx = 2.dpToPx

    //Colors
    private val pastBgColor = ContextCompat.getColor(context, R.color.gray_800_Dark)
    /**
     * Disabled events (not live and not playable) use futureBgColor, timeshift events use
     * pastBgColor, and the focused colour overrides both; the fade shaders reuse the same colours
     * so text blends into the fill.
     */
    private val futureBgColor = ContextCompat.getColor(context, R.color.gray_700_Dark)
    private val focusedBgColor =  ContextCompat.getColor(context, R.color.gray_100_Dark)

    private val blackColor =  ContextCompat.getColor(context, R.color.black)
    private val gray100Color = ContextCompat.getColor(context, R.color.gray_100_Dark)
    private val gray300Color = ContextCompat.getColor(context, R.color.gray_300_Dark)

    private val bgPaint: Paint
    private val titleTextPaint: TextPaint
    private val timeTextPaint: TextPaint
    private val liveLineBackgroundPaint: Paint

    /**
     * Live events split their background at the live line: the elapsed part uses
     * elapsedBgPartPaint and the remaining part uses remainingBgPartPaint.
     */
    private val elapsedBgPartPaint: Paint
    private val remainingBgPartPaint: Paint

    private val lockedText = resources.getString(R.string.pin_locked_text)

    /**
     * Both stay null until bind; without an item onDraw paints nothing, and without a playable the
     * state is DISABLED.
     */
    private var item: EpgItem.Event? = null
    private var playable: TsPlayable? = null

    init {
        val titleTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        titleTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = resources.getDimensionPixelSize(R.dimen.epg_title_text_size).toFloat()
            color = ContextCompat.getColor(context, R.color.gray_100_Dark)
            typeface = Typeface.create(titleTypeface, Typeface.NORMAL)
        }
        val timeTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        timeTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = resources.getDimensionPixelSize(R.dimen.epg_time_text_size).toFloat()
            color = ContextCompat.getColor(context, R.color.gray_300_Dark)
            typeface = Typeface.create(timeTypeface, Typeface.NORMAL)
        }
        elapsedBgPartPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.brand_700)
        }
        remainingBgPartPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.brand_600)
        }
        liveLineBackgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.gray_100_Dark)
        }
        bgPaint = Paint()
        horizontalPaddingPx = resources.getDimensionPixelSize(R.dimen.epg_item_horizontal_padding)
        verticalPaddingPx = resources.getDimensionPixelSize(R.dimen.epg_item_vertical_padding)

        // make focusable
        isFocusable = true
        // Reports focus with the bound event, if any, and redraws, because the background, text
        // and icon colours all depend on isFocused.
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            item?.let { onFocusChanged(it, hasFocus) }
            updateFocus()
        }
        updateFocus()

        setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx)
    }

    /**
     * The playable is rebuilt on every bind, so a recycled view never keeps the previous event's
     * live or playable state.
     */
    override fun bind(item: EpgItem.Event) {
        this.item = item

        this.playable = playableFactory.createTsPlayable(item.channel, item.program)

        updateFocus()
    }

    private fun updateFocus() {
        invalidate()
    }

    /**
     * Clipping, text position and the live line all read viewport values at draw time, so a scroll
     * only needs a redraw.
     */
    override fun onScrollChanged() {
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = item ?: return

        val coords = getCoordinates()

        // Rows above the visible top are skipped by channel index; events wholly left or right of
        // the visible area are skipped by position.
        if (isInvisibleOnX(coords) || isOutsideTopY(item.channelIndex)) {
            return
        }

        val state = computeState()

        // background
        drawBackground(canvas, coords, state)

        // text
        drawText(canvas, coords, state, item)

        drawRecordStatus(canvas, coords, state, item)

        drawLiveIndicator(canvas, coords)

    }

    /**
     * Live is checked before canBePlayed, so a live event is LIVE even if it is also playable;
     * anything else is DISABLED.
     */
    private fun computeState(): State {
        val p = playable
        if (p == null) {
            return State.DISABLED
        }

        if (p.program.isLive(p.now)) {
            return State.LIVE
        } else if (p.canBePlayed) {
            return State.TIMESHIFT
        } else {
            return State.DISABLED
        }
    }

    /**
     * Built from x and y, so the rect is in parent coordinates, the same space as
     * viewport.eventsVisibleArea and liveX.
     */
    private fun getCoordinates(): Rect {
        return Rect(x.toInt(), y.toInt(), x.toInt() + width, y.toInt() + height)
    }

    private fun drawText(canvas: Canvas, coords: Rect, state: State, item: EpgItem.Event) {
        // title
        val textX1 = getTextX1(coords)
        val x2VisiblePosition = getX2VisiblePosition(coords)

        titleTextPaint.color = when {
            isFocused -> blackColor
            state == State.LIVE -> gray100Color
            else -> gray100Color
        }

        //If channel is locked by parent PIN, show message
        val titleText = if (item.channel.isLocked(pinInfo)) {
            lockedText
        } else {
            item.program.title ?: ""
        }
        // ascent is negative, so subtracting it puts the top of the glyphs at the top padding.
        val baseline: Float = verticalPaddingPx - titleTextPaint.ascent()
        // The available width runs from the clipped text start to the visible end, so text is
        // truncated to what can be seen, not to the full cell.
        val titleWidth = x2VisiblePosition - textX1 - epgItemBackgroundMarginPx.toInt()
        val text = getTruncatedString(titleTextPaint, titleText, titleWidth)
        setPaintShader(x2VisiblePosition, titleTextPaint, state, item.isRecorded)
        canvas.drawText(text, textX1.toFloat(), baseline, titleTextPaint)

        // time
        timeTextPaint.color = when {
            isFocused -> blackColor
            state == State.LIVE -> gray100Color
            else -> gray300Color
        }
        // The time line sits 24dp below the title line, measured from the same padding and ascent.
        val timeVerticalOffset = 24.dpToPx
        val timeBaseline: Float = verticalPaddingPx - timeTextPaint.ascent() + timeVerticalOffset
        val timeRangeText = getTimeRange(item)
        val epgWidth = x2VisiblePosition - textX1 - epgItemBackgroundMarginPx.toInt()
        val textTime = getTruncatedString(timeTextPaint, timeRangeText, epgWidth)
        setPaintShader(x2VisiblePosition, timeTextPaint, state, item.isRecorded)
        canvas.drawText(textTime, textX1.toFloat(), timeBaseline, timeTextPaint)
    }

    private fun setPaintShader(
        x2VisiblePosition: Int,
        textPaint: TextPaint,
        state: State,
        isEventRecorded: Boolean
    ) {
        // The fade is applied only when the visible end passes the gradient start; a cell cut off
        // before that point gets no shader and plain colour.
        textPaint.shader = if (x2VisiblePosition > getTextGradientLeftX(isEventRecorded)) {
            when {
                isFocused -> getFocusedShader(isEventRecorded)
                state == State.LIVE -> getLiveShader(isEventRecorded)
                textPaint == titleTextPaint -> getNotFocusedTitleShader(isEventRecorded)
                else -> getNotFocusedTimeShader(isEventRecorded)
            }
        } else {
            null
        }
    }

    /**
     * For example, an event from 20:00 to 21:30 yields "20:00 - 21:30".
     */
    private fun getTimeRange(item: EpgItem.Event): String {
        val localFrom = item.from.toString("HH:mm")
        val localTo = item.to.toString("HH:mm")
        return "$localFrom - $localTo"
    }

    private fun drawRecordStatus(canvas: Canvas, coords: Rect, state: State, item: EpgItem.Event) {
        if (!item.isRecorded) {
            return
        }

        // recIconEndX is the icon's left edge, chosen so its right edge sits 6dp from the view's
        // right edge, 11dp below the top.
        val recIconSize = 12.dpToPx.toInt()
        val topPadding = 11.dpToPx
        val endMargin = 6.dpToPx
        val recIconEndX = width - endMargin - recIconSize
        // The icon is dropped when 12dp icon + 2×6dp margin + 2×2dp inset, 28dp in total, is not
        // less than the visible width.
        if (recIconSize + endMargin * 2 + epgItemBackgroundMarginPx * 2 >= getItemVisibleWidth(coords)) {
            //If item is too small we do not draw record status icon.
            return
        }
        // The icon uses the error colour except on an unfocused live event, where it is light gray
        // to stand out against the brand fill.
        val recIconColor = when {
            isFocused -> R.color.error_600_Dark
            state == State.LIVE -> R.color.gray_100_Dark
            else -> R.color.error_600_Dark
        }
        convertUtil.drawableToBitmap(
            R.drawable.ic_epg_record,
            recIconSize,
            recIconSize,
            ContextCompat.getColor(context, recIconColor)
        )?.let { recIcon ->
            canvas.drawBitmap(recIcon, recIconEndX, topPadding, null)
        }
    }

    /**
     * Clamped at zero, so a cell lying wholly outside the area counts as zero width rather than
     * negative.
     */
    private fun getItemVisibleWidth(coords: Rect): Int {
        val x1VisiblePosition = getX1VisiblePosition(coords)
        val x2VisiblePosition = getX2VisiblePosition(coords)
        return (x2VisiblePosition - x1VisiblePosition).coerceAtLeast(0)
    }

    /**
     * Start of the visible part of the View on x axis, in view coordinates.
     */
    private fun getX1VisiblePosition(coords: Rect): Int {
        // The max-then-coerce always gives the area's left edge L, so the result is max(0, L -
        // coords.left): with left=100 and L=300 the visible part starts 200px into the view; with
        // left=400 it starts at 0.
        val eventsVisibleLeft = viewport.eventsVisibleArea.left
        val endPosition = max(coords.left, eventsVisibleLeft).coerceAtMost(eventsVisibleLeft)
        return endPosition - min(coords.left, eventsVisibleLeft)
    }

    /**
     * End of the visible part of the View on x axis, in view coordinates.
     */
    private fun getX2VisiblePosition(coords: Rect): Int {
        // Both branches reduce to min(coords.right, area.right) - coords.left: with left=100,
        // right=700 and area 300..500 it returns 400.
        val eventsVisibleArea = viewport.eventsVisibleArea
        return min(coords.right, eventsVisibleArea.right) - max(coords.left, eventsVisibleArea.left) +
                max(0, eventsVisibleArea.left - coords.left)
    }


    /**
     * Keeps the text pinned to the visible left edge while the event start is scrolled out of
     * view.
     */
    private fun getTextX1(coords: Rect): Int {
        return getX1VisiblePosition(coords) + horizontalPaddingPx
    }

    private fun drawBackground(canvas: Canvas, coords: Rect, state: State) {
        // A focused live event gets the plain focused fill; only an unfocused live event gets the
        // split elapsed/remaining background.
        if (isFocused || state != State.LIVE) {
            bgPaint.color = when {
                isFocused -> focusedBgColor
                state == State.TIMESHIFT -> pastBgColor
                else -> futureBgColor
            }

            drawFullRect(canvas, coords, bgPaint)

        } else {
            drawLiveBackground(canvas, coords)
        }

    }

    /**
     * True when the live line is at or left of the visible area's left edge, meaning no elapsed
     * part can be seen.
     */
    private fun isLiveLineOutside() = viewport.liveX() <= viewport.eventsVisibleArea.left

    private fun drawLiveBackground(canvas: Canvas, coords: Rect) {
        drawLiveElapsedPart(canvas, coords)
        drawLiveRemainingPart(canvas, coords)
    }

    private fun drawLiveIndicator(
        canvas: Canvas,
        coords: Rect
    ) {
        // lineX is in view coordinates; it is drawn only when it falls within the cell's width,
        // and on a focused cell it is hidden where it would cross the title span.
        val lineX = viewport.liveX() - coords.left

        if (lineX in 0..width) {
            val textX1 = getTextX1(coords)
            val textX2 = getX2VisiblePosition(coords) - epgItemBackgroundMarginPx.toInt()
            // if focused, skip drawing live line if its drawing over title
            if (isFocused && lineX in textX1..textX2) {
                return
            }

            val lineHalfWidth = 1.dpToPxInt
            drawLineRect(
                canvas,
                liveLineBackgroundPaint,
                lineX - lineHalfWidth,
                lineX + lineHalfWidth,
                height
            )
        }
    }

    private fun drawLiveRemainingPart(canvas: Canvas, coords: Rect) {
        val remainingPartX1 = viewport.liveX() - coords.left

        //Draw rounded background of the remaining part.
        drawRoundedRect(
            canvas,
            coords,
            remainingBgPartPaint,
            remainingPartX1,
            width,
            height,
        )

        // With the live line out of view the rounded remaining rect already covers the whole
        // visible cell, so no square edge is needed.
        if (isLiveLineOutside()) {
            return
        }

        // A square rect from the live line to 60% of the remaining width covers the rounded left
        // corners there, so the split looks straight: with width 500 and the line at 200 it ends
        // at 380.
        val onTheRightSidePartOfTheElapsedRectangle = remainingPartX1 + ((width - remainingPartX1) * 0.6)
        //Draw part that is on the right side of the live line.
        drawRectAroundLiveLine(
            canvas,
            coords,
            remainingBgPartPaint,
            remainingPartX1,
            onTheRightSidePartOfTheElapsedRectangle.toInt(),
            height,
            false
        )
    }

    private fun drawLiveElapsedPart(canvas: Canvas, coords: Rect) {
        // Drawn before the remaining part; when the live line lies left of the visible area
        // nothing of the elapsed part is shown.
        if (isLiveLineOutside()) {
            return
        }

        val elapsedPartX2 = viewport.liveX() - coords.left

        //Draw rounded background of the elapsed part.
        drawRoundedRect(
            canvas,
            coords,
            elapsedBgPartPaint,
            0,
            elapsedPartX2,
            height
        )

        // The square rect from 40% of the elapsed width up to the live line covers the rounded
        // right corners there: with the line at 200 it spans 80..200, with no right inset.
        val onTheLeftSidePartOfTheElapsedRectangle = elapsedPartX2 * 0.4
        //Draw part that is on the left side of the live line.
        drawRectAroundLiveLine(
            canvas,
            coords,
            elapsedBgPartPaint,
            onTheLeftSidePartOfTheElapsedRectangle.toInt(),
            elapsedPartX2,
            height,
            true
        )
    }

    /**
     * The full cell from 0 to width, with the usual clipping and inset.
     */
    private fun drawFullRect(canvas: Canvas, coords: Rect, paint: Paint) {
        drawRoundedRect(canvas, coords, paint, 0, width, height)
    }

    /**
     * Draws a rectangle on Live line position.
     */
    private fun drawLineRect(
        canvas: Canvas,
        paint: Paint,
        x1: Int,
        x2: Int,
        bottom: Int
    ) {
        canvas.drawRect(
            x1 + epgItemBackgroundMarginPx,
            0F,
            x2 - epgItemBackgroundMarginPx,
            bottom.toFloat(),
            paint
        )
    }

    /**
     * Draws a rectangle around Live line position.
     */
    private fun drawRectAroundLiveLine(
        canvas: Canvas,
        coords: Rect,
        paint: Paint,
        x1: Int,
        x2: Int,
        bottom: Int,
        isFirstPartOfRectangle: Boolean
    ) {
        // At the visible left edge the square elapsed piece starts 8dp in, beyond the 4dp start of
        // the rounded rect, so the rounded left corners there are not covered; elsewhere it starts
        // at the usual inset.
        val isAtTheBeginningOfTheEvent = isFirstPartOfRectangle && coords.left <= viewport.eventsVisibleArea.left
        val leftPadding =
            x1.coerceAtLeast(getX1VisiblePosition(coords)) +
                    when {
                        isFirstPartOfRectangle -> if (isAtTheBeginningOfTheEvent) 8.dpToPx else epgItemBackgroundMarginPx
                        else -> 0F
                    }

        // Only the remaining-side piece keeps a right inset; the elapsed-side piece runs right up
        // to the live line.
        val rightPadding = if (isFirstPartOfRectangle) 0F else epgItemBackgroundMarginPx
        canvas.drawRect(
            leftPadding.toFloat(),
            epgItemBackgroundMarginPx,
            x2 - rightPadding,
            bottom - epgItemBackgroundMarginPx,
            paint
        )
    }

    /**
     * Draws normal rounded rectangles.
     */
    private fun drawRoundedRect(
        canvas: Canvas,
        coords: Rect,
        paint: Paint,
        x1: Int,
        x2: Int,
        bottom: Int
    ) {
        // The left edge is clamped to the visible start, so the rounded corner follows the visible
        // edge when scrolled; at that edge the inset is 4dp instead of 2dp.
        val isAtTheBeginningOfTheEvent = coords.left <= viewport.eventsVisibleArea.left
        val leftPadding =
                x1.coerceAtLeast(getX1VisiblePosition(coords)) +
                    if (isAtTheBeginningOfTheEvent) 4.dpToPx else epgItemBackgroundMarginPx

        canvas.drawRoundRect(
            leftPadding.toFloat(),
            epgItemBackgroundMarginPx,
            x2 - epgItemBackgroundMarginPx,
            bottom - epgItemBackgroundMarginPx,
            5.dpToPx,
            5.dpToPx,
            paint
        )
    }

    private fun getTextGradientLeftX(isEventRecorded: Boolean): Float {
        // Recorded events leave 60dp instead of 20dp for the icon: at density 1 with width 300,
        // the fade starts at 300-60-2=238 and ends at 298.
        val endPadding = (if (isEventRecorded) 60 else 20).dpToPx
        return (width - endPadding - epgItemBackgroundMarginPx).coerceAtLeast(0F)
    }

    /**
     * Fades from the title colour into the fill drawDBackground would use for this state, so
     * truncated text melts into the cell.
     */
    private fun getNotFocusedTitleShader(isEventRecorded: Boolean): LinearGradient {
        return createLinearGradient(
            ContextCompat.getColor(context, R.color.gray_100_Dark),
            if (computeState() == State.TIMESHIFT) pastBgColor else futureBgColor,
            isEventRecorded
        )
    }

    private fun getNotFocusedTimeShader(isEventRecorded: Boolean): LinearGradient {
        return createLinearGradient(
            ContextCompat.getColor(context, R.color.gray_300_Dark),
            if (computeState() == State.TIMESHIFT) pastBgColor else futureBgColor,
            isEventRecorded
        )
    }

    private fun getFocusedShader(isEventRecorded: Boolean): LinearGradient {
        return createLinearGradient(
            ContextCompat.getColor(context, R.color.black),
            gray100Color,
            isEventRecorded
        )
    }

    /**
     * Live text fades into the remaining-part colour, because the right end of a live cell shows
     * that fill.
     */
    private fun getLiveShader(isEventRecorded: Boolean): LinearGradient {
        return createLinearGradient(
            ContextCompat.getColor(context, R.color.gray_100_Dark),
            remainingBgPartPaint.color,
            isEventRecorded
        )
    }

    /**
     * The horizontal gradient is clamped, so text left of the start keeps the start colour and
     * text past the end keeps the end colour.
     */
    private fun createLinearGradient(startColor: Int, endColor: Int, isEventRecorded: Boolean): LinearGradient {
        return LinearGradient(
            getTextGradientLeftX(isEventRecorded),
            0F,
            width - epgItemBackgroundMarginPx,
            0F,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
    }

    private fun isInvisibleOnX(coords: Rect) =
        coords.right < viewport.eventsVisibleArea.left || coords.left > viewport.eventsVisibleArea.right

    /**
     * For example, with area top 250 and channel height 100 the first visible row is 2, so rows 0
     * and 1 are skipped while a partly visible row 2 is still drawn.
     */
    private fun isOutsideTopY(channelIndex: Int) =
        channelIndex < floor(viewport.eventsVisibleArea.top.toDouble() / viewport.channelHeightPx).toInt()

    /**
     * DISABLED covers a missing playable and an event that is neither live nor playable.
     */
    private enum class State { DISABLED, TIMESHIFT, LIVE }

    override fun focusSearch(direction: Int): View? {
        // Only the four arrow directions are handed to onFocusSearch; any other direction, or a
        // view with no bound item, returns null and the superclass is not consulted.
        val dir = when (direction) {
            FOCUS_LEFT -> EpgDirection.LEFT
            FOCUS_RIGHT -> EpgDirection.RIGHT
            FOCUS_UP -> EpgDirection.UP
            FOCUS_DOWN -> EpgDirection.DOWN
            else -> return null
        }
        return item?.let { onFocusSearch(it, dir) }
    }
}
