package cz.garrolix.androidtv.tvinput

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program

/**
 * The app's channel behind a TV-input channel and its programmes, as the EPG job looked them up.
 */
class AppChannelData(val appChannel: Channel?, val programs: List<Program>)
