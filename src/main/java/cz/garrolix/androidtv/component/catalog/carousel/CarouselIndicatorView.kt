package cz.garrolix.androidtv.component.catalog.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cz.garrolix.android.common.util.dpToPx

/**
 * A row of dots under the carousel, one a page, the current page's dot filled white. It follows
 * the pager it is attached to until [release].
 */
class CarouselIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotRadius = 3.dpToPx
    private val dotSpacing = 12.dpToPx
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pageCount = 0
    private var currentPage = 0

    private var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun update(currentItem: Int, count: Int) {
        pageCount = count
        currentPage = if (count > 0) currentItem % count else 0
        invalidate()
    }

    /**
     * The pager may hold more pages than [count] (an endless carousel), so its position is taken
     * modulo the count.
     */
    fun setViewPager(viewPager: ViewPager2, count: Int) {
        release()
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                update(position, pageCount)
            }
        }
        viewPager.registerOnPageChangeCallback(callback)
        this.viewPager = viewPager
        pageChangeCallback = callback
        update(viewPager.currentItem, count)
    }

    fun release() {
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        viewPager = null
    }

    /** As wide as it is let be (the dots are drawn centred), as high as a dot: wrap_content must not take the card. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((2 * dotRadius).toInt() + 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 0) return
        val totalWidth = (pageCount - 1) * dotSpacing
        val startX = (width - totalWidth) / 2f
        val centerY = height / 2f
        for (page in 0 until pageCount) {
            paint.color = if (page == currentPage) Color.WHITE else Color.argb(102, 255, 255, 255)
            canvas.drawCircle(startX + page * dotSpacing, centerY, dotRadius, paint)
        }
    }
}
