/*
 * Maps CreateRuleResponse to a JSON object with one "ruleId" key holding a Long. Decoding walks
 * the object's keys, keeps the last "ruleId" seen and skips every other key. After the object
 * ends, it requires that the id was present.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRuleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRuleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ruleId")

  private val ruleIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "ruleId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateRuleResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateRuleResponse {
    var ruleId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id throws at once with a null-specific error; the check after endObject only
        // catches a key that never appeared.
        0 -> ruleId = ruleIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ruleId", "ruleId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateRuleResponse(
        ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader)
    )
  }

  /**
   * A null response throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateRuleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ruleId")
    ruleIdAdapter.toJson(writer, value_.ruleId)
    writer.endObject()
  }
}
