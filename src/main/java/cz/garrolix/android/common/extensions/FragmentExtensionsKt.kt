/*
 * Walks the parent fragment chain for an ancestor of a given type, passes values between
 * navigation destinations through back stack saved state, opens dialogs only when resumed,
 * attaches a child fragment once, and unwraps a Context to its Activity.
 */
package cz.garrolix.android.common.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import kotlin.sequences.filterIsInstance
import kotlin.sequences.firstOrNull
import kotlin.sequences.generateSequence

/**
 * The sequence starts with this fragment itself, so a fragment that is already of type F returns
 * itself before any parent is checked.
 */
inline fun <reified F : Fragment> Fragment.findAncestorFragment(): F? {
    return generateSequence(this) { it.parentFragment }.filterIsInstance<F>().firstOrNull()
}

inline fun <reified F : Fragment> Fragment.requireAncestorFragment(): F {
    val result = generateSequence(this) { it.parentFragment }.filterIsInstance<F>().firstOrNull()
    return checkNotNull(result) { "Parent " + F::class.java.simpleName + " of " + this::class.java.simpleName + " does not exist" }
}

fun <T> Fragment.getNavigationResult(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

fun <T> Fragment.getNavigationResultLiveData(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/**
 * The value goes to the previous back stack entry, so the destination below reads it with
 * getNavigationResult under the same key.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun Fragment.openDialogSafely(openDialogAction: () -> Unit) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        openDialogAction()
    }
}


fun FragmentManager.setInnerFragment(
    @IdRes fragmentId: Int,
    content: Fragment,
    tag: String? = null,
) {
    // When the container already holds a fragment, no transaction runs, so repeated calls keep the
    // first one.
    if (findFragmentById(fragmentId) == null) {
        beginTransaction()
            .replace(fragmentId, content, tag)
            .commitNowAllowingStateLoss()
    }
}

/**
 * Wrappers are unwrapped through baseContext until an Activity is found; null when the chain ends
 * in another kind of context.
 */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
