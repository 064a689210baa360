/*
 * Shows a screen for choosing how to recover a forgotten PIN, drawn over the stored screenshot
 * when one exists. The host fragment hands the navigation argument's methods to a view model and
 * embeds a nested button grid. Both fragments observe that same view model instance: the grid
 * renders its button list, and the host sizes the grid container to fit it. A success event from
 * the view model sends the user to the info screen with the response, the chosen method and the
 * section-on-success argument. When there are no methods, the grid is hidden and a back button
 * that pops the back stack is shown instead.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentForgottenMethodsBinding
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgottenMethodsFragment : Hilt_ForgottenMethodsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can run outside that
     * window read it through a null check.
     */
    private var binding: FragmentForgottenMethodsBinding? = null

    @Inject lateinit var stringProvider: StringProvider
    private val viewModel by viewModels<ForgottenMethodsViewModel>()
    private val args: ForgottenMethodsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgottenMethodsBinding.inflate(inflater, container, false)

        SCREENSHOT?.let {
            binding?.root?.setBitmapBackground(it)
        }

        // The non-null assertions here and at the return rely on the binding having just been
        // assigned above.
        setTranslations(binding!!)

        // The nested fragment finds its view model by walking up its parent fragments, so it must
        // be added through this fragment's child manager, not a sibling or activity manager.
        childFragmentManager.setInnerFragment(BUTTONS_CONTAINER_ID, ButtonsFragment())

        // Runs on every onCreateView, so the view model is handed the methods again each time the
        // view is recreated.
        viewModel.init(args.forgottenPinMethods)

        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view.
        observeData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun observeData() {
        with(viewModel) {
            // Each event carries both the server response and the method that produced it, and
            // both are forwarded to the info screen.
            forgottenMethodSuccessEvent.observe(
                viewLifecycleOwner,
            ) { wrapper ->
                val direction =
                    ForgottenMethodsFragmentDirections
                        .actionForgottenMethodsFragmentToForgottenMethodInfoFragment(
                            wrapper.response,
                            args.openSectionOnSuccess,
                            wrapper.method,
                        )

                safeNavigate(direction)
            }

            buttons.observe(
                viewLifecycleOwner,
            ) { buttons ->
                setButtonsContainerHeight(buttons.size)
            }
        }
    }

    private fun setTranslations(binding: FragmentForgottenMethodsBinding) {
        binding.run {
            back.text = stringProvider.tr(Translation.BACK_TO_ENTERING_PIN)
            title.text = stringProvider.tr(Translation.FORGOTTEN_PIN_TITLE)
            description.text = stringProvider.tr(Translation.FORGOTTEN_PIN_SELECT_METHOD)
        }
    }

    private fun setBackToPinButton(binding: FragmentForgottenMethodsBinding) {
        binding.back.run {
            transformToCenteredText()
            transformDotsToCenter()

            setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setButtonsContainerHeight(itemsCount: Int) {
        // Returns early if the view was already destroyed when the button list arrives.
        val binding = this.binding ?: return
        val hasButtons = itemsCount > 0

        // Without any method to choose, only the back button is shown
        binding.buttonsContainer.isVisible = hasButtons
        binding.back.isVisible = !hasButtons

        if (!hasButtons) {
            setBackToPinButton(binding)
        }

        // The height is the item count times (button height + spacing). For example, 3 methods
        // with 60 px buttons and 10 px spacing give 210 px. Zero methods give height 0 while the
        // container is hidden.
        binding.buttonsContainer.layoutParams = binding.buttonsContainer.layoutParams.apply {
            val margin = resources.getDimension(R.dimen.profiles_edit_profile_button_spacing).toInt()
            height = itemsCount * (resources.getDimension(R.dimen.rectangle_button_pin_dialog_height).toInt() + margin)
        }
    }

    class ButtonsFragment : RectangleButtonsFragment() {
        /**
         * Assigned in onAttach, so it is ready before onViewCreated starts observing it.
         */
        private lateinit var viewModel: ForgottenMethodsViewModel

        override fun createAdapter() = PinDialogButtonAdapter()

        override fun onAttach(context: Context) {
            super.onAttach(context)

            // Shares the view model of the closest ForgottenMethodsFragment ancestor
            viewModel =
                ViewModelProvider(
                    checkNotNull(
                        generateSequence<Fragment>(this) { it.parentFragment }
                            .filterIsInstance<ForgottenMethodsFragment>()
                            .firstOrNull(),
                    ) { "Parent ForgottenMethodsFragment of ${this::class.java.simpleName} does not exist" },
                ).get(ForgottenMethodsViewModel::class.java)
        }

        /**
         * Uses the same spacing dimension as the host's height calculation, so the container
         * height matches the grid's rows.
         */
        override fun getItemSpacing() =
            LeanbackGridItemSpacing(
                R.dimen.profiles_edit_profile_button_spacing,
                R.dimen.zero,
            )

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            viewModel.buttons.observe(
                viewLifecycleOwner,
                Observer { buttons: List<RectangleButton> ->
                    gridAdapter.update(buttons)
                },
            )
        }

        override fun setupOnItemViewClickedListener() =
            OnItemViewClickedListener { itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row? ->
                if (item is RectangleButton && item.enabled && !item.frozen) {
                    item.click()
                }
            }
    }

    companion object {
        /**
         * The container view's id is also the slot where the nested button fragment is placed.
         */
        private val BUTTONS_CONTAINER_ID = R.id.buttonsContainer
    }
}
