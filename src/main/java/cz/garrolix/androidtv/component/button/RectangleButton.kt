/*
 * Models a TV button as data plus callbacks: a title or translated name, an optional icon, a
 * colour type and a text alignment. Two gates, enabled and frozen, decide whether click and
 * pressKey reach the callbacks. The sealed base has a private constructor, so Dynamic, holding a
 * raw changeable string, and Static, holding a Translation, are its only direct kinds. Views
 * render these buttons, and adapters compare them through equals, hashCode and
 * computeContentUniqueIdentifier.
 */
package cz.garrolix.androidtv.component.button

import android.view.KeyEvent
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.util.StandardKeyCode

sealed class RectangleButton private constructor(
        val title: String,
        val icon: Int?,
        var enabled: Boolean,
        open val onClick: ((RectangleButton) -> Unit)? = null,
        open val onKeyPressed: ((KeyEvent, StandardKeyCode) -> Boolean)? = null,
        open val testingTag: TestingTag? = null,
        open val textAlignment: TextAlignment = TextAlignment.START,
        open val type: Type = Type.DEFAULT,
        val extraIcon: Int? = null,
        val useDarkerDisabledColor: Boolean = false,
) {
    /**
     * Defaults to the runtime class's simple name, so every instance of one class shares an id
     * unless a subclass overrides it.
     */
    open val id: String = this::class.java.simpleName

    /**
     * Button is freezable button, if true any click or key press on button won't be executed
     */
    var frozen: Boolean = false

    open val isHighlighted: Boolean = false

    open val needsConfirmation: Boolean = false

    /**
     * The adapter's content check compares this value; with the default id, two buttons of the
     * same class count as the same content.
     */
    open fun computeContentUniqueIdentifier() = id

    fun click() {
        // Does nothing when the button is disabled or frozen, or has no click callback.
        if(enabled && !frozen) onClick?.invoke(this)
    }

    fun pressKey(event: KeyEvent, keyCode: StandardKeyCode): Boolean {
        // False tells the caller the key was not consumed; that happens when the button is
        // disabled, frozen or has no key callback.
        if(enabled && !frozen) return onKeyPressed?.invoke(event, keyCode)  ?: false
        else return false
    }

    enum class Type {
        DEFAULT, SUCCESS, ERROR
    }

    enum class TextAlignment {
        START, CENTER
    }

    open class Dynamic(name: String?,
                       icon: Int?,
                       enabled: Boolean,
                       onClick: ((RectangleButton) -> Unit)? = null,
                       onKeyPressed: ((KeyEvent, StandardKeyCode) -> Boolean)? = null,
                       testingTag: TestingTag? = null,
                       textAlignment: TextAlignment = TextAlignment.START,
                       type: Type = Type.DEFAULT,
    ): RectangleButton(
            title = name ?: "",
            icon = icon,
            enabled = enabled,
            onClick = onClick,
            onKeyPressed = onKeyPressed,
            testingTag = testingTag,
            textAlignment = textAlignment,
            type = type) {

        /**
         * The view displays this field; changing it leaves title, and with it equals and hashCode,
         * as built.
         */
        var name = name
    }

    open class Static(name: Translation,
                 icon: Int?,
                 enabled: Boolean,
                 onClick: ((RectangleButton) -> Unit)? = null,
                 onKeyPressed: ((KeyEvent, StandardKeyCode) -> Boolean)? = null,
                 testingTag: TestingTag? = null,
                 textAlignment: TextAlignment = TextAlignment.START,
                 useDarkerDisabledColor: Boolean = false,
    ): RectangleButton(
            title = "",
            icon = icon,
            enabled = enabled,
            onClick = onClick,
            onKeyPressed = onKeyPressed,
            testingTag = testingTag,
            textAlignment = textAlignment,
            type = Type.DEFAULT,
            useDarkerDisabledColor = useDarkerDisabledColor
    ) {
        val name: Translation = name
    }



    // Buttons are equal when they are of the same class and have the same enabled state, title and id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RectangleButton

        // Frozen, icon and callbacks take no part, so freezing a button leaves its equality and
        // hash unchanged.
        if (enabled != other.enabled) return false
        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
