/*
 * Maps the GraphQL enum PictureStyleEnum to Kotlin constants, with UNKNOWN__ catching raw strings
 * outside the schema list.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.EnumType

enum class PictureStyleEnum(
  val rawValue: String
) {
  ORIGINAL("ORIGINAL"),

  MONO("MONO"),

  BLURRY("BLURRY"),

  /**
   * UNKNOWN__ is absent from type and knownEntries, so only safeValueOf returns it.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PictureStyleEnum",
      values = listOf(
        "ORIGINAL",
        "MONO",
        "BLURRY"
      )
    )

    /**
     * A getter, so each read builds a fresh list.
     */
    val knownEntries: List<PictureStyleEnum>
      get() = listOf(
        ORIGINAL,
        MONO,
        BLURRY
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    fun knownValues(): Array<PictureStyleEnum> = knownEntries.toTypedArray()

    /**
     * Case-sensitive scan over all constants: "MONO" gives MONO, while "mono" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PictureStyleEnum = values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
