/*
 * Periodically polls the message heartbeat on the main dispatcher and publishes the unread count
 * and the overlay message as state flows. Each start() run checks that marketing messages are
 * enabled for the user, fetches a heartbeat, updates both flows, waits the server-given number of
 * seconds and then calls start() again. If the feature is disabled, the loop ends without
 * scheduling another run. Any error is logged and retried after an hour. clear() cancels the
 * running loops, while callers reset the overlay or decrement the count.
 */
package cz.garrolix.android.repository.messages

import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.android.repository.MessageRepository
import cz.garrolix.android.repository.UserRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class HeartBeatManager @Inject constructor(
    private val messageRepository: MessageRepository,
    private val userRepository: UserRepository
) {

    /**
     * Children are cancelled rather than the job itself, so the scope stays usable for a later
     * start().
     */
    private val heartBeatSupervisorJob = SupervisorJob()
    private val heatBeatScope = CoroutineScope(Dispatchers.Main + heartBeatSupervisorJob)

    private val _overlayMessage =
        MutableStateFlow<MarketingMessage?>(null)
    val overlayMessage: StateFlow<MarketingMessage?> = _overlayMessage

    private val _messageCount: MutableStateFlow<Int?> =
        MutableStateFlow(null)
    val messageCount: StateFlow<Int?> = _messageCount

    fun start() {
        heatBeatScope.launch {
            try {
                val userInfo = userRepository.getUserInfoSuspend()
                if (!userInfo.services.isMarketingMessagesEnabled()) return@launch
                // A failed result becomes null, which nulls both flows and falls back to a 3600 s
                // wait.
                val heartbeat = messageRepository.heartbeat().getOrNull()
                _messageCount.value = heartbeat?.updateMessageCount
                _overlayMessage.value = heartbeat?.showMessage
                delay(TimeUnit.SECONDS.toMillis(heartbeat?.next ?: 3600))
                // Launches a fresh coroutine and lets this one finish, so the stack does not grow;
                // each extra external start() adds another parallel loop.
                start()
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                delay(TimeUnit.SECONDS.toMillis(3600))
                start()
            }
        }
    }

    fun clear() {
        heartBeatSupervisorJob.children.forEach { it.cancel() }
    }

    fun clearActiveOverlayMessage() {
        _overlayMessage.value = null
    }

    fun decrementMessageCount() {
        val currentCount = _messageCount.value
        if (currentCount != null) {
            // A count of 3 becomes 2, while 1 becomes null rather than 0, so zero is never stored;
            // null stays null.
            if (currentCount > 1) {
                _messageCount.value = currentCount - 1
            } else {
                _messageCount.value = null
            }
        }
    }
}
