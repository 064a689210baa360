/*
 * Login button states; DISABLED_AND_ANIMATED marks a running login and shows dots.
 */
package cz.garrolix.androidtv.login.main

enum class LoginButtonState {
    ENABLED, DISABLED, DISABLED_AND_ANIMATED;
}
