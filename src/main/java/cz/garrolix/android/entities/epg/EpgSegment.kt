/*
 * Holds the programs of each channel id for one EpgRange, each kept in a TreeSet under Program's
 * ordering. convertToSortedMap builds that map from lists, keeps key order and turns a null list
 * into an empty set. Lookups find the program at a moment with floor.
 */
package cz.garrolix.android.entities.epg

import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.playbase.Program

import java.util.TreeSet

import org.joda.time.DateTime

class EpgSegment(val range: EpgRange, val programMap: Map<String, TreeSet<Program>>) {
    companion object {
        fun convertToSortedMap(channelToPrograms: Map<String, List<Program>?>):
                Map<String, TreeSet<Program>> {
            val result: MutableMap<String, TreeSet<Program>> = LinkedHashMap()
            for ((key, programs) in channelToPrograms) {
                val value = if (programs != null) {
                    // The TreeSet keeps one element for each group that compares equal, so such
                    // duplicates are dropped.
                    TreeSet(programs)
                } else {
                    TreeSet<Program>()
                }
                result[key] = value
            }
            return result
        }
    }

    val startTime: DateTime
        get() = range.start

    val endTime: DateTime
        get() = range.end

    fun getCurrentProgramOnChannel(channel: Channel, broadcastTime: DateTime): Program? {
        programMap[channel.id]?.let { programList ->
            val currentProgram = IpProgram()
            // The probe carries only startTime, so floor compares it by Program's ordering against
            // the stored programs.
            currentProgram.startTime = broadcastTime

            // returns closest smaller or equal Program
            return programList.floor(currentProgram)
                    .takeIf { it.isLive(broadcastTime) }
        }
        return null
    }

    fun getProgramsOnChannel(channel: Channel?): TreeSet<Program> {
        // Returns the stored set itself, so changes to it alter programMap, and a null channel or
        // an unknown id gives a new empty set.
        return channel?.id?.let { channelId ->
            programMap[channelId]
        } ?: TreeSet()
    }
}
