package com.sellenia.kiosk.mobile.android.core.common

import android.app.Application
import android.net.Uri

import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory

import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import sos.content.watchdog.Watchdog
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl

/** The other processes reach the main one through the provider declared at `<pkg>.main`. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainProcessProviderTest.InjectingApplication::class)
class MainProcessProviderTest {

    /** Injects the provider as its subcomponent does; the watchdog counts the pings it gets. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val kiosk by lazy { KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(this)), emptySet()) }
        var pings = 0
        private val watchdog = object : Watchdog {
            override fun ping() { pings++ }
            override fun onWatchdog() {}
        }

        override fun androidInjector() = AndroidInjector<Any> {
            MainProcessProvider_MembersInjector.injectWatchdog(it as MainProcessProvider, watchdog)
            MainProcessProvider_MembersInjector.injectKiosk(it, kiosk)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication
    private val uri = Uri.parse("content://${app.packageName}.main")

    @Test
    fun `a bare query and the watchdog call ping the watchdog, the kiosk call answers whether control is enabled`() {
        assertNull(app.contentResolver.query(uri, null, null, null, null))
        app.contentResolver.call(uri, MainProcessProvider.WATCHDOG_PING, null, null)
        assertEquals(2, app.pings)

        assertEquals(true, app.contentResolver.call(uri, "control.enabled.get", null, null)!!.getBoolean("return"))
        runBlocking { app.kiosk.setKioskModeEnabled(true) }
        assertEquals(false, app.contentResolver.call(uri, "control.enabled.get", null, null)!!.getBoolean("return"))
    }
}
