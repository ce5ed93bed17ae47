package sos.platform.socket.handler

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper
import sos.control.app.upgrade.DefaultApplicationUpgrader
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import io.torronix.android.app.injection.PlatformSocketConfigModule
import io.torronix.android.app.injection.PlatformSocketDriverModule
import io.torronix.android.app.injection.PlatformSocketModule
import io.torronix.android.app.injection.SubscriptionModule_ProvideOpenSubscriptionFactory
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformActionsFactory
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformSubscriptionFactory
import io.torronix.android.debug.SosDebug
import io.torronix.android.socket.ConnectionErrorListenerImpl
import io.torronix.android.socket.LegacyAwareIncomingActionProcessor
import io.torronix.android.socket.OutgoingActionBufferImpl
import io.torronix.android.socket.SocketAuthStorageImpl
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler
import io.torronix.display.watchdog.WatchdogImpl
import javax.inject.Provider
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.PowerManager
import io.torronix.android.app.injection.CcPowerModule_Companion_AndroidDisplayPowerFactory
import sos.cc.action.device.power.PerformPowerAction
import sos.control.power.display.android.AndroidDisplayPower
import sos.control.power.display.android.WakeLockDisplayPower
import sos.control.sleep.android.AndroidSleep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import platform.LoopbackPlatformServer
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.pm.PackageStandIns
import sos.content.debug.applet.AppletDebug
import sos.control.ethernet.ipconfig.UnsupportedEthernetIpConfiguration
import sos.control.ethernet.manager.android.AndroidEthernetManager
import sos.control.ethernet.restart.switching
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.extra.task.android.AndroidTaskList
import sos.identity.AutoVerification
import sos.identity.IdentityManager
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.config.SocketConfigProviderImpl
import sos.platform.socket.v2.SosMessengerImpl
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl
import sos.telemetry.DefaultTelemetryIntervals
import io.torronix.android.app.injection.TelemetryModule
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import sos.extra.webview.localstorage.LocalStorage

/** The socket as the component joins it, against the loopback stand-in of the management server. */
@RunWith(RobolectricTestRunner::class)
class SocketHandler2Test {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = LoopbackPlatformServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The DUID the identity issue's DelegatingAndroidIdentityManager would give. */
    private val identities = object : IdentityManager {
        override val applicationType = "android"
        override val deviceUid = "duid-1"
        override val autoVerification = AutoVerification("org-1", "Kiosk 1")
    }

    private val environments = EnvironmentManager()

    /** Points the environment at the stand-in, as the platform URL setting does. */
    private fun environment(subscriptionType: String = "platform", checkInterval: Int = 60000) {
        val url = server.baseUrl.toHttpUrl()
        environments.currentEnvironment =
            Environment(url, url, url, url, subscriptionType, DefaultTelemetryIntervals.INSTANCE, checkInterval, 0)
    }

    private val outgoing = OutgoingActionBufferImpl()

    private fun handler(): SocketHandler2 {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val networkChecker = AndroidNetworkChecker(connectivity, context)
        val kiosk = KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(context)), emptySet())
        val legacy = SocketActionHandler(
            environments,
            kiosk,
            WatchdogImpl(context, AlarmManagerWatchdogScheduler(context, context.getSystemService(AlarmManager::class.java)!!), kiosk,
                AndroidTaskList(context.getSystemService(ActivityManager::class.java)!!)),
            ApplicationUpgradeHelper(
                DefaultApplicationUpgrader(PackageStandIns.installHelper(context), context),
                context.packageManager,
                RxSharedPreferencesPropertyFactory(context.getSharedPreferences("upgrade", 0), MoshiJsonAdapters(JsonModule.Moshi())),
            ),
            outgoing,
            AppletDebug(object : LocalStorage { // the WebView's storage is not in the build yet; this command leaves it alone
                override suspend fun getItem(key: String): String? = null
                override suspend fun setItem(key: String, value: String) = error("unused")
            }),
        )
        val power = context.getSystemService(PowerManager::class.java)!!
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        val displayPower = CcPowerModule_Companion_AndroidDisplayPowerFactory.AndroidDisplayPower(
            AndroidDisplayPower.Factory(Provider { context }, Provider { WakeLockDisplayPower(power) }, Provider { power },
                Provider { AndroidSleep(context, power, dpm) })
        )
        val typedActions = mapOf<String, sos.platform.action.TypedAction.Factory<sos.platform.action.TypedAction>>(
            "Device.Power.PerformPowerAction" to PerformPowerAction.Factory(
                Provider { error("no restart here") }, Provider { error("no reboot here") }, Provider { displayPower },
                Provider { error("no backup restart here") }, Provider { outgoing },
            ),
        )
        val platform = SubscriptionModule_ProvidePlatformSubscriptionFactory.providePlatformSubscription(
            SubscriptionModule_ProvidePlatformActionsFactory.providePlatformActions(typedActions)
        )
        val storage = SocketAuthStorageImpl(PlatformSocketModule.provideSharedPreferencesForAuthStorage(context))
        val client = OkHttpClient()
        return SocketHandler2(
            environments,
            identities,
            mapOf("platform" to Provider { platform }, "open" to Provider { SubscriptionModule_ProvideOpenSubscriptionFactory.provideOpenSubscription() }),
            networkChecker,
            SocketConfigProviderImpl(
                { PlatformSocketConfigModule.CallFactory { PlatformSocketConfigModule.OkHttpClient(client, PlatformSocketConfigModule.Cache()) } },
                networkChecker,
                TelemetryModule.TelemetryIntervalsSerializer(),
            ),
            SosSocketFactoryImpl(
                SosMessengerImpl.Factory(ChannelAuthenticatorImpl.Factory(identities), DeviceAuthenticatorImpl.Factory(identities, storage)),
                mapOf("ws" to Provider {
                    PlatformSocketDriverModule.WebSocketSosMessengerDriver(
                        PlatformSocketDriverModule.WebSocketFactoryForSosPlatformSocket {
                            PlatformSocketDriverModule.OkHttpClientForSosPlatformSocket(client)
                        }
                    )
                }),
                PlatformSocketModule.provideDefaultSosApiMessengerDriverName(),
            ),
            LegacyAwareIncomingActionProcessor(typedActions, legacy),
            outgoing,
            ConnectionErrorListenerImpl(AndroidEthernetManager(connectivity, switching(), UnsupportedEthernetIpConfiguration), null),
            scope,
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    private fun awaitStatus(handler: SocketHandler2, status: AuthenticationStatus) = runBlocking {
        withTimeout(10_000) { handler.authenticationStatusFlow().first { it == status } }
    }

    @Test
    fun `the device authenticates by its DUID and answers a command`() {
        environment()
        server.knownDeviceUids += "duid-1"
        val handler = handler()
        handler.start()

        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)
        val authentication = server.awaitAction("Authentication.AuthenticateDevice")!!
        assertEquals("duid-1", authentication["credentials"]!!.jsonObject["identity"]!!.jsonPrimitive.content)

        server.send(buildJsonObject {
            put("type", "Device.Debug.PerformDebugSettings"); put("uid", "cmd-1"); put("nativeEnabled", true)
        })
        // The command switches debugging on the main thread: let its looper run while waiting.
        val answer = (1..20).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            server.awaitAction("Device.Debug.PerformDebugSettingsSucceed", seconds = 1)
        }
        assertEquals("cmd-1", answer!!["uid"]!!.jsonPrimitive.content)
        assertTrue(SosDebug.isEnabled)
    }

    @Test
    fun `an unknown DUID fails authentication`() {
        environment()
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATION_FAILED)
    }

    @Test
    fun `a command the subscription does not take is refused`() {
        environment(subscriptionType = "open")
        server.knownDeviceUids += "duid-1"
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)

        server.send(buildJsonObject { put("type", "Device.Debug.PerformDebugSettings"); put("uid", "cmd-2"); put("nativeEnabled", true) })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.awaitAction("Device.Debug.PerformDebugSettingsSucceed", seconds = 2))
    }

    @Test
    fun `a socket not authenticated within the check interval is dropped and connects again`() {
        environment(checkInterval = 1000)
        server.knownDeviceUids += "duid-1"
        server.answersAuthentication = false
        handler().start()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.connections < 2 && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertTrue(server.connections >= 2)
    }

    @Test
    fun `a changed socket config reconnects`() {
        environment(checkInterval = 1000)
        server.knownDeviceUids += "duid-1"
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)
        assertEquals(1, server.connections)

        server.configExtras = buildJsonObject { put("updatedAt", "2026-12-16T03:00:00Z") }
        val deadline = System.currentTimeMillis() + 10_000
        while (server.connections < 2 && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertEquals(2, server.connections)
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)
    }

    @Test
    fun `a display-off power action answers success and switches the display off`() {
        environment()
        server.knownDeviceUids += "duid-1"
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setActiveAdmin(ComponentName(context, "com.sellenia.dpc.AdminReceiver"))
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)

        server.send(buildJsonObject { put("type", "Device.Power.PerformPowerAction"); put("id", "p-1"); put("powerType", 5) })
        val answer = (1..20).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            server.awaitAction("Device.Power.PerformPowerActionSucceed", seconds = 1)
        }
        assertEquals("p-1", answer!!["id"]!!.jsonPrimitive.content)
        assertTrue(context.getSystemService(KeyguardManager::class.java)!!.isDeviceLocked)
    }
}
