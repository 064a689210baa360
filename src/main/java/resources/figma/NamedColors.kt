/*
 * Declares a fixed set of color tokens as read-only properties of a singleton, each wrapping one
 * integer in NamedColor. Four numbered ramps (error, gray, success, warning) and a black and a
 * white shade come in Dark and Light variants. The Light ramps reuse the Dark numbers mirrored
 * around step 500, so Dark step s holds the same value as Light step 1000 minus s. After the ramps
 * come Dark-only semantic tokens: first as their own literals, then as aliases that point at ramp
 * entries or at other aliases. Nothing is mutable, and the only ordering rule is that each alias
 * sits below the property it reads.
 */
package resources.figma

/**
 * Being an object, the holder is created once on first access, and that runs every initializer
 * below from top to bottom. Several literals here exceed Int.MAX_VALUE, which Kotlin types as
 * Long.
 */
object NamedColors {
    /**
     * Steps within a ramp are listed in text order, not numeric order, so 25 follows 200 and 50
     * follows 400; place a new step by the same sort to keep the ramps easy to compare.
     */
    val error_100_Dark = NamedColor(
        value = 4294894818,
    )
    val error_200_Dark = NamedColor(
        value = 4294888906,
    )
    val error_25_Dark = NamedColor(
        value = 4294966266,
    )
    val error_300_Dark = NamedColor(
        value = 4294812315,
    )
    val error_400_Dark = NamedColor(
        value = 4294537318,
    )
    val error_50_Dark = NamedColor(
        value = 4294898674,
    )
    val error_500_Dark = NamedColor(
        value = 4293936184,
    )
    val error_600_Dark = NamedColor(
        value = 4292422944,
    )
    val error_700_Dark = NamedColor(
        value = 4289995544,
    )
    val error_800_Dark = NamedColor(
        value = 4287701016,
    )
    val error_900_Dark = NamedColor(
        value = 4286195482,
    )
    val error_950_Dark = NamedColor(
        value = 4283242512,
    )
    val error_975_Dark = NamedColor(
        value = 4281208586,
    )
    val gray_100_Dark = NamedColor(
        value = 4293586162,
    )
    val gray_150_Dark = NamedColor(
        value = 4292402147,
    )
    val gray_200_Dark = NamedColor(
        value = 4291284182,
    )
    /**
     * Gray steps every 50 from 100 to 900, plus 25, 50, 950 and 975, for 21 entries. The other
     * ramps step by 100 with the same four extra steps, for 13 entries each.
     */
    val gray_25_Dark = NamedColor(
        value = 4294769917,
    )
    val gray_250_Dark = NamedColor(
        value = 4290494926,
    )
    val gray_300_Dark = NamedColor(
        value = 4289639618,
    )
    val gray_350_Dark = NamedColor(
        value = 4288718518,
    )
    val gray_400_Dark = NamedColor(
        value = 4287929517,
    )
    val gray_450_Dark = NamedColor(
        value = 4287008416,
    )
    val gray_50_Dark = NamedColor(
        value = 4294375417,
    )
    val gray_500_Dark = NamedColor(
        value = 4286218899,
    )
    val gray_550_Dark = NamedColor(
        value = 4285297540,
    )
    val gray_600_Dark = NamedColor(
        value = 4284113008,
    )
    val gray_650_Dark = NamedColor(
        value = 4282928993,
    )
    val gray_700_Dark = NamedColor(
        value = 4281613390,
    )
    val gray_750_Dark = NamedColor(
        value = 4281086530,
    )
    val gray_800_Dark = NamedColor(
        value = 4280691771,
    )
    val gray_850_Dark = NamedColor(
        value = 4280362547,
    )
    val gray_900_Dark = NamedColor(
        value = 4279967273,
    )
    val gray_950_Dark = NamedColor(
        value = 4279506463,
    )
    val gray_975_Dark = NamedColor(
        value = 4278519562,
    )
    /**
     * The two shades are single values rather than ramps, and they swap places in the Light block
     * below.
     */
    val shades_black_Dark = NamedColor(
        value = 4278190080,
    )
    val shades_white_Dark = NamedColor(
        value = 4294967295,
    )
    val success_100_Dark = NamedColor(
        value = 4291951327,
    )
    val success_200_Dark = NamedColor(
        value = 4289131717,
    )
    val success_25_Dark = NamedColor(
        value = 4294377209,
    )
    val success_300_Dark = NamedColor(
        value = 4285327782,
    )
    val success_400_Dark = NamedColor(
        value = 4281521539,
    )
    val success_50_Dark = NamedColor(
        value = 4293721587,
    )
    val success_500_Dark = NamedColor(
        value = 4279416682,
    )
    val success_600_Dark = NamedColor(
        value = 4278425685,
    )
    val success_700_Dark = NamedColor(
        value = 4278352456,
    )
    val success_800_Dark = NamedColor(
        value = 4278542394,
    )
    val success_900_Dark = NamedColor(
        value = 4278538033,
    )
    val success_950_Dark = NamedColor(
        value = 4278467365,
    )
    val success_975_Dark = NamedColor(
        value = 4278397723,
    )
    val warning_100_Dark = NamedColor(
        value = 4294897863,
    )
    val warning_200_Dark = NamedColor(
        value = 4294893449,
    )
    val warning_25_Dark = NamedColor(
        value = 4294966517,
    )
    val warning_300_Dark = NamedColor(
        value = 4294887499,
    )
    val warning_400_Dark = NamedColor(
        value = 4294815778,
    )
    val warning_50_Dark = NamedColor(
        value = 4294965995,
    )
    val warning_500_Dark = NamedColor(
        value = 4294414345,
    )
    val warning_600_Dark = NamedColor(
        value = 4292634627,
    )
    val warning_700_Dark = NamedColor(
        value = 4290070280,
    )
    val warning_800_Dark = NamedColor(
        value = 4287837965,
    )
    val warning_900_Dark = NamedColor(
        value = 4286197262,
    )
    val warning_950_Dark = NamedColor(
        value = 4283900170,
    )
    val warning_975_Dark = NamedColor(
        value = 4281865478,
    )
    /**
     * Light ramps are the Dark ramps read backwards: error_100_Light repeats error_900_Dark's
     * 4286195482, and error_25_Light repeats error_975_Dark's 4281208586. Nothing here derives one
     * side from the other, so changing a Dark step usually also means editing the Light step at
     * 1000 minus that step.
     */
    val error_100_Light = NamedColor(
        value = 4286195482,
    )
    val error_200_Light = NamedColor(
        value = 4287701016,
    )
    val error_25_Light = NamedColor(
        value = 4281208586,
    )
    val error_300_Light = NamedColor(
        value = 4289995544,
    )
    val error_400_Light = NamedColor(
        value = 4292422944,
    )
    val error_50_Light = NamedColor(
        value = 4283242512,
    )
    /**
     * Step 500 is the fixed point of the mirror, so error_500 holds 4293936184 in both variants;
     * gray, success and warning likewise keep one shared value at 500.
     */
    val error_500_Light = NamedColor(
        value = 4293936184,
    )
    val error_600_Light = NamedColor(
        value = 4294537318,
    )
    val error_700_Light = NamedColor(
        value = 4294812315,
    )
    val error_800_Light = NamedColor(
        value = 4294888906,
    )
    val error_900_Light = NamedColor(
        value = 4294894818,
    )
    val error_950_Light = NamedColor(
        value = 4294898674,
    )
    val error_975_Light = NamedColor(
        value = 4294966266,
    )
    val gray_100_Light = NamedColor(
        value = 4279967273,
    )
    val gray_150_Light = NamedColor(
        value = 4280362547,
    )
    val gray_200_Light = NamedColor(
        value = 4280691771,
    )
    val gray_25_Light = NamedColor(
        value = 4278519562,
    )
    val gray_250_Light = NamedColor(
        value = 4281086530,
    )
    val gray_300_Light = NamedColor(
        value = 4281613390,
    )
    val gray_350_Light = NamedColor(
        value = 4282928993,
    )
    val gray_400_Light = NamedColor(
        value = 4284113008,
    )
    val gray_450_Light = NamedColor(
        value = 4285297540,
    )
    val gray_50_Light = NamedColor(
        value = 4279506463,
    )
    val gray_500_Light = NamedColor(
        value = 4286218899,
    )
    val gray_550_Light = NamedColor(
        value = 4287008416,
    )
    val gray_600_Light = NamedColor(
        value = 4287929517,
    )
    val gray_650_Light = NamedColor(
        value = 4288718518,
    )
    val gray_700_Light = NamedColor(
        value = 4289639618,
    )
    val gray_750_Light = NamedColor(
        value = 4290494926,
    )
    val gray_800_Light = NamedColor(
        value = 4291284182,
    )
    val gray_850_Light = NamedColor(
        value = 4292402147,
    )
    val gray_900_Light = NamedColor(
        value = 4293586162,
    )
    val gray_950_Light = NamedColor(
        value = 4294375417,
    )
    val gray_975_Light = NamedColor(
        value = 4294769917,
    )
    /**
     * Here the shades swap: shades_black_Light takes 4294967295, the number given to
     * shades_white_Dark, and shades_white_Light takes shades_black_Dark's 4278190080.
     */
    val shades_black_Light = NamedColor(
        value = 4294967295,
    )
    val shades_white_Light = NamedColor(
        value = 4278190080,
    )
    val success_100_Light = NamedColor(
        value = 4278538033,
    )
    val success_200_Light = NamedColor(
        value = 4278542394,
    )
    val success_25_Light = NamedColor(
        value = 4278397723,
    )
    val success_300_Light = NamedColor(
        value = 4278352456,
    )
    val success_400_Light = NamedColor(
        value = 4278425685,
    )
    val success_50_Light = NamedColor(
        value = 4278467365,
    )
    val success_500_Light = NamedColor(
        value = 4279416682,
    )
    val success_600_Light = NamedColor(
        value = 4281521539,
    )
    val success_700_Light = NamedColor(
        value = 4285327782,
    )
    val success_800_Light = NamedColor(
        value = 4289131717,
    )
    val success_900_Light = NamedColor(
        value = 4291951327,
    )
    val success_950_Light = NamedColor(
        value = 4293721587,
    )
    val success_975_Light = NamedColor(
        value = 4294377209,
    )
    val warning_100_Light = NamedColor(
        value = 4286197262,
    )
    val warning_200_Light = NamedColor(
        value = 4287837965,
    )
    val warning_25_Light = NamedColor(
        value = 4281865478,
    )
    val warning_300_Light = NamedColor(
        value = 4290070280,
    )
    val warning_400_Light = NamedColor(
        value = 4292634627,
    )
    val warning_50_Light = NamedColor(
        value = 4283900170,
    )
    val warning_500_Light = NamedColor(
        value = 4294414345,
    )
    val warning_600_Light = NamedColor(
        value = 4294815778,
    )
    val warning_700_Light = NamedColor(
        value = 4294887499,
    )
    val warning_800_Light = NamedColor(
        value = 4294893449,
    )
    val warning_900_Light = NamedColor(
        value = 4294897863,
    )
    val warning_950_Light = NamedColor(
        value = 4294965995,
    )
    val warning_975_Light = NamedColor(
        value = 4294966517,
    )
    /**
     * Semantic tokens from here on exist only in a Dark variant. These first ones carry literals
     * that match no entry of the ramps above, so editing a ramp never moves them.
     */
    val box_bgSm_Dark = NamedColor(
        value = 343067902,
    )
    val box_stroke_Dark = NamedColor(
        value = 527617278,
    )
    val buttons_secondary_Dark = NamedColor(
        value = 703261938,
    )
    /**
     * The Fs cover is its own literal, not derived from card_availableCover_Dark, so changing one
     * leaves the other as it was.
     */
    val card_availableCover_Dark = NamedColor(
        value = 855638016,
    )
    val card_availableCoverFs_Dark = NamedColor(
        value = 1291845632,
    )
    val inputs_placeholderFill_Dark = NamedColor(
        value = 318767103,
    )
    val separators_main_Dark = NamedColor(
        value = 704643071,
    )
    val separators_sections_Dark = NamedColor(
        value = 1546927182,
    )
    /**
     * Each skeleton start and end is an independent literal; for example, darkStart is 861560944
     * and darkEnd is 341467248, and editing one end does not adjust its partner.
     */
    val skeleton_darkEnd_Dark = NamedColor(
        value = 341467248,
    )
    val skeleton_darkStart_Dark = NamedColor(
        value = 861560944,
    )
    val skeleton_lightEnd_Dark = NamedColor(
        value = 343573139,
    )
    val skeleton_lightStart_Dark = NamedColor(
        value = 863666835,
    )
    val states_nonActivAssets_Dark = NamedColor(
        value = 451603698,
    )
    val actions_main_Dark = NamedColor(
        value = 267054322,
    )
    val modals_alertBg_Dark = NamedColor(
        value = 3206620723,
    )
    val modals_alertCover_Dark = NamedColor(
        value = 2566914048,
    )
    val modals_bg_Dark = NamedColor(
        value = 3843759657,
    )
    val modals_screenCover_Dark = NamedColor(
        value = 3640985354,
    )
    val modals_sheetCover_Dark = NamedColor(
        value = 1241513984,
    )
    val navBars_bg_Dark = NamedColor(
        value = 2988121641,
    )
    /**
     * This is the last literal; every property after it is an alias whose value is read from a
     * property above it.
     */
    val iosOriginal_accent_Dark = NamedColor(
        value = 4278879487,
    )
    /**
     * An alias takes the value of an earlier property when the object is initialized and is not
     * recomputed later. Because object properties are initialized in declaration order, each
     * target must stay above the alias that reads it.
     */
    val background_bgDark_Dark = gray_975_Dark
    val background_bgLight_Dark = gray_950_Dark
    val box_bgLg_Dark = gray_900_Dark
    val buttons_error_Dark = error_600_Dark
    val buttons_link_Dark = shades_white_Dark
    val buttons_success_Dark = success_600_Dark
    val icons_primary_Dark = gray_100_Dark
    val icons_secondary_Dark = gray_200_Dark
    val inputs_placeholderIcon_Dark = gray_500_Dark
    /**
     * inputs_placeholderText_Dark reads inputs_placeholderIcon_Dark, which is gray_500_Dark, and
     * textContent_shadedHeadlines_Dark further down reads this one, so all three resolve to
     * gray_500_Dark.
     */
    val inputs_placeholderText_Dark = inputs_placeholderIcon_Dark
    /**
     * The typing line goes through buttons_link_Dark to shades_white_Dark, so pointing
     * buttons_link_Dark elsewhere also moves the typing line.
     */
    val inputs_typingLine_Dark = buttons_link_Dark
    val inputs_typingText_Dark = icons_primary_Dark
    /**
     * The longest chain runs from icons_primary_Dark through inputs_typingText_Dark,
     * states_active_Dark and states_focus_Dark to textContent_headlines_Dark, all equal to
     * gray_100_Dark; editing any middle link changes every token after it.
     */
    val states_active_Dark = inputs_typingText_Dark
    val states_error_Dark = error_500_Dark
    val states_focus_Dark = states_active_Dark
    val states_success_Dark = success_500_Dark
    val states_warning_Dark = warning_500_Dark
    val textContent_descriptions_Dark = gray_300_Dark
    /**
     * Headlines sit four aliases away from gray_100_Dark, so they follow any change along that
     * path, including a change to icons_primary_Dark.
     */
    val textContent_headlines_Dark = states_focus_Dark
    val textContent_shadedHeadlines_Dark = inputs_placeholderText_Dark
    /**
     * The backdrop reads background_bgLight_Dark, which is gray_950_Dark. The line below reads the
     * backdrop in turn, so these two lines must keep this order to respect the target-above-alias
     * rule.
     */
    val actions_backdrop_Dark = background_bgLight_Dark
    /**
     * The plain background token reaches gray_950_Dark through two links rather than naming it
     * directly, so it follows any later change to actions_backdrop_Dark or
     * background_bgLight_Dark.
     */
    val background_bg_Dark = actions_backdrop_Dark
}
