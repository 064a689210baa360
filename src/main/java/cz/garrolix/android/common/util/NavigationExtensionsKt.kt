/*
 * Navigation helpers that log a Timber warning instead of crashing when a destination or route
 * cannot be reached from the controller's current state.
 */
package cz.garrolix.android.common.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import timber.log.Timber

fun Fragment.safeNavigate(directions: NavDirections) = findNavController().safeNavigate(directions)

fun NavController.safeNavigate(directions: NavDirections) {
    // Navigates only if the current destination defines directions.actionId; a null current
    // destination or a missing action falls through to the warning.
    currentDestination?.getAction(directions.actionId)?.run {
        navigate(directions)
    } ?: Timber.w("Destination is not accessible from ${currentDestination?.label}")
}

fun NavController.safeNavigate(route: String, builder: NavOptionsBuilder.() -> Unit = { }) {
    // Any throwable from navigate, such as an unknown route, is logged and discarded.
    try {
        navigate(route, builder)
    } catch (t: Throwable) {
        Timber.w("Route $route is not accessible.")
    }
}

fun NavController.safeNavigate(route: String, navOptions: NavOptions?) {
    try {
        navigate(route, navOptions)
    } catch (t: Throwable) {
        Timber.w("Route $route is not accessible.")
    }
}
