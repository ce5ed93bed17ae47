package com.sellenia.kiosk.mobile.android.core.common

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.core.view.allViews
import com.sellenia.kiosk.mobile.android.core.common.injection.ApplicationComponent
import com.sellenia.kiosk.mobile.android.core.common.injection.HomeComponent
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeComponent
import com.sellenia.kiosk.mobile.android.webview.injection.BrowserComponent
import com.sellenia.kiosk.mobile.android.webview.injection.kioskStartUrl
import io.torronix.display.kiosk.ServiceWorkerControllerStandIn
import io.torronix.display.theatre.TheatreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app as its manifest starts it: KioskApplication builds the main process's graph, and the theatre it injects
 * shows the kiosk page with its bridges; each process gets its own graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KioskApplication::class, shadows = [ServiceWorkerControllerStandIn::class])
class KioskApplicationTest {

    private val main = "io.torronix.android"

    @Test
    fun `the app starts from its manifest and the theatre shows the kiosk page with its bridges bound`() {
        assertTrue(RuntimeEnvironment.getApplication() is KioskApplication)
        val theatre = Robolectric.buildActivity(TheatreActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = shadowOf(theatre.window.decorView.allViews.filterIsInstance<WebView>().first())
        assertEquals(kioskStartUrl(), page.lastLoadedUrl)
        assertNotNull(page.getJavascriptInterface("JsToAndroid"))
        assertNotNull(page.getJavascriptInterface("AndroidOpen"))
    }

    @Test
    fun `the process name chooses the graph, and a process without screens gets none`() {
        val app = KioskApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication() as Context) }
        assertTrue(KioskApplication.componentFactory(main, main)!!.create(app) is ApplicationComponent)
        assertTrue(KioskApplication.componentFactory("$main:home", main)!!.create(app) is HomeComponent)
        assertTrue(KioskApplication.componentFactory("$main:privatebrowser", main)!!.create(app) is BrowserComponent)
        assertTrue(KioskApplication.componentFactory("$main:sharedbrowser", main)!!.create(app) is BrowserComponent)
        assertTrue(KioskApplication.componentFactory("$main:demo_management", main)!!.create(app) is DemoModeComponent)
        assertNull(KioskApplication.componentFactory("$main:phoenix", main))
    }
}
