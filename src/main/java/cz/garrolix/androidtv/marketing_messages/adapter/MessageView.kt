/*
 * Focusable row view for one marketing message: it inflates RowMarketingMessageBinding into
 * itself, shows the headline and an unread dot, and loads the thumbnail with Glide. A placeholder
 * is shown when the load fails and hidden when it succeeds. A focus listener brightens the title,
 * adds a focus background and hides the unread dot. MessagePresenter creates these views and calls
 * bind for each item.
 */
package cz.garrolix.androidtv.marketing_messages.adapter

import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.RowMarketingMessageBinding
import cz.garrolix.androidtv.marketing_messages.MarketingMessageWrapper
import timber.log.Timber

class MessageView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Init blocks and property initializers run in declaration order, so focusability is set, then
     * the layout is inflated, then the listener that reads binding is attached.
     */
    init {
        isFocusable = true
    }

    /**
     * attachToParent is true, so the inflated layout becomes a child of this FrameLayout; this
     * must come before the second init block, which uses binding.
     */
    private val binding: RowMarketingMessageBinding =
        RowMarketingMessageBinding.inflate(LayoutInflater.from(context), this@MessageView, true)

    init {
        // Focus loss only restores the colour and background; the unread dot hidden on focus stays
        // hidden until the next bind sets it from item.read.
        setOnFocusChangeListener { _, hasFocus ->
            binding.title.setTextColor(
                ContextCompat.getColor(context, if (hasFocus) R.color.gray_100_Dark else R.color.gray_300_Dark)
            )
            binding.root.background = if (hasFocus) {
                AppCompatResources.getDrawable(context, R.drawable.background_focus_15)
            } else {
                null
            }
            if (hasFocus) {
                binding.unreadIndicator.setGone()
            }
        }
    }

    fun bind(item: MarketingMessageWrapper) {
        val marketingMessage = item.message

        // On a recycled view this resets any dot hidden by an earlier focus to match the item's
        // read flag.
        binding.unreadIndicator.visibility = if (item.read) View.GONE else View.VISIBLE

        binding.title.text = marketingMessage.headline

        val context = binding.image.context
        if (context == null) {
            Timber.e("Context is null.")
            return
        }

        // Glide.with can throw, for example for a destroyed activity; runCatching turns that into
        // a log entry, and the image is then left unchanged.
        runCatching { Glide.with(context) }
            .onSuccess { requestManager ->
                requestManager.load(marketingMessage.thumbnail)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // The placeholder is only hidden here, after a successful load;
                            // returning false lets Glide still place the drawable into
                            // binding.image.
                            binding.imageEmptyBackground.setGone()
                            binding.imageEmpty.setGone()
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false does not consume the failure, so Glide still runs
                            // its usual failure handling for the target.
                            binding.imageEmptyBackground.setVisible()
                            binding.imageEmpty.setVisible()
                            return false
                        }

                    })
                    .centerCrop()
                    .into(binding.image)
            }.onFailure { throwable ->
                Timber.e(throwable)
            }
    }

}
