package cz.garrolix.androidtv.detail.wrapper

import cz.garrolix.android.entities.content.Content

data class ListItem(
		val filterId: String,
		val id: String,
		val isRecorded: Boolean,
		val date: String?,
		val time: String? = null,
		val duration: String? = null,
		val seasonEpisodeNumber: String? = null,
		val progress: Int? = null,
		val content: Content,

		/**
		 * Button
		 * Short play to PVR (and back to beginning)
		 */
		val pvrButton: ContentShortActionButton? = null,

		/**
		 * Button
		 * Short record prolongation
		 */
		val prolongButton: ContentShortActionButton? = null
) {

	/**
	 * True when either short action is present, e.g. only prolongButton set still returns true.
	 */
	fun canActivateShortActions(): Boolean {
		return pvrButton != null || prolongButton != null
	}
}
