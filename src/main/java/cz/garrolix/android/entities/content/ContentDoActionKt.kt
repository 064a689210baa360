/*
 * Gives a ContentDoAction's message: the value of the first argument named text when the action
 * type is MESSAGE, otherwise null.
 */
@file:JvmName("ContentDoActionKt")

package cz.garrolix.android.entities.content

val ContentDoAction.message: String?
    get() = when (action.type == ActionType.MESSAGE) {
        // Also null when arguments are null or no argument is named text.
        true -> action.arguments
                ?.firstOrNull {
                    it.name == "text"
                }
                ?.value
        false -> null
    }
