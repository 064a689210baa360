/*
 * Hosts the login screen and builds up to three login sections at runtime from the pairing methods
 * in its navigation arguments. onCreateView inflates the layout, starts a blurred background image
 * load, passes the error arguments to loginWebViewModel, then adds one FragmentContainerView per
 * enabled section. Each container is positioned with ConstraintSet margins and given its own child
 * fragment. onViewCreated collects the view models' flows while the view is at least STARTED.
 * Expiry and login errors lead to the error screen, inactive or disabled accounts lead to their
 * own screen, and a completed pairing or a FinishLoginData result finishes the host activity with
 * a device id and token. A screenshot of this fragment is saved before every navigation.
 */
package cz.garrolix.androidtv.login.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.getNavigationResultLiveData
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.DrawableViewBackgroundTarget
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.PairingMethod
import cz.garrolix.androidtv.app.AndroidDeviceDynamicInfo
import cz.garrolix.androidtv.databinding.FragmentLoginBinding
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel
import cz.garrolix.androidtv.login.inactive_disabled.FinishLoginData
import cz.garrolix.androidtv.wizard.LoginWizardActivity
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Each generateViewId call gives a distinct id, fixed once at initialisation for the process
 * lifetime.
 * Ids are generated once per process, so a recreated view gets the same container ids and
 * addFragmentToView can find child fragments restored into them.
 */
private val CREDENTIALS_VIEW_ID = View.generateViewId()
private val WEB_VIEW_ID = View.generateViewId()
private val QR_VIEW_ID = View.generateViewId()

/**
 * The injected fields below are filled when the fragment attaches, so they are ready before
 * onCreateView uses them.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

  companion object {
    /**
     * Key for the navigation result LiveData that delivers FinishLoginData back to this fragment
     * after the inactive/disabled screen.
     */
    private const val FINISH_LOGIN = "finish-login"
  }

  @Inject
  lateinit var stringProvider: StringProvider

  @Inject
  lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil

  // Only isQrCodeVisible is read here; together with the PAIRING_BOX method it decides whether the
  // QR section exists.
  @Inject
  lateinit var androidDeviceDynamicInfo: AndroidDeviceDynamicInfo

  // Read lazily from the fragment arguments on first access; a missing key makes
  // LoginFragmentArgs.fromBundle throw.
  private val args: LoginFragmentArgs by navArgs()
  // Non-null only between onCreateView and onDestroyView; members that may run outside that window
  // go through the nullable value.
  private var binding: FragmentLoginBinding? = null

  // All three view models are scoped to this fragment; the two internal ones are also read by the
  // internal handler methods below.
  internal val loginWebViewModel: LoginWebViewModel by viewModels()
  private val sharedViewModel: LoginSharedViewModel by viewModels()
  internal val credentialsViewModel: LoginCredentialsViewModel by viewModels()

  // A single instance, so every registration in handleDisplayInactiveDisabledScreen passes the
  // same observer object; LiveData ignores re-adding an observer that is already attached with the
  // same owner.
  private val finishLoginObserver = Observer<FinishLoginData> { finishLoginData ->
    finishActivity(finishLoginData)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = FragmentLoginBinding.inflate(inflater, container, false)
    this.binding = binding

    // Starts the asynchronous background load before the sections are built; it does not wait for
    // the load to finish.
    setImageBackground(binding)

    // Either argument may be null; they reach loginWebViewModel before any section or collector
    // exists.
    loginWebViewModel.setInitialInactiveDisabledState(args.errorType, args.errorMessage)

    createLoginSections(binding, args.email)

    return binding.root
  }

  private fun setImageBackground(binding: FragmentLoginBinding) {
    // Nothing is loaded when no background URL is set; only Glide.with runs inside runCatching,
    // and any exception it throws is logged at 122.
    sharedViewModel.backgroundImageUrl?.let {
        runCatching {
          // Because runCatching is inline, this return leaves setImageBackground itself, so a null
          // context logs and skips the load without reaching onSuccess.
          Glide.with(context ?: run {
            Timber.e("Context is null.")
            return
          })
        }.onSuccess { glide ->
          glide.load(it)
              .transform(BlurTransformation())
              .into(DrawableViewBackgroundTarget(binding.background))
        }.onFailure {
          Timber.e(it)
        }
      }
  }

  // Sections are added in a fixed order: credentials, then QR, then web, and the flags from
  // earlier sections set the later ones' margins. For example, with CREDENTIALS and
  // DEVICE_PAIRING_CODE but no visible QR, the web section sits at left 565 and top 46.
  private fun createLoginSections(binding: FragmentLoginBinding, email: String?) {
    val hasCredentialsLogin = args.pairingMethods.contains(PairingMethod.CREDENTIALS)
    val coordinatorLayout = binding.loginRoot

    if (hasCredentialsLogin) {
      createCredentialsSection(coordinatorLayout, email)
    }

    // QR needs both the device flag and the PAIRING_BOX method; with either one missing,
    // hasQrLogin is false and the web section moves up.
    val hasQrLogin =
      androidDeviceDynamicInfo.isQrCodeVisible && args.pairingMethods.contains(PairingMethod.PAIRING_BOX)
    if (hasQrLogin) {
      createQrSection(coordinatorLayout, hasCredentialsLogin)
    }

    if (args.pairingMethods.contains(PairingMethod.DEVICE_PAIRING_CODE)) {
      createWebSection(coordinatorLayout, hasCredentialsLogin, hasQrLogin)
    }
  }

  private fun createCredentialsSection(coordinatorLayout: ConstraintLayout, email: String?) {
    val credentialsView = createCredentialsView(coordinatorLayout)
    addFragmentToView(credentialsView.id) { LoginCredentialsFragment.newInstance(email) }
  }

  private fun createQrSection(coordinatorLayout: ConstraintLayout, hasCredentialsLogin: Boolean) {
    val qrView = createQrView(coordinatorLayout, hasCredentialsLogin)
    addFragmentToView(qrView.id) { LoginQrFragment() }
  }

  private fun createWebSection(coordinatorLayout: ConstraintLayout, hasCredentialsLogin: Boolean, hasQrLogin: Boolean) {
    val webView = createWebView(coordinatorLayout, hasCredentialsLogin, hasQrLogin)
    // The web fragment gets true exactly when there is no QR section.
    addFragmentToView(webView.id) { LoginWebFragment.newInstance(!hasQrLogin) }
  }

  private fun addFragmentToView(viewId: Int, fragmentCreateFunction: () -> Fragment) {
    // After the view is recreated, the fixed container ids let a restored child fragment be found
    // here, so the factory is skipped and that fragment is kept.
    val existingFragment = childFragmentManager.findFragmentById(viewId)
    if (existingFragment == null) {
      val newFragment = fragmentCreateFunction()
      // commit is asynchronous, so the child fragment attaches after this method returns.
      childFragmentManager.beginTransaction().replace(viewId, newFragment).commit()
    }
  }

  private fun createCredentialsView(parent: ConstraintLayout): View {
    // The view must be added to the layout before constraints are applied, because applyTo only
    // updates children already present.
    val view = addNewFragmentContainerView(parent, CREDENTIALS_VIEW_ID)
    addConstraints(parent) { constraintSet ->
      addTopLeftConstraints(constraintSet, view.id, 85, 50)
    }
    // -1 is MATCH_PARENT, so the credentials column takes the full layout height; the QR and web
    // containers keep their default height.
    view.updateLayoutParams { height = -1 }
    return view
  }

  private fun addNewFragmentContainerView(parent: ViewGroup, id: Int): FragmentContainerView {
    val view = FragmentContainerView(requireContext())
    view.id = id
    parent.addView(view)
    return view
  }

  private fun addTopLeftConstraints(constraintSet: ConstraintSet, viewId: Int, left: Int, top: Int) {
    // Only the left and top edges are tied to the parent, so each section's size comes from its
    // own layout params.
    constraintSet.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left.dpToPxInt)
    constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top.dpToPxInt)
  }

  private fun createWebView(coordinatorLayout: ConstraintLayout, hasCredentialsLogin: Boolean, hasQrLogin: Boolean): View {
    val view = addNewFragmentContainerView(coordinatorLayout, WEB_VIEW_ID)
    addConstraints(coordinatorLayout) { constraintSet ->
      val marginStart = if (hasCredentialsLogin) 565 else 85
      // With QR present, web sits at top 285, below QR at 46; with credentials, both move from
      // left 85 to 565. Example: all three sections give QR at (565, 46) and web at (565, 285).
      val marginTop = if (hasQrLogin) 285 else 46
      addTopLeftConstraints(constraintSet, view.id, marginStart, marginTop)
    }
    return view
  }

  private fun addConstraints(coordinatorLayout: ConstraintLayout, constraintSetOperations: (ConstraintSet) -> Unit) {
    val constraintSet = ConstraintSet()
    // Cloning copies the constraints of every current child, so sections added earlier keep their
    // positions when applyTo writes the whole set back.
    constraintSet.clone(coordinatorLayout)
    constraintSetOperations(constraintSet)
    constraintSet.applyTo(coordinatorLayout)
  }

  private fun createQrView(coordinatorLayout: ConstraintLayout, hasCredentialsLogin: Boolean): View {
    val view = addNewFragmentContainerView(coordinatorLayout, QR_VIEW_ID)
    addConstraints(coordinatorLayout) { constraintSet ->
      val marginStart = if (hasCredentialsLogin) 565 else 85
      addTopLeftConstraints(constraintSet, view.id, marginStart, 46)
    }
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels its
    // collectors when the view drops below STARTED, so events are handled only while the view is
    // visible.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each handler launches its own child coroutine in this scope, so the four collectors run
        // side by side instead of one after another.
        handleExpiredState(this)
        handleDisplayLoginErrorScreen(this)
        handleDisplayInactiveDisabledScreen(this)
        handleWebPairingLoginComplete(this)
        // Runs once per start rather than as a collector, so it shows the value current at that
        // moment.
        displayApiParametersText()
      }
    }
  }

  internal fun handleExpiredState(scope: CoroutineScope) =
    scope.launch {
      // Only true emissions act; false values pass by without effect.
      loginWebViewModel.expiredState
        .filter { it }
        .collect {
          Timber.d("navigate to pin expired screen")
          // Pairing is stopped and the screenshot taken before navigation, so the saved image
          // shows the screen as it was when the pairing expired.
          loginWebViewModel.stop()
          fragmentScreenshotUtil.takeAndSaveScreenshot(this@LoginFragment)
          // The LoginErrorData is built with translated strings and no detail message, which
          // defaults to null.
          safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToLoginErrorScreen(
              loginErrorData = LoginErrorData(
                errorTitle = stringProvider.tr(Translation.PAIRING_CODE_EXPIRED_TITLE),
                errorMessage = stringProvider.tr(Translation.PAIRING_CODE_EXPIRED_MESSAGE),
              )
            )
          )
        }
    }

  internal fun handleDisplayLoginErrorScreen(scope: CoroutineScope) =
    scope.launch {
        // A null value means no pending error and is filtered out; each non-null LoginErrorData is
        // passed on unchanged.
        credentialsViewModel.displayLoginErrorScreen
          .filterNotNull()
          .collect { data ->
            Timber.d("navigate to login error screen")
            // The event is acknowledged to credentialsViewModel before the screenshot and
            // navigation steps.
            credentialsViewModel.displayLoginErrorScreenProcessed()
            fragmentScreenshotUtil.takeAndSaveScreenshot(this@LoginFragment)
            safeNavigate(
              LoginFragmentDirections.actionLoginFragmentToLoginErrorScreen(
                loginErrorData = data
              )
            )
          }
      }

  internal fun handleDisplayInactiveDisabledScreen(scope: CoroutineScope) =
    scope.launch {
      // Both sources lead to the same screen through one collector; whichever emits first
      // navigates.
      merge(
        loginWebViewModel.displayInactiveDisabledScreenEvent.filterNotNull(),
        credentialsViewModel.displayInactiveDisabledErrorScreen.filterNotNull()
      )
        .collect { data ->
          Timber.d("accountIdData: $data")

          // Both view models are updated on every event, whichever source emitted it.
          loginWebViewModel.stop()
          credentialsViewModel.displayInactiveDisabledScreenProcessed()
          // The result observer is registered before navigating so a FinishLoginData set by the
          // next screen reaches finishActivity. The activity is its lifecycle owner, and nothing
          // is registered when the LiveData lookup returns null.
          getNavigationResultLiveData<FinishLoginData>(FINISH_LOGIN)?.observe(requireActivity(), finishLoginObserver)
          fragmentScreenshotUtil.takeAndSaveScreenshot(this@LoginFragment)
          safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToAccountInactiveDisabledScreen(
              inactiveDisabledInfo = data.inactiveDisabledInfo,
              devicePairing = data.devicePairing
            )
          )
        }
    }

  /**
   * A code confirmed on the second screen (QR or web section) has logged the device in.
   */
  internal fun handleWebPairingLoginComplete(scope: CoroutineScope) =
    scope.launch {
      // Every emission finishes the activity; there is no filtering and no navigation on this
      // path.
      loginWebViewModel.finishActivityEvent.collect { success ->
        finishActivity(FinishLoginData(success.deviceId, success.token))
      }
    }

  internal fun finishActivity(finishLoginData: FinishLoginData) {
    // Does nothing unless the host activity is a LoginWizardActivity.
    val activity = activity as? LoginWizardActivity ?: return
    activity.setLoginResultAndFinish(finishLoginData.deviceId, finishLoginData.token)
  }

  internal fun displayApiParametersText() {
    val apiParametersText = sharedViewModel.apiParametersText
    // A null binding makes this a no-op. A null text hides the view, and a non-null text shows it,
    // even when that text is empty.
    binding?.apiParametersText?.apply {
      visibility = if (apiParametersText != null) View.VISIBLE else View.GONE
      text = apiParametersText
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding drops references to the destroyed view hierarchy; later binding uses
    // see null.
    binding = null
  }
}
