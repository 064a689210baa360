/*
 * Channel list row presenter whose shadowContent starts as false instead of inherited.
 */
package cz.garrolix.androidtv.component.catalog.channel

import javax.inject.Inject

class NonShadowableChannelListRowPresenter @Inject constructor(

) : ChannelListRowPresenter() {

    override var shadowContent: Boolean = false

}
