package cz.garrolix.androidtv.util

import android.content.Context
import android.content.res.Resources
import cz.garrolix.android.common.util.DENSITY_SCALE_FACTOR

object ScaleUtil {

    /**
     * Scales the display density of [resources] by the device's [DENSITY_SCALE_FACTOR], so that
     * dimensions read from them match dpToPx. Without a factor the resources are returned as they
     * are.
     */
    @JvmStatic
    fun getScaledResources(resources: Resources, context: Context): Resources {
        val factor = DENSITY_SCALE_FACTOR ?: return resources
        val systemMetrics = Resources.getSystem().displayMetrics
        resources.displayMetrics.apply {
            density = systemMetrics.density * factor
            scaledDensity = systemMetrics.scaledDensity * factor
            densityDpi = (systemMetrics.densityDpi * factor).toInt()
        }
        return resources
    }
}
