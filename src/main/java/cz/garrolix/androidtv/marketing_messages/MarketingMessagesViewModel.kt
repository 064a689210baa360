/*
 * Holds the notifications screen's data across configuration changes. initLoad fetches the
 * messages into a StateFlow, marking as unread as many leading entries as the heartbeat's message
 * count, and posts the position to select. The fragment then reports the selection through
 * onSelectedMessage. That updates the selected flow and, for an unread message, rewrites the list,
 * lowers the heartbeat count and reports a read action. setFocusedContentId, focusDetailEvent and
 * the QR code flag let the screen return focus to the detail pane.
 */
package cz.garrolix.androidtv.marketing_messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.collector.model.flowType.MarketingMessageAction
import cz.garrolix.android.collector.model.flowType.MarketingMessageActionValue
import cz.garrolix.android.collector.reporter.MarketingMessageActionReporter
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.android.repository.MessageRepository
import cz.garrolix.android.repository.messages.HeartBeatManager
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the notifications screen, shared by its list and detail panes: the messages, the
 * selected one and which pane has focus. Opening a message marks it read and reports it.
 */
@HiltViewModel
class MarketingMessagesViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val marketingMessageActionReporter: MarketingMessageActionReporter,
    private val heartBeatManager: HeartBeatManager
) : ViewModel() {

    private val _messages = MutableStateFlow<List<MarketingMessageWrapper>>(emptyList())
    val messages: StateFlow<List<MarketingMessageWrapper>> = _messages

    private val _selectedMarketingMessage = MutableStateFlow<MarketingMessage?>(null)
    val selectedMarketingMessage: StateFlow<MarketingMessage?> = _selectedMarketingMessage

    /**
     * Null when nothing is selected or when the selected message has no id.
     */
    val selectedMessageId: Long?
        get() = _selectedMarketingMessage.value?.id

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _emptyState = MutableLiveData(false)
    val emptyState: LiveData<Boolean> = _emptyState

    private val _selectMessageOnPosition = MutableLiveData<Int>()
    val selectMessageOnPosition: LiveData<Int> = _selectMessageOnPosition

    val focusDetailEvent = SingleLiveEvent.Empty()

    val showQrCodeDetailScreenEvent = SingleLiveEvent.Data<QrCodeDetailWrapper>()

    /**
     * Updated on every initLoad call, including one that returns early, and sent as the source of
     * each read report.
     */
    private var sourceScreen: SourcePlay = SourcePlay.MarketingMessage

    /**
     * The id of the focused container view, compared against R.id.detailContainer; it is null
     * until the fragment sets it.
     */
    private var focusedContentId: Int? = null

    private var isQrCodeShown = false

    /**
     * Loads the messages once per view model. The newest ones, as many as the heartbeat counts as
     * new, start unread. [messageId] picks the message selected first, else the first one.
     */
    fun initLoad(sourceScreen: SourcePlay, messageId: Long?) {
        this.sourceScreen = sourceScreen
        // Returns early while messages exist or a load is running. An earlier load that found no
        // messages leaves the list empty, so the next call loads again.
        if (_messages.value.isNotEmpty() || _isLoadingState.value == true) return

        _isLoadingState.value = true
        viewModelScope.launch {
            // A failed fetch becomes an empty list and shows the empty state, not an error.
            val messages = messageRepository.getMarketingMessages().getOrNull().orEmpty()
            // Example: with 5 messages and a count of 2, indexes 0 and 1 start unread and 2 to 4
            // read; a null count gives 0 and marks all of them read.
            val unreadCount = heartBeatManager.messageCount.value ?: 0
            _messages.value = messages.mapIndexed { index, message ->
                MarketingMessageWrapper(message, read = index >= unreadCount)
            }
            _isLoadingState.value = false
            _emptyState.value = messages.isEmpty()
            if (messages.isNotEmpty()) {
                // indexOfFirst gives -1 when no message has messageId, and coerceAtLeast turns
                // that into 0, the first message.
                _selectMessageOnPosition.value =
                    messages.indexOfFirst { it.id == messageId }.coerceAtLeast(0)
            }
        }
    }

    fun onSelectedMessage(messageWrapper: MarketingMessageWrapper) {
        _selectedMarketingMessage.value = messageWrapper.message
        // A message that is already read only changes the selection, so the count drops and the
        // report is sent once per message.
        if (!messageWrapper.read) markAsRead(messageWrapper)
    }

    private fun markAsRead(messageWrapper: MarketingMessageWrapper) {
        // The list is replaced rather than changed in place, so the StateFlow emits. Matching is
        // by id, so every wrapper with that id becomes read.
        _messages.value = _messages.value.map {
            if (it.message.id == messageWrapper.message.id) it.copy(read = true) else it
        }
        // The count drops even for a message without an id, while the report below is sent only
        // when an id exists.
        heartBeatManager.decrementMessageCount()
        messageWrapper.message.id?.let { id ->
            marketingMessageActionReporter.report(
                MarketingMessageAction(
                    messageId = id,
                    source = sourceScreen.id,
                    action = MarketingMessageActionValue.READ.id
                )
            )
        }
    }

    fun onListItemClicked() {
        focusDetailEvent.call()
    }

    fun setFocusedContentId(id: Int) {
        focusedContentId = id
    }

    /**
     * True only after setFocusedContentId has received the detail container's id.
     */
    fun isDetailFocused(): Boolean = focusedContentId == R.id.detailContainer

    /**
     * Confirm on the detail opens the message's QR code full screen, when it has one.
     */
    fun detailConfirmPressed() {
        val qrCode = _selectedMarketingMessage.value?.qrCode
        // A null or empty QR code does nothing and leaves the flag false, so onQrCodeClosed will
        // not refocus the detail.
        if (!qrCode.isNullOrEmpty()) {
            isQrCodeShown = true
            showQrCodeDetailScreenEvent.call(QrCodeDetailWrapper(qrCode, null))
        }
    }

    /**
     * Back from the QR code screen returns the focus to the detail it was opened from.
     */
    fun onQrCodeClosed() {
        // The flag stops a back press that did not come from the QR code screen from moving focus
        // to the detail.
        if (isQrCodeShown) {
            isQrCodeShown = false
            focusDetailEvent.call()
        }
    }
}
