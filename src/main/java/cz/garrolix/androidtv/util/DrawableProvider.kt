/*
 * Injected by Hilt with the application context, so a drawable resolves against the application's
 * theme rather than an activity's.
 */
package cz.garrolix.androidtv.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Loads drawable resources, vector drawables included, with the application context.
 */
class DrawableProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The !! turns a null from AppCompatResources into a NullPointerException, so callers get a
     * Drawable or an exception.
     */
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable =
        AppCompatResources.getDrawable(context, drawableRes)!!
}
