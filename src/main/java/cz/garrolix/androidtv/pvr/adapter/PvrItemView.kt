/*
 * Row view for one recording that shows its backdrop, title, duration and count or last-chance
 * labels. The presenter calls bind for each PvrItem. The focus listener set in every constructor
 * and the final step of bind both call updateFocus, so colours follow the current focus state.
 * Movies and series fill different labels, and the title is replaced with a locked text when the
 * channel needs a PIN.
 */
package cz.garrolix.androidtv.pvr.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import cz.garrolix.android.common.extensions.printHoursMinutesOrNull
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.pvr.PvrItem
import cz.garrolix.android.entities.series.TitleType
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.card.AvailabilityUtils
import cz.garrolix.androidtv.databinding.RowPvrBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

@AndroidEntryPoint
class PvrItemView : Hilt_PvrItemView {

    /**
     * Assigned in each constructor by inflating the row layout attached to this view; every later
     * method reads it.
     */
    private val binding: RowPvrBinding

    /**
     * Injected through the Hilt_PvrItemView base and used by bind.
     */
    @Inject
    lateinit var availabilityUtils: AvailabilityUtils

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * All three constructors are identical. The view is made focusable for D-pad navigation, and
     * the listener ignores its arguments and reads isFocused itself.
     */
    constructor(context: Context) : super(context) {
        isFocusable = true
        binding = RowPvrBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChangeListener { _, _ -> updateFocus(binding) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusable = true
        binding = RowPvrBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChangeListener { _, _ -> updateFocus(binding) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isFocusable = true
        binding = RowPvrBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChangeListener { _, _ -> updateFocus(binding) }
    }

    fun bind(item: PvrItem) {
        // If the context is null the chain yields null and the elvis branch logs; an exception
        // from Glide.with is logged through onFailure instead of reaching the caller.
        binding.backdrop.context?.runCatching { Glide.with(this) }
            ?.onSuccess { it.load(item.backdrop).into(binding.backdrop) }
            ?.onFailure { Timber.e(it) }
            ?: Timber.e("Context is null.")
        // A locked channel hides the real title behind the PIN-locked string.
        binding.title.text = if (item.channel.isLocked(pinInfo)) {
            context.getString(R.string.pin_locked_text)
        } else {
            item.title
        }
        binding.duration.setTextOrHide(item.duration?.printHoursMinutesOrNull(stringProvider))
        when (item) {
            is PvrItem.OfMovie -> {
                // Movies show neither count. Their last-chance label may include the record's
                // expiry date, and the availability overlay is drawn from the playable.
                binding.episodeCount.setGone()
                binding.seasonCount.setGone()
                binding.lastChanceText.setLastChanceText(
                    isProlongable = item.playable.recordInfo.isProlongable,
                    expires = item.playable.recordInfo.expires
                )
                availabilityUtils.setAvailabilityOverlay(item.playable, binding.viewAvailability)
            }
            is PvrItem.OfSeries -> {
                binding.episodeCount.setTextOrHide(
                    stringProvider.translate(
                        Translation.EPISODES_PLURAL,
                        item.series.episodeCount
                    )
                )
                // TV shows show only the episode count; other series types also get a season
                // count.
                if (item.series.type == TitleType.TV_SHOW) {
                    binding.seasonCount.setGone()
                } else {
                    binding.seasonCount.setTextOrHide(
                        stringProvider.translate(
                            Translation.SEASONS_COUNT_PLURAL,
                            item.series.seasonCount
                        )
                    )
                }
                // Series pass no expiry, so a prolongable series gets the undated last-chance
                // text.
                binding.lastChanceText.setLastChanceText(isProlongable = item.series.isProlongable)
            }
            else -> {}
        }
        // Reapplies focus styling so a rebound, recycled view matches its present focus state.
        updateFocus(binding)
    }

    /**
     * Not prolongable gives null. Prolongable with an expiry gives the dated text, where the
     * "d.M." pattern turns 5 March into "5.3.". Prolongable without an expiry gives the plain
     * last-chance text.
     */
    private fun TextView.setLastChanceText(isProlongable: Boolean, expires: DateTime? = null) {
        setTextOrHide(
            when {
                !isProlongable -> null
                expires != null -> {
                    stringProvider.translate(
                        Translation.RECORDINGS_LAST_CHANCE_UNTIL,
                        expires.toString("d.M.")
                    )
                }
                else -> stringProvider.tr(Translation.RECORDINGS_LAST_CHANCE)
            }
        )
    }

    /**
     * A focused row gets the lighter gray_100 title and the focus background. An unfocused row
     * gets gray_200 and no background at all.
     */
    private fun updateFocus(binding: RowPvrBinding) {
        val context = binding.root.context
        val color = if (isFocused) {
            ContextCompat.getColor(context, R.color.gray_100_Dark)
        } else {
            ContextCompat.getColor(context, R.color.gray_200_Dark)
        }
        binding.title.setTextColor(color)
        binding.root.background = if (isFocused) {
            AppCompatResources.getDrawable(binding.root.context, R.drawable.background_focus_17)
        } else {
            null
        }
    }

}
