package io.torronix.display.theatre

import android.app.ActivityManager
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.hardware.usb.UsbManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import androidx.webkit.WebViewAssetLoader
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_WantedPermissionsFactory
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_PersistentOrientationLockFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoViewFactory
import com.sellenia.kiosk.mobile.android.open.OpenModule
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity
import com.sellenia.kiosk.mobile.android.webview.injection.FakeRotationModule
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule
import com.sellenia.kiosk.mobile.android.webview.trust.SosTrustedContentManager
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import io.torronix.android.app.init.GovernmentModule
import io.torronix.android.app.init.immersive.ModernImmersiveModeController
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.android.app.injection.CcInfoModule_Companion_NetworkInfoProviderFactory
import io.torronix.android.app.injection.CcPowerModule
import io.torronix.android.app.injection.WebViewModule
import io.torronix.android.app.statusbar.AndroidStatusBarVisibility
import io.torronix.android.feature.filesystem2.domain.FileSystem
import io.torronix.android.hardware.usb.UsbModule_Companion_AndroidUsbPermissionManagerFactory
import io.torronix.android.permission.PermissionsReporter
import io.torronix.display.j2js.JsToJavaBindings
import io.torronix.display.j2js.JsToJavaBridge
import io.torronix.display.j2js.serial.SerialBridge
import io.torronix.display.j2js.serial.SerialImpl
import io.torronix.display.j2js.serial.SerialModule_Companion_SerialFactory
import io.torronix.display.kiosk.KioskWebViewManager
import io.torronix.display.kiosk.ServiceWorkerControllerStandIn
import io.torronix.display.open.LollipopPackageDependencies
import io.torronix.display.open.OpenBridge
import io.torronix.display.open.OpenManager
import io.torronix.display.theatre.absent.NoContentViewManager
import io.torronix.display.theatre.browser.InAppBrowserCloseScheduler
import io.torronix.display.theatre.browser.InAppBrowserViewManager
import io.torronix.display.theatre.debug.DebugDialogManager
import io.torronix.display.theatre.misc.ActivityBrightnessManager
import io.torronix.display.theatre.misc.ActivitySize
import io.torronix.display.theatre.misc.ImmersiveMode
import io.torronix.display.theatre.misc.SafePermissionRequestFactory
import io.torronix.display.theatre.unlock.UnlockDialogManager
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler
import io.torronix.display.watchdog.FrontDisplayPings
import io.torronix.display.watchdog.WatchdogImpl
import io.torronix.feature.cosu.application.CosuSetupController
import io.torronix.feature.cosu.application.LockTaskManager
import io.torronix.feature.toast.application.ToastServiceImpl
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.assignment.EphemeralDeviceAssignment
import sos.content.fs.webviewasset.WebViewAssetFileSystem
import sos.content.browser.security.SslErrorResolver
import sos.control.brightness.relay.RelayBrightnessManager
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.power.content.InMemoryContentPower
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.dev.options.video.VideoPlayerEngine
import sos.dev.options.video.VideoPreparePolicy
import sos.dev.options.video.VideoSurface
import sos.dev.options.webkit.WebViewImplementation
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespace
import sos.extra.settings.android.Namespaces
import sos.extra.task.android.AndroidTaskList
import sos.extra.usb.permission.android.KitkatUsbPermissionManager
import sos.info.network.JavaMacAddressProvider
import sos.info.network.android.KitkatNetworkInfoProvider
import sos.info.network.android.MarshmallowNetworkInfoProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = TheatreActivityTest.InjectingApplication::class, shadows = [ServiceWorkerControllerStandIn::class])
class TheatreActivityTest {

    /** Injects the theatre as WebViewActivityComponent does, through its modules and the classes it builds. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val kiosk by lazy { KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(this)), emptySet()) }
        private val lock by lazy { OrientationModule_Companion_PersistentOrientationLockFactory.PersistentOrientationLock(this, Provider { JsonModule.Moshi() }) }
        private val adapters by lazy { MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())) }

        private fun settings(namespace: Namespace) = CompositeSettings(
            AndroidSettingsReader(contentResolver, namespace),
            SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(this, contentResolver, namespace) })),
        )

        override fun androidInjector() = AndroidInjector<Any> { inject(it as TheatreActivity) }

        private fun inject(a: TheatreActivity) {
            val activityManager = getSystemService(ActivityManager::class.java)!!
            val cm = getSystemService(ConnectivityManager::class.java)!!
            val usb = getSystemService(UsbManager::class.java)!!
            val handler = WebViewActivityModule.handler()
            val fragments = WebViewActivityModule.fragmentManager(a)
            val toaster = ToastServiceImpl(this)
            val cosu = CosuSetupController(this, getSystemService(DevicePolicyManager::class.java)!!)
            val interactions = DefaultInteractionDataProvider(this)
            val reporter = PermissionsReporter(this, ApplicationModule_Companion_WantedPermissionsFactory.WantedPermissions(), ManualPermissionGrantAttempts())
            val browser = ActivityBrowserModule.StatefulBrowserManager(a, ActivityBrowserModule.Implementations(this))
            val fakeRotation = FakeRotationModule.FakeRotation(lock)
            val openManager = OpenManager(contentResolver, packageManager, LollipopPackageDependencies(this),
                OpenModule.openAppletBaseUri(), adapters, OpenModule.openModuleSpec())
            val policy = Provider { VideoPreparePolicy.DENY }
            val players = MpVideoPlayerFactory(this)
            val preparator = MpVideoPlayerPreparator(this, players, MediaMetadataExtractor(this, policy), policy)
            val engine = VideoModule.Engine(VideoPlayerEngine.DEFAULT, false, Provider { error("LibVLC not preferred") })
            val files = WebViewAssetFileSystem(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileSystem::class.java)) { _, method, _ -> error("$method") } as FileSystem,
                this, "/content/files/", Uri.parse("content://files/root"), true,
            )
            val videos = VideoModule.VideoController(FlowVideoController(
                VideoModule.VideoPlayerPreparator(engine, { preparator }, { error("ExoPlayer") }, { error("LibVLC") }),
                WebViewActivityModule.CoroutineScope(a)), files)
            val background = Lazy { WebViewActivityModule.backgroundVideoViewContainer(a) }
            val foreground = Lazy { WebViewActivityModule.foregroundVideoViewContainer(a) }

            TheatreActivity_MembersInjector.injectActivityBrightnessManager(a, ActivityBrightnessManager(RelayBrightnessManager()))
            TheatreActivity_MembersInjector.injectOrientationLock(a, lock)
            TheatreActivity_MembersInjector.injectFakeRotation(a, fakeRotation)
            TheatreActivity_MembersInjector.injectInteractionDataProvider(a, interactions)
            TheatreActivity_MembersInjector.injectPower(a, PersistentDisplayPower(CcPowerModule.DataStore(this)))
            TheatreActivity_MembersInjector.injectContentPower(a, InMemoryContentPower())
            TheatreActivity_MembersInjector.injectKiosk(a, kiosk)
            TheatreActivity_MembersInjector.injectLockTask(a, LockTaskManager(cosu, Lazy { activityManager }, Lazy { AndroidStatusBarVisibility(this) }, Lazy { toaster }))
            TheatreActivity_MembersInjector.injectPermissionsReporter(a, reporter)
            TheatreActivity_MembersInjector.injectWatchdog(a, WatchdogImpl(this,
                AlarmManagerWatchdogScheduler(this, getSystemService(android.app.AlarmManager::class.java)!!), kiosk, AndroidTaskList(activityManager)))
            TheatreActivity_MembersInjector.injectVideoController(a, videos)
            TheatreActivity_MembersInjector.injectSerialBridge(a, SerialBridge(SerialModule_Companion_SerialFactory.Serial(Provider {
                SerialImpl(usb, UsbModule_Companion_AndroidUsbPermissionManagerFactory.AndroidUsbPermissionManager(
                    this, Provider { KitkatUsbPermissionManager(usb, this) }, Provider { error("no DM") }, Provider { error("no root") }, usb), packageName)
            })))
            TheatreActivity_MembersInjector.injectBrowserManager(a, browser)
            TheatreActivity_MembersInjector.injectDebugDialogManager(a, DebugDialogManager(a, fragments, packageManager, cosu, kiosk, HomeActivity.getComponentName(this)))
            TheatreActivity_MembersInjector.injectUnlockDialogManager(a, UnlockDialogManager(a, fragments, kiosk))
            TheatreActivity_MembersInjector.injectImmersive(a, ImmersiveMode(WebViewActivityModule.Window(a), contentResolver,
                GovernmentModule.ImmersiveModeController({ error("Lollipop and later") },
                    { ModernImmersiveModeController(settings(Namespaces.SECURE), settings(Namespaces.GLOBAL), contentResolver) }),
                packageName, handler))
            TheatreActivity_MembersInjector.injectHandler(a, handler)
            TheatreActivity_MembersInjector.injectNoContentViewManager(a, NoContentViewManager(a, EphemeralDeviceAssignment(),
                CcInfoModule_Companion_NetworkInfoProviderFactory.NetworkInfoProvider(
                    Provider<KitkatNetworkInfoProvider> { error("Marshmallow and later") }, Provider { MarshmallowNetworkInfoProvider(JavaMacAddressProvider(), cm) }),
                AndroidNetworkChecker(cm, this), cm))
            TheatreActivity_MembersInjector.injectInAppBrowserViewManager(a, InAppBrowserViewManager(interactions,
                InAppBrowserCloseScheduler.Factory(browser), WebViewActivityModule.Window(a), Lazy { WebViewActivityModule.textSecureBrowser(a) }))
            TheatreActivity_MembersInjector.injectPermissionRequestFactory(a, SafePermissionRequestFactory(a, a,
                WebViewActivityModule.activityResultRegistry(a), reporter, toaster))
            TheatreActivity_MembersInjector.injectActivitySize(a, ActivitySize(WebViewActivityModule.activitySizeDelegate(a), fakeRotation, lock))
            TheatreActivity_MembersInjector.injectBackgroundVideoContainerProvider(a, background)
            TheatreActivity_MembersInjector.injectForegroundVideoContainerProvider(a, foreground)
            TheatreActivity_MembersInjector.injectLayoutEmptyProvider(a, Lazy { WebViewActivityModule.emptyView(a) })
            TheatreActivity_MembersInjector.injectWebViewManagers(a, object : KioskWebViewManager.Factory {
                override fun create(webViewContainer: android.view.ViewGroup) = KioskWebViewManager(
                    webViewContainer,
                    WebViewModule.WebViewFactory(WebViewManager(this@InjectingApplication) { WebViewImplementation.PREFER_XWALK }),
                    ApplicationRestarterImpl(this@InjectingApplication),
                    FrontDisplayPings(),
                    object : JsToJavaBridge.Factory {
                        override fun create(webView: sos.extra.webview.unified.IWebView<out View, *, *>, logTag: String) =
                            JsToJavaBridge(webView, logTag, JsToJavaBindings(emptyMap(), emptyMap()), adapters, WebViewActivityModule.CoroutineScope(a))
                    },
                    fragments,
                    OpenBridge(openManager),
                    SosTrustedContentManager(this@InjectingApplication, openManager),
                    SslErrorResolver { OkHttpClient() },
                    WebViewAssetLoader.Builder().build(),
                    START_URL,
                    WebViewActivityModule.CoroutineScope(a),
                )
            })
            TheatreActivity_MembersInjector.injectVideoPlayerManager(a, Lazy {
                VideoModule.VideoPlayerManager(engine, {
                    MpVideoPlayerManager(videos, background.get(), foreground.get(), players, preparator,
                        MpVideoViewFactory(fakeRotation) { VideoSurface.ALWAYS_TEXTURE_VIEW })
                }, { error("ExoPlayer") }, { error("LibVLC") })
            })
            TheatreActivity_MembersInjector.injectAndroidInjector(a, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()))
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication

    @Test
    fun `the theatre opens from the home screen's intent with the kiosk page and its bridges over the no-content view`() {
        runBlocking { app.kiosk.setKioskModeEnabled(true) }
        val controller = Robolectric.buildActivity(TheatreActivity::class.java,
            Intent("io.torronix.action.DEVICE_READY").setClassName(app, TheatreActivity::class.java.name)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val webView = activity.binding.webviewContainer.allViews.filterIsInstance<WebView>().single()

        assertEquals(START_URL, shadowOf(webView).lastLoadedUrl)
        assertNotNull(shadowOf(webView).getJavascriptInterface("JsToAndroid"))
        assertNotNull(shadowOf(webView).getJavascriptInterface("AndroidOpen"))
        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.visibility)

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(webView).getJavascriptInterface("JsToAndroid"))
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
    }

    private companion object {
        const val START_URL = "https://signage.example/start"
    }
}
