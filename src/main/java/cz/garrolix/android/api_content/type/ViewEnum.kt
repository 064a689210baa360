/*
 * Maps the GraphQL enum ViewEnum to Kotlin constants; safeValueOf turns raw strings into
 * constants, falling back to UNKNOWN__.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.EnumType

enum class ViewEnum(
  val rawValue: String
) {
  CATALOG("CATALOG"),

  CATEGORY("CATEGORY"),

  ITEM("ITEM"),

  EPISODE("EPISODE"),

  SERIES("SERIES"),

  /**
   * UNDEFINED is a listed schema value in type and knownEntries, unlike UNKNOWN__ below.
   */
  UNDEFINED("UNDEFINED"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ViewEnum",
      values = listOf(
        "CATALOG",
        "CATEGORY",
        "ITEM",
        "EPISODE",
        "SERIES",
        "UNDEFINED"
      )
    )

    /**
     * A getter, so each read builds a fresh list of six entries.
     */
    val knownEntries: List<ViewEnum>
      get() = listOf(
        CATALOG,
        CATEGORY,
        ITEM,
        EPISODE,
        SERIES,
        UNDEFINED
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    /**
     * Returns the same six known entries as an array, never UNKNOWN__.
     */
    fun knownValues(): Array<ViewEnum> = knownEntries.toTypedArray()

    /**
     * Case-sensitive scan: "SERIES" gives SERIES, while "series" matches nothing and gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ViewEnum = values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
