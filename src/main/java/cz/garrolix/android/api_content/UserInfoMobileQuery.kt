/*
 * Describes a variable-free GraphQL query that fetches the user's reels permission, the available
 * audio languages and a list of access problems. The Query overrides give Apollo the operation id,
 * name and document text. The adapter and root field tell it how to parse the response JSON into
 * the nested Data classes below. Instances carry no state, so equality and hashing depend only on
 * the class.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.UserInfoMobileQuery_ResponseAdapter
import cz.garrolix.android.api_content.fragment.AccessProblemFragment
import cz.garrolix.android.api_content.selections.UserInfoMobileQuerySelections

class UserInfoMobileQuery : Query<UserInfoMobileQuery.Data> {
    /**
     * Any two instances compare equal because there are no variables that could tell them apart.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This operation doesn't have any variable
    }

    /**
     * The response adapter's Data adapter is wrapped with obj() so the JSON object is read into
     * Data.
     */
    override fun adapter(): Adapter<Data> = UserInfoMobileQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema's Query, with the selection tree used
     * to read the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.garrolix.android.api_content.type.Query.type,
    ).selections(UserInfoMobileQuerySelections.__root).build()

    data class Data(val userInfo: UserInfo, val audioLangs: List<AudioLang>, val customization: Customization) :
        Query.Data

    data class UserInfo(val allowedFunctions: AllowedFunctions)

    data class AllowedFunctions(val reels: Boolean)

    data class AudioLang(val code: String, val title: String)

    data class Customization(val accessProblems: List<AccessProblem>)

    /**
     * __typename records the concrete type the server returned, and the shared fragment's fields
     * are read into accessProblemFragment.
     */
    data class AccessProblem(val __typename: String, val accessProblemFragment: AccessProblemFragment)

    companion object {
        const val OPERATION_ID: String =
                "518d5d120fa02448eb2bbadc0f3c7e2005623899b45340f5857c670cd5260041"

        /**
         * The fragment definition follows the query in the same string so that
         * ...AccessProblemFragment resolves; icon URLs are requested at size 48.
         */
        val OPERATION_DOCUMENT: String
            get() =
                    "query UserInfoMobile { userInfo { allowedFunctions { reels } } audioLangs { code title } customization { accessProblems { __typename ...AccessProblemFragment } } }  fragment AccessProblemFragment on AccessProblem { code title description icon(format: { size: 48 } ) { url } }"

        const val OPERATION_NAME: String = "UserInfoMobile"
    }
}
