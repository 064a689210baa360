/*
 * Holds fixed design measurements as Compose Dp values in one Kotlin object, so layout code reads
 * them as Dimensions.name instead of repeating literal numbers. Every member is a read-only val,
 * set once when the object is first initialized. None refers to another, so each can be edited on
 * its own. Names group by prefix: corner radii, width breakpoints, width caps, minimum heights,
 * padding and gaps, then per-device entries whose mobile and tablet variants share a base name and
 * differ only by suffix.
 */
package resources.figma

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimensions from Figma.
 */
object Dimensions {

    // Border Radius
    val borderRadius_roundedSm: Dp = 2.dp
    /**
     * Radii climb by 2 dp at the small end (2, 4, 6, 8) and by wider steps later. The plain
     * rounded value of 4 dp equals the 4 dp unit behind the height, padding and gap scales below.
     */
    val borderRadius_rounded: Dp = 4.dp
    val borderRadius_roundedMd: Dp = 6.dp
    val borderRadius_roundedLg: Dp = 8.dp
    val borderRadius_roundedXl: Dp = 12.dp
    val borderRadius_rounded2xl: Dp = 16.dp
    val borderRadius_rounded3xl: Dp = 20.dp
    val borderRadius_rounded4xl: Dp = 24.dp
    val borderRadius_rounded5xl: Dp = 32.dp
    val borderRadius_rounded6xl: Dp = 48.dp
    val borderRadius_rounded7xl: Dp = 64.dp
    /**
     * 9999 dp is about four times the largest breakpoint here (2432 dp). As a corner radius it is
     * larger than half of either side of any element within these widths, so it acts as a marker
     * for fully round corners rather than a real length. Sums built from it give meaningless
     * sizes.
     */
    val borderRadius_roundedFull: Dp = 9999.dp

    // Breakpoints
    val breakpoints_iphoneBase: Dp = 390.dp
    /**
     * Breakpoints rise strictly from iphoneBase (390) to 4xl (2432), and Dp is Comparable, so a
     * measured width can be tested with a chain of width >= checks. Such a chain must test the
     * largest value first, or the first match is too small. Example: a 1100 dp width passes lg
     * (1024) but fails xl (1280).
     */
    val breakpoints_sm: Dp = 640.dp
    val breakpoints_md: Dp = 768.dp
    val breakpoints_lg: Dp = 1024.dp
    val breakpoints_xl: Dp = 1280.dp
    val breakpoints_2xl: Dp = 1536.dp
    val breakpoints_3xl: Dp = 1920.dp
    val breakpoints_4xl: Dp = 2432.dp

    // Max Width
    val maxWidth_maxWXs: Dp = 320.dp
    /**
     * The plain caps grow by 64 dp from Xs (320) to Xl (576), then by 96 dp for 2xl (672) and 3xl
     * (768), then by 128 dp through 896, 1024 and 1152 up to 7xl (1280).
     */
    val maxWidth_maxWSm: Dp = 384.dp
    val maxWidth_maxWMd: Dp = 448.dp
    val maxWidth_maxWLg: Dp = 512.dp
    val maxWidth_maxWXl: Dp = 576.dp
    val maxWidth_maxW2xl: Dp = 672.dp
    val maxWidth_maxW3xl: Dp = 768.dp
    val maxWidth_maxW4xl: Dp = 896.dp
    val maxWidth_maxW5xl: Dp = 1024.dp
    val maxWidth_maxW6xl: Dp = 1152.dp
    val maxWidth_maxW7xl: Dp = 1280.dp
    /**
     * The screen caps repeat the breakpoint values one for one, Sm 640 through 4xl 2432. Nothing
     * links the two groups, so changing a breakpoint leaves its matching cap at the old number.
     */
    val maxWidth_maxWidthScreens_maxWScreenSm: Dp = 640.dp
    val maxWidth_maxWidthScreens_maxWScreenMd: Dp = 768.dp
    val maxWidth_maxWidthScreens_maxWScreenLg: Dp = 1024.dp
    val maxWidth_maxWidthScreens_maxWScreenXl: Dp = 1280.dp
    val maxWidth_maxWidthScreens_maxWScreen2xl: Dp = 1536.dp
    val maxWidth_maxWidthScreens_maxWScreen3xl: Dp = 1920.dp
    val maxWidth_maxWidthScreens_maxWScreen4xl: Dp = 2432.dp

    // Min Height
    val minHeight_minH0: Dp = 0.dp
    /**
     * Each min height is its suffix times 4 dp. A 05 suffix reads as 0.5, 15 as 1.5 and so on, and
     * Px is a single dp. Examples: minH05 is 0.5 × 4 = 2 dp, minH35 is 3.5 × 4 = 14 dp, and minH96
     * is 96 × 4 = 384 dp.
     */
    val minHeight_minHPx: Dp = 1.dp
    val minHeight_minH05: Dp = 2.dp
    val minHeight_minH1: Dp = 4.dp
    val minHeight_minH15: Dp = 6.dp
    val minHeight_minH2: Dp = 8.dp
    val minHeight_minH25: Dp = 10.dp
    val minHeight_minH3: Dp = 12.dp
    val minHeight_minH35: Dp = 14.dp
    val minHeight_minH4: Dp = 16.dp
    val minHeight_minH5: Dp = 20.dp
    val minHeight_minH6: Dp = 24.dp
    val minHeight_minH7: Dp = 28.dp
    val minHeight_minH8: Dp = 32.dp
    val minHeight_minH9: Dp = 36.dp
    val minHeight_minH10: Dp = 40.dp
    val minHeight_minH11: Dp = 44.dp
    val minHeight_minH12: Dp = 48.dp
    /**
     * Above minH12 the suffixes skip, going 14, 16, 20, 24 and on, so names such as minH13 or
     * minH18 do not exist and a caller must pick the nearest listed step.
     */
    val minHeight_minH14: Dp = 56.dp
    val minHeight_minH16: Dp = 64.dp
    val minHeight_minH20: Dp = 80.dp
    val minHeight_minH24: Dp = 96.dp
    val minHeight_minH28: Dp = 112.dp
    val minHeight_minH32: Dp = 128.dp
    val minHeight_minH36: Dp = 144.dp
    val minHeight_minH40: Dp = 160.dp
    val minHeight_minH44: Dp = 176.dp
    val minHeight_minH48: Dp = 192.dp
    val minHeight_minH52: Dp = 208.dp
    val minHeight_minH56: Dp = 224.dp
    val minHeight_minH60: Dp = 240.dp
    val minHeight_minH64: Dp = 256.dp
    /**
     * Past minH64 the gaps widen to 8 and then 16 units: minH72 is 288 dp, minH80 is 320 dp and
     * minH96 is 384 dp.
     */
    val minHeight_minH72: Dp = 288.dp
    val minHeight_minH80: Dp = 320.dp
    val minHeight_minH96: Dp = 384.dp

    // Padding
    val padding_p0: Dp = 0.dp
    /**
     * Padding uses the same suffix × 4 dp rule as the min heights, including pPx = 1 dp and p05 =
     * 2 dp. The list is shorter, though: there is no p7, p9 or p11, and after p6 (24 dp) the next
     * value is p8 (32 dp).
     */
    val padding_pPx: Dp = 1.dp
    val padding_p05: Dp = 2.dp
    val padding_p1: Dp = 4.dp
    val padding_p15: Dp = 6.dp
    val padding_p2: Dp = 8.dp
    val padding_p25: Dp = 10.dp
    val padding_p3: Dp = 12.dp
    val padding_p35: Dp = 14.dp
    val padding_p4: Dp = 16.dp
    val padding_p5: Dp = 20.dp
    val padding_p6: Dp = 24.dp
    /**
     * From p8 the step is 2 units (8 dp) up to p16 (64 dp), then 4 units (16 dp) up to p32 (128
     * dp). p40 at 160 dp ends the padding scale.
     */
    val padding_p8: Dp = 32.dp
    val padding_p10: Dp = 40.dp
    val padding_p12: Dp = 48.dp
    val padding_p14: Dp = 56.dp
    val padding_p16: Dp = 64.dp
    val padding_p20: Dp = 80.dp
    val padding_p24: Dp = 96.dp
    val padding_p28: Dp = 112.dp
    val padding_p32: Dp = 128.dp
    val padding_p40: Dp = 160.dp

    // Spacing
    val spacing_gap0: Dp = 0.dp
    /**
     * Spacing gaps share the × 4 dp rule but have no Px step, no gap35 and no gap14. A 14 dp or 56
     * dp gap therefore has no spacing name and has to come from another group, such as padding_p35
     * or padding_p14.
     */
    val spacing_gap05: Dp = 2.dp
    val spacing_gap1: Dp = 4.dp
    val spacing_gap15: Dp = 6.dp
    val spacing_gap2: Dp = 8.dp
    val spacing_gap25: Dp = 10.dp
    val spacing_gap3: Dp = 12.dp
    val spacing_gap4: Dp = 16.dp
    val spacing_gap5: Dp = 20.dp
    val spacing_gap6: Dp = 24.dp
    val spacing_gap8: Dp = 32.dp
    val spacing_gap10: Dp = 40.dp
    val spacing_gap12: Dp = 48.dp
    /**
     * gap16 follows gap12 directly, so the scale jumps from 48 dp to 64 dp with nothing in
     * between.
     */
    val spacing_gap16: Dp = 64.dp
    val spacing_gap20: Dp = 80.dp
    val spacing_gap24: Dp = 96.dp
    val spacing_gap28: Dp = 112.dp
    val spacing_gap32: Dp = 128.dp
    /**
     * gap40 at 160 dp is the largest spacing value and matches padding_p40 and minHeight_minH40.
     * The three scales are separate constants, so editing one leaves the others unchanged.
     */
    val spacing_gap40: Dp = 160.dp

    // gap_inputs_labelAction (mobile mode)
    val gap_inputs_labelAction_mobile: Dp = 8.dp

    // gap_inputs_inputs (mobile mode)
    val gap_inputs_inputs_mobile: Dp = 12.dp

    // gap_inputs_inputButton (mobile mode)
    val gap_inputs_inputButton_mobile: Dp = 24.dp

    // gap_section_sm (mobile mode)
    val gap_section_sm_mobile: Dp = 16.dp

    // gap_section_md (mobile mode)
    val gap_section_md_mobile: Dp = 24.dp

    // gap_section_lg (mobile mode)
    val gap_section_lg_mobile: Dp = 32.dp

    // gap_section_xl (mobile mode)
    val gap_section_xl_mobile: Dp = 48.dp

    // maxWidth_description (mobile mode)
    val maxWidth_description_mobile: Dp = 212.dp

    // maxWidth_text (mobile mode)
    val maxWidth_text_mobile: Dp = 280.dp

    // maxWidth_layout (mobile mode)
    val maxWidth_layout_mobile: Dp = 576.dp

    // maxWidth_modal (mobile mode)
    val maxWidth_modal_mobile: Dp = 672.dp

    // maxWidth_sheet (mobile mode)
    val maxWidth_sheet_mobile: Dp = 672.dp

    // paddings_layoutHorizontal_action_action (mobile mode)
    val paddings_layoutHorizontal_action_action_mobile: Dp = 16.dp

    // paddings_layoutHorizontal_modal_xs (mobile mode)
    val paddings_layoutHorizontal_modal_xs_mobile: Dp = 8.dp

    // paddings_layoutHorizontal_modal_sm (mobile mode)
    val paddings_layoutHorizontal_modal_sm_mobile: Dp = 16.dp

    // paddings_layoutHorizontal_screenLayout_xs (mobile mode)
    val paddings_layoutHorizontal_screenLayout_xs_mobile: Dp = 8.dp

    // paddings_layoutHorizontal_screenLayout_sm (mobile mode)
    val paddings_layoutHorizontal_screenLayout_sm_mobile: Dp = 16.dp

    // paddings_layoutHorizontal_screenLayout_md (mobile mode)
    val paddings_layoutHorizontal_screenLayout_md_mobile: Dp = 24.dp

    // paddings_layoutHorizontal_screenLayout_lg (mobile mode)
    val paddings_layoutHorizontal_screenLayout_lg_mobile: Dp = 32.dp

    // paddings_layoutVertical_keyboard_keyboardPNumeric (mobile mode)
    val paddings_layoutVertical_keyboard_keyboardPNumeric_mobile: Dp = 289.dp

    // paddings_layoutVertical_keyboard_keyboardPAlphabet (mobile mode)
    val paddings_layoutVertical_keyboard_keyboardPAlphabet_mobile: Dp = 331.dp

    // paddings_layoutVertical_navBMenu_bottomMenu (mobile mode)
    val paddings_layoutVertical_navBMenu_bottomMenu_mobile: Dp = 80.dp

    // paddings_layoutVertical_screenLayout_sm (mobile mode)
    val paddings_layoutVertical_screenLayout_sm_mobile: Dp = 16.dp

    // paddings_layoutVertical_screenLayout_md (mobile mode)
    val paddings_layoutVertical_screenLayout_md_mobile: Dp = 32.dp

    // paddings_layoutVertical_screenLayout_lg (mobile mode)
    val paddings_layoutVertical_screenLayout_lg_mobile: Dp = 64.dp

    // paddings_navBar_mainNavSidePSm (mobile mode)
    val paddings_navBar_mainNavSidePSm_mobile: Dp = 8.dp

    // paddings_navBar_mainNavSidePMd (mobile mode)
    val paddings_navBar_mainNavSidePMd_mobile: Dp = 16.dp

    // snackbar_container_snackbarSideP (mobile mode)
    val snackbar_container_snackbarSideP_mobile: Dp = 32.dp

    // snackbar_container_snackbarBottomP (mobile mode)
    val snackbar_container_snackbarBottomP_mobile: Dp = 48.dp

    // gap_inputs_labelAction (tablet mode)
    val gap_inputs_labelAction_tablet: Dp = 8.dp

    // gap_inputs_inputs (tablet mode)
    val gap_inputs_inputs_tablet: Dp = 12.dp

    // gap_inputs_inputButton (tablet mode)
    val gap_inputs_inputButton_tablet: Dp = 24.dp

    // gap_section_sm (tablet mode)
    val gap_section_sm_tablet: Dp = 16.dp

    // gap_section_md (tablet mode)
    val gap_section_md_tablet: Dp = 24.dp

    // gap_section_lg (tablet mode)
    val gap_section_lg_tablet: Dp = 32.dp

    // gap_section_xl (tablet mode)
    val gap_section_xl_tablet: Dp = 48.dp

    // maxWidth_description (tablet mode)
    val maxWidth_description_tablet: Dp = 280.dp

    // maxWidth_text (tablet mode)
    val maxWidth_text_tablet: Dp = 448.dp

    // maxWidth_layout (tablet mode)
    val maxWidth_layout_tablet: Dp = 576.dp

    // maxWidth_modal (tablet mode)
    val maxWidth_modal_tablet: Dp = 672.dp

    // maxWidth_sheet (tablet mode)
    val maxWidth_sheet_tablet: Dp = 672.dp

    // paddings_layoutHorizontal_action_action (tablet mode)
    val paddings_layoutHorizontal_action_action_tablet: Dp = 16.dp

    // paddings_layoutHorizontal_modal_xs (tablet mode)
    val paddings_layoutHorizontal_modal_xs_tablet: Dp = 16.dp

    // paddings_layoutHorizontal_modal_sm (tablet mode)
    val paddings_layoutHorizontal_modal_sm_tablet: Dp = 24.dp

    // paddings_layoutHorizontal_screenLayout_xs (tablet mode)
    val paddings_layoutHorizontal_screenLayout_xs_tablet: Dp = 8.dp

    // paddings_layoutHorizontal_screenLayout_sm (tablet mode)
    val paddings_layoutHorizontal_screenLayout_sm_tablet: Dp = 16.dp

    // paddings_layoutHorizontal_screenLayout_md (tablet mode)
    val paddings_layoutHorizontal_screenLayout_md_tablet: Dp = 24.dp

    // paddings_layoutHorizontal_screenLayout_lg (tablet mode)
    val paddings_layoutHorizontal_screenLayout_lg_tablet: Dp = 32.dp

    // paddings_layoutVertical_keyboard_keyboardPNumeric (tablet mode)
    val paddings_layoutVertical_keyboard_keyboardPNumeric_tablet: Dp = 289.dp

    // paddings_layoutVertical_keyboard_keyboardPAlphabet (tablet mode)
    val paddings_layoutVertical_keyboard_keyboardPAlphabet_tablet: Dp = 331.dp

    // paddings_layoutVertical_navBMenu_bottomMenu (tablet mode)
    val paddings_layoutVertical_navBMenu_bottomMenu_tablet: Dp = 80.dp

    // paddings_layoutVertical_screenLayout_sm (tablet mode)
    val paddings_layoutVertical_screenLayout_sm_tablet: Dp = 16.dp

    // paddings_layoutVertical_screenLayout_md (tablet mode)
    val paddings_layoutVertical_screenLayout_md_tablet: Dp = 32.dp

    // paddings_layoutVertical_screenLayout_lg (tablet mode)
    val paddings_layoutVertical_screenLayout_lg_tablet: Dp = 64.dp

    // paddings_navBar_mainNavSidePSm (tablet mode)
    val paddings_navBar_mainNavSidePSm_tablet: Dp = 8.dp

    // paddings_navBar_mainNavSidePMd (tablet mode)
    val paddings_navBar_mainNavSidePMd_tablet: Dp = 16.dp

    // snackbar_container_snackbarSideP (tablet mode)
    val snackbar_container_snackbarSideP_tablet: Dp = 32.dp

    // snackbar_container_snackbarBottomP (tablet mode)
    val snackbar_container_snackbarBottomP_tablet: Dp = 48.dp

    // card_gapLabel
    val card_gapLabel: Dp = 4.dp

    // card_round
    val card_round: Dp = 12.dp

}
