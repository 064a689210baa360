/*
 * Channel list layouts, each with a fixed position number.
 */
package cz.garrolix.androidtv.channel.categorized

enum class ChannelListType(val position: Int) {
    GRID(0),
    LIST(1)
}
