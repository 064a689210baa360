package cz.garrolix.android.entities.adapter.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import org.joda.time.Duration

/**
 * Gives a [DurationJsonAdapter] in the unit of the [AsDuration] qualifier of a Duration.
 */
class DurationJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != Duration::class.java) return null
        val asDuration = annotations.filterIsInstance<AsDuration>().firstOrNull() ?: return null
        return DurationJsonAdapter(asDuration.timeUnit)
    }
}
