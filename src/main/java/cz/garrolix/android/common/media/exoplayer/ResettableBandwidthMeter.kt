/*
 * Gives the player one BandwidthMeter object that stays the same while the estimator behind it is
 * replaced. Estimate reads and listener registration go to the current meter. Transfer callbacks
 * are routed through a per-source map filled at transfer start and cleared at transfer end.
 */
package cz.garrolix.android.common.media.exoplayer

import android.content.Context
import android.os.Handler

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Wraps a DefaultBandwidthMeter that reset can replace while the player keeps this object. A
 * transfer's callbacks go to the meter that saw its start. Every member is synchronized so a swap
 * never interleaves with estimate reads or transfer callbacks.
 */
class ResettableBandwidthMeter private constructor(builder: DefaultBandwidthMeter.Builder) : BandwidthMeter, TransferListener {

    /**
     * Replaced only by reset.
     */
    private var bandwidthMeter = builder.build()
    /**
     * An entry lives from onTransferStart until onTransferEnd. A source with no entry falls back
     * to the current meter.
     */
    private val transferMeters = HashMap<DataSource, DefaultBandwidthMeter>()

    constructor(context: Context) : this(DefaultBandwidthMeter.Builder(context))

    @Synchronized
    fun reset(context: Context, initialBitrateEstimate: Long?) {
        val builder = DefaultBandwidthMeter.Builder(context)
        initialBitrateEstimate?.let {
            builder.setInitialBitrateEstimate(initialBitrateEstimate)
        }
        bandwidthMeter = builder.build()
    }

    @Synchronized
    override fun getBitrateEstimate(): Long {
        return bandwidthMeter.bitrateEstimate
    }

    @Synchronized
    override fun getTimeToFirstByteEstimateUs(): Long {
        return bandwidthMeter.timeToFirstByteEstimateUs
    }

    @Synchronized
    override fun getTransferListener(): TransferListener {
        // Returns itself so transfer callbacks pass through the wrapper and reach the meter that
        // saw the transfer's start.
        return this
    }

    @Synchronized
    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        bandwidthMeter.addEventListener(eventHandler, eventListener)
    }

    @Synchronized
    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        bandwidthMeter.removeEventListener(eventListener)
    }

    @Synchronized
    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // Initializing is not recorded, so a reset between this call and the start sends the start
        // to the new meter.
        bandwidthMeter.onTransferInitializing(source, dataSpec, isNetwork)
    }

    @Synchronized
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // The mapping is stored before forwarding, so later bytes and the end for this source
        // reach the same meter even after a reset.
        transferMeters[source] = bandwidthMeter
        bandwidthMeter.onTransferStart(source, dataSpec, isNetwork)
    }

    @Synchronized
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        (transferMeters[source] ?: bandwidthMeter).onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
    }

    @Synchronized
    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        (transferMeters.remove(source) ?: bandwidthMeter).onTransferEnd(source, dataSpec, isNetwork)
    }

    /**
     * Builds an instance with default DefaultBandwidthMeter settings, since no other options are
     * exposed.
     */
    class Builder(context: Context) {
        private val defaultBuilder = DefaultBandwidthMeter.Builder(context)
        fun build() = ResettableBandwidthMeter(defaultBuilder)
    }
}
