package cz.garrolix.androidtv.channel.utils

import androidx.core.math.MathUtils

/**
 * Compute position after channel down/up key pressed
 * @param columns number of columns for given layout
 * @param currentPosition position before channel-up/down key press
 * @param itemsCount count of items for given layout
 * @param upDirection if true the position moves towards the start, otherwise towards the end
 * @param isPosterScreen if true poster layout is used otherwise list layout is used
 */
fun getPositionAfterChannelUpDownPressed(
        columns: Int,
        currentPosition: Int?,
        itemsCount: Int?,
        upDirection: Boolean,
        isPosterScreen: Boolean,
): Int? {
    // Null position or count means there is nothing to move, so callers get null instead of a
    // position.
    if(currentPosition == null || itemsCount == null) {
        return null;
    }
    val maxPosition = itemsCount - 1;
    val numberOfHiddenItems = if(columns == 1) 5 else if(isPosterScreen) 2 else 3
    // Jumps a fixed number of rows, for example 4 columns on the poster screen moving down from 10
    // give 18, then clamped to 0..itemsCount-1.
    val positionOffset = (if(upDirection) -1 else 1) * columns * numberOfHiddenItems
    return MathUtils.clamp(currentPosition.plus(positionOffset), 0, maxPosition)
}
