package io.torronix.display.open

import android.content.pm.PackageInfo
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenAppletBaseUriFactory
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenModuleSpecFactory
import com.sellenia.kiosk.mobile.android.open.OpenModule_PackageDependenciesFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B61/G3: the page's `AndroidOpen` reads the subscription type from the applet the Open package bundles. */
@RunWith(RobolectricTestRunner::class)
class OpenBridgeTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun bridge() = OpenBridge(
        OpenManager(
            context.contentResolver,
            context.packageManager,
            OpenModule_PackageDependenciesFactory.packageDependencies(
                Provider { error("not before Lollipop") },
                Provider { LollipopPackageDependencies(context) },
            ),
            OpenModule_OpenAppletBaseUriFactory.openAppletBaseUri(),
            MoshiJsonAdapters(JsonModule.Moshi()),
            OpenModule_OpenModuleSpecFactory.openModuleSpec(),
        )
    )

    @Test
    fun `the bundled applet manifest gives its subscription type`() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "io.torronix.open" })
        shadowOf(context.contentResolver).registerInputStream(
            OpenModule_OpenAppletBaseUriFactory.openAppletBaseUri().buildUpon().appendPath("manifest.json").build(),
            """{"subscriptionType":"open","name":"Menu"}""".byteInputStream(),
        )
        val bridge = bridge()

        assertEquals("open", bridge.getSubscriptionType())
        assertEquals("""{"subscriptionType":"open"}""", bridge.getAppletManifest())
    }

    @Test
    fun `without the Open package there is no manifest and the subscription is platform`() {
        val bridge = bridge()

        assertNull(bridge.getAppletManifest())
        assertEquals("platform", bridge.getSubscriptionType())
    }
}
