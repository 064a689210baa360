package cz.garrolix.android.common.model.optional

/**
 * This is similar to Haskell's Maybe idiom or Kotlin's Result, both of which handle null values.
 * This implementation also can handle null values but not in reactive chains, where it is not
 * possible to return null. It also is sometimes useful in cases where it is needed to be explicitly
 * defined whether something is missing or not.
 */
sealed class Optional<S> {
    // Lazy used so that properties like isEmpty are evaluated only when needed
    val isEmpty by lazy { this is None }

    class Some<S>(val value: S) : Optional<S>()
    /**
     * Each None is a new instance without equals, so test with isEmpty rather than ==.
     */
    class None<S> : Optional<S>()

    fun getOrNull(): S? = (this as? Some)?.value

    val orNull: S? @JvmName("orNull") get() = getOrNull()

    fun <T> transform(mapper: (S) -> T): Optional<T> {
        return when (this) {
            is Some -> Some(mapper(value))
            is None -> None()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> flatten(): Optional<T> {
        // Unwraps nested Some layers recursively, e.g. Some(Some(None())) gives None and
        // Some(Some(5)) gives Some(5).
        if (this is Some<*> && value is Optional<*>) {
            return value.flatten<T>()
        } else {
            // Unchecked cast: a wrong T only fails where the value is used.
            return if (this is Some<*>) this as Optional<T> else None()
        }
    }
}
