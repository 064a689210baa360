package cz.garrolix.android.collector.reporter

/**
 * An inconsistency in the reported playback events; only logged.
 */
class PlaybackReporterException(message: String) : Exception(message)
