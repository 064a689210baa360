/*
 * Models one series episode in two sealed forms: a Vod episode whose playable is built once from a
 * VodEntry, and a Broadcast episode tied to a channel and program. A Broadcast episode keeps
 * mutable program, recordInfo and playable. Every mutator ends with generatePlayable, so playable
 * always follows the current state. Equality and hashing use only the concrete class and id.
 */
package cz.garrolix.android.entities.series

import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.pvr.RecordInfo
import cz.garrolix.android.entities.vod.VodEntry

sealed class Episode {

    abstract val id: Long?
    abstract val number: Int?
    abstract val playable: Playable
    abstract val seriesId: Long

    class Vod(
        playableFactory: PlayableFactory,
        vodEntry: VodEntry,
        override val number: Int?,
        override val seriesId: Long
    ) : Episode() {

        override val playable = playableFactory.createVodPlayable(vodEntry)

        override val id: Long?
            get() = playable.vodEntry.id
    }

    class Broadcast(
        private val playableFactory: PlayableFactory,
        val preferredPlayable: PreferredPlayable,
        private val channel: Channel,
        program: Program,
        override val seriesId: Long,
        var recordInfo: RecordInfo?
    ) : Episode() {

        /**
         * Must stay declared above the init block, because Kotlin runs initialisers and init
         * blocks in order and generatePlayable reads program.
         */
        var program = program
            private set
        override lateinit var playable: BroadcastPlayable
            private set


        init {
            generatePlayable()
        }

        private fun generatePlayable() {
            // The live playable is kept only when it can be played and the program is live at the
            // playable's own now; otherwise it is null and never chosen.
            val livePlayable =
                playableFactory.createLivePlayable(channel)
                    .takeIf { it.canBePlayed && program.isLive(it.now) }
            val tsPlayable = playableFactory.createTsPlayable(channel, program)
            val pvrPlayable = recordInfo?.let { recordInfo ->
                playableFactory.createPvrPlayable(channel, Record(program, recordInfo))
            }

            // TS picks ts, then a playable pvr, then live, then ts even if unplayable. PVR picks
            // pvr whenever a record exists, even if unplayable, then ts, then live, then ts. E.g.
            // PVR with no recordInfo, an unplayable ts and a live program gives the live playable.
            playable = when (preferredPlayable) {
                PreferredPlayable.TS -> {
                    when {
                        tsPlayable.canBePlayed -> tsPlayable
                        pvrPlayable != null && pvrPlayable.canBePlayed -> pvrPlayable
                        else -> livePlayable ?: tsPlayable
                    }
                }
                PreferredPlayable.PVR -> {
                    when {
                        pvrPlayable != null -> pvrPlayable
                        tsPlayable.canBePlayed -> tsPlayable
                        else -> livePlayable ?: tsPlayable
                    }
                }
            }
        }



        override val id: Long?
            get() = program.mdbTitleId

        /**
         * Non-positive numbers become null, so 0 reads as no number while 5 gives 5.
         */
        override val number: Int?
            get() = program.episodeNumber
                ?.takeIf { it > 0 }
                ?.toInt()

        fun isProlongable(): Boolean {
            return recordInfo?.isProlongable ?: false
        }

        // TODO: this is property
        fun isRecorded() : Boolean {
            return recordInfo != null
        }

        // TODO: how this can be represented as observable?
        fun setRecorded(record: RecordInfo) {
            // Writes the record id and availability onto the current program object itself, then
            // rebuilds playable.
            recordInfo = record
            program.recordId = record.id
            program.availability = Program.Availability.PVR
            generatePlayable()
        }

        fun setNotRecorded() {
            recordInfo = null
            program.recordId = null
            program.availability = Program.Availability.TS
            generatePlayable()
        }

        /**
         * recordInfo is kept, so the new program is paired with the existing record; its recordId
         * and availability are left as given.
         */
        fun updateProgram(program: Program) {
            this.program = program
            generatePlayable()
        }

    }

    enum class PreferredPlayable {
        TS, PVR
    }

    /**
     * Two episodes of the same subclass with equal ids are equal, including when both ids are
     * null; hashCode gives 0 for null to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Episode

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }


}
