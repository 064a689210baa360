package cz.garrolix.androidapi.util.signing

import org.joda.time.DateTime

/**
 * Everything needed to sign a request: the app identity, the function that turns the text to sign
 * into its hash, and the server time the signature is made at.
 */
class SignDataWithFunction(
    val signData: SignData,
    val functionName: (String) -> String,
    val serverTime: () -> DateTime
)
