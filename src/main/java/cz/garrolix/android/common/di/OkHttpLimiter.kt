/*
 * OkHttp interceptor that holds back traffic after an HTTP 429. A 429 response sets
 * limiterLockTarget to now plus its retry-after seconds, 10 by default. Later requests that see a
 * future target sleep until that time. Each sleeping request registers a WaitingRequest under its
 * URL in waitingRequests. When it wakes, proceedIfNeeded lets only the last-registered request for
 * that URL reach the network and answers the rest with a local 400. lock guards the lists and the
 * writes to limiterLockTarget, while the volatile read in intercept takes no lock.
 */
package cz.garrolix.android.common.di

import cz.garrolix.android.common.extensions.getDigitsOnly

import io.sentry.Sentry
import io.sentry.SentryEvent

import java.io.IOException
import java.io.InterruptedIOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * After a 429 response all requests wait until the retry-after time has passed,
 * then only the last waiting request for each url is sent, the others get an error response.
 */
class OkHttpLimiter: Interceptor {

    private var testingFlag: Boolean = false

    /**
     * Epoch time in milliseconds until which requests are held. Null or a past value lets requests
     * pass straight through.
     */
    @Volatile
    private var limiterLockTarget: Long? = null

    private val lock = Object()
    /**
     * Each list keeps registration order, and that order decides which request counts as the last
     * one.
     */
    private val waitingRequests: ConcurrentHashMap<String, MutableList<WaitingRequest>> =
        ConcurrentHashMap()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A target already in the past is treated like null, so an expired lock is ignored even if
        // it was never cleared.
        val lockTarget = limiterLockTarget?.takeIf { it > System.currentTimeMillis() }
        val response = if (lockTarget == null) {
            // limiter is not activated - limiterLockTarget is not set or has passed
            chain.proceed(request)
        } else {
            val requestId = createRequestId()
            addWaitingRequest(request, requestId)
            // The remaining time is clamped at zero in case the target passed between the check
            // and this line.
            Thread.sleep((lockTarget - System.currentTimeMillis()).coerceAtLeast(0))
            proceedIfNeeded(request, chain, requestId)
        }
        // The response can come from the held path above, so one call can wait twice. The result
        // of the second send is returned even if it is again a 429.
        if (getTestingCondition(request) || response.code == 429) {
            testingFlag = false
            val requestId = createRequestId()
            addWaitingRequest(request, requestId)
            // For example, a header of 30 adds 30000 ms to the current time. A missing header or
            // one with no number falls back to 10 seconds.
            var retryAfterHeader = response.headers["retry-after"]?.getDigitsOnly()?.toLongOrNull() ?: 10L
            val target = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(retryAfterHeader)
            synchronized(lock) {
                // maxOf keeps the later of the two targets, so a shorter retry-after from another
                // 429 never shortens the lock.
                limiterLockTarget = maxOf(limiterLockTarget ?: 0L, target)
            }
            val message = "429 error in " + request.url.encodedPath
            Sentry.captureEvent(SentryEvent(TooManyRequestsException(message)))
            try {
                // This thread waits its own retry-after rather than the shared target, so it does
                // not wait out a longer target set by another 429.
                Thread.sleep(TimeUnit.SECONDS.toMillis(retryAfterHeader))
            } catch (e: InterruptedException) {
                synchronized(lock) {
                    // The entry is removed because otherwise it could stay last, and every other
                    // waiter for this URL would then get the local 400. After that the interrupt
                    // flag is restored and an IOException subtype is thrown, as Interceptor
                    // requires.
                    waitingRequests[getRequestKey(request)]?.removeAll { it.requestId == requestId }
                }
                response.close()
                Thread.currentThread().interrupt()
                throw InterruptedIOException()
            }
            synchronized(lock) {
                // The lock is cleared only if no other 429 moved it in the meantime, so a later
                // target stays in place.
                if (limiterLockTarget == target) {
                    limiterLockTarget = null
                }
            }
            // The 429 response is closed before the retry so its resources are released.
            response.close()
            return proceedIfNeeded(request, chain, requestId)
        }
        return response
    }

    private fun getTestingCondition(request: Request): Boolean {
        return testingFlag && request.url.encodedPath == "/api/pairing-state"
    }

    /**
     * The lists themselves are not thread-safe, and the get-then-put is a compound step, so it
     * runs under lock even though the map is concurrent.
     */
    private fun addWaitingRequest(request: Request, requestId: String) {
        synchronized(lock) {
            val requestHash = getRequestKey(request)
            val requestList = waitingRequests.get(requestHash) ?: mutableListOf()
            requestList.add(
                WaitingRequest(requestId, deletingCondition = false)
            )
            waitingRequests.put(requestHash, requestList)
        }
    }

    /**
     * This request is marked as done, and it reaches the network only if it is the last entry in
     * its list. For example, when A, B and C wait on one URL, A and B get a 400 and only C is
     * sent. Once every entry is marked the list is dropped, so newer requests start a fresh list.
     * A missing list lets the request proceed.
     */
    private fun proceedIfNeeded(
        request: Request,
        chain: Interceptor.Chain,
        requestId: String
    ): Response {
        var isAllowedToProceed = true
        synchronized(lock) {
            val requestHash = getRequestKey(request)
            val requestList = waitingRequests[requestHash]
            // if the request received a result we can delete it
            requestList?.find { it.requestId == requestId }?.deletingCondition = true
            val lastRequest = requestList?.lastOrNull()
            if (requestList?.all { it.deletingCondition } == true) {
                waitingRequests.remove(requestHash)
            }
            // proceed only last request
            isAllowedToProceed = lastRequest == null || lastRequest.requestId == requestId
        }
        return if (isAllowedToProceed) {
            chain.proceed(request)
        } else {
            // this request is not the last one - we do not send it
            createErrorResponse(request)
        }
    }

    /**
     * The key is the full URL, so requests that differ only in their query string are grouped
     * separately.
     */
    private fun getRequestKey(request: Request): String {
        return request.url.toString()
    }

    private fun createRequestId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Built locally for requests that have been superseded, so it is never sent to the server. It
     * has an empty body and an empty message.
     */
    private fun createErrorResponse(request: Request): Response {
        return Response.Builder()
            .code(400)
            .body("".toResponseBody())
            .protocol(Protocol.HTTP_1_1)
            .message("").request(request).build()
    }

    /**
     * deletingCondition becomes true once the request has woken and been checked. The entry stays
     * in the list until every entry is true.
     */
    private inner class WaitingRequest(
        val requestId: String,
        var deletingCondition: Boolean
    )

    private inner class TooManyRequestsException(message: String) : Exception(message)
}
