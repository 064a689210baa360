package cz.garrolix.androidtv.util

import android.content.Context
import cz.garrolix.android.common.translations.StringProvider
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class StringEvaluator @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val stringProvider: StringProvider
) {

    /**
     * Evaluates the string content of [obj] by using its params and its string ID.
     * @return [obj] evaluated string
     */
    fun evaluate(obj: Any): String {
        // Anything that is not a Str falls back to its toString().
        return if (obj is Str) {
            evaluateParamStr(obj)
        } else {
            obj.toString()
        }
    }

    private fun evaluateParamStr(str: Str) = when (str) {
        is SStr -> str.string
        is CStr -> {
            // Each param is first run through evaluate, so nested Str params are resolved
            // recursively and every format argument reaches getString as a String.
            appContext.getString(str.stringId, *str.params.map { evaluate(it) }.toTypedArray())
        }
        is PStr -> stringProvider.translate(str.translation)
    }
}
