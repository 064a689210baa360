/*
 * An ad entry whose type the caller supplies; it is not fixed.
 */
package cz.garrolix.android.entities.timeddata

class TimedDataAd(start: Double, type: Type) : TimedDataEntry(start, type)
