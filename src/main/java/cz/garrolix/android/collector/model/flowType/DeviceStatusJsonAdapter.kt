/*
 * Converts DeviceStatus to and from JSON with Moshi adapters for String, Float, Long and Int that
 * are obtained once at construction. fromJson reads the eight known keys into nullable locals and
 * skips any other key along with its value. After the closing brace it requires connectionType,
 * wifiSignal, uptime, ramTotal and ramFree, while cpuUsage, dvbSignal and temperature may be
 * absent or null. toJson writes all eight keys in a fixed order and rejects a null value.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

 class DeviceStatusJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceStatus>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson key on that index, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connectionType", "wifiSignal", "uptime",
      "ramTotal", "ramFree", "cpuUsage", "dvbSignal", "temperature")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "connectionType")

  /**
   * Float::class.java is the primitive float type, while the nullable adapters below use
   * javaObjectType, the boxed type, so that a JSON null can be read as null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "wifiSignal")

  /**
   * One Long adapter serves uptime, ramTotal and ramFree alike.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "uptime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cpuUsage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dvbSignal")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "temperature")

  override fun toString(): String = "GeneratedJsonAdapter(DeviceStatus)"

  override fun fromJson(reader: JsonReader): DeviceStatus {
    var connectionType: String? = null
    var wifiSignal: Float? = null
    var uptime: Long? = null
    var ramTotal: Long? = null
    var ramFree: Long? = null
    var cpuUsage: String? = null
    var dvbSignal: Int? = null
    var temperature: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key present with a null value fails here, while a required key that never
        // appears fails at the DeviceStatus call below.
        0 -> connectionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("connectionType", "connectionType", reader)
        1 -> wifiSignal = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("wifiSignal", "wifiSignal", reader)
        2 -> uptime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uptime",
            "uptime", reader)
        3 -> ramTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ramTotal",
            "ramTotal", reader)
        4 -> ramFree = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ramFree",
            "ramFree", reader)
        // cpuUsage, dvbSignal and temperature are left null both for a JSON null and for a missing
        // key.
        5 -> cpuUsage = nullableStringAdapter.fromJson(reader)
        6 -> dvbSignal = nullableIntAdapter.fromJson(reader)
        7 -> temperature = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several required keys are missing the error names
    // the first of them; an empty object, for example, reports connectionType.
    return DeviceStatus(
        connectionType = connectionType ?: throw Util.missingProperty("connectionType",
            "connectionType", reader),
        wifiSignal = wifiSignal ?: throw Util.missingProperty("wifiSignal", "wifiSignal", reader),
        uptime = uptime ?: throw Util.missingProperty("uptime", "uptime", reader),
        ramTotal = ramTotal ?: throw Util.missingProperty("ramTotal", "ramTotal", reader),
        ramFree = ramFree ?: throw Util.missingProperty("ramFree", "ramFree", reader),
        cpuUsage = cpuUsage,
        dvbSignal = dvbSignal,
        temperature = temperature
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The optional fields are written even when null: the nullable adapters pass the null on to
    // the writer, whose own settings decide whether the pair appears in the output.
    writer.beginObject()
    writer.name("connectionType")
    stringAdapter.toJson(writer, value.connectionType)
    writer.name("wifiSignal")
    floatAdapter.toJson(writer, value.wifiSignal)
    writer.name("uptime")
    longAdapter.toJson(writer, value.uptime)
    writer.name("ramTotal")
    longAdapter.toJson(writer, value.ramTotal)
    writer.name("ramFree")
    longAdapter.toJson(writer, value.ramFree)
    writer.name("cpuUsage")
    nullableStringAdapter.toJson(writer, value.cpuUsage)

    writer.name("dvbSignal")
    nullableIntAdapter.toJson(writer, value.dvbSignal)
    writer.name("temperature")
    nullableFloatAdapter.toJson(writer, value.temperature)
    writer.endObject()
  }
}
