/*
 * Builds the shared screen setup for the login wizard's Leanback guided steps. When a step's view
 * is created, it adds a hidden label showing the API URL and unit, sets an accessibility
 * description on the step root, and applies a background, either a remote pairing image loaded
 * with Glide or a bundled drawable. The label's back stack listener is registered during view
 * creation and removed in onDestroyView. Each resume shows any error left in the shared
 * PendingError and then clears it.
 */
package cz.garrolix.androidtv.wizard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.BuildConfig
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.message.SimpleMessageUtil
import cz.garrolix.androidtv.util.AccountUtil
import cz.garrolix.androidtv.util.DrawableProvider
import cz.garrolix.androidtv.util.StringEvaluator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
abstract class BaseWizardSetupFragment : Hilt_BaseWizardSetupFragment() {

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var pendingError: PendingError

    @Inject
    lateinit var stringEvaluator: StringEvaluator

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var accountUtil: AccountUtil

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil

    /**
     * Set only when the host is a LoginWizardActivity; it is null for any other host and after
     * detach, and finish() then does nothing.
     */
    private var loginWizardActivity: LoginWizardActivity? = null

    private var customApiUrlTextView: TextView? = null

    /**
     * Reads the preferences again on every back stack change, so the label stays current as the
     * user moves between steps.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        updateCustomApiUrlTextView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loginWizardActivity = context as? LoginWizardActivity
    }

    override fun onDetach() {
        loginWizardActivity = null
        super.onDetach()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each helper accepts a null view and then returns without doing anything.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setCustomApiUrlTextView(it)
            setContentDescription(it)
            setBackground(it)
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in setCustomApiUrlTextView; clearing the reference turns any
        // later label update into a no-op.
        requireFragmentManager().removeOnBackStackChangedListener(backStackChangedListener)
        customApiUrlTextView = null
        super.onDestroyView()
    }

    private fun setCustomApiUrlTextView(login: View?) {
        // If the layout has no such frame, no label is created and no listener is registered.
        login?.findViewById<FrameLayout>(R.id.guidedstep_background_view_root)?.let { frameLayout ->
            // Create a TextView programmatically
            TextView(activity).apply {
                customApiUrlTextView = this

                // Initially hidden
                setGone()

                frameLayout.addView(this)

                // Sets the text and visibility immediately, so the label is correct before any
                // back stack change happens.
                updateCustomApiUrlTextView()
            }

            requireFragmentManager().addOnBackStackChangedListener(backStackChangedListener)
        }
    }

    private fun setContentDescription(login: View?) {
        login?.findViewById<View>(R.id.guidedstep_root)?.let {
            it.contentDescription = getFragmentRootIdForContentDescription()
        }
    }

    private fun setBackground(login: View?) {
        if (login == null) return
        val content = login.findViewById<View>(R.id.content_frame) ?: return

        // A missing config or a null pairing image falls back to the bundled background drawable.
        val imageUrl = appUpdateCheckUtil.appConfig?.pairingImage

        if (imageUrl == null) {
            content.setBackgroundResource(R.drawable.login_background_image)
        } else {
            context.let {
                if (it == null) {
                    Timber.e("Context is null.")
                    return
                }

                // Any exception thrown while getting the Glide request manager is caught and
                // logged, and the background stays unchanged.
                runCatching {
                    Glide.with(it)
                }.onSuccess {
                    it.asBitmap()
                        .load(imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Wraps the bitmap with the view's resources so the drawable uses
                                // the display density.
                                content.background = BitmapDrawable(content.resources, resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }.onFailure {
                    Timber.e(it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCustomApiUrlTextView() {
        customApiUrlTextView?.apply {
            text = "${preferences.apiUrl} (unit: ${preferences.apiUnit})"

            // Visible if any one of the three conditions holds; for example, with no custom URL
            // and both build overrides null, the label stays GONE.
            var isVisible = preferences.hasCustomApiUrl ||
                    BuildConfig.OVERRIDDEN_API_URL != null ||
                    BuildConfig.OVERRIDDEN_API_UNIT != null

            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onProvideTheme() = R.style.ThemeWizard

    /**
     * An anonymous subclass keeps the default guidance behaviour.
     */
    override fun onCreateGuidanceStylist(): GuidanceStylist = object : GuidanceStylist() {}

    /**
     * Left empty, so no shared-element transition is added when moving between steps.
     */
    override fun onAddSharedElementTransition(ft: FragmentTransaction?, disappearing: GuidedStepSupportFragment?) {
    }

    override fun onResume() {
        super.onResume()
        // An error recorded elsewhere is shown once here, then reset so it does not appear again
        // on the next resume.
        if (pendingError.throwable != null) {
            SimpleMessageUtil.displayLoginError(requireActivity(), stringEvaluator.evaluate(pendingError.toMessage()))
            pendingError.reset()
        }
    }

    /**
     * Subclasses supply the text that becomes the content description of the guided-step root.
     */
    abstract fun getFragmentRootIdForContentDescription(): String

    /**
     * Calls the host activity's cancel; this does nothing when the fragment is detached or the
     * host is not a LoginWizardActivity.
     */
    fun finish() {
        loginWizardActivity?.cancel()
    }
}
