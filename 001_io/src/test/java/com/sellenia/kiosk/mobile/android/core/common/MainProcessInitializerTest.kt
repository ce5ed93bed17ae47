package com.sellenia.kiosk.mobile.android.core.common

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.PowerManager
import android.provider.Settings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.WifiToWifiFailover
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_WantedPermissionsFactory
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import com.sellenia.kiosk.mobile.android.open.OpenModule
import io.torronix.android.app.AndroidComponentManager
import io.torronix.android.app.SosService
import io.torronix.android.app.init.GovernmentImpl
import io.torronix.android.app.init.dm.DmInstallerInvoker
import io.torronix.android.app.init.kiosk.DisableAnimation
import io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory
import io.torronix.android.control.pin.PinModule_Companion_AndroidPinManagerFactory
import io.torronix.android.control.pin.SosKioskPinBridge
import io.torronix.android.control.pin.SosPinManager
import io.torronix.android.dpc.AdminReceiverCoordinator
import io.torronix.android.log.AppStartLogger
import io.torronix.android.permission.PermissionsReporter
import io.torronix.display.open.LollipopPackageDependencies
import io.torronix.display.open.OpenManager
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler
import io.torronix.display.watchdog.WatchdogImpl
import io.torronix.feature.cosu.application.CosuSetupController
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import platform.LoopbackPlatformServer
import sos.control.ethernet.ipconfig.UnsupportedEthernetIpConfiguration
import sos.control.ethernet.manager.android.AndroidEthernetManager
import sos.control.ethernet.restart.switching
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.pm.permissions.android.AndroidPackagePermissions
import sos.control.power.DeviceRebooterFactory
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.reboot.android.AndroidRebooter
import sos.environment.EnvironmentManager
import sos.extra.activity.ActivityCollector
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts
import sos.extra.android.permission.ungranted.UngrantedPermissions
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.task.android.AndroidTaskKiller
import sos.extra.task.android.AndroidTaskList
import sos.identity.AutoVerification
import sos.identity.IdentityManager

/** A2 and E61: the main process's start, with the parts the component hands the initializer. */
@RunWith(RobolectricTestRunner::class)
class MainProcessInitializerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val am = app.getSystemService(ActivityManager::class.java)!!
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val environments = EnvironmentManager()
    private val kiosk = KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(app)), emptySet())
    private val permissions = PermissionsReporter(app, ApplicationModule_Companion_WantedPermissionsFactory.WantedPermissions(), ManualPermissionGrantAttempts())
    private val identities = object : IdentityManager {
        override val applicationType = "android"
        override val deviceUid = "duid-1"
        override val autoVerification = AutoVerification("org-1", "Kiosk 1")
    }
    private val global = CompositeSettings(
        AndroidSettingsReader(app.contentResolver, Namespaces.GLOBAL),
        SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(app, app.contentResolver, Namespaces.GLOBAL) })),
    )
    private val alarms = app.getSystemService(AlarmManager::class.java)!!

    init {
        // The main process, named after the package as on a device.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
    }

    private val initializer = MainProcessInitializer(
        OomMercyKiller(
            app, PersistentDisplayPower(CcPowerModule_Companion_DataStoreFactory.DataStore(app)),
            DeviceRebooterFactory.switching(listOf(Provider { AndroidRebooter(app, app.getSystemService(PowerManager::class.java)!!) })),
            ApplicationRestarterImpl(app),
        ),
        environments,
        GovernmentImpl(
            app.packageName, UngrantedPermissions(app.packageManager, app.packageName), AndroidPackagePermissions(app, app.packageManager),
            Provider { permissions }, Provider { object : DmInstallerInvoker { override suspend fun ensureDmInstalled() {} } },
            Provider { CosuSetupController(app, dpm) }, listOf(Provider { DisableAnimation(global) }), identities,
        ),
        AppStartLogger(app),
        permissions,
        app,
        AndroidComponentManager(app, am, app.packageManager, app.packageName),
        WatchdogImpl(app, AlarmManagerWatchdogScheduler(app, alarms), kiosk, AndroidTaskList(am)),
        AdminReceiverCoordinator(app, dpm, app.packageManager),
        app.packageManager,
        am,
        ActivityCollector(app, org.threeten.bp.Clock.systemUTC()),
        FirebaseCrashlytics.getInstance(),
        identities,
        kiosk,
        WifiToWifiFailover(app, AndroidEthernetManager(app.getSystemService(ConnectivityManager::class.java)!!, switching(), UnsupportedEthernetIpConfiguration), null),
        AndroidTaskKiller(app, am),
        SosKioskPinBridge(
            kiosk, SosPinManager(PinModule_Companion_AndroidPinManagerFactory.AndroidPinManager(app)),
            PinModule_Companion_AndroidPinManagerFactory.AndroidPinManager(app),
        ),
        OpenManager(
            app.contentResolver, app.packageManager, LollipopPackageDependencies(app),
            OpenModule.openAppletBaseUri(), MoshiJsonAdapters(JsonModule.Moshi()), OpenModule.openModuleSpec(),
        ),
    )

    @Test
    fun `the start sets the environment, runs the agendas, starts the service and names the crash reports' user`() {
        val server = LoopbackPlatformServer()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        System.setProperty(MainProcessInitializer.PLATFORM_URL_PROPERTY, server.baseUrl)

        initializer.onCreate()
        initializer.onPostInject()

        assertEquals(ComponentName(app, SosService::class.java), shadowOf(app).nextStartedService.component)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_SCREEN_ON) })
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm())
        runBlocking {
            withTimeout(5000) {
                val environment = environments.awaitEnvironment()
                assertEquals(server.baseUrl, environment.platformUrl.toString())
                assertEquals("platform", environment.subscriptionType)
                while (FirebaseCrashlytics.getInstance().userId != "duid-1") delay(10)
                while (Settings.Global.getString(app.contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE) != "0") delay(10)
            }
        }
        System.clearProperty(MainProcessInitializer.PLATFORM_URL_PROPERTY)
        server.close()
    }
}
