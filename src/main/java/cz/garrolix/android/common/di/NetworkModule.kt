/*
 * Dagger module that provides OkHttp clients and builders. The general clients go through
 * createOkHttpClientBuilder. That method applies an optional OkHttpClientConfig, meaning an HTTP
 * proxy and the setUnsafe socket factory, and then adds an OkHttpLimiter interceptor. The
 * collector wrapper is built from a bare builder instead. It gets the same proxy and socket
 * settings but no OkHttpLimiter.
 */
package cz.garrolix.android.common.di

import dagger.Module
import dagger.Provides

import java.net.InetSocketAddress
import java.net.Proxy
import java.security.SecureRandom

import javax.inject.Named
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okhttp3.OkHttpClient

@Module
class NetworkModule {

    /**
     * With a null config the builder gets only the limiter. Each call creates a new OkHttpLimiter,
     * so the provided clients do not share limiter state.
     */
    private fun createOkHttpClientBuilder(config: OkHttpClientConfig? = null): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .apply { config?.let { configure(this, it) } }
            .addInterceptor(OkHttpLimiter())
    }

    private fun configure(builder: OkHttpClient.Builder, config: OkHttpClientConfig) {
        // ProxyData is always turned into a proxy of type HTTP. Without proxyData the builder
        // keeps its default proxy setting.
        config.proxyData?.let { builder.proxy(it.toHttpProxy()) }
        if (config.ignoreCertificateErrors) {
            builder.setUnsafe()
        }
    }

    private fun ProxyData.toHttpProxy(): Proxy {
        return Proxy(Proxy.Type.HTTP, InetSocketAddress(hostname, port))
    }

    @Provides
    fun provideOkHttpClient(config: OkHttpClientConfig): OkHttpClient {
        return createOkHttpClientBuilder(config).build()
    }

    @Provides
    fun provideOkHttpClientBuilder(config: OkHttpClientConfig): OkHttpClient.Builder {
        return createOkHttpClientBuilder(config)
    }

    @Provides
    @Named("simpleUnsafe")
    fun provideSimpleUnsafeOkHttpClient(): OkHttpClient {
        return createOkHttpClientBuilder().setUnsafe().build()
    }

    /** Sets a socket factory of its own; certificates are still validated by [defaultTrustManagers]. */
    private fun OkHttpClient.Builder.setUnsafe(): OkHttpClient.Builder {
        return sslSocketFactory(unsafeSslSocketFactory, defaultTrustManagers[0])
    }

    /**
     * Because this is a getter, every access creates and initialises a new SSLContext. That
     * context is set up with no key managers and with defaultTrustManagers.
     */
    private val unsafeSslSocketFactory: SSLSocketFactory
        get() = SSLContext.getInstance("SSL")
            .apply {
                init(null, defaultTrustManagers, SecureRandom())
            }
            .socketFactory

    @Provides
    fun provideCollectorHttpClientWrapper(config: OkHttpClientConfig): CollectorHttpClientWrapper {
        val builder = OkHttpClient.Builder()
        config.proxyData?.let { builder.proxy(it.toHttpProxy()) }
        if (config.ignoreCertificateErrors) {
            builder.setUnsafe()
        }
        return CollectorHttpClientWrapper(client = builder.build())
    }
}
