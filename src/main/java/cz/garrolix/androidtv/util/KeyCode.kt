/*
 * Wraps a raw key code in the implementation selected by the build's KEYCODE_TYPE.
 */
package cz.garrolix.androidtv.util

import cz.garrolix.androidtv.BuildConfig

import kotlin.jvm.JvmStatic

class KeyCode {

  enum class Type {
    STANDARD, VISIONTEC
  }

  companion object {

    @JvmStatic
    fun from(keyCode: Int): StandardKeyCode = when (BuildConfig.KEYCODE_TYPE) {
      Type.STANDARD -> StandardKeyCode(keyCode)
      Type.VISIONTEC -> VisiontecKeyCode(keyCode)
    }
  }
}
