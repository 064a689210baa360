package cz.garrolix.androidtv.catalog.view

/**
 * Public key, unlike the flag keys below, which are private to this file.
 */
const val ARG_CATALOG_ID = "arg.catalog.id"

private const val ARG_IS_LAST_PLAYED_CHANNEL_ENABLED = "arg.last_played_channel"
private const val ARG_IS_PARTNER_LOGO_ENABLED = "arg.partner_logo"
private const val ARG_IS_OVERLAY_MESSAGE_ENABLED = "arg.overlay_msg"
private const val DESCRIPTION_MAX_LINES = 3
