/*
 * Pairs each tag constant with a fixed string id, mostly in a dotted area.element form such as
 * welcome.login_btn. The enum holds no logic beyond carrying that id.
 */
package cz.garrolix.android.common.testing

/**
 * Each constant carries exactly one id, and every id in this list is distinct. A lookup from an id
 * back to its constant can therefore match at most one entry.
 */
enum class TestingTag(val id: String) {
    LOGIN_BUTTON_WELCOME_SCREEN("welcome.login_btn"),
    NO_ACCOUNT_BUTTON_WELCOME_SCREEN("welcome.no_account_btn"),
    LOGIN_BUTTON_LOGIN_SCREEN("login.sign_in_btn"),
    LOGIN_USERNAME_INPUT_FIELD("login.username_input"),
    LOGIN_PASSWORD_INPUT_FIELD("login.password_input"),
    PROFILE_CREATE_NEW("profile.create_btn"),
    PROFILE_EDIT("profile.edit_btn"),
    PROFILE_EDIT_SAVE("profile.edit.save_btn"),
    PROFILE_EDIT_CANCEL("profile.edit.cancel_btn"),
    PROFILE_EDIT_DELETE("profile.edit.delete_btn"),
    PROFILE_DELETE_DELETE_DIALOG("profile.delete.dialogue.delete_btn"),
    PROFILE_DELETE_KEEP_DIALOG("profile.delete.dialogue.keep_btn"),
    PROFILE_CREATE_CREATE("profile.create.create_btn"),
    PROFILE_CREATE_CANCEL("profile.create.cancel_btn"),
    PROFILE_FAVORITE_CHANNELS_SAVE("profile.create.save_favorite_channels_btn"),
    PROFILE_FAVORITE_CHANNELS_SKIP("profile.create.skip_favorite_channels_btn"),
    DETAIL_PLAY("detail.play_btn"),
    /**
     * The STATE_ pair and the later MENU_OPENED and MENU_CLOSED pair use different ids. These are
     * menu.container_* and menu.*_hamburger_btn, so they can be told apart.
     */
    STATE_MENU_CLOSED("menu.container_closed"),
    STATE_MENU_OPENED("menu.container_opened"),
    LOGIN_MORE_OPTIONS("login.more_login_options_btn"),
    LOGIN_FACEBOOK("login.pair_with_facebook_btn"),
    LOGIN_GOOGLE("login.pair_with_google_btn"),
    MENU_TV("menu.tv_btn"),
    MENU_RADIO("menu.radio_btn"),
    MENU_VOD("menu.vod_btn"),
    MENU_PVR("menu.pvr_btn"),
    PVR_MORE_OPTIONS_MOVIE("pvr_drawer_movie_more_options_btn"),
    PVR_MORE_OPTIONS_SERIES("pvr_drawer.series_more_options_btn"),
    PVR_MORE_OPTIONS_EPISODES("pvr_drawer.episodes_more_options_btn"),
    SCREEN_MARKETING_MESSAGES("notifications.layout"),
    LOCAL_EPG_CONTAINER("player.local_epg_container"),
    MENU_OPENED("menu.opened_hamburger_btn"),
    MENU_CLOSED("menu.closed_hamburger_btn"),
    PLAYER_CONTAINER("player.container"),
}
