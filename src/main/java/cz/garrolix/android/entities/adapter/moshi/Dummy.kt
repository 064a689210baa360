package cz.garrolix.android.entities.adapter.moshi

import org.joda.time.DateTime

/**
 * Sentinel values that stand for "not set" where the model keeps a non-null type.
 */
object Dummy {
    @JvmField
    val DATETIME: DateTime = DateTime(0L)
}
