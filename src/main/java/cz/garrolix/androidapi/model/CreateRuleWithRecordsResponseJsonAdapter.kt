/*
 * Converts CreateRuleWithRecordsResponse to and from a JSON object holding a "ruleRecords" list of
 * Record. A missing "ruleRecords" key does not throw. fromJson records in a bitmask which
 * properties were read. When the key was absent, it builds the object through Kotlin's
 * default-argument constructor so that the class's declared default applies.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.playbase.Record

import java.lang.reflect.Constructor

class CreateRuleWithRecordsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateRuleWithRecordsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ruleRecords")

  private val ruleRecordsAdapter: JsonAdapter<MutableList<Record>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java), emptySet(),
      "ruleRecords")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CreateRuleWithRecordsResponse").append(')') }

  /**
   * Caches the reflective default-argument constructor after the first lookup; concurrent first
   * calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CreateRuleWithRecordsResponse>? = null

  override fun fromJson(reader: JsonReader): CreateRuleWithRecordsResponse {
    var ruleRecords: MutableList<Record>? = null
    // Bit 0 set means ruleRecords was not read and should take its default; reading the key clears
    // it, turning -1 into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ruleRecords =
              ruleRecordsAdapter.fromJson(reader) ?: throw
              // An explicit null still throws; only an absent key falls back to the default.
              Util.unexpectedNull("ruleRecords", "ruleRecords", reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the reflective path passes null with mask -1 and the
    // constructor fills in the default. {"ruleRecords":[]} gives -2 and the direct call.
    return if (mask0 == -2) {
      CreateRuleWithRecordsResponse(
          ruleRecords = ruleRecords as MutableList<Record>
      )
    } else {
      val localConstructor = this.constructorRef ?:
          CreateRuleWithRecordsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          ruleRecords,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateRuleWithRecordsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ruleRecords")
    ruleRecordsAdapter.toJson(writer, value_.ruleRecords)
    writer.endObject()
  }
}
