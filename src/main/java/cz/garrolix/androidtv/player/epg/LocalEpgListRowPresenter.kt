/*
 * Presents a leanback list row for the local EPG with focus zoom turned off, and keeps a reference
 * to the row view holder while it is bound. Row initialization sets the horizontal grid to a fixed
 * size with no animations. A selection change sets the overlay drawable of each item, which
 * replaces the default per-child select-level dimming.
 */
package cz.garrolix.androidtv.player.epg

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import cz.garrolix.androidtv.R

class LocalEpgListRowPresenter: ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {

    /**
     * Set in initializeRowViewHolder and cleared on unbind, so callers read null whenever no row
     * is bound; only the most recently initialized holder is kept.
     */
    var viewHolder: ViewHolder? = null
        private set

    override fun initializeRowViewHolder(holder: RowPresenter.ViewHolder) {
        super.initializeRowViewHolder(holder)

        // ListRowPresenter builds its own ViewHolder subtype, so this cast holds for rows this
        // presenter created.
        viewHolder = holder as ViewHolder

        viewHolder?.gridView?.apply {
            horizontalSpacing = resources.getDimensionPixelSize(R.dimen.local_epg_item_spacing)
            setHasFixedSize(true)
            // Without an item animator or child layout animation, items jump straight to their new
            // places when row data changes.
            itemAnimator = null
            setAnimateChildLayout(false)
        }
    }

    override fun onUnbindRowViewHolder(holder: RowPresenter.ViewHolder) {
        super.onUnbindRowViewHolder(holder)
        viewHolder = null
    }

    override fun onRowViewSelected(holder: RowPresenter.ViewHolder?, selected: Boolean) {
        super.onRowViewSelected(holder, selected)
        setUnfocusedRowOverlay(holder, selected)
    }

    /**
     * Left empty so the base class does not dim children by select level; setUnfocusedRowOverlay
     * sets the selection look instead.
     */
    override fun applySelectLevelToChild(rowViewHolder: ViewHolder?, childView: View?) {
        // do nothing
    }

    // Dims every item of the row with a lighter overlay when the row is selected and a darker one otherwise.
    private fun setUnfocusedRowOverlay(holder: RowPresenter.ViewHolder?, focused: Boolean) {
        holder?.view?.let { view ->
            ContextCompat.getDrawable(
                view.context,
                if (focused) R.color.black_30 else R.color.black_40
            )?.let { drawable ->
                (view as? ViewGroup)?.getChildAt(0)?.let { viewGroup ->
                    (viewGroup as? ViewGroup)?.let {
                        // The item views are expected under the row view's first child; if that
                        // child is not a ViewGroup, nothing changes. Items with no R.id.overlay
                        // view are skipped, and all items share one drawable instance.
                        for (i in 0 until it.childCount) {
                            it.getChildAt(i)?.findViewById<View>(R.id.overlay)?.background = drawable
                        }
                    }
                }
            }
        }
    }

}
