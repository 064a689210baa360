/*
 * Reads the list view's navigation arguments from a nullable Bundle and throws
 * IllegalArgumentException when one is absent. Parcelable arguments use the typed getParcelable on
 * API 33 and later, and below that the deprecated untyped call with a safe cast, so a value of the
 * wrong type also counts as missing.
 */
package cz.garrolix.androidtv.list_view

import android.os.Build
import android.os.Bundle

import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay

/**
 * Nav arguments
 */
private const val ARG_ID = "arg.id"
private const val ARG_SOURCE_PLAY = "arg.source_play"
private const val ARG_HOMESCREEN_PLAY = "arg.homescreen_play"

/**
 * A null Bundle and an absent key end in the same exception.
 */
internal fun Bundle?.requireIdArg() = this?.getString(ARG_ID) ?: throw IllegalArgumentException("Argument 'arg.id' is missing.")

internal fun Bundle?.requireSourcePlayArg(): SourcePlay =
    when {
        // A null receiver yields null, so the shared elvis below throws.
        this == null -> null
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(ARG_SOURCE_PLAY, SourcePlay::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(ARG_SOURCE_PLAY) as? SourcePlay
    } ?: throw IllegalArgumentException("Argument 'arg.source_play' is missing.")

internal fun Bundle?.requireHomeScreenPlayArg(): PlayCollectorData.HomeScreenPlayCollectorData =
    when {
        this == null -> null
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(ARG_HOMESCREEN_PLAY, PlayCollectorData.HomeScreenPlayCollectorData::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(ARG_HOMESCREEN_PLAY) as? PlayCollectorData.HomeScreenPlayCollectorData
    } ?: throw IllegalArgumentException("Argument 'arg.homescreen_play' is missing.")
