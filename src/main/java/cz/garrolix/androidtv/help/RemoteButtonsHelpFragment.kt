/*
 * Shows a full-screen dialog that explains the TV remote's buttons, with translated labels and a
 * continue button. Texts come from a StringProvider set through setStringProvider, which has to
 * happen before onCreateView. The continue action is reported through
 * OnContinueButtonClickListener. Both references are cleared in onDestroyView. The optional
 * continue-button title travels in the fragment arguments built by newInstance, so it is kept with
 * the fragment, while the provider and listener must be set by the caller.
 */
package cz.garrolix.androidtv.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.AospBox4Device
import cz.garrolix.androidtv.app.ThisDevice
import kotlin.jvm.JvmStatic

class RemoteButtonsHelpFragment : DialogFragment() {

    /**
     * Stays null until setStringProvider runs; while it is null every translate call in this class
     * yields null, so the labels get no text.
     */
    private var stringProvider: StringProvider? = null

    private var onContinueButtonClickListener: OnContinueButtonClickListener? = null

    /**
     * Read from the arguments on each access; it is null when there are no arguments or no title
     * was stored.
     */
    private val continueButtonTitle: String?
        get() = arguments?.getString(CONTINUE_BUTTON_TITLE_KEY)

    interface OnContinueButtonClickListener {
        fun onContinueButtonClicked()
    }

    fun setOnContinueButtonClickListener(listener: OnContinueButtonClickListener?) {
        onContinueButtonClickListener = listener
    }

    fun setStringProvider(stringProvider: StringProvider?) {
        this.stringProvider = stringProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_help_remote_buttons, container)

        val title = root.requireViewById<TextView>(R.id.helpRemoteButtonsTitle)
        title.text = stringProvider?.translate(Translation.USE_YOUR_TV_APP_TO_THE_FULLEST)

        val subtitle = root.requireViewById<TextView>(R.id.helpRemoteButtonsSubtitle)
        subtitle.text = stringProvider?.translate(Translation.USE_THESE_BUTTONS_TO_CONTROL_THE_APP)

        val helpImage = root.requireViewById<ImageView>(R.id.helpRemoteButtonsContent)
        helpImage.contentDescription = stringProvider?.translate(Translation.REMOTE_CONTROL_BUTTONS)

        translateHelpLabels(root)

        val continueButton = root.requireViewById<Button>(R.id.continue_button)
        // This is the default label, and configureContinueButton may overwrite it with the
        // argument title, so this assignment has to come first.
        continueButton.text = stringProvider?.translate(Translation.LAUNCH_THE_APPLICATION)

        configureContinueButton(continueButton)

        return root
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on devices flagged by needsFullscreenDialogWorkaround is the dialog window asked to
        // drop its title feature.
        if (ThisDevice.Device().needsFullscreenDialogWorkaround) {
            getDialog()?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun translateHelpLabels(root: View){
        // AOSP box remotes place buttons differently, so three label pairs rotate. For example,
        // left-top reads Return on such a box but OK elsewhere, and OK moves to left-bottom. The
        // right-bottom arrows pair is the same on every device.
        val aosp = ThisDevice.Device() is AospBox4Device
        root.requireViewById<TextView>(R.id.leftTopTitleText).text = stringProvider?.translate(if (aosp) Translation.RETURN else Translation.OK)
        root.requireViewById<TextView>(R.id.leftTopDescriptionText).text = stringProvider?.translate(if (aosp) Translation.GO_ONE_STEP_BACK else Translation.CONFIRM_YOUR_SELECTION)
        root.requireViewById<TextView>(R.id.leftBottomTitleText).text = stringProvider?.translate(if (aosp) Translation.OK else Translation.HOME__EXIT)
        root.requireViewById<TextView>(R.id.leftBottomDescriptionText).text = stringProvider?.translate(if (aosp) Translation.CONFIRM_YOUR_SELECTION else Translation.EXIT_YOUR_TV_APP_AND_DISPLAY_ALL_AVAILABLE_APPLICATIONS)
        root.requireViewById<TextView>(R.id.rightTopTitleText).text = stringProvider?.translate(if (aosp) Translation.HOME__EXIT else Translation.RETURN)
        root.requireViewById<TextView>(R.id.rightTopDescriptionText).text = stringProvider?.translate(if (aosp) Translation.EXIT_YOUR_TV_APP_AND_DISPLAY_ALL_AVAILABLE_APPLICATIONS else Translation.GO_ONE_STEP_BACK)
        root.requireViewById<TextView>(R.id.rightBottomTitleText).text = stringProvider?.translate(Translation.ARROWS)
        root.requireViewById<TextView>(R.id.rightBottomDescriptionText).text = stringProvider?.translate(Translation.NAVIGATE_THROUGH_THE_APP_AND_BROWSE_CONTENT)
    }

    private fun configureContinueButton(continueButton: Button) {
        val buttonTitle = continueButtonTitle
        if (buttonTitle != null) {
            continueButton.text = buttonTitle
        }
        // The dialog is dismissed before the optional listener is notified.
        continueButton.setOnClickListener {
            dismiss()
            onContinueButtonClickListener?.onContinueButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions; the window is reached
        // through the dialog, which is in place by onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        // Drops both references when the view goes away; a fragment whose view is created again
        // needs the provider and listener set once more.
        onContinueButtonClickListener = null
        stringProvider = null
        super.onDestroyView()
    }

    companion object {
        private const val CONTINUE_BUTTON_TITLE_KEY = "continue_button_title"

        @JvmStatic
        fun newInstance(continueButtonTitle: String?): RemoteButtonsHelpFragment {
            val fragment = RemoteButtonsHelpFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putString(CONTINUE_BUTTON_TITLE_KEY, continueButtonTitle)
            return fragment
        }
    }
}
