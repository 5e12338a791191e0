package com.elvavo.qa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.elvavo.qa.server.ElvavoServer
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.Metadata
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests share: the server replacement the app is pointed at, and waiting for its replies. */
object TestApp {
    /** Started once per test class loader, before any app class reads the `elvavo.server` setting. */
    val server: ElvavoServer by lazy {
        // Retrofit (and OkHttp) take the Android platform only on Android's VM: then replies reach the
        // app on the main thread, as on a device
        System.setProperty("java.vm.name", "Dalvik")
        ElvavoServer.start().also { System.setProperty(ElvavoServer.PROPERTY, it.baseUrl) }
    }

    /**
     * The host's part at process start that Robolectric leaves out: the manifest's
     * FirebaseInitProvider initialising FirebaseApp, which FirebaseInstanceId needs.
     */
    fun initFirebase() {
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    /**
     * The device's state once Firebase has fetched its token: FirebaseInstanceId's token store holds
     * [token] (its store class is package-private, hence reflection), so getToken answers it
     * without a sync.
     */
    fun holdFcmToken(token: String) {
        initFirebase()
        FirebaseInstanceId.getInstance()
        val store = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        store.javaClass.getMethod("saveToken", *Array(5) { String::class.java }).apply { isAccessible = true }.invoke(store,
            "", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), "*", token, Metadata(RuntimeEnvironment.getApplication()).appVersionCode)
    }

    /** FileProvider keeps each authority's folders for the process, but each test has its own app folders. */
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Taps [view] as a user can: fails unless it is shown and has a width and a height on the
     * screen, then clicks it.
     */
    fun tap(view: View): Boolean {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        check(view.isShown && view.width > 0 && view.height > 0) {
            "$name can't be tapped: shown=${view.isShown}, ${view.width}x${view.height} px"
        }
        return view.performClick()
    }

    /** Taps the view [id] of [a] as a user can (see [tap]). */
    fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id))

    /**
     * A finger drags [list], the child of a SwipeRefreshLayout, down from its top and lets go, as a
     * user asks [a] for a refresh.
     */
    fun pull(a: Activity, list: View) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 100, MotionEvent.ACTION_MOVE to 300,
            MotionEvent.ACTION_MOVE to 500, MotionEvent.ACTION_UP to 500).forEachIndexed { i, (action, dy) ->
            val e = MotionEvent.obtain(start, start + i * 50L, action, at[0] + list.width / 2f, at[1] + 10f + dy, 0)
            a.dispatchTouchEvent(e)
            e.recycle()
        }
        // Robolectric plays the spinner's view animation on its clock but never calls the view's own
        // onAnimationEnd, which SwipeRefreshLayout's spinner waits for before it calls the refresh
        // listener (robolectric/robolectric#5375): the end of that frame, as a device draws it, is played here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val refresh = list.parent as ViewGroup
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until refresh.childCount).map(refresh::getChildAt).first { it !== list })
    }

    /** The next screen [a] opens (intents without a component, like permission requests, left aside). */
    fun started(a: Activity): Intent {
        var i: Intent? = null
        waitFor { i = shadowOf(a).nextStartedActivity; i != null && i!!.component != null }
        return i!!
    }

    /** Runs the main looper until [done] holds: the app's network replies arrive from other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
