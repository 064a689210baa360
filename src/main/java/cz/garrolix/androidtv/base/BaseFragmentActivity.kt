/*
 * Activity base whose getResources returns the framework resources after ScaleUtil has transformed
 * them for this activity.
 */
package cz.garrolix.androidtv.base

import android.content.res.Resources

import androidx.fragment.app.FragmentActivity

import cz.garrolix.androidtv.util.ScaleUtil

open class BaseFragmentActivity : FragmentActivity() {
    override fun getResources(): Resources =
            ScaleUtil.getScaledResources(super.getResources(), this)
}
