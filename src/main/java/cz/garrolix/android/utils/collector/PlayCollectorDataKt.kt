/*
 * Sets the play action on home-screen data, either directly or through a source wrapper's embedded
 * home-screen data; otherwise does nothing.
 */
@file:JvmName("PlayCollectorDataKt")

package cz.garrolix.android.utils.collector

fun PlayCollectorData.updatePlayAction(playAction: CollectorPlayAction?) {
    if (this is PlayCollectorData.HomeScreenPlayCollectorData) {
        this.playAction = playAction
    } else if (this is PlayCollectorData.SourcePlayCollectorData) {
        if (this.homeScreenPlayCollectorData != null) {
            this.homeScreenPlayCollectorData.playAction = playAction
        }
    }
}
