package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.net.wifi.WifiManager;
import androidx.datastore.core.DataStore;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application.DeviceIdCacheImpl;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.AppInternalStorageMacAddressRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageContentRepositoryForFingerprint;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.DefaultFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter;
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.app.AndroidComponentManager;
import io.torronix.android.app.init.home.DeviceOwnerLauncherManager;
import io.torronix.android.app.init.home.DmLauncherManager;
import io.torronix.android.app.init.home.LauncherManager;
import io.torronix.android.app.init.media.AwesomeMediaPlayerFix;
import io.torronix.android.app.init.media.MediaPlayerFix;
import io.torronix.android.app.init.security.EnableHiddenApi;
import io.torronix.android.control.pin.AdminPinManager;
import io.torronix.android.control.pin.DmPinManager;
import io.torronix.android.control.pin.UncryptPinManager;
import io.torronix.android.feature.filesystem.application.AppInternalStorageFileRepository;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler;

import javax.inject.Provider;
import okhttp3.HttpUrl;
import sos.assignment.EphemeralDeviceAssignment;
import sos.control.ethernet.ipconfig.EthernetIpConfiguration;
import sos.control.ethernet.ipconfig.android.AndroidEthernetIpConfigurationFactory;
import sos.control.ethernet.manager.android.AndroidEthernetManager;
import sos.control.ethernet.restart.dm.DmEthernetRestarter;
import sos.control.pin.PinManager;
import sos.control.pin.android.AndroidPinManager;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.power.backuprestart.BackupRestartImpl;
import sos.dev.options.DeveloperOptions;
import sos.dev.options.webkit.WebViewImplementation;
import sos.device.info.AndroidDeviceInfoProvider;
import sos.device.info.firmware.BenqFirmware;
import sos.device.info.firmware.BenqSl2kFirmware;
import sos.extra.activity.ActivityCollector;
import sos.extra.requirements.android.AppOp;
import sos.extra.requirements.android.Permission;
import sos.extra.task.TaskKiller;
import sos.extra.task.TaskList;
import sos.extra.task.android.AndroidTaskKiller;
import sos.extra.task.android.AndroidTaskList;
import sos.extra.task.dm.DmTaskKiller;
import sos.extra.task.dm.DmTaskList;
import sos.id.brandmodel.BrandModel;
import sos.id.brandmodel.Model;
import sos.id.brandmodel.cache.CachingBrandModel;
import sos.id.serial.SerialNumber;
import sos.id.serial.android.AndroidSerialNumbers;
import sos.id.serial.benq.BenqSicpSerialNumbers;
import sos.id.serial.cache.CachingSerialNumbers;
import sos.id.wlanmac.AndroidNetworkInterfaceWlanMacs;
import sos.id.wlanmac.DeviceOwnerWlanMacs;
import sos.id.wlanmac.SetWifiEnabledWlanMacs;
import sos.id.wlanmac.WlanMac;
import sos.id.wlanmac.WlanMacs;
import sos.id.wlanmac.cache.CachingWlanMacs;

/**
 * Holds the application-wide dependency graph; nothing here builds an object, it only sets up the
 * providers that build objects on demand.
 */
public final class DaggerApplicationComponent {
  /**
   * Each binding lives in a Provider field. The wrapper chosen for a field decides how often its
   * object is built, so changing the wrapper changes how many instances exist.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<DataStore<WlanMac>> CacheProvider;

    private Provider<CachingWlanMacs.Factory> cachingWlanMacsFactoryProvider;

    private Provider<CachingBrandModel.Factory> cachingBrandModelFactoryProvider;

    private Provider<CachingSerialNumbers.Factory> cachingSerialNumbersFactoryProvider;

    private Provider<PackageInstallHelper> PackageInstallHelperProvider;

    private Provider<MediaPlayerFix> MediaPlayerFixProvider;

    private Provider<LauncherManager> LauncherManagerProvider;

    private Provider<DataStore<DeveloperOptions>> developerOptionsDataStoreProvider;

    private Provider<AlarmManagerWatchdogScheduler> alarmManagerWatchdogSchedulerProvider;

    private Provider<DeviceIdCacheImpl> deviceIdCacheImplProvider;

    private Provider<PropertyFactory> PropertyFactoryProvider;

    private Provider<AndroidNetworkChecker> androidNetworkCheckerProvider;

    private Provider<WifiManager> WiFiManagerProvider;

    private Provider<SetWifiEnabledWlanMacs.Factory> setWifiEnabledWlanMacsFactoryProvider;

    private Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacsProvider;

    private Provider<DefaultFingerprintProvider> defaultFingerprintProvider;

    private Provider<AppInternalStorageMacAddressRepository> appInternalStorageMacAddressRepositoryProvider;

    private Provider<ExternalStorageFingerprintRepository> externalStorageFingerprintRepositoryProvider;

    private Provider<BrandModel> BrandModelProvider;

    private Provider<AndroidSerialNumbers> androidSerialNumbersProvider;

    private Provider<DataStore<Model>> ModelCacheProvider;

    private Provider<PinManager> SystemPinManagerProvider;

    private Provider<WebViewImplementation> WebViewImplementationProvider;

    private Provider<DataStore<SerialNumber>> SerialNumbersCacheProvider;

    private Provider<UncryptPinManager.Factory> uncryptPinManagerFactoryProvider;

    private Provider<WlanMacs> WlanMacsProvider;

    private Provider<AndroidEthernetManager> androidEthernetManagerProvider;

    private Provider<AndroidPinManager> AndroidPinManagerProvider;

    private Provider<AdminPinManager> adminPinManagerProvider;

    private Provider<io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager.Factory> androidVolumeManagerFactoryProvider;

    private Provider<PinManager> PhilipsPinManagerProvider;

    private Provider<ActivityManager> ActivityManagerProvider;

    private Provider<HttpUrl> BaseDownloadUrlProvider;

    private Provider<EthernetIpConfiguration> EthernetIpConfigurationProvider;

    private Provider<TaskKiller> TaskKillerProvider;

    private Provider<TaskList> TaskListProvider;

    private Provider<ActivityCollector> activityCollectorProvider;

    private Provider<AndroidComponentManager> androidComponentManagerProvider;

    private Provider<AndroidDeviceInfoProvider> androidDeviceInfoProvider;

    private Provider<AndroidEthernetIpConfigurationFactory> androidEthernetIpConfigurationFactoryProvider;

    private Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacsProvider;

    private Provider<AndroidTaskKiller> androidTaskKillerProvider;

    private Provider<AndroidTaskList> androidTaskListProvider;

    private Provider<AppInternalStorageFileRepository> appInternalStorageFileRepositoryProvider;

    private Provider<AwesomeMediaPlayerFix> awesomeMediaPlayerFixProvider;

    private Provider<BackupRestartImpl> backupRestartImplProvider;

    private Provider<BenqFirmware> benqFirmwareProvider;

    private Provider<BenqSicpSerialNumbers> benqSicpSerialNumbersProvider;

    private Provider<BenqSl2kFirmware> benqSl2kFirmwareProvider;

    private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;

    private Provider<DemoModeController> demoModeControllerProvider;

    private Provider<DeviceOwnerLauncherManager> deviceOwnerLauncherManagerProvider;

    private Provider<DmEthernetRestarter> dmEthernetRestarterProvider;

    private Provider<DmLauncherManager> dmLauncherManagerProvider;

    private Provider<DmPinManager> dmPinManagerProvider;

    private Provider<DmTaskKiller> dmTaskKillerProvider;

    private Provider<DmTaskList> dmTaskListProvider;

    private Provider<EnableHiddenApi> enableHiddenApiProvider;

    private Provider<EnvironmentAdapter> environmentAdapterProvider;

    private Provider<EphemeralDeviceAssignment> ephemeralDeviceAssignmentProvider;

    private Provider<ExternalStorageContentRepositoryForFingerprint> externalStorageContentRepositoryForFingerprintProvider;

    private Provider<Permission.Factory> permissionFactoryProvider;

    private Provider<AppOp.Factory> appOpFactoryProvider;

    // Wires the next batch of providers; each index selects a binding in SwitchingProvider.
    private void initialize4(final PropertyModule propertyModuleParam,
        final KioskApplication application) {
      // DoubleCheck caches the first result and builds it under a lock, so there is exactly one
      // instance per component even with concurrent first calls. Dropping the wrapper would allow
      // several instances.
      this.PackageInstallHelperProvider = DoubleCheck.provider(new SwitchingProvider<PackageInstallHelper>(applicationComponentImpl, 287));
      // This provider has no caching wrapper, so each get() goes back to SwitchingProvider rather
      // than reusing a stored result.
      this.androidNetworkInterfaceWlanMacsProvider = new SwitchingProvider<>(applicationComponentImpl, 306);
      this.WiFiManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 308);
      // SingleCheck caches the first result without locking. Threads racing on the first get() may
      // each build an instance before one is kept, so use it only where building twice does no
      // harm.
      this.permissionFactoryProvider = SingleCheck.provider(new SwitchingProvider<Permission.Factory>(applicationComponentImpl, 309));
      this.wifiInfoWlanMacsProvider = new SwitchingProvider<>(applicationComponentImpl, 307);
      this.deviceOwnerWlanMacsProvider = new SwitchingProvider<>(applicationComponentImpl, 310);
      this.setWifiEnabledWlanMacsFactoryProvider = SingleCheck.provider(new SwitchingProvider<SetWifiEnabledWlanMacs.Factory>(applicationComponentImpl, 311));
      this.appInternalStorageFileRepositoryProvider = SingleCheck.provider(new SwitchingProvider<AppInternalStorageFileRepository>(applicationComponentImpl, 315));
      this.appInternalStorageMacAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppInternalStorageMacAddressRepository>(applicationComponentImpl, 314));
      // A DataStore must have only one active instance per file within a process. DoubleCheck
      // keeps one instance of this store per component; a weaker wrapper could open a second
      // instance on the same file.
      this.CacheProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<WlanMac>>(applicationComponentImpl, 313));
      // The caching factory gets its own SingleCheck, separate from the DoubleCheck on the
      // DataStore above. The store therefore keeps its single-instance guarantee however many
      // factory instances a race produces.
      this.cachingWlanMacsFactoryProvider = SingleCheck.provider(new SwitchingProvider<CachingWlanMacs.Factory>(applicationComponentImpl, 312));
      this.WlanMacsProvider = DoubleCheck.provider(new SwitchingProvider<WlanMacs>(applicationComponentImpl, 305));
      this.deviceIdCacheImplProvider = SingleCheck.provider(new SwitchingProvider<DeviceIdCacheImpl>(applicationComponentImpl, 320));
      // DoubleCheck keeps this DataStore at one instance per component, for the same
      // single-instance rule as the WlanMac cache above.
      this.ModelCacheProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Model>>(applicationComponentImpl, 319));
      this.cachingBrandModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<CachingBrandModel.Factory>(applicationComponentImpl, 318));
      // The brand-specific providers are left unwrapped, while the BrandModel provider below
      // caches its result.
      this.sharpSicpBrandModelProvider = new SwitchingProvider<>(applicationComponentImpl, 321);
      this.philipsBrandModelProvider = new SwitchingProvider<>(applicationComponentImpl, 322);
      this.vestelBrandModelProvider = new SwitchingProvider<>(applicationComponentImpl, 323);
      // SingleCheck means repeated get() calls on BrandModel return the first result produced.
      this.BrandModelProvider = SingleCheck.provider(new SwitchingProvider<BrandModel>(applicationComponentImpl, 317));
      this.appOpFactoryProvider = SingleCheck.provider(new SwitchingProvider<AppOp.Factory>(applicationComponentImpl, 325));
      this.androidSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 324);
      // DoubleCheck keeps this DataStore at one instance per component, following the same
      // DataStore rule as the other caches.
      this.SerialNumbersCacheProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<SerialNumber>>(applicationComponentImpl, 327));
      this.cachingSerialNumbersFactoryProvider = SingleCheck.provider(new SwitchingProvider<CachingSerialNumbers.Factory>(applicationComponentImpl, 326));
      this.benqSicpSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 328);
      this.xbhSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 329);
      this.lenovoSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 330);
      this.tpvSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 331);
      this.sharpSicpSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 332);
      this.vestelSerialNumbersProvider = new SwitchingProvider<>(applicationComponentImpl, 333);
      this.benqFirmwareProvider = SingleCheck.provider(new SwitchingProvider<BenqFirmware>(applicationComponentImpl, 334));
      this.benqSl2kFirmwareProvider = SingleCheck.provider(new SwitchingProvider<BenqSl2kFirmware>(applicationComponentImpl, 335));
      this.philipsFirmwareProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 336));
      this.vestelFirmwareProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 337));
      this.frameworkSignatureHashProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 338));
      // The index passed to SwitchingProvider is only a selection key, not a position. Here 316 is
      // assigned after 317 through 338, so assignments need not follow index order.
      this.androidDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<AndroidDeviceInfoProvider>(applicationComponentImpl, 316));
      this.PropertyFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PropertyFactory>(applicationComponentImpl, 340));
      this.demoModeControllerProvider = DoubleCheck.provider(new SwitchingProvider<DemoModeController>(applicationComponentImpl, 339));
      this.phoneFingerprintProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 341));
      this.environmentAdapterProvider = SingleCheck.provider(new SwitchingProvider<EnvironmentAdapter>(applicationComponentImpl, 345));
      this.externalStorageContentRepositoryForFingerprintProvider = SingleCheck.provider(new SwitchingProvider<ExternalStorageContentRepositoryForFingerprint>(applicationComponentImpl, 344));
      this.externalStorageFingerprintRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ExternalStorageFingerprintRepository>(applicationComponentImpl, 343));
      this.legacyFingerprintProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 342));
      // DoubleCheck makes this one shared instance; anything injected with it sees the same
      // object.
      this.defaultFingerprintProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFingerprintProvider>(applicationComponentImpl, 304));
      this.legacyPackageDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 347));
      this.lollipopPackageDependenciesProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 348));
      this.openManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 346));
      this.delegatingAndroidIdentityManagerProvider = DoubleCheck.provider(new SwitchingProvider<DelegatingAndroidIdentityManager>(applicationComponentImpl, 303));
      // This provider is unwrapped, so each get() hands out whatever SwitchingProvider produces
      // for index 349, with no result kept here.
      this.BaseDownloadUrlProvider = new SwitchingProvider<>(applicationComponentImpl, 349);
      this.packageInstallHelper2Provider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 286));
      this.updateWebViewProvider = new SwitchingProvider<>(applicationComponentImpl, 285);
      this.awesomeMediaPlayerFixProvider = new SwitchingProvider<>(applicationComponentImpl, 352);
      // Like the two media-player-fix providers around it, this one adds no caching.
      this.MediaPlayerFixProvider = new SwitchingProvider<>(applicationComponentImpl, 351);
      this.fixMediaPlayerProvider = new SwitchingProvider<>(applicationComponentImpl, 350);
      this.signatureLauncherManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 355));
      this.dmLauncherManagerProvider = SingleCheck.provider(new SwitchingProvider<DmLauncherManager>(applicationComponentImpl, 356));
      this.deviceOwnerLauncherManagerProvider = SingleCheck.provider(new SwitchingProvider<DeviceOwnerLauncherManager>(applicationComponentImpl, 357));
      this.rootLauncherManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 358));
      // No caching is added at this layer. Only the launcher-manager variants above are wrapped,
      // each in SingleCheck.
      this.LauncherManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 354);
      this.setSosLauncherProvider = new SwitchingProvider<>(applicationComponentImpl, 353);
      this.enableHiddenApiProvider = new SwitchingProvider<>(applicationComponentImpl, 359);
      this.persistLogLevelProvider = new SwitchingProvider<>(applicationComponentImpl, 360);
      // Index 95 lies far outside this batch. Indices are not tied to the method that assigns
      // them, so a new binding can go in any batch as long as its index is unique.
      this.governmentImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 95));
      this.ActivityManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 362);
      this.androidComponentManagerProvider = SingleCheck.provider(new SwitchingProvider<AndroidComponentManager>(applicationComponentImpl, 361));
      // DoubleCheck keeps one scheduler per component, so every caller gets the same scheduler
      // object.
      this.alarmManagerWatchdogSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmManagerWatchdogScheduler>(applicationComponentImpl, 364));
      this.androidTaskListProvider = SingleCheck.provider(new SwitchingProvider<AndroidTaskList>(applicationComponentImpl, 366));
      this.dmTaskListProvider = SingleCheck.provider(new SwitchingProvider<DmTaskList>(applicationComponentImpl, 367));
      this.rootTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 368));
      // The combined TaskList is cached with SingleCheck, separately from the three task-list
      // variants cached above it.
      this.TaskListProvider = SingleCheck.provider(new SwitchingProvider<TaskList>(applicationComponentImpl, 365));
      this.watchdogImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 363));
      this.activityCollectorProvider = DoubleCheck.provider(new SwitchingProvider<ActivityCollector>(applicationComponentImpl, 369));
      this.dmEthernetRestarterProvider = SingleCheck.provider(new SwitchingProvider<DmEthernetRestarter>(applicationComponentImpl, 372));
      this.xbhEthernetRestarterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 373));
      this.androidEthernetIpConfigurationFactoryProvider = SingleCheck.provider(new SwitchingProvider<AndroidEthernetIpConfigurationFactory>(applicationComponentImpl, 375));
      this.EthernetIpConfigurationProvider = SingleCheck.provider(new SwitchingProvider<EthernetIpConfiguration>(applicationComponentImpl, 374));
      this.androidEthernetManagerProvider = SingleCheck.provider(new SwitchingProvider<AndroidEthernetManager>(applicationComponentImpl, 371));
      this.wifiToWifiFailoverProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 370));
      this.androidTaskKillerProvider = SingleCheck.provider(new SwitchingProvider<AndroidTaskKiller>(applicationComponentImpl, 377));
      this.dmTaskKillerProvider = SingleCheck.provider(new SwitchingProvider<DmTaskKiller>(applicationComponentImpl, 378));
      this.rootTaskKillerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 379));
      // The combined TaskKiller is cached with SingleCheck, separately from the three task-killer
      // variants cached above it.
      this.TaskKillerProvider = SingleCheck.provider(new SwitchingProvider<TaskKiller>(applicationComponentImpl, 376));
      this.AndroidPinManagerProvider = SingleCheck.provider(new SwitchingProvider<AndroidPinManager>(applicationComponentImpl, 382));
      this.adminPinManagerProvider = SingleCheck.provider(new SwitchingProvider<AdminPinManager>(applicationComponentImpl, 383));
      this.dmPinManagerProvider = SingleCheck.provider(new SwitchingProvider<DmPinManager>(applicationComponentImpl, 384));
      this.philipsTabletPinStoreProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 386));
      // This field and SystemPinManagerProvider share the type PinManager and differ only by
      // index. Swapping 385 and 381 would still compile and would silently exchange the two
      // managers, because the type argument does not check which index is used.
      this.PhilipsPinManagerProvider = SingleCheck.provider(new SwitchingProvider<PinManager>(applicationComponentImpl, 385));
      this.uncryptPinManagerFactoryProvider = SingleCheck.provider(new SwitchingProvider<UncryptPinManager.Factory>(applicationComponentImpl, 387));
      // SingleCheck gives this PinManager a cached result that is independent of the Philips one
      // above, even though both have the same type.
      this.SystemPinManagerProvider = SingleCheck.provider(new SwitchingProvider<PinManager>(applicationComponentImpl, 381));
      this.sosKioskPinBridgeProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 380));
      // Index 13 is also outside this batch's range and is still valid, because selection goes by
      // index value only.
      this.mainProcessInitializerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 13));
      // DataStore single-instance rule again: DoubleCheck stops a second instance of the
      // developer-options store from being created within the component.
      this.developerOptionsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<DeveloperOptions>>(applicationComponentImpl, 389));
      // This provider is unwrapped, so each get() goes back to SwitchingProvider for index 388.
      this.WebViewImplementationProvider = new SwitchingProvider<>(applicationComponentImpl, 388);
      this.androidVolumeManagerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 391));
      this.provideVolumeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 390));
      // DoubleCheck gives every consumer of this assignment the same instance, so any state held
      // inside it is shared across the component.
      this.ephemeralDeviceAssignmentProvider = DoubleCheck.provider(new SwitchingProvider<EphemeralDeviceAssignment>(applicationComponentImpl, 396));
      this.updateDeviceFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 395));
      this.updateOrganizationFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 397));
      this.androidNetworkCheckerProvider = SingleCheck.provider(new SwitchingProvider<AndroidNetworkChecker>(applicationComponentImpl, 400));
      // DoubleCheck keeps a single instance per component, so all callers share one object.
      this.backupRestartImplProvider = DoubleCheck.provider(new SwitchingProvider<BackupRestartImpl>(applicationComponentImpl, 399));
      this.outgoingActionBufferImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 401));
    }
  }
}
