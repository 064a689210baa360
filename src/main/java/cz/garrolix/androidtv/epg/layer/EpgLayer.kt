package cz.garrolix.androidtv.epg.layer

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import cz.garrolix.android.common.extensions.overlapsInclusive
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.adapter.EpgViewport
import cz.garrolix.androidtv.epg.item.EpgItemView

import kotlin.math.abs

/**
 * Abstract class for EPG layers.
 * Layer implementations must implement methods that allow them to display one type of items.
 *
 * After layer is instantiated it must be initialized by calling [initialize].
 * Then layers views can be updated with new layout by calling [refresh].
 * And layer views can be updated on relevant [cz.garrolix.android.repository.epg2.item.EpgItem] data changes by calling [rebindAllViews].
 * Once layer is no longer needed it should be destroyed by calling [destroy].
 *
 * This abstract class provides 2 methods for layer views [refresh] and [rebindAllViews] which must be called manually.
 */
abstract class EpgLayer<I, V>(
    protected val viewport: EpgViewport,
    private val parent: ViewGroup
) where I : EpgItem, V : View, V : EpgItemView<I> {

    /**
     * Lazy because poolCapacity is a subclass property whose initializer runs after this base
     * class is built. Read eagerly, it would still be 0.
     */
    private val viewPool by lazy { EpgLayerPool<V>(poolCapacity) }
    /**
     * Keyed by item, so items need stable equals/hashCode. A duplicate in the refresh list gets
     * only one view.
     */
    protected val usedViews = mutableMapOf<I, EpgViewData<I, V>>()
    private var layerView: RelativeLayout? = null

    private fun requireLayerView(): RelativeLayout {
        return layerView ?: throw IllegalStateException("Layer view is not ready")
    }

    private fun updateLayerSize() {
        layerView?.layoutParams = FrameLayout.LayoutParams(viewport.totalWidth, viewport.totalHeight)
    }

    /**
     * Guards against re-entrant refresh or collectAll, for example from a bind or
     * onPositionChanged callback. A nested call is dropped, not queued.
     */
    private var isRefreshing = false

    /**
     * Creates the layer view, sizes it to the whole [viewport] and adds it to the parent.
     *
     * @throws [IllegalStateException] if called after layer has been initialized.
     * @return [View] which displays layer items.
     */
    fun initialize(): View {
        // A layer can be initialized again only after destroy has reset layerView.
        if (layerView != null) throw IllegalStateException("Layer is already initialized")
        layerView = RelativeLayout(parent.context)
        updateLayerSize()
        parent.addView(layerView)
        return layerView!!
    }

    /**
     * Updates views of the layer items based on how [viewport] has been updated.
     * [refresh] should be called after every [viewport] update.
     * Note that views coordinates or inner data could need to be updated based on conditions, depending on how layer
     * implements [hasDynamicCoordinates] and [needsInvalidateOnScroll].
     * Removes items views that are not displayed anymore and releases them to the View Pool.
     * Lays out new items views that are currently displayed.
     *
     * @param[items] list of the layer items.
     */
    fun refresh(items: Collection<I>) {
        if (isRefreshing) return
        isRefreshing = true

        // Order matters. Existing views are moved first so collectInvisible tests their updated
        // areas. Collecting before layoutNew puts released views in the pool for the new items to
        // reuse.
        updateExisting()

        collectInvisible()

        layoutNew(items)

        isRefreshing = false
    }

    /**
     * Binds all displayed views again with their [cz.garrolix.android.repository.epg2.item.EpgItem].
     * Typical example on how to update the view: EPG which has recently finished could need to change its color to gray.
     */
    fun rebindAllViews() {
        // Rebinding leaves draw areas unchanged; positions only change through refresh.
        usedViews.forEach {
            bindItemView(it.key, it.value.view)
        }
    }

    /**
     * Removes views of items that does not overlap current viewport area.
     */
    private fun collectInvisible() {
        val itemsIterator = usedViews.iterator()
        while (itemsIterator.hasNext()) {
            val (item, viewData) = itemsIterator.next()
            // The overlap is inclusive: a view touching the viewport edge is kept.
            if (!viewData.drawArea.overlapsInclusive(viewport.drawArea)) {
                // Removing through the iterator avoids modifying usedViews while iterating it.
                itemsIterator.remove()
                layerView?.removeView(viewData.view)
                viewPool.release(viewData.view)
                onItemViewCollected(item, viewData.drawArea)
            }
        }
    }

    /**
     * Clears all the layer item views.
     */
    fun collectAll() {
        if (isRefreshing) return
        isRefreshing = true
        // Unlike collectInvisible, views are not returned to the pool (the pool is destroyed) and
        // onItemViewCollected is not called.
        usedViews.clear()
        layerView?.removeAllViews()
        viewPool.destroy()
        isRefreshing = false
    }

    /**
     * Called to let the layer know item view associated with [item] has been removed from the layer.
     *
     * @param[item] [cz.garrolix.android.repository.epg2.item.EpgItem] with no visible view on sight anymore.
     * @param[area] [Rect] of the items drawn area.
     */
    open fun onItemViewCollected(item: I, area: Rect) {}

    /**
     * Updates existing views of the items.
     * Repositions views whose draw area changed if [hasDynamicCoordinates] and
     * notifies views about scrolling if [needsInvalidateOnScroll].
     */
    private fun updateExisting() {
        // Layers with neither flag keep views untouched until they scroll out.
        if (!hasDynamicCoordinates && !needsInvalidateOnScroll) return

        usedViews.forEach { (item, viewData) ->
            if (hasDynamicCoordinates) {
                val newArea = computeItemDrawArea(item)
                // Views whose area is unchanged are skipped, so onPositionChanged fires only on a
                // real move.
                if (viewData.drawArea != newArea) {
                    val oldArea = viewData.drawArea
                    viewData.drawArea = newArea
                    positionView(item, viewData.view, oldArea, newArea)
                }
            }
            if (needsInvalidateOnScroll) {
                viewData.view.onScrollChanged()
            }
        }
    }

    /**
     * Creates new views if necessary and lays them out.
     * Only views actually visible will be laid out so that View Pool can recycle items views.
     *
     * @param[layoutData] list of the layer items.
     */
    private fun layoutNew(layoutData: Collection<I>) {
        layoutData.forEach { item ->
            if (usedViews.containsKey(item)) return@forEach
            val newArea = computeItemDrawArea(item)
            if (newArea.overlapsInclusive(viewport.drawArea)) {
                // A pooled view is reused when available; otherwise a new one is created with the
                // parent's context.
                val view = viewPool.acquire() ?: createItemView(parent.context)
                positionView(item, view, null, newArea)
                usedViews[item] = EpgViewData(item, view, newArea)
                // Throws if refresh must add a view before initialize has been called.
                requireLayerView().addView(view)
                view.bind(item)
                bindItemView(item, view)
            }
        }
    }

    /**
     * Sets item [view] width and height and positions it according to [newArea].
     * Once item [view] is positioned, [onPositionChanged] is called.
     *
     * @param[item] [cz.garrolix.android.repository.epg2.item.EpgItem] to get position for.
     * @param[view] [View] of the item from [usedViews] or [viewPool].
     * @param[oldArea] [Rect] from the previous drawn of [view]. null if first draw.
     * @param[newArea] [Rect] from the current drawn of [view].
     */
    private fun positionView(item: I, view: V, oldArea: Rect?, newArea: Rect) {
        val layoutParams = view.layoutParams as? RelativeLayout.LayoutParams
        // e.g. Rect(100, 60, 400, 160) gives a 300×100 view placed at x=100, y=60.
        val newWidth = abs(newArea.right - newArea.left)
        val newHeight = abs(newArea.bottom - newArea.top)
        if (layoutParams == null) {
            view.layoutParams = RelativeLayout.LayoutParams(newWidth, newHeight)
        } else {
            // Layout params are reassigned only when the size changes, so a pure move triggers no
            // layout request.
            if (layoutParams.width != newWidth || layoutParams.height != newHeight) {
                layoutParams.width = newWidth
                layoutParams.height = newHeight
                view.layoutParams = layoutParams
            }
        }
        // Position is set through x/y translation rather than layout rules, so moving a view needs
        // no relayout.
        view.x = newArea.left.toFloat()
        view.y = newArea.top.toFloat()
        onPositionChanged(item, view, oldArea, newArea)
    }

    /**
     * Called to let the layer know [view] has been positioned by [newArea] so that some layer specific
     * actions to apply on item views can be applied.
     *
     * @param[item] [cz.garrolix.android.repository.epg2.item.EpgItem] from which [view] is generated.
     * @param[view] [View] of [item].
     * @param[oldArea] [Rect] from the previous drawn of [view].
     * @param[newArea] [Rect] from the current drawn of [view].
     */
    open fun onPositionChanged(item: I, view: V, oldArea: Rect?, newArea: Rect) {}

    /**
     * Creates item view for given [context]
     *
     * @param[context] to get current theme from.
     */
    abstract fun createItemView(context: Context): V

    /**
     * Binds [cz.garrolix.android.repository.epg2.item.EpgItem] [item] data to [view] UI elements every time
     * [view] is ready to be used. This can be when [viewPool] recycles the view or if it is newly created.
     *
     * @param[item] [cz.garrolix.android.repository.epg2.item.EpgItem] to get data from.
     * @param[view] [View] associated with [item] to bind the data on.
     */
    abstract fun bindItemView(item: I, view: V)

    /**
     * Computes for provided [item] in which area on the screen item appears.
     *
     * @param[item] [cz.garrolix.android.repository.epg2.item.EpgItem] to get drawn area for.
     */
    abstract fun computeItemDrawArea(item: I): Rect

    /**
     * Destroys view pool, views drawn and removes layerView from parent view group.
     */
    fun destroy() {
        // Views are dropped without onItemViewCollected. layerView is nulled, so initialize may be
        // called again.
        usedViews.clear()
        layerView?.let { parent.removeView(it) }
        layerView = null
        viewPool.destroy()
    }

    /*
    PROPERTIES
     */
    /**
     * @return maximum number of views for view pool to hold.
     */
    abstract val poolCapacity: Int
    /**
     * @return Whether current layer positioning of item view is dynamic depending on [viewport] offset.
     */
    abstract val hasDynamicCoordinates: Boolean
    /**
     * @return Whether [refresh] calls [EpgItemView.onScrollChanged] on its child views.
     */
    abstract val needsInvalidateOnScroll: Boolean
}
