package cz.garrolix.android.entities.content

import cz.garrolix.android.entities.adapter.moshi.FallbackEnum

/**
 * How a content is shown, as the content API's view enum names it.
 */
@FallbackEnum(name = "UNDEFINED")
enum class ContentViewEnum {
    CATALOG,

    CATEGORY,

    ITEM,

    EPISODE,

    SERIES,

    UNDEFINED
}
