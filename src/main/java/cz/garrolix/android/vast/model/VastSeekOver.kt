package cz.garrolix.android.vast.model

import org.joda.time.DateTime

/**
 * Whether the ad may be seeked over (until expires), where a skip lands and whether it is skipped
 * automatically.
 */
data class VastSeekOver(
    val allowed: Boolean,
    val expires: DateTime?,
    val skipTo: DateTime?,
    val autoSkip: Boolean,
    val playTo: DateTime?
) {
    /**
     * Allowed, and not past its expiry time.
     */
    fun isAllowed(): Boolean = allowed && (expires == null || expires.isAfterNow)
}
