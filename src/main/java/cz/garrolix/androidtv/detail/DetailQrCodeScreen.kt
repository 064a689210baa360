/*
 * Renders a full-screen TV detail page with three parts: a backdrop image faded into black on the
 * left and bottom, a column with the title, the description and a back button, and, while a QR
 * code URL is present, a blurred card in the bottom-right corner showing that code inside a border
 * image. Both inputs arrive as LiveData and are turned into Compose state by rememberLiveData, so
 * the screen recomposes whenever either one emits. The backdrop registers itself as the haze
 * source, and the QR card draws its background from the same HazeState. Focus is requested on the
 * back button once, after the screen first enters composition.
 */
package cz.garrolix.androidtv.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Text
import cz.garrolix.android.app_common.compose.blurredHazeBackground
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentPicture
import cz.garrolix.androidtv.R
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import resources.figma.Colors

/**
 * Used only by the preview function at the end of the file.
 */
private const val DETAIL_QR_CODE_PREVIEW_BACKDROP_URL = "https://cdn.example/static/external-service/17_backdrop.png"

/**
 * The card's Column pads 12dp on each side, which leaves 244dp of width. The frame is 1.1 times
 * the QR dimension resource, so it fits only while that dimension is at most about 221dp.
 */
private val DetailQrCodeCardWidth = 268.dp
private val DetailQrCodeCardHeight = 357.dp
private val DetailQrCodeBlurCornerRadius = 32.dp
private val DetailQrCodeHazeBlurRadius = 32.dp
/**
 * Tint opacities passed to blurredHazeBackground, one for each blur setting. The HazeState shared
 * on this screen is created with blur disabled.
 */
private const val DetailQrCodeHazeTintAlphaBlurOn = 0.5f
private const val DetailQrCodeHazeTintAlphaBlurOff = 0.6f

@Composable
fun DetailQrCodeScreen(
    detailContent: LiveData<Content?>,
    qrCodeUrl: LiveData<String?>,
    backLabel: String,
    scanQrCodeLabel: String,
    onBack: () -> Unit,
) {
    // Each value is null until its LiveData holds one. A null content gives an empty title and
    // description and a null backdrop model.
    val content = rememberLiveData(detailContent)
    val qr = rememberLiveData(qrCodeUrl)
    val backFocus = remember { FocusRequester() }
    // LaunchedEffect(Unit) runs once per entry into composition, so recompositions do not pull
    // focus back to the button. It runs after the button has attached backFocus.
    LaunchedEffect(Unit) { backFocus.requestFocus() }
    val hazeState = rememberHazeState(blurEnabled = false)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // Composed first, so it lies under the column and the card. It is also the haze source
        // whose pixels the card's background samples.
        BackdropWithFade(backdropUrl = content?.backdrop?.url, hazeState = hazeState)

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            DetailQrCodeInfoColumn(
                content = content,
                backLabel = backLabel,
                onBack = onBack,
                backFocus = backFocus,
            )
        }

        // While the URL is null the card is not composed at all. The info column does not move,
        // because it sits in its own full-size Box.
        val qrCode = qr
        if (qrCode != null) {
            DetailQrCodeQrCard(
                hazeState = hazeState,
                qrCode = qrCode,
                scanQrCodeLabel = scanQrCodeLabel,
            )
        }
    }
}

@Composable
private fun DetailQrCodeInfoColumn(
    content: Content?,
    backLabel: String,
    onBack: () -> Unit,
    backFocus: FocusRequester,
) {
    // The same shape is passed for every button state, so the corners do not change on focus or
    // press.
    val shape = RoundedCornerShape(10.dp)

    Column(
        modifier = Modifier.padding(start = dimensionResource(R.dimen.event_detail_margin_start)),
        verticalArrangement = Arrangement.Top,
    ) {
        // The width is fixed at 400dp, so a title longer than two lines is cut off with an
        // ellipsis. The description below does the same after six lines.
        Text(
            text = content?.title ?: "",
            modifier = Modifier.width(400.dp),
            color = Colors.gray_100_Dark,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(Modifier.height(12.dp))

        Text(
            text = content?.description ?: "",
            modifier = Modifier.width(400.dp),
            color = Colors.gray_200_Dark,
            fontSize = 19.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6,
        )

        Spacer(Modifier.height(48.dp))

        // focusedScale 1.0f turns off the button's growth on focus, so focus shows only through
        // the colour swap below.
        Button(
            onClick = onBack,
            modifier = Modifier
                .width(250.dp)
                .focusRequester(backFocus),
            scale = ButtonDefaults.scale(focusedScale = 1.0f),
            shape = ButtonDefaults.shape(shape, shape, shape, shape),
            colors = ButtonDefaults.colors(
                containerColor = Colors.gray_975_Dark.copy(alpha = 0.9f),
                contentColor = Colors.gray_100_Dark,
                focusedContainerColor = Colors.gray_100_Dark,
                focusedContentColor = Colors.gray_975_Dark,
                pressedContainerColor = Colors.gray_100_Dark,
                pressedContentColor = Colors.gray_975_Dark,
            ),
        ) {
            // LocalContentColor follows the button's state-dependent contentColor, so the label
            // switches between light and dark together with the container.
            Text(
                text = backLabel,
                modifier = Modifier.fillMaxWidth(),
                color = LocalContentColor.current,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun BoxScope.DetailQrCodeQrCard(
    hazeState: HazeState,
    qrCode: String,
    scanQrCodeLabel: String,
) {
    val context = LocalContext.current
    val qrCodeSize = dimensionResource(R.dimen.event_detail_qr_code)
    // Example: a 200dp QR dimension gives a 220dp frame, which leaves 10dp of border image visible
    // around each side of the white tile.
    val qrCodeBorderSize = qrCodeSize * 1.1f

    // Keyed on context, so the request for the frame drawable is built once and not rebuilt on
    // every recomposition.
    val qrCodeFrameImageRequest = remember(context) {
        ImageRequest.Builder(context)
            .data(data = R.drawable.qr_code_border)
            .build()
    }

    // Aligned to the bottom end of the screen's outer Box. The end padding reuses the start margin
    // of the info column, so both sit the same distance from their screen edges.
    Box(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(end = dimensionResource(R.dimen.event_detail_margin_start))
            .size(DetailQrCodeCardWidth, DetailQrCodeCardHeight),
    ) {
        // matchParentSize makes this layer the card's size without taking part in measuring the
        // card. Its only job is to draw the tinted haze background behind the Column.
        Box(
            modifier = Modifier
                .matchParentSize()
                .blurredHazeBackground(
                    hazeState = hazeState,
                    tintAlphaWhenBlurEnabled = DetailQrCodeHazeTintAlphaBlurOn,
                    tintAlphaWhenBlurDisabled = DetailQrCodeHazeTintAlphaBlurOff,
                    useBlackTint = true,
                    shape = RoundedCornerShape(DetailQrCodeBlurCornerRadius),
                    blurRadius = DetailQrCodeHazeBlurRadius,
                ),
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            QrCodeFramedImage(
                qrCode = qrCode,
                frameSize = qrCodeBorderSize,
                qrSize = qrCodeSize,
                frameRequest = qrCodeFrameImageRequest,
            )

            Spacer(Modifier.height(12.dp))

            Text(
                text = scanQrCodeLabel,
                color = Colors.gray_100_Dark,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
private fun QrCodeFramedImage(
    qrCode: String,
    frameSize: Dp,
    qrSize: Dp,
    frameRequest: ImageRequest,
) {
    Box(
        modifier = Modifier.size(frameSize),
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the border image to the square frame and ignores its aspect ratio.
        AsyncImage(
            model = frameRequest,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize(),
        )

        // padding comes after background, so the white rounded tile fills the whole qrSize square
        // and the code image is inset 8dp inside it.
        Box(
            modifier = Modifier
                .size(qrSize)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(8.dp),
        ) {
            // The qrCode string is used as an image model, so the QR image is loaded from that URL
            // rather than generated here.
            AsyncImage(
                model = qrCode,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
private fun BackdropWithFade(backdropUrl: String?, hazeState: HazeState) {
    // BoxWithConstraints supplies maxWidth and maxHeight, which the gradient vignette uses for its
    // size.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .hazeSource(state = hazeState),
    ) {
        // The image fills the top-right 65% by 75% of the screen, that is, from 35% of the width
        // to the right edge and from the top to 75% of the height. A null URL leaves this area
        // empty.
        AsyncImage(
            model = backdropUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .fillMaxHeight(0.75f)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Crop,
        )

        // The vignettes are drawn after the image, so they cover it. The left black block (0–40%
        // of the width) overlaps the image's left 5%, and the bottom block (70–100% of the height)
        // overlaps its bottom 5%.
        BackdropSolidVignettes()
        BackdropTopEndGradientVignette(
            containerWidth = maxWidth,
            containerHeight = maxHeight,
        )
    }
}

@Composable
private fun BoxScope.BackdropSolidVignettes() {
    Box(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .fillMaxHeight()
            .fillMaxWidth(0.4f)
            .background(Color.Black),
    )
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .fillMaxHeight(0.3f)
            .background(Color.Black),
    )
}

@Composable
private fun BoxScope.BackdropTopEndGradientVignette(
    containerWidth: Dp,
    containerHeight: Dp,
) {
    // The box covers 40–100% of the width and 0–70% of the height. It therefore starts where the
    // solid left block ends and stops where the solid bottom block begins, which softens both hard
    // edges.
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .width(containerWidth * 0.6f)
            .height(containerHeight * 0.7f)
            .drawWithContent {
                val w = size.width
                val h = size.height
                // Fades from black to transparent across the first 30% of this box. On a
                // 1920px-wide container the box is 1152px wide, so the fade spans about 346px.
                drawRect(
                    brush = Brush.horizontalGradient(
                        0f to Color.Black,
                        1f to Color.Transparent,
                        startX = 0f,
                        endX = w * 0.3f,
                    ),
                )
                // Stays transparent down to 60% of the box height, then darkens to black at the
                // bottom edge, where it meets the solid bottom block.
                drawRect(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to Color.Black,
                        startY = h * 0.6f,
                        endY = h,
                    ),
                )
            },
    )
}

// Observes the LiveData for as long as it is in composition and exposes its latest value.
@Composable
private fun <T> rememberLiveData(liveData: LiveData<T>): T? {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on liveData, so a new LiveData instance resets the state to that instance's current
    // value. Seeding with liveData.value lets the first frame show data that is already present
    // instead of null.
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, lifecycleOwner) {
        // Writing to snapshot state here triggers recomposition of whichever composable read
        // state.value.
        val observer = Observer<T> { state.value = it }
        // A lifecycle-bound observer receives values only while the owner is at least STARTED.
        // When it registers, it also receives the current value if one has been set.
        liveData.observe(lifecycleOwner, observer)
        // The effect is disposed and restarted whenever liveData or lifecycleOwner changes, so the
        // old observer is removed before a new one is added.
        onDispose { liveData.removeObserver(observer) }
    }
    // The result is nullable even for a non-null T, because the LiveData may not have a value yet.
    return state.value
}

// region Preview

@Composable
private fun DetailQrCodeScreenPreview() {
    // remember keeps the same MutableLiveData instance across recompositions, so the keys inside
    // rememberLiveData stay stable.
    val detailContent = remember {
        MutableLiveData<Content?>(
            Content(
                id = "preview",
                title = "Preview title",
                description = "Preview description with enough text to show how the layout wraps across multiple lines.",
                backdrop = ContentPicture(
                    url = DETAIL_QR_CODE_PREVIEW_BACKDROP_URL,
                ),
            ),
        )
    }
    val qrCode = remember {
        MutableLiveData<String?>("http://imageserver.example/qr?data=https%3A%2F%2Fwww.rockstargames.com%2Freddeadredemption")
    }

    DetailQrCodeScreen(
        detailContent = detailContent,
        qrCodeUrl = qrCode,
        backLabel = "Back",
        scanQrCodeLabel = "Scan the QR code",
        onBack = { },
    )
}

// endregion
