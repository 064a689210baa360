/*
 * Lists error codes, each paired with the exact string that incoming messages are compared
 * against. ErrorManager compares exception messages to these id values, mostly with case-sensitive
 * equality, so an id must match the incoming text character for character. BAD_PASSWORD_UPPERCASE
 * and BAD_PASSWORD differ only in the case of the first letter. Exact comparisons tell them apart,
 * while the lowercasing login lookup can match only the lowercase one.
 */
package cz.garrolix.android.common.error

/**
 * Ids must stay distinct, because each when branch in ErrorManager picks the first entry whose id
 * equals the input.
 */
enum class ErrorResponseCode(val id: String) {
    RECORD_NO_SPACE("no space"),
    NO_RULE("no rule"),
    ALREADY_CREATED("already created"),
    OVER_LIMIT("over limit"),
    BAD_EVENT("bad event"),
    BAD_CHANNEL("bad channel"),
    BAD_PARAMETERS("bad parameters"),
    NO_DEVICE("no device"),
    BAD_RECORD("bad record"),
    BAD_RECORDS("bad records"),
    CANNOT_PROLONG("cannot prolong"),
    BAD_RULE("bad rule"),
    INACTIVE("inactive"),
    DISABLED("disabled"),
    NOT_ALLOWED("not allowed"),
    NETWORK_NOT_ALLOWED("network not allowed"),
    BAD_TIME("bad time"),
    BAD_DURATION("bad duration"),
    BAD_DETAIL("bad detail"),
    BAD_TYPE("bad type"),
    NO_TIMESHIFT("no timeshift"),
    BAD_PIN("bad pin"),
    BAD_NETWORK("bad network"),
    BAD_PRODUCT("bad product"),
    BAD_PARAMS("bad params"),
    NO_PIN("no pin"),
    NO_SOURCE("no source"),
    BAD_SYSTEM("bad system"),
    NOT_SUPPORTED("not supported"),
    NO_DRM("no drm"),
    BAD_LOGIN("bad login"),
    INVALID_EMAIL("invalid email"),
    EMAIL_ALREADY_USED("email already used"),
    UNKNOWN_COUNTRY("unknown country"),
    COUNTRY_NOT_ALLOWED("country not allowed"),
    BAD_DEVICE_TYPE("bad device type"),
    DEVICE_LIMIT_REACHED("device limit reached"),
    PAIRING_LIMIT_REACHED("pairing limit reached"),
    PARTNER_NETWORK("partner network"),
    WRONG_CODE("wrong code"),
    BAD_CODE("bad code"),
    EXPIRED("expired"),
    NOT_PUBLISHED("not published"),
    ALREADY_USED("already used"),
    INVALID_ACTIVATION("invalid activation"),
    BAD_PASSWORD_UPPERCASE("Bad password"),
    BAD_PASSWORD("bad password"),
    NOT_LOGGED("not logged"),
    KEY_NOT_FOUND("key not found"),
    KEY_EXPIRED("key expired"),
    BAD_REQUEST_TIME("bad request time"),
    INCORRECT_HASH("incorrect hash"),
    INVALID_TOKEN("invalid token"),
    NOT_LINKED("not linked"),
    INVALID_ITEM("invalid item"),
    DEPRECATED("deprecated"),
    MISSING_SERVICE("missing service")
}
