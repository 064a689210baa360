/*
 * Declares the channel repository contract: loading channels as an Rx Single or a suspending call
 * that may return null, and sending channel sort order and favourite picks as Completables.
 */
package cz.garrolix.android.repository.channel

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.base.Repository

import io.reactivex.Completable
import io.reactivex.Single

interface ChannelRepositoryCore : Repository {

    override fun clearCache()

    fun getChannels(isChromecast: Boolean=false): Single<List<Channel>>

    suspend fun getChannelsSuspend(useCache: Boolean = true): List<Channel>?

    fun sendChannelSort(channels: List<Channel>, channelType: Channel.ChannelType, profileId: Long? = null): Completable

    fun pickFavoriteChannels(channels: List<Channel>, profileId: Long): Completable
}
