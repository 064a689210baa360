/*
 * Binds profile tiles in a Leanback row, where each item is either an existing profile with avatar
 * and name, or a "new profile" tile with a translated label and a testing tag. Focus changes
 * toggle a dimming overlay and an outline drawable. Key handling keeps Left on the first tile from
 * going further. Down on an existing profile is sent to the edit button through the callback
 * passed to the constructor.
 */
package cz.garrolix.androidtv.profile.select

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.ProfileItemBinding
import cz.garrolix.androidtv.util.KeyCode

import timber.log.Timber

class ProfileSelectAdapter(
    private val requestEditButtonFocus: () -> Unit,
    private val stringProvider: StringProvider,
) : BindingLeanbackArrayAdapter<ProfileItemWrapper, ProfileItemBinding>() {

    /**
     * Existing profiles count as unchanged when name and avatar match; any other pair, including
     * the new-profile tile, falls back to the base comparison.
     */
    override fun areContentsTheSame(oldItem: ProfileItemWrapper, newItem: ProfileItemWrapper): Boolean {
        return if (oldItem is ProfileItemWrapper.ExistingProfile && newItem is ProfileItemWrapper.ExistingProfile) {
            oldItem.profile.name == newItem.profile.name && oldItem.profile.avatar == newItem.profile.avatar
        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProfileItemBinding.inflate(inflater, container, false)


    override fun onItemBind(item: ProfileItemWrapper, binding: ProfileItemBinding) {
        when (item) {
            is ProfileItemWrapper.ExistingProfile -> bindExistingProfile(item.profile, binding)
            is ProfileItemWrapper.NewProfile -> bindNewProfile(binding)
        }
    }

    private fun bindExistingProfile(profile: Profile, binding: ProfileItemBinding) {
        // Views are recycled between both item kinds, so each bind resets the tag and the
        // new-profile marker that the other branch may have set.
        binding.root.tag = ""
        binding.newProfile.setGone()
        // If Glide.with throws, the failure is logged instead of breaking the bind; a null context
        // is also only logged, and no avatar is loaded.
        binding.avatar.context?.let { context ->
            runCatching { Glide.with(context) }
                .onSuccess { it.load(profile.avatar).into(binding.avatar) }
                .onFailure(Timber::e)
        } ?: Timber.e("Context is null.")
        binding.name.text = profile.name
    }

    private fun bindNewProfile(binding: ProfileItemBinding) {
        binding.root.tag = TestingTag.PROFILE_CREATE_NEW.id
        binding.newProfile.setVisible()
        binding.name.text = stringProvider.tr(Translation.NEW_PROFILE_ACTION)
    }

    override fun onFocusChanged(item: ProfileItemWrapper?, binding: ProfileItemBinding, isFocused: Boolean) {
        binding.root.context.let { context ->
            binding.nonFocusedOverlay.isVisible = isFocused.not()
            // The outline is set only while focused and cleared otherwise, so a recycled view does
            // not keep a focus ring from an earlier item.
            binding.outline.background =
                if (isFocused) AppCompatResources.getDrawable(context, R.drawable.background_focus_13) else null
        }
    }

    override fun onKeyPressed(item: ProfileItemWrapper?, binding: ProfileItemBinding, keyEvent: KeyEvent): Boolean {
        val keyCode = KeyCode.from(keyEvent.keyCode)
        return when {
            // Returning true consumes the key: Left on the tile at index 0 is swallowed, for
            // example the first profile with Left gives true.
            item != null && indexOf(item) == 0 && keyCode.isLeft() -> true
            // Down jumps to the edit button only for existing profiles; the new-profile tile
            // returns false and default navigation runs.
            item is ProfileItemWrapper.ExistingProfile && keyCode.isDown() -> {
                requestEditButtonFocus.invoke()
                return true
            }
            else -> false
        }
    }

    override fun needsToPreserveFocusZoom() = true
}
