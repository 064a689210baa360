package cz.garrolix.android.common.di

data class ProxyData(
    val hostname: String,
    val port: Int,
)
