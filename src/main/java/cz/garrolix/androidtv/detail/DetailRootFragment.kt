/*
 * Hosts the detail screen. It reads the content id, PVR flag, play-collector data and target
 * screen from its arguments and passes them to DetailRootViewModel. It then turns the view model's
 * LiveData into navigation inside a nested NavHostFragment, or into messages on ScreenManagerBus.
 * A delayed spinner runs from view creation until loadingState reports false. Back presses pop the
 * inner stack first, and the whole screen is left only when nothing is left to pop or an error is
 * fatal.
 */
package cz.garrolix.androidtv.detail

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.leanback.app.ProgressBarManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentDetailRootBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class DetailRootFragment : Hilt_DetailRootFragment(), OnKeyDownFragmentListener {

    private val viewModel: DetailRootViewModel by viewModels()

    @Inject
    lateinit var mainRxBus: MainRxBus

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Lives as long as the fragment, but is attached to each new view root in onCreateView and
     * hidden in onDestroyView.
     */
    private val progressBarManager = ProgressBarManager()

    /**
     * Non-null only between onCreateView and onDestroyView, so the `!!` uses are valid only inside
     * that window.
     */
    private var binding: FragmentDetailRootBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailRootBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        )

        // With a 500 ms delay, a hide() that arrives within 500 ms of show() means the spinner
        // never appears, so fast loads do not flicker.
        progressBarManager.setInitialDelay(PROGRESS_BAR_DELAY)
        progressBarManager.setRootView(binding!!.root)
        // Started before loadingState emits anything, so the spinner covers the time until the
        // view model reports its first state.
        progressBarManager.show()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or id throws and crashes the fragment, so instances must be built
        // through newInstance.
        val args = arguments ?: throw IllegalArgumentException("Valid arguments missing")

        val id = args.getString(ARG_DETAIL_CONTENT_ID) ?: run {
            throw IllegalArgumentException("Please provide valid id argument")
        }

        // getBoolean returns false when the key is absent.
        val prioritizePvr = args.getBoolean(ARG_DETAIL_PRIORITIZE_PVR)

        // Null is allowed here, because newInstance accepts a null PlayCollectorData.
        val playCollectorData =
            BundleCompat.getParcelable(args, ARG_PLAY_COLLECTOR_DATA, PlayCollectorData::class.java)

        // API 33+ uses the typed getSerializable. Older versions use a safe cast, so a value of
        // the wrong type yields null instead of throwing.
        val target =
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(ARG_TARGET_SCREEN, DetailTargetScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(ARG_TARGET_SCREEN) as? DetailTargetScreen
            }

        // Observers are attached before init, so events that init triggers already have listeners.
        observeData()

        viewModel.init(
            id,
            prioritizePvr,
            playCollectorData,
            target
        )
    }

    override fun onDestroyView() {
        // Hiding cancels a show() still waiting on its delay, so no spinner is added after the
        // view is gone.
        progressBarManager.hide()
        binding = null
        super.onDestroyView()
    }

    /**
     * Handles only ACTION_DOWN of a back key while at least STARTED. It returns popBackStack's
     * result, which is false at the inner start destination. Every other case falls through to the
     * interface's default.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (KeyCode.from(keyCode).isBack() && event.action == KeyEvent.ACTION_DOWN) {
                return navController.popBackStack()
            }
        }

        return super<OnKeyDownFragmentListener>.onKeyDown(keyCode, event)
    }

    /**
     * Found in the child fragment manager, so it can be read only after the view is inflated. The
     * cast throws if nav_host_fragment is not a NavHostFragment.
     */
    private val navController by lazy(LazyThreadSafetyMode.NONE) {
        val navFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        navFragment.navController
    }

    private fun observeData() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                progressBarManager.show()
            } else {
                progressBarManager.hide()
            }
        }

        // Leave the whole detail screen when the inner navigation has nothing to pop
        viewModel.goBackEvent.observe(viewLifecycleOwner) {
            // popBackStack returns false when the inner stack is at its start, and then the whole
            // detail screen is closed.
            if (!navController.popBackStack()) {
                screenManagerBus.goBackMessage.post()
            }
        }

        viewModel.externalAppQrCodeState.observe(viewLifecycleOwner) {
            // The destination check keeps a repeated non-null state from pushing the QR fragment
            // again when it is already shown.
            if (it != null && navController.currentDestination?.id == R.id.detailFragment) {
                val action =
                    DetailFragmentDirections.actionDetailFragmentToDetailQrCodeFragment()
                navController.safeNavigate(action)
            }
        }

        viewModel.changeScreenEvent.observe(viewLifecycleOwner) {
            screenManagerBus.changeScreenMessage.post(it)
        }

        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            when (it) {
                is DetailScreen.Episodes -> {
                    // If no content has loaded yet, the event is dropped without navigating.
                    val movieInfo = viewModel.detailContentState.value ?: return@observe

                    val action =
                        DetailFragmentDirections.actionDetailFragmentToEpisodesInfoFragment(
                            content = movieInfo,
                            playCollectorData = viewModel.playCollectorData,
                            prioritizePvr = viewModel.prioritizePvr
                        )
                    navController.safeNavigate(action)
                }

                is DetailScreen.MoreInfo -> {
                    val movieInfo = viewModel.detailContentState.value ?: return@observe

                    val action =
                        DetailFragmentDirections.actionDetailFragmentToMoreInfoFragment(
                            content = movieInfo
                        )
                    navController.safeNavigate(action)
                }

                is DetailScreen.SimilarShows -> {
                    // isInit picks between two actions that carry the same contentId argument.
                    val action =
                        if (it.isInit) {
                            DetailFragmentDirections
                                .actionDetailFragmentToSimilarContentFragmentInit(
                                    contentId = it.id
                                )
                        } else {
                            DetailFragmentDirections
                                .actionDetailFragmentToSimilarContentFragment(
                                    contentId = it.id
                                )
                        }
                    navController.safeNavigate(action)
                }
            }
        }

        // Destructures the error into its message and fatal flag. A fatal error closes the screen,
        // and the toast is shown in both cases.
        viewModel.errorEvent.observe(viewLifecycleOwner) { (message, isFatal) ->
            if (isFatal) {
                screenManagerBus.goBackMessage.post()
            }
            errorHandler.showErrorToast(message)
        }
    }

    companion object {
        private const val PROGRESS_BAR_DELAY = 500L

        private const val ARG_DETAIL_CONTENT_ID = "arg.detail.content_id"
        private const val ARG_DETAIL_PRIORITIZE_PVR = "arg.detail.prioritize_pvr"
        private const val ARG_PLAY_COLLECTOR_DATA = "arg.detail.play_collector_data"
        private const val ARG_TARGET_SCREEN = "arg.detail.target_screen"

        /**
         * The only place that builds the arguments onViewCreated requires, so it must stay in sync
         * with those reads.
         */
        fun newInstance(
            id: String,
            playCollectorData: PlayCollectorData?,
            prioritizePvr: Boolean,
            target: DetailTargetScreen
        ): DetailRootFragment {


            // The keys must match the ones read in onViewCreated. The target is stored as a
            // Serializable and the collector data as a Parcelable.
            val arguments = bundleOf(
                ARG_DETAIL_CONTENT_ID to id,
                ARG_PLAY_COLLECTOR_DATA to playCollectorData,
                ARG_DETAIL_PRIORITIZE_PVR to prioritizePvr,
                ARG_TARGET_SCREEN to target
            )

            return DetailRootFragment().apply {
                setArguments(arguments)
            }
        }
    }
}
