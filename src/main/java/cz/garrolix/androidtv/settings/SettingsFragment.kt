/*
 * Hosts a two-pane settings screen, with a list pane and a detail pane each filled by a child
 * fragment, plus a translated title. Focus changes inside the content view decide which pane is
 * dimmed, whether the detail pane can take focus, and when the view model reloads categories. The
 * view model sends info messages and requests to focus the detail pane, and the back key moves
 * focus from detail back to list. The binding exists only between onCreateView and onDestroyView,
 * so helpers reach it through null-safe calls.
 */
package cz.garrolix.androidtv.settings

import android.os.Bundle
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentSettingsBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout
import cz.garrolix.androidtv.settings.data.ids.SettingsCategoryId
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), MenuBridge, OnKeyDownFragmentListener {

    @Inject
    lateinit var stringProvider: StringProvider

    private var binding: FragmentSettingsBinding? = null

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Id of the pane that last received child focus. It is compared on each focus change so
     * refreshCategories runs only when focus moves to another pane, and it tells back-key handling
     * which pane is active.
     */
    private var lastFocusedContainerId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false).also {
            binding = it
        }

        setupFocusSearch(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTranslations()

        childFragmentManager.setInnerFragment(R.id.listContainer, SettingsListFragment())
        childFragmentManager.setInnerFragment(R.id.detailContainer, SettingsDetailFragment())

        setupZoneShadow()

        viewModel.refreshData()

        observeData()
    }

    override fun onResume() {
        super.onResume()

        viewModel.lastActionFinished()
    }

    override fun onMenuFocused() {
        setupZoneShadow()
    }

    override fun willMenuOpenOnFocusLeftEdge(): Boolean = true

    /**
     * Focus coming from the menu lands on the list pane when lastActionState is null, otherwise on
     * the detail pane.
     */
    override fun onFocusSearchFromMenu(): View? {
        return if (viewModel.lastActionState == null) {
            binding?.listContainerWrapper
        } else {
            binding?.detailContainer
        }
    }

    /**
     * After this, every binding?.… call in the helpers and observers does nothing.
     */
    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only while the detail pane holds focus and moves focus to the list;
        // back from the list and all other keys go to the default handling.
        return if (isDetailFragmentFocused() && KeyCode.from(keyCode).isBack()) {
            focusListFragment()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun observeData() {
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            SimpleMessage.display(requireActivity(), SimpleMessage.Type.INFO, it)
        }
        viewModel.focusDetailEvent.observe(viewLifecycleOwner) {
            focusDetailFragment()
        }
        // Blocking descendants stops D-pad focus from entering the detail pane's children while
        // the state is false.
        viewModel.isDetailFocusableState.observe(viewLifecycleOwner) {
            binding?.detailContainer?.apply {
                isFocusable = it
                descendantFocusability = if (it) ViewGroup.FOCUS_AFTER_DESCENDANTS else ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }
        viewModel.showDebugMessage.observe(viewLifecycleOwner) { position ->
            val message = viewModel.generateMessage()
            SimpleMessage.display(requireActivity(), position, message)
        }
    }

    private fun setupFocusSearch(binding: FragmentSettingsBinding) {
        // Left from the list pane returns Super, so the root layout uses its own focus search.
        // Every other move is resolved by FocusFinder within this fragment's root.
        binding.root.onFocusSearch = { focused, direction ->
            val focusDirection = direction.toInt()
            if (binding.listContainerWrapper.hasFocus() && focusDirection == View.FOCUS_LEFT) {
                PvrRootFrameLayout.FocusSearch.Super()
            } else {
                PvrRootFrameLayout.FocusSearch.Value(
                    FocusFinder.getInstance().findNextFocus(binding.root, focused, focusDirection)
                )
            }
        }
    }

    /**
     * Three outcomes: on the RESTART category both panes stay fully visible and the detail pane is
     * not focusable. Otherwise the pane without focus is shadowed. For example, focus entering
     * detailContainer runs shadowList, which dims the list and makes the detail pane focusable.
     */
    private fun setupZoneShadow() {
        fun shadowFragment() {
            viewModel.isDetailFocusableState.value = false
            binding?.listContainerWrapper?.fullyVisible()
            binding?.detailContainer?.fullyVisible()
        }

        fun shadowList() {
            viewModel.isDetailFocusableState.value = true
            binding?.listContainerWrapper?.fullyShadowed()
            binding?.detailContainer?.fullyVisible()
        }

        fun shadowDetail() {
            viewModel.isDetailFocusableState.value = true
            binding?.listContainerWrapper?.fullyVisible()
            binding?.detailContainer?.fullyShadowed()
        }

        val binding = binding ?: return

        binding.content.onRequestChildFocusListener = { child, _ ->
            val focusedId = child?.id
            if (
                viewModel.selectedCategoryState.value?.id == SettingsCategoryId.RESTART) {
                shadowFragment()
            } else {
                when (focusedId) {
                    R.id.listContainerWrapper -> shadowDetail()
                    R.id.detailContainer -> shadowList()
                    else -> {}
                }
            }
            if (focusedId != lastFocusedContainerId) {
                // Passes true only when focus enters the list. Moving from detail to list calls
                // refreshCategories(true); later focus changes inside the list keep the same id
                // and skip the call.
                viewModel.refreshCategories(focusedId == R.id.listContainerWrapper)
            }
            lastFocusedContainerId = focusedId
            false
        }

        // Both panes start shadowed until the first child focus request picks one. onMenuFocused
        // re-runs this method, so both panes dim again and the listener is replaced.
        binding.listContainerWrapper.fullyShadowed()
        binding.detailContainer.fullyShadowed()
    }

    private fun setTranslations() {
        binding?.title?.text = stringProvider.tr(Translation.SETTINGS)
    }

    /**
     * Relies on the id recorded by the focus listener rather than querying the views for focus.
     */
    private fun isDetailFragmentFocused(): Boolean =
        lastFocusedContainerId == R.id.detailContainer

    private fun focusListFragment() {
        binding?.listContainer?.requestFocus()
    }

    private fun focusDetailFragment() {
        binding?.detailContainer?.requestFocus()
    }
}
