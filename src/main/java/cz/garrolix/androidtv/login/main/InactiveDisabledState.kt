/*
 * Three-way state: no inactive or disabled condition, one that is present with its data, or not
 * known.
 */
package cz.garrolix.androidtv.login.main

sealed class InactiveDisabledState {

    data object NotActive : InactiveDisabledState()

    data class Active(val data: AccountInactiveDisabledData) : InactiveDisabledState()

    data object Unknown : InactiveDisabledState()
}
