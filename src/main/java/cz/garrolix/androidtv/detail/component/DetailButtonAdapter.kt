/*
 * Button adapter for detail screens that adds state-dependent extras to the shared rectangle
 * buttons. Chosen filters and seasons get a selected-but-unfocused background. Filter and season
 * buttons get an episode-count label, and the recorded-only toggle gets an on/off switch image.
 * Button size comes from the constructor and defaults to 200 by 30 dp.
 */
package cz.garrolix.androidtv.detail.component

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.series.Episode
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonAdapter
import cz.garrolix.androidtv.component.button.RectangleButtonView
import cz.garrolix.androidtv.detail.wrapper.FilterLabel
import cz.garrolix.androidtv.detail.wrapper.ShowRecordedOnlyButton
import cz.garrolix.androidtv.detail.wrapper.ShowSeasonEpisodesButton

class DetailButtonAdapter(
    private val stringProvider: StringProvider,
    private val buttonWidthDp: Int = 200,
    private val buttonHeightDp: Int = 30
) : RectangleButtonAdapter() {

    override fun onCreateView(parent: ViewGroup): RectangleButtonView {
        return super.onCreateView(parent).apply {
            // apply filtered/selected background
            isButtonSelectedAndNotFocusedListener = { item ->
                item is FilterLabel && item.isFilterSelected() ||
                        item is ShowSeasonEpisodesButton && item.isSeasonSelected()
            }
        }
    }

    override fun onBindView(item: RectangleButton, view: RectangleButtonView) {
        super.onBindView(item, view)
        if (item is FilterLabel) {
            // When itemsCount is null the let yields null, so bindExtraInfo receives null instead
            // of a translated count.
            view.bindExtraInfo(item.itemsCount?.let {
                stringProvider.translate(Translation.EPISODES_PLURAL, intArrayOf(it))
            })
        } else if (item is ShowRecordedOnlyButton) {
            // An active filter pairs the switch-on icon with the extra background drawable; an
            // inactive one pairs switch-off with a null background.
            val (estOn, eBackground) = if (item.isRecordedOnlyFilterActive()) {
                R.drawable.ic_switch_on to ContextCompat.getDrawable(view.context, R.drawable.background_button_extra_image)
            } else {
                R.drawable.ic_switch_off to null
            }
            view.bindExtraImage(estOn, eBackground)
        } else if (item is ShowSeasonEpisodesButton) {
            // The count follows the recorded-only filter: a season of 10 episodes with 3 recorded
            // Broadcast episodes shows 3 while the filter is active and 10 otherwise. Episodes
            // that are not Episode.Broadcast are never counted under the filter.
            val itemsCount = if (item.isRecordedOnlyFilterActive) {
                item.season.episodes.count {
                    it is Episode.Broadcast && it.isRecorded()
                }
            } else {
                item.season.episodes.size
            }
            view.bindExtraInfo(stringProvider.translate(Translation.EPISODES_PLURAL, intArrayOf(itemsCount)))
        }

    }

    /**
     * Runs for every view this adapter creates and moves the text icon to the end position.
     */
    override fun applyRectangleButtonViewTransformer(rectangleButtonView: RectangleButtonView) =
        rectangleButtonView.apply { setTextIconToEndPosition() }


    override fun getButtonWidthDp(): Int = buttonWidthDp

    override fun getButtonHeightDp(): Int = buttonHeightDp
}
