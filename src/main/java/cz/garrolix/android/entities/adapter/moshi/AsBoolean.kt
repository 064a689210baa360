package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.JsonQualifier

/**
 * Marks a Boolean read through [EnsureBooleanJsonAdapter], which also accepts "ok"/"error" and 0/1.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class AsBoolean
