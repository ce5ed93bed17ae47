package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.hardware.SensorManager;
import android.hardware.usb.UsbManager;
import android.media.projection.MediaProjectionManager;
import android.os.BatteryManager;
import android.os.storage.StorageManager;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileStoreModule_Companion_CallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_CallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker;
import dagger.internal.DoubleCheck;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_CallFactoryFactory;
import io.torronix.android.app.injection.CcInfoModule_Companion_ChargingTimeTrackerFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_ProtectedPackageNamesFactory;
import io.torronix.android.app.injection.PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory;
import io.torronix.android.app.injection.PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory;
import io.torronix.android.app.injection.ServiceStatusModule_ServiceStatusFlowFactory;
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformActionsFactory;
import io.torronix.android.app.injection.TelemetryModule_Companion_TemperatureIntervalFactory;
import io.torronix.android.app.injection.WebViewModule_Companion_WebViewFactoryFactory;
import io.torronix.android.dev.DeveloperModule_Companion_DeveloperOptionsFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule;
import io.torronix.android.dev.DeveloperOptionsReaderModule_VideoPlayerEngineFactory;
import io.torronix.android.feature.filesystem2.application.CopierMover;
import io.torronix.android.feature.filesystem2.application.FileTreeMigratorImpl;
import io.torronix.android.feature.filesystem2.domain.ArchiveExtractor;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.display.theatre.develop.AdbManager;
import io.torronix.display.theatre.develop.DeveloperOptionsViewModel;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import sos.assignment.EphemeralDeviceAssignment;
import sos.cc.action.assignment.UpdateDevice;
import sos.cc.action.assignment.UpdateOrganization;
import sos.cc.action.device.PerformDeviceDeprovision;
import sos.cc.action.device.audio.SetDeviceVolume;
import sos.cc.action.device.firmware.UpgradeDevice;
import sos.cc.action.device.pm.InstallPackage;
import sos.cc.action.device.pm.StartPackage;
import sos.cc.action.device.pm.UninstallPackage;
import sos.cc.action.device.policy.UpdateDevicePolicyItems;
import sos.cc.action.device.power.PerformPowerAction;
import sos.cc.action.device.resolution.ResizeDevice;
import sos.cc.action.device.screenshot.TakeInstantScreenshot;
import sos.cc.action.device.time.UpdateDeviceTimeSettings;
import sos.cc.action.device.timer.CancelScheduledPowerAction;
import sos.cc.action.device.timer.SchedulePowerAction;
import sos.cc.action.device.timer.SyncBrightnessSettings;
import sos.cc.action.device.timer.SyncTimerSettings;
import sos.cc.ui.status.ServiceStatus;
import sos.control.app.upgrade.DefaultApplicationUpgrader;
import sos.control.firmware.download.FirmwareDownloaderImpl;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.screenshot.upload.ScreenshotUploaderImpl;
import sos.dev.options.DeveloperOptions;
import sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager;
import sos.dev.options.video.VideoPlayerEngine;
import sos.environment.EnvironmentManager;
import sos.extra.settings.Settings;
import sos.extra.sysprops.SystemProperties;
import sos.extra.webview.unified.IWebView;
import sos.info.battery.android.ChargingTimeTracker;
import sos.info.battery.android.MarshmallowChargingTimeTracker;
import sos.platform.action.TypedAction;
import sos.platform.socket.handler.SocketHandler;
import sos.platform.socket.v2.driver.SosApiMessengerDriver;
import sos.policy.Enforcer;
import sos.policy.PolicyRegistry;
import sos.policy.app.AppEnforcer;
import sos.policy.debug.DebugEnforcer;
import sos.policy.firmware.FirmwareEnforcer;
import sos.policy.kiosk.KioskEnforcer;
import sos.policy.screen.ScreenEnforcer;
import sos.policy.time.TimeEnforcer;
import sos.policy.timer.action.ActionTimerEnforcer;
import sos.policy.timer.brightness.BrightnessEnforcer;
import sos.policy.timer.power.PowerTimerEnforcer;
import sos.policy.timer.power.proprietary.ProprietaryPowerTimerEnforcer;
import sos.policy.volume.VolumeEnforcer;
import sos.subscription.Subscription;
import sos.telemetry.MetricRegistry;
import sos.telemetry.Telemeter;
import sos.telemetry.app.AppTelemeter;
import sos.telemetry.brightness.BrightnessTelemeter;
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

public final class DaggerApplicationComponent {

  /**
   * Every helper below calls get() on provider fields without a null check, so all of those fields
   * must be assigned before the first helper runs. An unassigned field fails with a
   * NullPointerException. Helpers without a backing field build a new object on every call, so
   * nothing here is cached unless the provider behind it caches.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<Context> ApplicationContextProvider;

    private Provider<Call.Factory> CallFactoryForScreenshotProvider;

    private Provider<DataStore<DeveloperOptions>> DataStoreProvider9;

    private Provider<Settings> GlobalSettingsProvider;

    private Provider<MetricRegistry> MetricRegistryProvider;

    private Provider<OkHttpClient> OkHttpClient$app_releaseProvider2;

    private Provider<OkHttpClient> OkHttpClient$app_releaseProvider3;

    private Provider<OkHttpClient> OkHttpClientForSosPlatformSocketProvider;

    private Provider<OkHttpClient> OkHttpClientProvider;

    private Provider<PackageInstallHelper> PackageInstallHelperProvider;

    private Provider<PolicyRegistry> PolicyRegistryProvider;

    private Provider<SocketHandler> SocketHandlerProvider;

    private Provider<SystemProperties> SystemPropertiesProvider;

    private Provider<HttpUrl> UploadBaseUrlProvider;

    private Provider<SosApiMessengerDriver> WebSocketSosMessengerDriverProvider;

    private Provider<ActionTimerEnforcer> actionTimerEnforcerProvider;

    private Provider<ActionTimerTelemeter> actionTimerTelemeterProvider;

    private Provider<AndroidNetworkChecker> androidNetworkCheckerProvider;

    private Provider<AppEnforcer> appEnforcerProvider;

    private Provider<AppTelemeter> appTelemeterProvider;

    private Provider<BrightnessEnforcer> brightnessEnforcerProvider;

    private Provider<BrightnessTelemeter> brightnessTelemeterProvider;

    private Provider<DebugEnforcer> debugEnforcerProvider;

    private Provider<DebugTelemeter> debugTelemeterProvider;

    private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;

    private Provider<DeveloperOptionsViewModel> developerOptionsViewModelProvider;

    private Provider<EnvironmentManager> environmentManagerProvider;

    private Provider<EphemeralDeviceAssignment> ephemeralDeviceAssignmentProvider;

    private Provider<UpdateDevice.Factory> factoryProvider26;

    private Provider<UpdateOrganization.Factory> factoryProvider27;

    private Provider<PerformPowerAction.Factory> factoryProvider28;

    private Provider<UpdateDeviceTimeSettings.Factory> factoryProvider30;

    private Provider<TakeInstantScreenshot.Factory> factoryProvider34;

    private Provider<SetDeviceVolume.Factory> factoryProvider35;

    private Provider<SyncBrightnessSettings.Factory> factoryProvider36;

    private Provider<SyncTimerSettings.Native.Factory> factoryProvider37;

    private Provider<SyncTimerSettings.Proprietary.Factory> factoryProvider38;

    private Provider<SyncTimerSettings.Factory> factoryProvider39;

    private Provider<StartPackage.Factory> factoryProvider40;

    private Provider<InstallPackage.Factory> factoryProvider41;

    private Provider<UninstallPackage.Factory> factoryProvider42;

    private Provider<UpgradeDevice.Factory> factoryProvider44;

    private Provider<SchedulePowerAction.Factory> factoryProvider45;

    private Provider<CancelScheduledPowerAction.Factory> factoryProvider46;

    private Provider<PerformDeviceDeprovision.Factory> factoryProvider54;

    private Provider<UpdateDevicePolicyItems.Factory> factoryProvider55;

    private Provider<ResizeDevice.Factory> factoryProvider56;

    private Provider<FirmwareEnforcer> firmwareEnforcerProvider;

    private Provider<FirmwareTelemeter> firmwareTelemeterProvider;

    private Provider<KioskEnforcer> kioskEnforcerProvider;

    private Provider<KioskTelemeter> kioskTelemeterProvider;

    private Provider<MarshmallowChargingTimeTracker> marshmallowChargingTimeTrackerProvider;

    private Provider<PowerTimerEnforcer> powerTimerEnforcerProvider;

    private Provider<PowerTimerTelemeter> powerTimerTelemeterProvider;

    private Provider<ProprietaryPowerTimerEnforcer> proprietaryPowerTimerEnforcerProvider;

    private Provider<ProprietaryPowerTimerTelemeter> proprietaryPowerTimerTelemeterProvider;

    private Provider<Subscription> provideOpenSubscriptionProvider;

    private Provider<Subscription> providePlatformSubscriptionProvider;

    private Provider<ScreenEnforcer> screenEnforcerProvider;

    private Provider<ScreenTelemeter> screenTelemeterProvider;

    private Provider<TemperatureTelemeter> temperatureTelemeterProvider;

    private Provider<TimeEnforcer> timeEnforcerProvider;

    private Provider<TimeTelemeter> timeTelemeterProvider;

    private Provider<VolumeEnforcer> volumeEnforcerProvider;

    private Provider<VolumeTelemeter> volumeTelemeterProvider;

    private KeyguardManager keyguardManager() {
      // No caching: each call goes through the factory again with the application context.
      return AndroidModule_KeyguardManagerFactory.KeyguardManager(ApplicationContextProvider.get());
    }

    private ApplicationInfo applicationInfo() {
      return AndroidModule_ApplicationInfoFactory.ApplicationInfo(ApplicationContextProvider.get());
    }

    private DataStoreDeveloperOptionsManager dataStoreDeveloperOptionsManager() {
      // The data store comes from DataStoreProvider9 on every call, so whether managers share one
      // store depends on that provider.
      return new DataStoreDeveloperOptionsManager(DataStoreProvider9.get());
    }

    private DeveloperOptions developerOptions() {
      // Each call wraps the data store in a new manager. videoPlayerEngine() and
      // preferLibVlcBoolean() each call this separately, so reading both builds two managers.
      return DeveloperModule_Companion_DeveloperOptionsFactory.DeveloperOptions(dataStoreDeveloperOptionsManager());
    }

    private StorageManager storageManager() {
      return AndroidModule_StorageManagerFactory.StorageManager(ApplicationContextProvider.get());
    }

    private Call.Factory callFactory() {
      // DoubleCheck.lazy defers OkHttpClientProvider.get() until the call factory first needs a
      // client, then reuses that one result. Building this call factory therefore does not build
      // the client. Each call to this helper wraps a new Lazy, so separate calls can each resolve
      // the provider once.
      return OkHttpModule_Companion_CallFactoryFactory.CallFactory(DoubleCheck.lazy(OkHttpClientProvider));
    }

    private MediaProjectionManager mediaProjectionManager() {
      return AndroidModule_MediaProjectionManagerFactory.MediaProjectionManager(ApplicationContextProvider.get());
    }

    private Call.Factory forFileStoreCallFactory() {
      // Same lazy wrapping as callFactory, but over a separate client provider from the default
      // one.
      return FileStoreModule_Companion_CallFactoryFactory.CallFactory(DoubleCheck.lazy(OkHttpClient$app_releaseProvider2));
    }

    private ScreenshotUploaderImpl screenshotUploaderImpl() {
      // The upload base URL is passed as a Provider, not as a value. The call factory and the
      // network checker are resolved here, when the uploader is constructed.
      return new ScreenshotUploaderImpl(UploadBaseUrlProvider, CallFactoryForScreenshotProvider.get(), androidNetworkCheckerProvider.get());
    }

    // Timer setting factories keyed by timer type.
    private Map<String, Provider<TypedAction.Factory<SyncTimerSettings>>> powerTimersMapOfStringAndProviderOfTypedActionFactoryOfSyncTimerSettings() {
      // ImmutableMap.get returns null for any key other than these two exact, case-sensitive
      // strings. The raw casts widen each specific factory provider to the map's value type
      // without a check.
      return ImmutableMap.of("NATIVE", (Provider) factoryProvider37, "PROPRIETARY", (Provider) factoryProvider38);
    }

    private List<String> protectedPackagesListOfString() {
      return CcPackageModule_Companion_ProtectedPackageNamesFactory.ProtectedPackageNames(ApplicationContextProvider.get());
    }

    private Call.Factory firmwareCallFactory() {
      // Firmware requests use their own lazily resolved client provider, distinct from the default
      // and file store ones.
      return CcFirmwareModule_Companion_CallFactoryFactory.CallFactory(DoubleCheck.lazy(OkHttpClient$app_releaseProvider3));
    }

    private FirmwareDownloaderImpl firmwareDownloaderImpl() {
      // Each call builds a new downloader with a new call factory and a new Lazy around the
      // firmware client provider.
      return new FirmwareDownloaderImpl(firmwareCallFactory());
    }

    private SharedPreferences forSocketAuthStorageSharedPreferences() {
      return PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory.provideSharedPreferencesForAuthStorage(ApplicationContextProvider.get());
    }

    private Function1<Context, IWebView<? extends View, ?, ?>> function1OfContextAndIWebViewOfAndAnd() {
      return WebViewModule_Companion_WebViewFactoryFactory.WebViewFactory(getWebViewManager());
    }

    private DefaultApplicationUpgrader defaultApplicationUpgrader() {
      return new DefaultApplicationUpgrader(PackageInstallHelperProvider.get(), ApplicationContextProvider.get());
    }

    private Map<Class<? extends Enforcer<?>>, Provider<Enforcer<?>>> mapOfClassOfAndProviderOfEnforcerOf() {
      // The raw Provider casts are needed because Java generics are invariant: a
      // Provider<VolumeEnforcer> is not a Provider<Enforcer<?>>. The casts are unchecked, so each
      // provider must yield the class used as its key. Values stay as providers, and no enforcer
      // is built until get() is called on its entry. ImmutableMap keeps insertion order, so
      // iteration follows the order listed here. The 11 entries match the size hint.
      return ImmutableMap.<Class<? extends Enforcer<?>>, Provider<Enforcer<?>>>builderWithExpectedSize(11)
          .put(VolumeEnforcer.class, (Provider) volumeEnforcerProvider)
          .put(BrightnessEnforcer.class, (Provider) brightnessEnforcerProvider)
          .put(ScreenEnforcer.class, (Provider) screenEnforcerProvider)
          .put(TimeEnforcer.class, (Provider) timeEnforcerProvider)
          .put(KioskEnforcer.class, (Provider) kioskEnforcerProvider)
          .put(ActionTimerEnforcer.class, (Provider) actionTimerEnforcerProvider)
          .put(PowerTimerEnforcer.class, (Provider) powerTimerEnforcerProvider)
          .put(ProprietaryPowerTimerEnforcer.class, (Provider) proprietaryPowerTimerEnforcerProvider)
          .put(DebugEnforcer.class, (Provider) debugEnforcerProvider)
          .put(AppEnforcer.class, (Provider) appEnforcerProvider)
          .put(FirmwareEnforcer.class, (Provider) firmwareEnforcerProvider)
          .build();
    }

    /**
     * A one-element set: this component contributes exactly one registry. setOfMetricRegistry
     * below follows the same rule.
     */
    private Set<PolicyRegistry> setOfPolicyRegistry() {
      return ImmutableSet.of(PolicyRegistryProvider.get());
    }

    // Action factories keyed by the platform action type they handle.
    private Map<String, TypedAction.Factory<? extends TypedAction>> mapOfStringAndTypedActionFactoryOf() {
      // This map calls get() on every factory provider while it is built. All 17 factories are
      // therefore resolved each time the map is requested, including from
      // platformActionsSetOfString below. The enforcer and telemeter maps hold providers instead,
      // and their entries are not resolved here. The size hint matches the 17 entries. A wrong
      // hint only costs reallocation, but a repeated key makes build() throw
      // IllegalArgumentException.
      return ImmutableMap.<String, TypedAction.Factory<? extends TypedAction>>builderWithExpectedSize(17)
          .put("Device.UpdateDevice", factoryProvider26.get())
          .put("Organization.UpdateOrganization", factoryProvider27.get())
          .put("Device.Power.PerformPowerAction", factoryProvider28.get())
          .put("Device.DateTime.UpdateDeviceTimeSettings", factoryProvider30.get())
          .put("Device.Screenshot.TakeInstantScreenshot", factoryProvider34.get())
          .put("Device.Audio.SetDeviceVolume", factoryProvider35.get())
          .put("Device.Brightness.SyncBrightnessSettings", factoryProvider36.get())
          .put("Device.Timer.SyncTimerSettings", factoryProvider39.get())
          .put("Device.Package.StartPackage", factoryProvider40.get())
          .put("Device.Package.InstallPackage", factoryProvider41.get())
          .put("Device.Package.UninstallPackage", factoryProvider42.get())
          .put("Device.Version.UpgradeDevice", factoryProvider44.get())
          .put("Device.Power.SchedulePowerAction", factoryProvider45.get())
          .put("Device.Power.CancelScheduledPowerAction", factoryProvider46.get())
          .put("Device.Deprovision.PerformDeviceDeprovision", factoryProvider54.get())
          .put("Device.Policy.UpdateDevicePolicyItems", factoryProvider55.get())
          .put("Device.Resolution.ResizeDevice", factoryProvider56.get())
          .build();
    }

    private Set<String> platformActionsSetOfString() {
      // Rebuilds the whole action map on every call, so all 17 factories are resolved each time. A
      // key added to that map changes what this set is derived from.
      return SubscriptionModule_ProvidePlatformActionsFactory.providePlatformActions(mapOfStringAndTypedActionFactoryOf());
    }

    private Map<String, Provider<Subscription>> mapOfStringAndProviderOfSubscription() {
      // A subscription is only built when get() is called on its provider. ImmutableMap.of rejects
      // duplicate keys with IllegalArgumentException, and lookups by any other key return null.
      return ImmutableMap.of("platform", providePlatformSubscriptionProvider, "open", provideOpenSubscriptionProvider);
    }

    private WebSocket.Factory forSosPlatformSocketWebSocketFactory() {
      // The socket client is resolved lazily, only when the web socket factory first needs it.
      return PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory.WebSocketFactoryForSosPlatformSocket(DoubleCheck.lazy(OkHttpClientForSosPlatformSocketProvider));
    }

    private Map<String, Provider<SosApiMessengerDriver>> mapOfStringAndProviderOfSosApiMessengerDriver() {
      // "ws" is the only key, so a lookup by any other key returns null.
      return ImmutableMap.of("ws", WebSocketSosMessengerDriverProvider);
    }

    private BatteryManager batteryManager() {
      return AndroidModule_BatteryManagerFactory.BatteryManager(ApplicationContextProvider.get());
    }

    private ChargingTimeTracker chargingTimeTracker() {
      // Passes the provider rather than a tracker, so the Marshmallow tracker is only built if
      // get() is called on it.
      return CcInfoModule_Companion_ChargingTimeTrackerFactory.ChargingTimeTracker(marshmallowChargingTimeTrackerProvider);
    }

    private SensorManager sensorManager() {
      return AndroidModule_SensorManagerFactory.SensorManager(ApplicationContextProvider.get());
    }

    private Flow<Integer> intervalFlowOfInteger() {
      return TelemetryModule_Companion_TemperatureIntervalFactory.TemperatureInterval(environmentManagerProvider.get());
    }

    private Map<Class<? extends Telemeter>, Provider<Telemeter>> mapOfClassOfAndProviderOfTelemeter() {
      // Same pattern as the enforcer map. The raw casts are unchecked, entries stay as unresolved
      // providers, and iteration follows the order listed. The 12 entries match the hint, and a
      // duplicate key fails in build().
      return ImmutableMap.<Class<? extends Telemeter>, Provider<Telemeter>>builderWithExpectedSize(12)
          .put(VolumeTelemeter.class, (Provider) volumeTelemeterProvider)
          .put(BrightnessTelemeter.class, (Provider) brightnessTelemeterProvider)
          .put(ScreenTelemeter.class, (Provider) screenTelemeterProvider)
          .put(TemperatureTelemeter.class, (Provider) temperatureTelemeterProvider)
          .put(FirmwareTelemeter.class, (Provider) firmwareTelemeterProvider)
          .put(TimeTelemeter.class, (Provider) timeTelemeterProvider)
          .put(KioskTelemeter.class, (Provider) kioskTelemeterProvider)
          .put(ActionTimerTelemeter.class, (Provider) actionTimerTelemeterProvider)
          .put(PowerTimerTelemeter.class, (Provider) powerTimerTelemeterProvider)
          .put(ProprietaryPowerTimerTelemeter.class, (Provider) proprietaryPowerTimerTelemeterProvider)
          .put(DebugTelemeter.class, (Provider) debugTelemeterProvider)
          .put(AppTelemeter.class, (Provider) appTelemeterProvider)
          .build();
    }

    private Set<MetricRegistry> setOfMetricRegistry() {
      return ImmutableSet.of(MetricRegistryProvider.get());
    }

    private Flow<ServiceStatus> flowOfServiceStatus() {
      // All four dependencies are resolved here, when this helper is called, not when the flow is
      // collected.
      return ServiceStatusModule_ServiceStatusFlowFactory.ServiceStatusFlow(delegatingAndroidIdentityManagerProvider.get(), androidNetworkCheckerProvider.get(), SocketHandlerProvider.get(), ephemeralDeviceAssignmentProvider.get());
    }

    private NotificationManager notificationManager() {
      return AndroidModule_NotificationManagerFactory.NotificationManager(ApplicationContextProvider.get());
    }

    private AdbManager adbManager() {
      return new AdbManager(GlobalSettingsProvider.get(), SystemPropertiesProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Unchecked raw cast, as in the enforcer map. The developer options view model is the only
      // entry.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DeveloperOptionsViewModel.class, (Provider) developerOptionsViewModelProvider);
    }

    private VideoPlayerEngine videoPlayerEngine() {
      return DeveloperOptionsReaderModule_VideoPlayerEngineFactory.VideoPlayerEngine(developerOptions());
    }

    private boolean preferLibVlcBoolean() {
      return DeveloperOptionsReaderModule.INSTANCE.PreferLibVlc(developerOptions());
    }

    private Set<ArchiveExtractor> setOfArchiveExtractor() {
      // A one-element set: the zip extractor is the only archive extractor contributed here.
      return ImmutableSet.<ArchiveExtractor>of(zipExtractorProvider.get());
    }

    private CopierMover copierMover() {
      return new CopierMover(androidBlockSizeGetterProvider.get());
    }

    private FileTreeMigratorImpl fileTreeMigratorImpl() {
      return new FileTreeMigratorImpl(provideVolumeManagerProvider.get());
    }

    private UsbManager usbManager() {
      return AndroidModule_UsbManagerFactory.UsbManager(ApplicationContextProvider.get());
    }
  }
}
