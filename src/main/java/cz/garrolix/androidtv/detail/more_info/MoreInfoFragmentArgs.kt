/*
 * Rebuilds the more-info screen's required Content argument from a navigation bundle, throwing
 * IllegalArgumentException when the key is absent or holds null.
 */
package cz.garrolix.androidtv.detail.more_info

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.content.Content

/**
 * Navigation arguments of MoreInfoFragment. content must be non-null.
 */
data class MoreInfoFragmentArgs(
  val content: Content,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreInfoFragmentArgs {
      // The class loader is set first so the bundle can read back the stored Content object.
      bundle.classLoader = MoreInfoFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("content")) {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null passes the check above and is rejected here.
      val __content = bundle.get("content") as Content?
          ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
      return MoreInfoFragmentArgs(__content)
    }
  }
}
