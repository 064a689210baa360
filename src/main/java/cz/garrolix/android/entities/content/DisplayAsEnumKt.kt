/*
 * Replaces a null DisplayAsEnum with the default, P0.
 */
package cz.garrolix.android.entities.content

fun DisplayAsEnum?.orDefault(): DisplayAsEnum = this ?: DisplayAsEnum.default()
