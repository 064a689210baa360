/*
 * Routes a request for content detail either to navigation or to an error message. The single
 * method packs the play source and tracking ids into collector data, builds a detail screen and
 * passes it through toLockableScreen with availability and pin info. The result is posted on the
 * screen manager bus. The class keeps no state between calls.
 */
package cz.garrolix.androidtv.detail

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.ContentAvailability
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailScreen
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.main.screenmanager.screen.toLockableScreen
import cz.garrolix.androidtv.message.SimpleMessage
import javax.inject.Inject

class DetailResolver @Inject constructor(
    private val screenManagerBus: ScreenManagerBus,
    private val mainRxBus: MainRxBus,
    private val stringProvider: StringProvider,
    private val pinInfo: PinInfo
) {

    /**
     * Only contentId and source are required; every other argument has a default.
     */
    fun openDetail(
        contentId: String?,
        source: SourcePlay,
        prioritizePvr: Boolean = false,
        availability: ContentAvailability? = null,
        mdbTitleId: Long? = null,
        recommendationId: String? = null,
        channelCategoryId: String? = null,
        homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData? = null,
        target: DetailTargetScreen = DetailTargetScreen.DETAIL
    ) {
        if (contentId != null) {
            // The collector data carries the source and tracking ids together with the screen.
            val data = PlayCollectorData.SourcePlayCollectorData(
                source, contentId, mdbTitleId, recommendationId, channelCategoryId, homeScreenPlay
            )
            // prioritizePvr and target go into the screen unchanged.
            val screen = DetailScreen(contentId, data, prioritizePvr, target)
                .toLockableScreen(availability, pinInfo)
            screenManagerBus.changeScreenMessage.post(screen)
        } else {
            // A null contentId navigates nowhere and posts only a generic translated error.
            mainRxBus.showSimpleMessage.post(
                SimpleMessage.Params(
                    SimpleMessage.Type.ERROR,
                    stringProvider.tr(Translation.ERROR)
                )
            )
        }
    }
}
