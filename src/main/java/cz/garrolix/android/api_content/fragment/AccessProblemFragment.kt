/*
 * Holds one access problem: a required code and title, plus an optional description and an
 * optional icon with its URL.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment

data class AccessProblemFragment(
    val code: String,
    val title: String,
    val description: String?,
    val icon: Icon?
) : Fragment.Data {
  /**
   * Url pro zobrazení ikony problému
   */
  data class Icon(
    val url: String
  )
}
