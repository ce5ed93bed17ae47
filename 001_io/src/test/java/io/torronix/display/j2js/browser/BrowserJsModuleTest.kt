package io.torronix.display.j2js.browser

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule
import io.torronix.display.j2js.PluginMethodAdapterFactory
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.content.browser.BrowserIntents
import sos.content.browser.BrowserService

/** B41–B42: browser.open_link with the page's JSON opens the private browser through the activity's manager; browser.close closes it and bind_close tells the page why. */
@RunWith(RobolectricTestRunner::class)
class BrowserJsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val manager by lazy {
        // Robolectric starts no service on bind: hand it the binder of the real one.
        val bind = Intent("io.torronix.browser.intent.action.BIND_BROWSER").setPackage(app.packageName)
        val binder = Robolectric.buildService(BrowserService::class.java, bind).create().get().onBind(bind)
        val component = ComponentName(app, BrowserService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, binder)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, BrowserService::class.java), component, binder)
        ActivityBrowserModule.StatefulBrowserManager(activity, ActivityBrowserModule.Implementations(app)).also { idle() }
    }
    private val openLink by lazy { BrowserJsModule_ProvideBrowserOpenLinkMethodFactory.provideBrowserOpenLinkMethod(manager, factory) }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun started(): Intent? = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    @Test
    fun `the page opens a link in the private browser, closes it and hears why`() {
        val link = """{"uri":"https://example.com/","acl":["example.com"],"aclType":1,"aclMode":"whitelist","coordinates":{"left":0,"top":0,"right":640,"bottom":480},"theme":{"shape":{"cornerSize":8}}}"""
        assertEquals("null", runBlocking { openLink(link) })
        idle()

        val opened = started()!!
        assertEquals(Uri.parse("https://example.com/"), BrowserIntents.getUrl(opened))
        assertTrue(BrowserIntents.getOptions(opened).acl.isAllowed("https://www.example.com/"))
        assertEquals(Rect(0, 0, 640, 480), BrowserIntents.getOptions(opened).coords)
        assertEquals(8, BrowserIntents.getOptions(opened).theme!!.shape!!.cornerSize)

        val bind = BrowserJsModule_ProvideBrowserBindCloseObservableFactory.provideBrowserBindCloseObservable(manager, factory)
        val closed = CoroutineScope(Dispatchers.Unconfined).async { bind.forData("").first() }
        runBlocking { BrowserJsModule_ProvideBrowserCloseMethodFactory.provideBrowserCloseMethod(manager, factory)("") }
        idle()
        assertEquals("\"API\"", closed.getCompleted())
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "io.torronix.browser.intent.action.CLOSE_BROWSER" })
    }

    @Test
    fun `an ACL type the browser doesn't know is refused and nothing opens`() {
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { openLink("""{"uri":"https://example.com/","acl":[],"aclType":2}""") }
        }
        idle()

        assertNull(started())
    }
}
