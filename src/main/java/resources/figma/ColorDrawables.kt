/*
 * Wraps each color int from ColorsOld in its own android.graphics.drawable.ColorDrawable, so code
 * that needs a Drawable, such as a view background or a divider, can take a ready instance instead
 * of building one each time. All entries are plain vals on one singleton object. The first read of
 * any one of them initializes the whole object: it reads every referenced ColorsOld field and
 * builds every drawable at that moment. Values flow one way, from ColorsOld into these drawables.
 * Nothing here looks at the current configuration, so the caller picks the _Dark or _Light name
 * itself.
 */
package resources.figma

import android.graphics.drawable.ColorDrawable

/**
 * As a Kotlin object this has a single instance, and each property is built once in its
 * initializer rather than on each read, so every read of the same name returns the same
 * ColorDrawable. A ColorDrawable is mutable: its color, alpha, bounds and tint can all be changed.
 * A change made through one reader therefore shows wherever that same instance is drawn.
 * Drawable.mutate() or a fresh ColorDrawable(color) gives an instance whose changes stay local.
 */
object ColorDrawables {
	/**
	 * ColorDrawable(int) takes a packed ARGB color, so each ColorsOld value used here is such an
	 * int and its alpha byte carries over unchanged. Entries are grouped first by trailing suffix,
	 * with all _Dark palette ramps before all _Light ones, then by family. Within a family,
	 * entries are sorted as text, not by number.
	 */
	val error_100_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_100_Dark)
	val error_200_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_200_Dark)
	val error_25_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_25_Dark)
	val error_300_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_300_Dark)
	val error_400_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_400_Dark)
	val error_50_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_50_Dark)
	val error_500_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_500_Dark)
	val error_600_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_600_Dark)
	val error_700_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_700_Dark)
	val error_800_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_800_Dark)
	val error_900_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_900_Dark)
	val error_950_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_950_Dark)
	val error_975_Dark: ColorDrawable = ColorDrawable(ColorsOld.error_975_Dark)
	/**
	 * The gray ramp has a step every 50 from 100 to 900, plus 25, 50, 950 and 975, for twenty-one
	 * entries in all. The error, success and warning ramps have thirteen entries each.
	 */
	val gray_100_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_100_Dark)
	val gray_150_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_150_Dark)
	val gray_200_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_200_Dark)
	/**
	 * Sorting as text puts 25 between 200 and 250, and 50 between 450 and 500, so the gray ramp
	 * reads 100, 150, 200, 25, 250 and so on. Placing a new step by the same string order keeps
	 * the Dark and Light lists line for line alike.
	 */
	val gray_25_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_25_Dark)
	val gray_250_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_250_Dark)
	val gray_300_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_300_Dark)
	val gray_350_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_350_Dark)
	val gray_400_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_400_Dark)
	val gray_450_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_450_Dark)
	val gray_50_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_50_Dark)
	val gray_500_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_500_Dark)
	val gray_550_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_550_Dark)
	val gray_600_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_600_Dark)
	val gray_650_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_650_Dark)
	val gray_700_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_700_Dark)
	val gray_750_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_750_Dark)
	val gray_800_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_800_Dark)
	val gray_850_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_850_Dark)
	val gray_900_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_900_Dark)
	val gray_950_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_950_Dark)
	val gray_975_Dark: ColorDrawable = ColorDrawable(ColorsOld.gray_975_Dark)
	/**
	 * The shades family has only black and white, with no numbered steps, giving sixty-two palette
	 * entries per suffix.
	 */
	val shades_black_Dark: ColorDrawable = ColorDrawable(ColorsOld.shades_black_Dark)
	val shades_white_Dark: ColorDrawable = ColorDrawable(ColorsOld.shades_white_Dark)
	/**
	 * The success ramp uses the same thirteen steps in the same text order as error, so one list
	 * of step numbers covers error, success and warning alike.
	 */
	val success_100_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_100_Dark)
	val success_200_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_200_Dark)
	val success_25_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_25_Dark)
	val success_300_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_300_Dark)
	val success_400_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_400_Dark)
	val success_50_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_50_Dark)
	val success_500_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_500_Dark)
	val success_600_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_600_Dark)
	val success_700_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_700_Dark)
	val success_800_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_800_Dark)
	val success_900_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_900_Dark)
	val success_950_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_950_Dark)
	val success_975_Dark: ColorDrawable = ColorDrawable(ColorsOld.success_975_Dark)
	/**
	 * The warning ramp closes the Dark palette block. Each of its names has a matching _Light
	 * entry further down.
	 */
	val warning_100_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_100_Dark)
	val warning_200_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_200_Dark)
	val warning_25_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_25_Dark)
	val warning_300_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_300_Dark)
	val warning_400_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_400_Dark)
	val warning_50_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_50_Dark)
	val warning_500_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_500_Dark)
	val warning_600_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_600_Dark)
	val warning_700_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_700_Dark)
	val warning_800_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_800_Dark)
	val warning_900_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_900_Dark)
	val warning_950_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_950_Dark)
	val warning_975_Dark: ColorDrawable = ColorDrawable(ColorsOld.warning_975_Dark)
	/**
	 * The Light block repeats the Dark palette block name for name, changing only the suffix. A
	 * Dark name maps to its Light twin by swapping the suffix, so error_500_Dark pairs with
	 * error_500_Light.
	 */
	val error_100_Light: ColorDrawable = ColorDrawable(ColorsOld.error_100_Light)
	val error_200_Light: ColorDrawable = ColorDrawable(ColorsOld.error_200_Light)
	val error_25_Light: ColorDrawable = ColorDrawable(ColorsOld.error_25_Light)
	val error_300_Light: ColorDrawable = ColorDrawable(ColorsOld.error_300_Light)
	val error_400_Light: ColorDrawable = ColorDrawable(ColorsOld.error_400_Light)
	val error_50_Light: ColorDrawable = ColorDrawable(ColorsOld.error_50_Light)
	val error_500_Light: ColorDrawable = ColorDrawable(ColorsOld.error_500_Light)
	val error_600_Light: ColorDrawable = ColorDrawable(ColorsOld.error_600_Light)
	val error_700_Light: ColorDrawable = ColorDrawable(ColorsOld.error_700_Light)
	val error_800_Light: ColorDrawable = ColorDrawable(ColorsOld.error_800_Light)
	val error_900_Light: ColorDrawable = ColorDrawable(ColorsOld.error_900_Light)
	val error_950_Light: ColorDrawable = ColorDrawable(ColorsOld.error_950_Light)
	val error_975_Light: ColorDrawable = ColorDrawable(ColorsOld.error_975_Light)
	val gray_100_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_100_Light)
	val gray_150_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_150_Light)
	val gray_200_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_200_Light)
	val gray_25_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_25_Light)
	val gray_250_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_250_Light)
	val gray_300_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_300_Light)
	val gray_350_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_350_Light)
	val gray_400_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_400_Light)
	val gray_450_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_450_Light)
	val gray_50_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_50_Light)
	val gray_500_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_500_Light)
	val gray_550_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_550_Light)
	val gray_600_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_600_Light)
	val gray_650_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_650_Light)
	val gray_700_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_700_Light)
	val gray_750_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_750_Light)
	val gray_800_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_800_Light)
	val gray_850_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_850_Light)
	val gray_900_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_900_Light)
	val gray_950_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_950_Light)
	val gray_975_Light: ColorDrawable = ColorDrawable(ColorsOld.gray_975_Light)
	/**
	 * These mirror shades_black_Dark and shades_white_Dark. Each is still a separate
	 * ColorDrawable, even if ColorsOld holds the same int for both themes.
	 */
	val shades_black_Light: ColorDrawable = ColorDrawable(ColorsOld.shades_black_Light)
	val shades_white_Light: ColorDrawable = ColorDrawable(ColorsOld.shades_white_Light)
	val success_100_Light: ColorDrawable = ColorDrawable(ColorsOld.success_100_Light)
	val success_200_Light: ColorDrawable = ColorDrawable(ColorsOld.success_200_Light)
	val success_25_Light: ColorDrawable = ColorDrawable(ColorsOld.success_25_Light)
	val success_300_Light: ColorDrawable = ColorDrawable(ColorsOld.success_300_Light)
	val success_400_Light: ColorDrawable = ColorDrawable(ColorsOld.success_400_Light)
	val success_50_Light: ColorDrawable = ColorDrawable(ColorsOld.success_50_Light)
	val success_500_Light: ColorDrawable = ColorDrawable(ColorsOld.success_500_Light)
	val success_600_Light: ColorDrawable = ColorDrawable(ColorsOld.success_600_Light)
	val success_700_Light: ColorDrawable = ColorDrawable(ColorsOld.success_700_Light)
	val success_800_Light: ColorDrawable = ColorDrawable(ColorsOld.success_800_Light)
	val success_900_Light: ColorDrawable = ColorDrawable(ColorsOld.success_900_Light)
	val success_950_Light: ColorDrawable = ColorDrawable(ColorsOld.success_950_Light)
	val success_975_Light: ColorDrawable = ColorDrawable(ColorsOld.success_975_Light)
	/**
	 * This is the last palette family. After it come role-based tokens, which follow a different
	 * naming layout.
	 */
	val warning_100_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_100_Light)
	val warning_200_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_200_Light)
	val warning_25_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_25_Light)
	val warning_300_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_300_Light)
	val warning_400_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_400_Light)
	val warning_50_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_50_Light)
	val warning_500_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_500_Light)
	val warning_600_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_600_Light)
	val warning_700_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_700_Light)
	val warning_800_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_800_Light)
	val warning_900_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_900_Light)
	val warning_950_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_950_Light)
	val warning_975_Light: ColorDrawable = ColorDrawable(ColorsOld.warning_975_Light)
	/**
	 * From here on, names are role-based tokens such as box, buttons, card, inputs, separators,
	 * skeleton, states, actions, modals, navBars, background, icons and textContent. Each appears
	 * only with the _Dark suffix in this object, so the suffix swap used for the palettes finds no
	 * _Light counterpart among them.
	 */
	val box_bgSm_Dark: ColorDrawable = ColorDrawable(ColorsOld.box_bgSm_Dark)
	val box_stroke_Dark: ColorDrawable = ColorDrawable(ColorsOld.box_stroke_Dark)
	val buttons_secondary_Dark: ColorDrawable = ColorDrawable(ColorsOld.buttons_secondary_Dark)
	val card_availableCover_Dark: ColorDrawable = ColorDrawable(ColorsOld.card_availableCover_Dark)
	/**
	 * This declaration wraps onto a second line only for length. The value is built exactly like
	 * the single-line entries.
	 */
	val card_availableCoverFs_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.card_availableCoverFs_Dark)
	val inputs_placeholderFill_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.inputs_placeholderFill_Dark)
	val separators_main_Dark: ColorDrawable = ColorDrawable(ColorsOld.separators_main_Dark)
	val separators_sections_Dark: ColorDrawable = ColorDrawable(ColorsOld.separators_sections_Dark)
	/**
	 * The skeleton tokens come in Start and End pairs for a dark and a light variant. Each one is
	 * a single solid color, so any blend between a Start and an End has to be drawn by whatever
	 * code reads both.
	 */
	val skeleton_darkEnd_Dark: ColorDrawable = ColorDrawable(ColorsOld.skeleton_darkEnd_Dark)
	val skeleton_darkStart_Dark: ColorDrawable = ColorDrawable(ColorsOld.skeleton_darkStart_Dark)
	val skeleton_lightEnd_Dark: ColorDrawable = ColorDrawable(ColorsOld.skeleton_lightEnd_Dark)
	val skeleton_lightStart_Dark: ColorDrawable = ColorDrawable(ColorsOld.skeleton_lightStart_Dark)
	val states_nonActivAssets_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.states_nonActivAssets_Dark)
	/**
	 * Groups in this block are not in alphabetical order across the block: actions and modals
	 * follow states, and background comes both before and after. A token is found by its name, not
	 * by its position.
	 */
	val actions_main_Dark: ColorDrawable = ColorDrawable(ColorsOld.actions_main_Dark)
	val modals_alertBg_Dark: ColorDrawable = ColorDrawable(ColorsOld.modals_alertBg_Dark)
	val modals_alertCover_Dark: ColorDrawable = ColorDrawable(ColorsOld.modals_alertCover_Dark)
	val modals_bg_Dark: ColorDrawable = ColorDrawable(ColorsOld.modals_bg_Dark)
	val modals_screenCover_Dark: ColorDrawable = ColorDrawable(ColorsOld.modals_screenCover_Dark)
	val modals_sheetCover_Dark: ColorDrawable = ColorDrawable(ColorsOld.modals_sheetCover_Dark)
	val navBars_bg_Dark: ColorDrawable = ColorDrawable(ColorsOld.navBars_bg_Dark)
	val iosOriginal_accent_Dark: ColorDrawable = ColorDrawable(ColorsOld.iosOriginal_accent_Dark)
	/**
	 * The middle part of these names, bgDark or bgLight, is part of the token name and is
	 * unrelated to the theme. Only the trailing _Dark marks the theme, so background_bgLight_Dark
	 * is a Dark entry.
	 */
	val background_bgDark_Dark: ColorDrawable = ColorDrawable(ColorsOld.background_bgDark_Dark)
	val background_bgLight_Dark: ColorDrawable = ColorDrawable(ColorsOld.background_bgLight_Dark)
	val box_bgLg_Dark: ColorDrawable = ColorDrawable(ColorsOld.box_bgLg_Dark)
	val buttons_error_Dark: ColorDrawable = ColorDrawable(ColorsOld.buttons_error_Dark)
	val buttons_link_Dark: ColorDrawable = ColorDrawable(ColorsOld.buttons_link_Dark)
	val buttons_success_Dark: ColorDrawable = ColorDrawable(ColorsOld.buttons_success_Dark)
	val icons_primary_Dark: ColorDrawable = ColorDrawable(ColorsOld.icons_primary_Dark)
	val icons_secondary_Dark: ColorDrawable = ColorDrawable(ColorsOld.icons_secondary_Dark)
	val inputs_placeholderIcon_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.inputs_placeholderIcon_Dark)
	val inputs_placeholderText_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.inputs_placeholderText_Dark)
	val inputs_typingLine_Dark: ColorDrawable = ColorDrawable(ColorsOld.inputs_typingLine_Dark)
	val inputs_typingText_Dark: ColorDrawable = ColorDrawable(ColorsOld.inputs_typingText_Dark)
	/**
	 * The five states tokens (active, error, focus, success, warning) are distinct instances from
	 * the palette ramps, even where ColorsOld may hold the same color int.
	 */
	val states_active_Dark: ColorDrawable = ColorDrawable(ColorsOld.states_active_Dark)
	val states_error_Dark: ColorDrawable = ColorDrawable(ColorsOld.states_error_Dark)
	val states_focus_Dark: ColorDrawable = ColorDrawable(ColorsOld.states_focus_Dark)
	val states_success_Dark: ColorDrawable = ColorDrawable(ColorsOld.states_success_Dark)
	val states_warning_Dark: ColorDrawable = ColorDrawable(ColorsOld.states_warning_Dark)
	val textContent_descriptions_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.textContent_descriptions_Dark)
	val textContent_headlines_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.textContent_headlines_Dark)
	val textContent_shadedHeadlines_Dark: ColorDrawable =
			ColorDrawable(ColorsOld.textContent_shadedHeadlines_Dark)
	val actions_backdrop_Dark: ColorDrawable = ColorDrawable(ColorsOld.actions_backdrop_Dark)
	/**
	 * This is the last initializer to run when the object is first touched. If any earlier line
	 * throws, for example while ColorsOld itself initializes, the JVM reports
	 * ExceptionInInitializerError on that first access and NoClassDefFoundError on later ones, and
	 * no property of this object can be read.
	 */
	val background_bg_Dark: ColorDrawable = ColorDrawable(ColorsOld.background_bg_Dark)
}
