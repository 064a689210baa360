/*
 * Holds the id of the picker entry that clears a setting.
 */
@file:JvmName("PickerOptionsProviderKt")

package cz.garrolix.androidtv.settings.data

const val PICKER_UNSET_OPTION_ID = "picker_option_unset"
