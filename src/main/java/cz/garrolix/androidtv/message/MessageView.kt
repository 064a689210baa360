package cz.garrolix.androidtv.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.androidtv.databinding.CookieLayoutBinding

/**
 * How long a message stays on screen.
 */
private const val DISPLAY_TIME_MS = 4000L

/**
 * A short message ("cookie") laid over the activity's content and removed after
 * [DISPLAY_TIME_MS]. A null drawable leaves its part out.
 */
class MessageView(
    private val activity: Activity,
    private val message: String,
    @DrawableRes private val icon: Int?,
    @DrawableRes private val fill: Int?,
    @DrawableRes private val background: Int?
) {

    fun show() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val binding = CookieLayoutBinding.inflate(activity.layoutInflater, content, false)

        binding.title.text = message
        icon?.let { binding.smallIcon.setImageResource(it) } ?: binding.smallIcon.setGone()
        fill?.let { binding.largeIcon.setImageResource(it) } ?: binding.largeIcon.setGone()
        background?.let { binding.background.setBackgroundResource(it) }

        // a new message takes the place of the one still shown
        content.findViewById<View>(binding.root.id)?.let(content::removeView)
        content.addView(binding.root)
        binding.root.postDelayed({ content.removeView(binding.root) }, DISPLAY_TIME_MS)
    }
}
