/*
 * Describes one action offered for a piece of content. It is read from JSON through a generated
 * Moshi adapter and passed between Android components as a Parcelable. The helper checks look at
 * argument values to decide whether play buttons are enabled. toContentActionNew picks a typed
 * ContentActionNew variant from type and fills it from named arguments found with getValue.
 * writeToParcel and CREATOR must keep the same field order and the same 0/1 presence flags, or
 * reading back misaligns every later field.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAction(
    val id: String,
    val title: String,
    val type: ActionType?,
    val groupID: String?,
    val content: ContentHeader?,
    val arguments: List<ContentActionArgument>?,
    val validTo: Double?,
) : Parcelable {

    /**
     * This property is declared in the class body, so it is left out of equals, copy and the
     * parcel. It is recomputed from groupID on each construction and is null when groupID is null
     * or matches no enum id.
     */
    val group = ContentActionGroup.values().firstOrNull { it.id == groupID }

    fun isNotify() = isActionValue(
        ActionValue.Notify
    )

    fun isAvailableIn() = isActionValue(
        ActionValue.AvailableIn
    )

    private fun isNoLongerAvailable() = isActionValue(
        ActionValue.NoLongerPlayable
    )

    /**
     * Mobile disables play only for NoLongerPlayable, while TV also disables it for AvailableIn.
     */
    fun isPlayButtonEnabledMobile() =
        !isNoLongerAvailable()

    fun isPlayButtonEnabledTv() =
        !isAvailableIn() && !isNoLongerAvailable()

    /**
     * Only lowercase "record" or capitalised "Record" match anywhere in a value, so
     * "scheduleRecord" counts but "RECORD" does not. Null arguments give false.
     */
    fun isAnyRecord() = arguments?.any {
        it.value?.contains("record") == true ||
                it.value?.contains("Record") == true
    } ?: false


    /**
     * Returns true when any argument's value equals the id of any of the given values. Null
     * arguments give false.
     */
    private fun isActionValue(vararg values: ActionValue) =
        arguments?.any { it.value in values.map { value -> value.id } } ?: false






    /**
     * A null type gives null, and the converters may also return null when the arguments they
     * require are missing.
     */
    fun toContentActionNew(): ContentActionNew? = when (type) {
    ActionType.PLAY -> toPlayAction()
    ActionType.NOTIFY -> ContentActionNew.Notify(this)
    ActionType.DEEPLINK -> toDeeplinkAction()
    ActionType.SEND -> toSendAction()
    ActionType.BLANK -> ContentActionNew.Blank(this)
    ActionType.MESSAGE -> toMessageAction()
    ActionType.CONTENT -> toContentAction()
    ActionType.INFO -> toInfoAction()
    null -> null
}

    private fun toPlayAction(): ContentActionNew.Play? {
    val playTypeString = arguments?.getValue("playType")
    // A missing or unknown playType drops the whole action instead of building a Play without a
    // type.
    val playType = ContentActionNew.Play.Type.values().firstOrNull { it.id == playTypeString } ?: return null
    return ContentActionNew.Play(this, playType)
}

    private fun toDeeplinkAction(): ContentActionNew.Deeplink? {
    // uri and appID are required, while storeID, serviceName and serviceID may be null.
    arguments ?: return null
    val uri = arguments.getValue("uri") ?: return null
    val appID = arguments.getValue("appID") ?: return null
    val storeID = arguments.getValue("storeID")
    val serviceName = arguments.getValue("serviceName")
    val serviceID = arguments.getValue("serviceID")
    return ContentActionNew.Deeplink(this, uri, appID, storeID, serviceName, serviceID)
}

    private fun toSendAction(): ContentActionNew.Send {
    // The send type comes from the action's own id, not from an argument. An unknown id still
    // yields a Send with a null type.
    val sendType = ContentActionNew.Send.Type.values().firstOrNull { it.id == id }
    return ContentActionNew.Send(this, sendType)
}

    private fun toMessageAction(): ContentActionNew.Message? {
    val message = arguments?.getValue("text") ?: return null
    return ContentActionNew.Message(this, message)
}

    private fun toContentAction(): ContentActionNew.Content? {
    content ?: return null
    // String.toBoolean is true only for "true", ignoring case, and false for anything else. So
    // checked is null only when the argument is absent, and then the code falls through to
    // ShowContent.
    val checked = arguments?.getValue("checked")?.toBoolean()
    if (id == "showOnlyRecorded" && checked != null)
        return ContentActionNew.Content.ShowOnlyRecorded(this, content, checked)
    val type = ContentActionNew.Content.ShowContent.Type.values().firstOrNull { it.id == id }
    return ContentActionNew.Content.ShowContent(this, content, type)
}

    private fun toInfoAction(): ContentActionNew.Info {
    val type = ContentActionNew.Info.Type.values().firstOrNull { it.id == id }
    return ContentActionNew.Info(this, type)
}

    override fun describeContents() = 0

    /**
     * Each nullable non-string field is preceded by an int flag, 0 for null and 1 for present.
     * Strings are written directly because writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The enum is stored by name and restored with valueOf, which throws if no constant
            // has that name.
            dest.writeString(type.name)
        }
        dest.writeString(groupID)
        if (content == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        if (arguments == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The count goes first so the reader knows how many arguments to read.
            dest.writeInt(arguments.size)
            arguments.forEach { it.writeToParcel(dest, flags) }
        }
        if (validTo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(validTo)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentAction> {
        /**
         * id and title are read with !!, which holds only because the writer always stores them as
         * non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = ContentAction(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            type = when (parcel.readInt()) {
                0 -> null
                else -> ActionType.valueOf(parcel.readString()!!)
            },
            groupID = parcel.readString(),
            content = when (parcel.readInt()) {
                0 -> null
                else -> ContentHeader.CREATOR.createFromParcel(parcel)
            },
            arguments = when (parcel.readInt()) {
                0 -> null
                else -> (0 until parcel.readInt()).map {
                    ContentActionArgument.CREATOR.createFromParcel(parcel)
                }
            },
            validTo = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readDouble()
            }
        )

        override fun newArray(size: Int): Array<ContentAction?> = arrayOfNulls(size)
    }
}
