/*
 * Reads and writes MarketingMessageAction as a JSON object with the keys message_id, source and
 * action. fromJson puts each key into a nullable local and builds the object only after the whole
 * JSON object is read, so a missing required key is reported after endObject. toJson always writes
 * all three keys in a fixed order.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MarketingMessageActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketingMessageAction>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 is message_id, 1 is source and 2
   * is action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id", "source", "action")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "messageId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MarketingMessageAction").append(')') }

  override fun fromJson(reader: JsonReader): MarketingMessageAction {
    // Locals start as null so that absent keys can be detected later, and a repeated key
    // overwrites the earlier value.
    var messageId: Long? = null
    var source: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here with unexpectedNull, while an
          // absent key fails later with missingProperty.
          messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
              "message_id", reader)
        }
        1 -> {
          source = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so
          // {"message_id":5,"action":"read","x":1} ignores x and leaves source null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarketingMessageAction(
        messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
        source = source,
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketingMessageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_id")
    longAdapter.toJson(writer, value_.messageId)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
