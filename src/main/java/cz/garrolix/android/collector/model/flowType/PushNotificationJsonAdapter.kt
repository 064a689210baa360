/*
 * Reads and writes PushNotification as a JSON object with the keys notification_id, campaign_id,
 * target_type and source. fromJson accepts the keys in any order and stores each in a nullable
 * local. It builds the object only after endObject, so missing required keys are caught there.
 * toJson writes all four keys in a fixed order and throws on a null value.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PushNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushNotification>() {
  /**
   * The position of each key in this list is the index selectName returns, which matches the when
   * branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notification_id", "campaign_id",
      "target_type", "source")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "notificationId")

  /**
   * The boxed Int type lets campaign_id read a JSON null as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "campaignId")

  /**
   * One adapter is shared by targetType and source, though only targetType is named when it is
   * created.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetType")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushNotification").append(')') }

  override fun fromJson(reader: JsonReader): PushNotification {
    var notificationId: Int? = null
    var campaignId: Int? = null
    var targetType: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notificationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId",
              "notification_id", reader)
        }
        1 -> {
          // A null or absent campaign_id leaves campaignId null and raises no error.
          campaignId = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          targetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetType",
              "target_type", reader)
        }
        3 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"notification_id":1,"target_type":"t","source":"s","extra":0}, extra is skipped
          // and the result has campaignId null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here never appeared in the JSON, so missingProperty reports
    // the first such field in argument order.
    return PushNotification(
        notificationId = notificationId ?: throw Util.missingProperty("notificationId",
            "notification_id", reader),
        campaignId = campaignId,
        targetType = targetType ?: throw Util.missingProperty("targetType", "target_type", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_id")
    intAdapter.toJson(writer, value_.notificationId)
    writer.name("campaign_id")
    nullableIntAdapter.toJson(writer, value_.campaignId)
    writer.name("target_type")
    stringAdapter.toJson(writer, value_.targetType)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
