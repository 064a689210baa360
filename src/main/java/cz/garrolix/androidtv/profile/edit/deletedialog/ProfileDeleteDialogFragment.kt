/*
 * Shows a full-screen confirmation for deleting a profile, with the title, description and avatar
 * taken from the navigation args and a two-column button grid below. The user's choice goes back
 * to the caller as a fragment result, and then the dialog dismisses itself. The inner
 * ButtonsFragment finds this dialog among its parents and gets the same view model instance. The
 * dialog calls setupButtons, the grid draws the published buttons, and a click fires an event that
 * the dialog turns into the result.
 */
package cz.garrolix.androidtv.profile.edit.deletedialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentProfileDeleteConfirmBinding
import cz.garrolix.androidtv.profile.edit.ProfileEditButtonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ProfileDeleteDialogFragment : Hilt_ProfileDeleteDialogFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    private val viewModel by viewModels<ProfileDeleteDialogViewModel>()

    private val args by navArgs<ProfileDeleteDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style only if it is set before the dialog is created, so this
        // has to happen in onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.ThemeStvApp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe calls leave the fade animation unset when no dialog window exists, such as when
        // the fragment is embedded rather than shown as a dialog.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentFadeStyle

        val binding = FragmentProfileDeleteConfirmBinding.inflate(inflater, container, false)

        with(childFragmentManager) {
            // Hosting the grid in this fragment's childFragmentManager puts this dialog in the
            // grid's parent chain, which ButtonsFragment.onAttach relies on.
            setInnerFragment(R.id.buttonsContainer, ButtonsFragment())
        }

        with(binding) {
            title.text = stringProvider.translate(Translation.DELETE_PROFILE_TITLE)
            description.text = stringProvider.translate(Translation.DO_YOU_REALLY_WANT_TO_DELETE_PROFILE)

            // The avatar layout cannot take focus, so D-pad focus can only land on the buttons,
            // and its new-profile marker is hidden.
            avatar.root.isFocusable = false
            avatar.newProfile.setGone()

            val context: Context? = avatar.avatar.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                // A failing Glide.with is logged and the avatar stays empty, so view creation does
                // not crash.
                runCatching { Glide.with(context) }
                    .onSuccess { it.load(args.avatarUrl).into(avatar.avatar) }
                    .onFailure { Timber.e(it) }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        // Each call to onViewCreated publishes a fresh button list, whose click lambdas fire the
        // events observed just above.
        viewModel.setupButtons()
    }

    private fun observeData() {
        // A positive result includes the profile from the args so the caller knows which one to
        // delete. A negative result carries only false, so KEY_PROFILE is absent.
        viewModel.positiveButtonClickedEvent.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY, bundleOf(
                KEY_IS_POSITIVE_RESPONSE to true,
                KEY_PROFILE to args.profile
            ))
            dismiss()
        }

        viewModel.negativeButtonClickedEvent.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY, bundleOf(
                KEY_IS_POSITIVE_RESPONSE to false
            ))
            dismiss()
        }
    }

    class ButtonsFragment : RectangleButtonsFragment() {
        override fun createAdapter() = ProfileEditButtonAdapter()

        override fun getNumberOfColumns(): Int = 2

        override fun getItemSpacing(): LeanbackGridItemSpacing = LeanbackGridItemSpacing(
            R.dimen.zero,
            R.dimen.profiles_edit_profile_button_spacing
        )

        /**
         * A click acts only on a RectangleButton that is enabled and not frozen. Any other item,
         * or a disabled or frozen button, does nothing.
         */
        override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
            if (item is RectangleButton && item.enabled && !item.frozen) {
                item.click()
            }
        }

        private lateinit var viewModel: ProfileDeleteDialogViewModel

        /**
         * The parent search starts at this fragment and follows parentFragment until it reaches
         * null. It then takes the first ProfileDeleteDialogFragment, or throws if none exists.
         * Because onAttach runs before onViewCreated, viewModel is always set before observeData
         * reads it.
         */
        override fun onAttach(context: Context) {
            super.onAttach(context)

            // Shares the view model of the enclosing dialog fragment
            val fragment = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<ProfileDeleteDialogFragment>()
                .firstOrNull()
                ?: throw IllegalStateException(
                    "Parent ProfileDeleteDialogFragment of ${javaClass.simpleName} " +
                            "does not exist"
                )
            viewModel = ViewModelProvider(fragment).get(ProfileDeleteDialogViewModel::class.java)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            observeData()
        }

        private fun observeData() {
            viewModel.buttons.observe(viewLifecycleOwner) {
                // Every emission replaces the whole grid content with the new list.
                gridAdapter.update(it)
            }
        }
    }

    companion object {
        /**
         * The caller listens for this key and reads the result using the two keys below.
         */
        const val REQUEST_KEY = "profile_delete_confirm"
        const val KEY_IS_POSITIVE_RESPONSE = "response"
        const val KEY_PROFILE = "profile"
    }
}
