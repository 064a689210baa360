/*
 * Holds the typed result of an Apollo GraphQL fragment: a list of content nodes, each with an id,
 * type, title, availability window, optional poster and optional show year.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment

data class VodEntryContentList(
  val nodes: List<Node>
) : Fragment.Data {
  data class Node(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val poster: Poster?,
    val availability: Availability,
    val onIShow: OnIShow?
  )

  data class Poster(
    val url: String
  )

  data class Availability(
    val accessFrom: Double?,
    val accessTo: Double?,
    val accessProblem: String?
  )

  /**
   * Held by Node.onIShow, which is nullable, so show metadata exists only on nodes that carry it.
   */
  data class OnIShow(
    val showMeta: ShowMeta
  )

  data class ShowMeta(
    val year: String?
  )
}
