/*
 * Extension helpers for actions. They expose raw action fields on ContentActionNew, build a title
 * that can show remaining time, and look up argument values by name. titleData prefers
 * remaining-duration info when both of its arguments are valid and otherwise falls back to the
 * plain title. evaluateTitle turns either form into display text.
 */
@file:JvmName("ContentActionKt")

package cz.garrolix.android.entities.content

import cz.garrolix.android.common.time.TimeInfo
import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * This matches on the action's own id, unlike isActionValue, which matches argument values.
 */
val ContentAction.actionValue get() = ActionValue.values().firstOrNull { it.id == id }

val ContentActionNew.id get() = rawAction.id
val ContentActionNew.title get() = rawAction.title
val ContentActionNew.group get() = rawAction.group

/**
 * Null arguments become an empty list so that lookups need no null checks.
 */
val ContentActionNew.arguments get() = rawAction.arguments ?: emptyList()
val ContentActionNew.content get() = rawAction.content

/**
 * Both arguments must be present and the timestamp must parse as a Long. For example, "60" becomes
 * DateTime(60000). A non-numeric timestamp yields null, so the plain title is used.
 */
private val ContentActionNew.remainingDurationInfo get() : ContentActionNew.RemainingDurationInfo? {
    val titleTemplate = arguments.getValue("remainingDurationTitle")
    // timestamp is given in seconds
    val timestamp = arguments.getValue("remainingDurationTimestamp")
        ?.toLongOrNull()
        ?.let { DateTime(it*1000) }
    
    return if (titleTemplate != null && timestamp != null)
        ContentActionNew.RemainingDurationInfo(titleTemplate, timestamp)
    else null
}

val ContentActionNew.titleData : ContentActionNew.TitleData get() = remainingDurationInfo
    ?.let { ContentActionNew.TitleData.RemainingDurationInfo(it) }
    ?: ContentActionNew.TitleData.Text(title)

/**
 * minutesBetween truncates to whole minutes and is negative once the timestamp has passed. For
 * example, 90 seconds ahead gives 1. The callback formats that number, and every "{dur}" in the
 * template is replaced with the result.
 */
fun ContentActionNew.evaluateTitle (timeInfo: TimeInfo, generateRemainingTimeText: (Int) -> String) = titleData.let {
    when (it) {
        is ContentActionNew.TitleData.Text -> it.text
        is ContentActionNew.TitleData.RemainingDurationInfo -> Minutes.minutesBetween(timeInfo.now, it.remainingDurationInfo.timestamp)
            .minutes
            .let { minutes ->
                generateRemainingTimeText(minutes)
            }.let { remainingTimeText ->
                it.remainingDurationInfo.titleTemplate.replace("{dur}", remainingTimeText)
            }
    }
}

fun List<ContentActionArgument>.getActionValue() = getValue("action")

/**
 * The first argument with a matching name wins, even if its value is null, and later duplicates
 * are ignored.
 */
fun List<ContentActionArgument>.getValue(name: String) = firstOrNull { it.name == name }?.value
