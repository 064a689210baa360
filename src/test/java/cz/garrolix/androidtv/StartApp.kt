package cz.garrolix.androidtv

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.accounts.OperationCanceledException
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cz.garrolix.android.repository.preferences.PrefKey
import cz.garrolix.stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser

/**
 * The README's start command (`bash tools/start.sh`): runs the app under Robolectric from its launcher
 * activity with the stand-in server behind the app's API-URL setting, follows the screens it reaches (logs in
 * with the data file's account when a login screen asks for it) and saves a PNG of each screen under
 * app/target/screens/. The app's account calls go to its own authenticator ([AccountManagerBridge]).
 * The normal test run leaves it out (app/pom.xml); `-Dstart.seconds=N` sets how long it may run (120 by
 * default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [StartApp.AccountManagerBridge::class])
class StartApp {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's activities, the top one last; the ones below the top are stopped. */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private val screensDir = File("target/screens").absoluteFile
    private var screenCount = 0

    @Test
    fun start() {
        val server = StubServer.start(0)
        try {
            // The app's API-URL setting (Preferences.apiUrl), as the debug API-URL screen stores it.
            app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
                .putString(PrefKey.API_URL_TV.id, server.url())
                .commit()
            println("StartApp: stand-in server at ${server.url()}, set as the app's API URL")
            AccountManagerBridge.bindAuthenticators()
            screensDir.deleteRecursively()
            screensDir.mkdirs()

            val launcher = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setPackage(app.packageName)
            val entry = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo
                ?: return fail("StartApp: the manifest declares no LEANBACK_LAUNCHER activity")
            println("StartApp: launcher activity ${entry.name}")
            if (!startActivity(launcher.setComponent(ComponentName(app.packageName, entry.name))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))) {
                fail("StartApp: could not start ${entry.name}")
            }
            @Suppress("UNCHECKED_CAST")
            val account = server.data()["account"] as Map<String, Any?>
            follow(account["email"] as String, account["password"] as String)
        } finally {
            stack.asReversed().toList().forEach { destroy(it) }
            server.close()
        }
    }

    /**
     * Drives the main looper in step with the clock until no new screen comes for a while, the app closes,
     * or the time is up. Saves each screen once it has been still for [SETTLE_MS].
     */
    private fun follow(email: String, password: String) {
        val runMs = (System.getProperty("start.seconds") ?: "120").toLong() * 1000
        val end = System.currentTimeMillis() + runMs
        val saved = mutableSetOf<String>()
        val actions = mutableMapOf<String, Int>()
        var signature = ""
        var since = System.currentTimeMillis()
        var lastNew = since
        while (System.currentTimeMillis() < end) {
            tick()
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                startActivity(intent)
            }
            stack.filter { it.get().isFinishing }.forEach { destroy(it) }
            val top = stack.lastOrNull()
            if (top == null) {
                println("StartApp: the app has closed")
                break
            }
            if (top in stopped) {
                top.restart().resume()
                stopped -= top
            }
            val activity = top.get()
            val now = System.currentTimeMillis()
            val current = signature(activity)
            if (current != signature) {
                signature = current
                since = now
                continue
            }
            if (now - since < SETTLE_MS) continue
            if (saved.add(current)) {
                save(activity, current)
                lastNew = now
            } else if (isLoginScreen(current) && (actions[current] ?: 0) < MAX_ACTIONS) {
                actions[current] = (actions[current] ?: 0) + 1
                login(activity, email, password)
                since = now
            } else if (now - lastNew > QUIET_END_MS) {
                println("StartApp: no new screen for ${QUIET_END_MS / 1000} s")
                break
            }
        }
        println("StartApp: $screenCount screen(s) saved in $screensDir")
    }

    private fun tick() {
        Thread.sleep(TICK_MS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS))
    }

    /** Starts an activity of the app as the system would for the intent's flags; false when it cannot. */
    private fun startActivity(intent: Intent): Boolean {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            println("StartApp: leaves the app: $intent")
            return false
        }
        val activityClass = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(component.className, false, javaClass.classLoader) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            println("StartApp: ${component.className} is not in the build (out-of-build.txt)")
            return false
        }
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            stack.asReversed().toList().forEach { destroy(it) }
        } else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val index = stack.indexOfLast { it.get().javaClass == activityClass }
            if (index >= 0) {
                stack.drop(index + 1).asReversed().forEach { destroy(it) }
                if (flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    val existing = stack[index]
                    println("StartApp: new intent for ${activityClass.simpleName}")
                    existing.newIntent(intent)
                    return true
                }
                destroy(stack[index])
            }
        }
        stack.lastOrNull()?.takeIf { it !in stopped }?.let { top ->
            top.pause().stop()
            stopped += top
        }
        println("StartApp: starts ${activityClass.simpleName}")
        stack += Robolectric.buildActivity(activityClass, intent).setup()
        return true
    }

    private fun destroy(controller: ActivityController<out Activity>) {
        try {
            if (controller !in stopped) controller.pause().stop()
            controller.destroy()
        } catch (e: Exception) {
            println("StartApp: ${controller.get().javaClass.simpleName} did not close cleanly: $e")
        }
        stack -= controller
        stopped -= controller
    }

    /**
     * The activity, the app's fragments shown in it and whether a dialog is up, e.g.
     * "LoginWizardActivity-LoginWelcomeFragment2".
     */
    private fun signature(activity: Activity): String {
        val names = mutableListOf(activity.javaClass.simpleName)
        if (activity is FragmentActivity) addShownFragments(activity.supportFragmentManager, names)
        if (ShadowDialog.getShownDialogs().any(Dialog::isShowing)) names += "Dialog"
        return names.joinToString("-")
    }

    private fun addShownFragments(fragmentManager: FragmentManager, names: MutableList<String>) {
        fragmentManager.fragments.filter { it.isVisible }.forEach { fragment ->
            if (!fragment.javaClass.name.startsWith("androidx.")) names += fragment.javaClass.simpleName
            addShownFragments(fragment.childFragmentManager, names)
        }
    }

    /** Draws the activity's window and the dialogs shown over it into a PNG. */
    private fun save(activity: Activity, signature: String) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        if (root.width == 0 || root.height == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { dialog ->
            val view = dialog.window?.decorView ?: return@forEach
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        screenCount++
        val file = File(screensDir, "%02d-%s.png".format(screenCount, signature.take(120)))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: screen $screenCount $signature -> $file")
    }

    private fun isLoginScreen(signature: String) = signature.split("-").any { it.startsWith("Login") && it != "LoginActivity" }

    /**
     * As a viewer does with the remote: fills the e-mail and password fields and confirms, or, on a screen
     * without fields, presses OK on the focused button.
     */
    private fun login(activity: Activity, email: String, password: String) {
        val fields = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        if (fields.isNotEmpty()) {
            val passwordField = fields.firstOrNull { (it.inputType and InputType.TYPE_MASK_VARIATION) in PASSWORD_VARIATIONS }
            val emailField = fields.firstOrNull { it !== passwordField }
            println("StartApp: login screen: enters $email")
            emailField?.setText(email)
            passwordField?.setText(password)
            (passwordField ?: emailField)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        } else {
            val focused = activity.currentFocus?.takeIf { it.isClickable }
                ?: views(activity.window.decorView).firstOrNull { it.isShown && it.isFocusable && it.isClickable }
                    ?.also { it.requestFocus() }
                ?: return
            println("StartApp: login screen: presses OK on ${focused.javaClass.simpleName}")
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Stands in for the device's account service, which Robolectric does not have: adding an account and
     * getting its auth token go to the authenticator the app's manifest declares for the account type (its
     * bound service), as on a device. A login screen the authenticator asks for is started over the calling
     * activity, and the call answers when that screen hands its result to the authenticator response.
     */
    @Implements(AccountManager::class)
    class AccountManagerBridge : ShadowAccountManager() {

        @Implementation
        override fun addAccount(
            accountType: String?, authTokenType: String?, requiredFeatures: Array<String>?, addAccountOptions: Bundle?,
            activity: Activity?, callback: AccountManagerCallback<Bundle>?, handler: Handler?,
        ): AccountManagerFuture<Bundle> = request(activity, callback, handler, null) { response ->
            authenticator(accountType).addAccount(response, accountType, authTokenType, requiredFeatures, addAccountOptions ?: Bundle())
        }

        @Implementation
        override fun getAuthToken(
            account: Account, authTokenType: String?, options: Bundle?, activity: Activity?,
            callback: AccountManagerCallback<Bundle>?, handler: Handler?,
        ): AccountManagerFuture<Bundle> {
            val saveToken: (Bundle) -> Unit = { result ->
                result.getString(AccountManager.KEY_AUTHTOKEN)?.let { setAuthToken(account, authTokenType, it) }
            }
            peekAuthToken(account, authTokenType)?.let { token ->
                // the device's account service answers from its token cache without asking the authenticator
                return request(activity, callback, handler, null) { response ->
                    response.onResult(Bundle().apply {
                        putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                        putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                        putString(AccountManager.KEY_AUTHTOKEN, token)
                    })
                }
            }
            return request(activity, callback, handler, saveToken) { response ->
                authenticator(account.type).getAuthToken(response, account, authTokenType, options ?: Bundle())
            }
        }

        private fun request(
            activity: Activity?, callback: AccountManagerCallback<Bundle>?, handler: Handler?, onResult: ((Bundle) -> Unit)?,
            call: (IAccountAuthenticatorResponse) -> Unit,
        ): AccountManagerFuture<Bundle> {
            val future = Future(callback, handler ?: Handler(Looper.getMainLooper()))
            val response = object : IAccountAuthenticatorResponse.Stub() {
                override fun onResult(result: Bundle?) {
                    val intent = result?.getParcelable<Intent>(AccountManager.KEY_INTENT)
                    if (intent != null && activity != null) {
                        Handler(Looper.getMainLooper()).post { activity.startActivity(intent) }
                    } else if (result != null && result.containsKey(AccountManager.KEY_ERROR_CODE)) {
                        onError(result.getInt(AccountManager.KEY_ERROR_CODE), result.getString(AccountManager.KEY_ERROR_MESSAGE))
                    } else {
                        onResult?.invoke(result ?: Bundle())
                        future.set(result ?: Bundle(), null)
                    }
                }

                override fun onRequestContinued() {}

                override fun onError(errorCode: Int, errorMessage: String?) {
                    future.set(null, if (errorCode == AccountManager.ERROR_CODE_CANCELED) OperationCanceledException(errorMessage)
                        else AuthenticatorException(errorMessage))
                }
            }
            try {
                call(response)
            } catch (e: Exception) {
                future.set(null, AuthenticatorException(e))
            }
            return future
        }

        private class Future(private val callback: AccountManagerCallback<Bundle>?, private val handler: Handler) :
            AccountManagerFuture<Bundle> {
            private val done = CountDownLatch(1)
            private var result: Bundle? = null
            private var error: Exception? = null

            fun set(value: Bundle?, failure: Exception?) {
                synchronized(this) {
                    if (done.count == 0L) return
                    result = value
                    error = failure
                    done.countDown()
                }
                callback?.let { handler.post { it.run(this) } }
            }

            override fun getResult(): Bundle = getResult(Long.MAX_VALUE, TimeUnit.MILLISECONDS)

            override fun getResult(timeout: Long, unit: TimeUnit): Bundle {
                if (!done.await(timeout, unit)) throw OperationCanceledException("timed out")
                error?.let { throw it }
                return result!!
            }

            override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                set(null, OperationCanceledException())
                return true
            }

            override fun isCancelled() = error is OperationCanceledException

            override fun isDone() = done.count == 0L
        }

        companion object {
            private val authenticators = mutableMapOf<String, IBinder>()

            /** Binds each authenticator service of the app's manifest, keyed by the account type of its meta-data. */
            fun bindAuthenticators() {
                val app = RuntimeEnvironment.getApplication()
                // what the device's account service holds to call an authenticator
                shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
                val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
                app.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA).forEach { resolved ->
                    val info = resolved.serviceInfo
                    val type = info.loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)?.use { xml ->
                        while (xml.next() != XmlPullParser.END_DOCUMENT && xml.eventType != XmlPullParser.START_TAG) Unit
                        val id = xml.getAttributeResourceValue(ANDROID_NS, "accountType", 0)
                        if (id != 0) app.getString(id) else xml.getAttributeValue(ANDROID_NS, "accountType")
                    } ?: return@forEach
                    try {
                        bind(info.name, type, intent)
                    } catch (e: Exception) {
                        println("StartApp: authenticator ${info.name} does not bind: $e")
                    }
                }
            }

            private fun bind(name: String, type: String, intent: Intent) {
                val app = RuntimeEnvironment.getApplication()
                val serviceClass = try {
                    @Suppress("UNCHECKED_CAST")
                    Class.forName(name, false, StartApp::class.java.classLoader) as Class<Service>
                } catch (e: ClassNotFoundException) {
                    println("StartApp: authenticator $name is not in the build (out-of-build.txt)")
                    return
                }
                val service = Robolectric.buildService(serviceClass, Intent(intent).setClassName(app, name)).create().get()
                authenticators[type] = service.onBind(Intent(intent)) ?: return
                shadowOf(AccountManager.get(app)).addAuthenticator(type)
                println("StartApp: account type $type -> ${serviceClass.simpleName}")
            }

            private fun authenticator(accountType: String?): IAccountAuthenticator =
                IAccountAuthenticator.Stub.asInterface(authenticators[accountType] ?: throw AuthenticatorException("no authenticator for $accountType"))

            private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        }
    }

    private companion object {
        const val TICK_MS = 50L
        const val SETTLE_MS = 1500L
        const val QUIET_END_MS = 20_000L
        const val MAX_ACTIONS = 3
        val PASSWORD_VARIATIONS = setOf(
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
        )
    }
}
