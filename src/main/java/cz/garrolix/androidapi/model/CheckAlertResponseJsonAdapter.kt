/*
 * Converts CheckAlertResponse to and from a JSON object whose single key "data" holds an
 * AlertState. The AlertState value is handed to whatever adapter the Moshi instance supplies for
 * that type. fromJson skips unknown keys. Both a missing "data" key and an explicit null throw, so
 * every decoded response carries a non-null state.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.alert.AlertState

class CheckAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAlertResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data")

  private val alertStateAdapter: JsonAdapter<AlertState> =
      moshi.adapter(AlertState::class.java, emptySet(), "data")

  /**
   * The capacity 40 is the exact length of the result: 21 characters for the prefix, 18 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CheckAlertResponse").append(')') }

  override fun fromJson(reader: JsonReader): CheckAlertResponse {
    var data_: AlertState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = alertStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckAlertResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckAlertResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    alertStateAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
