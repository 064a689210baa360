package cz.garrolix.androidtv.component.leanback.fragment.grid

import androidx.leanback.widget.ObjectAdapter

/**
 * A [BaseGridSupportFragment] for grids whose single adapter the subclass builds; it adds nothing
 * to the base.
 */
abstract class LeanbackAdapterGridFragment<A : ObjectAdapter> : BaseGridSupportFragment<A>()
