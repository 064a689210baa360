package cz.garrolix.androidtv.catalog.compose.components

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import cz.garrolix.android.common.util.dpToPx
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.content.orDefault
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel
import cz.garrolix.androidtv.catalog.compose.catalogStartMargin
import cz.garrolix.androidtv.catalog.compose.catalogStartMarginPx
import resources.figma.Colors

/**
 * Top-level catalog content list. One strip per category, vertically stacked
 * in a [LazyColumn], with a single focus border drawn above the list.
 *
 * The focused strip is scrolled so it starts [firstStripOffset] below the top
 * of the list, and the top of the list fades out over [catalogTopMaskHeight].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CatalogContent(
    viewModel: CatalogComposeViewModel,
) {
    // Attached to the items of the first strip only. It is the target of the initial focus
    // request.
    val firstItemFocusRequester = remember { FocusRequester() }
    // Holds the last reported type of the focused tile. It is null when no tile holds focus.
    var focusedDisplayAs by remember { mutableStateOf<DisplayAsEnum?>(null) }
    // Set only from items of the first strip, and only when an item is first positioned. It is not
    // updated as focus moves.
    var focusedPositionY by remember { mutableStateOf<Dp?>(null) }
    var containerCoords by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Scrolls the focused strip so it lands firstStripOffset below the top of the list.
    val stripAlignmentSpec = remember {
        object : BringIntoViewSpec {
            /**
             * Ignores size and containerSize, so a focused strip is always aligned, even one
             * already on screen. For example, a strip at 300px scrolls by 300 - firstStripOffset
             * to sit firstStripOffset below the top.
             */
            override fun calculateScrollDistance(
                offset: Float,
                size: Float,
                containerSize: Float,
            ): Float = offset - firstStripOffset
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 238.dp)
            .onGloballyPositioned { containerCoords = it },
        contentAlignment = Alignment.TopStart,
    ) {
        val categories = viewModel.categories.value

        CompositionLocalProvider(LocalBringIntoViewSpec provides stripAlignmentSpec) {
            LazyColumn(
                modifier = Modifier.catalogContentModifier(),
                contentPadding = PaddingValues(
                    bottom = 96.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                itemsIndexed(
                    items = categories,
                    key = { _, category -> category.id },
                ) { index, category ->
                    CatalogStrip(
                        index = index,
                        category = category,
                        firstItemFocusRequester = if (index == 0) firstItemFocusRequester else null,
                        containerCoords = containerCoords,
                        onFocusedItemSizeChanged = { focusedDisplayAs = it },
                        onFirstItemPositioned = if (index == 0) { y -> focusedPositionY = y } else null,
                        onFocusLost = { focusedDisplayAs = null },
                        onSelected = { },
                        onItemClicked = { },
                    )
                }
            }
        }

        // Focus border drawn above the LazyColumn at the reported item position.
        val fdae = focusedDisplayAs
        val fy = focusedPositionY
        // The border shows only when both a focused type and a y are known. onFocusLost clears the
        // type and hides it.
        if (fdae != null && fy != null) {
            ItemFocusBorder(
                dae = fdae,
                positionY = fy,
            )
        }

        // Focus the first item once categories are available.
        LaunchedEffect(categories.isEmpty()) {
            if (categories.isNotEmpty()) {
                firstItemFocusRequester.requestFocus()
            }
        }
    }
}

/**
 * One category strip — header + horizontal LazyRow.
 *
 * Each focused item pushes its [DisplayAsEnum] up so [CatalogContent] can
 * position a single moving focus border above the LazyColumn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CatalogStrip(
    index: Int,
    category: Content,
    onSelected: (Content) -> Unit,
    onItemClicked: (Content) -> Unit,
    firstItemFocusRequester: FocusRequester?,
    containerCoords: LayoutCoordinates?,
    onFocusedItemSizeChanged: (DisplayAsEnum) -> Unit,
    onFirstItemPositioned: ((Dp) -> Unit)?,
    onFocusLost: () -> Unit,
) {
    // Scrolls the row so the focused item sits at catalogStartMarginPx,
    // aligned with the strip header.
    val firstItemAlignmentSpec = remember {
        object : BringIntoViewSpec {
            /**
             * Same alignment rule as the list, but horizontal: a tile at offset x scrolls by x -
             * catalogStartMarginPx, so the focused tile always lands at the start margin.
             */
            override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
                offset - catalogStartMarginPx
        }
    }

    val items = remember(category) {
        // A null subItems gives an empty row. Item ids are used as row keys and must be unique.
        category.subItems?.uniqueNodes ?: emptyList()
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CatalogStripHeader(
            modifier = Modifier.padding(top = if (index == 0) 20.dp else 0.dp),
            title = category.title.orEmpty(),
        )

        CompositionLocalProvider(LocalBringIntoViewSpec provides firstItemAlignmentSpec) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                contentPadding = PaddingValues(
                    start = catalogStartMargin,
                    // Large end padding so the last items can still scroll to the start position.
                    end = LocalConfiguration.current.screenWidthDp.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                itemsIndexed(
                    items = items,
                    key = { _, item -> item.id },
                ) { _, item ->
                    CatalogStripItem(
                        dae = item.displayAs.orDefault(),
                        content = item,
                        onSelected = onSelected,
                        onItemClicked = onItemClicked,
                        requester = firstItemFocusRequester,
                        containerCoordinates = containerCoords,
                        onFocusedItemSizeChanged = onFocusedItemSizeChanged,
                        onFirstItemPositioned = onFirstItemPositioned,
                        onFocusLost = onFocusLost,
                    )
                }
            }
        }
    }
}

@Composable
private fun CatalogStripHeader(
    modifier: Modifier,
    title: String,
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = catalogStartMargin),
        color = Colors.textContent_headlines_Dark,
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

@Composable
internal fun CatalogStripItem(
    dae: DisplayAsEnum,
    content: Content,
    onSelected: (Content) -> Unit,
    onItemClicked: (Content) -> Unit,
    requester: FocusRequester?,
    containerCoordinates: LayoutCoordinates?,
    onFocusedItemSizeChanged: (DisplayAsEnum) -> Unit,
    onFirstItemPositioned: ((Dp) -> Unit)?,
    onFocusLost: () -> Unit,
) {
    val density = LocalDensity.current
    var isFocused by remember { mutableStateOf(false) }
    var itemCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var reportedDae by remember { mutableStateOf<DisplayAsEnum?>(null) }
    var yReported by remember { mutableStateOf(false) }

    // Reports the item's y in the container once. No y is reported while containerCoordinates is
    // still null; the first-positioned flag is used up only when a y is reported.
    fun reportYOnce(item: LayoutCoordinates) {
        if (!yReported && onFirstItemPositioned != null && containerCoordinates != null) {
            yReported = true
            val yDp = with(density) {
                (item.positionInRoot().y - containerCoordinates.positionInRoot().y).toDp()
            }
            onFirstItemPositioned(yDp)
        }
    }

    // Reports the y once the container coordinates become known after the item was positioned.
    LaunchedEffect(containerCoordinates) {
        itemCoordinates?.takeIf { it.isAttached }?.let(::reportYOnce)
    }

    // Dims tiles that are not focused.
    val cover = remember(isFocused) {
        // Remembered per focus state, so the overlay modifier is only rebuilt when focus flips.
        if (isFocused) Modifier else Modifier.drawWithContent {
            drawContent()
            drawRect(nonFocusedOverlayColor)
        }
    }

    val imageBaseModifier = Modifier
        .size(dae.getWidthDp(), dae.getHeightDp())
        // Keeps the cropped image inside the tile's rounded shape.
        .clip(RoundedCornerShape(10.dp))
        .then(cover)
        .letNotNull(requester) { requesterLet, r -> requesterLet.focusRequester(r) }
        .onFocusChanged { state ->
            val wasFocused = isFocused
            isFocused = state.isFocused
            // Runs on every focus callback that reports focused, not only on the transition into
            // focus.
            if (isFocused) onSelected(content)
            // A newly focused item reports its size for the focus border.
            if (isFocused && !wasFocused) {
                // Skips the report when this tile already reported the same dae.
                if (reportedDae != dae) {
                    reportedDae = dae
                    onFocusedItemSizeChanged(dae)
                }
            } else if (!isFocused && wasFocused) {
                // Cleared so the next focus gain reports again.
                reportedDae = null
                onFocusLost()
            }
        }
        .onGloballyPositioned { coords ->
            itemCoordinates = coords
            reportYOnce(coords)
            // Reports the size if the focused item has not reported it yet.
            if (isFocused && reportedDae != dae) {
                reportedDae = dae
                onFocusedItemSizeChanged(dae)
            }
        }
        .clickable { onItemClicked(content) }
        .focusable()

    Box(modifier = imageBaseModifier, contentAlignment = Alignment.TopStart) {
        // Backdrop or poster is chosen by type, and either url may be null.
        val imageUrl = if (dae.usesBackdropUrl()) content.backdrop?.url else content.poster?.url
        AsyncImage(
            model = imageUrl,
            contentDescription = "Category item",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Moving focus border: a single Box placed at the catalog start margin and
 * [positionY], outset by [focusMarginDp] around the focused tile. Size
 * animates via [animateDpAsState]; offset is direct.
 */
@Composable
private fun ItemFocusBorder(
    dae: DisplayAsEnum,
    positionY: Dp,
) {
    // focusMarginDp is 3dp + 2dp = 5dp, so a P0 tile of 108x162dp gets a border of 118x172dp.
    val targetW = dae.getWidthDp() + focusMarginDp * 2
    val targetH = dae.getHeightDp() + focusMarginDp * 2
    val animW by animateDpAsState(
        targetValue = targetW,
        animationSpec = focusAnimation,
        label = "focusBorderWidth",
    )
    val animH by animateDpAsState(
        targetValue = targetH,
        animationSpec = focusAnimation,
        label = "focusBorderHeight",
    )

    // Offset x is fixed and y changes only when positionY does. The border stays put, and the two
    // scroll specs move the focused tile under it.
    Box(
        modifier = Modifier
            .offset(
                x = catalogStartMargin - focusMarginDp,
                y = positionY - focusMarginDp,
            )
            .size(width = animW, height = animH)
            .border(
                width = focusBorderWidth,
                color = Colors.states_focus_Dark,
                shape = RoundedCornerShape(15.dp),
            ),
    )
}

private fun Modifier.catalogContentModifier(): Modifier {
    // Fades the top of the list: the gradient runs from transparent to
    // opaque over the topmost catalogTopMaskHeight of the LazyColumn.
    return this
        .fillMaxSize()
        .focusGroup()
        // Offscreen layer so the DstIn mask applies to the list content only.
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithCache {
            // Capped at the list height, so a list shorter than the mask still ends the gradient
            // inside it.
            val maskEnd = catalogTopMaskHeight.coerceAtMost(size.height)
            val maskBrush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, Color.White),
                startY = 0f,
                endY = maskEnd,
            )
            onDrawWithContent {
                drawContent()
                // DstIn keeps the content's pixels scaled by the mask's alpha. The top edge is
                // fully hidden, and below maskEnd the clamped white end leaves content unchanged.
                drawRect(brush = maskBrush, blendMode = BlendMode.DstIn)
            }
        }
}

/** Distance in px from the top of the list to the focused strip. */
private val firstStripOffset = 50.dpToPxInt

/** Height in px of the fade at the top of the list. */
private val catalogTopMaskHeight = 30.dpToPx

/** Overlay for non-focused tiles — 15% black over the painted image. */
private val nonFocusedOverlayColor = Color.Black.copy(alpha = 0.15f)

/** Stroke width of the focus border. */
private val focusBorderWidth: Dp = 2.dp

/** Outset of the focus border from the tile edge. */
private val focusMarginDp: Dp = 3.dp + focusBorderWidth

/** Animation for focus border size changes. */
private val focusAnimation: TweenSpec<Dp> = tween(durationMillis = 250)

/** Strip-item width for the display type. */
private fun DisplayAsEnum.getWidthDp(): Dp = when (this) {
    // Both functions map a type to one tile size, with unknown types falling back to the P0 size
    // (108x162dp). Width and height must stay paired per type, since the tile and its border use
    // both.
    DisplayAsEnum.P0 -> 108.dp
    DisplayAsEnum.P1 -> 155.dp
    DisplayAsEnum.B0, DisplayAsEnum.A -> 197.dp
    DisplayAsEnum.B1 -> 300.dp
    else -> 108.dp
}

/** Strip-item height for the display type. */
private fun DisplayAsEnum.getHeightDp(): Dp = when (this) {
    DisplayAsEnum.P0 -> 162.dp
    DisplayAsEnum.P1 -> 233.dp
    DisplayAsEnum.B0, DisplayAsEnum.A -> 111.dp
    DisplayAsEnum.B1 -> 169.dp
    else -> 162.dp
}

/** Applies [block] only when [value] is non-null. */
private inline fun <T> Modifier.letNotNull(value: T?, block: (Modifier, T) -> Modifier): Modifier =
    if (value != null) block(this, value) else this
