/*
 * Converts the JSON response of UserInfoMobileQuery into nested UserInfoMobileQuery objects and
 * writes them back as JSON. Data reads three top-level fields and hands each to a nested adapter:
 * UserInfo passes allowedFunctions to AllowedFunctions for the reels flag, AudioLang reads each
 * language entry, and Customization passes each access problem to AccessProblem. AccessProblem
 * reads the same JSON object twice, first for __typename and then through the
 * AccessProblemFragment adapter, so its list elements are buffered. Every fromJson collects fields
 * into nullable locals and requires all of them before it builds its object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.UserInfoMobileQuery
import cz.garrolix.android.api_content.fragment.AccessProblemFragmentImpl_ResponseAdapter

object UserInfoMobileQuery_ResponseAdapter {
  object Data : Adapter<UserInfoMobileQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoMobileQuery.Data {
      var _userInfo: UserInfoMobileQuery.UserInfo? = null
      var _audioLangs: List<UserInfoMobileQuery.AudioLang>? = null
      var _customization: UserInfoMobileQuery.Customization? = null
      while (true) {
        // Each branch index is the field's position in RESPONSE_NAMES, so "audioLangs" gives 1;
        // because selectName matches by name, JSON order does not matter, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> _audioLangs =
              AudioLang.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _customization = Customization.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so a response that lacks any one of the three fields
      // produces no Data at all.
      return UserInfoMobileQuery.Data(
        userInfo = _userInfo ?: missingField(reader, "userInfo"),
        audioLangs = _audioLangs ?: missingField(reader, "audioLangs"),
        customization = _customization ?: missingField(reader, "customization")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoMobileQuery.Data
    ) {
      writer.name("userInfo")
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)

      writer.name("audioLangs")
      // audioLangs is written as a list of objects in the list's own order, using the same
      // obj().list() pairing that fromJson uses to read it.
      AudioLang.obj().list().toJson(writer, customScalarAdapters, value.audioLangs)

      writer.name("customization")
      Customization.obj().toJson(writer, customScalarAdapters, value.customization)
    }

    val RESPONSE_NAMES: List<String> = listOf("userInfo", "audioLangs", "customization")
  }

  object Customization : Adapter<UserInfoMobileQuery.Customization> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoMobileQuery.Customization {
      var _accessProblems: List<UserInfoMobileQuery.AccessProblem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessProblems =
              AccessProblem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInfoMobileQuery.Customization(
        accessProblems = _accessProblems ?: missingField(reader, "accessProblems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoMobileQuery.Customization
    ) {
      writer.name("accessProblems")
      AccessProblem.obj(true).list().toJson(writer, customScalarAdapters,
          value.accessProblems)
    }

    val RESPONSE_NAMES: List<String> = listOf("accessProblems")
  }

  object AccessProblem : Adapter<UserInfoMobileQuery.AccessProblem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoMobileQuery.AccessProblem {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the beginning of the same element
      // and reads its own fields, so this query's __typename and the fragment's data come from one
      // JSON object.
      val _accessProblemFragment = AccessProblemFragmentImpl_ResponseAdapter.AccessProblemFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename is
      // reported after the fragment adapter has already consumed the object.
      return UserInfoMobileQuery.AccessProblem(
        __typename = __typename ?: missingField(reader, "__typename"),
        accessProblemFragment = _accessProblemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoMobileQuery.AccessProblem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its output follows __typename without a key of
      // its own.
      AccessProblemFragmentImpl_ResponseAdapter.AccessProblemFragment.toJson(writer,
          customScalarAdapters, value.accessProblemFragment)
    }

    /**
     * Holds only __typename; the fragment's fields are not listed here because
     * AccessProblemFragment reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object UserInfo : Adapter<UserInfoMobileQuery.UserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoMobileQuery.UserInfo {
      var _allowedFunctions: UserInfoMobileQuery.AllowedFunctions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowedFunctions =
              AllowedFunctions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInfoMobileQuery.UserInfo(
        allowedFunctions = _allowedFunctions ?: missingField(reader, "allowedFunctions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoMobileQuery.UserInfo
    ) {
      writer.name("allowedFunctions")
      AllowedFunctions.obj().toJson(writer, customScalarAdapters,
          value.allowedFunctions)
    }

    val RESPONSE_NAMES: List<String> = listOf("allowedFunctions")
  }

  object AllowedFunctions : Adapter<UserInfoMobileQuery.AllowedFunctions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoMobileQuery.AllowedFunctions {
      var _reels: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads reels as a JSON boolean; if reels is missing, the value reaches
          // missingField instead of defaulting to false.
          0 -> _reels = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInfoMobileQuery.AllowedFunctions(
        reels = _reels ?: missingField(reader, "reels")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoMobileQuery.AllowedFunctions
    ) {
      writer.name("reels")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reels)
    }

    val RESPONSE_NAMES: List<String> = listOf("reels")
  }

  object AudioLang : Adapter<UserInfoMobileQuery.AudioLang> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoMobileQuery.AudioLang {
      var _code: String? = null
      var _title: String? = null
      // AudioLang needs both code and title; for example, an entry with only "code" leaves _title
      // null, and missingField then makes reading the whole audioLangs list fail.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInfoMobileQuery.AudioLang(
        code = _code ?: missingField(reader, "code"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoMobileQuery.AudioLang
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "title")
  }
}
