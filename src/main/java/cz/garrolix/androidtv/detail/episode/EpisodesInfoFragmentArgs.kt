/*
 * Navigation arguments for the episodes screen, converted to and from a Bundle or a
 * SavedStateHandle under the keys "content", "prioritizePvr" and "playCollectorData". content must
 * be present and non-null. The playCollectorData key must be present, but its value may be null.
 * prioritizePvr falls back to false when absent. Each object argument is stored as Parcelable when
 * its class implements Parcelable, else as Serializable, else UnsupportedOperationException is
 * thrown.
 */
package cz.garrolix.androidtv.detail.episode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.utils.collector.PlayCollectorData
import java.io.Serializable

data class EpisodesInfoFragmentArgs(
  val content: Content,
  val playCollectorData: PlayCollectorData?,
  val prioritizePvr: Boolean = false,
) : NavArgs {
  /**
   * The Parcelable or Serializable branch is chosen from the declared class, not the runtime
   * instance, so it is the same on every call.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
      result.putParcelable("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
      result.putSerializable("content", this.content as Serializable)
    } else {
      throw UnsupportedOperationException(Content::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("prioritizePvr", this.prioritizePvr)
    if (Parcelable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
      // A null playCollectorData is still written under its key, so fromBundle later finds the key
      // and reads null instead of throwing.
      result.putParcelable("playCollectorData", this.playCollectorData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
      result.putSerializable("playCollectorData", this.playCollectorData as Serializable?)
    } else {
      throw UnsupportedOperationException(PlayCollectorData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and type checks, storing the values in a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
      result.set("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
      result.set("content", this.content as Serializable)
    } else {
      throw UnsupportedOperationException(Content::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("prioritizePvr", this.prioritizePvr)
    if (Parcelable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
      result.set("playCollectorData", this.playCollectorData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
      result.set("playCollectorData", this.playCollectorData as Serializable?)
    } else {
      throw UnsupportedOperationException(PlayCollectorData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodesInfoFragmentArgs {
      // The bundle's class loader is set before reading so the custom Parcelable or Serializable
      // types can be unmarshalled.
      bundle.classLoader = EpisodesInfoFragmentArgs::class.java.classLoader
      val __content : Content?
      if (bundle.containsKey("content")) {
        if (Parcelable::class.java.isAssignableFrom(Content::class.java) ||
            Serializable::class.java.isAssignableFrom(Content::class.java)) {
          // Both the Parcelable and Serializable cases are read the same way and cast to the
          // nullable type.
          __content = bundle.get("content") as Content?
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null is rejected, because content is non-null.
      if (__content == null) {
        throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
      }
      val __prioritizePvr : Boolean
      // A missing prioritizePvr key falls back to the constructor's default of false.
      if (bundle.containsKey("prioritizePvr")) {
        __prioritizePvr = bundle.getBoolean("prioritizePvr")
      } else {
        __prioritizePvr = false
      }
      val __playCollectorData : PlayCollectorData?
      if (bundle.containsKey("playCollectorData")) {
        if (Parcelable::class.java.isAssignableFrom(PlayCollectorData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
          __playCollectorData = bundle.get("playCollectorData") as PlayCollectorData?
        } else {
          throw UnsupportedOperationException(PlayCollectorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key is required even though the value may be null; toBundle always writes it.
        throw IllegalArgumentException("Required argument \"playCollectorData\" is missing and does not have an android:defaultValue")
      }
      // Constructor order is content, playCollectorData, prioritizePvr, which differs from the
      // order of the reads.
      return EpisodesInfoFragmentArgs(__content, __playCollectorData, __prioritizePvr)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EpisodesInfoFragmentArgs {
      val __content : Content?
      if (savedStateHandle.contains("content")) {
        if (Parcelable::class.java.isAssignableFrom(Content::class.java) ||
            Serializable::class.java.isAssignableFrom(Content::class.java)) {
          __content = savedStateHandle.get<Content?>("content")
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      if (__content == null) {
        throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
      }
      val __prioritizePvr : Boolean?
      if (savedStateHandle.contains("prioritizePvr")) {
        // Read as Boolean? because a SavedStateHandle can hold a null under an existing key.
        __prioritizePvr = savedStateHandle["prioritizePvr"]
        if (__prioritizePvr == null) {
          throw IllegalArgumentException("Argument \"prioritizePvr\" of type boolean does not support null values")
        }
      } else {
        __prioritizePvr = false
      }
      val __playCollectorData : PlayCollectorData?
      if (savedStateHandle.contains("playCollectorData")) {
        if (Parcelable::class.java.isAssignableFrom(PlayCollectorData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayCollectorData::class.java)) {
          __playCollectorData = savedStateHandle.get<PlayCollectorData?>("playCollectorData")
        } else {
          throw UnsupportedOperationException(PlayCollectorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playCollectorData\" is missing and does not have an android:defaultValue")
      }
      return EpisodesInfoFragmentArgs(__content, __playCollectorData, __prioritizePvr)
    }
  }
}
