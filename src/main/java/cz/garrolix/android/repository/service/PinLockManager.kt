/*
 * Locks and unlocks the parental PIN through the API and keeps the unlocked period alive with a 30
 * 000 ms inactivity timer. unlock posts true on pinBus and starts the timer through tickle, and
 * each tickle restarts it while unlocked. When the timer fires, lock calls the API and posts
 * false. Both paths clear the PVR and channel caches on success. Requests and the timer sit in
 * separate disposable groups, so restarting the timer leaves requests running, while clear cancels
 * both.
 */
package cz.garrolix.android.repository.service

import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.util.PinBus
import cz.garrolix.android.repository.PvrRepository
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidapi.Api
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PinLockManager @Inject constructor(
    private val api: Api,
    private val baseRepository: BaseRepository,
    private val pvrRepository: PvrRepository,
    private val pinBus: PinBus,
    private val channelRepository: ChannelRepository
) {

    private val requestDisposables = CompositeDisposable()
    private val timerDisposables = CompositeDisposable()

    /**
     * When no channel reports isParentLocked, including an empty list, this forces a lock and
     * bypasses lock's unlocked-state check.
     */
    fun initialPinLock() {
        Rx.subscribeSingle(
            channelRepository.getChannels()
                .map { channels ->
                    channels.none { it.isParentLocked }
                },
            { allDisacive ->
                if (allDisacive) lock(true)
            },
            compositeDisposable = requestDisposables
        )
    }

    fun lock(forceLock: Boolean = false) {
        // Unless forced, this does nothing while already locked, so no redundant API call is made.
        if (!forceLock && !pinBus.pinUnlockedEvent.value) return
        timerDisposables.clear()
        Rx.subscribeCompletable(
            performLock(),
            {
                Timber.d("#PinLock pin locked")
                pvrRepository.clearCache()
                channelRepository.clearCache()
                pinBus.pinUnlockedEvent.post(false)
            },
            compositeDisposable = requestDisposables
        )
    }

    /**
     * The side effects run only if the caller subscribes and the API call completes.
     */
    fun unlock(pin: String): Completable =
        performUnlock(pin).doOnComplete {
            Timber.d("#PinLock pin unlocked for 30000 ms")
            pvrRepository.clearCache()
            channelRepository.clearCache()
            pinBus.pinUnlockedEvent.post(true)
            tickle()
        }

    fun tickle() {
        if (!pinBus.pinUnlockedEvent.value) return
        Timber.d("#PinLock restarting timer")
        timerDisposables.clear()
        Rx.delayUI({
            Timber.d("#PinLock timer finished => locking PIN")
            lock()
        }, 30_000, timerDisposables)
    }

    private fun performLock(): Completable =
        baseRepository.uncachedCompletable(api.pinLock())

    private fun performUnlock(pin: String): Completable =
        baseRepository.uncachedCompletable(api.pinUnlock(pin))


    fun clear() {
        requestDisposables.clear()
        timerDisposables.clear()
    }

}
