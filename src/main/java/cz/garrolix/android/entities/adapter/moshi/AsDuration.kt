package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.JsonQualifier
import java.util.concurrent.TimeUnit

/**
 * Marks a Duration sent as a bare number counted in [timeUnit]; see [DurationJsonAdapterFactory].
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class AsDuration(val timeUnit: TimeUnit)
