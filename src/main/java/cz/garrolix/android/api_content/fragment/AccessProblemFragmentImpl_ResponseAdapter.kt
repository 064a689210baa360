/*
 * Converts the JSON of an access problem to an AccessProblemFragment and back, with the nested
 * Icon adapter handling the icon object. fromJson reads fields by their index in RESPONSE_NAMES
 * until selectName gives a result outside the list, and then builds the value. toJson writes the
 * four names in the same order and calls Icon for the nested object.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AccessProblemFragmentImpl_ResponseAdapter {
  object AccessProblemFragment : Adapter<cz.garrolix.android.api_content.fragment.AccessProblemFragment> {
    val RESPONSE_NAMES = listOf("code", "title", "description", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.AccessProblemFragment {
      var _code: String? = null
      var _title: String? = null
      var _description: String? = null
      var _icon: cz.garrolix.android.api_content.fragment.AccessProblemFragment.Icon? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so description stays null both when the
          // field is absent and when it is null.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as null before obj() would open an object,
          // but an icon that is present must still carry a url.
          3 -> _icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return cz.garrolix.android.api_content.fragment.AccessProblemFragment(
          code = _code ?: missingField(reader, "code"),
          title = _title ?: missingField(reader, "title"),
          description = _description,
          icon = _icon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.AccessProblemFragment) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      // description and icon are always written, as null when absent, so the output always has all
      // four keys.
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  object Icon : Adapter<cz.garrolix.android.api_content.fragment.AccessProblemFragment.Icon> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.AccessProblemFragment.Icon {
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is the only field, so any other result of selectName ends the loop, and a missing
          // url fails in missingField.
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return cz.garrolix.android.api_content.fragment.AccessProblemFragment.Icon(
          url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.garrolix.android.api_content.fragment.AccessProblemFragment.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
