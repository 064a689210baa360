/*
 * Holds design-size constants as compile-time Ints grouped by name prefix: breakpoints, corner
 * radii, max widths, min heights, paddings, layout paddings with mobile and tablet variants,
 * snackbar, spacing, card and gap values. Being const val, each value is inlined into the code
 * that reads it, so changing one needs those callers recompiled. Constants that share a number are
 * separate literals and must be edited together to stay equal. No unit is declared; callers decide
 * how to apply them.
 */
package resources.figma

/**
 * Read only as NamedDimensions.name; the object has no state or methods.
 */
object NamedDimensions {

    /**
     * Breakpoints ascend in declaration order from iphoneBase 390 to 4xl 2432.
     */
    const val breakpoints_iphoneBase = 390

    const val breakpoints_sm = 640

    const val breakpoints_md = 768

    const val breakpoints_lg = 1024

    const val breakpoints_xl = 1280

    const val breakpoints_2xl = 1536

    const val breakpoints_3xl = 1920

    const val breakpoints_4xl = 2432

    /**
     * Radius base is 4; Sm through 7xl ascend from 2 to 64, and roundedFull 9999 sits outside that
     * scale.
     */
    const val borderRadius_rounded = 4

    const val borderRadius_roundedSm = 2

    const val borderRadius_roundedMd = 6

    const val borderRadius_roundedLg = 8

    const val borderRadius_roundedXl = 12

    const val borderRadius_rounded2xl = 16

    const val borderRadius_rounded3xl = 20

    const val borderRadius_rounded4xl = 24

    const val borderRadius_rounded5xl = 32

    const val borderRadius_rounded6xl = 48

    const val borderRadius_rounded7xl = 64

    const val borderRadius_roundedFull = 9999

    /**
     * maxW sizes step from Xs 320 up to 7xl 1280.
     */
    const val maxWidth_maxWXs = 320

    const val maxWidth_maxWSm = 384

    const val maxWidth_maxWMd = 448

    const val maxWidth_maxWLg = 512

    const val maxWidth_maxWXl = 576

    const val maxWidth_maxW2xl = 672

    const val maxWidth_maxW3xl = 768

    const val maxWidth_maxW4xl = 896

    const val maxWidth_maxW5xl = 1024

    const val maxWidth_maxW6xl = 1152

    const val maxWidth_maxW7xl = 1280

    /**
     * Each maxWScreen value equals the breakpoint with the same suffix, for example maxWScreenLg
     * and breakpoints_lg are both 1024.
     */
    const val maxWidth_maxWidthScreens_maxWScreenSm = 640

    const val maxWidth_maxWidthScreens_maxWScreenMd = 768

    const val maxWidth_maxWidthScreens_maxWScreenLg = 1024

    const val maxWidth_maxWidthScreens_maxWScreenXl = 1280

    const val maxWidth_maxWidthScreens_maxWScreen2xl = 1536

    const val maxWidth_maxWidthScreens_maxWScreen3xl = 1920

    const val maxWidth_maxWidthScreens_maxWScreen4xl = 2432

    /**
     * From here most entries come in mobile and tablet pairs; layout, modal and sheet use one
     * value for both, while text and description differ, e.g. text is 280 on mobile and 448 on
     * tablet.
     */
    const val maxWidth_layout_mobile = 576

    const val maxWidth_layout_tablet = 576

    const val maxWidth_modal_mobile = 672

    const val maxWidth_modal_tablet = 672

    const val maxWidth_sheet_mobile = 672

    const val maxWidth_sheet_tablet = 672

    const val maxWidth_text_mobile = 280

    const val maxWidth_text_tablet = 448

    const val maxWidth_description_mobile = 212

    const val maxWidth_description_tablet = 280

    /**
     * Most minHeight entries hold four times their suffix, e.g. minH12 is 48 and minH96 is 384;
     * minHPx is 1.
     */
    const val minHeight_minH0 = 0

    const val minHeight_minHPx = 1

    const val minHeight_minH05 = 2

    const val minHeight_minH1 = 4

    const val minHeight_minH2 = 8

    const val minHeight_minH25 = 10

    const val minHeight_minH3 = 12

    const val minHeight_minH35 = 14

    const val minHeight_minH4 = 16

    const val minHeight_minH5 = 20

    const val minHeight_minH6 = 24

    const val minHeight_minH7 = 28

    const val minHeight_minH8 = 32

    const val minHeight_minH9 = 36

    const val minHeight_minH10 = 40

    const val minHeight_minH11 = 44

    const val minHeight_minH12 = 48

    const val minHeight_minH14 = 56

    const val minHeight_minH15 = 6

    const val minHeight_minH16 = 64

    const val minHeight_minH20 = 80

    const val minHeight_minH24 = 96

    const val minHeight_minH28 = 112

    const val minHeight_minH32 = 128

    const val minHeight_minH36 = 144

    const val minHeight_minH40 = 160

    const val minHeight_minH44 = 176

    const val minHeight_minH48 = 192

    const val minHeight_minH52 = 208

    const val minHeight_minH56 = 224

    const val minHeight_minH60 = 240

    const val minHeight_minH64 = 256

    const val minHeight_minH72 = 288

    const val minHeight_minH80 = 320

    const val minHeight_minH96 = 384

    /**
     * Paddings hold the minHeight value for every suffix the two scales share, e.g. p6 and minH6
     * are both 24.
     */
    const val padding_p0 = 0

    const val padding_pPx = 1

    const val padding_p05 = 2

    const val padding_p1 = 4

    const val padding_p2 = 8

    const val padding_p25 = 10

    const val padding_p3 = 12

    const val padding_p35 = 14

    const val padding_p4 = 16

    const val padding_p5 = 20

    const val padding_p6 = 24

    const val padding_p8 = 32

    const val padding_p10 = 40

    const val padding_p12 = 48

    const val padding_p14 = 56

    const val padding_p15 = 6

    const val padding_p16 = 64

    const val padding_p20 = 80

    const val padding_p24 = 96

    const val padding_p28 = 112

    const val padding_p32 = 128

    const val padding_p40 = 160

    /**
     * Horizontal screen-layout paddings match on mobile and tablet at each size, from xs 8 to lg
     * 32.
     */
    const val paddings_layoutHorizontal_screenLayout_xs_mobile = 8

    const val paddings_layoutHorizontal_screenLayout_sm_mobile = 16

    const val paddings_layoutHorizontal_screenLayout_md_mobile = 24

    const val paddings_layoutHorizontal_screenLayout_lg_mobile = 32

    const val paddings_layoutHorizontal_screenLayout_xs_tablet = 8

    const val paddings_layoutHorizontal_screenLayout_sm_tablet = 16

    const val paddings_layoutHorizontal_screenLayout_md_tablet = 24

    const val paddings_layoutHorizontal_screenLayout_lg_tablet = 32

    const val paddings_layoutHorizontal_action_action_mobile = 16

    const val paddings_layoutHorizontal_action_action_tablet = 16

    /**
     * Modal paddings differ by device: xs is 8 on mobile and 16 on tablet, sm is 16 and 24.
     */
    const val paddings_layoutHorizontal_modal_xs_mobile = 8

    const val paddings_layoutHorizontal_modal_xs_tablet = 16

    const val paddings_layoutHorizontal_modal_sm_mobile = 16

    const val paddings_layoutHorizontal_modal_sm_tablet = 24

    /**
     * Vertical screen-layout paddings double per size, 16, 32 and 64, on both devices.
     */
    const val paddings_layoutVertical_screenLayout_sm_mobile = 16

    const val paddings_layoutVertical_screenLayout_md_mobile = 32

    const val paddings_layoutVertical_screenLayout_lg_mobile = 64

    const val paddings_layoutVertical_screenLayout_sm_tablet = 16

    const val paddings_layoutVertical_screenLayout_md_tablet = 32

    const val paddings_layoutVertical_screenLayout_lg_tablet = 64

    /**
     * Keyboard paddings hold the same pair on mobile and tablet, numeric 289 and alphabet 331.
     */
    const val paddings_layoutVertical_keyboard_keyboardPNumeric_mobile = 289

    const val paddings_layoutVertical_keyboard_keyboardPAlphabet_mobile = 331

    const val paddings_layoutVertical_keyboard_keyboardPNumeric_tablet = 289

    const val paddings_layoutVertical_keyboard_keyboardPAlphabet_tablet = 331

    const val paddings_layoutVertical_navBMenu_bottomMenu_mobile = 80

    const val paddings_layoutVertical_navBMenu_bottomMenu_tablet = 80

    /**
     * Nav bar side paddings are Sm 8 and Md 16, equal across devices.
     */
    const val paddings_navBar_mainNavSidePSm_mobile = 8

    const val paddings_navBar_mainNavSidePMd_mobile = 16

    const val paddings_navBar_mainNavSidePSm_tablet = 8

    const val paddings_navBar_mainNavSidePMd_tablet = 16

    /**
     * Snackbar offsets don't vary by device: bottom 48 and side 32.
     */
    const val snackbar_container_snackbarBottomP_mobile = 48

    const val snackbar_container_snackbarSideP_mobile = 32

    const val snackbar_container_snackbarBottomP_tablet = 48

    const val snackbar_container_snackbarSideP_tablet = 32

    /**
     * Every spacing gap equals the padding with the same suffix, e.g. gap15 and p15 are both 6.
     */
    const val spacing_gap0 = 0

    const val spacing_gap05 = 2

    const val spacing_gap1 = 4

    const val spacing_gap2 = 8

    const val spacing_gap15 = 6

    const val spacing_gap25 = 10

    const val spacing_gap3 = 12

    const val spacing_gap4 = 16

    const val spacing_gap5 = 20

    const val spacing_gap6 = 24

    const val spacing_gap8 = 32

    const val spacing_gap10 = 40

    const val spacing_gap12 = 48

    const val spacing_gap16 = 64

    const val spacing_gap20 = 80

    const val spacing_gap24 = 96

    const val spacing_gap28 = 112

    const val spacing_gap32 = 128

    const val spacing_gap40 = 160

    /**
     * card_round 12 matches borderRadius_roundedXl but is its own literal.
     */
    const val card_gapLabel = 4

    const val card_round = 12

    /**
     * Section gaps are declared lg, md, sm, xl rather than by size; values run sm 16, md 24, lg
     * 32, xl 48 on both devices.
     */
    const val gap_section_lg_mobile = 32

    const val gap_section_md_mobile = 24

    const val gap_section_sm_mobile = 16

    const val gap_section_xl_mobile = 48

    const val gap_section_lg_tablet = 32

    const val gap_section_md_tablet = 24

    const val gap_section_sm_tablet = 16

    const val gap_section_xl_tablet = 48

    /**
     * Input gaps are inputs 12, labelAction 8 and inputButton 24.
     */
    const val gap_inputs_inputs_mobile = 12

    const val gap_inputs_labelAction_mobile = 8

    const val gap_inputs_inputButton_mobile = 24

    /**
     * Tablet input gaps repeat the mobile ones, so a device-specific change means editing only one
     * set and leaving the other.
     */
    const val gap_inputs_inputs_tablet = 12

    const val gap_inputs_labelAction_tablet = 8

    const val gap_inputs_inputButton_tablet = 24
}
