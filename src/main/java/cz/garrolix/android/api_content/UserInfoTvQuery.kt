/*
 * Defines a variable-free Apollo GraphQL query that fetches the user's playback start and preview
 * settings, the available audio languages and customization data. The companion supplies the
 * operation id, text and name. adapter() parses the JSON response into the nested Data classes,
 * and rootField() attaches the generated selections to the root Query type.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.UserInfoTvQuery_ResponseAdapter
import cz.garrolix.android.api_content.fragment.AccessProblemFragment
import cz.garrolix.android.api_content.selections.UserInfoTvQuerySelections

class UserInfoTvQuery : Query<UserInfoTvQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = UserInfoTvQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val __root = UserInfoTvQuerySelections.__root
    return CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
    )
    .selections(__root)
    .build()
  }

  /**
   * With no variables, every instance describes the same request, so any two instances are equal;
   * hashCode below matches by using only the class.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val userInfo: UserInfo,
    val audioLangs: List<AudioLang?>,
    val customization: Customization
  ) : Query.Data

  data class UserInfo(
    val playOnAppStart: PlayOnAppStart?,
    val streamPreview: StreamPreview?
  )

  data class StreamPreview(
    val delay: Double,
    val duration: Double
  )

  data class PlayOnAppStart(
    val contentID: String,
    val timeout: Double
  )

  data class AudioLang(
    val code: String,
    val title: String
  )

  data class Customization(
    val additionalKeyboardLanguages: List<AdditionalKeyboardLanguage?>,
    val defaultKeyboardLanguageID: String?,
    val accessProblems: List<AccessProblem?>
  )

  data class AdditionalKeyboardLanguage(
    val id: String
  )

  /**
   * Holds the __typename plus the fragment's fields, parsed into AccessProblemFragment rather than
   * copied here.
   */
  data class AccessProblem(
    val __typename: String,
    val accessProblemFragment: AccessProblemFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ec2930f5602969a728abf204e28c9a5c1ac22e689a73ed53b074913176701663"

    /**
     * The fragment definition follows the query so the ...AccessProblemFragment spread resolves in
     * one document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query UserInfoTv { userInfo { playOnAppStart { contentID timeout } streamPreview { delay duration } } audioLangs { code title } customization { additionalKeyboardLanguages { id } defaultKeyboardLanguageID accessProblems { __typename ...AccessProblemFragment } } }  fragment AccessProblemFragment on AccessProblem { code title description icon(format: { size: 48 } ) { url } }"

    const val OPERATION_NAME: String = "UserInfoTv"
  }
}
