package cz.garrolix.android.vast.exoplayer.frames_manager

/**
 * Tracks the content frames played outside ads: the first frame and the first second played are
 * reported once each until clear().
 */
class ContentViewedFramesManager(
    private val contentViewedFramesListener: ContentViewedFramesListener
) : BaseViewedFramesManager() {

    interface ContentViewedFramesListener : BaseViewedFramesListener

    fun clear() {
        viewedFrames.clear()
        firstFrameTriggered = false
        firstSecondTriggered = false
    }

    override fun checkPercentViewed() {
        val totalViewedTimeMs = computeTotalViewedTimeMs()
        if (!firstFrameTriggered) {
            firstFrameTriggered = true
            contentViewedFramesListener.onFirstFramePlayed()
        }
        if (totalViewedTimeMs >= 1000 && !firstSecondTriggered) {
            firstSecondTriggered = true
            contentViewedFramesListener.onFirstSecondPlayed()
        }
    }

    override fun computeTotalViewedTimeMs(): Long = computeContinuousSegments().sumOf { it.durationMs }
}
