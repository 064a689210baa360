package cz.garrolix.android.common.di

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The platform's default trust managers (default algorithm and key store), which validate server
 * certificates; used where the config asks to ignore certificate errors.
 */
internal val defaultTrustManagers: Array<X509TrustManager> =
    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .toTypedArray()
