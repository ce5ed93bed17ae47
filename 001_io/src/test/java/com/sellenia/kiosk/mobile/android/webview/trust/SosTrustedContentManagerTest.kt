package com.sellenia.kiosk.mobile.android.webview.trust

import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.open.OpenModule
import io.torronix.display.open.LollipopPackageDependencies
import io.torronix.display.open.OpenManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kiosk page may load the web, shared files and the Open applet, not this app's private files or providers. */
@RunWith(RobolectricTestRunner::class)
class SosTrustedContentManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val trust = SosTrustedContentManager(
        context,
        OpenManager(
            context.contentResolver, context.packageManager, LollipopPackageDependencies(context),
            OpenModule.openAppletBaseUri(), MoshiJsonAdapters(JsonModule.Moshi()), OpenModule.openModuleSpec(),
        ),
    )

    @Test
    fun `private files and own providers are untrusted`() {
        assertTrue(trust.isTrusted("https://signage.example/index.html"))
        assertTrue(trust.isTrusted("file:///sdcard/Movies/a.mp4"))
        assertTrue(trust.isTrusted("content://io.torronix.open.fileprovider/applet/index.html"))
        assertFalse(trust.isTrusted("file://${context.filesDir}/../shared_prefs/x.xml"))
        assertFalse(trust.isTrusted("content://${context.packageName}.main/watchdog"))
    }
}
