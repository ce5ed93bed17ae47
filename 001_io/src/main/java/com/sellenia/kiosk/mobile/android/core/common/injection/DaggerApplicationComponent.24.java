package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import androidx.datastore.core.DataStore;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.WifiToWifiFailover;
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_KickstarterFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_ExternalDuidFileFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_PropertyFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application.DeviceIdCacheImpl;
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_ProvideVolumeManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.AppInternalStorageMacAddressRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageContentRepositoryForFingerprint;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.DefaultFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.LegacyFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.MacAddressRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.PhoneFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter;
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenAppletBaseUriFactory;
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenModuleSpecFactory;
import io.torronix.android.app.AndroidComponentManager;
import io.torronix.android.app.init.GovernmentModule_Companion_LauncherManagerFactory;
import io.torronix.android.app.init.GovernmentModule_Companion_MediaPlayerFixFactory;
import io.torronix.android.app.init.a11y.DataMarker;
import io.torronix.android.app.init.home.DeviceOwnerLauncherManager;
import io.torronix.android.app.init.home.DmLauncherManager;
import io.torronix.android.app.init.home.LauncherManager;
import io.torronix.android.app.init.home.RootLauncherManager;
import io.torronix.android.app.init.home.SetSosLauncher;
import io.torronix.android.app.init.home.SignatureLauncherManager;
import io.torronix.android.app.init.log.PersistLogLevel;
import io.torronix.android.app.init.media.AwesomeMediaPlayerFix;
import io.torronix.android.app.init.media.FixMediaPlayer;
import io.torronix.android.app.init.media.MediaPlayerFix;
import io.torronix.android.app.init.security.EnableHiddenApi;
import io.torronix.android.app.injection.BrandModelModule_Companion_BrandModelFactory;
import io.torronix.android.app.injection.BrandModelModule_Companion_ModelCacheFactory;
import io.torronix.android.app.injection.CcPackageModule;
import io.torronix.android.app.injection.CcPackageModule_Companion_BaseDownloadUrlFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageNameFactory;
import io.torronix.android.app.injection.CcSocketHandlerModule_Companion_SocketHandlerFactory;
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory;
import io.torronix.android.app.injection.EthernetModule_Companion_DmEthernetRestarterDriverFactory;
import io.torronix.android.app.injection.EthernetModule_Companion_EthernetIpConfigurationFactory;
import io.torronix.android.app.injection.SerialNumbersModule_Companion_SerialNumbersCacheFactory;
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformSubscriptionFactory;
import io.torronix.android.app.injection.TasksModule_Companion_TaskKillerFactory;
import io.torronix.android.app.injection.TasksModule_Companion_TaskListFactory;
import io.torronix.android.app.injection.WlanMacsModule_Companion_CacheFactory;
import io.torronix.android.app.injection.WlanMacsModule_Companion_WlanMacsFactory;
import io.torronix.android.control.pin.AdminPinManager;
import io.torronix.android.control.pin.DmPinManager;
import io.torronix.android.control.pin.PinModule_Companion_AndroidPinManagerFactory;
import io.torronix.android.control.pin.PinModule_Companion_PhilipsPinManagerFactory;
import io.torronix.android.control.pin.PinModule_Companion_SystemPinManagerFactory;
import io.torronix.android.control.pin.SosKioskPinBridge;
import io.torronix.android.control.pin.UncryptPinManager;
import io.torronix.android.dev.DeveloperModule_Companion_DataStoreFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_WebViewImplementationFactory;
import io.torronix.android.dpc.AdminReceiverCoordinator;
import io.torronix.android.feature.filesystem.application.AppInternalStorageFileRepository;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.android.socket.ConnectionErrorListenerImpl;
import io.torronix.display.open.LegacyPackageDependencies;
import io.torronix.display.open.LollipopPackageDependencies;
import io.torronix.display.open.OpenManager;
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler;
import io.torronix.display.watchdog.WatchdogImpl;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.threeten.bp.Clock;
import sos.assignment.EphemeralDeviceAssignment;
import sos.cc.action.assignment.UpdateDevice;
import sos.cc.action.assignment.UpdateOrganization;
import sos.cc.action.device.power.PerformPowerAction;
import sos.control.ethernet.ipconfig.EthernetIpConfiguration;
import sos.control.ethernet.ipconfig.android.AndroidEthernetIpConfigurationFactory;
import sos.control.ethernet.manager.android.AndroidEthernetManager;
import sos.control.ethernet.restart.dm.DmEthernetRestarter;
import sos.control.ethernet.restart.xbh.XbhEthernetRestarter;
import sos.control.kiosk.KioskManagerImpl;
import sos.control.pin.PinManager;
import sos.control.pin.android.AndroidPinManager;
import sos.control.pin.philips.PhilipsTabletPinStore;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
import sos.control.power.backuprestart.BackupRestartImpl;
import sos.device.info.AndroidDeviceInfoProvider;
import sos.device.info.FrameworkSignatureHashProvider;
import sos.device.info.firmware.BenqFirmware;
import sos.device.info.firmware.BenqSl2kFirmware;
import sos.device.info.firmware.PhilipsFirmware;
import sos.device.info.firmware.VestelFirmware;
import sos.environment.EnvironmentManager;
import sos.extra.activity.ActivityCollector;
import sos.extra.requirements.android.AppOp;
import sos.extra.requirements.android.Permission;
import sos.extra.settings.Settings;
import sos.extra.sysprops.SystemProperties;
import sos.extra.task.TaskList;
import sos.extra.task.android.AndroidTaskKiller;
import sos.extra.task.android.AndroidTaskList;
import sos.extra.task.dm.DmTaskKiller;
import sos.extra.task.dm.DmTaskList;
import sos.extra.task.root.RootTaskKiller;
import sos.extra.task.root.RootTaskList;
import sos.id.brandmodel.BrandModel;
import sos.id.brandmodel.Model;
import sos.id.brandmodel.cache.CachingBrandModel;
import sos.id.brandmodel.philips.PhilipsBrandModel;
import sos.id.brandmodel.sharp.SharpSicpBrandModel;
import sos.id.brandmodel.vestel.VestelBrandModel;
import sos.id.serial.SerialNumber;
import sos.id.serial.SerialNumbers;
import sos.id.serial.android.AndroidSerialNumbers;
import sos.id.serial.benq.BenqSicpSerialNumbers;
import sos.id.serial.benq.XbhSerialNumbers;
import sos.id.serial.cache.CachingSerialNumbers;
import sos.id.serial.lenovo.LenovoSerialNumbers;
import sos.id.serial.philips.TpvSerialNumbers;
import sos.id.serial.sharp.SharpSicpSerialNumbers;
import sos.id.serial.vestel.VestelSerialNumbers;
import sos.id.wlanmac.AndroidNetworkInterfaceWlanMacs;
import sos.id.wlanmac.DeviceOwnerWlanMacs;
import sos.id.wlanmac.SetWifiEnabledWlanMacs;
import sos.id.wlanmac.WifiInfoWlanMacs;
import sos.id.wlanmac.WlanMac;
import sos.id.wlanmac.WlanMacs;
import sos.id.wlanmac.cache.CachingWlanMacs;
import sos.platform.socket.handler.SocketHandler2;

/**
 * Every binding of the application graph is reached through a Provider field held by
 * ApplicationComponentImpl. Bindings that are handed over as a Provider, not as an instance, are
 * not built when the object that receives them is built.
 */
public final class DaggerApplicationComponent {
  /**
   * The Provider fields below are read by SwitchingProvider through its applicationComponentImpl
   * reference. Passing a field where a constructor expects an instance, or an instance where it
   * expects a Provider, changes when that dependency is built.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActivityManager> ActivityManagerProvider;

    private Provider<AndroidPinManager> AndroidPinManagerProvider;

    private Provider<Context> ApplicationContextProvider;

    private Provider<BrandModel> BrandModelProvider;

    private Provider<DataStore<WlanMac>> CacheProvider;

    private Provider<DeviceRebooter> DeviceRebooterProvider;

    private Provider<DisplayPower> DisplayPowerProvider;

    private Provider<EthernetIpConfiguration> EthernetIpConfigurationProvider;

    private Provider<Settings> GlobalSettingsProvider;

    private Provider<LauncherManager> LauncherManagerProvider;

    private Provider<MediaPlayerFix> MediaPlayerFixProvider;

    private Provider<DataStore<Model>> ModelCacheProvider;

    /**
     * PhilipsPinManagerProvider, PinManagerProvider and SystemPinManagerProvider all have the type
     * Provider<PinManager>. Only the field name tells them apart, so swapping two of them still
     * compiles.
     */
    private Provider<PinManager> PhilipsPinManagerProvider;

    private Provider<PinManager> PinManagerProvider;

    private Provider<PropertyFactory> PropertyFactoryProvider;

    private Provider<DataStore<SerialNumber>> SerialNumbersCacheProvider;

    private Provider<PinManager> SystemPinManagerProvider;

    private Provider<SystemProperties> SystemPropertiesProvider;

    private Provider<TaskList> TaskListProvider;

    private Provider<Clock> ThreeTenBpClockProvider;

    private Provider<WifiManager> WiFiManagerProvider;

    private Provider<WlanMacs> WlanMacsProvider;

    private Provider<AdminPinManager> adminPinManagerProvider;

    private Provider<AdminReceiverCoordinator> adminReceiverCoordinatorProvider;

    private Provider<AlarmManagerWatchdogScheduler> alarmManagerWatchdogSchedulerProvider;

    private Provider<AndroidDeviceInfoProvider> androidDeviceInfoProvider;

    private Provider<AndroidEthernetIpConfigurationFactory> androidEthernetIpConfigurationFactoryProvider;

    private Provider<AndroidEthernetManager> androidEthernetManagerProvider;

    private Provider<AndroidNetworkChecker> androidNetworkCheckerProvider;

    private Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacsProvider;

    private Provider<AndroidSerialNumbers> androidSerialNumbersProvider;

    private Provider<AndroidTaskKiller> androidTaskKillerProvider;

    private Provider<AndroidTaskList> androidTaskListProvider;

    private Provider<AppInternalStorageFileRepository> appInternalStorageFileRepositoryProvider;

    private Provider<AppInternalStorageMacAddressRepository> appInternalStorageMacAddressRepositoryProvider;

    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;

    private Provider<AwesomeMediaPlayerFix> awesomeMediaPlayerFixProvider;

    private Provider<BackupRestartImpl> backupRestartImplProvider;

    private Provider<ConnectionErrorListenerImpl> connectionErrorListenerImplProvider;

    private Provider<DataMarker> dataMarkerProvider;

    private Provider<DefaultFingerprintProvider> defaultFingerprintProvider;

    private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;

    private Provider<DemoModeController> demoModeControllerProvider;

    private Provider<DeviceIdCacheImpl> deviceIdCacheImplProvider;

    private Provider<DeviceOwnerLauncherManager> deviceOwnerLauncherManagerProvider;

    private Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacsProvider;

    private Provider<DmLauncherManager> dmLauncherManagerProvider;

    private Provider<DmPinManager> dmPinManagerProvider;

    private Provider<DmTaskKiller> dmTaskKillerProvider;

    private Provider<DmTaskList> dmTaskListProvider;

    private Provider<EnvironmentAdapter> environmentAdapterProvider;

    private Provider<EnvironmentManager> environmentManagerProvider;

    private Provider<EphemeralDeviceAssignment> ephemeralDeviceAssignmentProvider;

    private Provider<ExternalStorageContentRepositoryForFingerprint> externalStorageContentRepositoryForFingerprintProvider;

    private Provider<ExternalStorageFingerprintRepository> externalStorageFingerprintRepositoryProvider;

    private Provider<Permission.Factory> permissionFactoryProvider;

    private Provider<SetWifiEnabledWlanMacs.Factory> setWifiEnabledWlanMacsFactoryProvider;

    private Provider<CachingWlanMacs.Factory> cachingWlanMacsFactoryProvider;

    private Provider<AppOp.Factory> appOpFactoryProvider;

    private Provider<UncryptPinManager.Factory> uncryptPinManagerFactoryProvider;

    private Provider<io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager.Factory> androidVolumeManagerFactoryProvider;

    private Provider<SocketHandler2.Factory> socketHandler2FactoryProvider;

    private Provider<FrameworkSignatureHashProvider> frameworkSignatureHashProvider;

    private Provider<KioskManagerImpl> kioskManagerImplProvider;

    /**
     * One provider class serves every binding, and the id picks which case runs. A new binding
     * needs an unused id and a case whose (T) cast matches the type parameter of the field that
     * holds it. The cast is unchecked, so a mismatch fails only where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The id is final, so a given SwitchingProvider always builds the same binding on every get
       * call.
       */
      private final int id;

      // Builds the bindings with ids 300 to 399.
      private T get3() {
        // Every .get() in an argument list builds or fetches that dependency before the
        // constructor in the case runs. Cases that pass the Provider field itself defer that work
        // to the callee.
        switch (id) {
          case 300:
            return (T) ApplicationModule_Companion_KickstarterFactory.Kickstarter(applicationComponentImpl.ApplicationContextProvider.get());
          case 301:
            return (T) CcPackageModule_Companion_PackageNameFactory.PackageName(applicationComponentImpl.ApplicationContextProvider.get());
          case 302:
            // This case takes no dependencies, so the component graph cannot change what it
            // returns.
            return (T) CcPackageModule.Companion.Operation();
          case 303:
            // The .get() calls here build defaultFingerprintProvider first, and with it the whole
            // chain from cases 304 to 345 that it needs.
            return (T) new DelegatingAndroidIdentityManager(applicationComponentImpl.defaultFingerprintProvider.get(),
                applicationComponentImpl.openManagerProvider.get());
          case 304:
            // Nine dependencies are fetched here. androidDeviceInfoProvider is also passed to
            // PhoneFingerprintProvider in case 341, and both cases read it from the same field.
            return (T) new DefaultFingerprintProvider(applicationComponentImpl.WlanMacsProvider.get(),
                applicationComponentImpl.telephonyManager(),
                applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.androidDeviceInfoProvider.get(),
                applicationComponentImpl.demoModeControllerProvider.get(),
                applicationComponentImpl.adminReceiverCoordinatorProvider.get(),
                applicationComponentImpl.phoneFingerprintProvider.get(),
                applicationComponentImpl.legacyFingerprintProvider.get(),
                applicationComponentImpl.dataMarkerProvider.get());
          case 305:
            // The three WlanMacs strategies are passed as Providers, so none of them is built
            // here. The two factories are passed as instances, and the module chooses which
            // strategy to build.
            return (T) WlanMacsModule_Companion_WlanMacsFactory.WlanMacs(applicationComponentImpl.androidNetworkInterfaceWlanMacsProvider,
                applicationComponentImpl.wifiInfoWlanMacsProvider,
                applicationComponentImpl.deviceOwnerWlanMacsProvider,
                applicationComponentImpl.setWifiEnabledWlanMacsFactoryProvider.get(),
                applicationComponentImpl.cachingWlanMacsFactoryProvider.get());
          case 306:
            return (T) new AndroidNetworkInterfaceWlanMacs();
          case 307:
            // WiFiManagerProvider is passed as a Provider, so the WifiManager is fetched by
            // WifiInfoWlanMacs, not when this case runs.
            return (T) new WifiInfoWlanMacs(applicationComponentImpl.WiFiManagerProvider,
                applicationComponentImpl.permissionFactoryProvider.get());
          case 308:
            return (T) AndroidModule.INSTANCE.WiFiManager(applicationComponentImpl.ApplicationContextProvider.get());
          case 309:
            // Each create call builds a new Permission for the given permission name. The context
            // and manualPermissionGrantAttemptsProvider are fetched at every call, not when the
            // factory is built.
            return (T) new Permission.Factory() {
              @Override
              public Permission create(String permission) {
                return new Permission(SwitchingProvider.this.applicationComponentImpl.ApplicationContextProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.manualPermissionGrantAttemptsProvider.get(),
                    permission);
              }
            };
          case 310:
            // The WifiManager is passed as a Provider here too, while devicePolicyManager() and
            // deviceOwner() are evaluated once, when this case runs.
            return (T) new DeviceOwnerWlanMacs(applicationComponentImpl.WiFiManagerProvider,
                applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.deviceOwner());
          case 311:
            // The WlanMacs given to create is wrapped as it stands. The context and the
            // WifiManager provider are taken from the component at each call.
            return (T) new SetWifiEnabledWlanMacs.Factory() {
              @Override
              public SetWifiEnabledWlanMacs create(WlanMacs macs) {
                return new SetWifiEnabledWlanMacs(SwitchingProvider.this.applicationComponentImpl.ApplicationContextProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.WiFiManagerProvider, macs);
              }
            };
          case 312:
            // CacheProvider.get() runs at each create call. Every CachingWlanMacs built here
            // therefore asks that provider for the DataStore<WlanMac> again, and the function
            // passed in is kept as is.
            return (T) new CachingWlanMacs.Factory() {
              @Override
              public CachingWlanMacs create(Function0<? extends WlanMacs> function) {
                return new CachingWlanMacs(SwitchingProvider.this.applicationComponentImpl.CacheProvider.get(),
                    function);
              }
            };
          case 313:
            // The raw (Provider) cast turns Provider<AppInternalStorageMacAddressRepository> into
            // Provider<MacAddressRepository> without a check. It holds only while that class is a
            // MacAddressRepository, and a mismatch would fail where the repository is used.
            return (T) WlanMacsModule_Companion_CacheFactory.Cache(applicationComponentImpl.ApplicationContextProvider.get(),
                (Provider<MacAddressRepository>) (Provider) applicationComponentImpl.appInternalStorageMacAddressRepositoryProvider);
          case 314:
            // appInternalStorageFileRepositoryProvider is shared with DeviceIdCacheImpl in case
            // 320, so both read through the same provider field.
            return (T) new AppInternalStorageMacAddressRepository(applicationComponentImpl.appInternalStorageFileRepositoryProvider.get());
          case 315:
            // filesDirFile() is evaluated when this case runs, so the directory is fixed for the
            // repository built here.
            return (T) new AppInternalStorageFileRepository(applicationComponentImpl.filesDirFile());
          case 316:
            // FirmwareType comes from a static module call with no inputs. The other three
            // arguments come from the component.
            return (T) new AndroidDeviceInfoProvider(applicationComponentImpl.BrandModelProvider.get(),
                applicationComponentImpl.serialNumbers(), applicationComponentImpl.firmware(),
                DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
                applicationComponentImpl.frameworkSignatureHashProvider.get());
          case 317:
            // The Sharp and Vestel brand models are built through factory methods on the
            // component. Philips is passed as a Provider, so it is built only if the module calls
            // it.
            return (T) BrandModelModule_Companion_BrandModelFactory.BrandModel(applicationComponentImpl.sharpBrandModelFactory(),
                applicationComponentImpl.philipsBrandModelProvider,
                applicationComponentImpl.vestelBrandModelFactory());
          case 318:
            // ModelCacheProvider.get() is called at each create, and the provider passed in is
            // kept unbuilt inside CachingBrandModel.
            return (T) new CachingBrandModel.Factory() {
              @Override
              public CachingBrandModel create(Provider<? extends BrandModel> provider) {
                return new CachingBrandModel(SwitchingProvider.this.applicationComponentImpl.ModelCacheProvider.get(),
                    provider);
              }
            };
          case 319:
            // The raw cast makes deviceIdCacheImplProvider a Provider<DeviceIdCache> without a
            // check. Case 398 does the same for the serial number cache, so both caches depend on
            // the same field.
            return (T) BrandModelModule_Companion_ModelCacheFactory.ModelCache(applicationComponentImpl.ApplicationContextProvider.get(),
                (Provider<DeviceIdCache>) (Provider) applicationComponentImpl.deviceIdCacheImplProvider);
          case 320:
            return (T) new DeviceIdCacheImpl(applicationComponentImpl.appInternalStorageFileRepositoryProvider.get());
          case 321:
            return (T) new SharpSicpBrandModel(applicationComponentImpl.provideSharpSicpProvider.get());
          case 322:
            return (T) new PhilipsBrandModel(applicationComponentImpl.SystemPropertiesProvider.get());
          case 323:
            return (T) new VestelBrandModel(applicationComponentImpl.provideVestelMiddlewareManagerProvider.get());
          case 324:
            return (T) new AndroidSerialNumbers(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.permissionFactoryProvider.get(),
                applicationComponentImpl.appOpFactoryProvider.get(),
                applicationComponentImpl.deviceOwner());
          case 325:
            // Each create call builds a new AppOp for the given op string. appOpsManager() and the
            // context are fetched at every call.
            return (T) new AppOp.Factory() {
              @Override
              public AppOp create(String op) {
                return new AppOp(SwitchingProvider.this.applicationComponentImpl.ApplicationContextProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.appOpsManager(), op);
              }
            };
          case 326:
            // SerialNumbersCacheProvider.get() is called at each create, and the provider passed
            // in is handed to CachingSerialNumbers without being called here.
            return (T) new CachingSerialNumbers.Factory() {
              @Override
              public CachingSerialNumbers create(Provider<? extends SerialNumbers> provider) {
                return new CachingSerialNumbers(SwitchingProvider.this.applicationComponentImpl.SerialNumbersCacheProvider.get(),
                    provider);
              }
            };
          case 327:
            // Like case 366, this depends on DeviceIdCacheImpl through an unchecked raw cast to
            // Provider<DeviceIdCache>.
            return (T) SerialNumbersModule_Companion_SerialNumbersCacheFactory.SerialNumbersCache(applicationComponentImpl.ApplicationContextProvider.get(),
                (Provider<DeviceIdCache>) (Provider) applicationComponentImpl.deviceIdCacheImplProvider);
          case 328:
            // provideSharpSicpProvider also feeds SharpSicpBrandModel in case 321, so the brand
            // model and the serial numbers read the same provider field.
            return (T) new BenqSicpSerialNumbers(applicationComponentImpl.provideBenqSicpProvider.get());
          case 329:
            return (T) new XbhSerialNumbers(applicationComponentImpl.middlewareManager());
          case 330:
            // LenovoSerialNumbers receives androidSerialNumbersProvider as a Provider, so
            // AndroidSerialNumbers (case 324) is not built when this case runs.
            return (T) new LenovoSerialNumbers(applicationComponentImpl.androidSerialNumbersProvider);
          case 331:
            return (T) new TpvSerialNumbers(applicationComponentImpl.provideScalarManagerProvider.get());
          case 332:
            return (T) new SharpSicpSerialNumbers(applicationComponentImpl.provideSharpSicpProvider.get());
          case 333:
            return (T) new VestelSerialNumbers(applicationComponentImpl.provideVestelMiddlewareManagerProvider.get());
          case 334:
            return (T) new BenqFirmware(applicationComponentImpl.SystemPropertiesProvider.get());
          case 335:
            return (T) new BenqSl2kFirmware(applicationComponentImpl.SystemPropertiesProvider.get());
          case 336:
            return (T) new PhilipsFirmware(applicationComponentImpl.SystemPropertiesProvider.get());
          case 337:
            return (T) new VestelFirmware(applicationComponentImpl.SystemPropertiesProvider.get());
          case 338:
            return (T) new FrameworkSignatureHashProvider(applicationComponentImpl.packageManager());
          case 339:
            // ExternalDuidFile comes from a static module call. PropertyFactoryProvider.get()
            // builds the demo-mode property factory from case 340 first.
            return (T) new DemoModeController(applicationComponentImpl.PropertyFactoryProvider.get(),
                DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile(),
                applicationComponentImpl.ApplicationContextProvider.get());
          case 340:
            return (T) DemoModeModule_Companion_PropertyFactoryFactory.PropertyFactory(applicationComponentImpl.demoModeSharedPreferences(),
                applicationComponentImpl.moshiJsonAdaptersProvider.get());
          case 341:
            return (T) new PhoneFingerprintProvider(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.telephonyManager(),
                applicationComponentImpl.androidDeviceInfoProvider.get());
          case 342:
            return (T) new LegacyFingerprintProvider(applicationComponentImpl.externalStorageFingerprintRepositoryProvider.get());
          case 343:
            return (T) new ExternalStorageFingerprintRepository(applicationComponentImpl.externalStorageContentRepositoryForFingerprintProvider.get());
          case 344:
            return (T) new ExternalStorageContentRepositoryForFingerprint(applicationComponentImpl.environmentAdapterProvider.get());
          case 345:
            return (T) new EnvironmentAdapter();
          case 346:
            // The open-applet base URI and the module spec come from static module calls. The
            // other arguments come from the component.
            return (T) new OpenManager(applicationComponentImpl.contentResolver(),
                applicationComponentImpl.packageManager(),
                applicationComponentImpl.packageDependencies(),
                OpenModule_OpenAppletBaseUriFactory.openAppletBaseUri(),
                applicationComponentImpl.moshiJsonAdaptersProvider.get(),
                OpenModule_OpenModuleSpecFactory.openModuleSpec());
          case 347:
            return (T) new LegacyPackageDependencies(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.applicationRestarterImplProvider.get());
          case 348:
            return (T) new LollipopPackageDependencies(applicationComponentImpl.ApplicationContextProvider.get());
          case 349:
            return (T) CcPackageModule_Companion_BaseDownloadUrlFactory.BaseDownloadUrl(applicationComponentImpl.environmentManagerProvider.get());
          case 350:
            return (T) new FixMediaPlayer(applicationComponentImpl.MediaPlayerFixProvider);
          case 351:
            return (T) GovernmentModule_Companion_MediaPlayerFixFactory.MediaPlayerFix(applicationComponentImpl.awesomeMediaPlayerFixProvider);
          case 352:
            return (T) new AwesomeMediaPlayerFix(applicationComponentImpl.SystemPropertiesProvider.get());
          case 353:
            // LauncherManagerProvider and the identity manager are both passed unbuilt. The raw
            // (Provider) cast drops the DelegatingAndroidIdentityManager type without a check.
            return (T) new SetSosLauncher(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.LauncherManagerProvider,
                (Provider) applicationComponentImpl.delegatingAndroidIdentityManagerProvider);
          case 354:
            // The four launcher managers are passed as Providers, so only those the module calls
            // are built.
            return (T) GovernmentModule_Companion_LauncherManagerFactory.LauncherManager(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.signatureLauncherManagerProvider,
                applicationComponentImpl.dmLauncherManagerProvider,
                applicationComponentImpl.deviceOwnerLauncherManagerProvider,
                applicationComponentImpl.rootLauncherManagerProvider);
          case 355:
            return (T) new SignatureLauncherManager(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.packageManager());
          case 356:
            return (T) new DmLauncherManager(applicationComponentImpl.packageManager(),
                applicationComponentImpl.platformClient2Provider.get());
          case 357:
            return (T) new DeviceOwnerLauncherManager(applicationComponentImpl.packageManager(),
                applicationComponentImpl.devicePolicyManager(),
                applicationComponentImpl.adminComponentName());
          case 358:
            return (T) new RootLauncherManager(applicationComponentImpl.packageManager(),
                applicationComponentImpl.toolkitProvider.get());
          case 359:
            return (T) new EnableHiddenApi(applicationComponentImpl.GlobalSettingsProvider.get());
          case 360:
            return (T) new PersistLogLevel(applicationComponentImpl.SystemPropertiesProvider.get());
          case 361:
            return (T) new AndroidComponentManager(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.ActivityManagerProvider.get(),
                applicationComponentImpl.packageManager(), applicationComponentImpl.packageNameString());
          case 362:
            return (T) AndroidModule_ActivityManagerFactory.ActivityManager(applicationComponentImpl.ApplicationContextProvider.get());
          case 363:
            // The .get() calls build the scheduler, the kiosk manager and the task list before
            // WatchdogImpl. The task list is resolved through case 365.
            return (T) new WatchdogImpl(applicationComponentImpl.application(),
                applicationComponentImpl.alarmManagerWatchdogSchedulerProvider.get(),
                applicationComponentImpl.kioskManagerImplProvider.get(),
                applicationComponentImpl.TaskListProvider.get());
          case 364:
            return (T) new AlarmManagerWatchdogScheduler(applicationComponentImpl.application(),
                applicationComponentImpl.alarmManager());
          case 365:
            // The three task list strategies are passed as Providers, and the module receives the
            // context to choose among them.
            return (T) TasksModule_Companion_TaskListFactory.TaskList(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.androidTaskListProvider,
                applicationComponentImpl.dmTaskListProvider,
                applicationComponentImpl.rootTaskListProvider);
          case 366:
            return (T) new AndroidTaskList(applicationComponentImpl.ActivityManagerProvider.get());
          case 367:
            return (T) new DmTaskList(applicationComponentImpl.platformClient2Provider.get());
          case 368:
            return (T) new RootTaskList(applicationComponentImpl.toolkitProvider.get());
          case 369:
            return (T) new ActivityCollector(applicationComponentImpl.application(),
                applicationComponentImpl.ThreeTenBpClockProvider.get());
          case 370:
            return (T) new WifiToWifiFailover(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.androidEthernetManagerProvider.get(),
                applicationComponentImpl.WiFiManagerProvider.get());
          case 371:
            // ethernetRestarter() is evaluated when this case runs. The EthernetIpConfiguration is
            // built from case 374 before AndroidEthernetManager.
            return (T) new AndroidEthernetManager(applicationComponentImpl.connectivityManager(),
                applicationComponentImpl.ethernetRestarter(),
                applicationComponentImpl.EthernetIpConfigurationProvider.get());
          case 372:
            return (T) new DmEthernetRestarter(applicationComponentImpl.platformClient2Provider.get(),
                EthernetModule_Companion_DmEthernetRestarterDriverFactory.DmEthernetRestarterDriver());
          case 373:
            return (T) new XbhEthernetRestarter(applicationComponentImpl.middlewareManager());
          case 374:
            // The factory is passed as a Provider, and AndroidEthernetIpConfigurationFactory also
            // receives only a context Provider, so neither builds anything here.
            return (T) EthernetModule_Companion_EthernetIpConfigurationFactory.EthernetIpConfiguration(applicationComponentImpl.androidEthernetIpConfigurationFactoryProvider);
          case 375:
            return (T) new AndroidEthernetIpConfigurationFactory(applicationComponentImpl.ApplicationContextProvider);
          case 376:
            // The task killer is chosen the same way as the task list in case 365, with three
            // unbuilt Providers and the context.
            return (T) TasksModule_Companion_TaskKillerFactory.TaskKiller(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.androidTaskKillerProvider,
                applicationComponentImpl.dmTaskKillerProvider,
                applicationComponentImpl.rootTaskKillerProvider);
          case 377:
            return (T) new AndroidTaskKiller(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.ActivityManagerProvider.get());
          case 378:
            return (T) new DmTaskKiller(applicationComponentImpl.platformClient2Provider.get());
          case 379:
            return (T) new RootTaskKiller(applicationComponentImpl.toolkitProvider.get());
          case 380:
            // PinManagerProvider and SystemPinManagerProvider are separate fields of the same
            // type. Swapping them still compiles but changes which manager SosKioskPinBridge
            // receives as which argument.
            return (T) new SosKioskPinBridge(applicationComponentImpl.kioskManagerImplProvider.get(),
                applicationComponentImpl.PinManagerProvider.get(),
                applicationComponentImpl.SystemPinManagerProvider.get());
          case 381:
            // The four PIN managers are passed as Providers, but the uncrypt factory is built
            // right away because of its .get().
            return (T) PinModule_Companion_SystemPinManagerFactory.SystemPinManager(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.AndroidPinManagerProvider,
                applicationComponentImpl.adminPinManagerProvider,
                applicationComponentImpl.dmPinManagerProvider,
                applicationComponentImpl.PhilipsPinManagerProvider,
                applicationComponentImpl.uncryptPinManagerFactoryProvider.get());
          case 382:
            return (T) PinModule_Companion_AndroidPinManagerFactory.AndroidPinManager(applicationComponentImpl.ApplicationContextProvider.get());
          case 383:
            return (T) new AdminPinManager(applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.devicePolicyManager(),
                applicationComponentImpl.keyguardManager(),
                applicationComponentImpl.adminComponentName(),
                applicationComponentImpl.applicationInfo());
          case 384:
            return (T) new DmPinManager(applicationComponentImpl.platformClient2Provider.get(),
                applicationComponentImpl.ApplicationContextProvider.get(),
                applicationComponentImpl.keyguardManager());
          case 385:
            return (T) PinModule_Companion_PhilipsPinManagerFactory.PhilipsPinManager(applicationComponentImpl.philipsTabletPinStoreProvider.get());
          case 386:
            return (T) new PhilipsTabletPinStore(applicationComponentImpl.packageManager(),
                applicationComponentImpl.contentResolver());
          case 387:
            // UncryptPinManager.Factory keeps GlobalSettingsProvider unbuilt, so the settings are
            // fetched when the factory uses them.
            return (T) new UncryptPinManager.Factory(applicationComponentImpl.GlobalSettingsProvider);
          case 388:
            return (T) DeveloperOptionsReaderModule_WebViewImplementationFactory.WebViewImplementation(applicationComponentImpl.developerOptions());
          case 389:
            return (T) DeveloperModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());
          case 390:
            return (T) FileSystemModule_Companion_ProvideVolumeManagerFactory.provideVolumeManager(applicationComponentImpl.androidVolumeManagerFactoryProvider.get());
          case 391:
            // Each create call builds a new AndroidVolumeManager. The two strings and the scope
            // are passed through unchanged, and storageManager() is evaluated per call.
            return (T) new io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager.Factory() {
              @Override
              public io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager create(String s,
                  String s1, CoroutineScope scope) {
                return new io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager(SwitchingProvider.this.applicationComponentImpl.ApplicationContextProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.storageManager(), s, s1, scope);
              }
            };
          case 392:
            return (T) CcSocketHandlerModule_Companion_SocketHandlerFactory.SocketHandler(applicationComponentImpl.socketHandler2FactoryProvider.get());
          case 393:
            // Each create call builds a new SocketHandler2 bound to the scope it is given. All
            // nine other dependencies are fetched again from their providers at every call.
            return (T) new SocketHandler2.Factory() {
              @Override
              public SocketHandler2 create(CoroutineScope scope) {
                return new SocketHandler2(SwitchingProvider.this.applicationComponentImpl.environmentManagerProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.mapOfStringAndProviderOfSubscription(),
                    SwitchingProvider.this.applicationComponentImpl.androidNetworkCheckerProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.socketConfigProviderImplProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.sosSocketFactoryImplProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.legacyAwareIncomingActionProcessorProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(),
                    SwitchingProvider.this.applicationComponentImpl.connectionErrorListenerImplProvider.get(),
                    scope);
              }
            };
          case 394:
            return (T) SubscriptionModule_ProvidePlatformSubscriptionFactory.providePlatformSubscription(applicationComponentImpl.platformActionsSetOfString());
          case 395:
            // UpdateDevice.Factory and UpdateOrganization.Factory (case 397) both receive
            // ephemeralDeviceAssignmentProvider, through unchecked raw casts.
            return (T) new UpdateDevice.Factory((Provider) applicationComponentImpl.ephemeralDeviceAssignmentProvider);
          case 396:
            // EphemeralDeviceAssignment takes no constructor arguments, so it holds no other
            // binding.
            return (T) new EphemeralDeviceAssignment();
          case 397:
            return (T) new UpdateOrganization.Factory((Provider) applicationComponentImpl.ephemeralDeviceAssignmentProvider);
          case 398:
            // All five power dependencies are passed as Providers. Three of them go through
            // unchecked raw casts, so nothing is built until an action needs them.
            return (T) new PerformPowerAction.Factory((Provider) applicationComponentImpl.applicationRestarterImplProvider,
                applicationComponentImpl.DeviceRebooterProvider,
                applicationComponentImpl.DisplayPowerProvider,
                (Provider) applicationComponentImpl.backupRestartImplProvider,
                (Provider) applicationComponentImpl.outgoingActionBufferImplProvider);
          case 399:
            // BackupRestartImpl builds its environment, identity, rebooter and network checker
            // before construction. callFactory() is evaluated when this case runs.
            return (T) new BackupRestartImpl(applicationComponentImpl.environmentManagerProvider.get(),
                applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(),
                applicationComponentImpl.DeviceRebooterProvider.get(),
                applicationComponentImpl.callFactory(),
                applicationComponentImpl.androidNetworkCheckerProvider.get());
          default:
            // Any id that reaches get3 outside 300 to 399 fails here at the first get call, and
            // the message carries the id.
            throw new AssertionError(id);
        }
      }
    }
  }
}
