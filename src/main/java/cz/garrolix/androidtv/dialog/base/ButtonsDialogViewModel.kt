/*
 * Holds the dialog's button list as LiveData, starting empty. Subclasses build centred dynamic
 * buttons and publish them through it.
 */
package cz.garrolix.androidtv.dialog.base

import androidx.lifecycle.MutableLiveData
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton

/**
 * Holds [RectangleButton]s data.
 */
open class ButtonsDialogViewModel : BaseViewModel() {

    val buttons = MutableLiveData<List<RectangleButton>>(listOf())

    /**
     * The button is only returned, so callers must put it into buttons themselves for it to
     * appear.
     */
    protected fun createButton(
        title: String,
        onClick: (RectangleButton) -> Unit,
        enabled: Boolean = true
    ) = RectangleButton.Dynamic(
        title,
        null,
        enabled,
        onClick,
        textAlignment = RectangleButton.TextAlignment.CENTER
    )
}
