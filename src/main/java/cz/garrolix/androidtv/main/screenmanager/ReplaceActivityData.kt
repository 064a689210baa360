/*
 * Pairs an Intent with a clearBackStack flag, compared by value as a data class.
 */
package cz.garrolix.androidtv.main.screenmanager

import android.content.Intent

data class ReplaceActivityData(
    val intent: Intent,
    val clearBackStack: Boolean,
)
