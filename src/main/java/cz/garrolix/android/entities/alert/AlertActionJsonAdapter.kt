/*
 * Moshi JSON adapter for AlertAction, built like the event adapter. fromJson collects six optional
 * keys into locals and constructs the action at the end, and toJson writes them back in a fixed
 * order. Nested events and the measurement go to adapters obtained once from Moshi at
 * construction.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertAction>() {
  /**
   * The indices 0 to 5 that selectName returns follow this list, and the when branches below rely
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "onClick", "measurement",
      "onSuccess", "onFail")

  /**
   * One String adapter serves both title and type; the name passed is used only in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Shared by onClick, onSuccess and onFail, since all three hold AlertActionEvent values.
   */
  private val nullableAlertActionEventAdapter: JsonAdapter<AlertActionEvent?> =
      moshi.adapter(AlertActionEvent::class.java, emptySet(), "onClick")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "measurement")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AlertAction").append(')') }

  override fun fromJson(reader: JsonReader): AlertAction? {
    var title: String? = null
    var type: String? = null
    var onClick: AlertActionEvent? = null
    var measurement: Measurement? = null
    var onSuccess: AlertActionEvent? = null
    var onFail: AlertActionEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key keeps its last value and a missing one stays
      // null.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> onClick = nullableAlertActionEventAdapter.fromJson(reader)
        3 -> measurement = nullableMeasurementAdapter.fromJson(reader)
        4 -> onSuccess = nullableAlertActionEventAdapter.fromJson(reader)
        5 -> onFail = nullableAlertActionEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the unknown value is a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertAction(
        title = title,
        type = type,
        onClick = onClick,
        measurement = measurement,
        onSuccess = onSuccess,
        onFail = onFail
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertAction?) {
    // Null cannot be written directly; a nullSafe() wrapper is needed to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("onClick")
    nullableAlertActionEventAdapter.toJson(writer, value_.onClick)
    writer.name("measurement")
    nullableMeasurementAdapter.toJson(writer, value_.measurement)
    writer.name("onSuccess")
    nullableAlertActionEventAdapter.toJson(writer, value_.onSuccess)
    writer.name("onFail")
    nullableAlertActionEventAdapter.toJson(writer, value_.onFail)
    writer.endObject()
  }
}
