/*
 * A fixed set of action groups, each matched by its string id.
 */
package cz.garrolix.android.entities.content

enum class ContentActionGroup(val id: String) {
    PRIMARY("PRIMARY"),
    DETAIL("DETAIL"),
    MANAGE("MANAGE"),
    RELEVANT("RELEVANT"),
    EPISODES("EPISODES")
}
