package cz.garrolix.androidtv.util.extensions

/**
 * Returns the receiver unchanged. Called on the result of a `when`, it makes the `when` an
 * expression, so the compiler requires a branch for every case of its subject.
 */
fun <T> T.getSafe(): T = this
