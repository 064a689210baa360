package cz.garrolix.androidtv.login.main

import android.view.View

/**
 * Each generateViewId call gives a distinct id, fixed once at initialisation for the process
 * lifetime.
 */
val CREDENTIALS_VIEW_ID = View.generateViewId()

val WEB_VIEW_ID = View.generateViewId()

val QR_VIEW_ID = View.generateViewId()
