/*
 * Holds one TimeUnit and presents it as an AsDuration annotation value, so code that matches JSON
 * adapters by annotation can compare against it. Equality and hashing depend only on that unit,
 * which makes two instances built with the same unit interchangeable.
 */
package cz.garrolix.android.entities.pvr;

import cz.garrolix.android.entities.adapter.moshi.AsDuration;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

/**
 * Runtime instance of {@link AsDuration} used by the generated JSON adapter.
 */
public final class PvrSummaryJsonAdapter$annotationImpl$cz_garrolix_android_entities_adapter_moshi_AsDuration$0
        implements AsDuration {
    private final TimeUnit unit;

    public PvrSummaryJsonAdapter$annotationImpl$cz_garrolix_android_entities_adapter_moshi_AsDuration$0(TimeUnit unit) {
        this.unit = unit;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return AsDuration.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AsDuration)) {
            return false;
        }

        // Reads timeUnit() on both sides, so any other AsDuration implementation carrying the same
        // unit, such as SECONDS, compares equal to this one.
        return timeUnit() == ((AsDuration) other).timeUnit();
    }

    @Override
    public final int hashCode() {
        return unit.hashCode() ^ 0x930a868f;
    }

    @Override
    public final TimeUnit timeUnit() {
        return unit;
    }

    @Override
    public final String toString() {
        return "@cz.garrolix.android.entities.adapter.moshi.AsDuration(timeUnit=" + unit + ")";
    }
}
