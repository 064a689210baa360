/*
 * Shows either audio or subtitle tracks in a single-column leanback grid, with the kind chosen by
 * a serializable argument that newInstance sets. The view model is scoped to the parent fragment,
 * so the parent and every track fragment under it share one TrackSelectorViewModel. onCreateView
 * installs the adapter and grid presenter before the base class builds its view. onViewCreated
 * then sends clicks to the view model, listens for focus resets and fills the adapter with a title
 * and a track list.
 */
package cz.garrolix.androidtv.player.tracks

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.VerticalGridView
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.android.common.media.model.TrackTitle
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.component.leanback.fragment.grid.BaseVerticalGridPresenter
import cz.garrolix.androidtv.player.tracks.grid.TrackGridAdapter
import cz.garrolix.androidtv.player.tracks.grid.TrackPresenterSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackFragment: Hilt_TrackFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
     * another fragment.
     */
    private val viewModel: TrackSelectorViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(type: TrackSelectorType) = TrackFragment().apply {
            arguments = bundleOf(ARG_TRACK_FRAGMENT_TYPE to type)
        }
    }

    private fun getType(): TrackSelectorType? =
        arguments?.let {
            // From Android 13 the typed getSerializable overload is used; older versions fall back
            // to the untyped call with a safe cast, which gives null for a missing or mismatched
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_TRACK_FRAGMENT_TYPE, TrackSelectorType::class.java)
            } else {
                it.getSerializable(ARG_TRACK_FRAGMENT_TYPE) as? TrackSelectorType?
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both the adapter and the presenter must be in place before super.onCreateView, which
        // builds the grid from them.
        adapter = TrackGridAdapter(TrackPresenterSelector())
        setupGrid()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupGrid() {
        gridPresenter = object : BaseVerticalGridPresenter(
            focusZoomFactor = FocusHighlight.ZOOM_FACTOR_NONE,
            useFocusDimmer = false,
            verticalSpacingPx = VERTICAL_SPACING_DP.dpToPxInt,
            horizontalSpacingPx = HORIZONTAL_SPACING_DP.dpToPxInt
        ) {
            // Animations are switched off on every bind, before the base presenter binds the item.
            override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
                (viewHolder.view as? VerticalGridView)?.apply {
                    itemAnimator = null
                    setAnimateChildLayout(false)
                }
                super.onBindViewHolder(viewHolder, item)
            }

            override fun isUsingDefaultShadow(): Boolean {
                return false
            }
        }
        gridPresenter?.numberOfColumns = NUMBER_OF_COLUMNS
        gridPresenter?.shadowEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The TrackTitle header passed to the adapter is not a Track, so clicking it does nothing.
        setOnItemViewClickedListener { _, item, _, _ ->
            if (item is Track) {
                viewModel.onTrackClicked(item)
            }
        }

        viewModel.resetFocusEvent.observe(viewLifecycleOwner) {
            // Only the subtitles fragment jumps back to the first position; the audio fragment
            // ignores the event.
            if (getType() == TrackSelectorType.SUBTITLES) {
                setSelectedPosition(0)
            }
        }

        setUpData(getType())
    }

    private fun setUpData(type: TrackSelectorType?) {
        val title = TrackTitle(title = when (type) {
            TrackSelectorType.SUBTITLES -> stringProvider.tr(Translation.SUBTITLES)
            TrackSelectorType.AUDIO -> stringProvider.tr(Translation.AUDIO)
            // With no type argument, both the title and the track list end up empty.
            null -> ""
        })

        val tracks = when (type) {
            TrackSelectorType.SUBTITLES -> viewModel.getSubtitleTracks()
            TrackSelectorType.AUDIO -> viewModel.getAudioTracks()
            else -> listOf()
        }

        // If the adapter is not a TrackGridAdapter, no data is set.
        getTrackGridAdapter()?.setupData(title, tracks)
    }

    private fun getTrackGridAdapter() = adapter as? TrackGridAdapter

}

/**
 * Bundle key shared by newInstance, which writes it, and getType, which reads it.
 */
private const val ARG_TRACK_FRAGMENT_TYPE = "arg.track_fragment_type"
/**
 * One column turns the grid into a vertical list; the spacings below are in dp and are converted
 * to pixels when the presenter is created.
 */
private const val NUMBER_OF_COLUMNS = 1
private const val VERTICAL_SPACING_DP = 16
private const val HORIZONTAL_SPACING_DP = 0
