package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.view.ViewGroup;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.Engine;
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
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.feature.video.application.VideoPlayerManager;
import io.torronix.display.j2js.JsToJavaBindings;
import io.torronix.display.j2js.JsToJavaBridge;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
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
import io.torronix.display.watchdog.FrontDisplayPings;
import io.torronix.libvlc.RemoteVlcPlayerFactory;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.content.browser.manager.remote.Implementations;
import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.content.browser.security.SslErrorResolver;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.control.screen.resolution.ScreenResolutionReader;
import sos.control.screen.resolution.android.AndroidScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;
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
import sos.info.temperature.virtual.VirtualTemperatureSensor;

public final class DaggerApplicationComponent {
  /*
   * Activity-scoped component that wires the providers for the web view activity and injects
   * into TheatreActivity.
   */
  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    /**
     * All provider fields stay null until initialize(activity) assigns them. Any get() made before
     * then throws a NullPointerException.
     */
    private Provider<DefaultInteractionDataProvider> defaultInteractionDataProvider;

    private Provider<RemoteVlcPlayerFactory> RemoteVlcPlayerFactoryProvider;

    private Provider<Engine> EngineProvider;

    private Provider<MpVideoPlayerFactory> mpVideoPlayerFactoryProvider;

    private Provider<MediaMetadataExtractor> mediaMetadataExtractorProvider;

    private Provider<MpVideoPlayerPreparator> mpVideoPlayerPreparatorProvider;

    private Provider<OkHttpClient> VideoPlayerCallFactoryProvider;

    private Provider<DataSource.Factory> DataSourceFactoryProvider;

    private Provider<MediaSource.Factory> MediaSourceFactoryProvider;

    private Provider<ExoVideoPlayerFactory> exoVideoPlayerFactoryProvider;

    private Provider<MediaItemProvider> mediaItemProvider;

    private Provider<ExoVideoPlayerPreparator> exoVideoPlayerPreparatorProvider;

    private Provider<LibVlcVideoPlayerPreparator> libVlcVideoPlayerPreparatorProvider;

    private Provider<FlowVideoController> flowVideoControllerProvider;

    private Provider<Implementations> ImplementationsProvider;

    private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;

    private Provider<DebugDialogManager> debugDialogManagerProvider;

    private Provider<ImmersiveMode> immersiveModeProvider;

    private Provider<NoContentViewManager> noContentViewManagerProvider;

    private Provider<InAppBrowserCloseScheduler.Factory> factoryProvider;

    private Provider<InAppBrowserViewManager> inAppBrowserViewManagerProvider;

    private Provider<SafePermissionRequestFactory> safePermissionRequestFactoryProvider;

    private Provider<ActivitySize> activitySizeProvider;

    private Provider<ViewGroup> backgroundVideoViewContainerProvider;

    private Provider<ViewGroup> foregroundVideoViewContainerProvider;

    private Provider<ViewGroup> emptyViewProvider;

    private Provider<FrontDisplayPings> frontDisplayPingsProvider;

    private Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

    /**
     * The numbered factoryProvider fields carry no meaning in their suffix. Only the generic type
     * tells them apart, so check the type before reusing one.
     */
    private Provider<AndroidTemperatureSensor.Factory> factoryProvider2;

    private Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider;

    private Provider<VirtualTemperatureSensor.Factory> factoryProvider3;

    private Provider<TemperatureSensor> TemperatureSensorProvider;

    private Provider<FirmwareUpdateHelper2> firmwareUpdateHelper2Provider;

    private Provider<A11yScreenshooter> a11yScreenshooterProvider;

    private Provider<DmScreenshooter> dmScreenshooterProvider;

    private Provider<AndroidScreenshooter> androidScreenshooterProvider;

    private Provider<RootScreenshooter> rootScreenshooterProvider;

    private Provider<PhilipsScreenshooter> philipsScreenshooterProvider;

    private Provider<ActivityScreenshooter> activityScreenshooterProvider;

    private Provider<Screenshooter> ScreenshooterProvider;

    private Provider<ScreenshotHelper.Factory> factoryProvider4;

    private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;

    private Provider<ScreenshotHelper> ScreenshotHelperProvider;

    private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

    private Provider<MbxScreenResolutionReader.Factory> factoryProvider5;

    private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;

    private Provider<Dn72ScreenResolutionReader.Factory> factoryProvider6;

    private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;

    private Provider<Dn75ScreenResolutionReader.Factory> factoryProvider7;

    private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;

    private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;

    private Provider<JsToJavaBindings> jsToJavaBindingsProvider;

    private Provider<JsToJavaBridge.Factory> factoryProvider8;

    private Provider<OpenBridge> openBridgeProvider;

    private Provider<SslErrorResolver> sslErrorResolverProvider;

    private Provider<KioskWebViewManager.Factory> factoryProvider9;

    private Provider<MpVideoPlayerManager> mpVideoPlayerManagerProvider;

    private Provider<ExoVideoPlayerManager> exoVideoPlayerManagerProvider;

    private Provider<LibVlcVideoPlayerManager> libVlcVideoPlayerManagerProvider;

    private Provider<VideoPlayerManager> VideoPlayerManagerProvider;

    private Provider<Object> homeAppListFragmentSubcomponentFactoryProvider;

    private Provider<Object> enterPinDialogFragmentSubcomponentFactoryProvider;

    /**
     * Every binding is lazy here. DoubleCheck.provider and SingleCheck.provider only wrap the
     * delegate, so nothing is built until the first get(). That is why a provider can be assigned
     * before the ones it may depend on, as long as all fields are set before anything is injected.
     */
    private void initialize(TheatreActivity activity) {
      // DoubleCheck caches the first instance under a lock, so this component hands out exactly
      // one DefaultInteractionDataProvider even when several threads ask at once.
      this.defaultInteractionDataProvider = DoubleCheck.provider(new SwitchingProvider<DefaultInteractionDataProvider>(applicationComponentImpl, webViewActivityComponentImpl, 0));
      // The integer passed to SwitchingProvider picks the binding it builds. Ids follow bindings,
      // not line order: this one is 3 and the next is 2. Moving a line keeps its id, but changing
      // an id changes what the field returns.
      this.RemoteVlcPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteVlcPlayerFactory>(applicationComponentImpl, webViewActivityComponentImpl, 3));
      this.EngineProvider = DoubleCheck.provider(new SwitchingProvider<Engine>(applicationComponentImpl, webViewActivityComponentImpl, 2));
      this.mpVideoPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MpVideoPlayerFactory>(applicationComponentImpl, webViewActivityComponentImpl, 5));
      this.mediaMetadataExtractorProvider = DoubleCheck.provider(new SwitchingProvider<MediaMetadataExtractor>(applicationComponentImpl, webViewActivityComponentImpl, 6));
      this.mpVideoPlayerPreparatorProvider = DoubleCheck.provider(new SwitchingProvider<MpVideoPlayerPreparator>(applicationComponentImpl, webViewActivityComponentImpl, 4));
      this.VideoPlayerCallFactoryProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponentImpl, webViewActivityComponentImpl, 11));
      this.DataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DataSource.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 10));
      this.MediaSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaSource.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 9));
      this.exoVideoPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ExoVideoPlayerFactory>(applicationComponentImpl, webViewActivityComponentImpl, 8));
      // SingleCheck caches too, but without a lock. If two threads call get() for the first time
      // at once, the delegate can run twice and each caller may get a different instance. Use
      // DoubleCheck where a single instance must be guaranteed.
      this.mediaItemProvider = SingleCheck.provider(new SwitchingProvider<MediaItemProvider>(applicationComponentImpl, webViewActivityComponentImpl, 12));
      this.exoVideoPlayerPreparatorProvider = DoubleCheck.provider(new SwitchingProvider<ExoVideoPlayerPreparator>(applicationComponentImpl, webViewActivityComponentImpl, 7));
      this.libVlcVideoPlayerPreparatorProvider = DoubleCheck.provider(new SwitchingProvider<LibVlcVideoPlayerPreparator>(applicationComponentImpl, webViewActivityComponentImpl, 13));
      this.flowVideoControllerProvider = DoubleCheck.provider(new SwitchingProvider<FlowVideoController>(applicationComponentImpl, webViewActivityComponentImpl, 1));
      this.ImplementationsProvider = SingleCheck.provider(new SwitchingProvider<Implementations>(applicationComponentImpl, webViewActivityComponentImpl, 15));
      this.StatefulBrowserManagerProvider = DoubleCheck.provider(new SwitchingProvider<StatefulBrowserManager>(applicationComponentImpl, webViewActivityComponentImpl, 14));
      this.debugDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<DebugDialogManager>(applicationComponentImpl, webViewActivityComponentImpl, 16));
      this.unlockDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, webViewActivityComponentImpl, 17));
      this.immersiveModeProvider = DoubleCheck.provider(new SwitchingProvider<ImmersiveMode>(applicationComponentImpl, webViewActivityComponentImpl, 18));
      this.noContentViewManagerProvider = DoubleCheck.provider(new SwitchingProvider<NoContentViewManager>(applicationComponentImpl, webViewActivityComponentImpl, 19));
      this.factoryProvider = DoubleCheck.provider(new SwitchingProvider<InAppBrowserCloseScheduler.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 21));
      this.textSecureBrowserProvider = new SwitchingProvider<>(applicationComponentImpl, webViewActivityComponentImpl, 22);
      this.inAppBrowserViewManagerProvider = DoubleCheck.provider(new SwitchingProvider<InAppBrowserViewManager>(applicationComponentImpl, webViewActivityComponentImpl, 20));
      this.safePermissionRequestFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SafePermissionRequestFactory>(applicationComponentImpl, webViewActivityComponentImpl, 23));
      this.activitySizeProvider = DoubleCheck.provider(new SwitchingProvider<ActivitySize>(applicationComponentImpl, webViewActivityComponentImpl, 24));
      // These three providers share the type ViewGroup and differ only by id. Swapping 25, 26 or
      // 27 silently swaps the background, foreground and empty containers. They are not wrapped,
      // so this component caches nothing for them and every get() goes straight to
      // SwitchingProvider.
      this.backgroundVideoViewContainerProvider = new SwitchingProvider<ViewGroup>(applicationComponentImpl, webViewActivityComponentImpl, 25);
      this.foregroundVideoViewContainerProvider = new SwitchingProvider<ViewGroup>(applicationComponentImpl, webViewActivityComponentImpl, 26);
      this.emptyViewProvider = new SwitchingProvider<ViewGroup>(applicationComponentImpl, webViewActivityComponentImpl, 27);
      this.frontDisplayPingsProvider = DoubleCheck.provider(new SwitchingProvider<FrontDisplayPings>(applicationComponentImpl, webViewActivityComponentImpl, 29));
      this.pluginMethodAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<PluginMethodAdapterFactory>(applicationComponentImpl, webViewActivityComponentImpl, 32));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<AndroidTemperatureSensor.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 34));
      this.tpvTemperatureSensorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, webViewActivityComponentImpl, 35));
      this.philipsTemperatureSensorProvider = SingleCheck.provider(new SwitchingProvider<PhilipsTemperatureSensor>(applicationComponentImpl, webViewActivityComponentImpl, 36));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<VirtualTemperatureSensor.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 37));
      // The TemperatureSensor provider is assigned after the concrete sensor providers above it.
      // Because every wrapper is lazy, this order alone does not decide which sensor is used.
      this.TemperatureSensorProvider = SingleCheck.provider(new SwitchingProvider<TemperatureSensor>(applicationComponentImpl, webViewActivityComponentImpl, 33));
      this.firmwareUpdateHelper2Provider = SingleCheck.provider(new SwitchingProvider<FirmwareUpdateHelper2>(applicationComponentImpl, webViewActivityComponentImpl, 38));
      // The A11yScreenshooter provider is the only screenshooter besides RootScreenshooter left
      // unwrapped. Each get() may therefore produce a fresh instance, while its siblings are
      // cached by SingleCheck.
      this.a11yScreenshooterProvider = new SwitchingProvider<A11yScreenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 42);
      this.dmScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<DmScreenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 43));
      this.androidScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<AndroidScreenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 44));
      this.rootScreenshooterProvider = new SwitchingProvider<RootScreenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 45);
      this.philipsScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<PhilipsScreenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 46));
      this.activityScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<ActivityScreenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 47));
      // The general Screenshooter is cached with SingleCheck. Once the first get() returns, later
      // calls keep that same instance for the component's lifetime, unless a concurrent first
      // get() built a second one.
      this.ScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<Screenshooter>(applicationComponentImpl, webViewActivityComponentImpl, 41));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<ScreenshotHelper.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 40));
      // The Lock is a DoubleCheck singleton, so every ScreenshotHelper taken from this component
      // shares one Lock object. Weakening this to SingleCheck or an unwrapped provider could give
      // concurrent callers different locks.
      this.ScreenshotHelperLockProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotHelper.Lock>(applicationComponentImpl, webViewActivityComponentImpl, 48));
      // ScreenshotHelper is also a DoubleCheck singleton, so repeated injections within one
      // component see the same helper and the same Lock.
      this.ScreenshotHelperProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotHelper>(applicationComponentImpl, webViewActivityComponentImpl, 39));
      this.androidScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<AndroidScreenResolutionReader>(applicationComponentImpl, webViewActivityComponentImpl, 50));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<MbxScreenResolutionReader.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 52));
      this.MbxScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<MbxScreenResolutionReader>(applicationComponentImpl, webViewActivityComponentImpl, 51));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<Dn72ScreenResolutionReader.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 54));
      this.Dn72ScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<Dn72ScreenResolutionReader>(applicationComponentImpl, webViewActivityComponentImpl, 53));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<Dn75ScreenResolutionReader.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 56));
      this.Dn75ScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<Dn75ScreenResolutionReader>(applicationComponentImpl, webViewActivityComponentImpl, 55));
      // The general ScreenResolutionReader is assigned last, after the Android, Mbx, Dn72 and Dn75
      // readers and their factories. As with the other wrappers, assignment order does not trigger
      // construction.
      this.ScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<ScreenResolutionReader>(applicationComponentImpl, webViewActivityComponentImpl, 49));
      // JsToJavaBindings uses DoubleCheck while its JsToJavaBridge.Factory uses SingleCheck. Only
      // the bindings object is guaranteed to be a single instance under concurrent first access.
      this.jsToJavaBindingsProvider = DoubleCheck.provider(new SwitchingProvider<JsToJavaBindings>(applicationComponentImpl, webViewActivityComponentImpl, 31));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<JsToJavaBridge.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 30));
      this.openBridgeProvider = DoubleCheck.provider(new SwitchingProvider<OpenBridge>(applicationComponentImpl, webViewActivityComponentImpl, 57));
      this.sosTrustedContentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, webViewActivityComponentImpl, 58));
      this.sslErrorResolverProvider = SingleCheck.provider(new SwitchingProvider<SslErrorResolver>(applicationComponentImpl, webViewActivityComponentImpl, 59));
      // KioskWebViewManager.Factory has id 28, lower than several providers assigned before it.
      // This is another case where the id, not the line position, selects the binding.
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<KioskWebViewManager.Factory>(applicationComponentImpl, webViewActivityComponentImpl, 28));
      // Only the MediaPlayer-based manager is cached with DoubleCheck. The Exo, LibVlc and general
      // VideoPlayerManager providers below are unwrapped, so this component caches nothing for
      // them.
      this.mpVideoPlayerManagerProvider = DoubleCheck.provider(new SwitchingProvider<MpVideoPlayerManager>(applicationComponentImpl, webViewActivityComponentImpl, 61));
      this.exoVideoPlayerManagerProvider = new SwitchingProvider<ExoVideoPlayerManager>(applicationComponentImpl, webViewActivityComponentImpl, 62);
      this.libVlcVideoPlayerManagerProvider = new SwitchingProvider<LibVlcVideoPlayerManager>(applicationComponentImpl, webViewActivityComponentImpl, 63);
      // The VideoPlayerManager provider is not wrapped, so each get() runs SwitchingProvider again
      // rather than returning a cached manager.
      this.VideoPlayerManagerProvider = new SwitchingProvider<VideoPlayerManager>(applicationComponentImpl, webViewActivityComponentImpl, 60);
      // These two providers are typed as Object, so callers must cast what get() returns. A wrong
      // id here shows up only as a ClassCastException at the use site.
      this.homeAppListFragmentSubcomponentFactoryProvider = new SwitchingProvider<Object>(applicationComponentImpl, webViewActivityComponentImpl, 64);
      this.enterPinDialogFragmentSubcomponentFactoryProvider = new SwitchingProvider<Object>(applicationComponentImpl, webViewActivityComponentImpl, 65);
    }

    /**
     * inject only forwards to injectTheatreActivity, which reads the provider fields above.
     * initialize must therefore have run on this component before inject is called.
     */
    @Override
    public void inject(TheatreActivity activity) {
      injectTheatreActivity(activity);
    }
  }
}
