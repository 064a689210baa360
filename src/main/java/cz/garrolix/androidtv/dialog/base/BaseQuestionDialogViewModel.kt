/*
 * Holds a question dialog's state as LiveData: title, description, QR code and its caption,
 * buttons and bottom text. A caller sets all of it at once through init, and views observe the
 * LiveData. When a button gains selection, onItemSelected looks up that button's name in the map
 * given to init and publishes the matching bottom text.
 */
package cz.garrolix.androidtv.dialog.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import javax.inject.Inject

open class BaseQuestionDialogViewModel @Inject constructor(): ViewModel() {

    /**
     * Tells the view which button starts selected. It defaults to 0, the first button, and only
     * init changes it.
     */
    var initButtonSelectionIndex: Int = InitButtonSelectionIndexDefault
        private set
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val qrCode = MutableLiveData<String>()

    /**
     * Optional descriptive text for the qrCode image.
     */
    val qrCodeDescription = MutableLiveData<String>()
    val buttons = MutableLiveData(emptyList<RectangleButton>())
    val bottomText = MutableLiveData<GeneralQuestionDialogBottomText>()

    /**
     * Maps a button name to the bottom text shown when that button is selected. Each init replaces
     * it, with an empty map when null is passed.
     */
    private var bottomTextData: Map<String, GeneralQuestionDialogBottomText> = mutableMapOf()
    var disposeBackground = DisposeBackgroundDefault
        private set

    val errorEvent = MutableLiveData<Throwable>()

    open fun init(
        title: String? = null,
        buttons: List<RectangleButton> = emptyList(),
        description: String? = null,
        qrCode: String? = null,
        qrCodeDescription: String? = null,
        bottomTextData: Map<String, GeneralQuestionDialogBottomText>? = null,
        initSelectionButtonIndex: Int = InitButtonSelectionIndexDefault,
        disposeBackground: Boolean = DisposeBackgroundDefault
    ) {
        // Every call overwrites all fields, so an argument left out resets its field to the
        // default instead of keeping the earlier value.
        initDialog(title, buttons, description, qrCode, qrCodeDescription, bottomTextData, initSelectionButtonIndex, disposeBackground)
    }

    private fun initDialog(
        title: String?,
        buttons: List<RectangleButton>,
        description: String?,
        qrCode: String?,
        qrCodeDescription: String?,
        bottomTextData: Map<String, GeneralQuestionDialogBottomText>?,
        initSelectionButtonIndex: Int,
        disposeBackground: Boolean
    ) {
        this.title.value = title
        this.buttons.value = buttons
        this.description.value = description
        this.qrCode.value = qrCode
        this.qrCodeDescription.value = qrCodeDescription
        this.bottomTextData = bottomTextData ?: mutableMapOf()
        this.initButtonSelectionIndex = initSelectionButtonIndex
        this.disposeBackground = disposeBackground
    }

    /**
     * A button with no name, or a name missing from the map, leaves bottomText unchanged. For
     * example, selecting a button named "x" when there is no "x" key keeps the previous text.
     */
    fun onItemSelected(item: RectangleButton.Dynamic) {
        item.name?.let { buttonName ->
            bottomTextData[buttonName]?.let { bottomText.value = it }
        }
    }
}
