package cz.garrolix.androidtv.util

import androidx.annotation.StringRes
import cz.garrolix.android.common.translations.Translation

/**
 * Text to show, kept unevaluated until [StringEvaluator] turns it into a String.
 */
sealed class Str

/** A ready string, e.g. a message from the server. */
class SStr(val string: String) : Str()

/** An Android string resource formatted with [params]; a param may itself be a [Str]. */
class CStr(@StringRes val stringId: Int, vararg val params: Any) : Str()

/** A string of the app's translations. */
class PStr(val translation: Translation) : Str()
