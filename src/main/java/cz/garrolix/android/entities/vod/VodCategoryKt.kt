/*
 * Builds a bare VodCategory from a Content; a null title throws.
 */
package cz.garrolix.android.entities.vod

import cz.garrolix.android.entities.content.Content

fun Content.toVodCategory() = VodCategory(
    id = id,
    name = title!!,
    logo = null
)
