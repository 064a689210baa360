/*
 * Binds person entries to actor cards, showing a circle-cropped poster loaded with Glide when the
 * entry has a non-empty poster URL and initials text otherwise. The same poster check drives focus
 * styling, which recolors the title on every card and recolors the initials background tint and
 * text only on initials cards. Back key presses go to the onBackPressed callback when one is set,
 * and every other key goes to the base adapter.
 */
package cz.garrolix.androidtv.component.catalog.person

import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.ActorCardBinding
import cz.garrolix.androidtv.util.KeyCode

import javax.inject.Inject

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import timber.log.Timber

class PersonRowAdapter @Inject constructor(): BindingLeanbackArrayAdapter<CategoryItem.Poster, ActorCardBinding>() {

    /**
     * The focus view is INVISIBLE rather than GONE when unfocused, so it keeps its layout space,
     * and the title color switches with focus.
     */
    override fun onFocusChanged(
        item: CategoryItem.Poster?,
        binding: ActorCardBinding,
        isFocused: Boolean
    ) {
        super.onFocusChanged(item, binding, isFocused)
        val context = binding.root.context
        binding.focus.visibility = if (isFocused) View.VISIBLE else View.INVISIBLE
        binding.title.setTextColor(
            ContextCompat.getColor(
                context,
                if (isFocused) R.color.gray_100_Dark else R.color.gray_300_Dark
            )
        )
        // Poster cards keep their image untouched, and only initials cards have their tint and
        // text color switched with focus.
        if (!isPosterVisible(item)) {
            binding.initials.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if (isFocused) R.color.gray_100_Dark else R.color.gray_900_Dark
                    )
                )
            )
            binding.initials.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isFocused) R.color.gray_975_Dark else R.color.gray_300_Dark
                )
            )
        }
    }

    override fun needsToPreserveFocusZoom(): Boolean = true

    override fun onItemBind(item: CategoryItem.Poster, binding: ActorCardBinding) {
        binding.title.text = item.content.anyTitle
        val isPosterVisible = isPosterVisible(item)
        binding.initials.isVisible = !isPosterVisible
        binding.poster.isVisible = isPosterVisible
        if (isPosterVisible) {
            // A null context only logs an error and leaves the poster unloaded, and a throwing
            // Glide.with call is caught and logged.
            binding.poster.context?.let { context ->
                runCatching { Glide.with(context) }
                    .onSuccess { croppedImage ->
                        croppedImage.load(item.content.poster?.url)
                            .centerCrop()
                            .transform(CircleCrop())
                            .into(binding.poster)
                    }
                    .onFailure { Timber.e(it) }
            } ?: Timber.e("Context is null.")
        } else {
            // Missing initials become an empty string, so a reused card does not keep the previous
            // person's letters.
            binding.initials.text = item.content.initials ?: ""
        }
    }

    override fun onKeyPressed(item: CategoryItem.Poster?, binding: ActorCardBinding, keyEvent: KeyEvent): Boolean {
        onBackPressed?.let {
            // Back is consumed for both down and up events, but the callback runs only on
            // ACTION_DOWN, so one press triggers it once.
            return if (KeyCode.from(keyEvent.keyCode).isBack) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) it.invoke()
                true
            } else {
                super.onKeyPressed(item, binding, keyEvent)
            }
        } ?: return super.onKeyPressed(item, binding, keyEvent)
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActorCardBinding {
        return ActorCardBinding.inflate(inflater, container, false)
    }

    /**
     * True only when the item, its content, its poster and a non-empty URL all exist.
     */
    private fun isPosterVisible(item: CategoryItem.Poster?): Boolean {
        return item?.content?.poster?.url.isNullOrEmpty().not()
    }
}
