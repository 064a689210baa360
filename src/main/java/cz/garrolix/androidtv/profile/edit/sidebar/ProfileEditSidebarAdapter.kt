/*
 * Binds avatar and profile-type rows for the profile edit sidebar and tracks one selected item,
 * whose checkbox shows a tick. Selection changes go through onItemSelected, which rebinds the old
 * and new rows so bindCheckbox can decide the tick again. Avatar rows load an image with Glide;
 * Text rows show the string that getText returns.
 */
package cz.garrolix.androidtv.profile.edit.sidebar

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.ProfileOptionAvatarBinding
import cz.garrolix.androidtv.databinding.ProfileOptionCheckboxBinding
import cz.garrolix.androidtv.databinding.ProfileOptionTextBinding

/**
 * Options of the profile edit sidebar. The selected option shows a tick in its checkbox.
 */
sealed class ProfileEditSidebarAdapter<I : Parcelable, B : ViewBinding> : BindingLeanbackArrayAdapter<I, B>() {

    /**
     * At most one item is ticked, and null means none. Items are compared with ==, so any item
     * equal to this one is ticked too.
     */
    private var selectedItem: I? = null

    /**
     * Back on an option is posted to the event, which closes the sidebar.
     */
    fun setOnBackPressEvent(event: SingleLiveEvent.Empty) {
        onBackPressed = { event.call() }
    }

    /**
     * Moves the tick to the item; the previously ticked item is rebound without it.
     */
    fun onItemSelected(item: I?) {
        // Example: with A ticked, onItemSelected(B) stores B, then rebinds A, whose tick is hidden
        // because A != B, and then B, whose tick is shown. Passing null clears the tick. Passing
        // the current item rebinds it twice with no visible change.
        val previous = selectedItem
        selectedItem = item
        previous?.let { notifyItemChanged(it) }
        item?.let { notifyItemChanged(it) }
    }

    protected fun bindCheckbox(item: I, checkbox: ProfileOptionCheckboxBinding) {
        // Runs on every bind, so a row reused for another item gets its tick recomputed.
        checkbox.tick.isVisible = item == selectedItem
    }

    class Avatar : ProfileEditSidebarAdapter<ProfileAvatar, ProfileOptionAvatarBinding>() {

        override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ProfileOptionAvatarBinding.inflate(inflater, container, false)

        override fun onItemBind(item: ProfileAvatar, binding: ProfileOptionAvatarBinding) {
            // Glide ties the load to the avatar view, and a reused view gets the new item's URL.
            Glide.with(binding.avatar).load(item.url).into(binding.avatar)
            bindCheckbox(item, binding.checkbox)
        }
    }

    sealed class Text<I : Parcelable> : ProfileEditSidebarAdapter<I, ProfileOptionTextBinding>() {

        protected abstract fun getText(item: I): String?

        override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ProfileOptionTextBinding.inflate(inflater, container, false)

        override fun onItemBind(item: I, binding: ProfileOptionTextBinding) {
            // A null text leaves the name empty.
            binding.name.text = getText(item)
            bindCheckbox(item, binding.checkbox)
        }

        class Type : Text<ProfileType>() {
            override fun getText(item: ProfileType): String? = item.name
        }
    }
}
