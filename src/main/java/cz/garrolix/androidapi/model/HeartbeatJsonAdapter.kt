/*
 * Moshi adapter for Heartbeat, whose three fields are all optional. fromJson fills an Int, a
 * MarketingMessage and a Long from their keys, skips any other key and builds the result even if
 * none was present; toJson writes all three keys each time.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import cz.garrolix.android.entities.marketing_messages.MarketingMessage

class HeartbeatJsonAdapter(moshi: Moshi) : JsonAdapter<Heartbeat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateMessageCount",
      "showMessage", "next")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null; the Long
   * adapter below is chosen the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "updateMessageCount")

  private val nullableMarketingMessageAdapter: JsonAdapter<MarketingMessage?> =
      moshi.adapter(MarketingMessage::class.java, emptySet(), "showMessage")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "next")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(Heartbeat)") }

  override fun fromJson(reader: JsonReader): Heartbeat {
    var updateMessageCount: Int? = null
    var showMessage: MarketingMessage? = null
    var next: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null checks follow these reads: {"next":30} yields Heartbeat(null, null, 30), and {}
        // yields all nulls.
        0 -> updateMessageCount = nullableIntAdapter.fromJson(reader)
        1 -> showMessage = nullableMarketingMessageAdapter.fromJson(reader)
        2 -> next = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Heartbeat(
        updateMessageCount = updateMessageCount,
        showMessage = showMessage,
        next = next
    )
  }

  override fun toJson(writer: JsonWriter, value_: Heartbeat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateMessageCount")
    // A null field goes out as JSON null; whether its name stays in the output depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.updateMessageCount)
    writer.name("showMessage")
    nullableMarketingMessageAdapter.toJson(writer, value_.showMessage)
    writer.name("next")
    nullableLongAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
