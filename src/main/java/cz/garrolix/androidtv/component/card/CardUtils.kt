package cz.garrolix.androidtv.component.card

import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.R

/**
 * C shares the P0 size and A shares the B0 size. Keep the width and height mappings paired.
 */
fun DisplayAsEnum.getWidthRes() = when (this) {
    DisplayAsEnum.C,
    DisplayAsEnum.P0,
        -> R.dimen.catalog_item_width_p0
    DisplayAsEnum.P1 -> R.dimen.catalog_item_width_p1
    DisplayAsEnum.A,
    DisplayAsEnum.B0,
        -> R.dimen.catalog_item_width_b0
    DisplayAsEnum.B1 -> R.dimen.catalog_item_width_b1
}

fun DisplayAsEnum.getHeightRes() = when (this) {
    DisplayAsEnum.C,
    DisplayAsEnum.P0,
        -> R.dimen.catalog_item_height_p0
    DisplayAsEnum.P1 -> R.dimen.catalog_item_height_p1
    DisplayAsEnum.A,
    DisplayAsEnum.B0
        -> R.dimen.catalog_item_height_b0
    DisplayAsEnum.B1 -> R.dimen.catalog_item_height_b1
}
