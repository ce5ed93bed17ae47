package sos.platform.socket.handler

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import io.torronix.android.app.injection.PlatformSocketConfigModule
import io.torronix.android.app.injection.PlatformSocketDriverModule
import io.torronix.android.app.injection.PlatformSocketModule
import io.torronix.android.app.injection.SubscriptionModule_ProvideOpenSubscriptionFactory
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformActionsFactory
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformSubscriptionFactory
import io.torronix.android.app.injection.TelemetryModule
import io.torronix.android.socket.ConnectionErrorListenerImpl
import io.torronix.android.socket.LegacyAwareIncomingActionProcessor
import io.torronix.android.socket.OutgoingActionBufferImpl
import io.torronix.android.socket.SocketAuthStorageImpl
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler
import io.torronix.display.watchdog.WatchdogImpl
import java.io.Closeable
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import platform.LoopbackPlatformServer
import sos.content.debug.applet.AppletDebug
import sos.control.app.upgrade.DefaultApplicationUpgrader
import sos.control.ethernet.ipconfig.UnsupportedEthernetIpConfiguration
import sos.control.ethernet.manager.android.AndroidEthernetManager
import sos.control.ethernet.restart.switching
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.pm.PackageStandIns
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.extra.task.android.AndroidTaskList
import sos.extra.webview.localstorage.LocalStorage
import sos.identity.AutoVerification
import sos.identity.IdentityManager
import sos.platform.action.TypedAction
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.config.SocketConfigProviderImpl
import sos.platform.socket.v2.SosMessengerImpl
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl
import sos.telemetry.DefaultTelemetryIntervals

/**
 * The socket as the component joins it, against the loopback stand-in of the management server;
 * each test hands in the typed commands it needs.
 */
class SocketFixture(private val context: Context) : Closeable {

    val server = LoopbackPlatformServer()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The DUID the identity issue's DelegatingAndroidIdentityManager would give. */
    val identities = object : IdentityManager {
        override val applicationType = "android"
        override val deviceUid = "duid-1"
        override val autoVerification = AutoVerification("org-1", "Kiosk 1")
    }

    val environments = EnvironmentManager()

    val outgoing = OutgoingActionBufferImpl()

    /** The kiosk mode the legacy commands switch. */
    val kiosk by lazy { KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(context)), emptySet()) }

    /** Points the environment at the stand-in, as the platform URL setting does. */
    fun environment(subscriptionType: String = "platform", checkInterval: Int = 60000) {
        val url = server.baseUrl.toHttpUrl()
        environments.currentEnvironment =
            Environment(url, url, url, url, subscriptionType, DefaultTelemetryIntervals.INSTANCE, checkInterval, 0)
    }

    /** The handler of [commands], each typed factory under its action type, as the component's map holds them. */
    fun handler(commands: Map<String, TypedAction.Factory<out TypedAction>>): SocketHandler2 {
        @Suppress("UNCHECKED_CAST")
        val typedActions = commands as Map<String, TypedAction.Factory<TypedAction>>
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val networkChecker = AndroidNetworkChecker(connectivity, context)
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
        return socketHandler(context, environments, identities, networkChecker, typedActions, legacy, outgoing, scope)
    }

    fun awaitStatus(handler: SocketHandler2, status: AuthenticationStatus) = runBlocking {
        withTimeout(10_000) { handler.authenticationStatusFlow().first { it == status } }
    }

    /** A started socket, authenticated under the [subscriptionType], that takes [typedActions]. */
    fun connect(typedActions: Map<String, TypedAction.Factory<out TypedAction>>, subscriptionType: String = "platform"): SocketHandler2 {
        environment(subscriptionType)
        server.knownDeviceUids += identities.deviceUid
        return handler(typedActions).also {
            it.start()
            awaitStatus(it, AuthenticationStatus.AUTHENTICATED)
        }
    }

    /** The next action of [type] the app sends; the main looper runs meanwhile, as commands may post to it. */
    fun awaitAnswer(type: String, seconds: Int = 20): JsonObject? = server.awaitAnswer(type, seconds)

    override fun close() {
        scope.cancel()
        server.close()
    }
}

/** The next action of [type] the app sends this server; the main looper runs meanwhile, as the app may post to it. */
fun LoopbackPlatformServer.awaitAnswer(type: String, seconds: Int = 20): JsonObject? = (1..seconds).firstNotNullOfOrNull {
    shadowOf(Looper.getMainLooper()).idle()
    awaitAction(type, seconds = 1)
}

/** SocketHandler2 over OkHttp's WebSocket as the component joins it, from the parts each test gives. */
internal fun socketHandler(
    context: Context,
    environments: EnvironmentManager,
    identities: IdentityManager,
    networkChecker: AndroidNetworkChecker,
    typedActions: Map<String, TypedAction.Factory<TypedAction>>,
    legacy: SocketActionHandler,
    outgoing: OutgoingActionBufferImpl,
    scope: CoroutineScope,
): SocketHandler2 {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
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
