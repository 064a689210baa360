/*
 * Describes a list-view screen made from an id, a SourcePlay and home-screen play-collector data.
 * All three are passed to ListViewFragment.newInstance each time a fragment is requested.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.list_view.ListViewFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class ListViewScreen constructor(
    private val id: String,
    private val sourcePlay: SourcePlay,
    private val homeScreenPlay: PlayCollectorData.HomeScreenPlayCollectorData
): Screen<ListViewFragment>() {

    override fun newFragmentInstance() = ListViewFragment.newInstance(id, sourcePlay, homeScreenPlay)

}
