/*
 * Describes the Apollo compiled selections for a variable-free query that reads userInfo,
 * audioLangs and customization in one request. Under userInfo it reads an optional content to play
 * at app start and optional stream-preview timing. Under customization it reads keyboard languages
 * and access problems. The private lists are declared leaf-first and nested through selections()
 * into __root, because object properties initialize in source order and a list referenced before
 * its declaration would be null.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.AccessProblemFragmentSelections
import cz.garrolix.android.api_content.type.AccessProblem
import cz.garrolix.android.api_content.type.AudioLang
import cz.garrolix.android.api_content.type.Customization
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.Lang
import cz.garrolix.android.api_content.type.PlayOnAppStart
import cz.garrolix.android.api_content.type.StreamPreviewConfig
import cz.garrolix.android.api_content.type.UserInfo

public object UserInfoTvQuerySelections {
  /**
   * Read only when playOnAppStart is present. In that case both contentID and the float timeout
   * are non-null.
   */
  private val __playOnAppStart: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "contentID",
                  type = GraphQLID.type.notNull(),
              )
              .build(),
          CompiledField.Builder(
                  name = "timeout",
                  type = GraphQLFloat.type.notNull(),
              )
              .build(),
      )
  /**
   * delay and duration are non-null floats, read only when streamPreview itself is returned.
   */
  private val __streamPreview: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "delay",
                  type = GraphQLFloat.type.notNull(),
              )
              .build(),
          CompiledField.Builder(
                  name = "duration",
                  type = GraphQLFloat.type.notNull(),
              )
              .build(),
      )
  /**
   * Both fields lack notNull(), so userInfo may carry neither, either or both of these objects.
   */
  private val __userInfo: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "playOnAppStart",
                  type = PlayOnAppStart.type,
              )
              .selections(__playOnAppStart)
              .build(),
          CompiledField.Builder(
                  name = "streamPreview",
                  type = StreamPreviewConfig.type,
              )
              .selections(__streamPreview)
              .build(),
      )
  /**
   * Each audio language carries a non-null code and title, the same pair read in the mobile query.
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
   * Only the id of each additional keyboard language is read. That id is non-null.
   */
  private val __additionalKeyboardLanguages: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull(),
              )
              .build()
      )
  /**
   * __typename is selected so that the AccessProblem fragment, whose only possible type is
   * AccessProblem, can be matched per element. Its fields come from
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
   * defaultKeyboardLanguageID is a nullable plain ID rather than an object, so no sub-selection
   * follows it. additionalKeyboardLanguages and accessProblems are non-null lists of non-null
   * items that may still be empty.
   */
  private val __customization: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "additionalKeyboardLanguages",
                  type =
                      Lang.type.notNull().list().notNull(),
              )
              .selections(__additionalKeyboardLanguages)
              .build(),
          CompiledField.Builder(
                  name = "defaultKeyboardLanguageID",
                  type = GraphQLID.type,
              )
              .build(),
          CompiledField.Builder(
                  name = "accessProblems",
                  type =
                      AccessProblem.type.notNull().list().notNull(),
              )
              .selections(__accessProblems)
              .build(),
      )
  /**
   * No arguments or variables are used. The three root fields and their non-null types match the
   * mobile query's roots, while the fields read beneath userInfo and customization differ.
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
