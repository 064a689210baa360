/*
 * Turns a navigation Bundle into typed arguments for SimilarContentFragment, throwing
 * IllegalArgumentException when contentId is absent or null.
 */
package cz.garrolix.androidtv.detail.similar_content

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of SimilarContentFragment. contentId must be non-null.
 */
data class SimilarContentFragmentArgs(
  val contentId: String,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SimilarContentFragmentArgs {
      // Set before any read, so stored values are unmarshalled with this app's class loader.
      bundle.classLoader = SimilarContentFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("contentId")) {
        throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
      }
      // The key is known to exist here, so null means a stored null or a non-String value, and
      // both are rejected.
      val __contentId = bundle.getString("contentId")
          ?: throw IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.")
      return SimilarContentFragmentArgs(__contentId)
    }
  }
}
