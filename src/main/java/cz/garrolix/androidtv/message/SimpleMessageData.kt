package cz.garrolix.androidtv.message

import cz.garrolix.androidtv.util.Str

/**
 * A message waiting to be shown, with its text still to be evaluated.
 */
data class SimpleMessageData(val type: SimpleMessage.Type, val str: Str)
