@file:JvmName("HomeScreenPlayKt")

package cz.garrolix.android.collector.model.flowType

import cz.garrolix.android.utils.collector.CollectorPlayAction
import cz.garrolix.android.utils.collector.PlayCollectorData

// The given action takes precedence over the one stored in the data; missing values become empty strings.
fun PlayCollectorData.HomeScreenPlayCollectorData.toHomeScreenPlay(action: CollectorPlayAction? = null): HomeScreenPlay {
    // Arguments are positional, so their order must follow the constructor: catalog, category,
    // action, event position, event id, category position, screen.
    return HomeScreenPlay(
            catalogId,
            categoryId,
            action?.id ?: playAction?.id ?: "",
            eventPosition,
            eventId ?: "",
            categoryPosition,
            screen.id
    )
}
