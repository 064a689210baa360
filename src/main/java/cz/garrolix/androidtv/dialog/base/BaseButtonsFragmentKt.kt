@file:JvmName("BaseButtonsFragmentKt")

package cz.garrolix.androidtv.dialog.base

import cz.garrolix.androidtv.R

/**
 * Container for child buttons fragments.
 */
internal val buttonsContainerId = R.id.buttonsContainer
