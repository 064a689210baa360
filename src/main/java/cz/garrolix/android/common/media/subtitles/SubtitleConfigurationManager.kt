/*
 * Keeps at most one SubtitleView and restyles it on update; connect first, update as needed, and
 * release to drop the reference.
 */
package cz.garrolix.android.common.media.subtitles

import android.content.res.Resources
import androidx.media3.ui.SubtitleView
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Applies the subtitle style to the connected view
 */
@Singleton
class SubtitleConfigurationManager @Inject constructor(
    private val subtitleStyleable: SubtitleStyleable
) {
    private var view: SubtitleView? = null

    fun connectView(view: SubtitleView) {
        this.view = view
    }

    fun update(screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels) {
        // The local copy lets the null check smart-cast the mutable property.
        val view = view
        if (view != null) {
            view.style(screenHeight, subtitleStyleable)
        }
    }

    fun release() {
        view = null
    }
}
