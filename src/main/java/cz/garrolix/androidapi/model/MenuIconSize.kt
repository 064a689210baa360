/*
 * Lists menu icon sizes; only STANDARD exists, carrying size 48.
 */
package cz.garrolix.androidapi.model

enum class MenuIconSize(val size: Int) {
  STANDARD(size = 48)
}
