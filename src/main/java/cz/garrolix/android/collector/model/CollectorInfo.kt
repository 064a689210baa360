package cz.garrolix.android.collector.model

/**
 * Collector endpoints and credentials taken from the user info services.
 */
data class CollectorInfo(
    val enabled: Boolean,
    val httpEndpoint: String?,
    val httpsEndpoint: String?,
    val app: String?,
    val clientId: String?,
    val secret: String?
)
