/*
 * Turns Str values into text with the evaluator, then shows them over one activity as messages of
 * the chosen type.
 */
package cz.garrolix.androidtv.message

import android.app.Activity

import cz.garrolix.androidtv.util.Str
import cz.garrolix.androidtv.util.StringEvaluator

/**
 * Shows messages over the given activity, evaluating their text first.
 */
class SimpleMessageUtil2(
    private val activity: Activity,
    private val stringEvaluator: StringEvaluator
) {

    /**
     * Evaluation runs before the message is shown, so the text is fixed at call time.
     */
    fun display(type: SimpleMessage.Type, str: Str) {
        SimpleMessage.display(activity, type, stringEvaluator.evaluate(str))
    }

    fun displayError(str: Str) = display(SimpleMessage.Type.ERROR, str)

    fun displayInfo(str: Str) = display(SimpleMessage.Type.INFO, str)
}
