package sos.control.time.truetime

import android.Manifest
import io.torronix.android.app.injection.TimeModule
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.time.auto.android.AndroidAutoTimeManager
import sos.control.time.ntp.AutoAwareNtpManager
import sos.control.time.ntp.PreferredNtpManager
import sos.control.time.ntp.android.AndroidNtpManager
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

/** A18: the TrueTime sync asks the preferred NTP server for the time, as AbstractTrueTimeService does. */
@RunWith(RobolectricTestRunner::class)
class TrueTimeTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the clock follows the answer of the preferred NTP server`() = runBlocking {
        val resolver = context.contentResolver
        val global = CompositeSettings(AndroidSettingsReader(resolver, Namespaces.GLOBAL), AndroidSettingsWriter(context, resolver, Namespaces.GLOBAL))
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        val autos = Provider { TimeModule.AutoTimeManager(Provider { AndroidAutoTimeManager(global) }, Provider { error("not the device owner") }) }
        val ntps = PreferredNtpManager(
            TimeModule.DataStore(context),
            TimeModule.AutoAwareNtpManager(AutoAwareNtpManager.Factory(Provider { AndroidNtpManager(global) }, autos)),
        )
        val ntpTime = 1_900_000_000_000L // 2030-03-17
        LoopbackNtpServer(ntpTime).use { server ->
            ntps.setNtpServer(server.address)

            val clock = awaitFresh { ntps.getNtpServer() ?: "time.google.com" }

            assertTrue("${clock.time}", clock.time - ntpTime in 0L..5_000L)
            assertSame(clock, instance)
        }
    }

}
