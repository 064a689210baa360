/*
 * Tracks a back stack of screens shown above a permanent main screen and drives one fragment
 * container from it. The navigation calls update the ScreenStack right away, then post matching
 * add, remove, attach or detach transactions to one shared Handler. Fragment changes therefore run
 * later, in the order they were called. The stack hook records the class of the last top screen
 * for getPreviousScreen. fragmentManager must be set and initialize called before any navigation,
 * since mainScreen is lateinit and the manager is null-asserted.
 */
package cz.garrolix.androidtv.main.screenmanager

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.screen.DetailScreen
import cz.garrolix.androidtv.main.screenmanager.screen.MainScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ScreenManager @Inject constructor(
    private val mediaController: MediaController,
    private val screenManagerBus: ScreenManagerBus
) {
    /**
     * Classes in this set are never removed by the unique-screen sweep in changeScreen, so a
     * unique DetailScreen can be stacked more than once.
     */
    private val allowedDuplicatedScreens: Set<Class<*>> = setOf(DetailScreen::class.java)
    lateinit var mainScreen: MainScreen
        private set
    /**
     * Handler() binds to the looper of the thread that builds this singleton, and every fragment
     * transaction below runs through it in posting order.
     */
    private val handler =  Handler()
    var fragmentManager: FragmentManager? = null
    private fun requireFragmentManager(): FragmentManager = fragmentManager!!
    private var previousScreen: Class<out Screen<*>>? = null
    private val screenHistory = object : ScreenStack() {
        override fun onStackChanged(previousTop: Screen<*>?, newTop: Screen<*>?) {
            // Set on every push, pop and clear. On a pop it is the class of the screen just
            // removed, and on a push or clear it is the class of the old top. A null old top,
            // meaning an empty stack, maps to MainScreen.
            previousScreen = previousTop?.let { it.javaClass } ?: MainScreen::class.java
            Timber.d("#stack Previous screen is now $previousScreen")
        }
    }

    fun getHandler(): Handler = handler


    fun getPreviousScreen(): Class<out Screen<*>>? = previousScreen

    fun <F: Fragment> changeScreen(screen: Screen<F>) {
        // A unique screen whose class is already in history first has the history unwound from the
        // top until that class is found and removed, then the popped screens are pushed back in
        // their old order. Example: history [A, X, B] with a unique X becomes [A, B], then [A, B,
        // X]. Each of these pops and pushes fires onStackChanged.
        if (screen.isUnique()) {
            if (getScreen(screen.javaClass) != null) {
                val stack = Stack<Screen<*>>()
                while (!screenHistory.isEmpty()) {
                    val current = screenHistory.pop()
                    if (current.javaClass == screen.javaClass && !allowedDuplicatedScreens.contains(screen.javaClass)) {
                        removeScreen(current)
                        break
                    } else {
                        stack.push(current)
                    }
                }
                while (!stack.isEmpty()) {
                    screenHistory.push(stack.pop())
                }
            }
        }
        // The old top is detached, not removed, so its fragment stays in the manager and goBack
        // can attach it again.
        val current = if (!screenHistory.isEmpty()) screenHistory.peek() else mainScreen
        hideScreen(current)
        insertScreen(screen, addToHistory = true)
    }

    fun goBack() {
        if (screenHistory.isNotEmpty()) {
            goBackIfScreenHistoryNotEmpty()
        } else {
            // With no history, the main fragment may handle back itself. If it does not, an active
            // stream reopens the player, and only failing that is an exit attempt posted on the
            // bus.
            val exited = mainScreen.retrieveFragmentInstance().onBackPressed()
            if (!exited) {
                if (mediaController.isPlayerStreamActive) {
                    changeScreen(PlayerScreen())
                } else {
                    screenManagerBus.exitAttemptMessage.post()
                }
            }
        }
    }

    private fun goBackIfScreenHistoryNotEmpty() {
        // The top screen is popped and its fragment removed first, so the special cases see the
        // screen now beneath it.
        val topScreenToBeRemoved =  screenHistory.pop()
        removeScreen(topScreenToBeRemoved)
        if (!handleRemovingSpecialScreens(topScreenToBeRemoved)) {
            // A PinScreen left on top is dropped as well, so back never stops on it here.
            if (isScreenOnTop(PinScreen::class.java)) {
                val pinScreen = screenHistory.pop()
                removeScreen(pinScreen)
            }
            if (screenHistory.isNotEmpty()) {
                val current = screenHistory.peek()
                showScreen(current)
            } else {
                showScreen(mainScreen)
            }
        }
    }

    // Returns true when the back navigation has already been completed here.
    private fun handleRemovingSpecialScreens(topScreenToBeRemoved: Screen<*>):Boolean {
        // Player over Detail clears the whole history to home and ends the navigation. Pin over
        // Detail or Player also pops and removes that screen, then returns false so the caller
        // shows what is now on top.
        when (topScreenToBeRemoved) {
            is PlayerScreen -> {
                if (screenHistory.isNotEmpty()) {
                    val newTopScreen = screenHistory.peek()
                    when (newTopScreen) {
                        is DetailScreen -> {
                            goHome()
                            return true
                        }
                    }
                }
            }
            is PinScreen -> {
                if (screenHistory.isNotEmpty()) {
                    val newTopScreen = screenHistory.peek()
                    when (newTopScreen) {
                        is DetailScreen,
                        is PlayerScreen -> {
                            removeScreen(screenHistory.pop())
                        }
                    }
                }
            }
        }
        return false
    }

    fun goBackUntil(tag: Class<out Screen<*>>): Screen<*> {
        // Each goBack pops at least one screen while history is non-empty, so the loop ends. If
        // the class is never found, mainScreen is returned. The special cases in goBack may pop
        // extra screens or clear everything.
        while (screenHistory.isNotEmpty()) {
            if (getTopScreen().javaClass == tag) {
                break
            }
            goBack()
        }
        return getTopScreen()
    }

    fun goHome(): Boolean {
        val screenStackNotEmpty = screenHistory.isNotEmpty()
        clearHistory()
        showScreen(mainScreen)
        // Returns true only when there was history to clear, that is, when the main screen was not
        // already on top.
        return screenStackNotEmpty
    }

    fun goHomeAndShowSection(sectionType: MenuSection.Type, postTransition: Runnable? = null) {
        if (isScreenOnTop(mainScreen.javaClass)) {
            mainScreen.retrieveFragmentInstance().showSection(sectionType)
            postTransition?.run()
        } else {
            mainScreen.retrieveFragmentInstance().showSection(sectionType)
            goHome()
            // Posted so the runnable runs after the attach transaction that goHome has just queued
            // on the same handler.
            postTransition?.let { postToTransitionHandler(postTransition) }
        }
    }

    @JvmOverloads
    fun clearHistory(screensToKeep: List<Screen<*>>? = emptyList()) {
        val savedScreens = Stack<Screen<*>>()
        while (!screenHistory.isEmpty()) {
            val current = screenHistory.pop()
            // Screens are kept by class, not by instance, and a null list keeps nothing. Example:
            // [A, B, C] kept against classes of C and A ends as [A, C], in its original order.
            val keptScreen = screensToKeep?.firstOrNull { it.javaClass == current.javaClass }
            if (keptScreen != null) {
                savedScreens.push(current)
            } else {
                removeScreen(current)
            }
        }
        while (!savedScreens.isEmpty()) {
            screenHistory.push(savedScreens.pop())
        }
    }

    fun getTopScreen() = if (screenHistory.isEmpty()) mainScreen else screenHistory.peek()

    fun isScreenOnTop(tag: Class<out Screen<*>>) = getTopScreen().javaClass === tag

    /**
     * Stack iterates from bottom to top, so this returns the oldest screen of that class.
     */
    fun getScreen(tag: Class<out Screen<*>>) = screenHistory.find { it.javaClass === tag }

    fun hasScreen(tag: Class<out Screen<*>>) = getScreen(tag) != null

    fun cleanup() {
        clearHistory()
        removeScreen(mainScreen)
    }

    fun initialize(mainScreen: MainScreen) {
        this.mainScreen = mainScreen
        // Any fragment already in the container is removed in a posted transaction, and the main
        // screen's add is posted after it, so the old one goes first. The main screen is never
        // pushed, which keeps history empty and makes getTopScreen fall back to it.
        requireFragmentManager().findFragmentById(CONTAINER_ID)?.let {
            handler.post {
                requireFragmentManager().beginTransaction()
                    .apply {
                        remove(it)
                        commitAllowingStateLoss()
                    }
                requireFragmentManager().executePendingTransactions()
            }
        }
        insertScreen(mainScreen, addToHistory = false)
    }

    private fun insertScreen(screen: Screen<*>, addToHistory: Boolean) {
        if (addToHistory) {
            screenHistory.push(screen)
        }
        Timber.d("Creating and displaying %s",  screen.javaClass)
        val fragment = screen.retrieveFragmentInstance()
        handler.post {
            requireFragmentManager().beginTransaction()
                .apply {
                    add(CONTAINER_ID, fragment)
                    commitAllowingStateLoss()
                }
            requireFragmentManager().executePendingTransactions()
        }
    }

    private fun removeScreen(screen: Screen<*>) {
        // Returns early when the manager is destroyed, but the screen has already left history in
        // every caller.
        if (requireFragmentManager().isDestroyed) {
            return
        }
        val fragment = screen.retrieveFragmentInstance()
        handler.post {

            requireFragmentManager().beginTransaction()
                .apply {
                    remove(fragment)
                    commitAllowingStateLoss()
                }
            requireFragmentManager().executePendingTransactions()
        }
    }

    private fun showScreen(screen: Screen<*>) {
        val fragment = screen.retrieveFragmentInstance()
        handler.post {
            requireFragmentManager().beginTransaction()
                .apply {
                    // Attaching a detached fragment rebuilds its view while keeping the same
                    // fragment instance.
                    attach(fragment)
                    commitAllowingStateLoss()
                }
            requireFragmentManager().executePendingTransactions()
        }
    }

    private fun hideScreen(screen: Screen<*>) {
        val fragment = screen.retrieveFragmentInstance()
        handler.post {
            requireFragmentManager().beginTransaction()
                .apply {
                    detach(fragment)
                    commitAllowingStateLoss()
                }
            requireFragmentManager().executePendingTransactions()
        }
    }

    private fun postToTransitionHandler(runnable: Runnable) {
        handler.post(runnable)
    }
}
