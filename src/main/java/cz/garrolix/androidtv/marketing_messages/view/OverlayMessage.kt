/*
 * Shows one marketing message as an overlay. bindData fills the headline, sets up the display and
 * close buttons, and loads the thumbnail with Glide, showing or hiding a placeholder depending on
 * the result. setVisibility animates the view in or out. The buttons' key listeners move focus
 * between the two buttons or pass left and down presses to the caller's callbacks. stringProvider
 * must be injected before bindData runs, since the button labels are translated through it.
 */
package cz.garrolix.androidtv.marketing_messages.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.marketing_messages.MarketingMessage
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ViewOverlayMessageBinding
import cz.garrolix.androidtv.util.KeyCode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OverlayMessage @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  Hilt_OverlayMessage(context, attrs, defStyleAttr) {

  /**
   * Called with the message id when the display button is clicked; it is wired only for a non-null
   * id.
   */
  var positiveAction: ((Long) -> Unit)? = null
  var negativeAction: ((Long?) -> Unit)? = null
  /**
   * Left and down presses are offered to these; their return value becomes the button's handled
   * result, and a null callback leaves it false.
   */
  var onKeyLeft: (() -> Boolean)? = null
  var onKeyDown: (() -> Boolean)? = null
  /**
   * Holds the last requested visibility so a repeated call starts no new animation; because it
   * starts false, a first setVisibility(false) does nothing.
   */
  private var lastVisibilityState: Boolean = false

  private val binding = ViewOverlayMessageBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  lateinit var stringProvider: StringProvider

  fun bindData(marketingMessage: MarketingMessage) {

    binding.title.setTextOrHide(marketingMessage.headline)

    setPositiveButton(marketingMessage.id)
    setNegativeButton(marketingMessage.id, marketingMessage.isClosable())

    // Glide.with runs inside runCatching, so an exception is logged instead of thrown; a null
    // context logs and returns from bindData before any load.
    runCatching {
      binding.image.context?.let { context ->
        Glide.with(context)
      } ?: run {
        Timber.e("Context is null.")
        return
      }
    }
      .onSuccess { glide ->
        glide.load(marketingMessage.thumbnail)
          .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Drawable>,
              isFirstResource: Boolean

            ): Boolean {
              // A failed load shows the placeholder; returning false lets Glide continue with its
              // default failure handling.
              binding.imageEmpty.setVisible()
              return false
            }

            override fun onResourceReady(
              resource: Drawable,
              model: Any,
              target: Target<Drawable>?,
              dataSource: DataSource,
              isFirstResource: Boolean
            ): Boolean {
              binding.imageEmpty.setGone()
              return false
            }
          })
          .centerCrop()
          .into(binding.image)
      }
      .onFailure { throwable ->
        throwable?.let { Timber.e(it) }
      }
  }

  fun setVisibility(isVisible: Boolean) {
    if (lastVisibilityState == isVisible) {
      return
    }
    lastVisibilityState = isVisible

    // On start animation set visibility to visible
    // On end animation set visibility to gone
    if (isVisible) {
      binding.root.visibility = VISIBLE
    }

    val playAnim = AnimationUtils.loadAnimation(
      context,
      if (isVisible) R.anim.ease_out else R.anim.ease_in
    )
    playAnim.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {}
      override fun onAnimationStart(animation: Animation?) {}
      // The view is set to GONE only here, after the hide animation ends, so it stays visible
      // while animating out; isVisible is this call's captured argument.
      override fun onAnimationEnd(animation: Animation?) {
        if (!isVisible) {
          binding.root.visibility = GONE
        }
      }
    })
    startAnimation(playAnim)
  }

  private fun setPositiveButton(id: Long?) {
    binding.positiveAction.apply {
      // Without an id the display button is hidden and gets no label or listeners.
      isVisible = id != null
      if (id != null) {
        transformToCenteredText()
        text = stringProvider.translate(Translation.DISPLAY_MESSAGE)

        setOnClickListener { positiveAction?.invoke(id) }

        // Right moves focus to the close button only when that button is visible; left and down go
        // to the callbacks, and the matching branch decides handled.
        overriddenKeyListener = { keyCode ->
          var handled = false

          if (KeyCode.from(keyCode.keyCode).isRight() && this@OverlayMessage.binding.negativeAction.isVisible) {
            this@OverlayMessage.binding.negativeAction.requestFocus()
            handled = true
          }

          if (KeyCode.from(keyCode.keyCode).isLeft()) {
            onKeyLeft?.let {
              handled = onKeyLeft?.invoke() ?: false
            }
          }
          if (KeyCode.from(keyCode.keyCode).isDown()) {
            onKeyDown?.let {
              handled = onKeyDown?.invoke()?: false
            }
          }

          handled
        }
      }
    }
  }

  private fun setNegativeButton(id: Long?, isVisible: Boolean) {
    binding.negativeAction.apply {
      this.isVisible = isVisible
      if (isVisible) {
        transformToCenteredText()

        text = stringProvider.translate(Translation.CLOSE)

        setOnClickListener { negativeAction?.invoke(id) }

        // Left always returns focus to the display button and counts as handled, down goes to
        // onKeyDown, and right stays unhandled.
        overriddenKeyListener = { keyCode ->
          var handled = false

          if (KeyCode.from(keyCode.keyCode).isLeft()) {
            this@OverlayMessage.binding.positiveAction.requestFocus()
            handled = true
          }
          if (KeyCode.from(keyCode.keyCode).isDown()) {
            onKeyDown?.let {
              handled = onKeyDown?.invoke()?: false
            }
          }

          handled
        }
      }
    }
  }
}
