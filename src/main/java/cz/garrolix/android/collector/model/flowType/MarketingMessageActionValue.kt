/*
 * Lists two action values, each paired with a lowercase string id.
 */
package cz.garrolix.android.collector.model.flowType

enum class MarketingMessageActionValue(val id: String) {
    READ("read"),
    DISCARDED("discarded"),
}
