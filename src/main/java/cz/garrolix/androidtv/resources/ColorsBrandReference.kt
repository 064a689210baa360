/*
 * Maps dark-theme roles onto brand shades; focus ring and info both use brand_500, so changing
 * that shade moves both.
 */
package cz.garrolix.androidtv.resources

import androidx.compose.ui.graphics.Color
import resources.figma.Colors
import resources.figma.NamedColors

val Colors.buttons_primary_Dark: Color get() = Color(NamedColors.brand_600.value)

val Colors.states_focusRing_Dark: Color get() = Color(NamedColors.brand_500.value)

val Colors.states_info_Dark: Color get() = Color(NamedColors.brand_500.value)
