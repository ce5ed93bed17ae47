package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.wifi.WifiManager;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler;
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_WebViewAssetFileSystemFactory;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_StatusBarVisiblilityFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ClockFactory;
import dagger.internal.DoubleCheck;
import io.torronix.android.app.injection.CcNotifierModule_Companion_TimeNotifierFactory;
import io.torronix.android.app.injection.FactoryResetModule_Companion_FactoryResetFactory;
import io.torronix.android.app.injection.PlatformSocketConfigModule_Companion_CacheFactory;
import io.torronix.android.app.injection.PlatformSocketConfigModule_Companion_CallFactoryFactory;
import io.torronix.android.app.injection.PlatformSocketConfigModule_Companion_OkHttpClientFactory;
import io.torronix.android.app.injection.PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory;
import io.torronix.android.app.injection.PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory;
import io.torronix.android.app.injection.PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory;
import io.torronix.android.app.injection.SubscriptionModule_ProvideOpenSubscriptionFactory;
import io.torronix.android.app.injection.TelemetryModule_Companion_MetricRegistryFactory;
import io.torronix.android.app.injection.TelemetryModule_Companion_TelemetryIntervalsSerializerFactory;
import io.torronix.android.app.injection.TemperatureModule_Companion_TemperatureSensorFactory;
import io.torronix.android.app.statusbar.AndroidStatusBarVisibility;
import io.torronix.android.app.statusbar.DmStatusBarVisibility;
import io.torronix.android.dev.DeveloperOptionsReaderModule;
import io.torronix.android.dev.DeveloperOptionsReaderModule_ExtensionRendererModeFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_VideoPreparePolicyFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_VideoSurfaceFactory;
import io.torronix.android.feature.filesystem.application.OkHttpFileDownloader;
import io.torronix.android.feature.filesystem.application.OkHttpFileUploader;
import io.torronix.android.feature.filesystem.platform.AndroidConnectivityChecker;
import io.torronix.android.feature.filesystem2.application.FileChecksumGetterImpl;
import io.torronix.android.feature.filesystem2.application.FilePathTranslatorImpl;
import io.torronix.android.feature.filesystem2.application.FileSystemImpl;
import io.torronix.android.feature.filesystem2.platform.AndroidBlockSizeGetter;
import io.torronix.android.feature.filesystem2.platform.FileInfoStoreImpl;
import io.torronix.android.feature.filesystem2.platform.ZipExtractor;
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_WifiStrengthFactory;
import io.torronix.android.hardware.usb.UsbModule_Companion_AndroidUsbPermissionManagerFactory;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.android.info.DelegatingStorageInfoProvider;
import io.torronix.android.socket.ConnectionErrorListenerImpl;
import io.torronix.android.socket.LegacyAwareIncomingActionProcessor;
import io.torronix.display.j2js.serial.SerialBridge;
import io.torronix.display.j2js.serial.SerialImpl;
import io.torronix.display.theatre.develop.DeveloperOptionsViewModel;
import io.torronix.display.theatre.viewmodel.DaggerViewModelFactory;
import io.torronix.feature.cosu.application.CosuSetupController;
import io.torronix.feature.cosu.application.LockTaskManager;
import io.torronix.feature.cosu.domain.StatusBarVisibility;
import io.torronix.feature.toast.application.ToastServiceImpl;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;
import sos.cc.action.device.UpdateDeviceInfo;
import sos.cc.action.device.battery.NotifyBatteryStatus;
import sos.cc.action.device.firmware.NotifyDeviceFirmwareType;
import sos.cc.action.device.firmware.NotifyDeviceVersion;
import sos.cc.action.device.network.NotifyCurrentNetwork;
import sos.cc.action.device.packages.NotifyInstalledPackages;
import sos.cc.action.device.policy.ApplyPolicyFailed;
import sos.cc.action.device.resolution.NotifySupportedResolutions;
import sos.cc.action.device.resolution.ResizeDevice;
import sos.cc.action.device.security.DevicePinChanged;
import sos.cc.action.device.storage.NotifyStorageStatus;
import sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord;
import sos.cc.action.device.temperature.RecordTemperature;
import sos.cc.action.device.time.NotifyCurrentTime;
import sos.cc.notifier.battery.BatteryNotifierImpl;
import sos.cc.notifier.deviceinfo.DeviceInfoNotifierImpl;
import sos.cc.notifier.deviceinfo.android.AndroidSpecsProvider;
import sos.cc.notifier.network.NetworkNotifierImpl;
import sos.cc.notifier.packages.PackagesNotifierImpl;
import sos.cc.notifier.pin.PinNotifierImpl;
import sos.cc.notifier.screen.ScreenNotifierImpl;
import sos.cc.notifier.storage.StorageNotifierImpl;
import sos.cc.notifier.temperature.TemperatureNotifierImpl;
import sos.cc.notifier.time.TimeNotifierImpl;
import sos.content.debug.applet.AppletDebug;
import sos.control.ethernet.manager.android.AndroidEthernetManager;
import sos.control.firmware.reset.FactoryReset;
import sos.control.firmware.reset.android.AndroidFactoryReset;
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset;
import sos.control.firmware.reset.dm.DmFactoryReset;
import sos.control.firmware.reset.root.RootFactoryReset;
import sos.control.firmware.reset.xbh.XbhFactoryReset;
import sos.control.pin.PinManager;
import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.resolution.Resolution;
import sos.control.screen.resolution.ScreenResolutionReader;
import sos.control.screen.resolution.ScreenResolutionWriter;
import sos.control.time.android.AndroidTimeObserver;
import sos.control.timer.action.ActionTimerImpl;
import sos.control.volume.VolumeManager;
import sos.control.wifi.SosWifiManager;
import sos.control.wifi.android.SosWifiManagerImpl;
import sos.control.wifi.strength.WifiStrength;
import sos.device.info.AndroidDeviceInfoProvider;
import sos.environment.EnvironmentManager;
import sos.extra.usb.permission.android.AndroidUsbPermissionManager;
import sos.extra.usb.permission.android.KitkatUsbPermissionManager;
import sos.extra.usb.permission.dm.DmUsbPermissionManager;
import sos.extra.usb.permission.root.RootUsbPermissionManager;
import sos.info.battery.ChargeType;
import sos.info.battery.android.AndroidBatteryInfoProvider;
import sos.info.battery.android.MarshmallowChargingTimeTracker;
import sos.info.packages.android.AndroidPackageList;
import sos.info.packages.android.checksum.CachingApkChecksum;
import sos.info.packages.android.checksum.FileSha256;
import sos.info.packages.android.checksum.InMemoryApkChecksumCache;
import sos.info.packages.android.checksum.RealApkChecksum;
import sos.info.storage.StorageUnit;
import sos.info.temperature.TemperatureSensor;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.philips.PhilipsTemperatureSensor;
import sos.info.temperature.tpv.TpvTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;
import sos.notifier.policy.PolicyNotifier;
import sos.notifier.telemetry.Telemetry;
import sos.platform.socket.config.SocketConfigProviderImpl;
import sos.platform.socket.handler.SosSocketFactoryImpl;
import sos.platform.socket.v2.SosMessengerImpl;
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl;
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl;
import sos.telemetry.Metric;
import sos.telemetry.app.AppTelemeter;
import sos.telemetry.brightness.BrightnessTelemeter;
import sos.telemetry.dagger.DaggerMetricRegistry;
import sos.telemetry.debug.DebugTelemeter;
import sos.telemetry.firmware.FirmwareTelemeter;
import sos.telemetry.kiosk.KioskTelemeter;
import sos.telemetry.screen.ScreenTelemeter;
import sos.telemetry.temperature.TemperatureTelemeter;
import sos.telemetry.time.TimeTelemeter;
import sos.telemetry.timer.action.ActionTimerTelemeter;
import sos.telemetry.timer.power.PowerTimerTelemeter;
import sos.telemetry.timer.power.proprietary.ProprietaryPowerTimerTelemeter;
import sos.telemetry.volume.VolumeTelemeter;

/**
 * Generated dependency injection component for the application.
 */
public final class DaggerApplicationComponent {
  /**
   * Provider fields are named after their bound type, plus a counter where types repeat. The
   * counter in the factoryProvider fields carries no meaning of its own, so identify each field by
   * its type parameter.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActivityManager> ActivityManagerProvider;
    private Provider<AndroidUsbPermissionManager> AndroidUsbPermissionManagerProvider;
    private Provider<Context> ApplicationContextProvider;
    private Provider<Call.Factory> CallFactoryProvider;
    private Provider<FactoryReset> FactoryResetProvider;
    private Provider<OkHttpClient> OkHttpClientProvider;
    /**
     * Two providers share the OkHttpClient type, so the field names alone do not tell the bindings
     * apart. Case 503 reads this one, while cases 504 and 510 read OkHttpClientProvider.
     */
    private Provider<OkHttpClient> OkHttpClientProvider2;
    private Provider<OrientationLock> PersistentOrientationLockProvider;
    private Provider<PinManager> PinManagerProvider;
    private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;
    private Provider<ScreenResolutionWriter> ScreenResolutionWriterProvider;
    private Provider<SosWifiManagerImpl> SosWifiManagerImplProvider;
    private Provider<StatusBarVisibility> StatusBarVisiblilityProvider;
    private Provider<TemperatureSensor> TemperatureSensorProvider;
    private Provider<Clock> ThreeTenBpClockProvider;
    private Provider<VolumeManager> VolumeManagerProvider;
    private Provider<WifiManager> WiFiManagerProvider;
    private Provider<WifiStrength> WifiStrengthProvider;
    private Provider<ActionTimerImpl> actionTimerImplProvider;
    private Provider<AndroidBatteryInfoProvider> androidBatteryInfoProvider;
    private Provider<AndroidBlockSizeGetter> androidBlockSizeGetterProvider;
    private Provider<AndroidConnectivityChecker> androidConnectivityCheckerProvider;
    private Provider<AndroidDeviceInfoProvider> androidDeviceInfoProvider;
    private Provider<AndroidEthernetManager> androidEthernetManagerProvider;
    private Provider<AndroidFactoryReset> androidFactoryResetProvider;
    private Provider<AndroidNetworkChecker> androidNetworkCheckerProvider;
    private Provider<AndroidPackageList> androidPackageListProvider;
    private Provider<AndroidSpecsProvider> androidSpecsProvider;
    private Provider<AndroidStatusBarVisibility> androidStatusBarVisibilityProvider;
    private Provider<AndroidTimeObserver> androidTimeObserverProvider;
    private Provider<AppletDebug> appletDebugProvider;
    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;
    private Provider<ApplicationUpgradeHelper> applicationUpgradeHelperProvider;
    private Provider<CachingApkChecksum> cachingApkChecksumProvider;
    private Provider<CosuSetupController> cosuSetupControllerProvider;
    private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;
    private Provider<DelegatingStorageInfoProvider> delegatingStorageInfoProvider;
    private Provider<DmFactoryReset> dmFactoryResetProvider;
    private Provider<DmStatusBarVisibility> dmStatusBarVisibilityProvider;
    private Provider<DmUsbPermissionManager> dmUsbPermissionManagerProvider;
    private Provider<EnvironmentManager> environmentManagerProvider;
    private Provider<ChannelAuthenticatorImpl.Factory> factoryProvider57;
    private Provider<DeviceAuthenticatorImpl.Factory> factoryProvider58;
    private Provider<SosMessengerImpl.Factory> factoryProvider59;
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
     * One provider class serves every binding. The id picks the case, and all dependencies are
     * read back from applicationComponentImpl. Any field a case reads must be assigned before that
     * case first runs, or the call on it throws NullPointerException.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The id is fixed when the provider is built, so one SwitchingProvider always builds the
       * same binding.
       */
      private final int id;

      /** Builds the instance bound to ids 500 to 599. */
      @SuppressWarnings("unchecked")
      private T get5() {
        // Each case casts its result to T without a runtime check, because generic types are
        // erased. Nothing here checks that the id matches the type the caller expects. If an id is
        // routed to the wrong field, this method still returns, and the ClassCastException appears
        // later at the caller's assignment.
        switch (id) {
          case 500: // sos.cc.action.device.resolution.ResizeDevice.Factory 
          // The orientation-lock and resolution-writer providers are passed as providers, not
          // instances. ResizeDevice decides when to call get(). The raw Provider cast removes the
          // generic type check on the buffer provider, so a type mismatch would appear only when
          // get() runs.
          return (T) new ResizeDevice.Factory(applicationComponentImpl.PersistentOrientationLockProvider, applicationComponentImpl.ScreenResolutionWriterProvider, (Provider) applicationComponentImpl.outgoingActionBufferImplProvider);

          case 501:
          return (T) SubscriptionModule_ProvideOpenSubscriptionFactory.provideOpenSubscription();

          case 502: // sos.platform.socket.config.SocketConfigProviderImpl 
          // Wrapping the call-factory provider in a Lazy defers building the HTTP stack until the
          // first request. It also stops this constructor from pulling in the client chain of
          // cases 503 and 504.
          return (T) new SocketConfigProviderImpl(DoubleCheck.lazy(applicationComponentImpl.CallFactoryProvider), applicationComponentImpl.androidNetworkCheckerProvider.get(), TelemetryModule_Companion_TelemetryIntervalsSerializerFactory.TelemetryIntervalsSerializer());

          case 503: // okhttp3.Call.Factory 
          // This call factory also wraps its client in a Lazy, so creating the Call.Factory builds
          // no OkHttpClient. The client comes from OkHttpClientProvider2, not the provider that
          // cases 504 and 510 read.
          return (T) PlatformSocketConfigModule_Companion_CallFactoryFactory.CallFactory(DoubleCheck.lazy(applicationComponentImpl.OkHttpClientProvider2));

          case 504: // okhttp3.OkHttpClient 
          // This client is derived from the one in OkHttpClientProvider, with the module's cache
          // added. Case 510 derives a second client from the same base.
          return (T) PlatformSocketConfigModule_Companion_OkHttpClientFactory.OkHttpClient(applicationComponentImpl.OkHttpClientProvider.get(), PlatformSocketConfigModule_Companion_CacheFactory.Cache());

          case 505: // sos.platform.socket.handler.SosSocketFactoryImpl 
          return (T) new SosSocketFactoryImpl(applicationComponentImpl.factoryProvider59.get(), applicationComponentImpl.mapOfStringAndProviderOfSosApiMessengerDriver(), PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory.provideDefaultSosApiMessengerDriverName());

          case 506: // sos.platform.socket.v2.SosMessengerImpl.Factory 
          return (T) new SosMessengerImpl.Factory(applicationComponentImpl.factoryProvider57.get(), applicationComponentImpl.factoryProvider58.get());

          case 507: // sos.platform.socket.v2.auth.ChannelAuthenticatorImpl.Factory 
          return (T) new ChannelAuthenticatorImpl.Factory(applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get());

          case 508: // sos.platform.socket.v2.auth.DeviceAuthenticatorImpl.Factory 
          // Unlike the channel authenticator in case 507, the device authenticator also needs the
          // auth storage.
          return (T) new DeviceAuthenticatorImpl.Factory(applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.socketAuthStorageImplProvider.get());

          case 509:
          return (T) PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory.WebSocketSosMessengerDriver(applicationComponentImpl.forSosPlatformSocketWebSocketFactory());

          case 510: // okhttp3.OkHttpClient 
          // This is a second OkHttpClient binding, derived from the same base client as case 504
          // but through a different module method.
          return (T) PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory.OkHttpClientForSosPlatformSocket(applicationComponentImpl.OkHttpClientProvider.get());

          case 511: // io.torronix.android.socket.LegacyAwareIncomingActionProcessor 
          // The map of action factories is assembled again each time this case runs.
          return (T) new LegacyAwareIncomingActionProcessor(applicationComponentImpl.mapOfStringAndTypedActionFactoryOf(), applicationComponentImpl.socketActionHandlerProvider.get());

          case 512: // com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler 
          // All six dependencies are resolved eagerly. Constructing this handler constructs each
          // of them, or fetches the instance a scoped provider already holds.
          return (T) new SocketActionHandler(applicationComponentImpl.environmentManagerProvider.get(), applicationComponentImpl.kioskManagerImplProvider.get(), applicationComponentImpl.watchdogImplProvider.get(), applicationComponentImpl.applicationUpgradeHelperProvider.get(), applicationComponentImpl.outgoingActionBufferImplProvider.get(), applicationComponentImpl.appletDebugProvider.get());

          case 513: // com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper 
          return (T) new ApplicationUpgradeHelper(applicationComponentImpl.defaultApplicationUpgrader(), applicationComponentImpl.packageManager(), applicationComponentImpl.providePropertyFactoryProvider.get());

          case 514: // io.torronix.android.socket.ConnectionErrorListenerImpl 
          return (T) new ConnectionErrorListenerImpl(applicationComponentImpl.androidEthernetManagerProvider.get(), applicationComponentImpl.WiFiManagerProvider.get());

          case 515: // sos.cc.notifier.time.TimeNotifier 
          // Resolving the time notifier builds the TimeNotifierImpl factory from case 516. That
          // factory reaches the NotifyCurrentTime factory from case 517 only inside create.
          return (T) CcNotifierModule_Companion_TimeNotifierFactory.TimeNotifier(applicationComponentImpl.factoryProvider62.get());

          case 516: // sos.cc.notifier.time.TimeNotifierImpl.Factory 
          return (T) new TimeNotifierImpl.Factory() {
            @Override
            public TimeNotifierImpl create(CoroutineScope scope) {
              // The clock and NTP manager go in as providers, so TimeNotifierImpl resolves them
              // when it reads them. The NotifyCurrentTime factory is resolved once for each create
              // call, and the caller's scope is passed through unchanged.
              return new TimeNotifierImpl(SwitchingProvider.this.applicationComponentImpl.ThreeTenBpClockProvider, (Provider) SwitchingProvider.this.applicationComponentImpl.preferredNtpManagerProvider, SwitchingProvider.this.applicationComponentImpl.factoryProvider61.get(), scope);
            }
          };

          case 517: // sos.cc.action.device.time.NotifyCurrentTime.Factory 
          return (T) new NotifyCurrentTime.Factory() {
            @Override
            public NotifyCurrentTime create(ZonedDateTime currentTime, String timezoneId) {
              // The buffer is fetched on every create call, not captured when this factory is
              // built. Each action therefore gets whatever the buffer provider returns at that
              // moment.
              return new NotifyCurrentTime(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), currentTime, timezoneId);
            }
          };

          case 518: // sos.cc.notifier.network.NetworkNotifierImpl 
          // The provider yields the implementation type, and the cast narrows it to the interface
          // that the constructor parameter declares.
          return (T) new NetworkNotifierImpl(applicationComponentImpl.networkInfoProvider(), (SosWifiManager) applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.factoryProvider63.get());

          case 519: // sos.cc.action.device.network.NotifyCurrentNetwork.Factory 
          // The raw cast removes generic type checking on the buffer provider passed here. Both
          // providers are handed over unresolved, so neither is built when the factory is.
          return (T) new NotifyCurrentNetwork.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, applicationComponentImpl.WifiStrengthProvider);

          case 520: // sos.control.wifi.strength.WifiStrength 
          return (T) WifiModule_Companion_WifiStrengthFactory.WifiStrength();

          case 521: // sos.cc.notifier.storage.StorageNotifierImpl 
          return (T) new StorageNotifierImpl(applicationComponentImpl.factoryProvider64.get(), applicationComponentImpl.delegatingStorageInfoProvider.get());

          case 522: // sos.cc.action.device.storage.NotifyStorageStatus.Factory 
          return (T) new NotifyStorageStatus.Factory() {
            @Override
            public NotifyStorageStatus create(List<StorageUnit> unitStorageList) {
              return new NotifyStorageStatus(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), unitStorageList);
            }
          };

          case 523: // io.torronix.android.info.DelegatingStorageInfoProvider 
          return (T) new DelegatingStorageInfoProvider(applicationComponentImpl.provideVolumeManagerProvider.get());

          case 524: // sos.cc.notifier.battery.BatteryNotifierImpl 
          return (T) new BatteryNotifierImpl(applicationComponentImpl.androidBatteryInfoProvider.get(), applicationComponentImpl.factoryProvider65.get());

          case 525: // sos.info.battery.android.AndroidBatteryInfoProvider 
          return (T) new AndroidBatteryInfoProvider(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.chargingTimeTracker());

          case 526: // sos.info.battery.android.MarshmallowChargingTimeTracker 
          // The clock comes straight from the module's static method, not from
          // ThreeTenBpClockProvider.
          return (T) new MarshmallowChargingTimeTracker(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.batteryManager(), ClockModule_ClockFactory.Clock());

          case 527: // sos.cc.action.device.battery.NotifyBatteryStatus.Factory 
          return (T) new NotifyBatteryStatus.Factory() {
            @Override
            public NotifyBatteryStatus create(int level, ChargeType type, boolean isCharging, Calendar time) {
              return new NotifyBatteryStatus(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), level, type, isCharging, time);
            }
          };

          case 528: // sos.cc.notifier.temperature.TemperatureNotifierImpl 
          return (T) new TemperatureNotifierImpl(applicationComponentImpl.TemperatureSensorProvider.get(), applicationComponentImpl.factoryProvider68.get());

          case 529: // sos.info.temperature.TemperatureSensor 
          // The TPV and Philips sensors are passed as providers, not instances. Neither is
          // constructed unless the module calls get() on it. The Android and virtual factories are
          // resolved here unconditionally.
          return (T) TemperatureModule_Companion_TemperatureSensorFactory.TemperatureSensor(applicationComponentImpl.factoryProvider66.get(), applicationComponentImpl.tpvTemperatureSensorProvider, applicationComponentImpl.philipsTemperatureSensorProvider, applicationComponentImpl.factoryProvider67.get());

          case 530: // sos.info.temperature.android.AndroidTemperatureSensor.Factory 
          return (T) new AndroidTemperatureSensor.Factory(applicationComponentImpl.sensorManager());

          case 531: // sos.info.temperature.tpv.TpvTemperatureSensor 
          return (T) new TpvTemperatureSensor(applicationComponentImpl.provideScalarManagerProvider.get());

          case 532: // sos.info.temperature.philips.PhilipsTemperatureSensor 
          return (T) new PhilipsTemperatureSensor(applicationComponentImpl.provideScalarManagerProvider.get(), applicationComponentImpl.providePhilipsSicpProvider.get());

          case 533: // sos.info.temperature.virtual.VirtualTemperatureSensor.Factory 
          return (T) new VirtualTemperatureSensor.Factory();

          case 534: // sos.cc.action.device.temperature.RecordTemperature.Factory 
          return (T) new RecordTemperature.Factory() {
            @Override
            public RecordTemperature create(double temperature) {
              return new RecordTemperature(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), temperature);
            }
          };

          case 535: // sos.cc.notifier.screen.ScreenNotifierImpl 
          return (T) new ScreenNotifierImpl(applicationComponentImpl.ScreenResolutionReaderProvider.get(), applicationComponentImpl.factoryProvider69.get());

          case 536: // sos.cc.action.device.resolution.NotifySupportedResolutions.Factory 
          return (T) new NotifySupportedResolutions.Factory() {
            @Override
            public NotifySupportedResolutions create(Set<Resolution> supportedResolutions) {
              return new NotifySupportedResolutions(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), supportedResolutions);
            }
          };

          case 537: // sos.cc.notifier.deviceinfo.DeviceInfoNotifierImpl 
          return (T) new DeviceInfoNotifierImpl(applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.androidDeviceInfoProvider.get(), applicationComponentImpl.factoryProvider70.get(), applicationComponentImpl.factoryProvider71.get(), applicationComponentImpl.factoryProvider72.get(), applicationComponentImpl.androidSpecsProvider.get());

          case 538: // sos.cc.action.device.firmware.NotifyDeviceVersion.Factory 
          return (T) new NotifyDeviceVersion.Factory() {
            @Override
            public NotifyDeviceVersion create(String firmwareVersion, String firmwareName) {
              return new NotifyDeviceVersion(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), firmwareVersion, firmwareName);
            }
          };

          case 539: // sos.cc.action.device.firmware.NotifyDeviceFirmwareType.Factory 
          return (T) new NotifyDeviceFirmwareType.Factory() {
            @Override
            public NotifyDeviceFirmwareType create(String firmwareType) {
              return new NotifyDeviceFirmwareType(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), firmwareType);
            }
          };

          case 540: // sos.cc.action.device.UpdateDeviceInfo.Factory 
          return (T) new UpdateDeviceInfo.Factory() {
            @Override
            public UpdateDeviceInfo create(String serialNumber, String manufacturerName, String modelName,
                String type, JsonObject specs) {
              return new UpdateDeviceInfo(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), serialNumber, manufacturerName, modelName, type, specs);
            }
          };

          case 541: // sos.cc.notifier.deviceinfo.android.AndroidSpecsProvider 
          return (T) new AndroidSpecsProvider(applicationComponentImpl.androidDeviceInfoProvider.get());

          case 542: // sos.cc.notifier.packages.PackagesNotifierImpl 
          return (T) new PackagesNotifierImpl(applicationComponentImpl.androidPackageListProvider.get(), applicationComponentImpl.factoryProvider73.get());

          case 543: // sos.info.packages.android.AndroidPackageList 
          return (T) new AndroidPackageList(applicationComponentImpl.packageManager(), applicationComponentImpl.cachingApkChecksumProvider.get());

          case 544: // sos.info.packages.android.checksum.CachingApkChecksum 
          // A new empty in-memory cache is created each time this case runs. Cached checksums are
          // shared only among users of the same CachingApkChecksum instance.
          return (T) new CachingApkChecksum(applicationComponentImpl.realApkChecksumProvider.get(), new InMemoryApkChecksumCache());

          case 545: // sos.info.packages.android.checksum.RealApkChecksum 
          return (T) new RealApkChecksum(applicationComponentImpl.fileSha256Provider.get());

          case 546: // sos.info.packages.android.checksum.FileSha256 
          return (T) new FileSha256();

          case 547: // sos.cc.action.device.packages.NotifyInstalledPackages.Factory 
          // Both raw casts remove generic type checking. The buffer and identity manager are
          // resolved only when the factory calls get().
          return (T) new NotifyInstalledPackages.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.delegatingAndroidIdentityManagerProvider);

          case 548: // sos.notifier.telemetry.Telemetry 
          // The set of metric registries is assembled at construction, and its contents are fixed
          // for this Telemetry instance.
          return (T) new Telemetry(applicationComponentImpl.setOfMetricRegistry(), applicationComponentImpl.factoryProvider75.get());

          case 549: // sos.telemetry.MetricRegistry 
          // The registry is built by the module from the factory in case 550, not by calling that
          // factory here.
          return (T) TelemetryModule_Companion_MetricRegistryFactory.MetricRegistry(applicationComponentImpl.factoryProvider74.get());

          case 550: // sos.telemetry.dagger.DaggerMetricRegistry.Factory 
          return (T) new DaggerMetricRegistry.Factory() {
            @Override
            public DaggerMetricRegistry create(List<Metric> metrics, List<String> intervalTelemeterIds) {
              // The telemeter map is rebuilt on every create call, so each registry gets its own
              // map. The metrics and interval telemeter ids come from the caller.
              return new DaggerMetricRegistry(SwitchingProvider.this.applicationComponentImpl.mapOfClassOfAndProviderOfTelemeter(), metrics, intervalTelemeterIds);
            }
          };

          case 551: // sos.telemetry.volume.VolumeTelemeter 
          return (T) new VolumeTelemeter(applicationComponentImpl.VolumeManagerProvider.get());

          case 552: // sos.telemetry.brightness.BrightnessTelemeter 
          return (T) new BrightnessTelemeter(applicationComponentImpl.brightnessManager());

          case 553: // sos.telemetry.screen.ScreenTelemeter 
          return (T) new ScreenTelemeter(applicationComponentImpl.ScreenResolutionReaderProvider.get(), applicationComponentImpl.PersistentOrientationLockProvider.get());

          case 554: // sos.telemetry.temperature.TemperatureTelemeter 
          // The interval flow is built anew for each telemeter constructed here.
          return (T) new TemperatureTelemeter(applicationComponentImpl.TemperatureSensorProvider.get(), applicationComponentImpl.intervalFlowOfInteger());

          case 555: // sos.telemetry.firmware.FirmwareTelemeter 
          return (T) new FirmwareTelemeter(applicationComponentImpl.androidDeviceInfoProvider.get());

          case 556: // sos.telemetry.time.TimeTelemeter 
          return (T) new TimeTelemeter(applicationComponentImpl.androidTimeObserverProvider.get(), applicationComponentImpl.preferredNtpManagerProvider.get());

          case 557: // sos.telemetry.kiosk.KioskTelemeter 
          return (T) new KioskTelemeter(applicationComponentImpl.kioskManagerImplProvider.get());

          case 558: // sos.telemetry.timer.action.ActionTimerTelemeter 
          return (T) new ActionTimerTelemeter(applicationComponentImpl.actionTimerImplProvider.get());

          case 559: // sos.telemetry.timer.power.PowerTimerTelemeter 
          return (T) new PowerTimerTelemeter(applicationComponentImpl.powerTimerImplProvider.get());

          case 560: // sos.telemetry.timer.power.proprietary.ProprietaryPowerTimerTelemeter 
          return (T) new ProprietaryPowerTimerTelemeter(applicationComponentImpl.proprietaryPowerTimerImplProvider.get());

          case 561: // sos.telemetry.debug.DebugTelemeter 
          return (T) new DebugTelemeter(applicationComponentImpl.appletDebugProvider.get());

          case 562: // sos.telemetry.app.AppTelemeter 
          return (T) new AppTelemeter(applicationComponentImpl.ApplicationContextProvider.get());

          case 563: // sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord.Factory 
          return (T) new UpdateDeviceTelemetryRecord.Factory() {
            @Override
            public UpdateDeviceTelemetryRecord create(String telemeterId, JsonElement content) {
              return new UpdateDeviceTelemetryRecord(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), telemeterId, content);
            }
          };

          case 564: // sos.notifier.policy.PolicyNotifier 
          return (T) new PolicyNotifier(applicationComponentImpl.policyManagerImplProvider.get(), applicationComponentImpl.factoryProvider76.get());

          case 565: // sos.cc.action.device.policy.ApplyPolicyFailed.Factory 
          return (T) new ApplyPolicyFailed.Factory() {
            @Override
            public ApplyPolicyFailed create(String policyId, JsonElement error) {
              return new ApplyPolicyFailed(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), policyId, error);
            }
          };

          case 566: // sos.cc.notifier.pin.PinNotifierImpl 
          return (T) new PinNotifierImpl(applicationComponentImpl.PinManagerProvider.get(), applicationComponentImpl.factoryProvider77.get());

          case 567: // sos.cc.action.device.security.DevicePinChanged.Factory 
          // The raw cast removes generic type checking on the provider. The buffer is resolved
          // only when the factory calls get().
          return (T) new DevicePinChanged.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider);

          case 568: // io.torronix.feature.toast.application.ToastServiceImpl 
          return (T) new ToastServiceImpl(applicationComponentImpl.ApplicationContextProvider.get());

          case 569: // io.torronix.display.theatre.viewmodel.DaggerViewModelFactory 
          return (T) new DaggerViewModelFactory(applicationComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 570: // io.torronix.display.theatre.develop.DeveloperOptionsViewModel 
          return (T) new DeveloperOptionsViewModel(applicationComponentImpl.dataStoreDeveloperOptionsManager(), applicationComponentImpl.applicationRestarterImplProvider.get(), applicationComponentImpl.FactoryResetProvider.get(), applicationComponentImpl.adbManager());

          case 571: // sos.control.firmware.reset.FactoryReset 
          // The Android, DM, XBH and root resets go in as providers, so only those the module
          // calls get() on are constructed. The device-policy variant goes in as a factory with
          // the admin component, and is built only if create is called.
          return (T) FactoryResetModule_Companion_FactoryResetFactory.FactoryReset(applicationComponentImpl.androidFactoryResetProvider, applicationComponentImpl.factoryProvider78.get(), applicationComponentImpl.adminComponentName(), applicationComponentImpl.dmFactoryResetProvider, applicationComponentImpl.xbhFactoryResetProvider, applicationComponentImpl.rootFactoryResetProvider);

          case 572: // sos.control.firmware.reset.android.AndroidFactoryReset 
          return (T) new AndroidFactoryReset(applicationComponentImpl.ApplicationContextProvider.get());

          case 573: // sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset.Factory 
          return (T) new DevicePolicyFactoryReset.Factory() {
            @Override
            public DevicePolicyFactoryReset create(ComponentName adminComponentName) {
              // Resolving the strength provider is left to the action factory.
              return new DevicePolicyFactoryReset(SwitchingProvider.this.applicationComponentImpl.ApplicationContextProvider.get(), SwitchingProvider.this.applicationComponentImpl.devicePolicyManager(), adminComponentName);
            }
          };

          case 574: // sos.control.firmware.reset.dm.DmFactoryReset 
          return (T) new DmFactoryReset(applicationComponentImpl.platformClient2Provider.get());

          case 575: // sos.control.firmware.reset.xbh.XbhFactoryReset 
          return (T) new XbhFactoryReset(applicationComponentImpl.middlewareManager());

          case 576: // sos.control.firmware.reset.root.RootFactoryReset 
          return (T) new RootFactoryReset();

          case 577: // io.torronix.feature.cosu.application.LockTaskManager 
          // The cosu controller is resolved now. The activity manager, status bar and toast
          // service are wrapped in Lazy and are built only when the lock task manager first reads
          // them. After that, each Lazy returns the same instance.
          return (T) new LockTaskManager(applicationComponentImpl.cosuSetupControllerProvider.get(), DoubleCheck.lazy(applicationComponentImpl.ActivityManagerProvider), DoubleCheck.lazy(applicationComponentImpl.StatusBarVisiblilityProvider), DoubleCheck.lazy(applicationComponentImpl.toastServiceImplProvider));

          case 578: // io.torronix.feature.cosu.domain.StatusBarVisibility 
          // Both status-bar implementations are passed as providers. Whichever one the module does
          // not pick is never constructed.
          return (T) KioskModule_Companion_StatusBarVisiblilityFactory.StatusBarVisiblility(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.androidStatusBarVisibilityProvider, applicationComponentImpl.dmStatusBarVisibilityProvider);

          case 579: // io.torronix.android.app.statusbar.AndroidStatusBarVisibility 
          return (T) new AndroidStatusBarVisibility(applicationComponentImpl.ApplicationContextProvider.get());

          case 580: // io.torronix.android.app.statusbar.DmStatusBarVisibility 
          return (T) new DmStatusBarVisibility(applicationComponentImpl.platformClient2Provider.get());

          case 581: // sos.dev.options.video.VideoPreparePolicy 
          // Developer options are read when the binding is built, so this value is fixed for the
          // instance that receives it. Cases 548, 551 and 599 read them the same way.
          return (T) DeveloperOptionsReaderModule_VideoPreparePolicyFactory.VideoPreparePolicy(applicationComponentImpl.developerOptions());

          case 582: // sos.dev.options.video.ExtensionRendererMode 
          return (T) DeveloperOptionsReaderModule_ExtensionRendererModeFactory.ExtensionRendererMode(applicationComponentImpl.developerOptions());

          case 583:
          return (T) DeveloperOptionsReaderModule.INSTANCE.OptionalBufferForPlaybackMs(applicationComponentImpl.developerOptions());

          case 584: // sos.content.fs.webviewasset.WebViewAssetFileSystem 
          return (T) FileSystemModule_Companion_WebViewAssetFileSystemFactory.WebViewAssetFileSystem(applicationComponentImpl.getWebViewManager(), applicationComponentImpl.fileSystemImplProvider.get(), applicationComponentImpl.ApplicationContextProvider.get());

          case 585: // io.torronix.android.feature.filesystem2.application.FileSystemImpl 
          // A new FileInfoStoreImpl is made for each FileSystemImpl built here. The archive
          // extractors, copier and tree migrator are also assembled again on each build.
          return (T) new FileSystemImpl(applicationComponentImpl.filePathTranslatorImplProvider.get(), applicationComponentImpl.okHttpFileDownloaderProvider.get(), applicationComponentImpl.okHttpFileUploaderProvider.get(), applicationComponentImpl.setOfArchiveExtractor(), applicationComponentImpl.provideVolumeManagerProvider.get(), applicationComponentImpl.fileChecksumGetterImplProvider.get(), applicationComponentImpl.copierMover(), applicationComponentImpl.fileTreeMigratorImpl(), new FileInfoStoreImpl());

          case 586: // io.torronix.android.feature.filesystem2.application.FilePathTranslatorImpl 
          return (T) new FilePathTranslatorImpl(applicationComponentImpl.provideVolumeManagerProvider.get(), applicationComponentImpl.ApplicationContextProvider.get());

          case 587: // io.torronix.android.feature.filesystem.application.OkHttpFileDownloader 
          // The telemeter id and content come from the caller. Only the buffer is injected, and it
          // is fetched per create call.
          return (T) new OkHttpFileDownloader(applicationComponentImpl.forFileStoreCallFactory(), applicationComponentImpl.androidConnectivityCheckerProvider.get());

          case 588: // io.torronix.android.feature.filesystem.platform.AndroidConnectivityChecker 
          return (T) new AndroidConnectivityChecker(applicationComponentImpl.connectivityManager());

          case 589: // io.torronix.android.feature.filesystem.application.OkHttpFileUploader 
          return (T) new OkHttpFileUploader(applicationComponentImpl.forFileStoreCallFactory(), applicationComponentImpl.androidConnectivityCheckerProvider.get());

          case 590: // io.torronix.android.feature.filesystem2.platform.ZipExtractor 
          return (T) new ZipExtractor(applicationComponentImpl.androidBlockSizeGetterProvider.get());

          case 591: // io.torronix.android.feature.filesystem2.platform.AndroidBlockSizeGetter 
          return (T) new AndroidBlockSizeGetter();

          case 592: // io.torronix.android.feature.filesystem2.application.FileChecksumGetterImpl 
          return (T) new FileChecksumGetterImpl();

          case 593: // io.torronix.display.j2js.serial.SerialBridge 
          return (T) new SerialBridge(applicationComponentImpl.serial());

          case 594: // io.torronix.display.j2js.serial.SerialImpl 
          // Resolving this file system builds FileSystemImpl from case 585, along with its
          // downloader, uploader and path translator.
          return (T) new SerialImpl(applicationComponentImpl.usbManager(), applicationComponentImpl.AndroidUsbPermissionManagerProvider.get(), applicationComponentImpl.packageNameString2());

          case 595: // sos.extra.usb.permission.android.AndroidUsbPermissionManager 
          // The KitKat, DM and root permission managers are providers, so only the one the module
          // asks for is built. Each case that needs the USB manager calls usbManager() separately.
          return (T) UsbModule_Companion_AndroidUsbPermissionManagerFactory.AndroidUsbPermissionManager(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.kitkatUsbPermissionManagerProvider, applicationComponentImpl.dmUsbPermissionManagerProvider, applicationComponentImpl.rootUsbPermissionManagerProvider, applicationComponentImpl.usbManager());

          case 596: // sos.extra.usb.permission.android.KitkatUsbPermissionManager 
          return (T) new KitkatUsbPermissionManager(applicationComponentImpl.usbManager(), applicationComponentImpl.ApplicationContextProvider.get());

          case 597: // sos.extra.usb.permission.dm.DmUsbPermissionManager 
          return (T) new DmUsbPermissionManager(applicationComponentImpl.usbManager(), applicationComponentImpl.platformClient2Provider.get());

          case 598: // sos.extra.usb.permission.root.RootUsbPermissionManager 
          return (T) new RootUsbPermissionManager(applicationComponentImpl.usbManager(), applicationComponentImpl.toolkitProvider.get());

          case 599: // sos.dev.options.video.VideoSurface 
          return (T) DeveloperOptionsReaderModule_VideoSurfaceFactory.VideoSurface(applicationComponentImpl.developerOptions());

          // An id with no case here fails at once, with the id as the message. Every id this
          // method receives must appear above, so adding a binding in this range means adding its
          // case too.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
