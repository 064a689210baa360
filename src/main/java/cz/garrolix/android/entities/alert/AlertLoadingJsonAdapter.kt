/*
 * Converts AlertLoading to and from a JSON object with Moshi, handing each of the three fields to
 * a nested adapter for that field's type. fromJson accepts names in any order and skips names it
 * does not know. If a name repeats, the last value read wins, and a missing field stays null.
 * toJson always writes all three names and passes even null values to the nested adapters.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertLoadingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertLoading>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundAction", "check",
      "onBack")

  private val nullableBackgroundActionAdapter: JsonAdapter<BackgroundAction?> =
      moshi.adapter(BackgroundAction::class.java, emptySet(), "backgroundAction")

  private val nullableAlertCheckAdapter: JsonAdapter<AlertCheck?> =
      moshi.adapter(AlertCheck::class.java, emptySet(), "check")

  private val nullableAlertActionEventAdapter: JsonAdapter<AlertActionEvent?> =
      moshi.adapter(AlertActionEvent::class.java, emptySet(), "onBack")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AlertLoading").append(')') }

  override fun fromJson(reader: JsonReader): AlertLoading {
    var backgroundAction: BackgroundAction? = null
    var check: AlertCheck? = null
    var onBack: AlertActionEvent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundAction = nullableBackgroundActionAdapter.fromJson(reader)
        1 -> check = nullableAlertCheckAdapter.fromJson(reader)
        2 -> onBack = nullableAlertActionEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertLoading(
        backgroundAction = backgroundAction,
        check = check,
        onBack = onBack
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertLoading?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundAction")
    nullableBackgroundActionAdapter.toJson(writer, value_.backgroundAction)
    writer.name("check")
    nullableAlertCheckAdapter.toJson(writer, value_.check)
    writer.name("onBack")
    nullableAlertActionEventAdapter.toJson(writer, value_.onBack)
    writer.endObject()
  }
}
