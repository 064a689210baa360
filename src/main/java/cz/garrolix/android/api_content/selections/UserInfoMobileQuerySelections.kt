/*
 * Describes the Apollo compiled selections for a query with no variables. It reads three root
 * fields in one request: the user's allowed functions, the list of audio languages, and the access
 * problems held under customization. Each private list holds one level of the tree and is nested
 * into its parent through selections(). The lists are declared leaf-first because object
 * properties initialize in source order, and a list referenced before its declaration would still
 * be null.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.AccessProblemFragmentSelections
import cz.garrolix.android.api_content.type.AccessProblem
import cz.garrolix.android.api_content.type.AllowedFunctions
import cz.garrolix.android.api_content.type.AudioLang
import cz.garrolix.android.api_content.type.Customization
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.UserInfo

public object UserInfoMobileQuerySelections {
  /**
   * Only the reels flag is read from allowedFunctions. It is non-null, so the response must carry
   * true or false.
   */
  private val __allowedFunctions: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "reels",
                  type = GraphQLBoolean.type.notNull(),
              )
              .build()
      )
  /**
   * allowedFunctions is non-null, so userInfo must always include it.
   */
  private val __userInfo: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "allowedFunctions",
                  type = AllowedFunctions.type.notNull(),
              )
              .selections(__allowedFunctions)
              .build()
      )
  /**
   * Each audio language carries a non-null code and title.
   */
  private val __audioLangs: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "code",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
          CompiledField.Builder(
                  name = "title",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
      )
  /**
   * The AccessProblem fragment lists only AccessProblem as a possible type, so it applies whenever
   * an element's __typename is AccessProblem. Its fields come from
   * AccessProblemFragmentSelections.
   */
  private val __accessProblems: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
          CompiledFragment.Builder(typeCondition = "AccessProblem", possibleTypes = listOf("AccessProblem"))
              .selections(AccessProblemFragmentSelections.__root)
              .build(),
      )
  /**
   * accessProblems is a non-null list of non-null items, so it may be empty but never null.
   */
  private val __customization: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "accessProblems",
                  type =
                      AccessProblem.type.notNull().list().notNull(),
              )
              .selections(__accessProblems)
              .build()
      )
  /**
   * All three roots are non-null, and none takes arguments, so the query reads the same tree on
   * every call.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(name = "userInfo", type =
              UserInfo.type.notNull()
          ).selections(__userInfo).build(),
          CompiledField.Builder(
                  name = "audioLangs",
                  type =
                      AudioLang.type.notNull().list().notNull(),
              )
              .selections(__audioLangs)
              .build(),
          CompiledField.Builder(
                  name = "customization",
                  type = Customization.type.notNull(),
              )
              .selections(__customization)
              .build(),
      )
}
