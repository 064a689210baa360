/*
 * Shows a channel guide built from four RecyclerViews (two vertical, two horizontal) plus a middle
 * view, and connects them to a view model, an adapter manager and a scroll manager. onCreate reads
 * the required repository type and sets up the view model. onCreateView inflates a hidden layout,
 * attaches each list to its adapter and builds the scroll manager with this fragment as its
 * controller. onViewCreated starts observing and then calls prepare; the initial data reveals the
 * view, fills the adapters and installs a one-shot change observer for the first positioning.
 * After that, scroll callbacks bind the middle view and ask the view model to load.
 */
package cz.garrolix.androidtv.channel.list

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import cz.garrolix.android.repository.epg.EpgRepository
import cz.garrolix.android.repository.service.UserServiceUtil
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.channel.list.item.ChannelListInitialData
import cz.garrolix.androidtv.channel.list.item.MiddleActionSource
import cz.garrolix.androidtv.channel.list.scroll.ChannelListAdapterManager
import cz.garrolix.androidtv.channel.list.scroll.ChannelListScrollManager
import cz.garrolix.androidtv.channel.list.scroll.ChannelListScrollManagerController
import cz.garrolix.androidtv.databinding.FragmentChannelListBinding
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.main.screenmanager.screen.toContentAvailability
import cz.garrolix.androidtv.main.screenmanager.screen.toLockableScreen
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@Suppress("CheckInternal")
@AndroidEntryPoint
open class ChannelListFragment :
    Hilt_ChannelListFragment(),
    ChannelListScrollManagerController,
    MenuBridge,
    OnKeyDownFragmentListener {

    @Inject lateinit var timeInfo: TimeInfo
    @Inject lateinit var userServiceUtil: UserServiceUtil
    @Inject lateinit var adapterManager: ChannelListAdapterManager
    @Inject lateinit var detailResolver: DetailResolver
    @Inject lateinit var mainRxBus: MainRxBus
    @Inject lateinit var pinInfo: PinInfo
    @Inject lateinit var screenManagerBus: ScreenManagerBus

    private var binding: FragmentChannelListBinding? = null
    private var scrollManager: ChannelListScrollManager? = null

    /**
     * Bundle key under which the EpgRepository.Type must be stored; onCreate throws when it is
     * absent or holds another type.
     */
    protected val argRepositoryType = "repository_type"
    private lateinit var repositoryType: EpgRepository.Type

    private val viewModel: ChannelListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getSerializable is used; older versions use the untyped call with
        // a safe cast, so a value of another type becomes null instead of throwing
        // ClassCastException.
        val type = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(argRepositoryType, EpgRepository.Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(argRepositoryType) as? EpgRepository.Type
            }
        }
        // A missing arguments bundle, a missing key and a wrong type all end here as
        // IllegalArgumentException; setup runs before prepare and load, which are only called from
        // onViewCreated onward.
        repositoryType = type ?: throw IllegalArgumentException("Please provide repository type")
        viewModel.setup(repositoryType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChannelListBinding.inflate(inflater, container, false)

        this.binding = binding

        // The root stays invisible until onPrepared gets the initial data.
        binding.root.visibility = View.INVISIBLE

        binding.topList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterManager.topAdapter
        }

        binding.bottomList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterManager.bottomAdapter
        }

        binding.leftList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterManager.leftAdapter
        }

        binding.rightList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterManager.rightAdapter
        }

        // The scroll manager is created again with each view and set to null in onDestroyView, so
        // every use goes through a safe call.
        scrollManager = ChannelListScrollManager(
            requireContext(),
            this,
            binding.frame,
            binding.topList,
            binding.bottomList,
            binding.leftList,
            binding.rightList
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are attached
        // again when the view is recreated.
        observeData()
        viewModel.prepare()
    }

    private fun observeData() {
        viewModel.data.observe(viewLifecycleOwner) { it?.onPrepared() }
        viewModel.updateTick.observe(viewLifecycleOwner) { onDataUpdated() }
        viewModel.goToDetailEvent.observe(viewLifecycleOwner) { playable ->
            detailResolver.openDetail(
                playable.contentId,
                SourcePlay.ChannelList,
                availability = playable.channel.toContentAvailability(pinInfo),
            )
        }
        viewModel.playEvent.observe(viewLifecycleOwner) { playable ->
            val screen = PlayerScreen(
                arguments = PlayerFragment.Arguments(
                    playable = playable,
                    playContext = PlayContext.BROADCAST_EVENT,
                    playCollectorData = PlayCollectorData.SourcePlayCollectorData(SourcePlay.ChannelList, playable.id)
                )
            ).toLockableScreen(playable, pinInfo)
            screenManagerBus.changeScreenMessage.post(screen)
        }
    }

    private fun ChannelListInitialData.onPrepared() {
        binding?.root?.setVisible()

        // Channel adapters are filled before scrolling, so the index passed to onLoaded refers to
        // a populated list.
        adapterManager.setupChannelAdapters(channels)

        // Without an initial playable the method stops here: no scroll, no program adapters and no
        // load.
        val playable = initialPlayable ?: return
        // indexOfFirst gives -1 when no channel matches, and that value is passed to onLoaded
        // unchanged.
        val channelPosition = channels.indexOfFirst { it.channel == playable.channel }
        scrollManager?.onLoaded(channelPosition)

        // This observer handles only the first load: loading mocks are bound to the middle without
        // animation, and the first real data positions the guide.
        adapterManager.setupProgramAdapters(object : ChannelEpgRepository.ChangeObserver {
            override fun onLoadingMocksInserted() {
                val mock = adapterManager.findLoadingMock() ?: return

                Timber.d("#CL loadingMock requested @ ${mock.channel.title}")
                binding?.middle?.bind(mock, animateChannel = false)
            }

            override fun onFirstDataInserted() {
                // Prefers the position of initialPlayable; if it is not in the adapter, the live
                // item position is used, and if neither exists nothing is scrolled or bound.
                val initialProgramPosition = adapterManager.getPlayablePosition(initialPlayable)
                    ?: adapterManager.getLiveItemPosition()
                initialProgramPosition?.let { position ->
                    scrollManager?.scrollToProgramByPosition(position)
                    adapterManager.getItemByPosition(position)?.let {
                        binding?.middle?.bind(it, animateChannel = true)
                    }
                }
                // observer of initial data inserted. so next will be observer of inserted live
                adapterManager.setChangeObserver(createSubsequentChangeObserver())
            }
        })

        // Loading starts only after the observer is installed, so its callbacks can handle the
        // inserted items.
        viewModel.load(playable)
    }

    /**
     * Later observer: mock insertions are ignored, and every later first-data insertion jumps to
     * the live program and binds it with animation.
     */
    private fun createSubsequentChangeObserver() = object : ChannelEpgRepository.ChangeObserver {
        override fun onLoadingMocksInserted() { /* no-op */ }

        override fun onFirstDataInserted() {
            scrollManager?.scrollToLiveProgram()
            adapterManager.getLiveItem()?.let { binding?.middle?.bind(it, animateChannel = true) }
        }
    }

    /**
     * The scroll manager queries this; it is null when the adapter has no live item.
     */
    override fun getSelectedLiveProgramPosition(): Int? = adapterManager.getLiveItemPosition()

    override fun onChannelChanged(position: Int) {
        Timber.d("#cl onChannelChanged($position)")
        // A position with no channel yields null and nothing is loaded.
        adapterManager.getChannelByPosition(position)?.let { viewModel.load(it) }
    }

    override fun onProgramChanged(position: Int) {
        Timber.d("#cl onProgramChanged($position)")
        adapterManager.getItemByPosition(position)?.let {
            binding?.middle?.bind(it, animateChannel = false)
            // Every item is bound to the middle view, but only Data items trigger a load; mock
            // items are just shown.
            if (it is ChannelEpgItem.Data) viewModel.load(it.playable)
        }
    }

    override fun onMiddleClicked(middleActionSource: MiddleActionSource) {
        // Only Data and NoDataMock items carry a playable; any other item, or no bound item, makes
        // the click a no-op.
        val playable = when (val item = binding?.middle?.connectedItem) {
            is ChannelEpgItem.Data -> item.playable
            is ChannelEpgItem.NoDataMock -> item.playable
            else -> null
        } ?: return

        viewModel.onMiddleClicked(playable, middleActionSource)
    }

    private fun onDataUpdated() {
        // Adapters are refreshed before the middle view rebinds, so the live position read in the
        // lambda reflects the updated data.
        adapterManager.onDataUpdated()

        binding?.middle?.rebind {
            scrollManager?.scrollToLiveProgram()
            // Going through onProgramChanged binds the live item to the middle view and loads it,
            // just like a user scroll.
            adapterManager.getLiveItemPosition()?.let { onProgramChanged(it) }
        }
    }

    override fun getChannelIndexByChannelNumber(channelPosition: Int): Int =
        adapterManager.getChannelIndexByChannelNumber(channelPosition)

    override fun onNumericDialogInvoked(number: Int): Boolean {
        // With LCN active, false is returned, reporting the number as not handled here; otherwise
        // the scroll manager jumps to it and true is returned.
        if (userServiceUtil.isLcnActive()) return false
        scrollManager?.scrollToChannelNumber(number)
        return true
    }

    /**
     * Only the Info key is consumed; every other key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        KeyCode.from(keyCode).isInfo()

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // The binding is cleared first; callbacks arriving afterwards see null and do nothing.
        binding = null
        disposables.clear()
        scrollManager?.cleanup()
        scrollManager = null
        adapterManager.cleanup()
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Focus leaving the menu goes to the frame, or to nothing once the view is destroyed.
     */
    override fun onFocusSearchFromMenu(): View? = binding?.frame

    override fun willMenuOpenOnFocusLeftEdge(): Boolean = false

    /**
     * Channel up and down are always reported as handled, with no action taken here.
     */
    override fun onChannelUpDownPressed(isUp: Boolean): Boolean = true

    private val disposables = CompositeDisposable()
}
