/*
 * Converts the JSON response of UserInfoTvQuery to and from its Kotlin classes, with one Apollo
 * Adapter object per response type. Data is the entry point. Its fromJson passes each nested value
 * to the matching adapter: obj() steps into and out of a JSON object, and list() walks an array.
 * Control therefore descends from Data to UserInfo, AudioLang and Customization, and from there to
 * the leaf adapters. Each fromJson collects fields into local nullables, stops at the first
 * selectName result outside its branches, then checks the required fields. Each toJson writes
 * names and values in a fixed order. AccessProblem reads its object twice, once for __typename and
 * once through the fragment adapter.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.UserInfoTvQuery
import cz.garrolix.android.api_content.fragment.AccessProblemFragmentImpl_ResponseAdapter

object UserInfoTvQuery_ResponseAdapter {
  /**
   * Adapter for [UserInfoTvQuery.Data]
   */
  object Data : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.Data> {
    /**
     * Order matters: selectName gives a position in this list, and the when branches below map 0,
     * 1 and 2 to these names. Reordering or adding a name here means changing the branches to
     * match, and the same holds for every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("userInfo", "audioLangs", "customization")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.Data {
      var userInfo_0: UserInfoTvQuery.UserInfo? = null
      var audioLangs_0: List<UserInfoTvQuery.AudioLang>? = null
      var customization_0: UserInfoTvQuery.Customization? = null
      // Runs once per recognised field, so fields may arrive in any order. If a name appears
      // twice, the second assignment overwrites the first and the last value wins.
      while(true) {
        // Any result other than 0, 1 or 2 breaks out of the loop, which is how reaching the end of
        // the object ends parsing.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> userInfo_0 = UserInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> audioLangs_0 = AudioLang.obj().list().fromJson(reader, customScalarAdapters)
          2 -> customization_0 = Customization.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the whole object has been read, and missingField
      // ends parsing with an error instead of returning a value.
      if (userInfo_0 == null) {
        missingField(reader, "userInfo")
      }

      if (audioLangs_0 == null) {
        missingField(reader, "audioLangs")
      }

      // Example: {"userInfo":{},"audioLangs":[]} gets past the first two checks, since an empty
      // userInfo object parses to a UserInfo with both fields null. It then fails here because
      // customization_0 is still null.
      if (customization_0 == null) {
        missingField(reader, "customization")
      }

      // Reached only when all three required locals have been set by the loop.
      return UserInfoTvQuery.Data(
        userInfo = userInfo_0,
        audioLangs = audioLangs_0,
        customization = customization_0
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. Each obj() call opens and closes a
     * nested JSON object around its value.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.Data) {
      writer.name("userInfo")
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("audioLangs")
      // Each list element goes through the nullable object adapter, so a null element is written
      // as JSON null rather than as an object.
      AudioLang.obj().nullable().list().toJson(writer, customScalarAdapters, value.audioLangs)
      writer.name("customization")
      Customization.obj().toJson(writer, customScalarAdapters, value.customization)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.UserInfo]
   */
  object UserInfo : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("playOnAppStart", "streamPreview")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.UserInfo {
      var playOnAppStart_0: UserInfoTvQuery.PlayOnAppStart? = null
      var streamPreview_0: UserInfoTvQuery.StreamPreview? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets an explicit JSON null through as null before obj() tries to enter an
          // object.
          0 -> playOnAppStart_0 = PlayOnAppStart.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> streamPreview_0 = StreamPreview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check exists here. An absent or null playOnAppStart or streamPreview
      // simply stays null in the result.
      return UserInfoTvQuery.UserInfo(
        playOnAppStart = playOnAppStart_0,
        streamPreview = streamPreview_0
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.UserInfo) {
      writer.name("playOnAppStart")
      PlayOnAppStart.obj().nullable().toJson(writer, customScalarAdapters, value.playOnAppStart)
      writer.name("streamPreview")
      StreamPreview.obj().nullable().toJson(writer, customScalarAdapters, value.streamPreview)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.PlayOnAppStart]
   */
  object PlayOnAppStart : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.PlayOnAppStart> {
    val RESPONSE_NAMES: List<String> = listOf("contentID", "timeout")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.PlayOnAppStart {
      var contentID_0: String? = null
      var timeout_0: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for this value, whereas the optional defaultKeyboardLanguageID
          // below goes through NullableStringAdapter.
          0 -> contentID_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          // The timeout is kept as the Double read from the JSON number, with no conversion
          // applied here.
          1 -> timeout_0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (contentID_0 == null) {
        missingField(reader, "contentID")
      }

      if (timeout_0 == null) {
        missingField(reader, "timeout")
      }

      return UserInfoTvQuery.PlayOnAppStart(
        contentID = contentID_0,
        timeout = timeout_0
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.PlayOnAppStart) {
      writer.name("contentID")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentID)
      writer.name("timeout")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timeout)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.StreamPreview]
   */
  object StreamPreview : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.StreamPreview> {
    val RESPONSE_NAMES: List<String> = listOf("delay", "duration")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.StreamPreview {
      var delay_0: Double? = null
      var duration_0: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> delay_0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> duration_0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both numbers are required. For example, {"delay":1.5} leaves duration_0 null and fails at
      // the second check.
      if (delay_0 == null) {
        missingField(reader, "delay")
      }

      if (duration_0 == null) {
        missingField(reader, "duration")
      }

      return UserInfoTvQuery.StreamPreview(
        delay = delay_0,
        duration = duration_0
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.StreamPreview) {
      writer.name("delay")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.delay)
      writer.name("duration")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.AudioLang]
   */
  object AudioLang : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.AudioLang> {
    val RESPONSE_NAMES: List<String> = listOf("code", "title")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.AudioLang {
      var code_0: String? = null
      var title_0: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> code_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both code and title must be present for each element of the audioLangs list. One
      // incomplete element fails the parse of the whole response.
      if (code_0 == null) {
        missingField(reader, "code")
      }

      if (title_0 == null) {
        missingField(reader, "title")
      }

      return UserInfoTvQuery.AudioLang(
        code = code_0,
        title = title_0
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.AudioLang) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.Customization]
   */
  object Customization : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.Customization> {
    val RESPONSE_NAMES: List<String> = listOf("additionalKeyboardLanguages", "defaultKeyboardLanguageID", "accessProblems")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.Customization {
      var additionalKeyboardLanguages_0: List<UserInfoTvQuery.AdditionalKeyboardLanguage>? = null
      var defaultKeyboardLanguageID_0: String? = null
      var accessProblems_0: List<UserInfoTvQuery.AccessProblem>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> additionalKeyboardLanguages_0 = AdditionalKeyboardLanguage.obj().list().fromJson(reader, customScalarAdapters)
          // The key may be absent or null. NullableStringAdapter accepts null, and no missingField
          // check follows for this field, so the result carries null in both cases.
          1 -> defaultKeyboardLanguageID_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // access problems are read buffered so the fragment adapter can rewind over them
          2 -> accessProblems_0 = AccessProblem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two list fields are required. defaultKeyboardLanguageID is left out of these
      // checks.
      if (additionalKeyboardLanguages_0 == null) {
        missingField(reader, "additionalKeyboardLanguages")
      }

      if (accessProblems_0 == null) {
        missingField(reader, "accessProblems")
      }

      return UserInfoTvQuery.Customization(
        additionalKeyboardLanguages = additionalKeyboardLanguages_0,
        defaultKeyboardLanguageID = defaultKeyboardLanguageID_0,
        accessProblems = accessProblems_0
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.Customization) {
      writer.name("additionalKeyboardLanguages")
      AdditionalKeyboardLanguage.obj().nullable().list().toJson(writer, customScalarAdapters, value.additionalKeyboardLanguages)
      writer.name("defaultKeyboardLanguageID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultKeyboardLanguageID)
      writer.name("accessProblems")
      // Writing also goes through obj(true), so both directions use the same buffered object
      // adapter for access problems.
      AccessProblem.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.accessProblems)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.AdditionalKeyboardLanguage]
   */
  object AdditionalKeyboardLanguage : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.AdditionalKeyboardLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.AdditionalKeyboardLanguage {
      var id_0: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id_0 == null) {
        missingField(reader, "id")
      }

      return UserInfoTvQuery.AdditionalKeyboardLanguage(
        id = id_0
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.AdditionalKeyboardLanguage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for [UserInfoTvQuery.AccessProblem]
   */
  object AccessProblem : com.apollographql.apollo.api.Adapter<UserInfoTvQuery.AccessProblem> {
    /**
     * Only __typename is named here. Every other key of the object is left for the fragment
     * adapter, which reads the object after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserInfoTvQuery.AccessProblem {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment fields
      reader.rewind()
      // Parses the same object again from its first key, so the fragment adapter sees all keys,
      // including __typename. The fragment is built before the __typename check, so a missing
      // __typename fails only after the fragment has been parsed.
      val __accessProblemFragment = AccessProblemFragmentImpl_ResponseAdapter.AccessProblemFragment.fromJson(reader, customScalarAdapters)

      if (__typename_0 == null) {
        missingField(reader, "__typename")
      }

      return UserInfoTvQuery.AccessProblem(
        __typename = __typename_0,
        accessProblemFragment = __accessProblemFragment
      )
    }

    /**
     * Writes __typename first and then hands the same open object to the fragment adapter.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserInfoTvQuery.AccessProblem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call. The fragment's fields go into the same JSON object
      // as __typename rather than under a key of their own, matching how fromJson read both from
      // one object.
      AccessProblemFragmentImpl_ResponseAdapter.AccessProblemFragment.toJson(writer, customScalarAdapters, value.accessProblemFragment)
    }
  }
}
