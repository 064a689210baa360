package cz.garrolix.android.common.util

import android.os.Build
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

/**
 * Various helper methods
 */
class MiscUtils {

    companion object {

        /**
         * Returns device language ISO 639 code
         */
        fun getSystemLanguageIso639() = Build.VERSION.SDK_INT.let {
            if (it >= Build.VERSION_CODES.O) {
                Locale.getDefault(Locale.Category.DISPLAY).language
            } else {
                Locale.getDefault().language
            }
        }


        /**
         * Returns device language ISO3 code
         */
        private fun getSystemLanguageISO3() = Build.VERSION.SDK_INT.let {
            if (it >= Build.VERSION_CODES.O) {
                Locale.getDefault(Locale.Category.DISPLAY).isO3Language
            } else {
                Locale.getDefault().isO3Language
            }
        }


        /**
         * Converts abbreviated language for language support of the app (not streams)
         *
         * @param appLang Selected language from which we want code (if system default, we return default system language)
         * @return Code of language
         */
        fun getDesiredAppLangCode(appLang: String): String {
            // Only "default" is resolved, to the system two-letter code. Any other value is
            // returned unchanged.
            return if ("default" == appLang) getSystemLanguageIso639() else appLang
        }


        /**
         * Converts abbreviated language for language support of streams
         *
         * @param audioLang Selected language from which we want code (if system default, we return default system language)
         * @return Converted code of language desired for stream audio selection
         */
        private fun getDesiredAudioLangCode(audioLang: String): String {
            return when (audioLang) {
                "default" -> getSystemLanguageISO3()
                else -> runCatching { Locale(audioLang).isO3Language }.getOrDefault(audioLang)
            }
        }


        /**
         * Returns string representing product, made of manufacturer and model name
         */
        fun getProductName(): String {
            val productName = StringBuilder()

            // manufacturer
            val manufacturer = Build.MANUFACTURER ?: "unknown"
            productName.append(manufacturer)

            // model
            val model = Build.MODEL ?: "unknown"
            // The result has the form "manufacturer:model".
            productName.append(":").append(model)

            return productName.toString()
        }


        /**
         * Encodes given string in UTF-8
         */
        fun urlEncode(string: String?): String {
            return try {
                URLEncoder.encode(string, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Every JVM supports UTF-8, so this branch is not expected to run.
                throw RuntimeException("UTF-8 is not supported", e)
            }
        }


        /**
         * Lowercases MAC address and removes any special chars (dots, :, &,...)
         */
        fun fixMacAddress(mac: String): String {
            // Strips first, then lowercases, so "AA:BB-cc" becomes "aabbcc".
            return mac.replace("[^A-Za-z0-9]".toRegex(), "").lowerCaseUsingDefaultLocale()
        }


        /**
         * Only when the resolved code is not offered are "ces" and "deu" swapped for "cze" and
         * "ger". The swapped code is returned even if it is absent too. For example, key "cs"
         * gives "ces", and with ["cze"] available it returns "cze".
         */
        fun getCheckDesiredAudioLangCode(key: String, availableCodes: List<String>): String =
            getDesiredAudioLangCode(key).let {
                if (it !in availableCodes) {
                    when (it) {
                        "ces" -> "cze"
                        "deu" -> "ger"
                        else -> it
                    }
                } else it
            }

    }


}
