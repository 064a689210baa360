/*
 * Holds a user action: its ids, title and type, an optional target screen with its view, and a
 * list of name-value arguments.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment

import cz.garrolix.android.api_content.type.ViewEnum

data class ActionFields(
  val id: String,
  val title: String,
  val type: String,
  val groupID: String,
  val content: Content?,
  val arguments: List<Argument>
) : Fragment.Data {
  /**
   * Obrazovka na kterou akce vede
   */
  data class Content(
    val id: String,
    val type: String,
    val view: ViewEnum
  )

  data class Argument(
    val name: String,
    val value: String
  )
}
