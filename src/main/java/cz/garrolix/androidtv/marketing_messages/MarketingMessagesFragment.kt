/*
 * Shows marketing messages as a list pane beside a detail pane, each hosted as a child fragment,
 * and ties them to MarketingMessagesViewModel. The fragment arguments give the starting message id
 * and source screen, which go to initLoad once the view exists. The view model drives the rest
 * through three observed streams: opening a QR code screen, toggling the empty state, and moving
 * focus into the detail pane. Focus changes inside the content view swap which pane is shadowed
 * and report the focused pane back to the view model. Every method reaches views through the
 * shared nullable binding, which exists only between onCreateView and onDestroyView.
 */
package cz.garrolix.androidtv.marketing_messages

import android.os.Build
import android.os.Bundle
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentMarketingMessagesBinding
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailWrapper
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketingMessagesFragment : Hilt_MarketingMessagesFragment(), MenuBridge,
    OnKeyDownFragmentListener {

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive while no view
     * exists skip their work through the safe calls.
     */
    private var binding: FragmentMarketingMessagesBinding? = null

    private val viewModel by viewModels<MarketingMessagesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment manager adds the returned root
        // view itself.
        val binding = FragmentMarketingMessagesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there are no views to set up, so the whole setup, including the
        // initial load, is skipped.
        val binding = this.binding ?: return

        setTranslations(binding)
        // Both child fragments are placed before setupZoneShadow runs, which looks up the detail
        // fragment through getMessageDetailFragment.
        childFragmentManager.setInnerFragment(R.id.listContainer, MessageListFragment())
        childFragmentManager.setInnerFragment(R.id.detailContainer, MessageDetailFragment())
        setupFocusSearch(binding)
        setupZoneShadow()
        observeData()

        // From API 33 the typed getParcelable is used, and older versions fall back to the untyped
        // call with a safe cast; a missing or mistyped value falls back to
        // SourcePlay.MarketingMessage.
        val sourceScreen: SourcePlay = (
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments?.getParcelable(
                        ARG_SOURCE_SCREEN,
                        SourcePlay::class.java
                    )
                } else {
                    arguments?.getParcelable(ARG_SOURCE_SCREEN) as? SourcePlay?
                }) ?: SourcePlay.MarketingMessage

        // A stored null id or an absent key reaches initLoad as null, as do missing arguments.
        viewModel.initLoad(sourceScreen, arguments?.get(ARG_MESSAGE_ID) as? Long)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first one included, not only after a QR code screen has
        // closed.
        viewModel.onQrCodeClosed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The center key is acted on only while the detail pane has focus, and the event still
        // goes to super, so this branch never consumes it.
        if (KeyCode.from(keyCode).isCenter && viewModel.isDetailFocused()) {
            viewModel.detailConfirmPressed()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMenuFocused() {
        // Registers the focus listener again and puts both panes back into the shadowed state.
        setupZoneShadow()
    }

    override fun onFocusSearchFromMenu(): View? {
        // Focus leaving the menu lands on the list wrapper.
        return binding?.listContainerWrapper
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun willMenuOpenOnFocusLeftEdge(): Boolean = true

    private fun observeData() {
        // The coroutine is needed because showQrCodeDetailScreen suspends while it takes the
        // screenshot.
        viewModel.showQrCodeDetailScreenEvent.observe(viewLifecycleOwner) { qrCodeDetail ->
            lifecycleScope.launch {
                showQrCodeDetailScreen(qrCodeDetail)
            }
        }

        viewModel.emptyState.observe(viewLifecycleOwner) { isActive ->
            toggleEmptyNotificationsState(isActive)
        }

        viewModel.focusDetailEvent.observe(viewLifecycleOwner) {
            focusDetailContainer()
        }
    }

    /**
     * The QR code opens as its own screen over a blurred screenshot of this one, taken first.
     */
    private suspend fun showQrCodeDetailScreen(qrCodeDetail: QrCodeDetailWrapper) {
        // The screenshot is taken before the new screen is posted, so the blurred background shows
        // this screen.
        fragmentScreenshotUtil.takeAndSaveScreenshot(this)
        screenManagerBus.changeScreenMessage.post(object : Screen<QrCodeDetailFragment>() {
            override fun newFragmentInstance() = QrCodeDetailFragment.newInstance(qrCodeDetail)

            override fun blurredBackground(): Boolean = true
        })
    }

    private fun setTranslations(binding: FragmentMarketingMessagesBinding) {
        binding.title.text = stringProvider.tr(Translation.NOTIFICATIONS_TITLE)
        binding.emptyListStateText.text = stringProvider.tr(Translation.NO_NOTIFICATIONS)
    }

    private fun toggleEmptyNotificationsState(isActive: Boolean) {
        // One flag drives all three empty-state views together, and GONE also removes them from
        // the layout.
        val visibility = if (isActive) View.VISIBLE else View.GONE
        binding?.emptyListStateText?.visibility = visibility
        binding?.emptyDetailStateIcon?.visibility = visibility
        binding?.emptyDetailStateIconBackground?.visibility = visibility
    }

    private fun getMessageDetailFragment(): MessageDetailFragment? {
        // This gives null while no MessageDetailFragment sits in the detail container, so every
        // caller uses a safe call.
        return childFragmentManager.findFragmentById(R.id.detailContainer) as? MessageDetailFragment
    }

    private fun setupFocusSearch(binding: FragmentMarketingMessagesBinding) {
        binding.root.onFocusSearch = { focused, direction ->

            if (binding.detailContainer.hasFocus() && direction == View.FOCUS_UP) {
                PvrRootFrameLayout.FocusSearch.Value(
                    FocusFinder.getInstance()
                        .findNextFocus(binding.detailContainer, focused, direction)
                )
            } else if (binding.listContainerWrapper.hasFocus() && direction == View.FOCUS_LEFT) {
                // Moving left from the list defers to the root layout's own search, which matches
                // willMenuOpenOnFocusLeftEdge returning true.
                PvrRootFrameLayout.FocusSearch.Super()
            } else PvrRootFrameLayout.FocusSearch.Value(
                FocusFinder.getInstance().findNextFocus(binding.root, focused, direction)
            )
        }
    }

    // Shadows follow the child that requests focus and start out shadowed before anything has focus.
    private fun setupZoneShadow() {
        val binding = this.binding ?: return
        // For example, moving left from the detail pane onto listContainerWrapper shadows the
        // detail pane, makes the list fully visible and then moves focus down to the inner
        // listContainer.
        binding.content.onRequestChildFocusListener = { child, _ ->
            when (child?.id) {
                R.id.listContainerWrapper -> {
                    viewModel.setFocusedContentId(R.id.listContainerWrapper)

                    binding.listContainerWrapper.fullyVisible()
                    getMessageDetailFragment()?.fullyShadowed()

                    focusListContainer()
                }

                R.id.detailContainer -> {
                    viewModel.setFocusedContentId(R.id.detailContainer)

                    binding.listContainerWrapper.fullyShadowed()
                    getMessageDetailFragment()?.fullyVisible()
                }
            }
            false
        }

        binding.listContainerWrapper.fullyShadowed()
        getMessageDetailFragment()?.fullyShadowed()
    }

    private fun focusListContainer() {
        binding?.listContainer?.requestFocus()
    }

    private fun focusDetailContainer() {
        binding?.detailContainer?.requestFocus()
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onViewCreated, which reads
         * them.
         */
        private const val ARG_MESSAGE_ID = "arg.message_id"
        private const val ARG_SOURCE_SCREEN = "arg.message_source_screen"

        fun newInstance(
            messageId: Long? = null,
            sourceScreen: SourcePlay = SourcePlay.MarketingMessage
        ): MarketingMessagesFragment =
            MarketingMessagesFragment().apply {
                // For example, newInstance(42L) stores 42 and SourcePlay.MarketingMessage, and
                // onViewCreated later reads back 42 as a Long together with that source.
                arguments = bundleOf(
                    ARG_MESSAGE_ID to messageId,
                    ARG_SOURCE_SCREEN to sourceScreen,
                )
            }
    }
}
