/*
 * Maps build flavors to variants with Google services, and checks one.
 */
package cz.garrolix.androidtv.misc

private val FLAVORS_WITH_GOOGLE_SERVICES = mapOf(
        "garroLix" to listOf("atv", "box4"),
        "cryptoLite" to listOf("atv")
)

fun areGoogleServicesEnabled() = FLAVORS_WITH_GOOGLE_SERVICES["balticomitv"]?.contains("atv") == true
