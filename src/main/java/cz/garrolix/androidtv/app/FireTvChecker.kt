package cz.garrolix.androidtv.app

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells Amazon Fire TV devices by the system feature they declare. */
class FireTvChecker @Inject constructor(@ApplicationContext private val context: Context) {

    fun isFireTv(): Boolean = context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
}
