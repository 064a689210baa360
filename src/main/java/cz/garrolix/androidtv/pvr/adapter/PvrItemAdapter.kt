package cz.garrolix.androidtv.pvr.adapter

import cz.garrolix.android.entities.pvr.PvrItem
import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter
import javax.inject.Inject

/**
 * The recordings of the PVR screen, each drawn by [PvrItemPresenter].
 */
class PvrItemAdapter @Inject constructor() : LeanbackArrayAdapter<PvrItem>(PvrItemPresenter())
