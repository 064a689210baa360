package cz.garrolix.androidtv.main.screenmanager

import androidx.fragment.app.Fragment
import cz.garrolix.androidtv.R

/**
 * The container in MainActivity that ScreenManager adds screen fragments into.
 */
val CONTAINER_ID = R.id.screen_container

/**
 * One entry of the ScreenManager history. The fragment is created on first use and kept, so
 * detaching and reattaching the screen shows the same fragment instance again.
 */
abstract class Screen<F : Fragment> {

    private var fragment: F? = null

    abstract fun newFragmentInstance(): F

    fun retrieveFragmentInstance(): F = fragment ?: newFragmentInstance().also { fragment = it }

    /**
     * A unique screen stands at most once in the history: changeScreen takes an older instance out.
     */
    open fun isUnique(): Boolean = true

    /**
     * True shows the screen over a blurred screenshot of the screen it covers.
     */
    open fun blurredBackground(): Boolean = false
}
