package cz.garrolix.android.entities.userinfo

/**
 * Shared constant for places that have no account name to show.
 */
const val FALLBACK_ACCOUNT_NAME = "unknown"
