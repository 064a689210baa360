/*
 * Extension functions on the channel card binding that restyle the card when its focus changes,
 * load the channel logo into it and set its label text. They share no state. Each one works only
 * through the views of the binding it is called on.
 */
package cz.garrolix.androidtv.channel.item

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ChannelCardViewBinding

import timber.log.Timber

/**
 * When focused, the focus overlay is shown and the unfocused foreground is removed. The title
 * switches to the lighter color and, only if animations are enabled, scrolls as a marquee.
 */
fun ChannelCardViewBinding.onFocusChanged(hasFocus: Boolean,
                                          isAnimationsEnabled: Boolean) {
    focus.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
    notFocusedForeground.visibility = if (hasFocus) View.GONE else View.VISIBLE
    primaryText.isHorizontalFadingEdgeEnabled = isAnimationsEnabled
    primaryText.setTextColor(ContextCompat.getColor(
            root.context,
            if (hasFocus) R.color.gray_100_Dark else R.color.gray_300_Dark
    ))
    if (isAnimationsEnabled) {
        primaryText.isSelected = hasFocus
        // A marquee scrolls only while the text view is selected. Unfocused cards with animations
        // on therefore get no ellipsis at all, while cards with animations off always end in "…".
        primaryText.ellipsize = if (hasFocus) TextUtils.TruncateAt.MARQUEE else null
    } else {
        primaryText.ellipsize = TextUtils.TruncateAt.END
    }
}

fun ChannelCardViewBinding.bindLogo(playable: LivePlayable) {
    val context = logo.context
    if (context == null) {
        Timber.e("Context is null.")
        return
    }

    // Only Glide.with is guarded, so a failure creating the request manager is logged and the logo
    // is left untouched. Errors thrown by load or into inside onSuccess are not caught.
    runCatching {
        Glide.with(context)
    }.onSuccess { requestManager ->
        val request = requestManager.load(playable.channel.logoUrl)
        request.into(logo)
    }.onFailure { error ->
        Timber.e(error)
    }
}

fun ChannelCardViewBinding.bindLabel(playable: LivePlayable, pinInfo: PinInfo) {
    // A channel locked under the given PIN info shows the locked text instead of the program
    // title. A missing program leaves the label empty.
    primaryText.text = if (playable.channel.isLocked(pinInfo)) {
        val context = root.context
        context.resources.getString(R.string.pin_locked_text)
    } else {
        playable.program?.title
    }
}
