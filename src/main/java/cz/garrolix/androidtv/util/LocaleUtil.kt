/*
 * Picks the active language code, using the custom override when set and the system language
 * otherwise.
 */
package cz.garrolix.androidtv.util

import cz.garrolix.android.common.util.MiscUtils

val currentLanguage: String
    inline get() = customLang ?: MiscUtils.getSystemLanguageIso639()

const val SLOVAK = "sk"

const val POLISH = "pl"

var customLang: String? = null
