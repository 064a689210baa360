/*
 * Holds the source literal for every brand shade, ranging from brand_25 to brand_975, plus two
 * entries with the suffixes _4b and _d9. The Colors, ColorsOld and ColorDrawables extensions in
 * this package all read from here, so one edit here reaches all four forms. Each getter wraps its
 * Long in a new NamedColor on every read.
 */
package cz.garrolix.androidtv.resources

import resources.figma.NamedColor
import resources.figma.NamedColors

val NamedColors.brand_25: NamedColor get() = NamedColor(0xFFFEFAF5L)

val NamedColors.brand_50: NamedColor get() = NamedColor(0xFFFEF6EEL)

val NamedColors.brand_100: NamedColor get() = NamedColor(0xFFFEE9D6L)

val NamedColors.brand_200: NamedColor get() = NamedColor(0xFFFBD0ADL)

val NamedColors.brand_300: NamedColor get() = NamedColor(0xFFF9AF78L)

val NamedColors.brand_400: NamedColor get() = NamedColor(0xFFF58342L)

val NamedColors.brand_500: NamedColor get() = NamedColor(0xFFF26522L)

val NamedColors.brand_600: NamedColor get() = NamedColor(0xFFE34813L)

val NamedColors.brand_700: NamedColor get() = NamedColor(0xFFBC3412L)

val NamedColors.brand_800: NamedColor get() = NamedColor(0xFF962B16L)

val NamedColors.brand_900: NamedColor get() = NamedColor(0xFF792615L)

val NamedColors.brand_950: NamedColor get() = NamedColor(0xFF411009L)

val NamedColors.brand_975: NamedColor get() = NamedColor(0xFF1B0704L)

/**
 * Shares its last six hex digits with brand_600, and its leading byte 0x4B matches the suffix;
 * brand_700_d9 pairs with brand_700 in the same way.
 */
val NamedColors.brand_600_4b: NamedColor get() = NamedColor(0x4BE34813L)

val NamedColors.brand_700_d9: NamedColor get() = NamedColor(0xD9BC3412L)
