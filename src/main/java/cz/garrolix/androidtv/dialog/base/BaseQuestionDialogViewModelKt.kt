/*
 * Defaults shared by the view model's property initializers and its init parameters.
 */
@file:JvmName("BaseQuestionDialogViewModelKt")

package cz.garrolix.androidtv.dialog.base

internal const val InitButtonSelectionIndexDefault = 0
internal const val DisposeBackgroundDefault = true
