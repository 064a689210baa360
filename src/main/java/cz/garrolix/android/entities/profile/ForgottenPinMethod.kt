/*
 * Defines two enum constants, each paired with a lowercase string id.
 */
package cz.garrolix.android.entities.profile

enum class ForgottenPinMethod(val id: String) {
    EMAIL("email"),
    PASSWORD("password");
}
