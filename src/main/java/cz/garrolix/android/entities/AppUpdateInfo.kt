/*
 * Holds app-update status and optional message and button texts as a Parcelable. The extension
 * function builds one from an AppConfig.
 */
package cz.garrolix.android.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateInfo(
        val status: AppConfigStatus,
        val messageTitle: String? = null,
        val messageText: String? = null,
        val buttonText: String? = null,
        val buttonUrl: String? = null
) : Parcelable

/**
 * Copies the fields by position. AppConfig's statusType becomes status.
 */
fun AppConfig.toAppUpdateInfo() = AppUpdateInfo(statusType, messageTitle, messageText, buttonText, buttonUrl)
