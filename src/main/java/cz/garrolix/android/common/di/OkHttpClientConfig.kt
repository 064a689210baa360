/*
 * Settings read by NetworkModule: an optional HTTP proxy and whether to install the setUnsafe
 * socket factory.
 */
package cz.garrolix.android.common.di

data class OkHttpClientConfig(
    val proxyData: ProxyData?,
    val ignoreCertificateErrors: Boolean
)
