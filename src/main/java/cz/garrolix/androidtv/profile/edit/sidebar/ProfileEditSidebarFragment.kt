/*
 * Shows a side panel for picking either a profile avatar or a profile type, chosen by the
 * navigation argument. The outer fragment sets the title, fades in a screenshot background and
 * hosts an options grid fragment. That child walks up its parent chain to reach the outer
 * fragment's Bridge view model, and a click sends a request key and a bundle through it. The outer
 * fragment then sets a fragment result, fades the background out and pops the back stack. A back
 * press from the grid goes through the same dismissal without a result.
 */
package cz.garrolix.androidtv.profile.edit.sidebar

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.BaseGridSupportFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentProfileEditSidebarBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileEditSidebarFragment : Hilt_ProfileEditSidebarFragment() {

    /**
     * The argument's subtype decides both the title text and which options fragment is hosted.
     */
    private val args by navArgs<ProfileEditSidebarFragmentArgs>()

    /**
     * Kept so the background animations can reach the view later; they use safe calls and do
     * nothing while it is null.
     */
    private var binding: FragmentProfileEditSidebarBinding? = null

    /**
     * Scoped to this fragment; the options fragments fetch this same instance through
     * ViewModelProvider on this fragment.
     */
    private val bridge by viewModels<Bridge>()

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeStvAppTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set on the dialog window before the view is returned, giving the panel its side-entry
        // animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentSideEndStyle

        val binding = binding(inflater, container)

        setUpBackground()
        setupTitle(binding)

        // newInstance turns the same argument into the Avatar or Type options fragment.
        childFragmentManager.setInnerFragment(
            R.id.optionsContainer,
            ProfileEditSidebarOptionsFragment.newInstance(args.arg)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
    }

    private fun observeData() {
        with(bridge) {
            // The result is set before dismissal starts, so it is delivered under the request key
            // even though the pop waits for the fade-out.
            dispatchFragmentResultEvent.observe(viewLifecycleOwner) { (requestKey, result) ->
                setFragmentResult(requestKey, result)

                dismissFragment()
            }

            // Dismisses without setting any result.
            onBackPressEvent.observe(viewLifecycleOwner) {
                dismissFragment()
            }
        }
    }

    /**
     * Stores the inflated binding in the field as well as returning it.
     */
    private fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileEditSidebarBinding {
        return FragmentProfileEditSidebarBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
    }

    private fun setupTitle(binding: FragmentProfileEditSidebarBinding) {
        // The when covers both argument subtypes, so every argument gets a title.
        binding.title.text = stringProvider.translate(
            when (args.arg) {
                is ProfileEditSidebarArg.Avatar -> Translation.CHOOSE_YOUR_ICON
                is ProfileEditSidebarArg.Type -> Translation.PROFILE_TYPE
            }
        )
    }

    private fun setUpBackground() {
        // Waits 425 ms, then fades in; because the coroutine runs in lifecycleScope, it is
        // cancelled if the fragment is destroyed during the wait.
        lifecycleScope.launch {
            delay(425)

            animateBackgroundIn()
        }
    }

    private fun dismissFragment() {
        // Runs in a coroutine because animateBackgroundOut suspends until the fade ends, so the
        // back stack is popped only after the fade.
        lifecycleScope.launch {
            animateBackgroundOut()

            findNavController().popBackStack()
        }
    }

    private fun animateBackgroundIn() {
        // With no shared screenshot, neither a background bitmap nor a fade-in is applied.
        SCREENSHOT?.let { screenshot ->
            val fadeInDuration = resources.getInteger(R.integer.fade_in_duration).toLong()

            binding?.background?.setBitmapBackground(screenshot)
            binding?.background
                ?.animate()
                ?.alphaBy(0.1f)
                ?.alpha(1f)
                ?.setDuration(fadeInDuration)
                ?.start()
        }
    }

    /**
     * Starts the fade, then suspends for the same duration, so callers resume once the background
     * is invisible, and then clears the shared screenshot.
     */
    private suspend fun animateBackgroundOut() {
        val fadeOutDuration = resources.getInteger(R.integer.fade_out_duration).toLong()

        binding?.background
            ?.animate()
            ?.alpha(0f)
            ?.setDuration(fadeOutDuration)
            ?.start()

        delay(fadeOutDuration)

        SCREENSHOT = null
    }

    /**
     * Carries one-shot events from the child options fragment to this fragment: a (requestKey,
     * bundle) pair and an empty back-press signal.
     */
    class Bridge : BaseViewModel() {

        val dispatchFragmentResultEvent = SingleLiveEvent.Data<Pair<String, Bundle>>()

        val onBackPressEvent = SingleLiveEvent.Empty()
    }

    /**
     * Shared grid logic for one option list; subclasses supply the adapter, the view model class,
     * the request key and the rule for the initially highlighted item.
     */
    abstract class ProfileEditSidebarOptionsFragment<Arg : ProfileEditSidebarArg, Adapter : ProfileEditSidebarAdapter<I, *>, I : Parcelable, VM : ProfileEditSidebarViewModel<Arg, I>> : BaseGridSupportFragment<Adapter>() {

        /**
         * Lazy, so the subclass's viewModelClass is read only on first use; the model is scoped to
         * this options fragment.
         */
        private val viewModel by lazy {
            ViewModelProvider(this@ProfileEditSidebarOptionsFragment)[viewModelClass]
        }

        private val bridge by lazy {
            // The sequence starts at this fragment and follows parentFragment, so it finds the
            // nearest enclosing ProfileEditSidebarFragment; hosting the fragment anywhere else
            // fails with an error on first use.
            val parentProfilesSidebarFragment = generateSequence<Fragment>(this@ProfileEditSidebarOptionsFragment) {
                it.parentFragment
            }
                .filter { it is ProfileEditSidebarFragment }
                .firstOrNull()
                ?: error("Parent ProfileEditSidebarFragment of ${this@ProfileEditSidebarOptionsFragment::class.java.simpleName} does not exist")

            ViewModelProvider(parentProfilesSidebarFragment)[Bridge::class.java]
        }

        /**
         * Filled in onCreate from the arguments, before any view callback reads it.
         */
        protected lateinit var arg: Arg
            private set

        protected abstract val viewModelClass: Class<out ProfileEditSidebarViewModel<Arg, I>>

        protected abstract val requestKey: String

        /**
         * Makes the grid scroll to the initial item only for the first list delivered; later lists
         * leave the user's position alone.
         */
        private var wasInitialItemSelected = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The cast to the type parameter is unchecked, so this throws only when no argument is
            // stored under ARG_KEY.
            @Suppress("UNCHECKED_CAST")
            arg = arguments?.getParcelable<ProfileEditSidebarArg>(ARG_KEY) as? Arg
                ?: throw IllegalArgumentException("Please provide valid argument")
        }

        override fun getContentPadding(): LeanbackDimenPadding {
            // Starts from zero padding and sets only the top and bottom dimension resources.
            return LeanbackDimenPadding.zero().apply {
                top = R.dimen.profiles_edit_profile_sidebar_margin_top
                bottom = R.dimen.profiles_edit_profile_sidebar_margin_bottom
            }
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(R.dimen.profiles_edit_profile_sidebar_spacing, R.dimen.zero)
        }

        override fun onGridViewBound(gridView: VerticalGridView) {
            // Stretches the single-column grid to the panel's full width.
            gridView.layoutParams = gridView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Observers are registered, then loading starts, then the adapter gets the parent's
            // back-press event, which dismisses the whole panel.
            observeData()

            viewModel.load(arg)

            gridAdapter.setOnBackPressEvent(bridge.onBackPressEvent)
        }

        override fun getNumberOfColumns(): Int = 1

        private fun observeData() {
            viewModel
                .items
                .observe(viewLifecycleOwner) { items ->
                    progressBarManager.hide()

                    gridAdapter.update(items)

                    with(chooseInitialValue(items)) {
                        gridAdapter.onItemSelected(this)
                        scrollToInitialItemIfNeeded(this)
                    }
                }
        }

        private fun scrollToInitialItemIfNeeded(initialValue: I?) {
            if (!wasInitialItemSelected) {
                wasInitialItemSelected = true

                // With no initial value, or no index for it, the selection is left unchanged.
                initialValue?.let { gridAdapter.indexOf(it) }?.let {
                    getGridView()?.selectedPosition = it
                }
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            // A click marks the option as selected and posts the request key with a bundle holding
            // the option under RESULT_KEY; the parent turns that into the fragment result and
            // closes.
            return OnItemViewClickedListener { _: Presenter.ViewHolder?, item: Any?, _: RowPresenter.ViewHolder?, _: Row? ->
                @Suppress("UNCHECKED_CAST")
                val option = item as? I
                    ?: return@OnItemViewClickedListener

                gridAdapter.onItemSelected(option)

                bridge.dispatchFragmentResultEvent.call(requestKey to bundleOf(RESULT_KEY to option))
            }
        }

        /**
         * Returns null when no item should start highlighted.
         */
        protected abstract fun chooseInitialValue(items: List<I>): I?

        companion object {

            private const val ARG_KEY = "arg_key"

            // Maps the argument subtype to the matching subclass and stores the argument in its
            // arguments bundle, where onCreate reads it back.
            fun newInstance(arg: ProfileEditSidebarArg): ProfileEditSidebarOptionsFragment<*, *, *, *> {
                val fragment = when (arg) {
                    is ProfileEditSidebarArg.Avatar -> Avatar()

                    is ProfileEditSidebarArg.Type -> Type()
                }

                fragment.arguments = bundleOf(ARG_KEY to arg)

                return fragment
            }
        }

        @AndroidEntryPoint
        class Avatar : Hilt_ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar() {

            @Inject
            override lateinit var stringProvider: StringProvider

            override fun createAdapter(): ProfileEditSidebarAdapter.Avatar = ProfileEditSidebarAdapter.Avatar()

            override val viewModelClass = ProfileEditSidebarViewModel.Avatar::class.java

            override val requestKey = REQUEST_KEY_AVATAR

            override fun chooseInitialValue(items: List<ProfileAvatar>): ProfileAvatar? {
                // Matches by URL; with no match, nothing is highlighted or scrolled to.
                return items.firstOrNull { it.url == arg.initialAvatarUrl }
            }
        }

        @AndroidEntryPoint
        class Type : Hilt_ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type() {

            @Inject
            override lateinit var stringProvider: StringProvider

            override fun createAdapter(): ProfileEditSidebarAdapter.Text.Type = ProfileEditSidebarAdapter.Text.Type()

            override val viewModelClass = ProfileEditSidebarViewModel.Type::class.java

            override val requestKey = REQUEST_KEY_TYPE

            override fun chooseInitialValue(items: List<ProfileType>): ProfileType? {
                // Matches by id; when initialType is null, only an item whose id is also null
                // would match.
                return items.firstOrNull { it.id == arg.initialType?.id }
            }
        }
    }

    companion object {

        /**
         * Key of the chosen option inside the result bundle; callers listen under
         * REQUEST_KEY_AVATAR or REQUEST_KEY_TYPE.
         */
        const val RESULT_KEY = "profile_edit_sidebar_result_key"

        const val REQUEST_KEY_AVATAR = "profile-edit-sidebar-avatar"

        const val REQUEST_KEY_TYPE = "profile-edit-sidebar-type"
    }
}
