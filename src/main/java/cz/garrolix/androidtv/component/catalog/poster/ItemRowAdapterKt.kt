/*
 * Alpha levels for the poster card's dim overlay, the higher one applied when the availability
 * overlay reports true.
 */
package cz.garrolix.androidtv.component.catalog.poster

const val AVAILABILITY_ALPHA = 0.3f
const val NON_FOCUSED_ALPHA = 0.15f
