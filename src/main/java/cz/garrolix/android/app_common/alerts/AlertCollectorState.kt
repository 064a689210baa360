/*
 * Four alert collector states; only Success and Failed carry a status string, compared against the
 * server-reported alert state.
 */
package cz.garrolix.android.app_common.alerts

sealed class AlertCollectorState(val status: String?) {

    data object Waiting : AlertCollectorState(null)

    data object SendNow : AlertCollectorState(null)

    data object Success : AlertCollectorState("success")

    data object Failed : AlertCollectorState("failed")
}
