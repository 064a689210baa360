/*
 * Builds OkHttp requests for the app's REST endpoints and hands them to ApiRequestExecutor, which
 * runs them and parses each answer into the class it is given. Most endpoint methods compose get
 * or post. Both rely on url to join the base URL, the endpoint path, "unit" and the non-null
 * arguments. The methods then map the parsed response to the value callers need. Several endpoints
 * exist both as an RxJava Observable and as a suspend function built from the same request. The
 * base URL and unit can be switched at runtime, and two one-shot debug flags alter only the next
 * deviceLogin.
 */
package cz.garrolix.androidapi

import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.common.translations.TranslationBulk
import cz.garrolix.android.entities.AppConfig
import cz.garrolix.android.entities.Status
import cz.garrolix.android.entities.Time
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.android.entities.drm.DrmRegistration
import cz.garrolix.android.entities.drm.RegisterForDrm
import cz.garrolix.android.entities.eventdetail.response.EpgEventWithSeries
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.android.entities.login.FinishPairing
import cz.garrolix.android.entities.login.PairingState
import cz.garrolix.android.entities.login.StartPairing
import cz.garrolix.android.entities.login.registration.RegistrationEmail
import cz.garrolix.android.entities.login.registration.RegistrationEmailBody
import cz.garrolix.android.entities.login.registration.RegistrationProvider
import cz.garrolix.android.entities.login.sms.RequestPairSmsLoginBody
import cz.garrolix.android.entities.login.sms.RequestPairSmsLoginBodyData
import cz.garrolix.android.entities.login.sms.RequestSmsLoginBody
import cz.garrolix.android.entities.mdb.MdbTitleInfo
import cz.garrolix.android.entities.pairing.PairDeviceResponse
import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.Playlist
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.TimeShift
import cz.garrolix.android.entities.profile.ForgottenPinResponse
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileFull
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.android.entities.profile.UserProfilesResponse
import cz.garrolix.android.entities.pvr.Pvr
import cz.garrolix.android.entities.timeddata.TimedData
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.entities.vod.VodCategory
import cz.garrolix.android.entities.vod.VodCategoryWithEntries
import cz.garrolix.android.entities.vod.VodDatabase
import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.android.entities.vod.VodEntryFull
import cz.garrolix.android.entities.vod.VodEvent
import cz.garrolix.android.entities.vod.VodEventStream
import cz.garrolix.androidapi.model.AlertResponse
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.androidapi.model.Capability
import cz.garrolix.androidapi.model.ChannelEpgResponse
import cz.garrolix.androidapi.model.CheckAlertResponse
import cz.garrolix.androidapi.model.DefaultProfileImagesResponse
import cz.garrolix.androidapi.model.DeviceLoginResponse
import cz.garrolix.androidapi.model.EpgResponse
import cz.garrolix.androidapi.model.Heartbeat
import cz.garrolix.androidapi.model.IsPinValidResponse
import cz.garrolix.androidapi.model.MarketingMessagesResponse
import cz.garrolix.androidapi.model.PosterSize
import cz.garrolix.androidapi.model.ProfileIdResponse
import cz.garrolix.androidapi.model.RecordEventResponse
import cz.garrolix.androidapi.model.RequestPairSmsLoginResponse
import cz.garrolix.androidapi.model.RequestSmsLoginResponse
import cz.garrolix.androidapi.model.SearchEpgResponse
import cz.garrolix.androidapi.model.StreamQualitiesResponse
import cz.garrolix.androidapi.model.TranslationBody
import cz.garrolix.androidapi.model.UserProfileTypesResponse
import cz.garrolix.androidapi.model.VodCategoryEntriesResponse
import cz.garrolix.androidapi.request.ApiRequestExecutor

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.rx2.rxSingle

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * REST client of the app. Every call goes to `{apiUrl}api/<endpoint>` (endpoint = method name
 * without "Suspend") with the API unit as query parameter "unit". Calls that need the user's
 * session get "PHPSESSID" from [ApiRequestExecutor]; the login and pairing calls carry their own
 * credentials instead.
 */
@Singleton
class Api @Inject internal constructor(
        private val executor: ApiRequestExecutor,
        @Named("deviceType") private val deviceType: String,
        @Named("apiUrl") private var apiUrl: String,
        @Named("unit") private var unit: String,
        @Named("onlyAccessibleVODs") private val onlyAccessibleVODs: Int,
        @Named("versionNameWithoutSuffix") private val versionName: String,
        @Named("customizationId") private val customizationId: Provider<String>,
        @Named("languageCode") private val languageCode: Provider<String>,
        @Named("appConfigSystemName") private val appConfigSystemName: String,
        private val parser: MoshiParser,
        private val timeUtil: TimeUtil
) {

    /**
     * Prints date and time to the second with no zone or offset in the text. Joda prints in the
     * zone carried by the DateTime passed in, so getEpgWindow callers must already hold the time
     * in server time.
     */
    private val dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    // One-shot debug switches, read and cleared by the next deviceLogin
    private var badLoginOnNextDeviceLogin = false
    private var http500OnNextDeviceLogin = false

    /**
     * Affects only requests built after this call. Every endpoint method builds its Request when
     * it is called, not when its Observable is subscribed, so an Observable obtained earlier still
     * targets the old base URL.
     */
    fun setApiUrl(apiUrl: String) {
        this.apiUrl = apiUrl
    }

    /**
     * The same timing as setApiUrl applies: only requests built afterwards carry the new unit.
     */
    fun setUnit(unit: String) {
        this.unit = unit
    }

    // Requests
    // --------

    private fun url(endpoint: String, params: Array<out Pair<String, Any?>>, baseUrl: String = apiUrl): HttpUrl =
            "${baseUrl}api/$endpoint".toHttpUrl().newBuilder().apply {
                // "unit" always comes first, before the caller's arguments. Each argument becomes
                // one parameter: a Collection is joined with commas, and anything else goes
                // through toString. For example, ("channels" to listOf("a", "b"), "limit" to null,
                // "quality" to 3) adds channels=a,b and quality=3 and no limit. An empty
                // collection still adds the parameter, with an empty value. The base is joined to
                // "api/" with no separator, so it must end with a slash. toHttpUrl throws
                // IllegalArgumentException if the result is not a well-formed http or https URL.
                addQueryParameter("unit", unit)
                // A null argument is left out
                params.forEach { (name, value) ->
                    value?.let { addQueryParameter(name, if (it is Collection<*>) it.joinToString(",") else it.toString()) }
                }
            }.build()

    /**
     * Sends all arguments in the query string and no body.
     */
    private fun get(endpoint: String, vararg params: Pair<String, Any?>): Request =
            Request.Builder().url(url(endpoint, params)).build()

    /**
     * MoshiParser serializes the body for bodyClass, and it is sent as JSON. Query arguments still
     * go through url, so POSTs also carry "unit" in the query.
     */
    private fun <T> post(endpoint: String, body: T, bodyClass: Class<T>, vararg params: Pair<String, Any?>): Request =
            Request.Builder()
                    .url(url(endpoint, params))
                    .post(parser.parse(body, bodyClass).toRequestBody(JSON))
                    .build()

    /**
     * Capabilities go out as their nameString values. url joins them, so two capabilities become
     * their two names separated by a comma, in the set's iteration order. An empty set sends an
     * empty parameter.
     */
    private fun Set<Capability>.toParam() = map { it.nameString }

    /**
     * true becomes 1, false becomes 0 and null stays null. A null Boolean therefore leaves its
     * parameter out, while false is still sent. This also applies to non-null Boolean arguments.
     */
    private fun Boolean?.toParam() = this?.let { if (it) 1 else 0 }

    // Time, configuration, translations
    // ---------------------------------

    /**
     * @param setTimeZone also makes the server's time zone the one the app computes server time in
     * @param customApiUrl asks this server instead of the configured one
     */
    fun getTime(setTimeZone: Boolean, customApiUrl: String?): Observable<Time> =
            executor.execute(Request.Builder().url(url("time", arrayOf(), customApiUrl ?: apiUrl)).build(), Time::class.java)
                    .doOnNext { if (setTimeZone) timeUtil.serverTimeZone = it.dateTimeZone }

    /**
     * Unlike getTime, this always asks the configured apiUrl and takes no custom base.
     */
    suspend fun getTimeSuspend(setTimeZone: Boolean): Time =
            executor.executeSuspend(get("time"), Time::class.java).also {
                // The zone is stored only after a successful parse; if the call throws, `also`
                // never runs and the stored zone is unchanged.
                if (setTimeZone) timeUtil.serverTimeZone = it.dateTimeZone
            }

    /**
     * customizationId and languageCode are Providers read each time this runs, so every request
     * carries their current values.
     */
    private fun appConfigRequest() = get(
            "getAppConfig",
            "system" to appConfigSystemName,
            "version" to versionName,
            "customizationId" to customizationId.get(),
            "lang" to languageCode.get()
    )

    /**
     * A getter, not a stored value: each read builds a new request and a new Observable, and
     * nothing is cached.
     */
    val appConfig: Observable<AppConfig>
        get() = executor.execute(appConfigRequest(), AppConfig::class.java)

    /**
     * Sends the same request as appConfig, returned directly instead of through an Observable.
     */
    suspend fun getAppConfigSuspend(): AppConfig =
            executor.executeSuspend(appConfigRequest(), AppConfig::class.java)

    /**
     * The phrases go in the JSON body and lang in the query.
     */
    fun getTranslations(phrases: List<String>, lang: String): Observable<TranslationBulk> =
            executor.execute(post("getTranslations", TranslationBody(phrases), TranslationBody::class.java, "lang" to lang),
                    TranslationBulk::class.java)

    /**
     * Callers get only isSuccess; the rest of the Status is dropped.
     */
    fun changeSessionLanguage(lang: String): Observable<Boolean> =
            executor.executeAuth(get("changeSessionLanguage", "lang" to lang), Status::class.java).map { it.isSuccess }

    /**
     * Sends the same request as changeSessionLanguage.
     */
    suspend fun changeSessionLanguageSuspend(lang: String): Boolean =
            executor.executeAuthSuspend(get("changeSessionLanguage", "lang" to lang), Status::class.java).isSuccess

    /**
     * Returns the answer body as a raw string, without parsing it.
     */
    suspend fun reportVersion(version: String): String =
            executor.executeAuthRawSuspend(get("reportVersion", "version" to version, "deviceType" to deviceType))

    /**
     * Calls any URL with the session and returns the raw answer.
     */
    fun pingUrl(url: String): Observable<String> =
            rxSingle { executor.executeAuthRawSuspend(Request.Builder().url(url).build()) }.toObservable()

    /**
     * Runs the background action of an alert: [method] on [url], with [body] for methods that send one.
     */
    fun pingAlertBackgroundAction(url: String, method: String, body: String): Observable<String> {
        // OkHttp rejects a body on GET and HEAD and requires one for methods such as POST. Those
        // two, in any letter case, therefore get null, and every other method sends body as JSON,
        // even when it is empty.
        val requestBody = if (method.equals("GET", true) || method.equals("HEAD", true)) null else body.toRequestBody(JSON)
        // Built eagerly: a malformed URL or method throws from this call itself, whereas pingUrl
        // builds its request inside rxSingle, so the same error arrives there as onError. The
        // method is upper-cased, so "post" goes out as POST.
        val request = Request.Builder().url(url).method(method.uppercase(), requestBody).build()
        // rxSingle is cold: nothing is sent until subscription, and each new subscription sends
        // the request again.
        return rxSingle { executor.executeAuthRawSuspend(request) }.toObservable()
    }

    /**
     * Marketing message state; the app asks again after [Heartbeat.next] seconds.
     */
    suspend fun heartbeatSuspend(): Heartbeat =
            executor.executeAuthSuspend(get("heartbeat"), Heartbeat::class.java)

    /**
     * Marketing messages of the user.
     */
    suspend fun getMarketingMessagesSuspend(): MarketingMessagesResponse =
            executor.executeAuthSuspend(get("getMarketingMessages"), MarketingMessagesResponse::class.java)

    fun getStreamQualities(): Observable<StreamQualitiesResponse> =
            executor.executeAuth(get("getStreamQualities"), StreamQualitiesResponse::class.java)

    /**
     * The URL is used as given, with no "api/" prefix and no "unit" parameter.
     */
    fun getTimedData(url: String): Observable<TimedData> =
            executor.executeTimeDataRequest(Request.Builder().url(url).build())

    // Login, pairing, registration
    // ----------------------------

    suspend fun startPairingSuspend(productName: String, androidId: String): StartPairing =
            executor.executeSuspend(
                    get("startPairing", "productName" to productName, "androidId" to androidId, "deviceType" to deviceType),
                    StartPairing::class.java
            )

    /**
     * Builds the same request as pairingStateSuspend; the two differ only in how the result is
     * delivered.
     */
    fun pairingState(deviceId: String, password: String): Observable<PairingState> =
            executor.execute(get("pairingState", "deviceId" to deviceId, "password" to password), PairingState::class.java)

    suspend fun pairingStateSuspend(deviceId: String, password: String): PairingState =
            executor.executeSuspend(get("pairingState", "deviceId" to deviceId, "password" to password), PairingState::class.java)

    /**
     * Shared by createPairing and createPairingSuspend, so both send identical parameters. A null
     * checkLimit leaves the parameter out, and false sends 0.
     */
    private fun createPairingRequest(email: String, password: String, securityUuid: String, checkLimit: Boolean?, lang: String) =
            get(
                    "createPairing",
                    "email" to email,
                    "password" to password,
                    "securityUuid" to securityUuid,
                    "checkLimit" to checkLimit.toParam(),
                    "lang" to lang,
                    "deviceType" to deviceType
            )

    /**
     * Observable form of createPairingSuspend over the same request.
     */
    fun createPairing(email: String, password: String, securityUuid: String, checkLimit: Boolean?, lang: String): Observable<DevicePairing> =
            executor.execute(createPairingRequest(email, password, securityUuid, checkLimit, lang), DevicePairing::class.java)

    suspend fun createPairingSuspend(email: String, password: String, securityUuid: String, checkLimit: Boolean?, lang: String): DevicePairing =
            executor.executeSuspend(createPairingRequest(email, password, securityUuid, checkLimit, lang), DevicePairing::class.java)

    /**
     * Pairs a box by its MAC address; the request is signed over the MAC address.
     */
    suspend fun finishPairingMac(mac: String, product: String, androidId: String): FinishPairing =
            executor.executeSigned(
                    get("finishPairingMac", "mac" to mac, "product" to product, "androidId" to androidId, "deviceType" to deviceType),
                    mac,
                    FinishPairing::class.java
            )

    /**
     * Logs the device in and returns the session id.
     */
    fun deviceLogin(deviceId: String, password: String, version: String, capabilities: Set<Capability>): Observable<String> {
        // The flags are copied and reset when deviceLogin is called, not on subscription. Each
        // debug switch therefore affects exactly one deviceLogin call, and the next call sees
        // false again.
        val testBadLogin = badLoginOnNextDeviceLogin
        val testHttp500 = http500OnNextDeviceLogin
        badLoginOnNextDeviceLogin = false
        http500OnNextDeviceLogin = false
        // Capabilities become one comma-joined parameter, and the language is read from its
        // Provider for this request. The executor gets the two test flags along with the request,
        // and the response is reduced to sessionId.
        return executor.execute(
                get(
                        "deviceLogin",
                        "deviceId" to deviceId,
                        "password" to password,
                        "version" to version,
                        "capabilities" to capabilities.toParam(),
                        "deviceType" to deviceType,
                        "lang" to languageCode.get()
                ),
                DeviceLoginResponse::class.java,
                testBadLogin,
                testHttp500
        ).map { it.sessionId }
    }

    /**
     * Only sets the flag; deviceLogin reads and clears it.
     */
    fun debugReturnBadLoginOnNextDeviceLogin() {
        badLoginOnNextDeviceLogin = true
    }

    fun debugDisableRetriesOnceAndReturnHttp500OnNextDeviceLogin() {
        // Sets the executor's disableRetriesOnce switch alongside the HTTP 500 flag that the next
        // deviceLogin passes to the executor.
        executor.disableRetriesOnce = true
        http500OnNextDeviceLogin = true
    }

    /**
     * A null deviceId or password leaves that parameter out rather than sending an empty one, and
     * the answer is reduced to isSuccess.
     */
    fun deletePairing(deviceId: String?, password: String?): Observable<Boolean> =
            executor.execute(get("deletePairing", "deviceId" to deviceId, "password" to password), Status::class.java)
                    .map { it.isSuccess }

    /**
     * Sends the same request as deletePairing but requires both credentials to be non-null.
     */
    suspend fun deletePairingSuspend(deviceId: String, password: String): Boolean =
            executor.executeSuspend(get("deletePairing", "deviceId" to deviceId, "password" to password), Status::class.java)
                    .isSuccess

    suspend fun changeEmail(deviceId: String, password: String, email: String): Status =
            executor.executeSuspend(get("changeEmail", "deviceId" to deviceId, "password" to password, "email" to email), Status::class.java)

    suspend fun resendActivationEmail(deviceId: String, password: String): Status =
            executor.executeSuspend(get("resendActivationEmail", "deviceId" to deviceId, "password" to password), Status::class.java)

    /**
     * The body carries the app language, read from its Provider at this call; the public key
     * travels in the query, not in the body.
     */
    fun requestSmsPairingCode(deviceId: Long, password: String, phone: String, publicKey: String): Observable<RequestSmsLoginResponse> =
            executor.execute(
                    post(
                            "requestSmsPairingCode",
                            RequestSmsLoginBody(deviceId, password, phone, languageCode.get()),
                            RequestSmsLoginBody::class.java,
                            "publicKey" to publicKey
                    ),
                    RequestSmsLoginResponse::class.java
            )

    /**
     * The body wraps the SMS data together with the fixed method "sms" and the current language.
     */
    fun requestPairViaSmsCode(deviceId: Long, password: String, phone: String, code: String, publicKey: String): Observable<RequestPairSmsLoginResponse> =
            executor.execute(
                    post(
                            "requestPairViaSmsCode",
                            RequestPairSmsLoginBody("sms", languageCode.get(), RequestPairSmsLoginBodyData(deviceId, password, phone, code)),
                            RequestPairSmsLoginBody::class.java,
                            "publicKey" to publicKey
                    ),
                    RequestPairSmsLoginResponse::class.java
            )

    /**
     * A null publicKey leaves the parameter out.
     */
    fun getCustomizationProviders(publicKey: String?): Observable<RegistrationProvider> =
            executor.execute(get("getCustomizationProviders", "publicKey" to publicKey, "lang" to languageCode.get()),
                    RegistrationProvider::class.java)

    /**
     * A null email is sent in the body as an empty string rather than dropped, and deviceType goes
     * into the body too.
     */
    fun registerEmail(email: String?, providerId: Long, publicKey: String?): Observable<RegistrationEmail> =
            executor.execute(
                    post(
                            "registerEmail",
                            RegistrationEmailBody(email.orEmpty(), providerId, deviceType),
                            RegistrationEmailBody::class.java,
                            "publicKey" to publicKey,
                            "lang" to languageCode.get()
                    ),
                    RegistrationEmail::class.java
            )

    // Devices of the account
    // ----------------------

    suspend fun pairDevice(pin: String): PairDeviceResponse =
            executor.executeAuthSuspend(get("pairDevice", "pin" to pin), PairDeviceResponse::class.java)

    suspend fun editDevice(deviceId: String, name: String): Status =
            executor.executeAuthSuspend(get("editDevice", "deviceId" to deviceId, "name" to name), Status::class.java)

    /**
     * The Long id goes out through toString, so 42 is sent as "42".
     */
    suspend fun removeDevice(deviceId: Long): Status =
            executor.executeAuthSuspend(get("removeDevice", "deviceId" to deviceId), Status::class.java)

    // User
    // ----

    fun getUserInfo(): Observable<UserInfo> =
            executor.executeAuth(get("getUserInfo"), UserInfo::class.java)

    /**
     * The response data may be missing, so it is wrapped in Optional; RxJava 2 does not let an
     * Observable emit null.
     */
    fun getAlert(alertId: Long): Observable<Optional<AlertData>> =
            executor.executeAuth(get("getAlert", "alertId" to alertId), AlertResponse::class.java)
                    .map { response -> response.data?.let { Optional.Some(it) } ?: Optional.None() }

    /**
     * customUrl is optional, and null leaves it out.
     */
    fun checkAlert(alertId: Long, customUrl: String?): Observable<CheckAlertResponse> =
            executor.executeAuth(get("checkAlert", "alertId" to alertId, "customUrl" to customUrl), CheckAlertResponse::class.java)

    fun drmRegistration(drm: String): Observable<DrmRegistration> =
            executor.executeAuth(get("drmRegistration", "drm" to drm), DrmRegistration::class.java)

    suspend fun registerForDrmDebug(drm: String): RegisterForDrm =
            executor.executeAuthSuspend(get("registerForDrmDebug", "drm" to drm), RegisterForDrm::class.java)

    suspend fun unregisterFromDrmDebug(): Boolean =
            executor.executeAuthSuspend(get("unregisterFromDrmDebug"), Status::class.java).isSuccess

    // Profiles and PIN
    // ----------------

    fun getProfiles(): Observable<UserProfilesResponse> =
            executor.executeAuth(get("getProfiles"), UserProfilesResponse::class.java)

    fun getProfile(profileId: Long): Observable<ProfileFull> =
            executor.executeAuth(get("getProfile", "profileId" to profileId), ProfileFull::class.java)

    /**
     * Only the response's types list reaches the caller.
     */
    fun getProfileTypes(): Observable<List<ProfileType>> =
            executor.executeAuth(get("getProfileTypes"), UserProfileTypesResponse::class.java).map { it.types }

    /**
     * The images arrive as a map. Only its values are kept, in the map's iteration order, and the
     * keys are dropped.
     */
    fun getDefaultProfileImages(): Observable<List<ProfileAvatar>> =
            executor.executeAuth(get("getDefaultProfileImages"), DefaultProfileImagesResponse::class.java)
                    .map { it.images.values.toList() }

    /**
     * @return id of the new profile
     */
    fun createProfile(name: String, type: ProfileType, avatarId: Long?, isLockedByPin: Boolean?): Observable<Long> =
            executor.executeAuth(
                    get(
                            "createProfile",
                            "name" to name,
                            "type" to type.id,
                            "avatarId" to avatarId,
                            "isLockedByPin" to isLockedByPin.toParam()
                    ),
                    ProfileIdResponse::class.java
            ).map { it.profile }

    /**
     * Every argument except profileId may be null and is then left out of the query. willBeDefault
     * or isLockedByPin set to false are still sent, as 0.
     */
    fun editProfile(profileId: Long, name: String?, willBeDefault: Boolean?, type: ProfileType?, avatarId: Long?, isLockedByPin: Boolean?): Observable<Status> =
            executor.executeAuth(
                    get(
                            "editProfile",
                            "profileId" to profileId,
                            "name" to name,
                            "willBeDefault" to willBeDefault.toParam(),
                            "type" to type?.id,
                            "avatarId" to avatarId,
                            "isLockedByPin" to isLockedByPin.toParam()
                    ),
                    Status::class.java
            )

    fun deleteProfile(profileId: Long): Observable<Status> =
            executor.executeAuth(get("deleteProfile", "profileId" to profileId), Status::class.java)

    fun switchProfile(profileId: Long): Observable<Status> =
            executor.executeAuth(get("switchProfile", "profileId" to profileId), Status::class.java)

    /**
     * Sends the same request as switchProfile.
     */
    suspend fun switchProfileSuspend(profileId: Long): Status =
            executor.executeAuthSuspend(get("switchProfile", "profileId" to profileId), Status::class.java)

    /**
     * Only isSuccess of the Status reaches the caller.
     */
    fun setPin(pin: String): Observable<Boolean> =
            executor.executeAuth(get("setPin", "pin" to pin), Status::class.java).map { it.isSuccess }

    /**
     * Emits the answer's valid flag, not a Status.
     */
    fun verifyPin(pin: String): Observable<Boolean> =
            executor.executeAuth(get("verifyPin", "pin" to pin), IsPinValidResponse::class.java).map { it.valid }

    fun pinLock(): Observable<Status> =
            executor.executeAuth(get("pinLock"), Status::class.java)

    fun pinUnlock(pin: String): Observable<Status> =
            executor.executeAuth(get("pinUnlock", "pin" to pin), Status::class.java)

    /**
     * A null password leaves the parameter out.
     */
    fun applyForgottenMethod(method: String, password: String?): Observable<ForgottenPinResponse> =
            executor.executeAuth(get("applyForgottenMethod", "method" to method, "password" to password), ForgottenPinResponse::class.java)

    // Channels
    // --------

    fun getPlaylist(
            quality: Int,
            type: String,
            format: String,
            logoSize: Int,
            includeRadios: Boolean,
            capabilities: Set<Capability>,
            channels: List<String>?,
            drm: String,
            isChromecast: Boolean,
            includeLocked: Boolean
    ): Observable<Playlist> =
            executor.executeAuth(
                    get(
                            "getPlaylist",
                            "quality" to quality,
                            "type" to type,
                            "format" to format,
                            "logoSize" to logoSize,
                            "includeRadios" to includeRadios.toParam(),
                            "capabilities" to capabilities.toParam(),
                            "channels" to channels,
                            "drm" to drm,
                            "isChromecast" to isChromecast.toParam(),
                            "includeLocked" to includeLocked.toParam()
                    ),
                    Playlist::class.java
            )

    /**
     * The channel ids are joined with commas in list order, and that order carries the sort.
     * channelType is sent as its enum name in lower case.
     */
    fun sendChannelSort(channels: List<Channel>, channelType: Channel.ChannelType, profileId: Long): Observable<Status> =
            executor.executeAuth(
                    get(
                            "sendChannelSort",
                            "channels" to channels.map { it.id },
                            "channelType" to channelType.name.lowercase(),
                            "profileId" to profileId
                    ),
                    Status::class.java
            )

    /**
     * The ids go out as one comma-joined parameter in list order.
     */
    fun pickFavoriteChannels(channels: List<Channel>, profileId: Long): Observable<Status> =
            executor.executeAuth(
                    get("pickFavoriteChannels", "channels" to channels.map { it.id }, "profileId" to profileId),
                    Status::class.java
            )

    // EPG
    // ---

    /**
     * Programs of all channels from [from] (server time) for [duration] minutes, keyed by channel id.
     */
    fun getEpgWindow(
            from: DateTime,
            duration: Int,
            includeDetails: Boolean,
            channels: List<String>?,
            backdropSize: BackdropSize,
            posterSize: PosterSize?
    ): Observable<Map<String, List<Program>>> =
            executor.executeAuth(
                    get(
                            "getEpgWindow",
                            "from" to dateFormat.print(from),
                            "duration" to duration,
                            "includeDetails" to includeDetails.toParam(),
                            "channels" to channels,
                            "backdropSize" to backdropSize.size,
                            "posterSize" to posterSize?.size
                    ),
                    EpgResponse::class.java
            ).map { it.channels }

    /**
     * posterSize is optional and left out when null, while backdropSize is always sent.
     */
    fun getEpgEvent(eventId: String, backdropSize: BackdropSize, posterSize: PosterSize?): Observable<Program> =
            executor.executeAuth(
                    get("getEpgEvent", "eventId" to eventId, "backdropSize" to backdropSize.size, "posterSize" to posterSize?.size),
                    Program::class.java,
                    "event"
            )

    /**
     * Unlike getEpgEvent, posterSize is required here.
     */
    fun getEpgEventWithSeriesInfo(eventId: String, backdropSize: BackdropSize, posterSize: PosterSize): Observable<EpgEventWithSeries> =
            executor.executeAuth(
                    get("getEpgEventWithSeriesInfo", "eventId" to eventId, "backdropSize" to backdropSize.size, "posterSize" to posterSize.size),
                    EpgEventWithSeries::class.java
            )

    /**
     * [leftCount] programs before and [rightCount] programs after the event [eventId] of [channelId].
     */
    fun getAdjacentPrograms(channelId: String?, eventId: String?, leftCount: Int, rightCount: Int): Observable<List<Program>> =
            executor.executeAuth(
                    get("getAdjacentPrograms", "channelId" to channelId, "eventId" to eventId, "leftCount" to leftCount, "rightCount" to rightCount),
                    ChannelEpgResponse::class.java
            ).map { it.events }

    /**
     * includeDetails is sent as 1 or 0, and the response is reduced to its event list.
     */
    fun searchEpg(query: String, includeDetails: Boolean): Observable<List<Program>> =
            executor.executeAuth(get("searchEpg", "query" to query, "includeDetails" to includeDetails.toParam()), SearchEpgResponse::class.java)
                    .map { it.events }

    // Playback
    // --------

    fun getTimeShift(
            eventId: String,
            type: String,
            format: String,
            drm: String,
            capabilities: Set<Capability>,
            quality: Int,
            isChromecast: Boolean,
            tsOverrun: Boolean
    ): Observable<TimeShift> =
            executor.executeAuth(
                    get(
                            "getTimeShift",
                            "eventId" to eventId,
                            "type" to type,
                            "format" to format,
                            "drm" to drm,
                            "capabilities" to capabilities.toParam(),
                            "quality" to quality,
                            "isChromecast" to isChromecast.toParam(),
                            "tsOverrun" to tsOverrun.toParam()
                    ),
                    TimeShift::class.java
            )

    /**
     * Takes the same parameters as getTimeShift, keyed by recordId and without tsOverrun.
     */
    fun getRecordTimeShift(
            recordId: Long,
            type: String,
            format: String,
            drm: String,
            capabilities: Set<Capability>,
            quality: Int,
            isChromecast: Boolean
    ): Observable<TimeShift> =
            executor.executeAuth(
                    get(
                            "getRecordTimeShift",
                            "recordId" to recordId,
                            "type" to type,
                            "format" to format,
                            "drm" to drm,
                            "capabilities" to capabilities.toParam(),
                            "quality" to quality,
                            "isChromecast" to isChromecast.toParam()
                    ),
                    TimeShift::class.java
            )

    // VOD
    // ---

    /**
     * Entries of the given categories, in category order.
     */
    fun getVodEntries(limit: Int?, vararg categories: VodCategory): Observable<List<VodEntry>> =
            executor.executeAuth(
                    get(
                            "getVodEntries",
                            "categories" to categories.map { it.id },
                            "database" to categories.firstOrNull()?.database?.dbName,
                            "limit" to limit,
                            "onlyAccessible" to onlyAccessibleVODs
                    ),
                    VodCategoryEntriesResponse::class.java
            ).map { response -> response.structure.flatMap { it.entries } }

    /**
     * posterSize is left out when null, and the database goes as its dbName.
     */
    fun getVodEntry(entryId: Long, database: VodDatabase, posterSize: PosterSize?): Observable<VodEntryFull> =
            executor.executeAuth(
                    get("getVodEntry", "entryId" to entryId, "database" to database.dbName, "posterSize" to posterSize?.size),
                    VodEntryFull::class.java
            )

    /**
     * Keeps the category structure as it is, unlike getVodEntries, which flattens it. The database
     * comes from the entry itself.
     */
    fun getVodSeries(entry: VodEntry): Observable<List<VodCategoryWithEntries>> =
            executor.executeAuth(
                    get("getVodSeries", "entryId" to entry.id, "database" to entry.database.dbName, "onlyAccessible" to onlyAccessibleVODs),
                    VodCategoryEntriesResponse::class.java
            ).map { it.structure }

    /**
     * drm here is a Boolean sent as 1 or 0, while getTimeShift and getPlaylist take it as a
     * string.
     */
    fun getVodEventStream(
            event: VodEvent,
            format: String,
            drm: Boolean,
            capabilities: Set<Capability>,
            quality: Int,
            isChromecast: Boolean
    ): Observable<VodEventStream> =
            executor.executeAuth(
                    get(
                            "getVodEventStream",
                            "eventId" to event.id,
                            "format" to format,
                            "drm" to drm.toParam(),
                            "capabilities" to capabilities.toParam(),
                            "quality" to quality,
                            "isChromecast" to isChromecast.toParam()
                    ),
                    VodEventStream::class.java
            )

    // Recordings
    // ----------

    fun getPvr(drm: String): Observable<Pvr> =
            executor.executeAuth(get("getPvr", "drm" to drm), Pvr::class.java)

    /**
     * @return id of the new record
     */
    fun recordEventAndGetId(eventId: String?): Observable<String> =
            executor.executeAuth(get("recordEventAndGetId", "eventId" to eventId), RecordEventResponse::class.java).map { it.recordId }

    fun deleteRecord(recordId: Long): Observable<Status> =
            executor.executeAuth(get("deleteRecord", "recordId" to recordId), Status::class.java)

    fun prolongRecord(recordId: Long): Observable<Status> =
            executor.executeAuth(get("prolongRecord", "recordId" to recordId), Status::class.java)

    /**
     * Both arguments are always sent.
     */
    fun getMdbTitleInfo(channelId: String, mdbTitleId: Long): Observable<MdbTitleInfo> =
            executor.executeAuth(get("getMdbTitleInfo", "channelId" to channelId, "mdbTitleId" to mdbTitleId), MdbTitleInfo::class.java)

    /**
     * Creates a rule that records every episode of the title on the channel.
     */
    fun createRuleByMdb(channelId: String, mdbTitleId: Long): Observable<Status> =
            executor.executeAuth(get("createRuleByMdb", "channelId" to channelId, "mdbTitleId" to mdbTitleId), Status::class.java)

    fun activateRule(ruleId: Long): Observable<Status> =
            executor.executeAuth(get("activateRule", "ruleId" to ruleId), Status::class.java)

    /**
     * cascadeDelete is always sent, as 1 or 0.
     */
    fun deleteRule(ruleId: Long, cascadeDelete: Boolean): Observable<Status> =
            executor.executeAuth(get("deleteRule", "ruleId" to ruleId, "cascadeDelete" to cascadeDelete.toParam()), Status::class.java)

    fun prolongRule(ruleId: Long): Observable<Status> =
            executor.executeAuth(get("prolongRule", "ruleId" to ruleId), Status::class.java)

    fun deleteMdbRecords(channelId: String, mdbTitleId: Long): Observable<Status> =
            executor.executeAuth(get("deleteMdbRecords", "channelId" to channelId, "mdbTitleId" to mdbTitleId), Status::class.java)

    private companion object {
        // The media type for every JSON body this class sends, in post and in
        // pingAlertBackgroundAction.
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
