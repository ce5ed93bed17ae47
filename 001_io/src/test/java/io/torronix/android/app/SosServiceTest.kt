package io.torronix.android.app

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Looper
import android.os.PowerManager
import android.os.storage.StorageManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.datastore.dataStoreFile
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_ProvideVolumeManagerFactory
import io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager
import io.torronix.android.info.DelegatingStorageInfoProvider
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString
import sos.cc.action.device.packages.NotifyInstalledPackages
import sos.cc.action.device.storage.NotifyStorageStatus
import sos.cc.notifier.packages.PackagesNotifierImpl
import sos.cc.notifier.storage.StorageNotifierImpl
import sos.control.pm.install.helper.PackageInstallData
import sos.control.pm.install.helper.PendingCommand
import sos.info.packages.android.AndroidPackageList
import sos.info.packages.android.checksum.CachingApkChecksum
import sos.info.packages.android.checksum.FileSha256
import sos.info.packages.android.checksum.InMemoryApkChecksumCache
import sos.info.packages.android.checksum.RealApkChecksum
import sos.info.storage.StorageUnit
import androidx.datastore.core.DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_WantedPermissionsFactory
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule
import com.squareup.moshi.Moshi
import com.sellenia.kiosk.mobile.android.core.time.platform.TimeChangedReceiver
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.android.app.init.kiosk.InitialPin
import io.torronix.android.app.injection.CcInfoModule_Companion_NetworkInfoProviderFactory
import io.torronix.android.app.injection.CcNotifierModule_Companion_TimeNotifierFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import io.torronix.android.app.injection.ServiceStatusModule_ServiceStatusFlowFactory
import io.torronix.android.app.injection.TemperatureModule
import io.torronix.android.control.pin.FrontDisplayPinStore
import io.torronix.android.control.pin.PinModule_Companion_PinManagerFactory
import io.torronix.android.notifier.app.AppVersionNotifier
import io.torronix.android.notifier.app.FrontDisplayVersionNotifier
import io.torronix.android.permission.PermissionsReporter
import io.torronix.android.socket.OutgoingActionBufferImpl
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler
import io.torronix.display.watchdog.WatchdogImpl
import com.sun.net.httpserver.HttpServer
import io.torronix.android.app.injection.CcNotifierModule_Companion_ScreenshotNotifierFactory
import io.torronix.android.app.injection.ScreenModule
import java.io.File
import sos.cc.action.device.resolution.NotifySupportedResolutions
import sos.cc.notifier.screen.ScreenNotifierImpl
import sos.control.screen.resolution.android.AndroidScreenResolutionReader
import java.net.InetAddress
import java.net.InetSocketAddress
import sos.cc.action.device.screenshot.SaveTakenScreenshot
import sos.cc.control.screenshot.helper.ScreenshotHelper
import sos.cc.control.screenshot.helper.SingleThrottlingLock
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl
import sos.control.screenshot.activity.ActivityScreenshooter
import sos.control.screenshot.switching
import sos.control.screenshot.upload.ScreenshotUploaderImpl
import sos.extra.activity.ActivityCollector
import sos.extra.compress.image.android.AndroidImageCompressor
import java.nio.file.Files
import java.time.Duration
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import platform.LoopbackPlatformServer
import sos.assignment.EphemeralDeviceAssignment
import sos.cc.action.device.UpdateDeviceInfo
import sos.cc.action.device.battery.NotifyBatteryStatus
import sos.cc.action.device.firmware.NotifyDeviceFirmwareType
import sos.cc.action.device.firmware.NotifyDeviceVersion
import sos.cc.action.device.network.NotifyCurrentNetwork
import sos.cc.action.device.policy.ApplyPolicyFailed
import sos.cc.action.device.security.DevicePinChanged
import sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord
import sos.cc.action.device.temperature.RecordTemperature
import sos.cc.action.device.time.NotifyCurrentTime
import sos.cc.notifier.battery.BatteryNotifierImpl
import sos.cc.notifier.deviceinfo.DeviceInfoNotifierImpl
import sos.cc.notifier.deviceinfo.android.AndroidSpecsProvider
import sos.cc.notifier.network.NetworkNotifierImpl
import sos.cc.notifier.pin.PinNotifierImpl
import sos.cc.notifier.temperature.TemperatureNotifierImpl
import sos.cc.notifier.time.TimeNotifierImpl
import sos.content.debug.applet.AppletDebug
import sos.control.ethernet.restart.switching
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.pm.PackageStandIns
import sos.control.power.backuprestart.BackupRestartImpl
import sos.control.power.DeviceRebooterFactory
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter
import sos.control.app.upgrade.DefaultApplicationUpgrader
import sos.control.time.good.DataStoreGoodEnoughTime
import sos.control.time.good.Time
import sos.control.wifi.strength.WifiStrength
import sos.device.info.AndroidDeviceInfoProvider
import sos.device.info.FrameworkSignatureHashProvider
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer
import sos.control.time.ntp.android.AndroidNtpManager
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.task.android.AndroidTaskList
import sos.extra.webview.localstorage.LocalStorage
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers
import sos.identity.AutoVerification
import sos.identity.IdentityManager
import sos.info.battery.android.AndroidBatteryInfoProvider
import sos.info.battery.android.NoChargingTimeTracker
import sos.info.network.MacAddress
import sos.info.network.MacAddressProvider
import sos.info.network.android.MarshmallowNetworkInfoProvider
import sos.info.temperature.android.AndroidTemperatureSensor
import sos.info.temperature.virtual.VirtualTemperatureSensor
import sos.notifier.policy.PolicyNotifier
import sos.notifier.telemetry.Telemetry
import sos.platform.socket.handler.socketHandler
import sos.policy.manager.PolicyManagerImpl
import sos.policy.manager.PolicyRulesJsonSerializer
import sos.telemetry.DefaultTelemetryIntervals
import sos.telemetry.Telemeter
import sos.telemetry.app.AppTelemeter
import sos.telemetry.dagger.DaggerMetricRegistry
import sos.control.wifi.android.SosWifiManagerImpl

/** SosService as its subcomponent injects it, reporting to the loopback stand-in of the management server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SosServiceTest.InjectingApplication::class)
class SosServiceTest {

    /** Builds each member of SosService from the classes and module functions the component joins. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val server = LoopbackPlatformServer()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val dir: File = Files.createTempDirectory("sos").toFile()

        /** The DUID the identity issue's DelegatingAndroidIdentityManager would give. */
        private val identities = object : IdentityManager {
            override val applicationType = "android"
            override val deviceUid = "duid-1"
            override val autoVerification = AutoVerification("org-1", "Kiosk 1")
        }
        val environments = EnvironmentManager()
        private val outgoing = OutgoingActionBufferImpl()
        val permissions by lazy {
            PermissionsReporter(this, ApplicationModule_Companion_WantedPermissionsFactory.WantedPermissions(), ManualPermissionGrantAttempts())
        }

        private val connectivity by lazy { getSystemService(ConnectivityManager::class.java)!! }
        private val networkChecker by lazy { AndroidNetworkChecker(connectivity, this) }
        /** One helper, as the component's DoubleCheck gives it (its DataStore allows one per file). */
        private val installs by lazy { PackageStandIns.installHelper(this) }
        private val upgrades by lazy {
            ApplicationUpgradeHelper(
                DefaultApplicationUpgrader(installs, this),
                packageManager,
                RxSharedPreferencesPropertyFactory(getSharedPreferences("upgrade", 0), MoshiJsonAdapters(JsonModule.Moshi())),
            )
        }

        val handler by lazy {
            val context = this
            val kiosk = KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(context)), emptySet())
            val legacy = SocketActionHandler(
                environments, kiosk,
                WatchdogImpl(context, AlarmManagerWatchdogScheduler(context, getSystemService(AlarmManager::class.java)!!), kiosk,
                    AndroidTaskList(getSystemService(ActivityManager::class.java)!!)),
                upgrades, outgoing,
                AppletDebug(object : LocalStorage { // the WebView's storage is not in the build yet
                    override suspend fun getItem(key: String): String? = null
                    override suspend fun setItem(key: String, value: String) = error("unused")
                }),
            )
            val typedActions = emptyMap<String, sos.platform.action.TypedAction.Factory<sos.platform.action.TypedAction>>()
            socketHandler(this, environments, identities, networkChecker, typedActions, legacy, outgoing, scope)
        }

        /** The front display's local storage: the WebView's needs a JavaScript engine, which Robolectric lacks. */
        private val pageStorage = object : LocalStorage {
            val items = java.util.concurrent.ConcurrentHashMap<String, String>()
            override suspend fun getItem(key: String) = items[key]
            override suspend fun setItem(key: String, value: String) { items[key] = value }
        }

        /** The kiosk PIN, which the component gives SosService, InitialPin and the PIN notifier. */
        val pins by lazy { PinModule_Companion_PinManagerFactory.PinManager(Provider { this }, Provider { FrontDisplayPinStore(pageStorage) }) }

        val goodEnoughTime by lazy {
            DataStoreGoodEnoughTime(DataStoreFactory.create(
                KotlinJsonSerializer(Json, Time.serializer(), defaultValue = Time(0L)), scope = scope,
                produceFile = { File(dir, "goodEnoughTime.json") }))
        }

        private val timeNotifier by lazy {
            CcNotifierModule_Companion_TimeNotifierFactory.TimeNotifier(object : TimeNotifierImpl.Factory {
                override fun create(scope: CoroutineScope) = TimeNotifierImpl(
                    Provider { org.threeten.bp.Clock.systemDefaultZone() }, Provider {
                        AndroidNtpManager(CompositeSettings(AndroidSettingsReader(contentResolver, Namespaces.GLOBAL),
                            AndroidSettingsWriter(this@InjectingApplication, contentResolver, Namespaces.GLOBAL)))
                    },
                    object : NotifyCurrentTime.Factory {
                        override fun create(time: org.threeten.bp.ZonedDateTime, ntpServer: String?) = NotifyCurrentTime(outgoing, time, ntpServer)
                    }, scope,
                )
            })
        }

        private val deviceInfo by lazy {
            AndroidDeviceInfoProvider(
                AndroidBrandModel,
                object : SerialNumbers { // the device's serial, as the identity issue's tests give it
                    override suspend fun canRead() = true
                    override suspend fun await() = SerialNumber("SN0042")
                },
                DeviceInfoModule_Companion_FirmwareFactory.Firmware(
                    Provider { error("BenQ") }, Provider { error("BenQ SL2K") }, Provider { error("Philips") }, Provider { error("Vestel") }
                ),
                DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
                FrameworkSignatureHashProvider(packageManager),
            )
        }

        /** The activities the screenshots are taken of, tracked from the start as MainProcessInitializer does. */
        val activities by lazy { ActivityCollector(this, org.threeten.bp.Clock.systemUTC()).apply { startTracking() } }

        private val policies by lazy {
            PolicyManagerImpl(emptySet(), Json.Default,
                DataStoreFactory.create(PolicyRulesJsonSerializer, scope = scope, produceFile = { File(dir, "policy.json") }))
        }

        override fun androidInjector() = AndroidInjector<Any> {
            val service = it as SosService
            val lock = OrientationModule.PersistentOrientationLock(this, Provider { Moshi.Builder().build() })
            SosService_MembersInjector.injectEnvironments(service, environments)
            SosService_MembersInjector.injectSocketHandler(service, handler)
            SosService_MembersInjector.injectBackupRestart(service,
                BackupRestartImpl(environments, identities, DeviceRebooterFactory.switching(listOf(Provider {
                    DevicePolicyRebooter(getSystemService(DevicePolicyManager::class.java)!!, ComponentName(this, "com.sellenia.dpc.AdminReceiver"))
                })), OkHttpClient(), networkChecker))
            SosService_MembersInjector.injectPowerManager(service, getSystemService(PowerManager::class.java)!!)
            SosService_MembersInjector.injectPermissionsReporter(service, permissions)
            SosService_MembersInjector.injectScalarManager(service, Provider { error("no TPV scalar here") })
            SosService_MembersInjector.injectTimeNotifier(service, timeNotifier)
            SosService_MembersInjector.injectNetworkNotifier(service, NetworkNotifierImpl(
                CcInfoModule_Companion_NetworkInfoProviderFactory.NetworkInfoProvider(
                    Provider { error("Marshmallow and later") },
                    Provider { MarshmallowNetworkInfoProvider(object : MacAddressProvider { // the device's NICs
                        override suspend fun getMacAddresses() = mapOf("eth0" to MacAddress(byteArrayOf(2, 0x11, 0x22, 0x33, 0x44, 0x5a)))
                    }, connectivity) },
                ),
                SosWifiManagerImpl(this),
                NotifyCurrentNetwork.Factory(Provider { outgoing }, Provider { WifiStrength() }),
            ))
            SosService_MembersInjector.injectScreenshotNotifier(service, CcNotifierModule_Companion_ScreenshotNotifierFactory.ScreenshotNotifier(
                ScreenshotNotifierImpl(
                    ScreenshotHelper(
                        switching(listOf(Provider { ActivityScreenshooter(activities, listOf(Activity::class)) })),
                        AndroidImageCompressor(),
                        ScreenshotUploaderImpl(Provider { environments.currentEnvironment.uploadUrl }, OkHttpClient(), networkChecker),
                        SingleThrottlingLock(),
                        100,
                    ),
                    identities,
                    object : SaveTakenScreenshot.Factory {
                        override fun create(deviceUid: String, screenshotUri: okhttp3.HttpUrl) = SaveTakenScreenshot(outgoing, deviceUid, screenshotUri)
                    },
                )
            ))
            SosService_MembersInjector.injectScreenNotifier(service, ScreenNotifierImpl(
                ScreenModule.ScreenResolutionReader(
                    Provider { AndroidScreenResolutionReader(getSystemService(android.hardware.display.DisplayManager::class.java)!!) },
                    Provider { error("not an MBX") }, Provider { error("not a Giada DN72") }, Provider { error("not a Giada DN75") },
                ),
                object : NotifySupportedResolutions.Factory {
                    override fun create(supportedResolutions: Set<sos.control.screen.resolution.Resolution>) =
                        NotifySupportedResolutions(outgoing, supportedResolutions)
                },
            ))
            SosService_MembersInjector.injectBatteryNotifier(service, BatteryNotifierImpl(
                AndroidBatteryInfoProvider(this, NoChargingTimeTracker),
                object : NotifyBatteryStatus.Factory {
                    override fun create(level: Int, type: sos.info.battery.ChargeType, isCharging: Boolean, time: Calendar?) =
                        NotifyBatteryStatus(outgoing, level, type, isCharging, time)
                },
            ))
            SosService_MembersInjector.injectTemperatureNotifier(service, TemperatureNotifierImpl(
                TemperatureModule.TemperatureSensor(
                    AndroidTemperatureSensor.Factory(getSystemService(SensorManager::class.java)!!),
                    Provider { error("not a Philips device") }, Provider { error("not a Philips display") },
                    VirtualTemperatureSensor.Factory(),
                ),
                object : RecordTemperature.Factory {
                    override fun create(temperature: Double) = RecordTemperature(outgoing, temperature)
                },
            ))
            SosService_MembersInjector.inject_batteryChargingTimeTracker(service, NoChargingTimeTracker)
            SosService_MembersInjector.injectDeviceInfoNotifier(service, DeviceInfoNotifierImpl(
                identities, deviceInfo,
                object : NotifyDeviceVersion.Factory {
                    override fun create(deviceUid: String, firmwareVersion: String) = NotifyDeviceVersion(outgoing, deviceUid, firmwareVersion)
                },
                object : NotifyDeviceFirmwareType.Factory {
                    override fun create(firmwareType: String) = NotifyDeviceFirmwareType(outgoing, firmwareType)
                },
                object : UpdateDeviceInfo.Factory {
                    override fun create(manufacturerName: String, modelName: String, serialNumber: String?, androidVersion: String, specs: JsonObject) =
                        UpdateDeviceInfo(outgoing, manufacturerName, modelName, serialNumber, androidVersion, specs)
                },
                AndroidSpecsProvider(deviceInfo),
            ))
            SosService_MembersInjector.injectAppVersionNotifier(service, AppVersionNotifier(this, identities, outgoing))
            SosService_MembersInjector.injectFrontDisplayVersionNotifier(service, FrontDisplayVersionNotifier(outgoing))
            SosService_MembersInjector.injectTelemetry(service, Telemetry(setOf(DaggerMetricRegistry(
                mapOf(AppTelemeter::class.java to Provider<Telemeter> { AppTelemeter(this) }), listOf(AppTelemeter.APPLICATION_VERSION), emptyList(),
            )), object : UpdateDeviceTelemetryRecord.Factory {
                override fun create(name: String, data: JsonElement) = UpdateDeviceTelemetryRecord(outgoing, name, data)
            }))
            SosService_MembersInjector.injectPolicyNotifier(service, PolicyNotifier(policies, object : ApplyPolicyFailed.Factory {
                override fun create(name: String, data: JsonElement) = ApplyPolicyFailed(outgoing, name, data)
            }))
            SosService_MembersInjector.injectPolicyManager(service, policies)
            SosService_MembersInjector.injectActualOrientations(service, Provider { lock })
            SosService_MembersInjector.injectPersistentOrientations(service, Provider { lock })
            SosService_MembersInjector.injectInitialPin(service, InitialPin(environments, pins))
            SosService_MembersInjector.injectPins(service, pins)
            SosService_MembersInjector.injectPinNotifier(service, PinNotifierImpl(pins, DevicePinChanged.Factory(Provider { outgoing })))
            SosService_MembersInjector.injectOutgoingActions(service, outgoing)
            SosService_MembersInjector.injectApplicationUpgradeHelper(service, upgrades)
            SosService_MembersInjector.injectPackageInstallHelper(service, installs)
            SosService_MembersInjector.injectPackagesNotifier(service, PackagesNotifierImpl(
                AndroidPackageList(packageManager, CachingApkChecksum(RealApkChecksum(FileSha256()), InMemoryApkChecksumCache())),
                NotifyInstalledPackages.Factory({ outgoing }, { identities }),
            ))
            SosService_MembersInjector.injectStorageNotifier(service, StorageNotifierImpl(object : NotifyStorageStatus.Factory {
                override fun create(storageUnits: List<StorageUnit>) = NotifyStorageStatus(outgoing, storageUnits)
            }, DelegatingStorageInfoProvider(FileSystemModule_Companion_ProvideVolumeManagerFactory.provideVolumeManager(object : AndroidVolumeManager.Factory {
                override fun create(scheme: String, pathPrefix: String, coroutineScope: CoroutineScope) =
                    AndroidVolumeManager(this@InjectingApplication, getSystemService(StorageManager::class.java)!!, scheme, pathPrefix, coroutineScope)
            }))))
            SosService_MembersInjector.injectNetworkChecker(service, networkChecker)
            SosService_MembersInjector.injectServiceStatus(service, ServiceStatusModule_ServiceStatusFlowFactory.ServiceStatusFlow(
                identities, networkChecker, handler, EphemeralDeviceAssignment()))
            SosService_MembersInjector.injectNotificationManager(service, getSystemService(NotificationManager::class.java)!!)
            SosService_MembersInjector.injectGoodEnoughTime(service, goodEnoughTime)
            SosService_MembersInjector.injectTimeChangedReceiver(service, TimeChangedReceiver(Provider { error("no timers here") }, timeNotifier))
            SosService_MembersInjector.injectSetWifiManager(service, getSystemService(android.net.wifi.WifiManager::class.java))
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication
    private val server = app.server
    private val sent = mutableListOf<JsonObject>()

    private var service: org.robolectric.android.controller.ServiceController<SosService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        app.scope.cancel()
        server.close()
    }

    /** Starts SosService with the environment at the stand-in, as the platform URL setting points it, once permissions are granted. */
    private fun start(configExtras: JsonObject = JsonObject(emptyMap())) {
        val url = server.baseUrl.toHttpUrl()
        app.environments.currentEnvironment =
            Environment(url, url, url, url, "platform", DefaultTelemetryIntervals.INSTANCE, 60000, 0)
        server.knownDeviceUids += "duid-1"
        server.configExtras = configExtras
        // The system framework, signed as on a device.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "android"
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature(byteArrayOf(1, 2, 3)))
        })
        shadowOf(app).grantPermissions(*app.permissions.wantedPermissions())
        app.permissions.rescanPermissions()
        service = Robolectric.buildService(SosService::class.java).create().startCommand(0, 1)
    }

    /** The first action of [type] the app sent, running the main looper (and its clock) meanwhile. */
    private fun awaitSent(type: String, from: Int = 0, each: () -> Unit = {}, where: (JsonObject) -> Boolean = { true }): JsonObject? {
        repeat(100) {
            each()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            server.received.drainTo(sent)
            sent.drop(from).firstOrNull { it["type"]?.jsonPrimitive?.content == type && where(it) }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun `started, it connects to the server and reports the device and its telemetry on authentication`() {
        start()

        assertEquals("duid-1", awaitSent("Authentication.AuthenticateDevice")!!["credentials"]!!.jsonObject["identity"]!!.jsonPrimitive.content)
        assertNotNull(awaitSent("Web.Application.Ping"))
        assertEquals("1.0", awaitSent("Device.NotifyDeviceApplicationVersion")!!["applicationVersion"]!!.jsonPrimitive.content)
        android.provider.Settings.Global.putString(app.contentResolver, "ntp_server", "ntp.kiosk-vendor.example")
        assertEquals("ntp.kiosk-vendor.example", awaitSent("Device.DateTime.NotifyCurrentTime")!!["ntpServer"]!!.jsonPrimitive.content)
        assertEquals("SN0042", awaitSent("Device.UpdateDeviceInfo", where = { "serialNumber" in it })!!["serialNumber"]!!.jsonPrimitive.content)
        assertNotNull(awaitSent("Device.Version.NotifyDeviceFirmwareType"))
        assertNotNull(awaitSent("Device.FrontDisplay.NotifyDeviceFrontDisplayVersion"))
        assertNotNull(awaitSent("Device.Resolution.NotifySupportedResolutions"))
        val record = awaitSent("Device.Telemetry.UpdateDeviceTelemetryRecord")!!
        assertEquals("APPLICATION_VERSION", record["name"]!!.jsonPrimitive.content)
        // The foreground notification shows the service status.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(1)
        assertEquals("Connected", shadowOf(notification).contentText)
    }

    @Test
    fun `a battery change is reported at once`() {
        start()
        awaitSent("Device.NotifyDeviceApplicationVersion")
        val before = sent.size

        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))

        val report = awaitSent("Device.Battery.NotifyBatteryStatus", from = before)!!
        assertEquals(42, report["level"]!!.jsonPrimitive.content.toInt())
        assertEquals("true", report["isCharging"]!!.jsonPrimitive.content)
    }

    @Test
    @Suppress("DEPRECATION")
    fun `a network change is reported`() {
        start()
        val network = { it: JsonObject -> "interfaceName" in it }
        assertNotNull(awaitSent("Device.UpdateDeviceInfo", where = network))
        val before = sent.size

        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        assertNotNull(awaitSent("Device.UpdateDeviceInfo", from = before, where = network))
    }

    @Test
    fun `on authentication a platform device without a PIN gets a random one`() {
        start()

        awaitSent("Device.NotifyDeviceApplicationVersion")
        val pin = runBlocking { app.pins.getPin() }
        assertTrue(pin, pin.matches(Regex("[0-9]{4}")) && pin != "0000")
    }

    @Test
    fun `a PIN change is reported to the server`() {
        start()
        awaitSent("Device.NotifyDeviceApplicationVersion")

        runBlocking { app.pins.setPin("4321") }

        assertNotNull(awaitSent("Input.SetupControlPin", where = { it["pin"]!!.jsonPrimitive.content == "4321" }))
    }

    @Test
    fun `the installed packages are reported on authentication and when a package is added`() {
        start()
        // Each package's APK is a file, as on a device (Robolectric gives each a folder).
        val apk = File.createTempFile("base", ".apk").apply { writeText("apk") }
        val pm = shadowOf(app.packageManager)
        app.packageManager.getInstalledPackages(0).forEach { pm.getInternalMutablePackageInfo(it.packageName).applicationInfo!!.publicSourceDir = apk.path }
        assertNotNull(awaitSent("Device.Package.NotifyInstalledPackages"))
        val before = sent.size

        pm.installPackage(PackageInfo().apply { packageName = "com.example.player"; applicationInfo = ApplicationInfo().apply { publicSourceDir = apk.path } })
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.player")))

        val report = awaitSent("Device.Package.NotifyInstalledPackages", from = before)!!.toString()
        assertTrue(report, "\"packageName\":\"com.example.player\"" in report && apk.readBytes().toByteString().sha256().hex() in report)
    }

    @Test
    fun `the storage is reported at the interval the socket config sets`() {
        start(buildJsonObject { putJsonObject("telemetryIntervals") { put("storage", 1000) } })

        val units = awaitSent("Device.Storage.NotifyStorageStatus")!!["storageStatus"]!!.jsonObject["storageUnits"]!!.jsonArray
        assertEquals("internal", units[0].jsonObject["type"]!!.jsonPrimitive.content)
    }

    @Test
    fun `a package install pending at the restart is reported on the first authentication`() {
        // As PackageInstallHelperImpl stores it before installing, the package then being absent.
        app.dataStoreFile("packageInstallHelper.json").apply { parentFile!!.mkdirs() }.writeText(Json.encodeToString(PackageInstallData.serializer(),
            PackageInstallData().withPendingCommand("com.example.player", PendingCommand("i-1", "com.example.player", 0L, File(app.cacheDir, "player.apk").path))))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.player"; lastUpdateTime = 1L })
        start()

        assertEquals("i-1", awaitSent("Device.Package.InstallPackageSucceeded")!!["uid"]!!.jsonPrimitive.content)
    }

    @Test
    fun `the server's clock is kept as good-enough time`() {
        server.clockOffset = Duration.ofDays(1)
        start()
        awaitSent("Web.Application.Ping")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))

        val serverTime = System.currentTimeMillis() + Duration.ofHours(23).toMillis()
        assertTrue((1..50).any { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); runBlocking { app.goodEnoughTime.get() } > serverTime })
    }

    @Test
    fun `the screen is uploaded at the socket config's interval and reported`() {
        val uploads = java.util.concurrent.LinkedBlockingQueue<String>()
        val uploadServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                exchange.requestBody.readBytes()
                uploads += exchange.requestURI.path
                exchange.sendResponseHeaders(if (exchange.requestMethod == "PUT") 201 else 405, -1)
                exchange.close()
            }
            start()
        }
        try {
            app.activities
            Robolectric.buildActivity(Activity::class.java).setup()
            val base = "http://127.0.0.1:${uploadServer.address.port}/upload/"
            start(buildJsonObject { put("uploadBaseUrl", base); putJsonObject("telemetryIntervals") { put("screenshots", 1000) } })

            val uri = awaitSent("Screen.SaveTakenScreenshot")!!["screenshotUri"]!!.jsonPrimitive.content
            assertTrue(uri, uri.startsWith(base + "screenshots/"))
            assertEquals(uri.removePrefix("http://127.0.0.1:${uploadServer.address.port}"), uploads.poll())
        } finally {
            uploadServer.stop(0)
        }
    }

    @Test
    fun `the temperature is reported at the interval the socket config sets`() {
        val sensors = app.getSystemService(SensorManager::class.java)!!
        val ambient = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE)
        shadowOf(sensors).addSensor(ambient)
        start(buildJsonObject { putJsonObject("telemetryIntervals") { put("temperature", 1000) } })

        val reading = { shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(ambient, floatArrayOf(21.5f)).build()) }
        assertEquals(21.5, awaitSent("Device.Temperature.RecordTemperature", each = reading)!!["temperature"]!!.jsonPrimitive.content.toDouble(), 1e-9)
    }
}
