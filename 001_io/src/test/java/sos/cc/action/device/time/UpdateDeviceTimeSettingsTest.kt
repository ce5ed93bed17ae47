package sos.cc.action.device.time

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
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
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
import sos.platform.action.OutgoingActionBuffer
import sos.platform.socket.handler.SocketFixture

/** C12: the server's time settings, over the socket, to the zone and the NTP server, joined as TimeModule joins them. */
@RunWith(RobolectricTestRunner::class)
class UpdateDeviceTimeSettingsTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(context)
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        fixture.close()
        TimeZone.setDefault(zone)
    }

    @Test
    fun `the zone and the NTP server are set and the command answered`() {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS, Manifest.permission.SET_TIME_ZONE)
        val resolver = context.contentResolver
        val global = CompositeSettings(AndroidSettingsReader(resolver, Namespaces.GLOBAL), AndroidSettingsWriter(context, resolver, Namespaces.GLOBAL))
        val policy = context.getSystemService(DevicePolicyManager::class.java)!!
        val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
        val autos = Provider {
            TimeModule.AutoTimeManager(
                Provider { AndroidAutoTimeManager(global) },
                Provider { TimeModule.DeviceOwnerAutoTimeManager(DevicePolicyAutoTimeManager.Factory(policy), admin) },
            )
        }
        val dm = Provider { DmTimeManager(PlatformClient2(resolver, context.packageName)) }
        val times = TimeModule.AutoAwareTimeManager(AutoAwareTimeManager.Factory(
            Provider {
                TimeModule.TimeManager(
                    Provider { AndroidTimeManager(context, context.getSystemService(AlarmManager::class.java)!!) },
                    Provider { TimeModule.DeviceOwnerTimeManager(DevicePolicyTimeManager.Factory(policy), admin) },
                    dm, dm,
                )
            },
            autos,
        ))
        val ntps = PreferredNtpManager(
            TimeModule.DataStore(context),
            TimeModule.AutoAwareNtpManager(AutoAwareNtpManager.Factory(Provider { AndroidNtpManager(global) }, autos)),
        )
        fixture.connect(mapOf(
            "Device.DateTime.UpdateDeviceTimeSettings" to
                UpdateDeviceTimeSettings.Factory({ fixture.outgoing as OutgoingActionBuffer }, { times }, { ntps }),
        ))

        fixture.server.send(buildJsonObject {
            put("type", "Device.DateTime.UpdateDeviceTimeSettings"); put("uid", "t-1")
            put("timezone", "Asia/Tokyo"); put("ntpServer", "ntp.kiosk-vendor.example")
        })

        assertEquals("t-1", fixture.awaitAnswer("Device.DateTime.UpdateDeviceTimeSettingsSucceed")!!["uid"]!!.jsonPrimitive.content)
        assertEquals("Asia/Tokyo", TimeZone.getDefault().id)
        assertEquals("ntp.kiosk-vendor.example", Global.getString(resolver, "ntp_server"))
    }
}
