/*
 * Fragment base that inflates a shared layout, lifts its content above the on-screen keyboard, and
 * offers a loading dialog and a hook for submitting a password. In onCreateView the fragment
 * registers itself as a global layout listener. Each layout pass then recomputes the content's
 * bottom margin from the window's visible frame. Subclasses must call setUpPasswordInput only once
 * the view exists, because it needs both the binding and viewLifecycleOwner. They wrap work in
 * showLoading and hideLoading, and onDestroyView dismisses the dialog and drops the binding.
 */
package cz.garrolix.androidtv.base

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.androidtv.databinding.FragmentForgottenMethodsInfoBinding
import cz.garrolix.androidtv.util.AlertDialogUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseInputFragment : Hilt_BaseInputFragment(),
        ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    lateinit var alertDialogUtil: AlertDialogUtil
    /**
     * This is non-null only between onCreateView and onDestroyView, and every user checks it for
     * null so that late callbacks do nothing.
     */
    protected var binding: FragmentForgottenMethodsInfoBinding? = null
    /**
     * The dialog is kept so that repeated showLoading calls don't stack dialogs and so that
     * hideLoading can dismiss it.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForgottenMethodsInfoBinding.inflate(inflater, container, false)
        this.binding = binding

        // Shift content above the keyboard when it is shown
        setKeyboardLayoutChanges(binding)

        // Screenshot as background
        SCREENSHOT?.let {
            binding.root.setBitmapBackground(it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        hideLoading()
        // Unregister so the window stops calling back into this fragment. The view has already
        // left the window here, so its own observer is a new empty one.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        binding = null
        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        // Layout callbacks can still arrive after onDestroyView has cleared the binding, and those
        // are ignored here.
        val binding = binding ?: return
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val visibleFrames = Rect().apply {
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(this)
        }

        val bottomGap = screenHeight - visibleFrames.bottom // Gap between screen bottom and visible frame
        // Gap is capped at 60% of the screen height
        val calculatedBottomMargin = bottomGap.coerceAtMost((0.6 * screenHeight).toInt())

        (binding.content.layoutParams as FrameLayout.LayoutParams).let {
            // For example, a 1080 px screen with the visible bottom at 700 gives a gap of 380,
            // under the 648 cap, so the margin becomes 380, while a gap of 800 is cut to 648. The
            // params are reassigned only on change, because reassigning requests a layout that
            // would call this listener again.
            if (calculatedBottomMargin != it.bottomMargin) {
                it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, calculatedBottomMargin)
                binding.content.layoutParams = it
            }
        }
    }

    protected fun showLoading() {
        // This returns early only when a dialog exists and is still showing, so a dialog dismissed
        // elsewhere gets replaced by a new one.
        if (loadingDialog != null && loadingDialog?.isShowing != false) return
        loadingDialog = alertDialogUtil.createLoadingDialog(requireActivity())
    }

    protected fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun setKeyboardLayoutChanges(binding: FragmentForgottenMethodsInfoBinding) {
        binding.root.viewTreeObserver.let {
            // Removing before adding keeps this fragment registered at most once on this observer,
            // even if the method runs twice for the same view.
            it.removeOnGlobalLayoutListener(this)
            it.addOnGlobalLayoutListener(this)
        }
    }

    protected fun setUpPasswordInput(onActionDone: (password: String) -> Unit) {
        binding?.password?.displayKeyboardOnFocus()
        // repeatOnLifecycle cancels the collecting job when the view lifecycle drops below STARTED
        // and launches a fresh one on each return to STARTED, so actions are handled only while
        // started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                handlePasswordEditTextDone(onActionDone)
            }
        }
    }

    private fun CoroutineScope.handlePasswordEditTextDone(
            onActionDone: (password: String) -> Unit
    ): Job = launch {
        binding?.password?.editorActionEvents()?.collect {
            // Done button clicked
            when (it.actionId) {
                // None, unspecified and done all count as submit, so keyboards that report no
                // specific action still submit, and any other action id is ignored.
                EditorInfo.IME_ACTION_NONE,
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_DONE -> {
                    // The text is read when the action fires, so the callback gets what is in the
                    // field at that moment.
                    onActionDone(binding?.password?.text.toString())
                }
            }
        }
    }
}
