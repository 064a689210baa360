/*
 * Dagger wiring for the REST API layer: an injected OkHttpClient.Builder becomes one shared api
 * client, which is wrapped in a raw executor that then joins session, signer, handlers and parser
 * in an ApiRequestExecutor with fixed retry settings.
 */
package cz.garrolix.androidapi

import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.androidapi.request.ApiRequestExecutor
import cz.garrolix.androidapi.request.ApiRequestSigner
import cz.garrolix.androidapi.request.ApiSession
import cz.garrolix.androidapi.request.RawRequestExecutor

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Waits 500, 1000 and 2000 ms before the three retries of a failed request.
 */
private const val INITIAL_RETRY_MS = 500L
private const val RETRY_ATTEMPTS = 3

/**
 * Internal because the executor it provides is internal to the API layer.
 */
@Module
internal class ApiModule {

    /**
     * Singleton scope makes every api consumer share one client and its connection pool.
     */
    @Provides
    @Singleton
    @Named("api")
    fun provideApiOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides
    @Named("api")
    fun provideRawRequestExecutor(@Named("api") client: OkHttpClient): RawRequestExecutor = RawRequestExecutor(client)

    /**
     * Unscoped, so each injection point gets its own executor; the retry constants follow the
     * parser positionally.
     */
    @Provides
    fun provideApiRequestExecutor(
            @Named("api") rawExecutor: RawRequestExecutor,
            session: ApiSession,
            requestSigner: ApiRequestSigner,
            apiHandlers: ApiHandlers,
            parser: MoshiParser
    ): ApiRequestExecutor = ApiRequestExecutor(rawExecutor, session, requestSigner, apiHandlers, parser, INITIAL_RETRY_MS, RETRY_ATTEMPTS)
}
