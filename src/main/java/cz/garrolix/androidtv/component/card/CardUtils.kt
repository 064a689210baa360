/*
 * Binds the metadata rows of catalog cards from either a Playable or a Content, plus description
 * text, poster images and playback progress. Both bind paths follow the same order. First they
 * show the root and set the title, swapped for a PIN-locked text when needed. Next comes the
 * second row with year, rating, age rating and genres, then the optional third row with duration
 * or season count, channel and a date range. showMoreInfo switches titles to unlimited lines and
 * moves genres to a separate view indented past the second row. The with-description variants bind
 * the card info first and then the description with its line limit.
 */
package cz.garrolix.androidtv.component.card

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.printHoursMinutesOrNull
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.CardInfoBinding
import cz.garrolix.androidtv.databinding.CardInfoWithDescriptionBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Maps each display kind to a width dimension resource. C shares P0's value and A shares B0's, and
 * bindImage uses these values to size image loads.
 */
fun DisplayAsEnum.getWidthRes() = when (this) {
    DisplayAsEnum.C,
    DisplayAsEnum.P0,
        -> R.dimen.catalog_item_width_p0
    DisplayAsEnum.P1 -> R.dimen.catalog_item_width_p1
    DisplayAsEnum.A,
    DisplayAsEnum.B0,
        -> R.dimen.catalog_item_width_b0
    DisplayAsEnum.B1 -> R.dimen.catalog_item_width_b1
}

/**
 * Height counterpart of getWidthRes with the same pairings, so each display kind gets a matching
 * width and height.
 */
fun DisplayAsEnum.getHeightRes() = when (this) {
    DisplayAsEnum.C,
    DisplayAsEnum.P0,
        -> R.dimen.catalog_item_height_p0
    DisplayAsEnum.P1 -> R.dimen.catalog_item_height_p1
    DisplayAsEnum.A,
    DisplayAsEnum.B0
        -> R.dimen.catalog_item_height_b0
    DisplayAsEnum.B1 -> R.dimen.catalog_item_height_b1
}

/**
 * Keeps no state of its own. PIN state and the clock are read from the injected objects at each
 * call.
 */
class CardUtils @Inject constructor(
        private val timeInfo: TimeInfo,
        private val pinInfo: PinInfo,
        private val stringProvider: StringProvider) {

    /**
     * externalAppText and seasonCount are always hidden for playables. Rating and age rating are
     * either filled or hidden, so a reused binding does not keep the previous item's values there.
     */
    private fun bindPlayable(playable: Playable, binding: CardInfoBinding, titleBold: Boolean = false, customStartTime: DateTime? = null, showMoreInfo: Boolean = false, showThirdRow: Boolean=true) {
        binding.root.setVisible()
        val context = binding.root.context

        // The PIN check uses the playable's own isPinProtected flag.
        binding.title.setTextOrHide(context.censore(playable.isPinProtected, playable.title))
        binding.title.setTitleStyle(titleBold, showMoreInfo)

        binding.externalAppText.setGone()

        binding.setSecondRowLayoutParams(showMoreInfo)

        binding.year.setTextOrHide(playable.year)

        val rating = playable.rating
        if (rating != null) {
            binding.rating.setVisible()
            binding.rating.rating = rating.toFloat()
        } else {
            binding.rating.setGone()
        }

        binding.ratingAge.setTextOrHide(playable.ratingAge?.let {
            context.getString(R.string.event_detail_rating_age, it)
        })

        binding.setGenres(playable.genresAsString, showMoreInfo)

        // When the third row is off, its group is hidden and none of its views are rebound.
        binding.thirdRowGroup.visibility = if (!showThirdRow) View.GONE else View.VISIBLE
        binding.seasonCount.setGone()

        if (showThirdRow) {
            binding.duration.setTextOrHide(playable.duration?.printHoursMinutesOrNull(stringProvider))

            when (playable) {
                is BroadcastPlayable -> binding.channelTitle.setTextOrHide(playable.channel.title)
                is VodPlayable -> binding.channelTitle.setTextOrHide(playable.catalogNames)
                else -> binding.channelTitle.setGone()
            }

            // Size the channel title view to the width of its text.
            binding.channelTitle.updateLayoutParams {
                // Measured after the text is set, so the width fits the current text.
                width = binding.channelTitle.paint.measureText(binding.channelTitle.text.toString()).toInt()
            }

            // A caller-supplied start overrides the broadcast's start, but the end always comes
            // from a broadcast. A non-broadcast playable with a custom start therefore shows the
            // start alone.
            val startTime = customStartTime ?: (playable as? BroadcastPlayable)?.startTime
            val endTime = (playable as? BroadcastPlayable)?.endTime
            binding.date.setTextOrHide(getDateTime(startTime, endTime))
        }
    }

    fun bindPlayableWithDescription(playable: Playable, binding: CardInfoWithDescriptionBinding, maxLines: Int? = null, titleBold: Boolean = false, customStartTime: DateTime? = null, showThirdRow: Boolean=true) {
        // showMoreInfo is not passed, so cards with a description always use the single-line title
        // and inline genres.
        bindPlayable(playable, binding.cardInfo, titleBold, customStartTime, showThirdRow = showThirdRow)

        // A given line count ends truncated text with an ellipsis. null removes both the limit and
        // the ellipsis, undoing settings from a previous bind.
        if (maxLines != null) {
            binding.description.setMaxLines(maxLines)
            binding.description.ellipsize = TextUtils.TruncateAt.END
        } else {
            binding.description.setMaxLines(Int.MAX_VALUE)
            binding.description.ellipsize = null
        }
        val context = binding.root.context
        binding.description.setTextOrHide(context.censore(playable.isPinProtected, playable.description))
    }

    fun bindContent(content: Content, binding: CardInfoBinding, titleBold: Boolean = false, showMoreInfo: Boolean = false, showThirdRow: Boolean=true, isSeason: Boolean = false) {
        binding.root.setVisible()
        val context = binding.root.context

        // Content uses isErotic as the flag for PIN censoring, for both the title and the
        // description.
        binding.title.setTextOrHide(context.censore(content.isErotic, content.anyTitle))
        binding.title.setTitleStyle(titleBold, showMoreInfo)

        binding.externalAppText.isVisible = content.isExternalApp
        binding.externalAppText.text = stringProvider.tr(Translation.EXTERNAL_APPLICATION)

        binding.setSecondRowLayoutParams(showMoreInfo)

        binding.year.setTextOrHide(content.showMeta?.validYear)

        val rating = content.rating
        if (rating != null) {
            binding.rating.setVisible()
            binding.rating.rating = rating.toFloat()
        } else {
            binding.rating.setGone()
        }

        binding.ratingAge.setTextOrHide(content.adultRating?.age?.let {
                context.getString(R.string.event_detail_rating_age, it)
        })

        binding.setGenres(content.getGenresAsString(), showMoreInfo)
        binding.thirdRowGroup.isVisible = showThirdRow

        // Seasons show a count instead of duration, channel and date. A missing or empty node list
        // gives null, which leaves the count unset rather than showing zero.
        if (showThirdRow && isSeason) {
            val seasonCount = content.subItems?.nodes?.size?.takeIf { it > 0 }

            binding.seasonCount.setTextOrHide(seasonCount?.let { stringProvider.translate(Translation.SEASONS_COUNT_PLURAL, it) })
            binding.duration.setGone()
            binding.channelTitle.setGone()
            binding.date.setGone()
        } else if (showThirdRow) {
            binding.seasonCount.setGone()

            // showMeta.duration is taken as seconds, so 5400 becomes 5,400,000 ms. A zero duration
            // is dropped before printing.
            val durationSeconds = content.showMeta?.duration?.let { Duration(TimeUnit.SECONDS.toMillis(it.toLong())) }
            binding.duration.setTextOrHide(durationSeconds?.takeIf { it != Duration.ZERO }?.printHoursMinutesOrNull(stringProvider))
            binding.channelTitle.setTextOrHide(content.channelTitle)

            // Size the channel title view to the width of its text.
            binding.channelTitle.updateLayoutParams {
                width = binding.channelTitle.paint.measureText(binding.channelTitle.text.toString()).toInt()
            }

            binding.date.setTextOrHide(getDateTime(content.metaStartDateTime, content.metaEndDateTime))
        }
    }

    /**
     * Carousel layout: a bold title, the year in the secondary year view, and gray genres and
     * description. Genres wrap their text with no weight, and the description width is fixed to
     * the carousel maximum. The third row is hidden and the description is capped at three lines.
     */
    fun bindContentCarousel(content: Content, binding: CardInfoWithDescriptionBinding) {
        val context = binding.root.context
        val textGray = ContextCompat.getColor(context, R.color.gray_100_Dark)

        binding.cardInfo.title.apply {
            setTextOrHide(context.censore(content.isErotic, content.anyTitle))
            setTitleStyle(true, false)
        }
        binding.cardInfo.yearSecondary.setTextColor(textGray)
        binding.cardInfo.yearSecondary.setTextOrHide(content.showMeta?.validYear)
        binding.cardInfo.ratingAge.setTextOrHide(content.adultRating?.age?.let {
            context.getString(R.string.event_detail_rating_age, it)
        })
        binding.cardInfo.setGenres(content.getGenresAsString(2), false)
        binding.cardInfo.genres.apply {
            setTextColor(textGray)
            updateLayoutParams<LinearLayout.LayoutParams> {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                weight = 0F
            }
        }
        binding.description.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = context.resources.getDimensionPixelSize(R.dimen.metadata_carousel_max_width)
        }
        binding.cardInfo.thirdRowGroup.setGone()
        binding.description.setTextColor(textGray)
        binding.setDescriptionView(content, 3)

    }

    fun bindContentWithDescription(content: Content, binding: CardInfoWithDescriptionBinding, maxLines: Int? = null, titleBold: Boolean = false, showMoreInfo: Boolean = false, showThirdRow: Boolean=true) {
        // showMoreInfo reaches only the card info; the description's line limit comes from
        // maxLines alone.
        bindContent(content, binding.cardInfo, titleBold, showMoreInfo, showThirdRow)

        binding.setDescriptionView(content, maxLines)
    }

    fun bindContentHidden(binding: CardInfoWithDescriptionBinding) {
        binding.cardInfo.root.setGone()
        binding.description.setGone()
    }

    /**
     * maxLines of 0 or less drops the description text entirely. null shows it in full, and a
     * positive count shows at most that many lines with an ellipsis.
     */
    private fun CardInfoWithDescriptionBinding.setDescriptionView(content: Content, maxLines: Int?) {
        if (maxLines != null) {
            description.setMaxLines(maxLines)
            description.ellipsize = TextUtils.TruncateAt.END
        } else {
            description.setMaxLines(Int.MAX_VALUE)
            description.ellipsize = null
        }

        val desc = if (maxLines == null || maxLines > 0) content.description else null
        val context = root.context
        description.setTextOrHide(
                desc?.let { context.censore(content.isErotic, desc) }
        )
    }

    /**
     * Returns the localized PIN-locked text while the item is protected and the PIN is not
     * unlocked. Otherwise the text passes through unchanged, including null.
     */
    private fun Context.censore(isPinProtected: Boolean, text: String?): String? {
        return if (isPinProtected && !pinInfo.isPinUnlocked) {
            getString(R.string.pin_locked_text)
        } else {
            text
        }
    }

    /**
     * Bold only applies a text appearance. Passing false leaves whatever appearance the view
     * already has.
     */
    private fun TextView.setTitleStyle(isBold: Boolean, moreInfo: Boolean) {
        maxLines = if (moreInfo) Int.MAX_VALUE else 1

        if (isBold) {
            TextViewCompat.setTextAppearance(this, R.style.HomeScreenText_Active_Bold)
        }
    }

    /**
     * Returns (position, total) in milliseconds, or (-1, -1) when there is nothing to measure. For
     * live, the position is the time elapsed since the program start: one hour of program, 15
     * minutes in, gives (900000, 3600000). Timeshift and PVR use the stored start position against
     * the program or recording length. VOD uses its duration.
     */
    fun computePlaybackProgress(playable: Playable): Pair<Int, Int> = when (playable) {
        is LivePlayable -> playable.program?.let { program -> Pair(
                (timeInfo.getNow().millis - program.startTime.millis).toInt(),
                (program.endTime.millis - program.startTime.millis).toInt()
        ) } ?: Pair(-1, -1)
        is TsPlayable -> playable.program.let { program -> Pair(
                playable.startPositionMs.toInt(),
                (program.endTime.millis - program.startTime.millis).toInt()
        ) }
        is PvrPlayable -> playable.recordInfo.let { recordInfo -> Pair(
                playable.startPositionMs.toInt(),
                (recordInfo.endTime.millis - recordInfo.startTime.millis).toInt()
        ) }
        is VodPlayable -> playable.duration?.let { duration -> Pair(
                playable.startPositionMs.toInt(),
                duration.millis.toInt()
        ) } ?: Pair(-1, -1)
        else -> Pair(-1, -1)
    }

    /**
     * Loads the image at the pixel size of the display kind's dimensions with center crop, so the
     * decoded bitmap matches the card slot.
     */
    fun bindImage(imageView: ImageView, imageUrl: String?, displayAsEnum: DisplayAsEnum) {
        val resources = imageView.context.resources
        Glide.with(imageView)
                .load(imageUrl)
                .dontAnimate()
                .centerCrop()
                .override(
                        resources.getDimensionPixelSize(displayAsEnum.getWidthRes()),
                        resources.getDimensionPixelSize(displayAsEnum.getHeightRes())
                )
                .into(imageView)
    }

    /**
     * Gives the day and month without leading zeros, then 24-hour time. A start at 20:00 and an
     * end at 21:30 give the date followed by 20:00–21:30, because the end prints only its time. No
     * end gives the start alone; no start gives null.
     */
    private fun getDateTime(startTime: DateTime?, endTime: DateTime?): String? = startTime?.let {
        val startTimeString = it.toString("d. M. HH:mm")
        val endTimeString = endTime?.toString("HH:mm")
        if (endTime != null) "$startTimeString–$endTimeString" else startTimeString
    }

    /**
     * getDimension returns pixels as a float, truncated by toInt. The second and third rows share
     * the content width.
     */
    fun setMaxWidth(binding: CardInfoBinding, @DimenRes titleWidthRes: Int, @DimenRes contentWidthRes: Int) {
        val res = binding.root.context.resources

        val titleWidth = res.getDimension(titleWidthRes).toInt()
        binding.title.updateLayoutParams { width = titleWidth }

        val contentWidth = res.getDimension(contentWidthRes).toInt()
        binding.secondRowGroup.updateLayoutParams { width = contentWidth }
        binding.thirdRowGroup.updateLayoutParams { width = contentWidth }
    }

    /**
     * Only widens to WRAP_CONTENT; with moreInfo false the existing width is left as it is.
     */
    private fun CardInfoBinding.setSecondRowLayoutParams(moreInfo: Boolean) {
        if (moreInfo) {
            // with more info the second row content wraps its content
            secondRowGroupContent.updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * In moreInfo mode genres move to genresMoreInfo. Its first line is indented by the second row
     * content's width so the text starts beside that content, and later lines use the full width.
     */
    private fun CardInfoBinding.setGenres(genres: String?, moreInfo: Boolean) {
        if (moreInfo) {
            this.genres.setGone()
            if (genres.isNullOrEmpty()) {
                genresMoreInfo.setGone()
            } else {
                // indent the first line by the width of the second row content
                secondRowGroupContent.post {
                    val width = secondRowGroupContent.width
                    val genresText = SpannableString(genres)
                    val leadingMarginSpan = LeadingMarginSpan.Standard(width, 0)
                    genresText.setSpan(leadingMarginSpan, 0, 1, 0)
                    genresMoreInfo.setTextOrHide(genresText)
                }
            }
        } else {
            this.genres.setTextOrHide(genres)
            genresMoreInfo.setGone()
        }
    }
}
