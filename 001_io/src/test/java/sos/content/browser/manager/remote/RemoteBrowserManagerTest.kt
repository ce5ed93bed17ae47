package sos.content.browser.manager.remote

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule
import io.torronix.display.theatre.browser.InAppBrowserCloseScheduler
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import sos.content.browser.BrowserIntents
import sos.content.browser.BrowserNotifierService
import sos.content.browser.BrowserService
import sos.content.browser.IBrowserManager
import sos.content.browser.IBrowserNotifier
import sos.content.browser.Options
import sos.content.browser.acl.DomainAcl
import sos.content.browser.manager.CloseReason
import sos.content.browser.manager.stateful.State
import sos.content.browser.manager.stateful.StatefulBrowserManager

/**
 * The page's browser.open_link / close path (B41, B42): the activity's manager as
 * ActivityBrowserModule builds it, bound to the real BrowserService of this app (A20), and the
 * notifier service the browser window reports to (A21).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteBrowserManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var manager: StatefulBrowserManager

    @Before
    fun setUp() {
        // Robolectric starts no service on bind: hand it the binder of the real one.
        val bind = Intent("io.torronix.browser.intent.action.BIND_BROWSER").setPackage(app.packageName)
        val binder = Robolectric.buildService(BrowserService::class.java, bind).create().get().onBind(bind)
        val component = ComponentName(app, BrowserService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, binder)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, BrowserService::class.java), component, binder)

        manager = ActivityBrowserModule.StatefulBrowserManager(activity, ActivityBrowserModule.Implementations(app))
        idle(0)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T> Deferred<T>.awaitIdling(): T {
        repeat(300) { if (isCompleted) return getCompleted(); idle(100); Thread.sleep(20) }
        error("timed out")
    }

    private fun open(timeout: Int): Intent {
        val options = Options(false, false, true, true, DomainAcl.create(listOf("example.com"), "whitelist"), null, null)
        CoroutineScope(Dispatchers.Main).launch { manager.open(Uri.parse("https://example.com/"), timeout, options) }
        repeat(50) { idle(100) }
        return shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    }

    @Test
    fun `open starts the private browser and the idle timeout closes it`() {
        val closed = CoroutineScope(Dispatchers.Unconfined).async { manager.closedFlow().first() }

        val started = open(timeout = 300)

        assertEquals("io.torronix.browser.intent.action.OPEN_BROWSER", started.action)
        assertTrue(started.hasCategory("io.torronix.browser.intent.category.PRIVATE_BROWSER"))
        assertEquals("io.torronix.display.browser.isolated.PrivateBrowserActivity", started.component?.className)
        assertEquals(Uri.parse("https://example.com/"), BrowserIntents.getUrl(started))
        assertTrue(BrowserIntents.getOptions(started).acl.isAllowed("https://www.example.com/"))
        assertEquals(State.Opened::class, CoroutineScope(Dispatchers.Unconfined).async { manager.stateFlow().first() }.awaitIdling()::class)

        assertEquals(CloseReason.TIMEOUT, closed.awaitIdling())
        val close = shadowOf(app).broadcastIntents.single { it.action == "io.torronix.browser.intent.action.CLOSE_BROWSER" }
        assertEquals(app.packageName, close.`package`)
    }

    @Test
    fun `a close from the browser window reaches the listener as the user's`() {
        open(timeout = 0)
        val closed = CoroutineScope(Dispatchers.Unconfined).async { manager.closedFlow().first() }

        // The browser window binds the notifier and reports its close there.
        val notifierIntent = Intent(app, BrowserNotifierService::class.java)
        val notifier = Robolectric.buildService(BrowserNotifierService::class.java, notifierIntent).create().get()
        idle(100)
        IBrowserNotifier.Stub.asInterface(notifier.onBind(notifierIntent)).notifyClosed()

        assertEquals(CloseReason.USER, closed.awaitIdling())
        idle(100)
        assertEquals(State.Closed, CoroutineScope(Dispatchers.Unconfined).async { manager.stateFlow().first() }.awaitIdling())
    }

    @Test
    fun `the theatre's scheduler closes the browser after the idle time without interaction`() {
        open(timeout = 0)
        val closed = CoroutineScope(Dispatchers.Unconfined).async { manager.closedFlow().first() }
        val scheduler = InAppBrowserCloseScheduler.Factory(manager).create(1000)

        scheduler.reschedule()
        idle(800)
        scheduler.reschedule() // an interaction
        idle(800)
        assertTrue(closed.isActive)

        assertEquals(CloseReason.TIMEOUT, closed.awaitIdling())
    }

    @Test
    fun `the browser service refuses a caller of another app not listed in its certificates`() {
        val bind = Intent("io.torronix.browser.intent.action.BIND_BROWSER")
        val service = IBrowserManager.Stub.asInterface(Robolectric.buildService(BrowserService::class.java, bind).create().get().onBind(bind))
        shadowOf(app.packageManager).setPackagesForUid(54321, "com.example.other")
        ShadowBinder.setCallingUid(54321)
        try {
            assertThrows(SecurityException::class.java) { service.close() }
        } finally {
            ShadowBinder.reset()
        }
    }
}
