/*
 * Changes the screen density by running the shell command wm density, only on devices flagged as
 * needing it. setDensityIfNeeded checks the device flag first. doSetDensity then skips the command
 * when the display already reports the requested dpi. Otherwise it runs the command, optionally
 * through su, and wraps the outcome in a Result.
 */
package cz.garrolix.androidtv.util

import android.app.Activity
import android.util.DisplayMetrics

import cz.garrolix.androidtv.app.ThisDevice

import java.io.IOException

import javax.inject.Inject

class DensityUtil @Inject constructor(private val activity: Activity) {

  /**
   * Holds a ResultType and, when the command could not be started or was interrupted, the
   * exception; an exception always comes with ERROR.
   */
  class Result {

    constructor(resultType: ResultType) {
      this.resultType = resultType
      this.exception = null
    }

    constructor(exception: Exception) {
      this.resultType = ResultType.ERROR
      this.exception = exception
    }

    val resultType: ResultType
    val exception: Exception?
  }

  enum class ResultType {
    CHANGED, NOT_CHANGED, ERROR
  }

  fun setDensityIfNeeded(density: Int, runAsRoot: Boolean = false): Result {
    return if (ThisDevice.Device().needsDensityChange) {
      doSetDensity(density, runAsRoot)
    } else {
      Result(ResultType.NOT_CHANGED)
    }
  }

  private fun doSetDensity(density: Int, runAsRoot: Boolean = false): Result {
    // If the display already reports 320 dpi and 320 is requested, no process starts and
    // NOT_CHANGED is returned.
    if (getDensity() == density) {
      return Result(ResultType.NOT_CHANGED)
    }

    return try {
      val wmDensity = "wm density $density"
      val command = if (runAsRoot) "su -c $wmDensity" else wmDensity

      val process = Runtime.getRuntime().exec(command)
      // waitFor blocks until the command exits; a non-zero exit code gives ERROR with no exception
      // attached.
      Result(
        if (process.waitFor() == 0) ResultType.CHANGED else ResultType.ERROR
      )

    } catch (ex: IOException) {
      Result(ex)
    } catch (ex: InterruptedException) {
      Result(ex)
    }
  }

  private fun getDensity(): Int {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.densityDpi
  }
}
