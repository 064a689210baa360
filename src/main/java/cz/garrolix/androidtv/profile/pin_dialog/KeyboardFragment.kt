/*
 * Shows the PIN keys in an 11-column grid and hands clicks on PinKey items to a callback given by
 * its owner. Focus changes reach the owner's other callback through the adapter. Both callbacks
 * come only from the two-argument constructor. onViewCreated hides the progress bar and fills the
 * grid with PinKey.createPinKeys().
 */
package cz.garrolix.androidtv.profile.pin_dialog

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.OnItemViewClickedListener
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.profile.pin_dialog.adapters.KeyboardButtonAdapter
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val COLUMNS = 11

@AndroidEntryPoint
class KeyboardFragment() : Hilt_KeyboardFragment<KeyboardButtonAdapter>() {

    override fun getNumberOfColumns() = COLUMNS

    /**
     * Both callbacks stay null when the fragment is built with the no-argument constructor. In
     * that case clicks are dropped by the safe call below.
     */
    private var onFocusedButtonChanged: (() -> Unit)? = null

    private var onDigitKeyClicked: ((PinKey) -> Unit)? = null

    constructor(
        onFocusedButtonChanged: (() -> Unit),
        onDigitKeyClicked: (PinKey) -> Unit
    ) : this() {
        this.onFocusedButtonChanged = onFocusedButtonChanged
        this.onDigitKeyClicked = onDigitKeyClicked
    }

    @Inject
    override lateinit var stringProvider: StringProvider

    /**
     * The adapter gets the focus callback as it is when createAdapter runs, null included.
     */
    override fun createAdapter() = KeyboardButtonAdapter(onFocusedButtonChanged)

    override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
        if(item is PinKey)
            onDigitKeyClicked?.invoke(item)
    }

    override fun getItemZoomFactor() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys are built locally rather than loaded, so the progress bar is hidden at once.
        progressBarManager.hide()

        gridAdapter.update(PinKey.createPinKeys())
    }
}
