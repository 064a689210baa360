/*
 * Provides the single navigation action from the API URL screen to the debug config screen, built
 * from a generated resource id.
 */
package cz.garrolix.androidtv.login.dev

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.garrolix.androidtv.R

class ApiUrlFragment2Directions private constructor() {
  companion object {
    public fun actionApiUrlFragmentToDebugConfigFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_apiUrlFragment_to_debugConfigFragment)
  }
}
