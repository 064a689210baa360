package cz.garrolix.android.common.extensions

import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import okhttp3.Request

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

val String.digitsOnly: String get() = filter { it.isDigit() }

@JvmName("digitsOnlyOf")
fun String.getDigitsOnly(): String = digitsOnly

fun String.capitalized(locale: Locale): String = replaceFirstChar { it.titlecase(locale) }

fun String.withEndSlash(): String = if (endsWith("/")) this else "$this/"

/**
 * Sets the query parameter, replacing any value it had.
 */
fun Request.withUrlParam(param: Pair<String, String>): Request =
    newBuilder().url(url.newBuilder().setQueryParameter(param.first, param.second).build()).build()

/**
 * The result has the sign of other, so -1 mod 5 gives 4.
 */
infix fun Int.mod(other: Int): Int = ((this % other) + other) % other
