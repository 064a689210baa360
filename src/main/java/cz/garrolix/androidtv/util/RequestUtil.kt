package cz.garrolix.androidtv.util

import java.security.MessageDigest

class RequestUtil {

    companion object {

        /**
         * The hash of a signed request: SHA-256 of the text to sign, as lower-case hex.
         */
        fun requestUtilFunction(text: String): String =
            MessageDigest.getInstance("SHA-256")
                .digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
