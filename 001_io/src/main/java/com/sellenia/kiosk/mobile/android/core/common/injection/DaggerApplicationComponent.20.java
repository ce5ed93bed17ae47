package com.sellenia.kiosk.mobile.android.core.common.injection;

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessInitializer;
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.app.init.webkit.WebViewManager;
import io.torronix.android.app.statusbar.AndroidStatusBarVisibility;
import io.torronix.android.app.statusbar.DmStatusBarVisibility;
import io.torronix.android.feature.filesystem.platform.AndroidConnectivityChecker;
import io.torronix.android.feature.filesystem2.application.FileChecksumGetterImpl;
import io.torronix.android.feature.filesystem2.application.FilePathTranslatorImpl;
import io.torronix.android.feature.filesystem2.platform.AndroidBlockSizeGetter;
import io.torronix.android.info.DelegatingStorageInfoProvider;
import io.torronix.android.socket.ConnectionErrorListenerImpl;
import io.torronix.display.theatre.develop.DeveloperOptionsViewModel;
import io.torronix.display.theatre.viewmodel.DaggerViewModelFactory;
import io.torronix.feature.cosu.domain.StatusBarVisibility;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import sos.cc.action.device.UpdateDeviceInfo;
import sos.cc.action.device.battery.NotifyBatteryStatus;
import sos.cc.action.device.firmware.NotifyDeviceFirmwareType;
import sos.cc.action.device.firmware.NotifyDeviceVersion;
import sos.cc.action.device.network.NotifyCurrentNetwork;
import sos.cc.action.device.packages.NotifyInstalledPackages;
import sos.cc.action.device.policy.ApplyPolicyFailed;
import sos.cc.action.device.resolution.NotifySupportedResolutions;
import sos.cc.action.device.security.DevicePinChanged;
import sos.cc.action.device.storage.NotifyStorageStatus;
import sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord;
import sos.cc.action.device.temperature.RecordTemperature;
import sos.cc.action.device.time.NotifyCurrentTime;
import sos.cc.notifier.battery.BatteryNotifierImpl;
import sos.cc.notifier.deviceinfo.DeviceInfoNotifierImpl;
import sos.cc.notifier.deviceinfo.android.AndroidSpecsProvider;
import sos.cc.notifier.time.TimeNotifier;
import sos.cc.notifier.time.TimeNotifierImpl;
import sos.content.fs.webviewasset.WebViewAssetFileSystem;
import sos.control.firmware.reset.FactoryReset;
import sos.control.firmware.reset.android.AndroidFactoryReset;
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset;
import sos.control.firmware.reset.dm.DmFactoryReset;
import sos.control.wifi.strength.WifiStrength;
import sos.dev.options.video.ExtensionRendererMode;
import sos.dev.options.video.VideoPreparePolicy;
import sos.extra.usb.permission.android.AndroidUsbPermissionManager;
import sos.extra.usb.permission.dm.DmUsbPermissionManager;
import sos.info.battery.android.AndroidBatteryInfoProvider;
import sos.info.packages.android.AndroidPackageList;
import sos.info.packages.android.checksum.CachingApkChecksum;
import sos.info.packages.android.checksum.FileSha256;
import sos.info.temperature.TemperatureSensor;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;
import sos.platform.socket.handler.SocketHandler;
import sos.platform.socket.handler.SocketHandler2;
import sos.platform.socket.v2.SosMessengerImpl;
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl;
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl;
import sos.platform.socket.v2.driver.SosApiMessengerDriver;
import sos.telemetry.MetricRegistry;
import sos.telemetry.app.AppTelemeter;
import sos.telemetry.brightness.BrightnessTelemeter;
import sos.telemetry.dagger.DaggerMetricRegistry;
import sos.telemetry.debug.DebugTelemeter;
import sos.telemetry.timer.action.ActionTimerTelemeter;

/**
 * Holds the application-wide component. Callers reach it only through this outer class, because
 * the implementation below is private.
 */
public final class DaggerApplicationComponent {
  /**
   * Keeps one Provider field per binding. How each field is wrapped decides its lifetime.
   * DoubleCheck.provider makes it one instance, built under a lock. SingleCheck.provider caches
   * without a lock, so two threads racing on the first get() may each build one. A bare
   * SwitchingProvider adds no caching at all.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<Call.Factory> CallFactoryProvider;

    private Provider<Integer> OptionalBufferForPlaybackMsProvider;

    private Provider<OkHttpClient> OkHttpClientForSosPlatformSocketProvider;

    private Provider<OkHttpClient> OkHttpClientProvider2;

    private Provider<SosApiMessengerDriver> WebSocketSosMessengerDriverProvider;

    private Provider<WebViewAssetFileSystem> WebViewAssetFileSystemProvider;

    private Provider<AndroidUsbPermissionManager> AndroidUsbPermissionManagerProvider;

    private Provider<ExtensionRendererMode> ExtensionRendererModeProvider;

    private Provider<FactoryReset> FactoryResetProvider;

    private Provider<MetricRegistry> MetricRegistryProvider;

    private Provider<SocketHandler> SocketHandlerProvider;

    private Provider<StatusBarVisibility> StatusBarVisiblilityProvider;

    private Provider<TemperatureSensor> TemperatureSensorProvider;

    private Provider<TimeNotifier> TimeNotifierProvider;

    private Provider<VideoPreparePolicy> VideoPreparePolicyProvider;

    private Provider<WifiStrength> WifiStrengthProvider;

    private Provider<ActionTimerTelemeter> actionTimerTelemeterProvider;

    private Provider<AndroidBatteryInfoProvider> androidBatteryInfoProvider;

    private Provider<AndroidBlockSizeGetter> androidBlockSizeGetterProvider;

    private Provider<AndroidConnectivityChecker> androidConnectivityCheckerProvider;

    private Provider<AndroidFactoryReset> androidFactoryResetProvider;

    private Provider<AndroidPackageList> androidPackageListProvider;

    private Provider<AndroidSpecsProvider> androidSpecsProvider;

    private Provider<AndroidStatusBarVisibility> androidStatusBarVisibilityProvider;

    private Provider<AppTelemeter> appTelemeterProvider;

    private Provider<ApplicationUpgradeHelper> applicationUpgradeHelperProvider;

    private Provider<BatteryNotifierImpl> batteryNotifierImplProvider;

    private Provider<BrightnessTelemeter> brightnessTelemeterProvider;

    private Provider<CachingApkChecksum> cachingApkChecksumProvider;

    private Provider<ConnectionErrorListenerImpl> connectionErrorListenerImplProvider;

    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    private Provider<DebugTelemeter> debugTelemeterProvider;

    private Provider<DelegatingStorageInfoProvider> delegatingStorageInfoProvider;

    private Provider<DeveloperOptionsViewModel> developerOptionsViewModelProvider;

    private Provider<DeviceInfoNotifierImpl> deviceInfoNotifierImplProvider;

    private Provider<DmFactoryReset> dmFactoryResetProvider;

    private Provider<DmStatusBarVisibility> dmStatusBarVisibilityProvider;

    private Provider<DmUsbPermissionManager> dmUsbPermissionManagerProvider;

    /**
     * The numeric suffixes on these factory fields only tell them apart. Keep each field paired
     * with the type it is declared with.
     */
    private Provider<ChannelAuthenticatorImpl.Factory> factoryProvider57;

    private Provider<DeviceAuthenticatorImpl.Factory> factoryProvider58;

    private Provider<SosMessengerImpl.Factory> factoryProvider59;

    private Provider<SocketHandler2.Factory> factoryProvider60;

    private Provider<NotifyCurrentTime.Factory> factoryProvider61;

    private Provider<TimeNotifierImpl.Factory> factoryProvider62;

    private Provider<NotifyCurrentNetwork.Factory> factoryProvider63;

    private Provider<NotifyStorageStatus.Factory> factoryProvider64;

    private Provider<NotifyBatteryStatus.Factory> factoryProvider65;

    private Provider<AndroidTemperatureSensor.Factory> factoryProvider66;

    private Provider<VirtualTemperatureSensor.Factory> factoryProvider67;

    private Provider<RecordTemperature.Factory> factoryProvider68;

    private Provider<NotifySupportedResolutions.Factory> factoryProvider69;

    private Provider<NotifyDeviceVersion.Factory> factoryProvider70;

    private Provider<NotifyDeviceFirmwareType.Factory> factoryProvider71;

    private Provider<UpdateDeviceInfo.Factory> factoryProvider72;

    private Provider<NotifyInstalledPackages.Factory> factoryProvider73;

    private Provider<DaggerMetricRegistry.Factory> factoryProvider74;

    private Provider<UpdateDeviceTelemetryRecord.Factory> factoryProvider75;

    private Provider<ApplyPolicyFailed.Factory> factoryProvider76;

    private Provider<DevicePinChanged.Factory> factoryProvider77;

    private Provider<DevicePolicyFactoryReset.Factory> factoryProvider78;

    private Provider<FileChecksumGetterImpl> fileChecksumGetterImplProvider;

    private Provider<FilePathTranslatorImpl> filePathTranslatorImplProvider;

    private Provider<FileSha256> fileSha256Provider;

    /**
     * Sets a run of provider fields, continued in initialize7. Wrapping with DoubleCheck or
     * SingleCheck builds nothing here; the delegate is first asked on the first get(). So the
     * order of assignments below does not decide construction order. What matters is that every
     * field is set before anything calls get() on it.
     */
    private void initialize6(final PropertyModule propertyModuleParam,
        final KioskApplication application) {
      // The integer passed to each SwitchingProvider differs for every field in this method and in
      // initialize7. Reusing a number would give two fields the same source.
      this.providePlatformSubscriptionProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 394));
      // There is no caching wrapper here, so every get() goes back through the switching provider.
      this.provideOpenSubscriptionProvider = new SwitchingProvider<>(applicationComponentImpl, 501);
      // DoubleCheck keeps this client to one instance even when first requested from several
      // threads at once.
      this.OkHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 504));
      // This field is left uncached while the client field above it is cached. Adding or removing
      // a wrapper on either changes how many objects callers may see.
      this.CallFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 503);
      this.socketConfigProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 502));
      this.factoryProvider57 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 507));
      this.factoryProvider58 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 508));
      this.factoryProvider59 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 506));
      // This socket client is cached separately from OkHttpClientProvider2. The two fields can
      // hold different client instances.
      this.OkHttpClientForSosPlatformSocketProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 510));
      // The driver is not cached. Each get() goes back through its switching provider, while the
      // socket client above stays a single instance.
      this.WebSocketSosMessengerDriverProvider = new SwitchingProvider<>(applicationComponentImpl, 509);
      this.sosSocketFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 505));
      this.applicationUpgradeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 513));
      this.socketActionHandlerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 512));
      this.legacyAwareIncomingActionProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 511));
      this.connectionErrorListenerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 514));
      // These two use numbers below the surrounding run. Only distinctness matters, not numeric
      // order.
      this.factoryProvider60 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 393));
      this.SocketHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 392));
      this.factoryProvider61 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 517));
      this.factoryProvider62 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 516));
      this.TimeNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 515));
      // Wifi strength is not cached, so each get() goes back through its switching provider rather
      // than reusing an earlier object.
      this.WifiStrengthProvider = new SwitchingProvider<>(applicationComponentImpl, 520);
      this.factoryProvider63 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 519));
      this.networkNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 518));
      this.factoryProvider64 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 522));
      this.delegatingStorageInfoProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 523));
      this.storageNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 521));
      // This is the only DoubleCheck in the battery group. The battery info provider and notifier
      // beside it use SingleCheck and may be built twice under a first-call race.
      this.marshmallowChargingTimeTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 526));
      this.androidBatteryInfoProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 525));
      this.factoryProvider65 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 527));
      this.batteryNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 524));
      this.factoryProvider66 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 530));
      this.tpvTemperatureSensorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 531));
      this.philipsTemperatureSensorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 532));
      this.factoryProvider67 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 533));
      // The sensor field is cached alongside both its android and virtual sensor factories.
      // Whatever it yields on first get() is kept for later calls on this field.
      this.TemperatureSensorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 529));
      this.factoryProvider68 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 534));
      this.temperatureNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 528));
      this.factoryProvider69 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 536));
      this.screenNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 535));
      this.factoryProvider70 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 538));
      this.factoryProvider71 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 539));
      this.factoryProvider72 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 540));
      this.androidSpecsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 541));
      this.deviceInfoNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 537));
      this.fileSha256Provider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 546));
      this.realApkChecksumProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 545));
      this.cachingApkChecksumProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 544));
      this.androidPackageListProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 543));
      this.factoryProvider73 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 547));
      this.packagesNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 542));
      this.volumeTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 551));
      this.brightnessTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 552));
      this.screenTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 553));
      this.temperatureTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 554));
      this.firmwareTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 555));
      this.timeTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 556));
      this.kioskTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 557));
      this.actionTimerTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 558));
      this.powerTimerTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 559));
      this.proprietaryPowerTimerTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 560));
      this.debugTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 561));
      this.appTelemeterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 562));
      this.factoryProvider74 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 550));
      this.MetricRegistryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 549));
      this.factoryProvider75 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 563));
      // Telemetry takes the locking wrapper, while the registry and every telemeter above it use
      // SingleCheck.
      this.telemetryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 548));
      this.factoryProvider76 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 565));
      this.policyNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 564));
      this.factoryProvider77 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 567));
      this.pinNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 566));
      this.toastServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 568));
      this.androidFactoryResetProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 572));
      this.factoryProvider78 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 573));
      this.dmFactoryResetProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 574));
      this.xbhFactoryResetProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 575));
      this.rootFactoryResetProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 576));
      // The factory-reset field is DoubleCheck, so at most one instance exists. The individual
      // reset variants above it are each cached with SingleCheck.
      this.FactoryResetProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 571));
      // The view model is uncached, so each get() goes back through its switching provider. The
      // view-model factory below is the cached part.
      this.developerOptionsViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, 570);
      this.daggerViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 569));
      this.androidStatusBarVisibilityProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 579));
      this.dmStatusBarVisibilityProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 580));
      // Unlike the android and dm variants above it, this field adds no caching. Each get() goes
      // back through its switching provider.
      this.StatusBarVisiblilityProvider = new SwitchingProvider<>(applicationComponentImpl, 578);
      this.lockTaskManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 577));
      // The three video settings are uncached. A get() goes back through the switching provider
      // each time rather than reusing an earlier value.
      this.VideoPreparePolicyProvider = new SwitchingProvider<>(applicationComponentImpl, 581);
      this.ExtensionRendererModeProvider = new SwitchingProvider<>(applicationComponentImpl, 582);
      // Because this is a Provider<Integer>, get() returns a boxed value. Unboxing it into an int
      // would throw if it came back null.
      this.OptionalBufferForPlaybackMsProvider = new SwitchingProvider<>(applicationComponentImpl, 583);
      this.filePathTranslatorImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 586));
      this.androidConnectivityCheckerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 588));
      this.okHttpFileDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 587));
      this.okHttpFileUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 589));
      this.androidBlockSizeGetterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 591));
      this.zipExtractorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 590));
      this.fileChecksumGetterImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 592));
      // File system and WebView asset file system both use DoubleCheck. Each keeps one instance no
      // matter how many threads ask first.
      this.fileSystemImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 585));
      this.WebViewAssetFileSystemProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 584));
      this.kitkatUsbPermissionManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 596));
      this.dmUsbPermissionManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 597));
      // The root variant has no caching wrapper, unlike the kitkat and dm variants beside it.
      this.rootUsbPermissionManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 598);
      this.AndroidUsbPermissionManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 595));
      this.serialImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 594));
    }

    /**
     * Finishes the assignments begun in initialize6. Both methods must have run before the first
     * get() on any field they set.
     */
    private void initialize7(final PropertyModule propertyModuleParam,
        final KioskApplication application) {
      // This bridge field is set here, after serialImplProvider is assigned at the end of
      // initialize6. Because of the DoubleCheck wrapper, nothing is built until the first get().
      this.serialBridgeProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 593));
      // The video surface is uncached, so each get() goes back through its switching provider.
      this.VideoSurfaceProvider = new SwitchingProvider<>(applicationComponentImpl, 599);
    }

    @Override
    public void inject(KioskApplication application) {
      injectKioskApplication(application);
    }

    @Override
    public MainProcessInitializer getMainProcessInitializer() {
      return this.mainProcessInitializerProvider.get();
    }

    @Override
    public WebViewManager getWebViewManager() {
      return new WebViewManager(ApplicationContextProvider.get(), this.WebViewImplementationProvider);
    }
  }
}
