package cz.garrolix.androidtv.main

import android.view.KeyEvent

/**
 * MainActivity hands remote keys to the top screen's fragment first. Each method returns true when
 * the fragment consumed the key; the defaults consume nothing.
 */
interface OnKeyDownFragmentListener {

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    fun onChannelUpDownPressed(isUp: Boolean): Boolean = false

    fun onNumericDialogInvoked(number: Int): Boolean = false

    fun onColorButtonPressed(button: ColoredButton): Boolean = false
}
