package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Fragment

/**
 * VOD categories as id and title only.
 */
data class VodCategoryContentList(
  val nodes: List<Node>
) : Fragment.Data {
  data class Node(
    val id: String,
    val title: String
  )
}
