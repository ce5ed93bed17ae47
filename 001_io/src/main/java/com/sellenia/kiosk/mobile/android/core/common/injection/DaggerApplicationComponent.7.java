package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule_Companion_ImplementationsFactory;
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule_Companion_StatefulBrowserManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.Engine;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.ExoPlayerModule_Companion_DataSourceFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.ExoPlayerModule_Companion_MediaSourceFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_EngineFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoPlayerCallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoPlayerManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.MediaItemProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_BackgroundVideoViewContainerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_EmptyViewFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_ForegroundVideoViewContainerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_HandlerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_StartUrlFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_TextSecureBrowserFactory;
import com.sellenia.kiosk.mobile.android.webview.trust.SosTrustedContentManager;
import dagger.internal.DoubleCheck;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshooterFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_TrackedActivitiesFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_MbxScreenResolutionReaderFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_ScreenResolutionReaderFactory;
import io.torronix.android.app.injection.TemperatureModule_Companion_TemperatureSensorFactory;
import io.torronix.display.j2js.JsToJavaBindings;
import io.torronix.display.j2js.JsToJavaBridge;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.j2js.screenshot.ScreenshotJsModule_ScreenshotHelperFactory;
import io.torronix.display.j2js.screenshot.ScreenshotJsModule_ScreenshotHelperLockFactory;
import io.torronix.display.kiosk.KioskWebViewManager;
import io.torronix.display.open.OpenBridge;
import io.torronix.display.theatre.TheatreActivity;
import io.torronix.display.theatre.absent.NoContentViewManager;
import io.torronix.display.theatre.browser.InAppBrowserCloseScheduler;
import io.torronix.display.theatre.browser.InAppBrowserViewManager;
import io.torronix.display.theatre.debug.DebugDialogManager;
import io.torronix.display.theatre.misc.ActivitySize;
import io.torronix.display.theatre.misc.ImmersiveMode;
import io.torronix.display.theatre.misc.SafePermissionRequestFactory;
import io.torronix.display.theatre.unlock.UnlockDialogManager;
import io.torronix.display.watchdog.FrontDisplayPings;
import io.torronix.libvlc.RemoteVlcPlayerFactory;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.content.browser.manager.remote.Implementations;
import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.content.browser.security.SslErrorResolver;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.control.screen.resolution.android.AndroidScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.giada.GiadaScreenResolutionModule_Dn72ScreenResolutionReaderFactory;
import sos.control.screen.resolution.giada.GiadaScreenResolutionModule_Dn75ScreenResolutionReaderFactory;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;
import sos.control.screenshot.Screenshooter;
import sos.control.screenshot.a11y.A11yScreenshooter;
import sos.control.screenshot.activity.ActivityScreenshooter;
import sos.control.screenshot.android.AndroidScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.screenshot.philips.PhilipsScreenshooter;
import sos.control.screenshot.root.RootScreenshooter;
import sos.extra.webview.unified.IWebView;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.philips.PhilipsTemperatureSensor;
import sos.info.temperature.tpv.TpvTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;

public final class DaggerApplicationComponent {
  /**
   * One instance exists per TheatreActivity, held in arg0. Objects cached in its provider fields
   * live only as long as this component. Application-wide objects come through
   * applicationComponentImpl, which all activity components share.
   */
  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This is the activity this component was created for. Views, fragment access and dialogs
     * built from it are tied to this activity and must not be kept after it is destroyed.
     */
    private final TheatreActivity arg0;

    /**
     * This points to this same instance. It is handed to SwitchingProvider and to the fragment
     * subcomponent factories so they can reach activity-level bindings.
     */
    private final WebViewActivityComponentImpl webViewActivityComponentImpl = this;

    /**
     * These fields are filled during component initialization and must all be set before any
     * SwitchingProvider.get() runs. Several cases pass a field itself, such as a Provider, instead
     * of calling get() on it. Such a field is read at that point, so a null there reaches the
     * constructed object.
     */
    private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;

    private Provider<DefaultInteractionDataProvider> defaultInteractionDataProvider;

    private Provider<InAppBrowserCloseScheduler.Factory> factoryProvider;

    private Provider<TextView> textSecureBrowserProvider;

    private Provider<Implementations> ImplementationsProvider;

    private Provider<FrontDisplayPings> frontDisplayPingsProvider;

    private Provider<OpenBridge> openBridgeProvider;

    private Provider<SosTrustedContentManager> sosTrustedContentManagerProvider;

    private Provider<SslErrorResolver> sslErrorResolverProvider;

    private Provider<JsToJavaBindings> jsToJavaBindingsProvider;

    private Provider<JsToJavaBridge.Factory> factoryProvider8;

    private Provider<ViewGroup> backgroundVideoViewContainerProvider;

    private Provider<ViewGroup> foregroundVideoViewContainerProvider;

    private Provider<A11yScreenshooter> a11yScreenshooterProvider;

    private Provider<DmScreenshooter> dmScreenshooterProvider;

    private Provider<AndroidScreenshooter> androidScreenshooterProvider;

    private Provider<RootScreenshooter> rootScreenshooterProvider;

    private Provider<PhilipsScreenshooter> philipsScreenshooterProvider;

    private Provider<ActivityScreenshooter> activityScreenshooterProvider;

    private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

    private Provider<MbxScreenResolutionReader.Factory> factoryProvider5;

    private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;

    private Provider<Dn72ScreenResolutionReader.Factory> factoryProvider6;

    private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;

    private Provider<Dn75ScreenResolutionReader.Factory> factoryProvider7;

    private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;

    private Provider<MediaItemProvider> mediaItemProvider;

    private Provider<MediaSource.Factory> MediaSourceFactoryProvider;

    private Provider<DataSource.Factory> DataSourceFactoryProvider;

    private Provider<Engine> EngineProvider;

    private Provider<RemoteVlcPlayerFactory> RemoteVlcPlayerFactoryProvider;

    private Provider<MediaMetadataExtractor> mediaMetadataExtractorProvider;

    private Provider<MpVideoPlayerFactory> mpVideoPlayerFactoryProvider;

    private Provider<MpVideoPlayerManager> mpVideoPlayerManagerProvider;

    private Provider<MpVideoPlayerPreparator> mpVideoPlayerPreparatorProvider;

    private Provider<ExoVideoPlayerFactory> exoVideoPlayerFactoryProvider;

    private Provider<ExoVideoPlayerPreparator> exoVideoPlayerPreparatorProvider;

    private Provider<ExoVideoPlayerManager> exoVideoPlayerManagerProvider;

    private Provider<LibVlcVideoPlayerPreparator> libVlcVideoPlayerPreparatorProvider;

    private Provider<LibVlcVideoPlayerManager> libVlcVideoPlayerManagerProvider;

    private Provider<AndroidTemperatureSensor.Factory> factoryProvider2;

    private Provider<VirtualTemperatureSensor.Factory> factoryProvider3;

    private Provider<ScreenshotHelper.Factory> factoryProvider4;

    private Provider<Screenshooter> ScreenshooterProvider;

    private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;

    private Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider;

    private Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider;

    /**
     * One provider class serves every binding of this component, chosen by id. Cases read the
     * component's provider fields when get() runs, not when the provider is created. A field that
     * is still null at that moment is passed on as null.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final WebViewActivityComponentImpl webViewActivityComponentImpl;

      /**
       * Valid ids are 0 to 65. Any other value falls through to the AssertionError at the end of
       * the switch.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call runs the matching case again and builds a fresh object. Per-component reuse
        // comes only from a DoubleCheck wrapped around this provider, never from this switch.
        switch (id) {
          case 0: // com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider 
          return (T) new DefaultInteractionDataProvider(applicationComponentImpl.ApplicationContextProvider.get());

          case 1: // com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController 
          return (T) new FlowVideoController(webViewActivityComponentImpl.videoPlayerPreparatorOf(), webViewActivityComponentImpl.coroutineScope());

          // The RemoteVlcPlayerFactory is passed as a Provider, not an instance. Building the
          // Engine therefore does not construct it. The factory is only created if get() is called
          // on that provider.
          case 2: // com.sellenia.kiosk.mobile.android.core.feature.video.injection.Engine 
          return (T) VideoModule_Companion_EngineFactory.Engine(applicationComponentImpl.videoPlayerEngine(), applicationComponentImpl.preferLibVlcBoolean(), webViewActivityComponentImpl.RemoteVlcPlayerFactoryProvider);

          case 3: // io.torronix.libvlc.RemoteVlcPlayerFactory 
          return (T) LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory.RemoteVlcPlayerFactory(applicationComponentImpl.ApplicationContextProvider.get());

          // The prepare policy is handed over as a Provider, not a value. The same applies to the
          // other preparators and the metadata extractor.
          case 4: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator 
          return (T) new MpVideoPlayerPreparator(applicationComponentImpl.ApplicationContextProvider.get(), webViewActivityComponentImpl.mpVideoPlayerFactoryProvider.get(), webViewActivityComponentImpl.mediaMetadataExtractorProvider.get(), applicationComponentImpl.VideoPreparePolicyProvider);

          case 5: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerFactory 
          return (T) new MpVideoPlayerFactory(applicationComponentImpl.ApplicationContextProvider.get());

          case 6: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor 
          return (T) new MediaMetadataExtractor(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.VideoPreparePolicyProvider);

          // The preparator and the player manager in case 62 both take the factory, media item
          // provider and extractor from the same fields. If those providers cache, both see the
          // same instances.
          case 7: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator 
          return (T) new ExoVideoPlayerPreparator(webViewActivityComponentImpl.exoVideoPlayerFactoryProvider.get(), webViewActivityComponentImpl.mediaItemProvider.get(), webViewActivityComponentImpl.mediaMetadataExtractorProvider.get(), applicationComponentImpl.VideoPreparePolicyProvider);

          // The extension renderer mode and the optional buffer-for-playback value are passed as
          // providers. Their values are obtained by the player factory when it needs them, not
          // fixed here.
          case 8: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerFactory 
          return (T) new ExoVideoPlayerFactory(applicationComponentImpl.ApplicationContextProvider.get(), webViewActivityComponentImpl.MediaSourceFactoryProvider.get(), applicationComponentImpl.ExtensionRendererModeProvider, applicationComponentImpl.OptionalBufferForPlaybackMsProvider);

          case 9: // com.google.android.exoplayer2.source.MediaSource.Factory 
          return (T) ExoPlayerModule_Companion_MediaSourceFactoryFactory.MediaSourceFactory(webViewActivityComponentImpl.DataSourceFactoryProvider.get());

          // The HTTP call factory from case 11 supplies the network layer for ExoPlayer data
          // sources.
          case 10: // com.google.android.exoplayer2.upstream.DataSource.Factory 
          return (T) ExoPlayerModule_Companion_DataSourceFactoryFactory.DataSourceFactory(applicationComponentImpl.ApplicationContextProvider.get(), webViewActivityComponentImpl.videoPlayerHttpClientCallFactory());

          // This reuses the application-wide OkHttpClient instead of creating a separate client
          // for video.
          case 11: // video player HTTP call factory 
          return (T) VideoModule_Companion_VideoPlayerCallFactoryFactory.VideoPlayerCallFactory(applicationComponentImpl.OkHttpClientProvider.get());

          case 12: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.MediaItemProvider 
          return (T) new MediaItemProvider();

          case 13: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerPreparator 
          return (T) new LibVlcVideoPlayerPreparator(webViewActivityComponentImpl.RemoteVlcPlayerFactoryProvider.get(), webViewActivityComponentImpl.mediaMetadataExtractorProvider.get(), applicationComponentImpl.VideoPreparePolicyProvider);

          // The browser manager is built for this activity and needs the implementations from case
          // 15. Obtaining it therefore also resolves that binding.
          case 14: // sos.content.browser.manager.stateful.StatefulBrowserManager 
          return (T) ActivityBrowserModule_Companion_StatefulBrowserManagerFactory.StatefulBrowserManager(webViewActivityComponentImpl.arg0, webViewActivityComponentImpl.ImplementationsProvider.get());

          case 15: // sos.content.browser.manager.remote.Implementations 
          return (T) ActivityBrowserModule_Companion_ImplementationsFactory.Implementations(applicationComponentImpl.ApplicationContextProvider.get());

          // The dialog managers use this activity's fragment manager. They must be created while
          // the activity can still host fragments.
          case 16: // io.torronix.display.theatre.debug.DebugDialogManager 
          return (T) new DebugDialogManager(webViewActivityComponentImpl.arg0, webViewActivityComponentImpl.fragmentManager(), applicationComponentImpl.packageManager(), applicationComponentImpl.cosuSetupControllerProvider.get(), applicationComponentImpl.kioskManagerImplProvider.get(), applicationComponentImpl.homeActivityComponentName());

          case 17: // io.torronix.display.theatre.unlock.UnlockDialogManager 
          return (T) new UnlockDialogManager(webViewActivityComponentImpl.arg0, webViewActivityComponentImpl.fragmentManager(), applicationComponentImpl.kioskManagerImplProvider.get());

          // Each ImmersiveMode gets whatever handler the module returns on this call. It is not
          // taken from a field of this component.
          case 18: // io.torronix.display.theatre.misc.ImmersiveMode 
          return (T) new ImmersiveMode(webViewActivityComponentImpl.window(), applicationComponentImpl.contentResolver(), applicationComponentImpl.immersiveModeController(), applicationComponentImpl.packageNameString(), WebViewActivityModule_Companion_HandlerFactory.handler());

          case 19: // io.torronix.display.theatre.absent.NoContentViewManager 
          return (T) new NoContentViewManager(webViewActivityComponentImpl.arg0, applicationComponentImpl.ephemeralDeviceAssignmentProvider.get(), applicationComponentImpl.networkInfoProvider(), applicationComponentImpl.androidNetworkCheckerProvider.get(), applicationComponentImpl.connectivityManager());

          // The TextView provider is wrapped in DoubleCheck.lazy. The view is created on the first
          // Lazy.get() and that same view is returned on later calls to this Lazy. Building the
          // manager alone never creates it.
          case 20: // io.torronix.display.theatre.browser.InAppBrowserViewManager 
          return (T) new InAppBrowserViewManager(webViewActivityComponentImpl.defaultInteractionDataProvider.get(), webViewActivityComponentImpl.factoryProvider.get(), webViewActivityComponentImpl.window(), DoubleCheck.lazy(webViewActivityComponentImpl.textSecureBrowserProvider));

          // The scheduler factory captures the stateful browser manager at construction. Every
          // scheduler it makes uses that one manager.
          case 21: // io.torronix.display.theatre.browser.InAppBrowserCloseScheduler.Factory 
          return (T) new InAppBrowserCloseScheduler.Factory(webViewActivityComponentImpl.StatefulBrowserManagerProvider.get());

          // The view is obtained from this activity. Its lifetime is bound to the activity's view
          // hierarchy.
          case 22: // android.widget.TextView 
          return (T) WebViewActivityModule_Companion_TextSecureBrowserFactory.textSecureBrowser(webViewActivityComponentImpl.arg0);

          // The activity is passed twice because the constructor takes it in two parameters. Both
          // are satisfied by the same TheatreActivity.
          case 23: // io.torronix.display.theatre.misc.SafePermissionRequestFactory 
          return (T) new SafePermissionRequestFactory(webViewActivityComponentImpl.arg0, webViewActivityComponentImpl.arg0, webViewActivityComponentImpl.activityResultRegistry(), applicationComponentImpl.permissionsReporterProvider.get(), applicationComponentImpl.toastServiceImplProvider.get());

          case 24: // io.torronix.display.theatre.misc.ActivitySize 
          return (T) new ActivitySize(webViewActivityComponentImpl.delegate(), webViewActivityComponentImpl.fakeRotation(), applicationComponentImpl.PersistentOrientationLockProvider.get());

          // This and the next two views come from this activity, so each is valid only within this
          // activity.
          case 25: // android.view.ViewGroup (background video container) 
          return (T) WebViewActivityModule_Companion_BackgroundVideoViewContainerFactory.backgroundVideoViewContainer(webViewActivityComponentImpl.arg0);

          case 26: // android.view.ViewGroup (foreground video container) 
          return (T) WebViewActivityModule_Companion_ForegroundVideoViewContainerFactory.foregroundVideoViewContainer(webViewActivityComponentImpl.arg0);

          case 27: // empty view 
          return (T) WebViewActivityModule_Companion_EmptyViewFactory.emptyView(webViewActivityComponentImpl.arg0);

          // Every create() call builds a new KioskWebViewManager for the container the caller
          // supplies. All other arguments are looked up at that call, not when the factory is
          // created. Two managers may therefore share whichever of these objects their providers
          // cache.
          case 28: // io.torronix.display.kiosk.KioskWebViewManager.Factory 
          return (T) new KioskWebViewManager.Factory(){
        @Override public KioskWebViewManager create(android.view.ViewGroup container) {
          return new KioskWebViewManager(container,
                  (Function1) applicationComponentImpl.function1OfContextAndIWebViewOfAndAnd(),
                  applicationComponentImpl.applicationRestarterImplProvider.get(),
                  webViewActivityComponentImpl.frontDisplayPingsProvider.get(),
                  webViewActivityComponentImpl.factoryProvider8.get(),
                  webViewActivityComponentImpl.fragmentManager(),
                  webViewActivityComponentImpl.openBridgeProvider.get(),
                  webViewActivityComponentImpl.sosTrustedContentManagerProvider.get(),
                  webViewActivityComponentImpl.sslErrorResolverProvider.get(),
                  applicationComponentImpl.fileSystemWebViewAssetLoaderWebViewAssetLoader(),
                  WebViewActivityModule_Companion_StartUrlFactory.startUrl(),
                  webViewActivityComponentImpl.coroutineScope());
        }};

          case 29: // io.torronix.display.watchdog.FrontDisplayPings 
          return (T) new FrontDisplayPings();

          // Only the web view and log tag come from the caller. Bindings, JSON adapters and the
          // coroutine scope are fetched from the component on each create().
          case 30: // io.torronix.display.j2js.JsToJavaBridge.Factory 
          return (T) new JsToJavaBridge.Factory(){
        @Override public JsToJavaBridge create(IWebView<? extends View, ?, ?> webView,
            String logTag) {
          return new JsToJavaBridge(webView,
                  logTag,
                  webViewActivityComponentImpl.jsToJavaBindingsProvider.get(),
                  applicationComponentImpl.moshiJsonAdaptersProvider.get(),
                  webViewActivityComponentImpl.coroutineScope());
        }};

          case 31: // io.torronix.display.j2js.JsToJavaBindings 
          return (T) new JsToJavaBindings(webViewActivityComponentImpl.mapOfStringAndPluginMethodAdapter(), webViewActivityComponentImpl.mapOfStringAndPluginFlowAdapter());

          case 32: // io.torronix.display.j2js.PluginMethodAdapterFactory 
          return (T) new PluginMethodAdapterFactory(applicationComponentImpl.moshiJsonAdaptersProvider.get());

          // The Android and virtual sensor factories are resolved right away. The TPV and Philips
          // sensors stay behind providers, so their scalar manager and SICP dependencies are only
          // built if get() is called on them.
          case 33: // sos.info.temperature.TemperatureSensor 
          return (T) TemperatureModule_Companion_TemperatureSensorFactory.TemperatureSensor(webViewActivityComponentImpl.factoryProvider2.get(), webViewActivityComponentImpl.tpvTemperatureSensorProvider, webViewActivityComponentImpl.philipsTemperatureSensorProvider, webViewActivityComponentImpl.factoryProvider3.get());

          case 34: // sos.info.temperature.android.AndroidTemperatureSensor.Factory 
          return (T) new AndroidTemperatureSensor.Factory(applicationComponentImpl.sensorManager());

          case 35: // sos.info.temperature.tpv.TpvTemperatureSensor 
          return (T) new TpvTemperatureSensor(applicationComponentImpl.provideScalarManagerProvider.get());

          case 36: // sos.info.temperature.philips.PhilipsTemperatureSensor 
          return (T) new PhilipsTemperatureSensor(applicationComponentImpl.provideScalarManagerProvider.get(), applicationComponentImpl.providePhilipsSicpProvider.get());

          case 37: // sos.info.temperature.virtual.VirtualTemperatureSensor.Factory 
          return (T) new VirtualTemperatureSensor.Factory();

          // The base URL is passed as a provider, not resolved to a value here.
          case 38: // sos.control.firmware.update.helper.FirmwareUpdateHelper2 
          return (T) new FirmwareUpdateHelper2(applicationComponentImpl.firmwareUpdateHelperImplProvider.get(), applicationComponentImpl.androidDeviceInfoProvider.get(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.BaseUrlProvider);

          // This pairs the factory from case 40 with the lock from case 48. Helpers made here
          // share that lock only if the lock provider returns the same instance each time.
          case 39: // sos.cc.control.screenshot.helper.ScreenshotHelper 
          return (T) ScreenshotJsModule_ScreenshotHelperFactory.ScreenshotHelper(webViewActivityComponentImpl.factoryProvider4.get(), webViewActivityComponentImpl.ScreenshotHelperLockProvider.get());

          // The caller supplies the lock and maxWidth. The Screenshooter, compressor and uploader
          // are resolved anew on every create().
          case 40: // sos.cc.control.screenshot.helper.ScreenshotHelper.Factory 
          return (T) new ScreenshotHelper.Factory(){
        @Override public ScreenshotHelper create(ScreenshotHelper.Lock screenshotLock, int maxWidth) {
          return new ScreenshotHelper(webViewActivityComponentImpl.ScreenshooterProvider.get(),
                  applicationComponentImpl.androidImageCompressorProvider.get(),
                  applicationComponentImpl.screenshotUploaderImpl(),
                  screenshotLock,
                  maxWidth);
        }};

          // Every candidate screenshooter is passed as a Provider, so only the ones the selection
          // code calls get() on are constructed. The MediaProjection one comes from the
          // application component, while the rest are tied to this activity.
          case 41: // sos.control.screenshot.Screenshooter 
          return (T) CcScreenshotModule_Companion_ScreenshooterFactory.Screenshooter(applicationComponentImpl.ApplicationContextProvider.get(), webViewActivityComponentImpl.a11yScreenshooterProvider, webViewActivityComponentImpl.dmScreenshooterProvider, webViewActivityComponentImpl.androidScreenshooterProvider, applicationComponentImpl.MediaProjectionScreenshooterProvider, webViewActivityComponentImpl.rootScreenshooterProvider, webViewActivityComponentImpl.philipsScreenshooterProvider, webViewActivityComponentImpl.activityScreenshooterProvider);

          // Each screenshooter case depends only on application-level services. The choice among
          // them is made entirely in case 41.
          case 42: // sos.control.screenshot.a11y.A11yScreenshooter 
          return (T) new A11yScreenshooter(applicationComponentImpl.sosAccessibilityManagerProvider.get());

          case 43: // sos.control.screenshot.dm.DmScreenshooter 
          return (T) new DmScreenshooter(applicationComponentImpl.platformClient2Provider.get());

          case 44: // sos.control.screenshot.android.AndroidScreenshooter 
          return (T) new AndroidScreenshooter(applicationComponentImpl.ApplicationContextProvider.get());

          case 45: // sos.control.screenshot.root.RootScreenshooter 
          return (T) new RootScreenshooter();

          case 46: // sos.control.screenshot.philips.PhilipsScreenshooter 
          return (T) new PhilipsScreenshooter(applicationComponentImpl.providePhilipsRemoteControlProvider.get(), applicationComponentImpl.ApplicationContextProvider.get());

          case 47: // sos.control.screenshot.activity.ActivityScreenshooter 
          return (T) new ActivityScreenshooter(applicationComponentImpl.activityCollectorProvider.get(), CcScreenshotModule_Companion_TrackedActivitiesFactory.TrackedActivities());

          case 48: // sos.cc.control.screenshot.helper.ScreenshotHelper.Lock 
          return (T) ScreenshotJsModule_ScreenshotHelperLockFactory.ScreenshotHelperLock();

          // This follows the same pattern as the screenshooters. The four readers are passed as
          // providers, so constructing this binding builds none of them.
          case 49: // sos.control.screen.resolution.ScreenResolutionReader 
          return (T) ScreenModule_Companion_ScreenResolutionReaderFactory.ScreenResolutionReader(webViewActivityComponentImpl.androidScreenResolutionReaderProvider, webViewActivityComponentImpl.MbxScreenResolutionReaderProvider, webViewActivityComponentImpl.Dn72ScreenResolutionReaderProvider, webViewActivityComponentImpl.Dn75ScreenResolutionReaderProvider);

          case 50: // sos.control.screen.resolution.android.AndroidScreenResolutionReader 
          return (T) new AndroidScreenResolutionReader(applicationComponentImpl.DisplayManagerProvider.get());

          case 51: // sos.control.screen.resolution.mbx.MbxScreenResolutionReader 
          return (T) ScreenModule_Companion_MbxScreenResolutionReaderFactory.MbxScreenResolutionReader(webViewActivityComponentImpl.factoryProvider5.get());

          // The Android reader, system properties and global settings are handed over as
          // providers, not values. The Mbx reader factory decides if and when they are read.
          case 52: // sos.control.screen.resolution.mbx.MbxScreenResolutionReader.Factory 
          return (T) new MbxScreenResolutionReader.Factory(applicationComponentImpl.ApplicationContextProvider.get(), webViewActivityComponentImpl.androidScreenResolutionReaderProvider, applicationComponentImpl.SystemPropertiesProvider, applicationComponentImpl.GlobalSettingsProvider);

          case 53: // sos.control.screen.resolution.giada.Dn72ScreenResolutionReader 
          return (T) GiadaScreenResolutionModule_Dn72ScreenResolutionReaderFactory.Dn72ScreenResolutionReader(webViewActivityComponentImpl.factoryProvider6.get());

          // Only the DisplayManager provider is passed here, not a DisplayManager. The same holds
          // for the Dn75 factory below.
          case 54: // sos.control.screen.resolution.giada.Dn72ScreenResolutionReader.Factory 
          return (T) new Dn72ScreenResolutionReader.Factory(applicationComponentImpl.DisplayManagerProvider);

          case 55: // sos.control.screen.resolution.giada.Dn75ScreenResolutionReader 
          return (T) GiadaScreenResolutionModule_Dn75ScreenResolutionReaderFactory.Dn75ScreenResolutionReader(webViewActivityComponentImpl.factoryProvider7.get());

          case 56: // sos.control.screen.resolution.giada.Dn75ScreenResolutionReader.Factory 
          return (T) new Dn75ScreenResolutionReader.Factory(applicationComponentImpl.DisplayManagerProvider);

          // The bridge and the trusted content manager both take openManagerProvider.get(). Both
          // see the same open manager only if the application component caches it.
          case 57: // io.torronix.display.open.OpenBridge 
          return (T) new OpenBridge(applicationComponentImpl.openManagerProvider.get());

          case 58: // com.sellenia.kiosk.mobile.android.webview.trust.SosTrustedContentManager 
          return (T) new SosTrustedContentManager(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.openManagerProvider.get());

          // The OkHttpClient is wrapped in DoubleCheck.lazy. It is obtained only on first use and
          // then reused by this resolver.
          case 59: // sos.content.browser.security.SslErrorResolver 
          return (T) new SslErrorResolver(DoubleCheck.lazy(applicationComponentImpl.OkHttpClientProvider));

          // The Engine is resolved at once, while the three player managers are passed as
          // providers. None of the managers is constructed while building this object, only when
          // get() is called on one of them.
          case 60: // io.torronix.android.feature.video.application.VideoPlayerManager 
          return (T) VideoModule_Companion_VideoPlayerManagerFactory.VideoPlayerManager(webViewActivityComponentImpl.EngineProvider.get(), webViewActivityComponentImpl.mpVideoPlayerManagerProvider, webViewActivityComponentImpl.exoVideoPlayerManagerProvider, webViewActivityComponentImpl.libVlcVideoPlayerManagerProvider);

          // The three player managers receive the same background and foreground containers from
          // providers 25 and 26. They draw into the same view hierarchy of this activity.
          case 61: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager 
          return (T) new MpVideoPlayerManager(webViewActivityComponentImpl.videoController(), webViewActivityComponentImpl.backgroundVideoViewContainerProvider.get(), webViewActivityComponentImpl.foregroundVideoViewContainerProvider.get(), webViewActivityComponentImpl.mpVideoPlayerFactoryProvider.get(), webViewActivityComponentImpl.mpVideoPlayerPreparatorProvider.get(), webViewActivityComponentImpl.mpVideoViewFactory());

          case 62: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager 
          return (T) new ExoVideoPlayerManager(webViewActivityComponentImpl.videoController(), webViewActivityComponentImpl.backgroundVideoViewContainerProvider.get(), webViewActivityComponentImpl.foregroundVideoViewContainerProvider.get(), webViewActivityComponentImpl.exoVideoPlayerFactoryProvider.get(), webViewActivityComponentImpl.exoVideoPlayerPreparatorProvider.get(), webViewActivityComponentImpl.mediaItemProvider.get(), webViewActivityComponentImpl.exoVideoViewFactory());

          case 63: // com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerManager 
          return (T) new LibVlcVideoPlayerManager(webViewActivityComponentImpl.videoController(), webViewActivityComponentImpl.backgroundVideoViewContainerProvider.get(), webViewActivityComponentImpl.foregroundVideoViewContainerProvider.get(), webViewActivityComponentImpl.RemoteVlcPlayerFactoryProvider.get(), webViewActivityComponentImpl.libVlcVideoPlayerPreparatorProvider.get(), webViewActivityComponentImpl.exoVideoViewFactory());

          // Fragment subcomponent factories get both the application and the activity component.
          // Fragments they create can then use bindings from both levels.
          case 64: // HomeAppListFragmentSubcomponentFactory 
          return (T) new HomeAppListFragmentSubcomponentFactory(applicationComponentImpl, webViewActivityComponentImpl);

          case 65: // EnterPinDialogFragmentSubcomponentFactory 
          return (T) new EnterPinDialogFragmentSubcomponentFactory(applicationComponentImpl, webViewActivityComponentImpl);

          // An id with no case means the provider was built with a wrong id. Failing loudly here
          // is better than returning null as some T.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
