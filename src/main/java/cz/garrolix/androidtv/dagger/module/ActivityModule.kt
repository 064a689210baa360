/*
 * Dagger bindings drawn from the current activity: its support fragment manager and its input
 * method system service. Each method builds its result from the activity it is given and keeps no
 * state between calls.
 */
package cz.garrolix.androidtv.dagger.module

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    /**
     * The JVM name is pinned to this exact string because the fragment-manager factory calls the
     * method by it, so changing one without the other breaks that call.
     */
    @Provides
    @JvmName("provideFragmentManager\$app_tv_atvBalticomitvRelease")
    internal fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
        activity.supportFragmentManager

    /**
     * getSystemService returns a plain object, and `as` to a non-null type throws if the service
     * is absent or of another type.
     */
    @Provides
    fun provideInputMethodManager(activity: Activity): InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
