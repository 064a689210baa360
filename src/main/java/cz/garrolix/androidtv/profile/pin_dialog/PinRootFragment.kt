/*
 * Shows a PIN prompt inside its own nested navigation host before opening a menu section or an app
 * screen. The `Target` passed to `newInstance` is read back in `onViewCreated` and chooses the PIN
 * type and the destination sent to the dialog. Back pops the nested back stack and digit keys are
 * posted on the main bus. When the target is a player screen, channel up or down asks the view
 * model for the adjacent live channel. The loaded channel then replaces the screen through the
 * screen manager bus.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import cz.garrolix.android.common.util.PreviousOrNext
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentPinRootBinding
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.util.KeyCode

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PinRootFragment : Hilt_PinRootFragment(), OnKeyDownFragmentListener {

    private val viewModel: PinRootViewModel by viewModels()

    @Inject
    lateinit var mainRxBus: MainRxBus
    @Inject
    lateinit var screenManagerBus: ScreenManagerBus
    @Inject
    lateinit var playableFactory: PlayableFactory

    /**
     * Lazy, so the nested `NavHostFragment` is looked up only on first use, after the view and its
     * child fragments exist.
     */
    private val navController: NavController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPinRootBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        // A missing bundle, a missing value or any other type falls to the `else` branch and
        // throws, so the fragment must be created through `newInstance`.
        when (val target = arguments?.let { args -> BundleCompat.getParcelable(args, TARGET_ARG, Target::class.java) }) {
            is Target.Section -> {
                // Section targets check the child PIN and are handed to the dialog as
                // `openSectionOnSuccess`.
                val directions = EmptyFragmentDirections.actionEmptyFragmentToPinDialogFragment(
                    type = PinDialogType.CHECK_CHILD_PIN,
                    openSectionOnSuccess = target)
                navController.safeNavigate(directions)
            }
            is Target.AppScreen -> {
                // App screen targets, both `Detail` and `Player`, check the parental PIN instead
                // and travel as `openScreenOnSuccess`.
                val directions = EmptyFragmentDirections.actionEmptyFragmentToPinDialogFragment(
                    type = PinDialogType.CHECK_PARENTAL_PIN,
                    openScreenOnSuccess = target)
                navController.safeNavigate(directions)
            }
            else -> throw IllegalArgumentException("Unknown target argument type.")
        }
    }

    override fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        // The key is still reported as handled before `CREATED`, so it never reaches another
        // listener.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return true
        // The argument is read as a `Player` target, and a channel is loaded only if its screen
        // has a playable that the factory turns into a `LivePlayable`.
        arguments?.let { args ->
            BundleCompat.getParcelable(args, TARGET_ARG, Target.AppScreen.Player::class.java)
        }?.let {
            it.screen.playable?.let { playable ->
                val localPlayable = playableFactory.fromPlayableParcelable(playable)
                if (localPlayable is LivePlayable) {
                    viewModel.loadAdjacentChannel(localPlayable.channel, PreviousOrNext.fromIsNext(isUp))
                }
            }
        }
        // Returns true whether or not a channel load started.
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only `ACTION_DOWN` events are handled, and only while at least `STARTED`; anything else
        // goes to the default handling.
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && event.action == KeyEvent.ACTION_DOWN) {
            val code = KeyCode.from(keyCode)
            when {
                // `popBackStack` returns false when the nested stack has nothing to pop, so back
                // is then left unhandled.
                code.isBack() -> { navController.popBackStack() }
                code.isNumber() -> {
                    // Posts the digit value, for example `KEYCODE_5` (12) minus `KEYCODE_0` (7)
                    // gives 5.
                    mainRxBus.numberPressedMessage.post(code.keyCode - KeyEvent.KEYCODE_0)
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun observeData() {
        // Bound to `viewLifecycleOwner`, so events stop when the view is destroyed and a new
        // observer is attached on each view creation.
        viewModel.adjacentChannelLoadedEvent.observe(viewLifecycleOwner) {
            onAdjacentChannelLoaded(it)
        }
    }

    private fun onAdjacentChannelLoaded(channel: Channel) {
        // Switches to a player for the new channel, with the channel list as the play source and
        // the channel id as its data.
        screenManagerBus.changeScreenMessage.post(
            PlayerScreen(
                PlayerFragment.Arguments(
                    playable = playableFactory.createLivePlayable(channel),
                    playContext = PlayContext.BROADCAST_EVENT,
                    250L,
                    PlayCollectorData.SourcePlayCollectorData(SourcePlay.ChannelList, channel.id)
                )
            )
        )
    }


    companion object {
        private const val TARGET_ARG = "target.arg"

        /**
         * Stores the target under `TARGET_ARG`, which is the only key `onViewCreated` and
         * `onChannelUpDownPressed` read.
         */
        fun newInstance(target: Target): PinRootFragment {
            return PinRootFragment().apply {
                arguments = bundleOf(TARGET_ARG to target)
            }
        }
    }

    /**
     * The Parcelable destinations this fragment can unlock, each with a hand-written `CREATOR`
     * that must read back exactly what `writeToParcel` wrote.
     */
    sealed class Target : Parcelable {

        /**
         * Wraps a screen so it can be reopened after the parental PIN check; subclasses narrow
         * `screen` to a concrete screen type.
         */
        sealed class AppScreen(open val screen: Screen<*>) : Target() {
            class Detail(override val screen: DetailScreen) : AppScreen(screen) {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes only the wrapped screen's fields, with no marker of its own, so the
                 * matching `CREATOR` must use `DetailScreen.CREATOR` to read them back.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = screen.writeToParcel(dest, flags)

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Detail> =
                        object : Parcelable.Creator<Detail> {
                            override fun createFromParcel(parcel: Parcel): Detail {
                                return Detail(DetailScreen.CREATOR.createFromParcel(parcel))
                            }

                            override fun newArray(size: Int): Array<Detail?> {
                                return arrayOfNulls(size)
                            }
                        }

                }
            }

            class Player(override val screen: PlayerScreen) : AppScreen(screen) {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Same layout as `Detail`: the parcel holds just the `PlayerScreen` data, read
                 * back by `PlayerScreen.CREATOR`.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = screen.writeToParcel(dest, flags)

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Player> =
                        object : Parcelable.Creator<Player> {
                            override fun createFromParcel(parcel: Parcel): Player {
                                return Player(PlayerScreen.CREATOR.createFromParcel(parcel))
                            }

                            override fun newArray(size: Int): Array<Player?> {
                                return arrayOfNulls(size)
                            }
                        }

                }
            }
        }

      /**
       * Carries the menu section type to open after the child PIN check.
       */
      class Section(val section: MenuSection.Type) : Target() {
          override fun describeContents(): Int {
              return 0
          }

          override fun writeToParcel(dest: Parcel, flags: Int) {
              dest.writeParcelable(section, flags)
          }

          companion object {
              @JvmField
              val CREATOR = object : Parcelable.Creator<Section> {
                  override fun createFromParcel(parcel: Parcel): Section {
                      // Reads with this class's loader, and `!!` throws if the parcel holds null
                      // where the section was written.
                      return Section(parcel.readParcelable(Section::class.java.classLoader)!!)

                  }

                  override fun newArray(size: Int): Array<Section?> {
                      return arrayOfNulls(size)
                  }
              }

          }

      }

    }
}
