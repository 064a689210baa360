/*
 * Pairs the TV and radio channel sort flags, with factories that set both on or both off.
 */
package cz.garrolix.androidtv.profile.edit

data class ChannelSortVisibility(
    val tvChannels: Boolean,
    val radioChannels: Boolean,
) {
    companion object {
        fun visible() = ChannelSortVisibility(true, true)
        fun hidden() = ChannelSortVisibility(false, false)

        /**
         * Returns false only when both flags are false.
         */
        fun ChannelSortVisibility.isAnyVisible(): Boolean {
            return tvChannels || radioChannels
        }
    }
}
