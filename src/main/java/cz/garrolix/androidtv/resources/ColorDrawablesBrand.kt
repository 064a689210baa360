/*
 * Wraps each brand shade in an Android ColorDrawable for view-based UI. The value passes through
 * three steps: the ColorsOld extensions supply the packed Int, they convert the Compose Color, and
 * that Color is built from the NamedColors literal. No getter has a backing field, so every read
 * builds a fresh ColorDrawable, and a caller can mutate the one it receives without changing later
 * reads.
 */
package cz.garrolix.androidtv.resources

import android.graphics.drawable.ColorDrawable
import resources.figma.ColorDrawables
import resources.figma.ColorsOld

val ColorDrawables.brand_25: ColorDrawable get() = ColorDrawable(ColorsOld.brand_25)

val ColorDrawables.brand_50: ColorDrawable get() = ColorDrawable(ColorsOld.brand_50)

val ColorDrawables.brand_100: ColorDrawable get() = ColorDrawable(ColorsOld.brand_100)

val ColorDrawables.brand_200: ColorDrawable get() = ColorDrawable(ColorsOld.brand_200)

val ColorDrawables.brand_300: ColorDrawable get() = ColorDrawable(ColorsOld.brand_300)

val ColorDrawables.brand_400: ColorDrawable get() = ColorDrawable(ColorsOld.brand_400)

val ColorDrawables.brand_500: ColorDrawable get() = ColorDrawable(ColorsOld.brand_500)

val ColorDrawables.brand_600: ColorDrawable get() = ColorDrawable(ColorsOld.brand_600)

val ColorDrawables.brand_700: ColorDrawable get() = ColorDrawable(ColorsOld.brand_700)

val ColorDrawables.brand_800: ColorDrawable get() = ColorDrawable(ColorsOld.brand_800)

val ColorDrawables.brand_900: ColorDrawable get() = ColorDrawable(ColorsOld.brand_900)

val ColorDrawables.brand_950: ColorDrawable get() = ColorDrawable(ColorsOld.brand_950)

val ColorDrawables.brand_975: ColorDrawable get() = ColorDrawable(ColorsOld.brand_975)

/**
 * This follows the same path as brand_600, but its value comes from its own brand_600_4b literal,
 * whose leading byte is 0x4B instead of 0xFF.
 */
val ColorDrawables.brand_600_4b: ColorDrawable get() = ColorDrawable(ColorsOld.brand_600_4b)

val ColorDrawables.brand_700_d9: ColorDrawable get() = ColorDrawable(ColorsOld.brand_700_d9)
