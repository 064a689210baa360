/*
 * Sets top offsets on menu rows so that Top stripes sit above a fixed anchor, Middle rows start at
 * middleTopOffset and Bottom stripes sink to the lower edge. Items are looked up by adapter
 * position in the adapter's section list, so that list must be ordered Top, then Middle, then
 * Bottom.
 */
package cz.garrolix.androidtv.main.menu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.androidtv.R

class MenuMarginDecorator : RecyclerView.ItemDecoration {

    private val dataImmutable: List<MenuSection>

    constructor(icons: MenuIconsAdapter) {
        this.dataImmutable = icons.dataImmutable
    }

    constructor(items: MenuItemsAdapter) {
        this.dataImmutable = items.dataImmutable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets an empty rect instead of a list lookup.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }
        val menuSection = dataImmutable[adapterPosition]
        val verticalMargin = parent.resources.getDimensionPixelSize(R.dimen.menu_vertical_margin)
        val middleTopOffset = parent.resources.getDimensionPixelSize(R.dimen.middle_menu_top_offset)
        val primaryItemHeight = parent.resources.getDimensionPixelSize(R.dimen.primary_menu_item_height)
        val secondaryItemHeight = parent.resources.getDimensionPixelSize(R.dimen.secondary_menu_item_height)
        // If the list opens with a Middle row, middleTopOffset places it directly, which matches
        // the stripe formula below with zero stripes. A leading Bottom gets 0.
        if (adapterPosition == 0) {
            outRect.top = when (menuSection) {
                is MenuSection.Top -> verticalMargin
                is MenuSection.Middle -> middleTopOffset
                else -> 0
            }
        } else {
            if (adapterPosition == dataImmutable.indexOfFirst { it is MenuSection.Middle }) {
                // stripes
                val numberOfStripes = dataImmutable.count { it is MenuSection.Top }
                // Backs off by the height of the stripes above. With an offset of 200, a stripe
                // height of 40, two Top items and a margin of 16, the gap is 200 - 80 - 16 = 104.
                outRect.top = middleTopOffset - secondaryItemHeight * numberOfStripes - (if (numberOfStripes > 0) verticalMargin else 0)
            } else {
                if (adapterPosition == dataImmutable.indexOfFirst { it is MenuSection.Bottom }) {
                    val numberOfRows = dataImmutable.count { it is MenuSection.Middle }
                    val numberOfStripes = dataImmutable.count { it is MenuSection.Bottom }
                    // Takes up the leftover height so that the Bottom group ends verticalMargin
                    // above the parent's bottom. A parent shorter than the content gives a
                    // negative offset.
                    outRect.top = parent.height - middleTopOffset - primaryItemHeight * numberOfRows - secondaryItemHeight * numberOfStripes - verticalMargin
                }
            }
        }
    }

}
