/*
 * Wraps a list of audio language strings in one read-only holder.
 */
package cz.garrolix.android.common.media

class AudioLanguageProvider(val audioLanguages: List<String>)
