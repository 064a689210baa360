package cz.garrolix.androidtv.testing

import android.view.View

/**
 * Builds the machine-readable content description of a view, `key=value;key=value`, from the
 * properties of the item it shows, in the order they are added.
 */
class ContentDescriptionBuilder {

    private val entries = mutableListOf<String>()

    fun add(key: ContentDescription, value: Any?) = add(key.key, value)

    fun add(key: String, value: Any?): ContentDescriptionBuilder {
        entries.add("$key=$value")
        return this
    }

    fun build() = entries.joinToString(";")

    /** Sets the built description as the [view]'s content description. */
    fun buildTo(view: View) {
        view.contentDescription = build()
    }
}
