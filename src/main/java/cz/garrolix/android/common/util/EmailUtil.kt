package cz.garrolix.android.common.util

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject

class EmailUtil @Inject constructor(
        private val intentChecker: IntentChecker
) {

    /**
     * Starts email intent.
     *
     * @param [onError] callback which is called when no app can handle the intent or the intent starting fails.
     */
    fun openEmail(
            fragment: Fragment,
            email: String?,
            subject: String?,
            onError: (() -> Unit)? = null
    ) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "plain/text"
            // EXTRA_EMAIL expects an array of addresses, not a single string.
            email?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }

        // The chooser has an empty title. It is resolved instead of the send intent.
        Intent.createChooser(emailIntent, "").let { intent ->
            if (intentChecker.checkIntent(intent)) {
                // startActivity can still throw after the check, so a failure also reaches
                // onError.
                runCatching { fragment.startActivity(intent) }
                        .onFailure { onError?.invoke() }
            } else {
                onError?.invoke()
            }
        }

    }
}
