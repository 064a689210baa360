/*
 * Names which end of an ad block is meant: first or last.
 */
package cz.garrolix.android.vast

enum class AdBlockEdge {
    FIRST,
    LAST
}
