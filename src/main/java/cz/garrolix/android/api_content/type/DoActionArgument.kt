package cz.garrolix.android.api_content.type

/**
 * One name/value argument sent with the Action mutation.
 */
data class DoActionArgument(
  val name: String,
  val `value`: String,
)
