/*
 * Wraps any receiver, nullable or not, as None when null, else Some.
 */
package cz.garrolix.android.common.model.optional

fun <T> T.toOptional() = if (this == null) Optional.None() else Optional.Some(this)
