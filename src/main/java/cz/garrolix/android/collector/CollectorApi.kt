package cz.garrolix.android.collector

import cz.garrolix.android.collector.model.CollectorInfo
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.ProtectedMessage
import cz.garrolix.android.collector.util.Util
import cz.garrolix.android.common.di.CollectorHttpClientWrapper
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.utils.ScheduledTask

import io.reactivex.Observable
import io.reactivex.exceptions.Exceptions

import java.io.IOException
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.joda.time.DateTime

import timber.log.Timber

@Suppress("LocalVariableName")
@Singleton
class CollectorApi @Inject constructor(private val timeInfo: TimeInfo,
                                       @Named("prefDebugCollectorSendImmediately") private val collectorSendImmediately: Boolean,
                                       httpClientWrapper: CollectorHttpClientWrapper) {

    interface SendListener {
        fun onSend(flow: Flow)
    }

    private val mClient: OkHttpClient = httpClientWrapper.client

    private val messageQueue: Queue<Flow> = ConcurrentLinkedQueue()
    private var send = true
    private var mHttpUrl: String? = null
    private var mHttpsUrl: String? = null
    private var mAppSecret: String? = null
    private var mClientId: String? = null
    /**
     * A threshold of 0 means every queued flow triggers a post once the HTTPS URL and time
     * difference are known.
     */
    private val mNumberOfFlows: Int = if(collectorSendImmediately) 0 else MAX_NUMBER_OF_FLOWS
    private var sendListener: SendListener? = null

    var reportDelayMs = REPORT_MS
    var reportPeriodMs = RESPONSE_MS

    companion object {
        private const val MAX_NUMBER_OF_FLOWS = 20
        private const val REPORT_MS = 1000 * 60L
        private const val RESPONSE_MS = 1000 * 60L
        private val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * Shared by all instances; each construction replaces the task.
         */
        private lateinit var sSendReport: ScheduledTask
    }

    init {
        sSendReport = ScheduledTask()
    }


    /**
     * Setting the collector also schedules the periodic sending.
     */
    fun setCollector(collector: CollectorInfo) {
        Timber.d("setCollector with parameters")
        this.mHttpUrl = collector.httpEndpoint
        this.mHttpsUrl = collector.httpsEndpoint
        this.mAppSecret = collector.secret
        this.mClientId = collector.clientId
        this.runSendingReport()
    }

    private fun makeRequest(json: String): Request {
        val body: RequestBody = json.toRequestBody(JSON)
        Timber.d("body of request $body")
        val request = Request.Builder()
                .url(mHttpsUrl ?: "")
                .post(body)
                .build()
        return request
    }

    @JvmOverloads
    fun post(json: String, callback: CollectorPostCallback? = null) {
        getPostObservable(json)
                .compose(Util.applySchedulers())
                .subscribe({
                    Timber.d("#Collector: response of collector $it")
                    callback?.response(true)
                }, {
                    Timber.d("#Collector: Exception in post to collector $it")
                    callback?.response(false)
                })
    }

    private fun getPostObservable(json: String): Observable<String?> {
        return Observable.fromCallable{
            return@fromCallable try {
                val request = makeRequest(json)
                val response = mClient.newCall(request).execute()
                response.body!!.string()
            } catch (e: IOException) {
                // This rethrows the IOException wrapped, so the null return is never reached and
                // the failure goes to post's error handler, which reports false.
                Exceptions.propagate(e)
                return@fromCallable null
            }
        }
    }

    fun processMessage(flow: Flow) {
        processMessage(flow, null)
    }

    fun processMessage(flow: Flow, callback: CollectorPostCallback? = null) {
        val date = timeInfo.getDeviceTime()
        val timeMillis = date.millis
        Timber.d("Current device time: " + DateTime(timeMillis))
        // Stamped before the listener sees the flow, so listeners get the device time.
        flow.deviceTime = timeMillis
        sendListener?.onSend(flow)
        if (send) {
            messageQueue.add(flow)
            if (mHttpsUrl != null) {
                val diffTime = timeInfo.getTimeDiffMs()
                // A callback forces an immediate post; otherwise flows wait until the queue
                // reaches mNumberOfFlows. Without a known time difference nothing is posted and
                // flows stay queued.
                if ((callback != null || messageQueue.size >= mNumberOfFlows) && diffTime != null) {
                    postMessages(messageQueue, diffTime, callback)
                }
            }
        }
    }

    private fun postMessages(messageQueue: Queue<Flow>, diffTime: Long, callback: CollectorPostCallback? = null) {
        setServerTimes(messageQueue, diffTime)
        Timber.d("postMessage $messageQueue")
        // An empty queue reports success without any network call.
        if (messageQueue.size > 0) {
            post(getProtectedMessage(messageQueue), callback)
            runSendingReport()
        } else {
            callback?.response(true)
        }
    }

    private fun setServerTimes(messageQueue: Queue<Flow>, diffTime: Long) {
        for (flow in messageQueue) {
            if (flow.time == null) {
                // Server time is device time shifted by the difference, e.g. device 1000 ms plus
                // diff 250 ms gives 1250 ms. Flows that already have a time keep it.
                flow.time = flow.deviceTime + diffTime
            }
        }
    }

    fun getProtectedMessage(messageQueue: Queue<Flow>?, diffTime: Long? = null): String {
        diffTime?.let {
            if (messageQueue != null) {
                setServerTimes(messageQueue, diffTime)
            }
        }
        // Throws if messageQueue is null, even when diffTime is null.
        return ProtectedMessage(messageQueue!!, mAppSecret, mClientId).toJsonObject()
    }

    fun sendPendingMessages(callback: CollectorPostCallback? = null): Boolean {
        val diffTime = timeInfo.getTimeDiffMs()
        // Without a time difference nothing is sent and the callback gets false.
        diffTime?.let {
            postMessages(messageQueue, diffTime, callback)
            return true
        } ?: run {
            callback?.response(false)
            return false
        }
    }

    fun sendPendingMessagesAndStopPeriodicSending() {
        Timber.d("sendPendingMessagesAndStopPeriodicSending")
        sendPendingMessages()
        cancelSendingReport()
    }

    fun cancelSendingReport() {
        Timber.d("scheduledTask is cancel")
        sSendReport.cancel()
    }

    private fun runSendingReport() {
        sSendReport.runDelayedRepeating(reportDelayMs, reportPeriodMs) { sendPendingMessages() }
    }

}
