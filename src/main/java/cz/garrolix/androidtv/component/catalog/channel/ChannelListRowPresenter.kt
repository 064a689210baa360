/*
 * Presents leanback channel rows with their own offset, spacing and header presenter, and turns
 * off the default shadow and update animations. On bind, it attaches one SeparatorDecoration to
 * each row's grid and points it at that row's ChannelRowAdapter. The decoration adds a right gap
 * after last-played channel cards and can draw a vertical divider beside the first visible card.
 * setupItemDecoration turns that divider on or off, and it only has an effect after a bind has
 * added the decoration.
 */
package cz.garrolix.androidtv.component.catalog.channel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.RowPresenter
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderPresenter
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import javax.inject.Inject

open class ChannelListRowPresenter @Inject constructor() :
    ShadowableLeftEdgeListRowPresenter(0) {

    init {
        offsetResource = R.dimen.channel_presenter_offset
        itemSpacingResource = R.dimen.item_channel_spacing

        headerPresenter = ChannelRowHeaderPresenter()
    }

    override fun isUsingDefaultShadow(): Boolean = false

    override fun isUsingUpdateAnimations(): Boolean = false

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)

        val gridView = (holder.view as ListRowView).gridView
        // Lets the grid's children draw outside their own bounds.
        gridView.clipChildren = false
        (holder.row as? ListRow?)?.adapter
            ?.let { it as? ChannelRowAdapter }
            ?.let {
                // Rows are rebound onto the same grid, so the decoration is added only once;
                // otherwise separators and offsets would stack. It reads the row bound last.
                if (gridView.itemDecorationCount == 0) {
                    gridView.addItemDecoration(SeparatorDecoration(gridView.context, it))
                } else {
                    (gridView.getItemDecorationAt(0) as? SeparatorDecoration)?.adapter = it
                }
            }
    }

    /**
     * Does nothing before onBindRowViewHolder has added a decoration. It expects the
     * SeparatorDecoration at index 0.
     */
    fun setupItemDecoration(holder: RowPresenter.ViewHolder, drawSeparator: Boolean) {
        val gridView = (holder.view as ListRowView).gridView
        if (gridView.itemDecorationCount > 0) {
            (gridView.getItemDecorationAt(0) as? SeparatorDecoration)
                ?.drawSeparator = drawSeparator
        }
    }

    /**
     * The adapter is read on every offset pass, so reassigning it makes the decoration follow the
     * row that is bound now.
     */
    private class SeparatorDecoration(
        context: Context,
        var adapter: ChannelRowAdapter,
    ) : RecyclerView.ItemDecoration() {

        private val dividerPaint =
            Paint().apply {
                color = ContextCompat.getColor(context, R.color.grey_border)
            }

        /**
         * The right gap placed after a last-played card.
         */
        private val offsetPx =
            context.resources.getDimensionPixelSize(
                R.dimen.home_screen_last_played_channel_right_margin,
            )

        private val dividerWidthPx =
            context.resources.getDimensionPixelSize(
                R.dimen.home_screen_channel_divider_width,
            )

        private val dividerLeftMarginPx =
            context.resources.getDimensionPixelSize(
                R.dimen.home_screen_channel_divider_left_margin,
            )

        private val dividerTopMarginPx =
            context.resources.getDimensionPixelSize(
                R.dimen.home_screen_channel_divider_top_margin,
            )

        private val dividerBottomMarginPx =
            context.resources.getDimensionPixelSize(
                R.dimen.home_screen_channel_divider_bottom_margin,
            )

        /**
         * False by default, so only item offsets apply until setupItemDecoration sets this to
         * true.
         */
        var drawSeparator = false

        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.onDraw(c, parent, state)

            if (drawSeparator) {
                // The divider sits beside the first attached child, which is the first visible
                // card rather than always adapter item 0. For example, if the child's right edge
                // is 200, the left margin is 10 and the width is 2, the divider spans x 210 to
                // 212. Vertically it runs from the child's top plus the top margin down to the
                // child's bottom minus the bottom margin.
                parent.getChildAt(0)?.also { child ->
                    val left = child.right + dividerLeftMarginPx
                    val top = child.top + dividerTopMarginPx
                    val right = left + dividerWidthPx
                    val bottom = child.bottom - dividerBottomMarginPx
                    val rect = Rect(left, top, right, bottom)

                    c.drawRect(rect, dividerPaint)
                }
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The view's adapter position is used directly as the index into the current adapter.
            val adapterPosition = parent.getChildAdapterPosition(view)
            val channelCard = adapter[adapterPosition]

            outRect.top = 0
            outRect.bottom = 0
            outRect.left = 0

            // Only the right side changes. Last-played cards get offsetPx and every other card
            // gets 0, so the extra gap appears only after last-played cards.
            when (channelCard) {
                is CategoryItem.Channel.LastPlayed -> {
                    outRect.right = offsetPx
                }

                else -> {
                    outRect.right = 0
                }
            }
        }
    }
}
