package cz.garrolix.androidtv.detail.episode

/**
 * The list uses a single column.
 */
const val LIST_COLUMNS = 1

/**
 * DetailButtonAdapter defaults to 200 by 30 dp.
 */
const val DETAIL_BUTTON_WIDTH_DP = 250
const val DETAIL_BUTTON_HEIGHT_DP = 36
