/*
 * Singleton holder for an error passed between screens. A caller stores a throwable, toMessage
 * converts it and prefers the server's user-facing text, and reset clears it.
 */
package cz.garrolix.androidtv.wizard

import cz.garrolix.androidtv.error.ErrorToMessageConverter
import cz.garrolix.androidtv.util.SStr
import cz.garrolix.androidtv.util.Str

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingError @Inject constructor(private val errorToMessageConverter: ErrorToMessageConverter) {

    var throwable: Throwable? = null

    fun reset() {
        throwable = null
    }

    fun toMessage(): Str {
        // Throws if throwable is unset or the converter returns null.
        val errorMessage = errorToMessageConverter.getErrorMessage(requireNotNull(throwable))!!
        val serverUserFacingMessage = errorMessage.serverUserErrorMessage
        return when {
            serverUserFacingMessage != null -> SStr(serverUserFacingMessage)
            else -> SStr(errorMessage.message)
        }
    }
}
