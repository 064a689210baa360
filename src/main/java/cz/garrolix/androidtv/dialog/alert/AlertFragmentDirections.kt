/*
 * Describes the navigation action that leads from alertFragment back to itself, carrying an
 * optional AlertDetailWrapperArgs. Callers cannot construct either class directly and get a
 * NavDirections only from actionAlertFragmentSelf. The arguments are packed under "data" with the
 * same type checks as AlertFragmentArgs.toBundle, so AlertFragmentArgs.fromBundle can read them
 * back.
 */
package cz.garrolix.androidtv.dialog.alert

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.android.app_common.alerts.AlertDetailWrapperArgs
import cz.garrolix.androidtv.R
import java.io.Serializable

class AlertFragmentDirections private constructor() {
    private data class ActionAlertFragmentSelf(
        val data: AlertDetailWrapperArgs? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_alertFragment_self

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every access, so changing a returned Bundle does not
                // affect later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * With the default null, the "data" key is still written with a null value, and the
         * receiving side reads that as null data.
         */
        fun actionAlertFragmentSelf(data: AlertDetailWrapperArgs? = null): NavDirections =
                ActionAlertFragmentSelf(data)
    }
}
