/*
 * Lays out the catalog screen as three layers stacked in one full-size box. The background for the
 * selected item sits at the bottom, the catalog content is in the middle, and a translucent strip
 * along the start edge is on top. The two constants give the same 85 dp start offset, once in dp
 * and once in whole pixels.
 */
@file:JvmName("CatalogComposeFragmentKt")

package cz.garrolix.androidtv.catalog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.compose.components.CatalogBackground
import cz.garrolix.androidtv.catalog.compose.components.CatalogContent

import resources.figma.Colors

val catalogStartMargin = 85.dp
val catalogStartMarginPx = 85.dpToPxInt

@Composable
fun Catalog(model: CatalogComposeViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Draws no background while no item is selected.
        model.selectedItem.value?.let { CatalogBackground(it, model.stringProvider) }
        CatalogContent(model)
        // Declared last, so it paints over the content at the start edge.
        SideBackground()
    }
}

@Composable
private fun BoxScope.SideBackground() {
    // The strip is as wide as the content_fragment_margin_left dimension and fills the full
    // height. It is aligned to the start edge and drawn at 0.88 alpha.
    Box(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.content_fragment_margin_left))
            .fillMaxHeight()
            .background(Colors.gray_975_Dark.copy(alpha = 0.88f))
            .align(Alignment.CenterStart),
    )
}
