/*
 * Declares the Apollo compiled selection tree for a search-suggestion query. searchSuggestions is
 * read with the text variable as its argument and yields a list of expressions, each with its text
 * and an optional flag type. The lists are declared leaf-first because each one nests the one
 * above it through selections(), and object properties initialize in source order.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.SearchExpression
import cz.garrolix.android.api_content.type.SearchFlag
import cz.garrolix.android.api_content.type.SearchSuggestions

public object SearchSuggestionQuerySelections {
  private val __flag: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "type",
                  type = GraphQLString.type.notNull(),
              )
              .build()
      )
  /**
   * flag has no notNull(), so an expression may come back without a flag. When a flag is present,
   * only its type string is read.
   */
  private val __list: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "text",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
          CompiledField.Builder(
                  name = "flag",
                  type = SearchFlag.type,
              )
              .selections(__flag)
              .build(),
      )
  /**
   * The list has the shape [SearchExpression!]!: neither the list nor any element may be null,
   * though the list may still be empty.
   */
  private val __searchSuggestions: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "list",
                  type =
                      SearchExpression.type.notNull().list().notNull(),
              )
              .selections(__list)
              .build()
      )
  /**
   * The caller's text variable feeds the text argument of Query.searchSuggestions, and the result
   * object itself is non-null.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "searchSuggestions",
                  type = SearchSuggestions.type.notNull(),
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(Query.__searchSuggestions_text)
                          .value(CompiledVariable("text"))
                          .build()
                  )
              )
              .selections(__searchSuggestions)
              .build()
      )
}
