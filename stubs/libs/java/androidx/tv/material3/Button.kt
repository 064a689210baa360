// Stand-in for tv-material (androidx.tv:tv-material, not served): a Button whose colours, shape and scale
// follow focus and press, handed on to androidx.compose.material3's Button.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ButtonScale(val scale: Float, val focusedScale: Float, val pressedScale: Float)

class ButtonShape(val shape: Shape, val focusedShape: Shape, val pressedShape: Shape, val disabledShape: Shape)

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color
)

object ButtonDefaults {
    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale) =
        ButtonScale(scale, focusedScale, pressedScale)

    fun shape(
        shape: Shape = CircleShape,
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        disabledShape: Shape = shape
    ) = ButtonShape(shape, focusedShape, pressedShape, disabledShape)

    /**
     * By default a focused button turns to the inverse of its resting colours.
     */
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.surface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        disabledContainerColor: Color = containerColor.copy(alpha = 0.4f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.4f)
    ) = ButtonColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor
    )
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ButtonScale = ButtonDefaults.scale(),
    shape: ButtonShape = ButtonDefaults.shape(),
    colors: ButtonColors = ButtonDefaults.colors(),
    content: @Composable RowScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    val container: Color
    val contentColor: Color
    val currentShape: Shape
    val currentScale: Float
    when {
        !enabled -> {
            container = colors.disabledContainerColor
            contentColor = colors.disabledContentColor
            currentShape = shape.disabledShape
            currentScale = scale.scale
        }
        pressed -> {
            container = colors.pressedContainerColor
            contentColor = colors.pressedContentColor
            currentShape = shape.pressedShape
            currentScale = scale.pressedScale
        }
        focused -> {
            container = colors.focusedContainerColor
            contentColor = colors.focusedContentColor
            currentShape = shape.focusedShape
            currentScale = scale.focusedScale
        }
        else -> {
            container = colors.containerColor
            contentColor = colors.contentColor
            currentShape = shape.shape
            currentScale = scale.scale
        }
    }
    // The material3 button provides the chosen content colour as LocalContentColor to its content.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.scale(currentScale),
        enabled = enabled,
        shape = currentShape,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = container,
            contentColor = contentColor,
            disabledContainerColor = container,
            disabledContentColor = contentColor
        ),
        interactionSource = interactionSource,
        content = content
    )
}
