/*
 * Formats phone numbers as "+" followed by digits laid out by a pattern, where each '0' takes one
 * digit and non-digit characters act as separators.
 */
package cz.garrolix.android.common.util

import cz.garrolix.android.common.extensions.getDigitsOnly

fun getRawPhoneNumber(input: String): String {
    return input.replace("[^+\\d]".toRegex(), "")
}

fun formatPhoneNumberDescription(input: String, pattern: String?, maxLength: Int): String {
    return formatPhoneNumberSeparators(
        input = input,
        fullPattern = pattern?.replace("[^+\\d]".toRegex(), " "),
        maxLength = maxLength
    )
}

fun formatPhoneNumberInput(input: String, pattern: String?, maxLength: Int): String {
    return formatPhoneNumberSeparators(
        input = input,
        fullPattern = pattern,
        maxLength = maxLength
    )
}

private fun formatPhoneNumberSeparators(input: String, fullPattern: String?, maxLength: Int): String {
    val phone = input.getDigitsOnly().take(maxLength)
    if (phone.isEmpty()) {
        return "+"
    }
    // Without a pattern every digit maps to a '0', so no separators appear.
    val pattern: String = fullPattern ?: Array(phone.length) { "0" }.joinToString(separator = "")
    return buildString {
        append("+")
        var i = 0
        pattern.forEach { c ->
            if (i < phone.length) {
                if (c == '0') {
                    append(phone[i])
                    i++
                } else if (!c.isDigit() && i > 0) {
                    append(c)
                }
            }
        }
        // Digits beyond the pattern follow a single space: pattern "00" with digits 1234 gives
        // "+12 34".
        if (i < phone.length) {
            append(" ")
        }
        while (i < phone.length) {
            append(phone[i])
            i++
        }
    }
}
