package io.torronix.android.api

import android.app.Application
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.android.debug.SosDebug
import io.torronix.display.browser.RemoteDebugManager
import io.torronix.display.browser.RemoteKioskManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = PublicApiProviderTest.InjectingApplication::class)
class PublicApiProviderTest {

    /** Injects the provider as its subcomponent does: the kiosk manager of KioskModule, lazily. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val kiosk by lazy { KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(this)), emptySet()) }

        override fun androidInjector() = AndroidInjector<Any> {
            PublicApiProvider_MembersInjector.injectKiosk(it as PublicApiProvider, Lazy { kiosk })
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication

    @Test
    fun `the browser processes read the kiosk state and the debug switch of the main process through the public API`() {
        Robolectric.setupContentProvider(PublicApiProvider::class.java, "io.torronix.android.api")
        val kiosk = RemoteKioskManager(app.contentResolver, PublicApi.kioskSettingsUri, GlobalScope)
        val debug = RemoteDebugManager(app.applicationInfo, app.contentResolver, PublicApi.debugUri, GlobalScope)

        runBlocking {
            // Unreadable, both would answer the safe side: kiosk on, debug as the build is.
            app.kiosk.setKioskModeEnabled(false)
            SosDebug.setLogcatEnabled(true)
            assertFalse(kiosk.isKioskModeEnabled())
            assertTrue(debug.isDebugEnabled())

            app.kiosk.setKioskModeEnabled(true)
            SosDebug.setLogcatEnabled(false)
            assertTrue(kiosk.isKioskModeEnabled())
            assertFalse(debug.isDebugEnabled())
        }
    }
}
