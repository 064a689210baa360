package cz.garrolix.android.common.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Blurred screenshots are stored in SCREENSHOT; a call can also clear it or leave it unchanged.
 */
class FragmentScreenshotUtil @Inject constructor(
    private val screenshotUtil: ScreenshotUtil,
    private val blurUtil: BlurUtil,
    @Named("disableAnimations") private val disableAnimations : Provider<Boolean>
) {

    /**
     * Get current screenshot from activity, blur it and save it to SCREENSHOT
     */
    suspend fun takeAndSaveScreenshot(activity: Activity) {
        val view = activity.window.decorView
        createScreenshot(view)
    }

    /** Same as above, using the fragment's activity; does nothing when the fragment has no activity */
    suspend fun takeAndSaveScreenshot(fragment: Fragment) {
        val view = fragment.activity?.window?.decorView ?: return
        createScreenshot(view)
    }

    private suspend fun createScreenshot(view: View) {

        // Don't create blur screen, when animations are disabled
        if ( disableAnimations.get() ) {
            // Cleared so no earlier screenshot stays in place while animations are disabled.
            SCREENSHOT = null
            return
        }

        val contrastBrightness = ContrastBrightness(0.2f, 0.2f)
        val bitmap = screenshotUtil.screenShot(view, contrastBrightness)

        // When no screenshot could be taken, SCREENSHOT keeps its previous value.
        bitmap?.let {
            val blurBitmap = blurUtil.blur(it)
            // If blurring fails, a plain black bitmap of the view's full size is stored instead.
            SCREENSHOT = blurBitmap ?: blurFallback(view.width, view.height)
        }
    }

    private fun blurFallback(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.BLACK)
        return bitmap
    }
}
