package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.JsonQualifier

/**
 * Marks a List<Locale> sent as comma-separated language codes; see [StringsToLocalesJsonAdapter].
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StringsToLocales
