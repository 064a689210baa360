/*
 * Builds the navigation directions used to leave the detail screen. Each action that carries data
 * is a private data class implementing NavDirections: it pairs a fixed action id with a Bundle
 * that is rebuilt every time arguments is read. The companion functions are the only way to get
 * these objects, and they return plain NavDirections, so callers never see the concrete classes.
 * The QR code action carries no data and uses ActionOnlyNavDirections. Because the classes are
 * data classes, two directions with equal arguments compare as equal.
 */
package cz.garrolix.androidtv.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.androidtv.R
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DetailFragmentDirections private constructor() {
  private data class ActionDetailFragmentToSimilarContentFragment(
    val contentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailFragment_to_similarContentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "contentId" must match the argument name the destination reads, or the
        // destination will not find the value.
        result.putString("contentId", this.contentId)
        return result
      }
  }

  private data class ActionDetailFragmentToMoreInfoFragment(
    val content: Content
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailFragment_to_moreInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage type is chosen by checking Content's class at runtime. If Content
        // implemented both interfaces, Parcelable would win. If it implements neither, the
        // exception is thrown when arguments is read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
          result.putSerializable("content", this.content as Serializable)
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Omitting prioritizePvr gives false.
   */
  private data class ActionDetailFragmentToEpisodesInfoFragment(
    val content: Content,
    val playCollectorData: PlayCollectorData?,
    val prioritizePvr: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailFragment_to_episodesInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
          result.putSerializable("content", this.content as Serializable)
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // prioritizePvr is always written, so the destination gets an explicit false rather than a
        // missing key.
        result.putBoolean("prioritizePvr", this.prioritizePvr)
        if (Parcelable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
          // playCollectorData may be null; the nullable cast lets null be stored under the key
          // instead of failing the cast.
          result.putParcelable("playCollectorData", this.playCollectorData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
          result.putSerializable("playCollectorData", this.playCollectorData as Serializable?)
        } else {
          throw UnsupportedOperationException(PlayCollectorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action uses the same "contentId" key as the similar-content action but has its own action
   * id.
   */
  private data class ActionDetailFragmentToSimilarContentFragmentInit(
    val contentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailFragment_to_similarContentFragmentInit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contentId", this.contentId)
        return result
      }
  }

  companion object {
    fun actionDetailFragmentToSimilarContentFragment(contentId: String): NavDirections =
        ActionDetailFragmentToSimilarContentFragment(contentId)

    fun actionDetailFragmentToMoreInfoFragment(content: Content): NavDirections =
        ActionDetailFragmentToMoreInfoFragment(content)

    fun actionDetailFragmentToEpisodesInfoFragment(
      content: Content,
      playCollectorData: PlayCollectorData?,
      prioritizePvr: Boolean = false
    ): NavDirections = ActionDetailFragmentToEpisodesInfoFragment(
        content,
        playCollectorData,
        prioritizePvr
    )

    fun actionDetailFragmentToSimilarContentFragmentInit(contentId: String): NavDirections =
        ActionDetailFragmentToSimilarContentFragmentInit(contentId)

    /**
     * No Bundle is attached, so the destination receives no arguments from this action.
     */
    fun actionDetailFragmentToDetailQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailFragment_to_detailQrCodeFragment)
  }
}
