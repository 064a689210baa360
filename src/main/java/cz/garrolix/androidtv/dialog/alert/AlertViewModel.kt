/*
 * Drives a TV alert dialog by filling LiveData that the screen observes and turning alert actions
 * into buttons. init reads one of two argument types once and sets title, description, QR data and
 * the remote back target. Each button's click lambda captures its own AlertDetailWrapperArgs and
 * feeds them into the private handleActionEvent. That method reports collector state first, then
 * hands the event to the base class's goto, ui or loading handlers. Messages and navigation leave
 * through MainRxBus and ScreenManagerBus rather than being handled here.
 */
package cz.garrolix.androidtv.dialog.alert

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import cz.garrolix.android.app_common.alerts.AlertCollectorState
import cz.garrolix.android.app_common.alerts.AlertDetailWrapperArgs
import cz.garrolix.android.app_common.alerts.BaseAlertsViewModel
import cz.garrolix.android.collector.reporter.AlertReporter
import cz.garrolix.android.collector.reporter.PreFlightReporter
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.entities.alert.AlertAction
import cz.garrolix.android.entities.alert.AlertActionEvent
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.android.entities.alert.AlertGoTo
import cz.garrolix.android.entities.alert.CollectorMeasurement
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.detail.wrapper.AlertButton
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.message.SimpleMessage

import javax.inject.Inject

class AlertViewModel @Inject constructor(
    private val screenManagerBus: ScreenManagerBus,
    private val mainRxBus: MainRxBus,
    preFlightReporter: PreFlightReporter,
    alertReporter: AlertReporter,
    miscRepository: MiscRepository,
    userRepository: UserRepository
) : BaseAlertsViewModel(preFlightReporter, alertReporter, miscRepository, userRepository) {

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()

    val qrCode = MutableLiveData<String?>(null)
    val prettyUrl = MutableLiveData<String?>(null)

    val buttons = MutableLiveData<List<RectangleButton>>(emptyList())

    /**
     * Holds the button that started a loading event while loading is shown; it is reset to
     * Optional.None() when loading is hidden.
     */
    val loading = MutableLiveData<Optional<Any>>()

    fun init(args: Parcelable) {
        // The flag is set before the arguments are read, so later calls return at once and never
        // overwrite the LiveData. A Parcelable of any other type matches neither branch but still
        // marks the model as initiated.
        if (initiated) return else initiated = true
        when (args) {
            is AlertData -> {
                title.value = args.title ?: ""
                description.value = args.description ?: ""
                // Only the goto target of onBack is kept; any other part of onBack is dropped.
                remoteOnBack = args.onBack?.goto
                sendPreFlight(args.scenario)
                createButtons(args.id, args.actions)
            }
            is AlertDetailWrapperArgs -> {
                val alertUi = args.event?.ui
                title.value = alertUi?.title ?: ""
                description.value = alertUi?.description ?: ""
                // A missing QR code or pretty URL is stored as an empty string rather than null,
                // even though both fields start as null.
                qrCode.value = alertUi?.userAction?.qr ?: ""
                prettyUrl.value = alertUi?.userAction?.pretty ?: ""
                remoteOnBack = alertUi?.onBack?.goto
                // Only this branch starts the periodic check; the AlertData branch sends a
                // pre-flight report instead.
                initPeriodicCheck(
                        args.alertId,
                        alertUi?.check,
                        args.collector,
                        args.onSuccess,
                        args.onFail
                )
                createButtons(args.alertId, alertUi?.actions)
            }
        }
    }

    private fun createButtons(alertId: Long, actions: List<AlertAction>?) {
        // A null action list yields no buttons, and actions without a title are dropped. For
        // example, titles "OK", "" and null produce one button.
        buttons.value = (actions ?: emptyList()).filter {
            !it.title.isNullOrEmpty()
        }.map { action ->
            val args = AlertDetailWrapperArgs(
                    alertId = alertId,
                    event = action.onClick,
                    collector = action.measurement?.collector,
                    onSuccess = action.onSuccess,
                    onFail = action.onFail
            )
            // Both id and title come from the action title, so two actions with the same title get
            // the same id.
            AlertButton(
                    id = action.title ?: "",
                    title = action.title ?: "",
                    onClick = createOnClick(args),
                    type = buttonTypeToEnum(action.type)
            )
        }
    }

    /**
     * If the captured event is null, a click does nothing. The collector state is read at click
     * time, not when the button is built.
     */
    private fun createOnClick(args: AlertDetailWrapperArgs): (RectangleButton) -> Unit {
        return { button ->
            args.event?.let {
                handleActionEvent(
                    alertId = args.alertId,
                    collector = args.collector,
                    collectorState = getCollectorStateForOnClick(args),
                    event = it,
                    onSuccess = args.onSuccess,
                    onFail = args.onFail,
                    buttonInitiator = button
                )
            }
        }
    }

    /**
     * The base-class entry point has no success or fail events and no initiating button, so it
     * passes null for all three.
     */
    override fun handleActionEvent(alertId: Long, collector: CollectorMeasurement?, collectorState: AlertCollectorState, event: AlertActionEvent) {
        handleActionEvent(alertId, collector, collectorState, event, null, null, null)
    }

    override fun onGoToActionEvent(goTo: AlertGoTo) {
        // The toast is posted only when it has text, and it is shown before the navigation runs.
        goTo.toast?.text?.let {
            showMessage(toastTypeToSimpleMessageType(goTo.toast?.type), it)
        }
        handleGoTo(goTo)
    }

    private fun handleActionEvent(
            alertId: Long,
            collector: CollectorMeasurement?,
            collectorState: AlertCollectorState,
            event: AlertActionEvent,
            onSuccess: AlertActionEvent?,
            onFail: AlertActionEvent?,
            buttonInitiator: Any?
    ) {
        val goto = event.goto
        val ui = event.ui
        val loading = event.loading
        // A Waiting state is never reported, and nothing is reported when there is no collector.
        if (collectorState != AlertCollectorState.Waiting) {
            collector?.let { sendActionFlow(it, collectorState) }
        }
        when {
            goto != null -> onGoToActionEvent(goto)
            ui != null -> {
                onUiActionEvent(
                    ui,
                    alertId,
                    event,
                    collector,
                    onSuccess,
                    onFail
                )
            }
            loading != null -> {
                // The same hide lambda fills both of the last two callback slots, so both clear
                // loading the same way.
                val hideLoading = { this@AlertViewModel.loading.value = Optional.None() }
                onLoadingActionEvent(
                    loading,
                    alertId,
                    collector,
                    onSuccess,
                    onFail,
                    { this@AlertViewModel.loading.value = buttonInitiator.toOptional() },
                    hideLoading,
                    hideLoading
                )
            }
        }
    }

    /**
     * A null or unknown toast type falls back to INFO.
     */
    private fun toastTypeToSimpleMessageType(type: String?): SimpleMessage.Type =
        when (type) {
            "success" -> SimpleMessage.Type.SUCCESS
            "error" -> SimpleMessage.Type.ERROR
            else -> SimpleMessage.Type.INFO
        }

    /**
     * "confirm" maps to SUCCESS, while a null or unknown type gets DEFAULT.
     */
    private fun buttonTypeToEnum(type: String?): RectangleButton.Type =
            when (type) {
                "confirm" -> RectangleButton.Type.SUCCESS
                "error" -> RectangleButton.Type.ERROR
                else -> RectangleButton.Type.DEFAULT
            }
    private fun showMessage(type: SimpleMessage.Type, text: String) {
        mainRxBus.showSimpleMessage.post(SimpleMessage.Params(type, text))
    }

    override fun shutdown() {
        screenManagerBus.exitAttemptMessage.post()
    }

    override fun closeAlerts() {
        screenManagerBus.goBackMessage.post()
    }

    /**
     * Fires the base class's goBackToInit event instead of posting to a bus.
     */
    override fun goBackToInit() {
        goBackToInit.call()
    }
}
