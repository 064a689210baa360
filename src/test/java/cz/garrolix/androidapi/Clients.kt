/*
 * Wires the app's network stack for tests. One OkHttp builder, with the optional interceptor, goes
 * through ApiModule into the request executor that Api uses. timeUtil, the Moshi parser, the
 * handlers and the ApiSession are shared by the executor, Api and ApiContent. ApiContent gets its
 * own OkHttp client, so the interceptor sees only Api's requests.
 */
package cz.garrolix.androidapi

import android.accounts.AccountManager

import androidx.test.core.app.ApplicationProvider

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ApiContentModule
import cz.garrolix.android.api_content.executor.ApiExecutorImpl
import cz.garrolix.android.common.di.NetworkModule
import cz.garrolix.android.common.di.OkHttpClientConfig
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.time.DateTimeParser
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.entities.adapter.moshi.DateTimeJsonAdapter
import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.androidapi.request.ApiRequestSigner
import cz.garrolix.androidapi.request.ApiSession
import cz.garrolix.androidapi.util.StvAuthenticatorCache

import okhttp3.Interceptor

/**
 * The app's clients joined as its DI modules join them (NetworkModule, ApiModule, ApiContentModule), pointed at
 * the stand-in server through the API-URL setting. [interceptor], when given, sees every REST request.
 */
internal class Clients(url: String, interceptor: Interceptor? = null) {
    val timeUtil = TimeUtil()
    val timeInfo = TimeInfo(timeUtil)
    val parser = MoshiParser(DateTimeJsonAdapter(DateTimeParser(timeInfo)))
    val handlers = ApiHandlers()
    val accountManager: AccountManager = AccountManager.get(ApplicationProvider.getApplicationContext())
    /**
     * The session reads tokens from the Robolectric account manager under ACCOUNT_TYPE; login
     * fills its cache directly.
     */
    val session = ApiSession(accountManager, ACCOUNT_TYPE, StvAuthenticatorCache())
    private val config = OkHttpClientConfig(null, false)
    /**
     * The interceptor is added to the builder before provideApiOkHttpClient builds the client, so
     * it runs on every Api request, retries included.
     */
    val executor = ApiModule().run {
        val builder = NetworkModule().provideOkHttpClientBuilder(config).apply { interceptor?.let { addInterceptor(it) } }
        provideApiRequestExecutor(provideRawRequestExecutor(provideApiOkHttpClient(builder)), session,
                ApiRequestSigner(Optional.None(), DEVICE_TYPE), handlers, parser)
    }
    val api = Api(executor, DEVICE_TYPE, url, "default", 0, "1.0", { "" }, { "en" }, DEVICE_TYPE, parser, timeUtil)
    /**
     * The second factory throws, so any ApiContent request the module sends to it fails the test.
     */
    val apiContent = ApiContent(ApiContentModule().provideApiExecutorProvider(
            { ApiExecutorImpl(NetworkModule().provideOkHttpClient(config)) }, { error("the app always talks to the server") }),
            url, session, parser)

    /** Logs in the device of the data file and keeps its session, as the login does with saveToken. */
    fun login(): String = api.deviceLogin(DEVICE_ID, DEVICE_PASSWORD, "1.0", emptySet()).blockingFirst()
            .also { session.updateTokenCache(it) }

    companion object {
        /**
         * ACCOUNT_TYPE must match the type the tests give Robolectric's AccountManager, and the
         * device id and password must match the server's data for login to succeed.
         */
        const val ACCOUNT_TYPE = "cz.garrolix.androidtv.account"
        const val DEVICE_TYPE = "androidtv"
        const val DEVICE_ID = "9001"
        const val DEVICE_PASSWORD = "box-9001-secret"
    }
}
