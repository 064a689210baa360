/*
 * Thin wrappers over Android input-method APIs: building a LocaleList, creating an
 * EditorBoundsInfo builder, and setting EditorInfo hint locales.
 */
package androidx.compose.material3

import android.os.LocaleList
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.EditorInfo
import java.util.Locale

/**
 * The spread operator passes the array's elements as varargs, in array order.
 */
fun makeLocaleList(locales: Array<Locale>): LocaleList {
    return LocaleList(*locales)
}

fun newEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder {
    return EditorBoundsInfo.Builder()
}

/**
 * Passing null clears any hint locales already set on info.
 */
fun setHintLocales(info: EditorInfo, hintLocales: LocaleList?) {
    info.hintLocales = hintLocales
}
