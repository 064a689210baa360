/*
 * Two poster size levels: LOW carries 256, HIGH carries 512.
 */
package cz.garrolix.androidapi.model

enum class PosterSize(val size: Int) {
  LOW(size = 256),
  HIGH(size = 512)
}
