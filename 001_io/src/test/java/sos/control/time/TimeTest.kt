package sos.control.time

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.provider.Settings.Global
import io.torronix.android.app.injection.TimeModule
import io.torronix.dm.platform.PlatformClient2
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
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

/** E24: zone, time, automatic time and the preferred NTP server, joined as TimeModule joins them. */
@RunWith(RobolectricTestRunner::class)
class TimeTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val global = CompositeSettings(
        AndroidSettingsReader(resolver, Namespaces.GLOBAL),
        AndroidSettingsWriter(context, resolver, Namespaces.GLOBAL),
    )
    private val policy = context.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")

    private val autos = Provider {
        TimeModule.AutoTimeManager(
            Provider { AndroidAutoTimeManager(global) },
            Provider { TimeModule.DeviceOwnerAutoTimeManager(DevicePolicyAutoTimeManager.Factory(policy), admin) },
        )
    }
    private val dm = Provider { DmTimeManager(PlatformClient2(resolver, context.packageName)) }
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

    @Test
    fun `setting the zone turns automatic zone off and changes the zone`() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS, Manifest.permission.SET_TIME_ZONE)
        Global.putString(resolver, Global.AUTO_TIME_ZONE, "1")

        times.setZone("Asia/Tokyo")

        assertEquals("Asia/Tokyo", TimeZone.getDefault().id)
        assertEquals("0", Global.getString(resolver, Global.AUTO_TIME_ZONE))
    }

    @Test
    fun `the preferred NTP server is applied and turns automatic time on`() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        Global.putString(resolver, Global.AUTO_TIME, "0")
        val ntps = PreferredNtpManager(
            TimeModule.DataStore(context),
            TimeModule.AutoAwareNtpManager(AutoAwareNtpManager.Factory(Provider { AndroidNtpManager(global) }, autos)),
        )

        ntps.setNtpServer("ntp.kiosk-vendor.example")

        assertEquals("ntp.kiosk-vendor.example", Global.getString(resolver, "ntp_server"))
        assertEquals("1", Global.getString(resolver, Global.AUTO_TIME))
        assertEquals("ntp.kiosk-vendor.example", ntps.getNtpServer())
    }

    @Test
    fun `without a route able to set time the zone stays and automatic zone is restored`() {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        shadowOf(context).denyPermissions(Manifest.permission.SET_TIME_ZONE)
        Global.putString(resolver, Global.AUTO_TIME_ZONE, "1")
        val before = TimeZone.getDefault().id

        assertThrows(UnsupportedOperationException::class.java) { runBlocking { times.setZone("Asia/Tokyo") } }

        assertEquals(before, TimeZone.getDefault().id)
        assertEquals("1", Global.getString(resolver, Global.AUTO_TIME_ZONE))
    }

    @Test
    fun `automatic time is set by the device owner, and refused when no route may set it`() = runBlocking {
        assertThrows(SecurityException::class.java) { runBlocking { autos.get().setAutoTimeEnabled(true) } }

        shadowOf(policy).setDeviceOwner(admin)
        autos.get().setAutoTimeEnabled(true)

        assertTrue(policy.getAutoTimeEnabled(admin))
    }
}
