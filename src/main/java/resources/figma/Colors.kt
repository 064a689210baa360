/*
 * Turns each design token held by NamedColors into a Compose Color and exposes it under the same
 * name on the Colors singleton. Every property is built by the private helper above, which unwraps
 * the token's value and passes it to the Compose Color factory, so NamedColors owns the raw
 * numbers and this file only converts them. The properties form a tonal palette for the Dark
 * theme, the same palette for the Light theme, and then semantic tokens such as box, buttons,
 * inputs and states. Nothing here picks a theme at runtime; a caller reads the _Dark or _Light
 * property it wants.
 */
package resources.figma

import androidx.compose.ui.graphics.Color

/** Unwraps a NamedColors token, whose ARGB literal is a Long, into a Compose Color. */
private fun Color(color: NamedColor): Color = Color(color.value)

/**
 * As a Kotlin object, Colors initializes all of its properties together on first access, in
 * declaration order, so reading any one color converts every token once; later reads return the
 * stored value with no further work. Because each initializer names a NamedColors member directly,
 * renaming or removing a token there stops this file from compiling instead of failing at runtime.
 */
public object Colors {
    // Tonal groups are ordered by the step as text, not as a number: for error the sequence is
    // 100, 200, 25, 300, 400, 50, 500 and on to 975, so 25 sits after 200 and 50 after 400.
    // Placing a new step by the same rule keeps the Dark and Light blocks line-for-line parallel.
    public val error_100_Dark: Color = Color(NamedColors.error_100_Dark)

    public val error_200_Dark: Color = Color(NamedColors.error_200_Dark)

    public val error_25_Dark: Color = Color(NamedColors.error_25_Dark)

    public val error_300_Dark: Color = Color(NamedColors.error_300_Dark)

    public val error_400_Dark: Color = Color(NamedColors.error_400_Dark)

    public val error_50_Dark: Color = Color(NamedColors.error_50_Dark)

    public val error_500_Dark: Color = Color(NamedColors.error_500_Dark)

    public val error_600_Dark: Color = Color(NamedColors.error_600_Dark)

    public val error_700_Dark: Color = Color(NamedColors.error_700_Dark)

    public val error_800_Dark: Color = Color(NamedColors.error_800_Dark)

    public val error_900_Dark: Color = Color(NamedColors.error_900_Dark)

    public val error_950_Dark: Color = Color(NamedColors.error_950_Dark)

    public val error_975_Dark: Color = Color(NamedColors.error_975_Dark)

    // Gray has 21 steps per theme, more than the other hues, adding the 150, 250 and other half
    // steps up to 850, placed by the same text order: 25 precedes 250, and 50 precedes 500.
    public val gray_100_Dark: Color = Color(NamedColors.gray_100_Dark)

    public val gray_150_Dark: Color = Color(NamedColors.gray_150_Dark)

    public val gray_200_Dark: Color = Color(NamedColors.gray_200_Dark)

    public val gray_25_Dark: Color = Color(NamedColors.gray_25_Dark)

    public val gray_250_Dark: Color = Color(NamedColors.gray_250_Dark)

    public val gray_300_Dark: Color = Color(NamedColors.gray_300_Dark)

    public val gray_350_Dark: Color = Color(NamedColors.gray_350_Dark)

    public val gray_400_Dark: Color = Color(NamedColors.gray_400_Dark)

    public val gray_450_Dark: Color = Color(NamedColors.gray_450_Dark)

    public val gray_50_Dark: Color = Color(NamedColors.gray_50_Dark)

    public val gray_500_Dark: Color = Color(NamedColors.gray_500_Dark)

    public val gray_550_Dark: Color = Color(NamedColors.gray_550_Dark)

    public val gray_600_Dark: Color = Color(NamedColors.gray_600_Dark)

    public val gray_650_Dark: Color = Color(NamedColors.gray_650_Dark)

    public val gray_700_Dark: Color = Color(NamedColors.gray_700_Dark)

    public val gray_750_Dark: Color = Color(NamedColors.gray_750_Dark)

    public val gray_800_Dark: Color = Color(NamedColors.gray_800_Dark)

    public val gray_850_Dark: Color = Color(NamedColors.gray_850_Dark)

    public val gray_900_Dark: Color = Color(NamedColors.gray_900_Dark)

    public val gray_950_Dark: Color = Color(NamedColors.gray_950_Dark)

    public val gray_975_Dark: Color = Color(NamedColors.gray_975_Dark)

    // The two shades entries have no numeric step and sit between gray and success in both theme
    // blocks.
    public val shades_black_Dark: Color = Color(NamedColors.shades_black_Dark)

    public val shades_white_Dark: Color = Color(NamedColors.shades_white_Dark)

    // Success repeats the 13-step error ladder from 25 to 975, so each error step has a success
    // counterpart with the same number in the same theme.
    public val success_100_Dark: Color = Color(NamedColors.success_100_Dark)

    public val success_200_Dark: Color = Color(NamedColors.success_200_Dark)

    public val success_25_Dark: Color = Color(NamedColors.success_25_Dark)

    public val success_300_Dark: Color = Color(NamedColors.success_300_Dark)

    public val success_400_Dark: Color = Color(NamedColors.success_400_Dark)

    public val success_50_Dark: Color = Color(NamedColors.success_50_Dark)

    public val success_500_Dark: Color = Color(NamedColors.success_500_Dark)

    public val success_600_Dark: Color = Color(NamedColors.success_600_Dark)

    public val success_700_Dark: Color = Color(NamedColors.success_700_Dark)

    public val success_800_Dark: Color = Color(NamedColors.success_800_Dark)

    public val success_900_Dark: Color = Color(NamedColors.success_900_Dark)

    public val success_950_Dark: Color = Color(NamedColors.success_950_Dark)

    public val success_975_Dark: Color = Color(NamedColors.success_975_Dark)

    // Warning is the last hue of the Dark palette and uses the same 13 steps; warning_975_Dark
    // closes the 62 Dark palette properties that start at error_100_Dark.
    public val warning_100_Dark: Color = Color(NamedColors.warning_100_Dark)

    public val warning_200_Dark: Color = Color(NamedColors.warning_200_Dark)

    public val warning_25_Dark: Color = Color(NamedColors.warning_25_Dark)

    public val warning_300_Dark: Color = Color(NamedColors.warning_300_Dark)

    public val warning_400_Dark: Color = Color(NamedColors.warning_400_Dark)

    public val warning_50_Dark: Color = Color(NamedColors.warning_50_Dark)

    public val warning_500_Dark: Color = Color(NamedColors.warning_500_Dark)

    public val warning_600_Dark: Color = Color(NamedColors.warning_600_Dark)

    public val warning_700_Dark: Color = Color(NamedColors.warning_700_Dark)

    public val warning_800_Dark: Color = Color(NamedColors.warning_800_Dark)

    public val warning_900_Dark: Color = Color(NamedColors.warning_900_Dark)

    public val warning_950_Dark: Color = Color(NamedColors.warning_950_Dark)

    public val warning_975_Dark: Color = Color(NamedColors.warning_975_Dark)

    // The Light palette mirrors the Dark block entry for entry, with hues and steps in the same
    // order and only the _Light suffix changed. Each value comes from its own NamedColors member,
    // so error_500_Dark and error_500_Light are converted independently.
    public val error_100_Light: Color = Color(NamedColors.error_100_Light)

    public val error_200_Light: Color = Color(NamedColors.error_200_Light)

    public val error_25_Light: Color = Color(NamedColors.error_25_Light)

    public val error_300_Light: Color = Color(NamedColors.error_300_Light)

    public val error_400_Light: Color = Color(NamedColors.error_400_Light)

    public val error_50_Light: Color = Color(NamedColors.error_50_Light)

    public val error_500_Light: Color = Color(NamedColors.error_500_Light)

    public val error_600_Light: Color = Color(NamedColors.error_600_Light)

    public val error_700_Light: Color = Color(NamedColors.error_700_Light)

    public val error_800_Light: Color = Color(NamedColors.error_800_Light)

    public val error_900_Light: Color = Color(NamedColors.error_900_Light)

    public val error_950_Light: Color = Color(NamedColors.error_950_Light)

    public val error_975_Light: Color = Color(NamedColors.error_975_Light)

    // Light gray repeats the 21 Dark gray steps in the same order, so the nth gray entry of either
    // block is the same step.
    public val gray_100_Light: Color = Color(NamedColors.gray_100_Light)

    public val gray_150_Light: Color = Color(NamedColors.gray_150_Light)

    public val gray_200_Light: Color = Color(NamedColors.gray_200_Light)

    public val gray_25_Light: Color = Color(NamedColors.gray_25_Light)

    public val gray_250_Light: Color = Color(NamedColors.gray_250_Light)

    public val gray_300_Light: Color = Color(NamedColors.gray_300_Light)

    public val gray_350_Light: Color = Color(NamedColors.gray_350_Light)

    public val gray_400_Light: Color = Color(NamedColors.gray_400_Light)

    public val gray_450_Light: Color = Color(NamedColors.gray_450_Light)

    public val gray_50_Light: Color = Color(NamedColors.gray_50_Light)

    public val gray_500_Light: Color = Color(NamedColors.gray_500_Light)

    public val gray_550_Light: Color = Color(NamedColors.gray_550_Light)

    public val gray_600_Light: Color = Color(NamedColors.gray_600_Light)

    public val gray_650_Light: Color = Color(NamedColors.gray_650_Light)

    public val gray_700_Light: Color = Color(NamedColors.gray_700_Light)

    public val gray_750_Light: Color = Color(NamedColors.gray_750_Light)

    public val gray_800_Light: Color = Color(NamedColors.gray_800_Light)

    public val gray_850_Light: Color = Color(NamedColors.gray_850_Light)

    public val gray_900_Light: Color = Color(NamedColors.gray_900_Light)

    public val gray_950_Light: Color = Color(NamedColors.gray_950_Light)

    public val gray_975_Light: Color = Color(NamedColors.gray_975_Light)

    // As in the Dark block, shades_black and shades_white sit between gray and success.
    public val shades_black_Light: Color = Color(NamedColors.shades_black_Light)

    public val shades_white_Light: Color = Color(NamedColors.shades_white_Light)

    public val success_100_Light: Color = Color(NamedColors.success_100_Light)

    public val success_200_Light: Color = Color(NamedColors.success_200_Light)

    public val success_25_Light: Color = Color(NamedColors.success_25_Light)

    public val success_300_Light: Color = Color(NamedColors.success_300_Light)

    public val success_400_Light: Color = Color(NamedColors.success_400_Light)

    public val success_50_Light: Color = Color(NamedColors.success_50_Light)

    public val success_500_Light: Color = Color(NamedColors.success_500_Light)

    public val success_600_Light: Color = Color(NamedColors.success_600_Light)

    public val success_700_Light: Color = Color(NamedColors.success_700_Light)

    public val success_800_Light: Color = Color(NamedColors.success_800_Light)

    public val success_900_Light: Color = Color(NamedColors.success_900_Light)

    public val success_950_Light: Color = Color(NamedColors.success_950_Light)

    public val success_975_Light: Color = Color(NamedColors.success_975_Light)

    // Light warning ends the Light palette at warning_975_Light; every property after it is a
    // semantic token, not a tonal step.
    public val warning_100_Light: Color = Color(NamedColors.warning_100_Light)

    public val warning_200_Light: Color = Color(NamedColors.warning_200_Light)

    public val warning_25_Light: Color = Color(NamedColors.warning_25_Light)

    public val warning_300_Light: Color = Color(NamedColors.warning_300_Light)

    public val warning_400_Light: Color = Color(NamedColors.warning_400_Light)

    public val warning_50_Light: Color = Color(NamedColors.warning_50_Light)

    public val warning_500_Light: Color = Color(NamedColors.warning_500_Light)

    public val warning_600_Light: Color = Color(NamedColors.warning_600_Light)

    public val warning_700_Light: Color = Color(NamedColors.warning_700_Light)

    public val warning_800_Light: Color = Color(NamedColors.warning_800_Light)

    public val warning_900_Light: Color = Color(NamedColors.warning_900_Light)

    public val warning_950_Light: Color = Color(NamedColors.warning_950_Light)

    public val warning_975_Light: Color = Color(NamedColors.warning_975_Light)

    // Semantic tokens start here, named by area first and role second, such as box_stroke or
    // separators_main. They are converted exactly like the palette entries: this file derives none
    // of them from a palette step, and each reads only its own NamedColors member.
    public val box_bgSm_Dark: Color = Color(NamedColors.box_bgSm_Dark)

    public val box_stroke_Dark: Color = Color(NamedColors.box_stroke_Dark)

    public val buttons_secondary_Dark: Color = Color(NamedColors.buttons_secondary_Dark)

    public val card_availableCover_Dark: Color = Color(NamedColors.card_availableCover_Dark)

    // The name is wrapped onto a second line only for width; the initializer is the same single
    // helper call used everywhere else.
    public val card_availableCoverFs_Dark: Color =
            Color(NamedColors.card_availableCoverFs_Dark)

    public val inputs_placeholderFill_Dark: Color =
            Color(NamedColors.inputs_placeholderFill_Dark)

    public val separators_main_Dark: Color = Color(NamedColors.separators_main_Dark)

    public val separators_sections_Dark: Color = Color(NamedColors.separators_sections_Dark)

    // The four skeleton tokens form darkEnd/darkStart and lightEnd/lightStart pairs, listed End
    // before Start; this object converts each one separately and never combines a pair.
    public val skeleton_darkEnd_Dark: Color = Color(NamedColors.skeleton_darkEnd_Dark)

    public val skeleton_darkStart_Dark: Color = Color(NamedColors.skeleton_darkStart_Dark)

    public val skeleton_lightEnd_Dark: Color = Color(NamedColors.skeleton_lightEnd_Dark)

    public val skeleton_lightStart_Dark: Color = Color(NamedColors.skeleton_lightStart_Dark)

    public val states_nonActivAssets_Dark: Color =
            Color(NamedColors.states_nonActivAssets_Dark)

    // From here the semantic tokens are not grouped by area: actions_main, modals and navBars
    // follow the earlier groups, and actions_backdrop appears again near the end, so find a token
    // by name rather than by position.
    public val actions_main_Dark: Color = Color(NamedColors.actions_main_Dark)

    public val modals_alertBg_Dark: Color = Color(NamedColors.modals_alertBg_Dark)

    public val modals_alertCover_Dark: Color = Color(NamedColors.modals_alertCover_Dark)

    public val modals_bg_Dark: Color = Color(NamedColors.modals_bg_Dark)

    public val modals_screenCover_Dark: Color = Color(NamedColors.modals_screenCover_Dark)

    public val modals_sheetCover_Dark: Color = Color(NamedColors.modals_sheetCover_Dark)

    public val navBars_bg_Dark: Color = Color(NamedColors.navBars_bg_Dark)

    // iosOriginal_accent_Dark is converted like every other token; nothing in this object treats
    // it differently by platform.
    public val iosOriginal_accent_Dark: Color = Color(NamedColors.iosOriginal_accent_Dark)

    // Background tokens are split: background_bgDark_Dark and background_bgLight_Dark are here,
    // while background_bg_Dark is the last property. The bgDark and bgLight parts belong to the
    // token name and are separate from the _Dark theme suffix at the end.
    public val background_bgDark_Dark: Color = Color(NamedColors.background_bgDark_Dark)

    public val background_bgLight_Dark: Color = Color(NamedColors.background_bgLight_Dark)

    public val box_bgLg_Dark: Color = Color(NamedColors.box_bgLg_Dark)

    public val buttons_error_Dark: Color = Color(NamedColors.buttons_error_Dark)

    public val buttons_link_Dark: Color = Color(NamedColors.buttons_link_Dark)

    public val buttons_success_Dark: Color = Color(NamedColors.buttons_success_Dark)

    public val icons_primary_Dark: Color = Color(NamedColors.icons_primary_Dark)

    public val icons_secondary_Dark: Color = Color(NamedColors.icons_secondary_Dark)

    public val inputs_placeholderIcon_Dark: Color =
            Color(NamedColors.inputs_placeholderIcon_Dark)

    public val inputs_placeholderText_Dark: Color =
            Color(NamedColors.inputs_placeholderText_Dark)

    public val inputs_typingLine_Dark: Color = Color(NamedColors.inputs_typingLine_Dark)

    public val inputs_typingText_Dark: Color = Color(NamedColors.inputs_typingText_Dark)

    // The states tokens active, error, focus, success and warning are separate values from the
    // palette ladders of the same names; each is read from its own NamedColors member.
    public val states_active_Dark: Color = Color(NamedColors.states_active_Dark)

    public val states_error_Dark: Color = Color(NamedColors.states_error_Dark)

    public val states_focus_Dark: Color = Color(NamedColors.states_focus_Dark)

    public val states_success_Dark: Color = Color(NamedColors.states_success_Dark)

    public val states_warning_Dark: Color = Color(NamedColors.states_warning_Dark)

    // The textContent tokens descriptions, headlines and shadedHeadlines are converted the same
    // way; only their line wrapping differs.
    public val textContent_descriptions_Dark: Color =
            Color(NamedColors.textContent_descriptions_Dark)

    public val textContent_headlines_Dark: Color = Color(NamedColors.textContent_headlines_Dark)

    public val textContent_shadedHeadlines_Dark: Color =
            Color(NamedColors.textContent_shadedHeadlines_Dark)

    // actions_backdrop_Dark sits apart from actions_main_Dark, but no initializer reads another
    // property, so where an entry sits has no effect on its value.
    public val actions_backdrop_Dark: Color = Color(NamedColors.actions_backdrop_Dark)

    // background_bg_Dark is the last initializer and the final value set when Colors is first
    // accessed; no earlier property reads it.
    public val background_bg_Dark: Color = Color(NamedColors.background_bg_Dark)
}
