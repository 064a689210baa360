/*
 * Builds a haze-based frosted background. blurredHazeBackground picks a tint and applies the haze
 * effect, optionally clipped to a shape. BlurredBackground draws it as a full-width strip that
 * animates in and out, sized from the top app bar height by default and nudged up 1dp.
 */
package cz.garrolix.android.app_common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect

import resources.figma.Colors

private const val DefaultTintAlphaWhenBlurEnabled = 0.7f
private const val DefaultTintAlphaWhenBlurDisabled = 0.73f

fun Modifier.blurredHazeBackground(
    hazeState: HazeState,
    tintAlphaWhenBlurEnabled: Float = DefaultTintAlphaWhenBlurEnabled,
    tintAlphaWhenBlurDisabled: Float = DefaultTintAlphaWhenBlurDisabled,
    useBlackTint: Boolean = false,
    shape: Shape? = null,
    blurRadius: Dp = 24.dp,
): Modifier {

    // Uses a black tint on request, otherwise a dark palette color. When blur is unavailable, the
    // non-black case switches to another palette color, and both cases use the alpha given for
    // that case, 0.73 by default instead of 0.7.
    val tintColor = if (useBlackTint) {
        if (HazeDefaults.blurEnabled())
            Color.Black.copy(alpha = tintAlphaWhenBlurEnabled)
        else
            Color.Black.copy(alpha = tintAlphaWhenBlurDisabled)
    } else {
        if (HazeDefaults.blurEnabled())
            Colors.navBars_bg_Dark.copy(alpha = tintAlphaWhenBlurEnabled)
        else
            Colors.gray_900_Dark.copy(alpha = tintAlphaWhenBlurDisabled)
    }


    // Clipping first confines the haze effect to the shape; with no shape, the effect covers the
    // element's full bounds.
    return (if (shape != null) clip(shape) else this)
        .hazeEffect(
            state = hazeState,
            style = HazeStyle(backgroundColor = Color.Black, tint = HazeTint(tintColor), blurRadius = blurRadius)
        )
}

@Composable
fun BlurredBackground(
    visible: Boolean,
    hazeState: HazeState,
    height: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    plusHeight: Dp = 0.dp,
    tintAlphaWhenBlurEnabled: Float = DefaultTintAlphaWhenBlurEnabled,
    tintAlphaWhenBlurDisabled: Float = DefaultTintAlphaWhenBlurDisabled,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically()
) {
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {

        val oneDp = 1.dp

        // The height gains 1dp that the offset below shifts upward. For example, the default app
        // bar height plus 1dp plus 0dp is drawn starting 1dp above the slot, so the bottom edge
        // stays at the app bar height.
        val modifier = Modifier
            .height(height = height + oneDp + plusHeight)

        // Remembered so the same offset lambda survives recomposition; it runs with the layout
        // density to convert -1dp to pixels.
        val offsetProvider = remember<Density.() -> IntOffset> {
            { IntOffset(0, (-oneDp).roundToPx()) }
        }

        // Only the alpha values are forwarded, so this strip always uses the palette tint, no clip
        // shape and the 24dp blur.
        Box(
            modifier = modifier
                .offset(offsetProvider)
                .blurredHazeBackground(
                    hazeState = hazeState,
                    tintAlphaWhenBlurEnabled = tintAlphaWhenBlurEnabled,
                    tintAlphaWhenBlurDisabled = tintAlphaWhenBlurDisabled
                )
                .fillMaxWidth()
        )
    }
}
