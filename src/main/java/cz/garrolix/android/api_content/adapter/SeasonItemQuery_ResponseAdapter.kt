/*
 * Converts the season-item query's JSON response into SeasonItemQuery models and back. Data reads
 * content. Content reads __typename, id and subItems, and when __typename is one of five listed
 * types it rewinds and reads the same object again through OnIShow to get showMeta. SubItems reads
 * __typename, rewinds, and hands the whole object to the EpisodeContentListDetail fragment
 * adapter. Rewinding relies on parents reading these objects through obj(true). In toJson, the
 * fields from conditional and fragment reads are merged into one object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.garrolix.android.api_content.SeasonItemQuery
import cz.garrolix.android.api_content.fragment.EpisodeContentListDetailImpl_ResponseAdapter

object SeasonItemQuery_ResponseAdapter {

  // Object Content selection
  object Content : Adapter<SeasonItemQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "id",
      "subItems"
    )

    /**
     * onIShow is not listed in RESPONSE_NAMES because it is not a JSON key but a type-dependent
     * view of this same object. It is filled after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonItemQuery.Content {
      var __typename: String? = null
      var id: String? = null
      var subItems: SeasonItemQuery.SubItems? = null
      var onIShow: SeasonItemQuery.OnIShow? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers subItems so that SubItems.fromJson can rewind it and read it a
          // second time for its fragment.
          2 -> subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type test below needs __typename. If it is absent, check throws IllegalStateException
      // here instead of going through missingField like the other fields.
      check (__typename != null) {
        "__typename was not found"
      }
      // True when __typename is one of the five listed types. For example, ContentShow gives true
      // and onIShow is read, while any other type leaves onIShow null. The skipped variables and
      // deferred fragment ids come from customScalarAdapters.
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the start of the buffered object so that OnIShow can find showMeta,
        // which the loop above did not match.
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }

      return SeasonItemQuery.Content(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        subItems = subItems ?: missingField(reader, "subItems"),
        onIShow = onIShow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonItemQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)

      // OnIShow writes showMeta straight into the content object without a key of its own,
      // mirroring how fromJson read it. For non-matching types nothing is added.
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
    }
  }

  // Object Data selection
  object Data : Adapter<SeasonItemQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonItemQuery.Data {
      var content: SeasonItemQuery.Content? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Content is read through obj(true) so that its object is buffered and can be rewound
          // for the OnIShow read.
          0 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonItemQuery.Data(
        content = content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonItemQuery.Data) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  // Object OnIShow selection
  object OnIShow : Adapter<SeasonItemQuery.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "showMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonItemQuery.OnIShow {
      var showMeta: SeasonItemQuery.ShowMeta? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonItemQuery.OnIShow(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonItemQuery.OnIShow) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  // Object ShowMeta selection
  object ShowMeta : Adapter<SeasonItemQuery.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "shortTitle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonItemQuery.ShowMeta {
      var shortTitle: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shortTitle may be JSON null or absent. Either case gives a null ShowMeta.shortTitle,
          // so there is no missingField check here.
          0 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonItemQuery.ShowMeta(
        shortTitle = shortTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonItemQuery.ShowMeta) {
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    }
  }

  // Object SubItems selection
  object SubItems : Adapter<SeasonItemQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonItemQuery.SubItems {
      var __typename: String? = null

      // This labeled loop only collects __typename. The object's other keys are left for the
      // fragment adapter after the rewind.
      checkFragment@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@checkFragment
        }
      }

      // Without this rewind, the fragment adapter would find no names left in the object the loop
      // has already consumed. The rewind works only because the caller read subItems through
      // obj(true).
      reader.rewind()
      val episodeContentListDetail = EpisodeContentListDetailImpl_ResponseAdapter.EpisodeContentListDetail.fromJson(reader, customScalarAdapters)

      return SeasonItemQuery.SubItems(
        __typename = __typename ?: missingField(reader, "__typename"),
        episodeContentListDetail = episodeContentListDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonItemQuery.SubItems) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object after __typename, so the
      // output carries both, matching the shape fromJson reads.
      EpisodeContentListDetailImpl_ResponseAdapter.EpisodeContentListDetail.toJson(writer, customScalarAdapters, value.episodeContentListDetail)
    }
  }
}
