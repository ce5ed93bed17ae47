package sos.control.brightness

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.provider.Settings.System as SystemSettings
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.BrightnessModule_Companion_BrightnessManagerFactory
import display.PhilipsSicpDisplay
import io.torronix.android.app.injection.BaseSicpModule
import io.torronix.android.app.injection.PhilipsSicpModule
import io.torronix.android.app.injection.SettingsModule
import io.torronix.vendor.tpv.scalar.ScalarManager
import io.torronix.vendor.tpv.scalar.ScalarServiceConnection
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.decodeHex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import sos.control.brightness.android.AndroidBrightnessManager2
import sos.control.brightness.philips.PhilipsTvBrightnessManager
import sos.control.brightness.relay.RelayBrightnessManager
import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter
import sos.extra.settings.dm.DmSettingsWriter
import sos.extra.settings.root.RootSettingsWriter
import io.torronix.dm.platform.PlatformClient2
import android.app.admin.DevicePolicyManager

@RunWith(RobolectricTestRunner::class)
class BrightnessManagersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val relay = RelayBrightnessManager()
    private val display = PhilipsSicpDisplay()

    @After
    fun closeDisplay() = display.close()

    /** System settings as SettingsModule composes them: the Android reader, the writers in turn. */
    private fun systemSettings() = SettingsModule.Companion.SystemSettings(
        AndroidSettingsReader(resolver, Namespaces.SYSTEM),
        SettingsModule.Companion.SystemSettingsWriter(
            Provider { AndroidSettingsWriter(context, resolver, Namespaces.SYSTEM) },
            Provider { DmSettingsWriter(PlatformClient2(resolver, context.packageName), "system") },
            Provider { RootSettingsWriter("system") },
            Provider {
                DevicePolicySystemSettingsWriter(
                    context.getSystemService(DevicePolicyManager::class.java)!!,
                    ComponentName(context, "Admin"),
                )
            },
        ),
    )

    /** BrightnessModule's choice on this device, which none of the vendor checks matches. */
    private fun brightnessManager(): BrightnessManager {
        return BrightnessModule_Companion_BrightnessManagerFactory.BrightnessManager(
            Provider { relay }, Provider { AndroidBrightnessManager2(systemSettings(), relay) },
            vendor(), vendor(), vendor(), vendor(), vendor(), vendor(), vendor(), vendor(), vendor(), vendor(), vendor(), vendor(),
        )
    }

    private fun <T> vendor() = Provider<T> { error("not this device") }

    @Test
    fun `on other devices the Android system setting is written and read back`() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val manager = brightnessManager()

        manager.setBrightness(create(0.5f))
        assertEquals(128, SystemSettings.getInt(resolver, SystemSettings.SCREEN_BRIGHTNESS))
        assertEquals(SystemSettings.SCREEN_BRIGHTNESS_MODE_MANUAL, SystemSettings.getInt(resolver, SystemSettings.SCREEN_BRIGHTNESS_MODE))
        assertEquals(create(128, 255), manager.getBrightness())

        manager.setBrightness(Brightness.Automatic)
        assertEquals(SystemSettings.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, SystemSettings.getInt(resolver, SystemSettings.SCREEN_BRIGHTNESS_MODE))
        assertEquals(Brightness.Automatic, manager.getBrightness())
    }

    @Test
    fun `where no settings writer may write, the brightness falls back to the app's windows`() = runBlocking {
        AppOpsManagerH.setModeCompat(
            context.getSystemService(AppOpsManager::class.java)!!, AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED,
        )
        val manager = brightnessManager()

        manager.setBrightness(create(0.25f))

        // the relay is what each activity's window takes its brightness from
        assertEquals(create(0.25f), relay.brightnessFlow().first())
        assertEquals(create(0.25f), manager.getBrightness())
        assertEquals(null, SystemSettings.getString(resolver, SystemSettings.SCREEN_BRIGHTNESS))
    }

    @Test
    fun `a Philips display's brightness is set and read back over SICP`() = runBlocking {
        val manager = PhilipsTvBrightnessManager(philipsSicp(), connectedScalar())

        manager.setBrightness(create(0.4f))

        // SetVideoParams keeps the other picture settings the display reported
        assertEquals("0c0100322832323232320124".decodeHex(), display.received.last())
        assertEquals(create(40, 100), manager.getBrightness())
    }

    /** As PhilipsSicpModule joins it, with the port set to the stand-in's, once the device is 30 s up. */
    private fun philipsSicp() = run {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val client = PhilipsSicpModule.providePhilipsSicpClient(PhilipsSicpModule.provideConnector(BaseSicpModule.provideClock()))
        PhilipsSicpModule.providePhilipsSicp(client, display.port)
    }

    /** The display's TPV scalar service (firmware, absent here) answers the bind with [TpvScalar]. */
    private fun connectedScalar(): ScalarManager {
        val component = ComponentName("com.bellatra.ScalarService", "com.bellatra.ScalarService.ScalarService")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = component.packageName
            applicationInfo = ApplicationInfo().apply { packageName = component.packageName }
        })
        val binder = Binder().apply { attachInterface(null, TpvScalar::class.java.name) }
        shadowOf(context).setComponentNameAndServiceForBindService(component, binder)
        val scalar = ScalarManager(context, ScalarServiceConnection(context, Handler(Looper.getMainLooper())))
        shadowOf(Looper.getMainLooper()).idle()
        return scalar
    }

    /** The scalar's interface as its service's Stub hands it out; the calls here never reach it. */
    class TpvScalar {
        class Stub {
            companion object {
                @JvmStatic
                fun asInterface(binder: IBinder): Any = TpvScalar()
            }
        }
    }
}
