package cz.garrolix.androidtv.player.channellist

/**
 * Channel list animation duration, in milliseconds.
 */
private const val CHANNEL_LIST_ANIMATION_DURATION = 200L
