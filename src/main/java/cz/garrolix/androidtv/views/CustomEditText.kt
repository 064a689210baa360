/*
 * Wraps a focusable frame around an inner PreImeEditText so that D-pad focus lands on the frame
 * and text editing starts only when it is explicitly entered. The inner edit text stays
 * unfocusable and disabled until the wrapper is clicked, or until it gains focus after
 * displayKeyboardOnFocus was called. Entering editing enables and focuses the edit text, moves the
 * caret to the end and toggles the soft keyboard. Back (key down, or pre-IME key up) or the IME
 * Done action disables it again and hands focus back to the wrapper. Focus changes on either view
 * recolour the text and background. Text survives state saving, and text changes and editor
 * actions are exposed as flows.
 */
package cz.garrolix.androidtv.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import cz.garrolix.android.common.extensions.setOverlayColorFilter
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.util.ViewAttributeId
import cz.garrolix.android.common.util.ViewAttributeInt
import cz.garrolix.android.common.util.getValue
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.profile.edit.PreImeEditText
import cz.garrolix.androidtv.util.KeyCode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import reactivecircus.flowbinding.android.widget.EditorActionEvent
import reactivecircus.flowbinding.android.widget.TextChangeEvent
import reactivecircus.flowbinding.android.widget.textChangeEvents
import reactivecircus.flowbinding.common.checkMainThread
import timber.log.Timber

class CustomEditText : FrameLayout {

    private val wrapper: FrameLayout
    val editText: PreImeEditText
    private val inputMethodManager: InputMethodManager
    /**
     * Holds the listener of the most recent editorActionEvents collector and is reset to null when
     * that flow closes.
     */
    private var editorActionListener: ((EditorActionEvent) -> Unit)? = null
    /**
     * One-shot flag: the next focus gain that reaches onTextFieldFocusChanged clears it and enters
     * editing.
     */
    private var displayKeyboardOnFocus = false

    val text: Editable? get() = editText.text

    /**
     * All three constructors inflate the same layout, wire the listeners and start with the edit
     * text disabled. Only the two-argument constructor applies the hint, input type and IME
     * options from attrs.
     */
    constructor(context: Context) :super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_edit_text, this, true);

        wrapper = view.findViewById<FrameLayout>(R.id.wrapper)!!;
        editText = view.findViewById<PreImeEditText>(R.id.editText)!!;

        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;

        setupWrapperListeners();
        setupEditTextListeners();

        // The edit text is made unfocusable before the focus request so that focus goes to the
        // wrapper. The request is skipped unless this view is VISIBLE.
        toggleEditNameFocusability(false);
        requestViewFocus();
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = inflate(context, R.layout.view_custom_edit_text, this);

        wrapper = view.findViewById<FrameLayout>(R.id.wrapper)!!;
        editText = view.findViewById<PreImeEditText>(R.id.editText)!!;

        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;

        setupWrapperListeners();
        setupEditTextListeners();

        toggleEditNameFocusability(false);
        requestViewFocus();

        if (attrs != null) {
            setHint(attrs)
            setInputType(attrs)
            setImeOptions(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.view_custom_edit_text, this);

        wrapper = view.findViewById<FrameLayout>(R.id.wrapper)!!;
        editText = view.findViewById<PreImeEditText>(R.id.editText)!!;

        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;

        setupWrapperListeners();
        setupEditTextListeners();

        toggleEditNameFocusability(false);
        requestViewFocus();
    }

    private fun setHint(attrs: AttributeSet) {
        attrs.getValue(ViewAttributeId.HINT)?.let { hintId ->
            editText.setHint(hintId)
        }
    }

    private fun setInputType(attrs: AttributeSet) {
        // Assigning inputType can replace the EditText's typeface (password types, for example),
        // so the current typeface is restored afterwards.
        editText.restoreFont {
            attrs.getValue(ViewAttributeInt.INPUT_TYPE)?.let { inputType ->
                editText.inputType = inputType
            }
        }
    }

    private fun setImeOptions(attrs: AttributeSet) {
        attrs.getValue(ViewAttributeInt.IME_OPTIONS)?.let { imeOptions ->
            editText.imeOptions = imeOptions
        }
    }

    /**
     * Captures the typeface before action runs and reassigns it afterwards, discarding any change
     * the action made.
     */
    private fun EditText.restoreFont(action: () -> Unit) {
        val typeface = typeface
        action()
        this.typeface = typeface
    }

    private fun setupWrapperListeners() {
        // Focus styling follows the wrapper only while this view is enabled.
        wrapper.setOnFocusChangeListener { _, hasFocus ->
            Timber.d("wrapper onFocusChangeListener, hasFocus: $hasFocus");
            if (isEnabled) {
                onTextFieldFocusChanged(hasFocus)
            }
        }

        // A click on the wrapper (the D-pad centre on a TV) is what switches the edit text into
        // editing mode.
        wrapper.setOnClickListener {
            Timber.d("wrapper onClickListener");
            if (isEnabled) {
                toggleEditNameFocusability(true)
            }
        }
    }

    /**
     * Called from both the wrapper's and the edit text's focus listeners. Focused means black text
     * over a white overlay; unfocused means white text with the filter cleared. A pending
     * displayKeyboardOnFocus request is consumed here.
     */
    private fun onTextFieldFocusChanged(isFocused: Boolean) {
        Timber.d("onTextFieldFocusChanged, isFocused: $isFocused");
        val context = editText.context
        val textColor = if (isFocused) {
            val colorId = R.color.black;
            editText.background.setOverlayColorFilter(context, R.color.white);

            colorId
        } else {
            val colorId = R.color.white;
            editText.background.clearColorFilter()

            colorId
        };

        editText.setTextColor(ContextCompat.getColor(context, textColor));
        if (isFocused && displayKeyboardOnFocus) {
            displayKeyboardOnFocus = false
            toggleEditNameFocusability(true);
        }
    }

    /**
     * Focusable, focusable-in-touch-mode and enabled always change together. When enabling, the
     * caret goes to the end of the text, for example selection 3 for "abc" or 0 when the text is
     * null, and the soft keyboard is toggled rather than forced to show.
     */
    private fun toggleEditNameFocusability(isFocusable: Boolean) {
        Timber.d("toggleEditNameFocusability, isFocusable: $isFocusable");
        editText.isFocusable = isFocusable;
        editText.isFocusableInTouchMode = isFocusable;
        editText.isEnabled = isFocusable;

        if (isFocusable) {
            editText.requestFocus();
            editText.setSelection(editText.text?.length ?: 0);
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }

    private fun setupEditTextListeners() {
        setupEditTextOnFocusChangeListener()
        setupEditTextOnKeyListener()
        setupEditTextOnEditorActionListener()
        setupEditTextPreImeKeyListener()
    }

    private fun setupEditTextOnFocusChangeListener() {
        editText.setOnFocusChangeListener { _, hasFocus ->
            Timber.d("editText onFocusChangeListener, hasFocus: $hasFocus");
            onTextFieldFocusChanged(hasFocus);

            // Losing focus disables the edit text, so focus can only come back to it through the
            // wrapper.
            if (!hasFocus) {
                toggleEditNameFocusability(false);
            }
        }
    }

    private fun setupEditTextOnKeyListener() {
        // A local variable captured by the listener lambda, so the state persists across key
        // events for this edit text only.
        var keyDown = false;

        editText.setOnKeyListener { _, keyCode, event ->
            Timber.d("editText onKeyListener, keyCode: $keyCode, event: ${event.toString()}");
            val keyCodeParsed = KeyCode.from(keyCode);

            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    keyDown = true;

                    // Back on key down ends editing, returns focus to the wrapper and consumes the
                    // event.
                    if (keyCodeParsed.isBack()) {
                        toggleEditNameFocusability(false);
                        requestViewFocus();
                        true;
                    } else {
                        false;
                    }
                }
                KeyEvent.ACTION_UP -> {
                    // An ACTION_UP with no matching ACTION_DOWN seen here is consumed. An
                    // ACTION_DOWN followed by ACTION_UP resets the flag and lets the up event pass
                    // through.
                    if (!keyDown) { // Prevent call duplicate action.
                        true;
                    } else {
                        keyDown = false;
                        false;
                    }
                }
                else -> {
                    // Any other action, such as ACTION_MULTIPLE, resets the pairing.
                    keyDown = false;
                    false;
                }
            }
        }
    }

    private fun setupEditTextOnEditorActionListener() {
        // The flow listener receives every editor action before it is handled. Done hides the
        // keyboard, ends editing and consumes the action; any other action passes through
        // unhandled.
        editText.setOnEditorActionListener { view, actionId, event ->
            editorActionListener?.invoke(EditorActionEvent(view, actionId, event))
            Timber.d("editText onEditorActionListener, actionId: $actionId");

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0);

                    toggleEditNameFocusability(false);
                    requestViewFocus();
                    true;
                }
                else -> false;
            }
        }
    }

    private fun setupEditTextPreImeKeyListener() {
        // Back is acted on at key up here. The listener returns true to mark the event as handled.
        editText.preImeKeyListener = { keyCode, event ->
            Timber.d("editText preImeKeyListener, keyCode: $keyCode, event: $event");

            val keyCodeParsed = KeyCode.from(keyCode);
            if (keyCodeParsed.isBack() && event.action == KeyEvent.ACTION_UP) {
                toggleEditNameFocusability(false);
                requestViewFocus();
                true;
            } else {
                false;
            }
        }
    }

    /**
     * Emits changes of the inner edit text's text.
     */
    fun textChangeEvents(): Flow<TextChangeEvent> = editText.textChangeEvents()

    /**
     * Stores the superclass state and the current text in a Bundle under this file's private keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(STATE_KEY, super.onSaveInstanceState())
            putString(TEXT_KEY, editText.text.toString())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // The text is restored first, then the unwrapped superclass state. A state that is not
            // a Bundle is handed to the superclass unchanged.
            state.getString(TEXT_KEY).also { text -> editText.setText(text) }
            super.onRestoreInstanceState(BundleCompat.getParcelable(state, STATE_KEY, Parcelable::class.java))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun setHint(text: CharSequence) {
        editText.hint = text
    }

    fun setTestingTag(testingTag: TestingTag) {
        editText.tag = testingTag.id
    }

    /**
     * Must be collected on the main thread, because checkMainThread fails otherwise. conflate
     * keeps only the latest event when the collector falls behind, and closing the flow clears the
     * shared listener.
     */
    fun editorActionEvents(): Flow<EditorActionEvent> = callbackFlow<EditorActionEvent> {
        checkMainThread()
        val listener: ((EditorActionEvent) -> Unit) = {
            trySend(EditorActionEvent(it.view, it.actionId, it.keyEvent))
        }
        editorActionListener = listener
        awaitClose { editorActionListener = null }
    }.conflate()

    fun displayKeyboardOnFocus() {
        displayKeyboardOnFocus = true
    }

    /**
     * Returns false without requesting focus when the view is INVISIBLE or GONE.
     */
    private fun requestViewFocus(): Boolean {
        return if (isVisible()) wrapper.requestFocus() else false
    }

    private fun isVisible(): Boolean {
        return visibility == VISIBLE
    }
}

/**
 * Keys used only inside the Bundle built by onSaveInstanceState and read back by
 * onRestoreInstanceState.
 */
private const val STATE_KEY = "state"

private const val TEXT_KEY = "text"
