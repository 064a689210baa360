/*
 * Shows a focus background on the show-more view's root while it is focused, and clears it when
 * focus is lost.
 */
package cz.garrolix.androidtv.catalog.view.category

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ViewShowMoreBinding

fun ViewShowMoreBinding.onFocusChanged(isFocused: Boolean) {
    if (isFocused) {
        root.setBackgroundResource(R.drawable.background_focus_13)
    } else {
        root.background = null
    }
}
