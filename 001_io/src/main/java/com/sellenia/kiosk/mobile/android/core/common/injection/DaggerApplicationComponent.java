package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.Engine;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_CallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoControllerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoPlayerPreparatorFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.MediaItemProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.webview.injection.FakeRotationModule_Companion_FakeRotation$app_releaseFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_ActivityResultRegistryFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_ActivitySizeDelegateFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_CoroutineScopeFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_FragmentManagerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_WindowFactory;
import com.sellenia.kiosk.mobile.android.webview.trust.SosTrustedContentManager;
import io.torronix.android.feature.video.application.VideoPlayerManager;
import io.torronix.display.j2js.JsToJavaBindings;
import io.torronix.display.j2js.JsToJavaBridge;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideApplicationPingMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideApplicationRestartMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideApplicationUpgradeMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideIsDebugMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvidePackageInstallMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideSetDebugMethodFactory;
import io.torronix.display.j2js.control.audio.AudioJsModule_ProvideGetVolumeMethodFactory;
import io.torronix.display.j2js.control.audio.AudioJsModule_ProvideSetVolumeMethodFactory;
import io.torronix.display.j2js.control.timer.TimerJsModule_ProvideGetTimersMethodFactory;
import io.torronix.display.j2js.control.timer.TimerJsModule_ProvideSetTimerMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemSaveFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory;
import io.torronix.display.j2js.id.FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory;
import io.torronix.display.kiosk.KioskWebViewManager;
import io.torronix.display.open.OpenBridge;
import io.torronix.display.theatre.TheatreActivity;
import io.torronix.display.theatre.absent.NoContentViewManager;
import io.torronix.display.theatre.browser.InAppBrowserCloseScheduler;
import io.torronix.display.theatre.browser.InAppBrowserViewManager;
import io.torronix.display.theatre.debug.DebugDialogManager;
import io.torronix.display.theatre.misc.ActivityBrightnessManager;
import io.torronix.display.theatre.misc.ActivitySize;
import io.torronix.display.theatre.misc.ImmersiveMode;
import io.torronix.display.theatre.misc.SafePermissionRequestFactory;
import io.torronix.display.theatre.unlock.UnlockDialogManager;
import io.torronix.display.watchdog.FrontDisplayPings;
import io.torronix.libvlc.RemoteVlcPlayerFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.content.browser.manager.remote.Implementations;
import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.content.browser.security.SslErrorResolver;
import sos.content.video.VideoController;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.control.screen.resolution.ScreenResolutionReader;
import sos.control.screen.resolution.android.AndroidScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;
import sos.control.screen.rotation.fake.FakeRotation;
import sos.control.screenshot.Screenshooter;
import sos.control.screenshot.a11y.A11yScreenshooter;
import sos.control.screenshot.activity.ActivityScreenshooter;
import sos.control.screenshot.android.AndroidScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.screenshot.philips.PhilipsScreenshooter;
import sos.control.screenshot.root.RootScreenshooter;
import sos.info.temperature.TemperatureSensor;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.philips.PhilipsTemperatureSensor;
import sos.info.temperature.tpv.TpvTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;

/**
 * Container for the component implementations. Only the factory method is exposed publicly.
 */
public final class DaggerApplicationComponent {
  /**
   * Entry point. Each call returns a new Factory that creates the application component.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Activity-level component tied to a single TheatreActivity, held as arg0. Objects scoped to the
   * activity live in the provider fields below. Application-wide objects are reached through
   * applicationComponentImpl, which must outlive this component.
   */
  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    private final TheatreActivity arg0;

    private final WebViewActivityComponentImpl webViewActivityComponentImpl;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Provider fields are not final because initialize assigns them after construction rather than
     * the constructor doing so directly.
     */
    private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

    private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;

    private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;

    private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;

    private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;

    private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;

    private Provider<SslErrorResolver> sslErrorResolverProvider;

    private Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

    private Provider<MediaItemProvider> mediaItemProvider;

    private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;

    private Provider<MpVideoPlayerFactory> mpVideoPlayerFactoryProvider;

    private Provider<MpVideoPlayerPreparator> mpVideoPlayerPreparatorProvider;

    private Provider<ScreenshotHelper> ScreenshotHelperProvider;

    private Provider<DmScreenshooter> dmScreenshooterProvider;

    private Provider<PhilipsScreenshooter> philipsScreenshooterProvider;

    private Provider<A11yScreenshooter> a11yScreenshooterProvider;

    private Provider<RootScreenshooter> rootScreenshooterProvider;

    private Provider<Implementations> ImplementationsProvider;

    private Provider<AndroidScreenshooter> androidScreenshooterProvider;

    private Provider<ActivityScreenshooter> activityScreenshooterProvider;

    private Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider;

    private Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider;

    private Provider<Engine> EngineProvider;

    private Provider<ExoVideoPlayerPreparator> exoVideoPlayerPreparatorProvider;

    private Provider<LibVlcVideoPlayerPreparator> libVlcVideoPlayerPreparatorProvider;

    private Provider<Screenshooter> ScreenshooterProvider;

    private Provider<AndroidTemperatureSensor.Factory> factoryProvider2;

    private Provider<TemperatureSensor> TemperatureSensorProvider;

    private Provider<ImmersiveMode> immersiveModeProvider;

    private Provider<ExoVideoPlayerFactory> exoVideoPlayerFactoryProvider;

    private Provider<DataSource.Factory> DataSourceFactoryProvider;

    private Provider<MediaSource.Factory> MediaSourceFactoryProvider;

    private Provider<ExoVideoPlayerManager> exoVideoPlayerManagerProvider;

    private Provider<MpVideoPlayerManager> mpVideoPlayerManagerProvider;

    private Provider<LibVlcVideoPlayerManager> libVlcVideoPlayerManagerProvider;

    private Provider<SosTrustedContentManager> sosTrustedContentManagerProvider;

    /**
     * Typed as the client, not a call factory. videoPlayerHttpClientCallFactory hands this
     * provider unresolved to the module, which turns it into a Call.Factory.
     */
    private Provider<OkHttpClient> VideoPlayerCallFactoryProvider;

    private Provider<JsToJavaBindings> jsToJavaBindingsProvider;

    private Provider<DebugDialogManager> debugDialogManagerProvider;

    private Provider<NoContentViewManager> noContentViewManagerProvider;

    private Provider<VideoPlayerManager> VideoPlayerManagerProvider;

    private Provider<TextView> textSecureBrowserProvider;

    private Provider<ViewGroup> backgroundVideoViewContainerProvider;

    private Provider<ViewGroup> foregroundVideoViewContainerProvider;

    private Provider<FlowVideoController> flowVideoControllerProvider;

    private Provider<RemoteVlcPlayerFactory> RemoteVlcPlayerFactoryProvider;

    private Provider<ViewGroup> emptyViewProvider;

    private Provider<InAppBrowserViewManager> inAppBrowserViewManagerProvider;

    private Provider<ActivitySize> activitySizeProvider;

    private Provider<SafePermissionRequestFactory> safePermissionRequestFactoryProvider;

    private Provider<JsToJavaBridge.Factory> factoryProvider8;

    private Provider<UnlockDialogManager> unlockDialogManagerProvider;

    private Provider<InAppBrowserCloseScheduler.Factory> factoryProvider;

    private Provider<KioskWebViewManager.Factory> factoryProvider9;

    private Provider<OpenBridge> openBridgeProvider;

    private Provider<VirtualTemperatureSensor.Factory> factoryProvider3;

    /**
     * Typed as Object, so any code reading this or the next provider has to cast to the concrete
     * subcomponent factory type itself.
     */
    private Provider<Object> homeAppListFragmentSubcomponentFactoryProvider;

    private Provider<Object> enterPinDialogFragmentSubcomponentFactoryProvider;

    private Provider<FirmwareUpdateHelper2> firmwareUpdateHelper2Provider;

    private Provider<MediaMetadataExtractor> mediaMetadataExtractorProvider;

    private Provider<FrontDisplayPings> frontDisplayPingsProvider;

    private Provider<MbxScreenResolutionReader.Factory> factoryProvider5;

    private Provider<Dn72ScreenResolutionReader.Factory> factoryProvider6;

    private Provider<Dn75ScreenResolutionReader.Factory> factoryProvider7;

    private Provider<ScreenshotHelper.Factory> factoryProvider4;

    private Provider<DefaultInteractionDataProvider> defaultInteractionDataProvider;

    private WebViewActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TheatreActivity activityParam) {
      // The self-reference and the two final fields are set before initialize runs, so anything
      // initialize builds from them never sees them null.
      this.webViewActivityComponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      this.arg0 = activityParam;
      this.initialize(activityParam);
    }

    /**
     * Builds a new manager on every call. Only the relay brightness manager it wraps comes from
     * the shared application provider.
     */
    private ActivityBrightnessManager activityBrightnessManager() {
      return new ActivityBrightnessManager(applicationComponentImpl.relayBrightnessManagerProvider.get());
    }

    private FakeRotation fakeRotation() {
      // Derived from the application-wide persistent orientation lock, so every activity component
      // reads the same lock state.
      return FakeRotationModule_Companion_FakeRotation$app_releaseFactory.FakeRotation$app_release(applicationComponentImpl.PersistentOrientationLockProvider.get());
    }

    private Call.Factory videoPlayerHttpClientCallFactory() {
      // The provider itself is passed, not a resolved client, so no OkHttpClient is obtained here.
      // Whether and when one is created is left to the callee.
      return VideoModule_Companion_CallFactoryFactory.CallFactory(VideoPlayerCallFactoryProvider);
    }

    private VideoPlayerPreparator<?> videoPlayerPreparatorOf() {
      // Only the engine is resolved eagerly. The three preparators go in as providers, so this
      // call builds none of them and the callee can resolve just the one it picks for that engine.
      return VideoModule_Companion_VideoPlayerPreparatorFactory.VideoPlayerPreparator(EngineProvider.get(), mpVideoPlayerPreparatorProvider, exoVideoPlayerPreparatorProvider, libVlcVideoPlayerPreparatorProvider);
    }

    /**
     * This method and the next four all derive their value from the bound activity on each call.
     * This component caches none of the results.
     */
    private CoroutineScope coroutineScope() {
      return WebViewActivityModule_Companion_CoroutineScopeFactory.CoroutineScope(arg0);
    }

    private VideoController videoController() {
      // Joins this activity's flow video controller with the application-wide asset file system.
      // The video controller therefore resolves files against the same store the JS file-system
      // methods below use.
      return VideoModule_Companion_VideoControllerFactory.VideoController(flowVideoControllerProvider.get(), applicationComponentImpl.WebViewAssetFileSystemProvider.get());
    }

    private FragmentManager fragmentManager() {
      return WebViewActivityModule_Companion_FragmentManagerFactory.fragmentManager(arg0);
    }

    private Window window() {
      return WebViewActivityModule_Companion_WindowFactory.Window(arg0);
    }

    private ActivityResultRegistry activityResultRegistry() {
      return WebViewActivityModule_Companion_ActivityResultRegistryFactory.activityResultRegistry(arg0);
    }

    private ActivitySize.Delegate delegate() {
      return WebViewActivityModule_Companion_ActivitySizeDelegateFactory.activitySizeDelegate(arg0);
    }

    /**
     * Every PluginMethodAdapter method below builds a fresh adapter per call and resolves the
     * adapter factory each time; none is kept in a field. The ping method is the only one backed
     * by a provider of this component, frontDisplayPingsProvider, rather than an application-level
     * one.
     */
    private PluginMethodAdapter provideApplicationPingMethod() {
      return ApplicationJsModule_ProvideApplicationPingMethodFactory.provideApplicationPingMethod(frontDisplayPingsProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideApplicationRestartMethod() {
      return ApplicationJsModule_ProvideApplicationRestartMethodFactory.provideApplicationRestartMethod(applicationComponentImpl.applicationRestarterImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * This method and provideIsDebugMethod depend only on the adapter factory and take nothing
     * from the application component.
     */
    private PluginMethodAdapter provideSetDebugMethod() {
      return ApplicationJsModule_ProvideSetDebugMethodFactory.provideSetDebugMethod(pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideIsDebugMethod() {
      return ApplicationJsModule_ProvideIsDebugMethodFactory.provideIsDebugMethod(pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * The upgrader comes from a method call on the application component, not from one of its
     * providers. Any caching follows that method, not this one.
     */
    private PluginMethodAdapter provideApplicationUpgradeMethod() {
      return ApplicationJsModule_ProvideApplicationUpgradeMethodFactory.provideApplicationUpgradeMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.defaultApplicationUpgrader());
    }

    /**
     * The installer helper is shared with the application component. Every activity component
     * wires its package-install method to that single provider.
     */
    private PluginMethodAdapter providePackageInstallMethod() {
      return ApplicationJsModule_ProvidePackageInstallMethodFactory.providePackageInstallMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.packageInstallHelper2Provider.get());
    }

    /**
     * The device UID comes from the application-wide identity manager, so every activity component
     * reports the same value.
     */
    private PluginMethodAdapter provideSystemGetDeviceUidMethod() {
      return FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory.provideSystemGetDeviceUidMethod(applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Setting and getting volume both read VolumeManagerProvider, so a value set through one
     * adapter is what the other one reads.
     */
    private PluginMethodAdapter provideSetVolumeMethod() {
      return AudioJsModule_ProvideSetVolumeMethodFactory.provideSetVolumeMethod(applicationComponentImpl.VolumeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideGetVolumeMethod() {
      return AudioJsModule_ProvideGetVolumeMethodFactory.provideGetVolumeMethod(applicationComponentImpl.VolumeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Setting a timer goes through the power timer implementation.
     */
    private PluginMethodAdapter provideSetTimerMethod() {
      return TimerJsModule_ProvideSetTimerMethodFactory.provideSetTimerMethod(applicationComponentImpl.powerTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Reading timers goes through DataStoreProvider6, not through the power timer that
     * provideSetTimerMethod writes with.
     */
    private PluginMethodAdapter provideGetTimersMethod() {
      return TimerJsModule_ProvideGetTimersMethodFactory.provideGetTimersMethod(applicationComponentImpl.DataStoreProvider6.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * This method and the eight file-system methods after it all share
     * WebViewAssetFileSystemProvider. Listing, reading, writing, appending, deleting, uploading
     * and checksumming therefore act on one store.
     */
    private PluginMethodAdapter provideFileSystemGetFilesMethod() {
      return FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory.provideFileSystemGetFilesMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemGetFileMethod() {
      return FileSystemJsModule_ProvideFileSystemGetFileMethodFactory.provideFileSystemGetFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemSaveFileMethod() {
      return FileSystemJsModule_ProvideFileSystemSaveFileMethodFactory.provideFileSystemSaveFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemWriteFileMethod() {
      return FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory.provideFileSystemWriteFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemAppendFileMethod() {
      return FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory.provideFileSystemAppendFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemReadFileAsStringMethod() {
      return FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory.provideFileSystemReadFileAsStringMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemDeleteFileMethod() {
      return FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory.provideFileSystemDeleteFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemUploadFileMethod() {
      return FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory.provideFileSystemUploadFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemGetFileChecksumMethod() {
      return FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory.provideFileSystemGetFileChecksumMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }
  }
}
