/*
 * Each created view is a new WebView that loads the URL newInstance stored in the arguments.
 */
package cz.garrolix.androidtv.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Shows the web page at the given URL in a dialog.
 */
class WebViewDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // A missing key yields an empty string rather than null. requireArguments still throws
            // when no arguments were set.
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }

    companion object {

        private const val ARG_URL = "url"

        fun newInstance(url: String) = WebViewDialogFragment().apply {
            arguments = bundleOf(ARG_URL to url)
        }
    }
}
