/*
 * Exposes each brand shade as a Compose Color by passing the value of the matching NamedColors
 * entry to the Color constructor. Nothing is cached, so every read recomputes from the literal.
 * Editing a shade in NamedColors therefore changes this Color and also the Int and drawable forms,
 * because the ColorsOld and ColorDrawables extensions read these properties.
 */
package cz.garrolix.androidtv.resources

import androidx.compose.ui.graphics.Color
import resources.figma.Colors
import resources.figma.NamedColors

val Colors.brand_25: Color get() = Color(NamedColors.brand_25.value)

val Colors.brand_50: Color get() = Color(NamedColors.brand_50.value)

val Colors.brand_100: Color get() = Color(NamedColors.brand_100.value)

val Colors.brand_200: Color get() = Color(NamedColors.brand_200.value)

val Colors.brand_300: Color get() = Color(NamedColors.brand_300.value)

val Colors.brand_400: Color get() = Color(NamedColors.brand_400.value)

val Colors.brand_500: Color get() = Color(NamedColors.brand_500.value)

val Colors.brand_600: Color get() = Color(NamedColors.brand_600.value)

val Colors.brand_700: Color get() = Color(NamedColors.brand_700.value)

val Colors.brand_800: Color get() = Color(NamedColors.brand_800.value)

val Colors.brand_900: Color get() = Color(NamedColors.brand_900.value)

val Colors.brand_950: Color get() = Color(NamedColors.brand_950.value)

val Colors.brand_975: Color get() = Color(NamedColors.brand_975.value)

/**
 * This is built from its own literal and not computed from brand_600, so changing brand_600 leaves
 * it as it is.
 */
val Colors.brand_600_4b: Color get() = Color(NamedColors.brand_600_4b.value)

val Colors.brand_700_d9: Color get() = Color(NamedColors.brand_700_d9.value)
