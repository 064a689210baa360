/*
 * Converts ReportProblemResponse to and from JSON, where the key "continue" maps to the
 * continueLogging property and is read through an AsBoolean-qualified boolean adapter. fromJson
 * uses a bit mask to track whether the key appeared. If it did, the plain constructor is called.
 * If not, Kotlin's defaults constructor is looked up by reflection, cached and called, so the
 * property's declared default applies. toJson always writes the key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import java.lang.reflect.Constructor

class ReportProblemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportProblemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("continue")

  private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, setOf(AsBoolean()),
      "continueLogging")

  /**
   * Cached defaults constructor. It is volatile so a lookup done on one thread is visible to
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReportProblemResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReportProblemResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReportProblemResponse {
    var continueLogging: Boolean? = false
    // All bits set means every defaulted parameter is still missing; clearing bit 0 marks
    // continueLogging as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          continueLogging = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continueLogging",
              "continue", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // With "continue" present, mask0 goes from -1 to ~1 (0xFFFFFFFE) and the direct constructor
    // runs. Without it, mask0 stays -1, so the placeholder false is ignored in favour of the
    // declared default.
    return if (mask0 == 1.inv()) {
      ReportProblemResponse(
          continueLogging = continueLogging as Boolean
      )
    } else {
      val localConstructor: Constructor<ReportProblemResponse> = this.constructorRef ?:
          ReportProblemResponse::class.java.getDeclaredConstructor(Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          continueLogging,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportProblemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("continue")
    booleanAtAsBooleanAdapter.toJson(writer, value_.continueLogging)
    writer.endObject()
  }
}
