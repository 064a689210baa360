/*
 * Moshi JSON adapter for AlertActionEvent. fromJson walks an object's keys, hands the known ones
 * to per-type nested adapters and builds the event, while toJson writes the three keys back
 * through the same adapters.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertActionEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertActionEvent>() {
  /**
   * selectName returns the matching index here, 0 to 2, or -1 for any other key, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goto", "ui", "loading")

  /**
   * The trailing string is only a field name for Moshi's error messages.
   */
  private val nullableAlertGoToAdapter: JsonAdapter<AlertGoTo?> = moshi.adapter(AlertGoTo::class.java, emptySet(),
      "goto")

  private val nullableAlertUiAdapter: JsonAdapter<AlertUi?> = moshi.adapter(AlertUi::class.java, emptySet(),
      "ui")

  private val nullableAlertLoadingAdapter: JsonAdapter<AlertLoading?> =
      moshi.adapter(AlertLoading::class.java, emptySet(), "loading")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AlertActionEvent").append(')') }

  override fun fromJson(reader: JsonReader): AlertActionEvent? {
    var goto: AlertGoTo? = null
    var ui: AlertUi? = null
    var loading: AlertLoading? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and a key that never appears leaves its
      // field null.
      when (reader.selectName(options)) {
        0 -> goto = nullableAlertGoToAdapter.fromJson(reader)
        1 -> ui = nullableAlertUiAdapter.fromJson(reader)
        2 -> loading = nullableAlertLoadingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertActionEvent(
        goto = goto,
        ui = ui,
        loading = loading
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertActionEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null; JsonWriter drops such pairs unless
    // serializeNulls is on.
    writer.name("goto")
    nullableAlertGoToAdapter.toJson(writer, value_.goto)
    writer.name("ui")
    nullableAlertUiAdapter.toJson(writer, value_.ui)
    writer.name("loading")
    nullableAlertLoadingAdapter.toJson(writer, value_.loading)
    writer.endObject()
  }
}
