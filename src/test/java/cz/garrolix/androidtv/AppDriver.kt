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
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.tv.TvContract
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.platform.app.InstrumentationRegistry
import cz.garrolix.android.auth.ARG_DEVICE_ID_TV
import cz.garrolix.android.auth.ARG_PASSWORD_TV
import cz.garrolix.android.repository.preferences.PrefKey
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.stubs.server.StubServer
import cz.garrolix.stubs.tvprovider.TvProviderStub
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

/**
 * Runs the app under Robolectric as a device would, for the start command ([StartApp]) and the job tests:
 * the stand-in server behind the app's API-URL setting, the app's activities started and stopped as the
 * system does for their intents, keys from the remote, the shown screen read as "Activity-Fragment-..." and
 * saved as a PNG named after [name]. The test class declares [CONFIG_QUALIFIERS] and the [AccountManagerBridge] shadow.
 * `-Dapp.log=true` prints the app's log.
 */
class AppDriver(val server: StubServer, private val name: String = "start") {

    val app: android.app.Application = RuntimeEnvironment.getApplication()

    /** The app's activities, the top one last; the ones below the top are stopped. */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private var screenCount = 0
    val screensDir = File("target/screens").absoluteFile.also { it.mkdirs() }

    /** The intents the app started for other apps, in order. */
    val leftWith = mutableListOf<Intent>()

    /** The top activity; null once the app has closed. */
    val top: Activity? get() = stack.lastOrNull()?.get()

    init {
        val log = System.getProperty("app.log") == "true"
        if (log) {
            ShadowLog.stream = System.out
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        }
        // a television has no touch screen: the focus moves with the remote's keys
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // The app's API-URL setting (Preferences.apiUrl), as the debug API-URL screen stores it.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString(PrefKey.API_URL_TV.id, server.url())
            .commit()
        AccountManagerBridge.bindAuthenticators()
        // the system's TV provider (home-screen channels, the TV input's guide), which Robolectric lacks
        Robolectric.setupContentProvider(TvProviderStub::class.java, TvContract.AUTHORITY)
    }

    /** Stores the data file's account and device as the app's login stores them (AccountRepository). */
    fun storeAccount() {
        @Suppress("UNCHECKED_CAST")
        val device = (server.data()["devices"] as List<Map<String, Any?>>).first()
        val deviceId = (device["id"] as Number).toInt().toString()
        val password = device["password"] as String
        val email = (server.data()["account"] as Map<*, *>)["email"] as String
        AccountManager.get(app).addAccountExplicitly(
            Account(email, LoginService.ACCOUNT_TYPE), password,
            Bundle().apply { putString(ARG_DEVICE_ID_TV, deviceId); putString(ARG_PASSWORD_TV, password) },
        )
    }

    /**
     * From the launcher to the main menu with the data file's account stored: the first start after a login
     * asks for the profile to watch as, and the viewer picks the account's first profile.
     */
    fun toMainMenu(): Activity {
        storeAccount()
        launch()
        waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
        @Suppress("UNCHECKED_CAST")
        ok((server.data()["profiles"] as List<Map<String, Any?>>).first()["name"] as String)
        // the operator's alert that user info names comes up while the app loads; the viewer confirms it
        waitFor("MainActivity", "AlertFragment", timeoutMs = 60_000)
        if ("AlertFragment" in signature()) key(KeyEvent.KEYCODE_DPAD_CENTER)
        return waitFor("MainActivity", timeoutMs = 60_000)
    }

    /** Starts the app as the launcher does. */
    fun launch(intent: Intent? = null) {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo
            ?: return fail("the manifest declares no LEANBACK_LAUNCHER activity")
        val start = (intent ?: launcher).setComponent(ComponentName(app.packageName, entry.name))
        if (!startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))) fail("could not start ${entry.name}")
    }

    /**
     * Runs the main looper in step with the clock for [ms], starting the activities the app asks for and
     * closing the finished ones.
     */
    fun run(ms: Long = TICK_MS) {
        val end = System.currentTimeMillis() + ms
        do {
            Thread.sleep(TICK_MS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS))
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                startActivity(intent)
            }
            stack.filter { it.get().isFinishing }.forEach { destroy(it) }
            stack.lastOrNull()?.takeIf { it in stopped }?.let { it.restart().resume(); stopped -= it }
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the app in steps of [tickMs] until [condition] holds or [timeoutMs] is up; answers [condition]. */
    fun runUntil(timeoutMs: Long = 30_000, tickMs: Long = TICK_MS, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) run(tickMs)
        return condition()
    }

    /**
     * Runs the app until the shown screen's signature contains one of [parts] and has stayed the same for [SETTLE_MS];
     * fails with the screen it shows after [timeoutMs]. Answers the top activity.
     */
    fun waitFor(vararg parts: String, timeoutMs: Long = 30_000): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        var last = ""
        var since = 0L
        while (System.currentTimeMillis() < end) {
            run()
            val current = signature()
            if (current != last) { last = current; since = System.currentTimeMillis() }
            if (parts.any { it in current } && System.currentTimeMillis() - since >= SETTLE_MS) return top!!
        }
        if (top != null) save()
        fail("waited for ${parts.joinToString(" or ")}, the app shows \"$last\": ${texts()}")
        throw AssertionError()
    }

    /** Starts an activity of the app as the system would for the intent's flags; false when it cannot. */
    fun startActivity(intent: Intent): Boolean {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            println("AppDriver: leaves the app: $intent")
            leftWith += intent
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.className, false, javaClass.classLoader) as Class<Activity>
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            stack.asReversed().toList().forEach { destroy(it) }
        } else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val index = stack.indexOfLast { it.get().javaClass == activityClass }
            if (index >= 0) {
                stack.drop(index + 1).asReversed().forEach { destroy(it) }
                if (flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    stack[index].newIntent(intent)
                    return true
                }
                destroy(stack[index])
            }
        }
        // as on a device, the activity below pauses, the new one starts and only then the one below stops
        val below = stack.lastOrNull()?.takeIf { it !in stopped }?.also { it.pause() }
        println("AppDriver: starts ${activityClass.simpleName}")
        stack += Robolectric.buildActivity(activityClass, intent).setup()
        below?.let { it.stop(); stopped += it }
        return true
    }

    private fun destroy(controller: ActivityController<out Activity>) {
        try {
            if (controller !in stopped) {
                controller.pause()
                // a finishing top activity stops after the one below it has come back
                val below = stack.getOrNull(stack.size - 2)?.takeIf { controller === stack.last() && controller.get().isFinishing && it in stopped }
                below?.let { it.restart().resume(); stopped -= it }
                controller.stop()
            }
            controller.destroy()
        } catch (e: Exception) {
            println("AppDriver: ${controller.get().javaClass.simpleName} did not close cleanly: $e")
        }
        stack -= controller
        stopped -= controller
    }

    /**
     * Closes every activity still open, then runs what their closing queued: Compose's UI dispatcher is one for the
     * whole JVM, and a task of it left in the looper, which Robolectric empties between tests, stops it for every later test.
     */
    fun close() {
        stack.asReversed().toList().forEach { destroy(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS))
    }

    /** The top activity, the app's fragments shown in it and whether a dialog is up, e.g. "MainActivity-MainFragment". */
    fun signature(): String {
        val activity = top ?: return ""
        val names = mutableListOf(activity.javaClass.simpleName)
        if (activity is FragmentActivity) addShownFragments(activity.supportFragmentManager, names)
        if (ShadowDialog.getShownDialogs().any(Dialog::isShowing)) names += "Dialog"
        return names.joinToString("-")
    }

    /** The top activity's fragments and the fragments inside them, at any depth. */
    fun fragments(): List<Fragment> {
        fun under(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + under(it.childFragmentManager.fragments) }
        return under((top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty())
    }

    private fun addShownFragments(fragmentManager: FragmentManager, names: MutableList<String>) {
        fragmentManager.fragments.filter { it.isVisible }.forEach { fragment ->
            if (!fragment.javaClass.name.startsWith("androidx.")) names += fragment.javaClass.simpleName
            addShownFragments(fragment.childFragmentManager, names)
        }
    }

    /** The shown views of the top activity and its dialogs. */
    fun views(): List<View> =
        (listOfNotNull(top?.window?.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView })
            .flatMap { views(it) }.filter { it.isShown }

    /** [view] and every view under it, shown or not. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts shown on the screen, in view order. */
    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** The nodes of the shown Compose screens, as the accessibility services see them. */
    fun composeNodes(): List<SemanticsNode> = views().filterIsInstance<RootForTest>().flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
    }

    /** Presses and releases a key of the remote on the screen in front (a dialog when one is up). */
    fun key(keyCode: Int) {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)
        val target: (KeyEvent) -> Boolean = dialog?.let { it::dispatchKeyEvent } ?: top!!::dispatchKeyEvent
        val handled = target(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        // an arrow no view took moves the focus, as the window's view root does on a device
        val direction = FOCUS_DIRECTIONS[keyCode]
        val root = (dialog?.window ?: top?.window)?.decorView
        if (!handled && direction != null && root != null) {
            val focused = root.findFocus()
            val next = focused?.focusSearch(direction)
            if (next != null && next !== focused) next.requestFocus(direction)
            else if (focused != null) root.dispatchUnhandledMove(focused, direction)
            else root.restoreDefaultFocus()
        }
        target(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        // a viewer's presses come a little apart (MainActivity drops presses closer than 110 ms)
        run(KEY_GAP_MS)
    }

    /** Holds a key of the remote down for [ms], the remote repeating it meanwhile, then releases it. */
    fun hold(keyCode: Int, ms: Long) {
        val downTime = SystemClock.uptimeMillis()
        val send = { action: Int, repeat: Int ->
            val dialog = ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)
            val event = KeyEvent(downTime, SystemClock.uptimeMillis(), action, keyCode, repeat)
            if (dialog != null) dialog.dispatchKeyEvent(event) else top!!.dispatchKeyEvent(event)
        }
        var repeat = 0
        while (SystemClock.uptimeMillis() - downTime < ms) {
            send(KeyEvent.ACTION_DOWN, repeat++)
            run(KEY_REPEAT_MS)
        }
        send(KeyEvent.ACTION_UP, 0)
        run(KEY_GAP_MS)
    }

    /** Moves the focus to the [nth] shown view with [text] (or its nearest focusable parent) and presses OK on it. */
    fun ok(text: String, nth: Int = 0) {
        focus(text, nth)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    /** Moves the focus to the [nth] shown view with [text] (or its nearest focusable parent). */
    fun focus(text: String, nth: Int = 0) {
        var view: View? = views().filter { it is TextView && it.text.toString() == text }.getOrNull(nth)
            ?: fail("no \"$text\" on ${signature()}: ${texts()}").let { return }
        while (view != null && !view.isFocusable) view = view.parent as? View
        view?.requestFocus()
    }

    /**
     * As a viewer does with the remote's keyboard: fills the shown e-mail and password fields and confirms with
     * the keyboard's Done on the last of them.
     */
    fun enterCredentials(email: String, password: String) {
        val fields = views().filterIsInstance<EditText>()
        val passwordField = fields.firstOrNull { (it.inputType and InputType.TYPE_MASK_VARIATION) in PASSWORD_VARIATIONS }
        val emailField = fields.firstOrNull { it !== passwordField }
        emailField?.setText(email)
        passwordField?.setText(password)
        (passwordField ?: emailField)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        run()
    }

    /** Saves the screen (the activity's window and the dialogs over it) as a numbered PNG; answers the file. */
    fun save(): File {
        val activity = top!!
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
        val file = File(screensDir, "%s-%02d-%s.png".format(name, screenCount, signature().take(120)))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppDriver: screen ${signature()} -> $file\n  texts: ${texts()}")
        return file
    }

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

        /** The same call from a background service, which asks for no screen. */
        @Implementation
        override fun getAuthToken(
            account: Account, authTokenType: String?, options: Bundle?, notifyAuthFailure: Boolean,
            callback: AccountManagerCallback<Bundle>?, handler: Handler?,
        ): AccountManagerFuture<Bundle> = getAuthToken(account, authTokenType, options, null as Activity?, callback, handler)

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
                    @Suppress("UNCHECKED_CAST")
                    val serviceClass = Class.forName(info.name, false, AppDriver::class.java.classLoader) as Class<Service>
                    val service = Robolectric.buildService(serviceClass, Intent(intent).setClassName(app, info.name)).create().get()
                    authenticators[type] = service.onBind(Intent(intent)) ?: return@forEach
                    shadowOf(AccountManager.get(app)).addAuthenticator(type)
                }
            }

            private fun authenticator(accountType: String?): IAccountAuthenticator =
                IAccountAuthenticator.Stub.asInterface(authenticators[accountType] ?: throw AuthenticatorException("no authenticator for $accountType"))

            private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        }
    }

    companion object {
        /** The device the app runs on: a 1080p television (960 x 540 dp at xhdpi). */
        const val CONFIG_QUALIFIERS = "w960dp-h540dp-land-television-xhdpi"
        const val TICK_MS = 50L
        const val SETTLE_MS = 1000L
        const val KEY_GAP_MS = 250L
        /** Above MainActivity's 110 ms between presses, so each repeat reaches the screen. */
        const val KEY_REPEAT_MS = 150L
        private val FOCUS_DIRECTIONS = mapOf(
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
        )
        private val PASSWORD_VARIATIONS = setOf(
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
        )
    }
}

/** The texts of a Compose node, as the accessibility services read them. */
fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)
