/*
 * Builds and starts Android intents for web links, app store pages and installed apps, all through
 * the application context, so intents that it starts itself carry FLAG_ACTIVITY_NEW_TASK. Store
 * intents all come from createStoreIntent, which pins the Play Store package when the injected
 * flag is set or the caller forces it. openAppOrPlayStore chains the paths: openApp tries a phone
 * or leanback launch intent depending on isMobile, then an intent sender on API 33 and above, and
 * only when that returns false does openPlayStore run.
 */
package cz.garrolix.android.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

class IntentUtils @Inject constructor(
    @Named("package_name_release") private val packageNameRelease: String,
    @Named("use_play_store_intent_only") private val usePlayStoreIntentOnly: Boolean,
    @ApplicationContext private val appContext: Context,
    @Named("isMobile") private val isMobile: Boolean,
) {
    fun createBrowserIntent(url: String) =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

    fun createThisPackageStoreViewIntent() = createStoreIntent(packageNameRelease)

    fun openThirdPartyContent(url: String, appId: String) {
        // Any throwable from building or starting the browsable intent, such as appId having no
        // activity for the link, sends the user to appId's store page instead; an exception from
        // that second start is not caught here.
        runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                setPackage(appId)
            }.also(appContext::startActivity)

        }.onFailure {
            createStoreIntent(appId).also(appContext::startActivity)
        }
    }

    private fun createStoreIntent(appId: String, forcePlayStore: Boolean = false) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Without the Play Store package set, any installed app that handles market links may
            // answer the intent.
            if (forcePlayStore || usePlayStoreIntentOnly) {
                setPackage("com.android.vending")
            }
        }

    fun openPlayStore(packageName: String): Boolean {
        createStoreIntent(packageName, forcePlayStore = true).also {
            // Checking resolution first keeps startActivity from throwing when no Play Store is
            // present; false tells the caller nothing was opened.
            if (it.resolveActivity(appContext.packageManager) != null) {
                appContext.startActivity(it)
                return true
            }
            return false
        }
    }

    fun isPlayStoreInstalled(): Boolean =
        try {
            appContext.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    fun openApp(packageName: String): Boolean {
        val intent = appContext.packageManager.let {
            if (isMobile) {
                it.getLaunchIntentForPackage(packageName)
            } else {
                it.getLeanbackLaunchIntentForPackage(packageName)
            }
        }
        if (intent != null) {
            appContext.startActivity(intent)
            return true
        }

        // Reached only when no launch intent was found; before API 33 there is no intent-sender
        // path, so the result is false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openAppUsingIntentSender(packageName)
        } else {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun openAppUsingIntentSender(packageName: String): Boolean {
        // isSuccess is true only if the sender was obtained and sent without throwing.
        return kotlin.runCatching {
            val intentSender = appContext.packageManager
                .getLaunchIntentSenderForPackage(packageName)
            intentSender.sendIntent(appContext, 0, null, null, null)
        }.isSuccess
    }

    fun openAppOrPlayStore(packageName: String) {
        if (!openApp(packageName)) {
            openPlayStore(packageName)
        }
    }
}
