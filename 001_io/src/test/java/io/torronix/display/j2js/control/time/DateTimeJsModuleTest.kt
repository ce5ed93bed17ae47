package io.torronix.display.j2js.control.time

import android.Manifest
import android.app.AlarmManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.provider.Settings.Global
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ClockFactory
import com.squareup.moshi.JsonDataException
import io.torronix.android.app.injection.TimeModule
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.dm.platform.PlatformClient2
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.time.android.AndroidTimeManager
import sos.control.time.auto.android.AndroidAutoTimeManager
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager
import sos.control.time.autoaware.AutoAwareTimeManager
import sos.control.time.devicepolicy.DevicePolicyTimeManager
import sos.control.time.dm.DmTimeManager
import sos.control.time.ntp.AutoAwareNtpManager
import sos.control.time.ntp.PreferredNtpManager
import sos.control.time.ntp.android.AndroidNtpManager
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

/** B35–B37: the page sets the NTP server and zone, reads the zoned time, as the component joins TimeModule and ClockModule. */
@RunWith(RobolectricTestRunner::class)
class DateTimeJsModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val policy = context.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
    private val global = CompositeSettings(AndroidSettingsReader(resolver, Namespaces.GLOBAL), AndroidSettingsWriter(context, resolver, Namespaces.GLOBAL))
    private val dm = Provider { DmTimeManager(PlatformClient2(resolver, context.packageName)) }
    private val autos = Provider {
        TimeModule.AutoTimeManager(
            Provider { AndroidAutoTimeManager(global) },
            Provider { TimeModule.DeviceOwnerAutoTimeManager(DevicePolicyAutoTimeManager.Factory(policy), admin) },
        )
    }
    private val times = TimeModule.AutoAwareTimeManager(
        AutoAwareTimeManager.Factory(
            Provider {
                TimeModule.TimeManager(
                    Provider { AndroidTimeManager(context, context.getSystemService(AlarmManager::class.java)!!) },
                    Provider { TimeModule.DeviceOwnerTimeManager(DevicePolicyTimeManager.Factory(policy), admin) },
                    dm, dm,
                )
            },
            autos,
        )
    )
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val setZoned = DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory.provideSystemSetZonedTimeMethod(times, factory)

    @Test
    fun `the page sets the NTP server with its zone and reads the zoned time back`() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS, Manifest.permission.SET_TIME_ZONE)
        val ntps = PreferredNtpManager(
            TimeModule.DataStore(context),
            TimeModule.AutoAwareNtpManager(AutoAwareNtpManager.Factory(Provider { AndroidNtpManager(global) }, autos)),
        )
        val setNtp = DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory.provideSystemSetNtpTimeZoneMethod(times, ntps, factory)
        val get = DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory.provideSystemGetZonedTimeMethod(ClockModule_ClockFactory.Clock(), factory)

        assertEquals("null", setNtp("""{"ntpServer":"ntp.kiosk-vendor.example","timezone":"Asia/Tokyo"}"""))

        assertEquals("Asia/Tokyo", TimeZone.getDefault().id)
        assertEquals("ntp.kiosk-vendor.example", Global.getString(resolver, "ntp_server"))
        val before = System.currentTimeMillis()
        val answer = get("")!!
        assertEquals("""{"timestamp":T,"timezone":"Asia/Tokyo"}""", answer.replace(Regex("\\d{13}"), "T"))
        assertTrue(answer.substring(13, 26).toLong() in before..System.currentTimeMillis())
    }

    @Test
    fun `a zoned time without its timestamp is refused before anything changes`() {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS, Manifest.permission.SET_TIME_ZONE)
        val before = TimeZone.getDefault().id

        assertThrows(JsonDataException::class.java) { runBlocking { setZoned("""{"timezone":"Asia/Tokyo"}""") } }

        assertEquals(before, TimeZone.getDefault().id)
    }
}
