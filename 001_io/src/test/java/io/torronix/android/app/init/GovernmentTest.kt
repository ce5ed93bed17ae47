package io.torronix.android.app.init

import android.Manifest
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.os.Process
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_WantedPermissionsFactory

import io.torronix.android.app.init.a11y.EnableSosAccessibilityService
import io.torronix.android.app.init.a11y.InteractionGuard
import io.torronix.android.app.init.a11y.DataMarker
import io.torronix.android.app.init.appops.AllowAppOps
import io.torronix.android.app.init.dm.DmInstallerInvoker
import io.torronix.android.app.init.immersive.ImmersiveModeAgenda
import io.torronix.android.app.init.immersive.ModernImmersiveModeController
import io.torronix.android.app.init.kiosk.DisableAnimation
import io.torronix.android.app.init.kiosk.ReplaceLockTaskPackages
import io.torronix.android.app.injection.AppOpsModule_Companion_AndroidAppOpsFactory
import io.torronix.android.app.injection.AppOpsModule_Companion_AppOpsFactory
import io.torronix.android.permission.PermissionsReporter
import io.torronix.feature.cosu.application.CosuSetupController

import javax.inject.Provider

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import sos.a11y.manager.SosAccessibilityManager
import sos.control.pm.permissions.android.AndroidPackagePermissions
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts
import sos.extra.android.permission.ungranted.UngrantedPermissions
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespace
import sos.extra.settings.android.Namespaces
import sos.identity.IdentityManager

/**
 * The generic agendas (those a device without a vendor check gets) performed by Government in
 * the order GovernmentModule gives them, each joined as the component builds it.
 */
@RunWith(RobolectricTestRunner::class)
class GovernmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val cosu = CosuSetupController(app, dpm)

    private fun settings(namespace: Namespace) = CompositeSettings(
        AndroidSettingsReader(resolver, namespace),
        SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(app, resolver, namespace) })),
    )

    private val global = settings(Namespaces.GLOBAL)
    private val secure = settings(Namespaces.SECURE)
    private val androidAppOps = AppOpsModule_Companion_AndroidAppOpsFactory.AndroidAppOps(app)
    private val reporter = PermissionsReporter(app, ApplicationModule_Companion_WantedPermissionsFactory.WantedPermissions(), ManualPermissionGrantAttempts())
    private val a11y = SosAccessibilityManager(app, app.getSystemService(AccessibilityManager::class.java)!!, secure)

    private fun government(agendas: List<Provider<out Agenda>>, dm: DmInstallerInvoker = NoDm) = GovernmentImpl(
        app.packageName,
        UngrantedPermissions(app.packageManager, app.packageName),
        AndroidPackagePermissions(app, app.packageManager),
        Provider { reporter },
        Provider { dm },
        Provider { cosu },
        agendas,
        object : IdentityManager {
            override val applicationType = "test"
            override val deviceUid get() = "duid"
            override val autoVerification get() = throw UnsupportedOperationException()
        },
    )

    private object NoDm : DmInstallerInvoker {
        override suspend fun ensureDmInstalled() {}
    }

    @Test
    fun `the generic agendas run once in order and a failing one doesn't stop the rest`() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS, "android.permission.MANAGE_APP_OPS_MODES")
        shadowOf(dpm).setDeviceOwner(cosu.adminComponent)
        val appOps = AppOpsModule_Companion_AppOpsFactory.AppOps(androidAppOps, { throw AssertionError() }, { throw AssertionError() })
        val performed = mutableListOf<String>()
        fun <T : Agenda> logged(agenda: () -> T) = Provider { agenda().also { performed += it.name } }

        runBlocking {
            government(listOf(
                logged { AllowAppOps(app, appOps) },
                logged { EnableSosAccessibilityService(InteractionGuard(app, DataMarker(app)), a11y) },
                logged { ImmersiveModeAgenda(ModernImmersiveModeController(secure, global, resolver), app.packageName) },
                Provider { throw IllegalStateException("agenda can't be built") },
                logged { DisableAnimation(global) },
                logged { ReplaceLockTaskPackages(cosu, app.packageName) },
            )).tryPerformAgendas()
        }

        assertEquals(listOf("AllowAppOps", "EnableSosAccessibilityService", "ImmersiveMode", "DisableAnimation", "ReplaceLockTaskPackages"), performed)
        val appOpsManager = app.getSystemService(AppOpsManager::class.java)!!
        assertEquals(AppOpsManager.MODE_ALLOWED, appOpsManager.unsafeCheckOpNoThrow("android:project_media", Process.myUid(), app.packageName))
        assertTrue(a11y.isEnabled())
        assertEquals("immersive.preconfirms=${app.packageName}", Settings.Global.getString(resolver, "policy_control"))
        assertTrue(runBlocking { ModernImmersiveModeController(secure, global, resolver).hasPersistentImmersiveMode(app.packageName) })
        assertEquals("0", Settings.Global.getString(resolver, Settings.Global.WINDOW_ANIMATION_SCALE))
        assertEquals("0", Settings.Global.getString(resolver, Settings.Global.TRANSITION_ANIMATION_SCALE))
        assertEquals(listOf(app.packageName), dpm.getLockTaskPackages(cosu.adminComponent).toList())
    }

    @Test
    fun `without device owner the lock task packages stay and take-over reports the permission attempt`() {
        runBlocking {
            government(listOf(Provider { ReplaceLockTaskPackages(cosu, app.packageName) })).apply {
                tryTakeOverControl()
                tryPerformAgendas()
            }
            shadowOf(dpm).setDeviceOwner(cosu.adminComponent)
            assertEquals(0, dpm.getLockTaskPackages(cosu.adminComponent).size)
            // The attempt is reported and, wanted permissions being none on this SDK, its rescan
            // ends the socket's wait.
            withTimeout(1000) {
                reporter.awaitSilentPermissionGrantAttempt()
                reporter.awaitAllPermissionsGranted()
            }
        }
    }
}
