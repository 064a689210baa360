/*
 * Converts AlertUi to and from a JSON object with seven keys. Every key except "actions" is
 * optional, and a missing key and an explicit null both leave that property null. Each nested type
 * (BackgroundAction, AlertCheck, AlertUserAction, AlertActionEvent and the list of AlertAction) is
 * read and written by the adapter the given Moshi supplies for it, so this adapter handles only
 * the outer object. Keys may arrive in any order; unknown ones are skipped, and a repeated key
 * keeps its last value.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertUiJsonAdapter(moshi: Moshi) : JsonAdapter<AlertUi>() {
    /**
     * The position of each name is the index selectName returns and must match the when branches
     * below; for example, "actions" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "backgroundAction", "check", "userAction", "actions", "onBack")

    /**
     * One nullable String adapter serves both title and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableBackgroundActionAdapter: JsonAdapter<BackgroundAction?> = moshi.adapter(BackgroundAction::class.java,
        emptySet(), "backgroundAction")

    private val nullableAlertCheckAdapter: JsonAdapter<AlertCheck?> = moshi.adapter(AlertCheck::class.java,
        emptySet(), "check")

    private val nullableAlertUserActionAdapter: JsonAdapter<AlertUserAction?> = moshi.adapter(AlertUserAction::class.java,
        emptySet(), "userAction")

    /**
     * Built with the List type parameterised by AlertAction, so each element is read through the
     * AlertAction adapter.
     */
    private val listOfAlertActionAdapter: JsonAdapter<List<AlertAction>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlertAction::class.java),
        emptySet(), "actions")

    private val nullableAlertActionEventAdapter: JsonAdapter<AlertActionEvent?> = moshi.adapter(AlertActionEvent::class.java,
        emptySet(), "onBack")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AlertUi").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertUi {
        var title: String? = null
        var description: String? = null
        var backgroundAction: BackgroundAction? = null
        var check: AlertCheck? = null
        var userAction: AlertUserAction? = null
        var actions: List<AlertAction>? = null
        var onBack: AlertActionEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    backgroundAction = nullableBackgroundActionAdapter.fromJson(reader)
                }
                3 -> {
                    check = nullableAlertCheckAdapter.fromJson(reader)
                }
                4 -> {
                    userAction = nullableAlertUserActionAdapter.fromJson(reader)
                }
                5 -> {
                    // Throws only when the list adapter returns null for a JSON null; an empty
                    // array is accepted as an empty list.
                    actions = listOfAlertActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                }
                6 -> {
                    onBack = nullableAlertActionEventAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only actions is checked for presence here; every other property may be null.
        return AlertUi(
            title = title,
            description = description,
            backgroundAction = backgroundAction,
            check = check,
            userAction = userAction,
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
            onBack = onBack
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertUi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of the order they were read in. Null
        // properties are written as JSON null, subject to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("backgroundAction")
        nullableBackgroundActionAdapter.toJson(writer, value_.backgroundAction)
        writer.name("check")
        nullableAlertCheckAdapter.toJson(writer, value_.check)
        writer.name("userAction")
        nullableAlertUserActionAdapter.toJson(writer, value_.userAction)
        writer.name("actions")
        listOfAlertActionAdapter.toJson(writer, value_.actions)
        writer.name("onBack")
        nullableAlertActionEventAdapter.toJson(writer, value_.onBack)
        writer.endObject()
    }
}
