/*
 * Reads and switches on a debug mode flag stored in Preferences.
 */
package cz.garrolix.androidtv.util

import cz.garrolix.android.repository.preferences.Preferences

import dagger.Reusable

import javax.inject.Inject

@Reusable
class DebugModeUtil @Inject constructor(
	private val preferences: Preferences
) {

	enum class State(val enabled: Boolean) {
		ENABLED_DEBUG_BUILD_TYPE(true),
		ENABLED_MANUALLY(true),
		DISABLED(false)
	}

	/**
	 * Only ENABLED_MANUALLY or DISABLED comes from here; ENABLED_DEBUG_BUILD_TYPE is never
	 * returned by this method.
	 */
	fun getDebugModeState(): State = when {
    preferences.isDebugModeEnabled -> State.ENABLED_MANUALLY
    else -> State.DISABLED
  }

	fun enableDebugMode() {
		preferences.isDebugModeEnabled = true
	}
}
