/*
 * Converts between MarketingMessagesResponse and a JSON object holding one "messages" array.
 * fromJson walks the object's keys, passes the array to a Moshi list adapter for MarketingMessage,
 * and builds the response after the object closes. toJson writes the same single key back through
 * that adapter. Between calls the adapter keeps only its fixed key table and the delegate.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.marketing_messages.MarketingMessage

class MarketingMessagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingMessagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val listOfMarketingMessageAdapter: JsonAdapter<List<MarketingMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MarketingMessage::class.java),
      emptySet(), "messages")

  /**
   * Capacity 47 is exactly the length of "GeneratedJsonAdapter(MarketingMessagesResponse)".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MarketingMessagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): MarketingMessagesResponse {
    var messages: List<MarketingMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once rather than leaving the list unset. A repeated key
          // overwrites the earlier list.
          messages = listOfMarketingMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "messages" key throws instead of yielding an empty list, while an empty JSON array
    // still gives an empty list.
    return MarketingMessagesResponse(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketingMessagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfMarketingMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
