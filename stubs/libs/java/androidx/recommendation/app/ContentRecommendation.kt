// Stand-in for androidx.recommendation (not served): a content recommendation for the pre-O home-screen row,
// posted as a notification of category "recommendation".
package androidx.recommendation.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.DrawableRes

class ContentRecommendation private constructor(private val builder: Builder) {

    /**
     * The notification that shows this recommendation in the launcher's row; its content intent opens
     * the activity of the builder's intent.
     */
    @Suppress("DEPRECATION")
    fun getNotificationObject(context: Context): Notification {
        val notification = Notification.Builder(context)
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .setSmallIcon(builder.badgeIcon)
            .setColor(builder.color)
            .setContentTitle(builder.title)
            .setContentText(builder.text)
            .setGroup(builder.group)
            .setSortKey(builder.sortKey)
            .setLargeIcon(builder.contentImage)
            .setLocalOnly(true)
            .setOngoing(true)
        if (builder.progressMax > 0) {
            notification.setProgress(builder.progressMax, builder.progress, false)
        }
        builder.intent?.let {
            notification.setContentIntent(
                PendingIntent.getActivity(
                    context, builder.requestCode, it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, builder.options
                )
            )
        }
        return notification.build()
    }

    class Builder {
        internal var badgeIcon = 0
        internal var color = 0
        internal var title: String? = null
        internal var text: String? = null
        internal var progressMax = 0
        internal var progress = 0
        internal var group: String? = null
        internal var sortKey: String? = null
        internal var contentImage: Bitmap? = null
        internal var intent: Intent? = null
        internal var requestCode = 0
        internal var options: Bundle? = null

        fun setBadgeIcon(@DrawableRes iconResourceId: Int) = apply { badgeIcon = iconResourceId }

        fun setColor(color: Int) = apply { this.color = color }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setText(description: String?) = apply { text = description }

        fun setProgress(max: Int, progress: Int) = apply {
            progressMax = max
            this.progress = progress
        }

        fun setGroup(groupTag: String?) = apply { group = groupTag }

        fun setSortKey(sortKey: String?) = apply { this.sortKey = sortKey }

        fun setContentImage(image: Bitmap?) = apply { contentImage = image }

        /**
         * [intentType] is [INTENT_TYPE_ACTIVITY], the one kind this stand-in starts.
         */
        fun setContentIntentData(intentType: Int, intent: Intent, requestCode: Int, options: Bundle?) = apply {
            this.intent = intent
            this.requestCode = requestCode
            this.options = options
        }

        fun build() = ContentRecommendation(this)
    }

    companion object {
        const val INTENT_TYPE_ACTIVITY = 1
    }
}
