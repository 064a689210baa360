package cz.garrolix.android.repository

private const val KEY_MENU = "menu"

/**
 * A "user-info*" pattern would also match "user-info-app-api".
 */
private const val KEY_USER_INFO = "user-info"

private const val KEY_USER_INFO_APP_API = "user-info-app-api"
