/*
 * Defines the character shown in place of hidden PIN values.
 */
@file:JvmName("PinInputAdapterKt")

package cz.garrolix.androidtv.profile.pin_dialog.adapters

internal const val HIDDEN_PIN_PLACEHOLDER = "•"
