/*
 * Converts each brand Color from the Colors extensions into a packed Int with toArgb. That Int is
 * the form the ColorDrawables extensions pass to the ColorDrawable constructor. Nothing is cached,
 * so each read runs the whole chain back to the NamedColors literal again.
 */
package cz.garrolix.androidtv.resources

import androidx.compose.ui.graphics.toArgb
import resources.figma.Colors
import resources.figma.ColorsOld

val ColorsOld.brand_25: Int get() = Colors.brand_25.toArgb()

val ColorsOld.brand_50: Int get() = Colors.brand_50.toArgb()

val ColorsOld.brand_100: Int get() = Colors.brand_100.toArgb()

val ColorsOld.brand_200: Int get() = Colors.brand_200.toArgb()

val ColorsOld.brand_300: Int get() = Colors.brand_300.toArgb()

val ColorsOld.brand_400: Int get() = Colors.brand_400.toArgb()

val ColorsOld.brand_500: Int get() = Colors.brand_500.toArgb()

val ColorsOld.brand_600: Int get() = Colors.brand_600.toArgb()

val ColorsOld.brand_700: Int get() = Colors.brand_700.toArgb()

val ColorsOld.brand_800: Int get() = Colors.brand_800.toArgb()

val ColorsOld.brand_900: Int get() = Colors.brand_900.toArgb()

val ColorsOld.brand_950: Int get() = Colors.brand_950.toArgb()

val ColorsOld.brand_975: Int get() = Colors.brand_975.toArgb()

/**
 * The suffixed shades need their own Colors entries, because nothing in this file derives them
 * from brand_600 or brand_700.
 */
val ColorsOld.brand_600_4b: Int get() = Colors.brand_600_4b.toArgb()

val ColorsOld.brand_700_d9: Int get() = Colors.brand_700_d9.toArgb()
