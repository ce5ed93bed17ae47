package io.torronix.android.app.injection

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import io.torronix.dm.platform.PlatformClient2
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.a11y.manager.SosAccessibilityManager
import sos.a11y.manager.SosAccessibilityService
import sos.control.power.DeviceRebooter
import sos.control.power.DeviceRebooterFactory
import sos.control.power.reboot.a11y.A11yDeviceRebooter
import sos.control.power.reboot.android.AndroidRebooter
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter
import sos.control.power.reboot.dm.DmRebooter
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

@RunWith(RobolectricTestRunner::class)
class RebootModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val power = context.getSystemService(PowerManager::class.java)!!

    private val a11y = SosAccessibilityManager(
        context,
        context.getSystemService(AccessibilityManager::class.java)!!,
        AndroidSettingsWriter(context, context.contentResolver, Namespaces.SECURE),
    )

    /** The routes of a device of no vendor, as the component joins them; the DM platform is absent. */
    private fun rebooter(): DeviceRebooter = RebootModule_Companion_DeviceRebooterFactory.DeviceRebooter(
        Provider { AndroidRebooter(context, power) },
        Provider { A11yDeviceRebooter(a11y) },
        Provider {
            DevicePolicyRebooter(context.getSystemService(DevicePolicyManager::class.java)!!, ComponentName(context, "com.sellenia.dpc.AdminReceiver"))
        },
        Provider { DmRebooter(PlatformClient2(context.contentResolver, context.packageName)) },
        Provider { error("no Philips here") },
        Provider { error("no old Philips DL here") },
        Provider { error("no BenQ here") },
        Provider { error("no XBH here") },
        Provider { error("no Sony here") },
    )

    @Test
    fun `the first route able to reboot does it`() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REBOOT)

        rebooter().rebootDevice()

        assertEquals(1, shadowOf(power).timesRebooted)
    }

    @Test
    fun `last comes the accessibility service, which opens the power dialog and clicks restart`() = runBlocking<Unit> {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(context, SosAccessibilityService::class.java).flattenToString())
        val controller = Robolectric.buildService(SosAccessibilityService::class.java).create()
        val service = controller.get()
        val restart = AccessibilityNodeInfo.obtain().apply { text = "Restart"; isClickable = true }
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply { shadowOf(this).addChild(restart) })

        rebooter().rebootDevice()

        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG), shadowOf(service).globalActionsPerformed)
        assertEquals(listOf(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(restart).performedActions)
        assertEquals(0, shadowOf(power).timesRebooted)
        controller.destroy()
    }

    @Test
    fun `a route that fails hands on to the next`() = runBlocking {
        // Enabled, but the system doesn't run the service: the accessibility route fails.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(context, SosAccessibilityService::class.java).flattenToString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REBOOT)

        DeviceRebooterFactory.switching(listOf(Provider { A11yDeviceRebooter(a11y) }, Provider { AndroidRebooter(context, power) }))
            .rebootDevice()

        assertEquals(1, shadowOf(power).timesRebooted)
    }
}
