/*
 * Drives the alert flow shared by subclasses. An action event either opens an alert screen or
 * starts a loading phase that fires an optional background HTTP request and polls the alert's
 * state. Polling runs in viewModelScope until the server reports a success or failure status that
 * has a matching follow-up event, which is then passed to the subclass through handleActionEvent.
 * Back presses go through handleGoTo, which prefers the loading-phase target over remoteOnBack,
 * and navigation outcomes are left to the abstract closeAlerts, goBackToInit and shutdown.
 */
package cz.garrolix.android.app_common.alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.collector.model.flowType.PreFlight
import cz.garrolix.android.collector.reporter.AlertReporter
import cz.garrolix.android.collector.reporter.PreFlightReporter
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.alert.AlertActionEvent
import cz.garrolix.android.entities.alert.AlertCheck
import cz.garrolix.android.entities.alert.AlertGoTo
import cz.garrolix.android.entities.alert.AlertLoading
import cz.garrolix.android.entities.alert.AlertUi
import cz.garrolix.android.entities.alert.BackgroundAction
import cz.garrolix.android.entities.alert.CollectorMeasurement
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.UserRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Same value as the blocking screen matched in handleGoTo and used as the default loading back
 * target, so a back press to it does nothing.
 */
const val REMOTE_BACK_BLOCKING_ID: String = "cz.garrolix.android.blocking"
private const val GET: String = "GET"
private const val POST: String = "POST"

abstract class BaseAlertsViewModel(
    private val preFlightReporter: PreFlightReporter,
    private val alertReporter: AlertReporter,
    internal val miscRepository: MiscRepository,
    internal val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Emits the args built by onUiActionEvent for observers that show an alert screen.
     */
    val openAlertScreen = SingleLiveEvent.Data<AlertDetailWrapperArgs>()
    val goBackToInit = SingleLiveEvent.Empty()

    protected var initiated = false
    /**
     * Back target during polling; onLoadingActionEvent sets it and a success or failure clears it,
     * so it overrides remoteOnBack only while loading.
     */
    internal var loadingRemoteOnBack: AlertGoTo? = null
    protected var remoteOnBack: AlertGoTo? = null

    // Polls the alert state until it reports success or failure
    protected fun initPeriodicCheck(
        alertId: Long,
        check: AlertCheck?,
        collector: CollectorMeasurement?,
        onSuccess: AlertActionEvent?,
        onFail: AlertActionEvent?,
        onPreCheckingAction: (() -> Unit)? = null,
        onSuccessAction: (suspend () -> Unit)? = null,
        onFailAction: (() -> Unit)? = null
    ) {
        // No check or no interval means no polling at all, and a missing timeout lets each request
        // run without a limit.
        if (check == null) return
        val baseInterval = check.interval ?: return
        val baseTimeout = check.timeout ?: Long.MAX_VALUE
        viewModelScope.launch {
            onPreCheckingAction?.invoke()
            // Per-iteration overrides taken from the last response. For example, a base interval
            // of 2000 and a next.interval of 500 give a 500 ms wait, but a failed request yields
            // null and reverts to 2000.
            var nextInterval: Long? = null
            var nextTimeout: Long? = null
            while (isActive) {
                // The wait comes before the request, so the first check happens one interval after
                // launch.
                delay(nextInterval ?: baseInterval)
                val result = try {
                    withTimeout(nextTimeout ?: baseTimeout) {
                        userRepository.checkAlert(alertId, check.url)?.data
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    null
                }
                Timber.d("#result $result")
                nextInterval = result?.next?.interval
                nextTimeout = result?.next?.timeout

                // A terminal state without its follow-up event is ignored and polling keeps going;
                // cancel stops the loop only after handleActionEvent returns.
                if (result?.state == AlertCollectorState.Success.status && onSuccess != null) {
                    loadingRemoteOnBack = null
                    onSuccessAction?.invoke()
                    handleActionEvent(alertId, collector, AlertCollectorState.Success, onSuccess)
                    cancel()
                } else if (result?.state == AlertCollectorState.Failed.status && onFail != null) {
                    loadingRemoteOnBack = null
                    onFailAction?.invoke()
                    handleActionEvent(alertId, collector, AlertCollectorState.Failed, onFail)
                    cancel()
                }
            }
        }
    }

    abstract fun handleActionEvent(
        alertId: Long,
        collector: CollectorMeasurement?,
        collectorState: AlertCollectorState,
        event: AlertActionEvent
    )

    private fun sendBackgroundUrl(action: BackgroundAction) {
        val url = action.url
        if (url.isNullOrEmpty()) return

        viewModelScope.launch {
            val timeout = action.timeout ?: Long.MAX_VALUE
            // A timeout quietly abandons the request, and a null timeout means no effective limit.
            withTimeoutOrNull(timeout) {

                // The method check is case-sensitive: anything other than GET or POST, such as
                // "put", falls back to GET.
                val method = action.method?.takeIf { setOf("GET", "POST").contains(it) } ?: "GET"

                // Only POST carries the payload text; GET ends up sending an empty string through
                // orEmpty.
                val body = if (method == "POST") {
                    action.payload?.toString() ?: ""
                } else {
                    null
                }

                miscRepository.sendAlertAction(
                    url,
                    method,
                    body.orEmpty()
                )
            }
        }
    }

    protected fun sendPreFlight(scenario: String) {
        preFlightReporter.report(PreFlight("alert/$scenario"))
    }

    protected fun sendActionFlow(collector: CollectorMeasurement, collectorState: AlertCollectorState) {
        val payload = collector.payload
        val status = collectorState.status
        // Fills the {status} placeholder for Success or Failed, so "done_{status}" becomes
        // "done_failed"; Waiting and SendNow pass actionResult unchanged.
        alertReporter.report(
            collector.flow,
            payload.scenario,
            payload.action,
            payload.specificationId,
            if (status != null) payload.actionResult?.replace("{status}", status) else payload.actionResult
        )
    }

    abstract fun onGoToActionEvent(goTo: AlertGoTo)

    protected fun handleGoTo(goTo: AlertGoTo?) {
        // A null goTo, an unknown screen and the blocking screen all do nothing.
        when (goTo?.screen) {
            "cz.garrolix.android.blocking" -> {
            }
            "app/initial" -> {
                closeAlerts()
            }
            "alert/initial" -> {
                goBackToInit()
            }
            "shutdown" -> {
                shutdown()
            }
        }
    }

    protected fun getCollectorStateForOnClick(args: AlertDetailWrapperArgs): AlertCollectorState {
        // A check on the ui event takes precedence over one on loading; any check yields Waiting,
        // and none yields SendNow.
        val check = args.event?.ui?.check ?: args.event?.loading?.check
        return if (check == null) AlertCollectorState.SendNow else AlertCollectorState.Waiting
    }


    abstract fun closeAlerts()

    abstract fun goBackToInit()

    fun onBackPressed() {
        handleGoTo(loadingRemoteOnBack ?: remoteOnBack)
    }

    protected fun onLoadingActionEvent(
        loading: AlertLoading,
        alertId: Long,
        collector: CollectorMeasurement?,
        onSuccess: AlertActionEvent?,
        onFail: AlertActionEvent?,
        onPreCheckingAction: (() -> Unit)? = null,
        onSuccessAction: (suspend () -> Unit)? = null,
        onFailAction: (() -> Unit)? = null
    ) {
        // The background request and back target are set before polling starts, so a back press
        // during loading with no onBack target lands on the blocking screen and is ignored.
        loading.backgroundAction?.let(this::sendBackgroundUrl)
        loadingRemoteOnBack = loading.onBack?.goto ?: AlertGoTo("cz.garrolix.android.blocking")
        initPeriodicCheck(alertId, loading.check, collector, onSuccess, onFail, onPreCheckingAction, onSuccessAction, onFailAction)
    }

    protected fun onUiActionEvent(
        ui: AlertUi,
        alertId: Long,
        event: AlertActionEvent,
        collector: CollectorMeasurement?,
        onSuccess: AlertActionEvent?,
        onFail: AlertActionEvent?
    ) {
        // The background request is fire-and-forget, so the screen opens without waiting for it.
        ui.backgroundAction?.let(this::sendBackgroundUrl)
        openAlertScreen.call(
            AlertDetailWrapperArgs(
                alertId,
                event,
                collector,
                onSuccess,
                onFail
            )
        )
    }

    abstract fun shutdown()
}
