/*
 * Counts consecutive clicks on one chosen item and reports, per click, how close a hidden
 * activation is. Each handleClick call updates the shared clickCount and activated fields. Once
 * activated, the helper stays activated for the life of the instance.
 */
package cz.garrolix.androidtv.util

import javax.inject.Inject

class ConsecutiveClickHelper @Inject constructor() {

  private var clickCount = 0
  private var activated = false

  fun handleClick(isCorrectItemClicked: Boolean): State {
    if (!isCorrectItemClicked) {
      // A click elsewhere resets the count only before activation, so later stray clicks keep the
      // activated state.
      if (!activated) {
        clickCount = 0
      }

      return State(StateType.IGNORE)
    }

    if (activated) {
      return State(StateType.ALREADY_ACTIVATED)
    }

    clickCount++
    val remainingClicks = ACTIVATION_CLICK_COUNT - clickCount

    if (remainingClicks == 0) {
      activated = true
    }

    // With 10 required and a threshold of 5, clicks 1 to 4 give NOT_ACTIVATED with 9 to 6 left,
    // clicks 5 to 9 give DISPLAY_MESSAGE with 5 to 1 left, and click 10 gives ACTIVATE.
    return if (remainingClicks == 0) {
      State(StateType.ACTIVATE)
    } else if (remainingClicks <= MESSAGE_REMAINING_CLICK_COUNT) {
      State(StateType.DISPLAY_MESSAGE, remainingClicks)
    } else {
      State(StateType.NOT_ACTIVATED, remainingClicks)
    }
  }

  companion object {

    const val ACTIVATION_CLICK_COUNT = 10
    const val MESSAGE_REMAINING_CLICK_COUNT = 5
  }

  enum class StateType {
    NOT_ACTIVATED, DISPLAY_MESSAGE, ACTIVATE, ALREADY_ACTIVATED, IGNORE
  }

  data class State(val stateType: StateType, val remainingClicks: Int = 0)
}
