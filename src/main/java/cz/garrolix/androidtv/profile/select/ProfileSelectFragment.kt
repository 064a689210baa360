/*
 * Shows a profile chooser: the outer fragment holds a title, an edit button and an inner grid
 * fragment that lists the profiles. Both fragments use one ProfileSelectViewModel, which is scoped
 * to the outer fragment. The grid loads the profiles and reports each selection change, and the
 * outer fragment then places the edit button over the selected existing profile, or hides it. Left
 * and right presses on the edit button send view-model events, and the grid answers them by moving
 * its selection one step. Clicking a profile activates it, or goes back if it is already the last
 * used one, while the new-profile entry and the edit button open the profile edit screen.
 */
package cz.garrolix.androidtv.profile.select

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.android.repository.profile.ProfileManager
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentProfileSelectBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.util.StandardKeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Outer screen that owns the shared view model and the edit button, and hosts the profile grid as
 * a child fragment.
 */
@AndroidEntryPoint
class ProfileSelectFragment : Hilt_ProfileSelectFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    private val viewModel: ProfileSelectViewModel by viewModels()

    /**
     * Holds the view binding only while the view exists, so every callback that can run later
     * reads it through a null check.
     */
    private var binding: FragmentProfileSelectBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(FragmentProfileSelectBinding.inflate(inflater, container, false)) {
            binding = this
            title.text = stringProvider.tr(Translation.CHOOSE_PROFILE)
            // The grid is a child fragment, so in its onAttach it finds this fragment as a parent
            // and takes its view model from there.
            childFragmentManager.setInnerFragment(R.id.profileContainer, ProfileSelectGridFragment())
            setupEditButton(this)
            root
        }
    }

    /**
     * Starts hidden, because the button only becomes visible once a selected existing profile has
     * a computed position.
     */
    private fun setupEditButton(binding: FragmentProfileSelectBinding) {
        with(binding.editButton) {
            setGone()
            // Inside the with block, this.binding is the edit button's own binding, not the
            // fragment's. Its root is widened to match its parent.
            val lp = this.binding.root.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.binding.root.layoutParams = lp
            bind(
                EditButton { event, keyCode ->
                    when {
                        // Only ACTION_DOWN is handled, so one press moves the selection once.
                        // Returning true consumes the key, and the grid fragment does the actual
                        // move when it observes the event.
                        event.action == KeyEvent.ACTION_DOWN && keyCode.isLeft -> {
                            viewModel.selectPreviousProfileEvent.call()
                            true
                        }
                        event.action == KeyEvent.ACTION_DOWN && keyCode.isRight -> {
                            viewModel.selectNextProfileEvent.call()
                            true
                        }
                        else -> false
                    }
                }
            )
            transformToTextWithLeftIcon()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the destroyed view from being held, and later observers or
        // computations then stop early.
        binding = null
        super.onDestroyView()
    }

    private fun observeData() {
        // Each selection change reported by the grid repositions the edit button or hides it.
        viewModel.lastSelectedItem.observe(viewLifecycleOwner, ::updateEditButton)
        viewModel.requestEditButtonFocusEvent.observe(viewLifecycleOwner) {
            binding?.editButton?.requestFocus()
        }
    }

    private fun updateEditButton(item: ProfileItemWrapper) {
        val binding = binding ?: return
        // The new-profile entry never gets an edit button, and neither does a profile whose X
        // can't be computed (null).
        if (item is ProfileItemWrapper.ExistingProfile) {
            computeEditButtonX(item)?.let { x ->
                binding.editButton.setVisible()
                binding.editButton.updateLayoutParams<ViewGroup.LayoutParams> {
                    binding.editButton.x = x.toFloat()
                }
                // The listener is replaced on every selection, so a click always edits the profile
                // that is currently selected.
                binding.editButton.setOnClickListener { goToEditProfileScreen(item.profile) }
            } ?: binding.editButton.setGone()
        } else {
            binding.editButton.setGone()
        }
    }

    private fun goToEditProfileScreen(profile: Profile) {
        safeNavigate(
            ProfileSelectFragmentDirections
                .actionProfileSelectFragmentToProfileEditFragment(
                    isUserPinSet = viewModel.isUserPinSet,
                    profile = profile
                )
        )
    }

    /**
     * @return X coordinate based on horizontal padding (X=0 is right beside the left border of window)
     */
    @Px
    private fun computeEditButtonX(item: ProfileItemWrapper): Int? {
        // Returns null while there is no view or no item list, or when the item is not in the
        // list.
        val binding = binding ?: return null

        // The profiles row is centered, so the item's X is the side padding plus the widths and gaps before it.
        val profilesCount = viewModel.items.value?.size ?: return null
        val profileItemWidth = resources.getDimensionPixelSize(R.dimen.profile_item_width)
        val profileItemSpacing = resources.getDimensionPixelSize(R.dimen.profiles_select_profile_item_spacing)
        val gapsCount = (profilesCount - 1).coerceAtLeast(0)

        // Worked example: root 1920 px wide, 3 items 200 px wide, spacing 40 px: 2 gaps, so the
        // content is 3*200+2*40=680, and the padding is (1920-680)/2=620.
        val horizontalPadding = (binding.root.width - (profilesCount * profileItemWidth + gapsCount * profileItemSpacing)) / 2

        // For the item at index i this is padding + i*(width + spacing). In the example above,
        // index 1 gives 620+200+40=860. An index of -1 (item missing) becomes null.
        val profileItemXCenter = viewModel.items.value
            ?.indexOf(item)
            ?.takeIf { it >= 0 }
            ?.let { horizontalPadding + profileItemWidth * it + it * profileItemSpacing }
            ?: return null

        return profileItemXCenter
    }

    /**
     * Grid is displayed with [ProfileSelectGridFragment.getNumberOfColumns] columns.
     */
    @AndroidEntryPoint
    class ProfileSelectGridFragment : Hilt_ProfileSelectFragment_ProfileSelectGridFragment<ProfileSelectAdapter>() {

        @Inject
        lateinit var errorHandler: ErrorHandler

        @Inject
        lateinit var profileManager: ProfileManager

        @Inject
        override lateinit var stringProvider: StringProvider

        private lateinit var viewModel: ProfileSelectViewModel

        /**
         * Makes sure the last used profile is preselected only on the first list emission. Later
         * emissions keep or reset the user's selection instead.
         */
        private var wasInitialItemSelected = false

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // Walks up the parent chain to the nearest ProfileSelectFragment and asks for the view
            // model with that fragment as owner. This is the same instance the parent gets from by
            // viewModels(). Without such a parent it throws.
            viewModel = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<ProfileSelectFragment>()
                .firstOrNull()
                ?.let { ViewModelProvider(it).get(ProfileSelectViewModel::class.java) }
                ?: throw IllegalStateException("Parent ProfileSelectFragment of ${this::class.java.simpleName} does not exist")
        }

        override fun createAdapter(): ProfileSelectAdapter = ProfileSelectAdapter(
            requestEditButtonFocus = { viewModel.onEditButtonFocusRequested() },
            stringProvider = stringProvider
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
            // Observers are registered before loading starts, so the first emitted list is not
            // missed.
            viewModel.loadProfiles()
        }

        override fun onGridViewBound(gridView: VerticalGridView) {
            super.onGridViewBound(gridView)
            // The check stops the grid from stacking a second decoration when it is bound again,
            // which would double the gaps.
            if (gridView.itemDecorationCount == 0) {
                gridView.addItemDecoration(SpacingDecoration())
            }
        }

        /**
         * Grid spacing is zero, so SpacingDecoration alone makes the gaps between items. They use
         * the same dimension as computeEditButtonX.
         */
        override fun getItemSpacing() = LeanbackGridItemSpacing.zero()

        override fun getNumberOfColumns(): Int = NUMBER_OF_COLUMNS

        override fun getContentPadding(): LeanbackDimenPadding = LeanbackDimenPadding(
            start = R.dimen.profiles_select_profile_row_padding,
            top = R.dimen.zero,
            end = R.dimen.profiles_select_profile_row_padding,
            bottom = R.dimen.zero
        )

        private fun observeData() {
            viewModel.items.observe(viewLifecycleOwner) { items ->
                getGridView()?.post {
                    progressBarManager.hide()
                    gridAdapter.update(items)
                    selectInitialItemIfNeeded(items)
                }
            }
            viewModel.errorEvent.observe(viewLifecycleOwner, errorHandler::handleErrorAndShowToast)
            viewModel.selectPreviousProfileEvent.observe(viewLifecycleOwner) {
                getGridView()?.apply {
                    // Stops at the first item, so a left press there does nothing.
                    if (selectedPosition > 0) {
                        this@ProfileSelectGridFragment.setSelectedPosition(selectedPosition - 1)
                    }
                }
            }
            viewModel.selectNextProfileEvent.observe(viewLifecycleOwner) {
                getGridView()?.apply {
                    // Stops at the last adapter position, so a right press there does nothing.
                    if (selectedPosition < gridAdapter.size() - 1) {
                        this@ProfileSelectGridFragment.setSelectedPosition(selectedPosition + 1)
                    }
                }
            }
        }

        private fun selectInitialItemIfNeeded(items: List<ProfileItemWrapper>) {
            if (!wasInitialItemSelected) {
                // We are entering profile select screen, select last used profile
                wasInitialItemSelected = true
                // Matches the profile whose id equals profileManager.lastProfileId. A null id or
                // the new-profile entry never matches, so in that case a selection is only made if
                // indexOf still returns a position.
                gridAdapter.indexOf { item ->
                    when (item) {
                        is ProfileItemWrapper.ExistingProfile ->
                            item.profile.id == (profileManager.lastProfileId ?: return@indexOf false)
                        is ProfileItemWrapper.NewProfile -> false
                    }
                }?.let { getGridView()?.setSelectedPosition(it) }
            } else {
                // If the last selected item is no longer in the grid, select the first item.
                viewModel.lastSelectedItem.value?.let {
                    // Covers a selected profile that is no longer in the list. The selection then
                    // falls back to position 0 so it doesn't point at a removed entry.
                    if (!items.contains(it)) {
                        setSelectedPosition(0)
                    }
                }
            }
        }

        /**
         * Items that are not ProfileItemWrapper are ignored, so only profile entries update
         * lastSelectedItem.
         */
        override fun setupOnItemViewSelectedListener() = OnItemViewSelectedListener { _, item, _, _ ->
            if (item is ProfileItemWrapper) viewModel.onItemSelected(item)
        }

        override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
            when (item) {
                is ProfileItemWrapper.ExistingProfile -> {
                    // A click on the profile that is already the last used one just leaves the
                    // screen through the activity's back handling. Any other profile is passed to
                    // the view model to be selected.
                    if (item.profile.id == profileManager.lastProfileId) {
                        // Profile was already selected
                        activity?.onBackPressed()
                    } else {
                        viewModel.selectProfile(item.profile)
                    }
                }
                is ProfileItemWrapper.NewProfile -> safeNavigate(
                    ProfileSelectFragmentDirections
                        .actionProfileSelectFragmentToProfileEditFragment(
                            isUserPinSet = viewModel.isUserPinSet
                        )
                )
            }

        }

        private class SpacingDecoration : RecyclerView.ItemDecoration() {

            /**
             * Adds the spacing to the right of every item except the last. With 3 items, positions
             * 0 and 1 get the spacing and position 2 gets 0, so the row width matches the one
             * computed in computeEditButtonX.
             */
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val pos = parent.getChildAdapterPosition(view)
                val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
                if (pos < lastIndex) {
                    outRect.right = parent.resources.getDimensionPixelSize(R.dimen.profiles_select_profile_item_spacing)
                } else {
                    outRect.right = 0
                }
            }
        }

        companion object {
            private const val NUMBER_OF_COLUMNS = 6
        }
    }

    /**
     * Fixed edit-profile label, icon and testing tag. Only the key handler comes from the caller.
     */
    private class EditButton(
        onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean
    ) : RectangleButton.Static(
        Translation.EDIT_PROFILE_BUTTON,
        R.drawable.ic_edit_profile,
        true,
        null,
        onKeyPressed,
        TestingTag.PROFILE_EDIT
    )
}
