package cz.garrolix.android.entities.profile

/**
 * A forgotten-PIN method that was applied, with the server's answer (none for PASSWORD).
 */
data class ForgottenMethodSuccessWrapper(
        val method: ForgottenPinMethod,
        val response: ForgottenPinResponse?
)
