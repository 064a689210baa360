package cz.garrolix.android.videoinfo

/**
 * A loaded media chunk: its time span in the stream (ms) and the bitrate of its format.
 */
data class ChunkInfo(val startTimeMs: Long, val endTimeMs: Long, val bitrate: Int)

/**
 * Keeps the last maxSize chunks loaded, to tell the bitrate of the one playing.
 */
class ChunkInfoCache(private val maxSize: Int) {
    private val chunks = ArrayDeque<ChunkInfo>()

    @Synchronized
    fun add(chunkInfo: ChunkInfo) {
        chunks.addLast(chunkInfo)
        while (chunks.size > maxSize) chunks.removeFirst()
    }

    /**
     * The latest chunk whose span holds positionMs, or null.
     */
    @Synchronized
    fun get(positionMs: Long): ChunkInfo? =
        chunks.lastOrNull { positionMs >= it.startTimeMs && positionMs < it.endTimeMs }

    @Synchronized
    fun clear() = chunks.clear()
}
