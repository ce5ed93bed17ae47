package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.display.DisplayManager;
import androidx.datastore.core.DataStore;
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;
import com.sellenia.kiosk.mobile.android.core.feature.deprovision.application.DeviceDeprovisionImpl;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileStoreModule_Companion_OkHttpClient$app_releaseFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_PersistentOrientationLockFactory;
import com.squareup.moshi.Moshi;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_BaseUrlFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory;
import io.torronix.android.app.injection.CcNotifierModule_Companion_ScreenshotNotifierFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_ActualPackageUninstallerFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_CallFactoryForScreenshotFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshooterFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshotHelperFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshotHelperLockFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_TrackedActivitiesFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_UploadBaseUrlFactory;
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyManagerJsonFactory;
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyManagerStoreFactory;
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyRegistryFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_MbxScreenResolutionReaderFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_MbxScreenResolutionWriterFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_ScreenResolutionReaderFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_ScreenResolutionWriterFactory;
import io.torronix.android.app.injection.TimeModule_Companion_AutoAwareNtpManagerFactory;
import io.torronix.android.app.injection.TimeModule_Companion_DataStoreFactory;
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_SosWifiManagerImplFactory;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.android.net.CleartextTrafficManager;
import io.torronix.android.socket.OutgoingActionBufferImpl;
import io.torronix.android.socket.SocketAuthStorageImpl;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import sos.assignment.EphemeralDeviceAssignment;
import sos.cc.action.device.PerformDeviceDeprovision;
import sos.cc.action.device.audio.SetDeviceVolume;
import sos.cc.action.device.firmware.UpgradeDevice;
import sos.cc.action.device.pm.InstallPackage;
import sos.cc.action.device.pm.StartPackage;
import sos.cc.action.device.pm.UninstallPackage;
import sos.cc.action.device.policy.UpdateDevicePolicyItems;
import sos.cc.action.device.screenshot.SaveTakenScreenshot;
import sos.cc.action.device.screenshot.TakeInstantScreenshot;
import sos.cc.action.device.time.UpdateDeviceTimeSettings;
import sos.cc.action.device.timer.CancelScheduledPowerAction;
import sos.cc.action.device.timer.SchedulePowerAction;
import sos.cc.action.device.timer.SyncBrightnessSettings;
import sos.cc.action.device.timer.SyncTimerSettings;
import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.cc.notifier.screenshot.ScreenshotNotifier;
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl;
import sos.content.debug.applet.AppletDebug;
import sos.control.firmware.update.android.AndroidFirmwareUpdater;
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater;
import sos.control.firmware.update.dm.DmFirmwareUpdater;
import sos.control.firmware.update.helper.FirmwareUpdateData;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.control.firmware.update.helper.FirmwareUpdateHelperImpl;
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater;
import sos.control.firmware.update.xbh.XbhFirmwareUpdater;
import sos.control.pin.PinManager;
import sos.control.pm.start.android.AndroidPackageStarter;
import sos.control.pm.uninstall.PackageUninstaller;
import sos.control.pm.uninstall.android.AndroidPackageUninstaller;
import sos.control.pm.uninstall.dm.DmPackageUninstaller;
import sos.control.pm.uninstall.helper.PackageUninstallHelperImpl;
import sos.control.pm.uninstall.root.RootPackageUninstaller;
import sos.control.pm.uninstall.safe.SafePackageUninstaller;
import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.resolution.DefaultScreenResolution;
import sos.control.screen.resolution.ScreenResolutionReader;
import sos.control.screen.resolution.ScreenResolutionWriter;
import sos.control.screen.resolution.android.AndroidScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionWriter;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionWriter;
import sos.control.screen.resolution.giada.GiadaScreenResolutionModule_Dn72ScreenResolutionReaderFactory;
import sos.control.screen.resolution.giada.GiadaScreenResolutionModule_Dn72ScreenResolutionWriterFactory;
import sos.control.screen.resolution.giada.GiadaScreenResolutionModule_Dn75ScreenResolutionReaderFactory;
import sos.control.screen.resolution.giada.GiadaScreenResolutionModule_Dn75ScreenResolutionWriterFactory;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;
import sos.control.screen.resolution.mbx.MbxScreenResolutionWriter;
import sos.control.screenshot.Screenshooter;
import sos.control.screenshot.a11y.A11yScreenshooter;
import sos.control.screenshot.activity.ActivityScreenshooter;
import sos.control.screenshot.android.AndroidScreenshooter;
import sos.control.screenshot.android.MediaProjectionScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.screenshot.philips.PhilipsScreenshooter;
import sos.control.screenshot.root.RootScreenshooter;
import sos.control.time.TimeManager;
import sos.control.time.android.AndroidTimeObserver;
import sos.control.time.auto.AutoTimeManager;
import sos.control.time.ntp.AutoAwareNtpManager;
import sos.control.time.ntp.PreferredNtpManager;
import sos.control.time.ntp.android.AndroidNtpManager;
import sos.control.timer.action.ActionTimerImpl;
import sos.control.timer.brightness.BrightnessTimerImpl;
import sos.control.volume.VolumeManager;
import sos.control.wifi.android.SosWifiManagerImpl;
import sos.device.info.AndroidDeviceInfoProvider;
import sos.environment.EnvironmentManager;
import sos.extra.activity.ActivityCollector;
import sos.extra.compress.image.android.AndroidImageCompressor;
import sos.extra.settings.Settings;
import sos.extra.sysprops.SystemProperties;
import sos.extra.webview.localstorage.LazyWebViewLocalStorage;
import sos.policy.Policy;
import sos.policy.app.AppEnforcer;
import sos.policy.dagger.DaggerPolicyRegistry;
import sos.policy.debug.DebugEnforcer;
import sos.policy.firmware.FirmwareEnforcer;
import sos.policy.kiosk.KioskEnforcer;
import sos.policy.manager.PolicyManagerImpl;
import sos.policy.manager.PolicyRules;
import sos.policy.screen.ScreenEnforcer;
import sos.policy.time.TimeEnforcer;
import sos.policy.timer.action.ActionTimerEnforcer;
import sos.policy.timer.brightness.BrightnessEnforcer;
import sos.policy.timer.power.PowerTimerEnforcer;
import sos.policy.timer.power.proprietary.ProprietaryPowerTimerEnforcer;
import sos.policy.volume.VolumeEnforcer;

/**
 * Holds the application-wide object graph. Objects are built on demand through providers rather
 * than in one pass at startup, so an object is only created when something first asks for it.
 */
public final class DaggerApplicationComponent {

    /**
     * The component's single implementation. Every binding it serves is reached through one of the
     * provider fields below.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Each field holds the provider for one binding, and the switch cases below read these
         * fields. A field must therefore be assigned before any case that reads it can run, or
         * that case fails with a NullPointerException on first use.
         */
        private Provider<PackageUninstaller> ActualPackageUninstallerProvider;
        private Provider<Context> ApplicationContextProvider;
        private Provider<AutoAwareNtpManager> AutoAwareNtpManagerProvider;
        private Provider<TimeManager> AutoAwareTimeManagerProvider;
        private Provider<AutoTimeManager> AutoTimeManagerProvider;
        private Provider<HttpUrl> BaseUrlProvider;
        private Provider<DataStore<String>> DataStoreProvider10;
        private Provider<DisplayManager> DisplayManagerProvider;
        private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;
        private Provider<Dn72ScreenResolutionWriter> Dn72ScreenResolutionWriterProvider;
        private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;
        private Provider<Dn75ScreenResolutionWriter> Dn75ScreenResolutionWriterProvider;
        private Provider<DataStore<FirmwareUpdateData>> FirmwareUpdateHelperDataStoreProvider;
        private Provider<Settings> GlobalSettingsProvider;
        private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;
        private Provider<MbxScreenResolutionWriter> MbxScreenResolutionWriterProvider;
        private Provider<MediaProjectionScreenshooter> MediaProjectionScreenshooterProvider;
        private Provider<Moshi> MoshiProvider;
        private Provider<OkHttpClient> OkHttpClientProvider;
        private Provider<OrientationLock> PersistentOrientationLockProvider;
        private Provider<PinManager> PinManagerProvider;
        private Provider<DataStore<PolicyRules>> PolicyManagerStoreProvider;
        private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;
        private Provider<ScreenResolutionWriter> ScreenResolutionWriterProvider;
        private Provider<Screenshooter> ScreenshooterProvider;
        private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;
        private Provider<ScreenshotHelper> ScreenshotHelperProvider;
        private Provider<ScreenshotNotifier> ScreenshotNotifierProvider;
        private Provider<SosWifiManagerImpl> SosWifiManagerImplProvider;
        private Provider<SystemProperties> SystemPropertiesProvider;
        private Provider<VolumeManager> VolumeManagerProvider;
        private Provider<A11yScreenshooter> a11yScreenshooterProvider;
        private Provider<ActionTimerImpl> actionTimerImplProvider;
        private Provider<ActivityCollector> activityCollectorProvider;
        private Provider<ActivityScreenshooter> activityScreenshooterProvider;
        private Provider<AndroidDeviceInfoProvider> androidDeviceInfoProvider;
        private Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider;
        private Provider<AndroidImageCompressor> androidImageCompressorProvider;
        private Provider<AndroidNtpManager> androidNtpManagerProvider;
        private Provider<AndroidPackageStarter> androidPackageStarterProvider;
        private Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider;
        private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;
        private Provider<AndroidScreenshooter> androidScreenshooterProvider;
        private Provider<AndroidTimeObserver> androidTimeObserverProvider;
        private Provider<AppletDebug> appletDebugProvider;
        private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;
        private Provider<BrightnessTimerImpl> brightnessTimerImplProvider;
        private Provider<CleartextTrafficManager> cleartextTrafficManagerProvider;
        private Provider<DefaultScreenResolution> defaultScreenResolutionProvider;
        private Provider<DeviceDeprovisionImpl.DelegateImpl> delegateImplProvider;
        private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;
        private Provider<DemoModeController> demoModeControllerProvider;
        private Provider<DeviceDeprovisionImpl> deviceDeprovisionImplProvider;
        private Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider;
        private Provider<DmPackageUninstaller> dmPackageUninstallerProvider;
        private Provider<DmScreenshooter> dmScreenshooterProvider;
        private Provider<EnvironmentManager> environmentManagerProvider;
        private Provider<EphemeralDeviceAssignment> ephemeralDeviceAssignmentProvider;
        private Provider<AutoAwareNtpManager.Factory> factoryProvider29;
        private Provider<MediaProjectionScreenshooter.Factory> factoryProvider31;
        private Provider<ScreenshotHelper.Factory> factoryProvider32;
        private Provider<SaveTakenScreenshot.Factory> factoryProvider33;
        private Provider<DeviceOwnerFirmwareUpdater.Factory> factoryProvider43;

        /**
         * One provider class serves many bindings, told apart only by the provider's id. Each id
         * must map to exactly one binding, and that binding's type must match the field the
         * provider is stored in.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            /**
             * Handles ids 400 through 499. The unchecked cast to T is not checked at this point.
             * If an id is wired to a field of the wrong type, the error surfaces as a
             * ClassCastException at the caller, not here.
             */
            @SuppressWarnings("unchecked")
            private T get4() {
              switch (id) {
                case 400:
                // The connectivity manager is fetched through a component method on every
                // construction instead of being held in a provider field.
                return (T) new AndroidNetworkChecker(applicationComponentImpl.connectivityManager(), applicationComponentImpl.ApplicationContextProvider.get());

                case 401:
                // Has no dependencies. Nearly every action factory below receives this same
                // provider field, so they all get the buffer however that field resolves it.
                return (T) new OutgoingActionBufferImpl();

                case 402:
                // Both providers are passed unresolved, so neither the buffer nor the preferred
                // NTP manager is built until the factory needs them. The raw Provider casts drop
                // the generic check, so the element types are only checked at run time.
                return (T) new UpdateDeviceTimeSettings.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, applicationComponentImpl.AutoAwareTimeManagerProvider, (Provider) applicationComponentImpl.preferredNtpManagerProvider);

                case 403:
                // Resolves both dependencies eagerly, so the first request for this manager also
                // builds the time data store and the auto-aware NTP manager.
                return (T) new PreferredNtpManager(applicationComponentImpl.DataStoreProvider10.get(), applicationComponentImpl.AutoAwareNtpManagerProvider.get());

                case 404:
                return (T) TimeModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());

                case 405:
                // Built from its factory rather than directly. The factory only receives
                // providers, so this line does not yet create the Android NTP manager or the
                // auto-time manager.
                return (T) TimeModule_Companion_AutoAwareNtpManagerFactory.AutoAwareNtpManager(applicationComponentImpl.factoryProvider29.get());

                case 406:
                return (T) new AutoAwareNtpManager.Factory((Provider) applicationComponentImpl.androidNtpManagerProvider, applicationComponentImpl.AutoTimeManagerProvider);

                case 407:
                return (T) new AndroidNtpManager(applicationComponentImpl.GlobalSettingsProvider.get());

                case 408:
                // Receives the notifier as a provider. This keeps the whole screenshot chain
                // (notifier, helper, screenshooter, uploader) unbuilt until a screenshot is
                // actually taken.
                return (T) new TakeInstantScreenshot.Factory(applicationComponentImpl.ScreenshotNotifierProvider);

                case 409:
                return (T) CcNotifierModule_Companion_ScreenshotNotifierFactory.ScreenshotNotifier(applicationComponentImpl.screenshotNotifierImplProvider.get());

                case 410:
                // Resolves the helper, identity manager and save-action factory eagerly. Creating
                // the notifier therefore also creates the screenshot helper.
                return (T) new ScreenshotNotifierImpl(applicationComponentImpl.ScreenshotHelperProvider.get(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.factoryProvider33.get());

                case 411:
                // The lock is resolved here and handed to the factory. This ties the helper to the
                // component's single lock binding rather than to a caller-supplied one.
                return (T) CcScreenshotModule_Companion_ScreenshotHelperFactory.ScreenshotHelper(applicationComponentImpl.factoryProvider32.get(), applicationComponentImpl.ScreenshotHelperLockProvider.get());

                case 412:
                // Reads the screenshooter, compressor and uploader only when create is called, not
                // when the factory is built. Each call constructs a new ScreenshotHelper with the
                // caller's lock and quality.
                return (T) new ScreenshotHelper.Factory() {
                    @Override
                    public ScreenshotHelper create(ScreenshotHelper.Lock lock, int quality) {
                        return new ScreenshotHelper(SwitchingProvider.this.applicationComponentImpl.ScreenshooterProvider.get(), SwitchingProvider.this.applicationComponentImpl.androidImageCompressorProvider.get(), SwitchingProvider.this.applicationComponentImpl.screenshotUploaderImpl(), lock, quality);
                    }
                };

                case 413:
                // Every candidate screenshooter is passed as a provider. None of them is
                // constructed here, and only those the module calls get() on are built. The
                // selection rule lives in the module.
                return (T) CcScreenshotModule_Companion_ScreenshooterFactory.Screenshooter(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.a11yScreenshooterProvider, applicationComponentImpl.dmScreenshooterProvider, applicationComponentImpl.androidScreenshooterProvider, applicationComponentImpl.MediaProjectionScreenshooterProvider, applicationComponentImpl.rootScreenshooterProvider, applicationComponentImpl.philipsScreenshooterProvider, applicationComponentImpl.activityScreenshooterProvider);

                case 414:
                return (T) new A11yScreenshooter(applicationComponentImpl.sosAccessibilityManagerProvider.get());

                case 415:
                return (T) new DmScreenshooter(applicationComponentImpl.platformClient2Provider.get());

                case 416:
                return (T) new AndroidScreenshooter(applicationComponentImpl.ApplicationContextProvider.get());

                case 417:
                // Obtains the factory, not a screenshooter. The projection code and data are
                // unknown until a caller supplies them.
                return (T) CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory.MediaProjectionScreenshooter(applicationComponentImpl.factoryProvider31.get());

                case 418:
                // Each create call builds a new screenshooter for the given projection result code
                // and data. The app-ops and media-projection managers are fetched afresh on every
                // call, while the display manager comes from its provider.
                return (T) new MediaProjectionScreenshooter.Factory() {
                    @Override
                    public MediaProjectionScreenshooter create(int code, String data) {
                        return new MediaProjectionScreenshooter(SwitchingProvider.this.applicationComponentImpl.ApplicationContextProvider.get(), SwitchingProvider.this.applicationComponentImpl.appOpsManager(), SwitchingProvider.this.applicationComponentImpl.mediaProjectionManager(), SwitchingProvider.this.applicationComponentImpl.DisplayManagerProvider.get(), code, data);
                    }
                };

                case 419:
                return (T) AndroidModule_DisplayManagerFactory.DisplayManager(applicationComponentImpl.ApplicationContextProvider.get());

                case 420:
                return (T) new RootScreenshooter();

                case 421:
                return (T) new PhilipsScreenshooter(applicationComponentImpl.providePhilipsRemoteControlProvider.get(), applicationComponentImpl.ApplicationContextProvider.get());

                case 422:
                // Tracked activities come straight from the module function on each construction.
                // They are not shared through a provider.
                return (T) new ActivityScreenshooter(applicationComponentImpl.activityCollectorProvider.get(), CcScreenshotModule_Companion_TrackedActivitiesFactory.TrackedActivities());

                case 423:
                return (T) new AndroidImageCompressor();

                case 424:
                return (T) CcScreenshotModule_Companion_UploadBaseUrlFactory.UploadBaseUrl(applicationComponentImpl.environmentManagerProvider.get());

                case 425:
                // The screenshot upload client is derived from the file-store call factory.
                // Changes to that client therefore also affect screenshot uploads.
                return (T) CcScreenshotModule_Companion_CallFactoryForScreenshotFactory.CallFactoryForScreenshot(applicationComponentImpl.forFileStoreCallFactory());

                case 426:
                // Builds on the shared OkHttp client together with the cleartext-traffic manager.
                // Resolving this client also builds the cleartext-traffic manager and the
                // application restarter.
                return (T) FileStoreModule_Companion_OkHttpClient$app_releaseFactory.OkHttpClient$app_release(applicationComponentImpl.OkHttpClientProvider.get(), applicationComponentImpl.cleartextTrafficManagerProvider.get());

                case 427:
                // Depends on the application restarter. Constructing it for any HTTP client also
                // constructs the restarter.
                return (T) new CleartextTrafficManager(applicationComponentImpl.dataStoreDeveloperOptionsManager(), applicationComponentImpl.applicationRestarterImplProvider.get());

                case 428:
                // Comes from a no-argument module function. Whether repeated requests share one
                // lock depends on how the field holding this provider is scoped.
                return (T) CcScreenshotModule_Companion_ScreenshotHelperLockFactory.ScreenshotHelperLock();

                case 429:
                // The buffer is resolved on each create call. The screenshot name and upload URL
                // vary per call.
                return (T) new SaveTakenScreenshot.Factory() {
                    @Override
                    public SaveTakenScreenshot create(String name, HttpUrl url) {
                        return new SaveTakenScreenshot(SwitchingProvider.this.applicationComponentImpl.outgoingActionBufferImplProvider.get(), name, url);
                    }
                };

                case 430:
                return (T) new SetDeviceVolume.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, applicationComponentImpl.VolumeManagerProvider);

                case 431:
                return (T) new SyncBrightnessSettings.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.brightnessTimerImplProvider);

                case 432:
                // The map of timer-settings factories keyed by string is built by a component
                // method at the moment this factory is constructed.
                return (T) new SyncTimerSettings.Factory(applicationComponentImpl.powerTimersMapOfStringAndProviderOfTypedActionFactoryOfSyncTimerSettings());

                case 433:
                return (T) new SyncTimerSettings.Native.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.powerTimerImplProvider);

                case 434:
                return (T) new SyncTimerSettings.Proprietary.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.proprietaryPowerTimerImplProvider);

                case 435:
                return (T) new StartPackage.Factory((Provider) applicationComponentImpl.androidPackageStarterProvider, (Provider) applicationComponentImpl.outgoingActionBufferImplProvider);

                case 436:
                return (T) new InstallPackage.Factory(applicationComponentImpl.packageInstallHelper2Provider, (Provider) applicationComponentImpl.outgoingActionBufferImplProvider);

                case 437:
                return (T) new UninstallPackage.Factory((Provider) applicationComponentImpl.packageUninstallHelperImplProvider, (Provider) applicationComponentImpl.outgoingActionBufferImplProvider);

                case 438:
                // The safe uninstaller is passed as a provider and resolved lazily, while the
                // package tracker is resolved immediately.
                return (T) new PackageUninstallHelperImpl((Provider) applicationComponentImpl.safePackageUninstallerProvider, applicationComponentImpl.persistentPackageTrackerProvider.get());

                case 439:
                // Wraps the actual uninstaller together with a list of protected package names.
                // The list is computed once, when this instance is created.
                return (T) new SafePackageUninstaller(applicationComponentImpl.ActualPackageUninstallerProvider, applicationComponentImpl.protectedPackagesListOfString());

                case 440:
                // The device-manager, root and plain Android uninstallers are all passed as
                // providers. Only the ones the module resolves get constructed.
                return (T) CcPackageModule_Companion_ActualPackageUninstallerFactory.ActualPackageUninstaller(applicationComponentImpl.dmPackageUninstallerProvider, applicationComponentImpl.rootPackageUninstallerProvider, applicationComponentImpl.androidPackageUninstallerProvider);

                case 441:
                return (T) new DmPackageUninstaller(applicationComponentImpl.platformClient2Provider.get(), applicationComponentImpl.packageManager());

                case 442:
                return (T) new RootPackageUninstaller();

                case 443:
                return (T) new AndroidPackageUninstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager(), applicationComponentImpl.devicePolicyManager());

                case 444:
                // The firmware helper is passed as a provider, so the whole firmware chain
                // (downloader, updaters, data store) is built only when an upgrade action needs
                // it.
                return (T) new UpgradeDevice.Factory(applicationComponentImpl.firmwareUpdateHelper2Provider, (Provider) applicationComponentImpl.outgoingActionBufferImplProvider);

                case 445:
                // The base URL is passed as a provider rather than a value, so the helper resolves
                // it when it asks for it, not at construction.
                return (T) new FirmwareUpdateHelper2(applicationComponentImpl.firmwareUpdateHelperImplProvider.get(), applicationComponentImpl.androidDeviceInfoProvider.get(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.BaseUrlProvider);

                case 446:
                // Resolves the downloader, the updater list and the firmware data store up front.
                return (T) new FirmwareUpdateHelperImpl(applicationComponentImpl.firmwareDownloaderImpl(), applicationComponentImpl.provideFirmwareUpdatersProvider.get(), applicationComponentImpl.FirmwareUpdateHelperDataStoreProvider.get());

                case 447:
                // The firmware client is derived from the shared OkHttp client, so settings on
                // that client carry over to firmware downloads.
                return (T) CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory.OkHttpClient$app_release(applicationComponentImpl.OkHttpClientProvider.get());

                case 448:
                // The device-owner updater is supplied as a factory plus the admin component name,
                // while the other updaters are supplied as providers. The module decides which of
                // them end up in the returned list.
                return (T) CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory.provideFirmwareUpdaters(applicationComponentImpl.androidFirmwareUpdaterProvider, applicationComponentImpl.factoryProvider43.get(), applicationComponentImpl.adminComponentName(), applicationComponentImpl.dmFirmwareUpdaterProvider, applicationComponentImpl.philipsFirmwareUpdaterProvider, applicationComponentImpl.xbhFirmwareUpdaterProvider);

                case 449:
                return (T) new AndroidFirmwareUpdater(applicationComponentImpl.ApplicationContextProvider.get());

                case 450:
                // Requires a component name on every create call. Each call builds a new updater
                // bound to that component.
                return (T) new DeviceOwnerFirmwareUpdater.Factory() {
                    @Override
                    public DeviceOwnerFirmwareUpdater create(ComponentName name) {
                        return new DeviceOwnerFirmwareUpdater(SwitchingProvider.this.applicationComponentImpl.devicePolicyManager(), name);
                    }
                };

                case 451:
                return (T) new DmFirmwareUpdater(applicationComponentImpl.platformClient2Provider.get());

                case 452:
                return (T) new PhilipsFirmwareUpdater(applicationComponentImpl.providePhilipsRemoteControlProvider.get());

                case 453:
                return (T) new XbhFirmwareUpdater(applicationComponentImpl.middlewareManager());

                case 454:
                // Shared preferences are passed as a provider, so they are opened only if the data
                // store asks for them.
                return (T) CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory.FirmwareUpdateHelperDataStore(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.provideSharedPreferencesForFirmwareProvider);

                case 455:
                return (T) CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory.provideSharedPreferencesForFirmware(applicationComponentImpl.ApplicationContextProvider.get());

                case 456:
                return (T) CcFirmwareModule_Companion_BaseUrlFactory.BaseUrl(applicationComponentImpl.environmentManagerProvider.get());

                case 457:
                // The buffer and action timer are passed unresolved. Scheduling and cancelling
                // power actions go through the same timer provider field.
                return (T) new SchedulePowerAction.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.actionTimerImplProvider);

                case 458:
                return (T) new CancelScheduledPowerAction.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.actionTimerImplProvider);

                case 459:
                // The deprovision delegate is passed as a provider. This matters because building
                // it pulls in the large deprovision graph built below.
                return (T) new PerformDeviceDeprovision.Factory((Provider) applicationComponentImpl.outgoingActionBufferImplProvider, (Provider) applicationComponentImpl.delegateImplProvider);

                case 460:
                return (T) new DeviceDeprovisionImpl.DelegateImpl(applicationComponentImpl.deviceDeprovisionImplProvider.get());

                case 461:
                // Resolves every dependency eagerly except the Wi-Fi manager, which stays a
                // provider. The first deprovision request therefore builds timers, brightness,
                // volume, kiosk, PIN, socket auth, demo mode and the policy manager all at once.
                return (T) new DeviceDeprovisionImpl(applicationComponentImpl.ephemeralDeviceAssignmentProvider.get(), applicationComponentImpl.actionTimerImplProvider.get(), applicationComponentImpl.powerTimerImplProvider.get(), applicationComponentImpl.brightnessTimerImplProvider.get(), applicationComponentImpl.brightnessManager(), applicationComponentImpl.VolumeManagerProvider.get(), applicationComponentImpl.ledController(), applicationComponentImpl.kioskManagerImplProvider.get(), applicationComponentImpl.PinManagerProvider.get(), applicationComponentImpl.socketAuthStorageImplProvider.get(), (Provider) applicationComponentImpl.SosWifiManagerImplProvider, applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.demoModeControllerProvider.get(), applicationComponentImpl.policyManagerImplProvider.get());

                case 462:
                return (T) new SocketAuthStorageImpl(applicationComponentImpl.forSocketAuthStorageSharedPreferences());

                case 463:
                return (T) WifiModule_Companion_SosWifiManagerImplFactory.SosWifiManagerImpl(applicationComponentImpl.ApplicationContextProvider.get());

                case 464:
                // The policy registries are collected as a set each time this manager is
                // constructed. Policy rules are read from and written to the data store given
                // here.
                return (T) new PolicyManagerImpl(applicationComponentImpl.setOfPolicyRegistry(), PolicyModule_Companion_PolicyManagerJsonFactory.PolicyManagerJson(), applicationComponentImpl.PolicyManagerStoreProvider.get());

                case 465:
                // Takes the registry factory, not a registry. The list of policies is supplied
                // when a registry is created.
                return (T) PolicyModule_Companion_PolicyRegistryFactory.PolicyRegistry(applicationComponentImpl.factoryProvider53.get());

                case 466:
                // Builds the enforcer map afresh on each create call and pairs it with the given
                // policy list. The raw Map cast removes the generic check, so mismatched keys or
                // values would only fail at run time.
                return (T) new DaggerPolicyRegistry.Factory() {
                    @Override
                    public DaggerPolicyRegistry create(List<Policy> list) {
                        return new DaggerPolicyRegistry((Map) SwitchingProvider.this.applicationComponentImpl.mapOfClassOfAndProviderOfEnforcerOf(), list);
                    }
                };

                case 467:
                return (T) new VolumeEnforcer(applicationComponentImpl.VolumeManagerProvider.get());

                case 468:
                return (T) new BrightnessEnforcer(applicationComponentImpl.brightnessTimerImplProvider.get());

                case 469:
                // The screen enforcer resolves both the default resolution and the persistent
                // orientation lock eagerly.
                return (T) new ScreenEnforcer(applicationComponentImpl.defaultScreenResolutionProvider.get(), applicationComponentImpl.PersistentOrientationLockProvider.get());

                case 470:
                // Combines the chosen reader and writer. Building the default resolution builds
                // both.
                return (T) new DefaultScreenResolution(applicationComponentImpl.ScreenResolutionReaderProvider.get(), applicationComponentImpl.ScreenResolutionWriterProvider.get());

                case 471:
                // Four candidate readers are offered as providers, and the module decides which
                // one to build.
                return (T) ScreenModule_Companion_ScreenResolutionReaderFactory.ScreenResolutionReader(applicationComponentImpl.androidScreenResolutionReaderProvider, applicationComponentImpl.MbxScreenResolutionReaderProvider, applicationComponentImpl.Dn72ScreenResolutionReaderProvider, applicationComponentImpl.Dn75ScreenResolutionReaderProvider);

                case 472:
                return (T) new AndroidScreenResolutionReader(applicationComponentImpl.DisplayManagerProvider.get());

                case 473:
                // Obtains the factory first. The factory keeps the Android reader, system
                // properties and global settings as providers.
                return (T) ScreenModule_Companion_MbxScreenResolutionReaderFactory.MbxScreenResolutionReader(applicationComponentImpl.factoryProvider47.get());

                case 474:
                return (T) new MbxScreenResolutionReader.Factory(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.androidScreenResolutionReaderProvider, applicationComponentImpl.SystemPropertiesProvider, applicationComponentImpl.GlobalSettingsProvider);

                case 475:
                return (T) GiadaScreenResolutionModule_Dn72ScreenResolutionReaderFactory.Dn72ScreenResolutionReader(applicationComponentImpl.factoryProvider48.get());

                case 476:
                // Takes the display manager as a provider and resolves it lazily, unlike the plain
                // Android reader, which resolves it at construction.
                return (T) new Dn72ScreenResolutionReader.Factory(applicationComponentImpl.DisplayManagerProvider);

                case 477:
                return (T) GiadaScreenResolutionModule_Dn75ScreenResolutionReaderFactory.Dn75ScreenResolutionReader(applicationComponentImpl.factoryProvider49.get());

                case 478:
                return (T) new Dn75ScreenResolutionReader.Factory(applicationComponentImpl.DisplayManagerProvider);

                case 479:
                // Only three candidate writers are offered: MBX, DN72 and DN75. No plain Android
                // writer is among them.
                return (T) ScreenModule_Companion_ScreenResolutionWriterFactory.ScreenResolutionWriter(applicationComponentImpl.MbxScreenResolutionWriterProvider, applicationComponentImpl.Dn72ScreenResolutionWriterProvider, applicationComponentImpl.Dn75ScreenResolutionWriterProvider);

                case 480:
                return (T) ScreenModule_Companion_MbxScreenResolutionWriterFactory.MbxScreenResolutionWriter(applicationComponentImpl.factoryProvider50.get());

                case 481:
                return (T) new MbxScreenResolutionWriter.Factory(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.GlobalSettingsProvider);

                case 482:
                return (T) GiadaScreenResolutionModule_Dn72ScreenResolutionWriterFactory.Dn72ScreenResolutionWriter(applicationComponentImpl.factoryProvider51.get());

                case 483:
                return (T) new Dn72ScreenResolutionWriter.Factory();

                case 484:
                return (T) GiadaScreenResolutionModule_Dn75ScreenResolutionWriterFactory.Dn75ScreenResolutionWriter(applicationComponentImpl.factoryProvider52.get());

                case 485:
                return (T) new Dn75ScreenResolutionWriter.Factory();

                case 486:
                // Moshi is passed as a provider, so it is built only if the orientation lock needs
                // to serialize.
                return (T) OrientationModule_Companion_PersistentOrientationLockFactory.PersistentOrientationLock(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.MoshiProvider);

                case 487:
                // Resolves the time observer, the auto-aware time manager and the preferred NTP
                // manager eagerly. Creating this enforcer builds the whole time chain.
                return (T) new TimeEnforcer(applicationComponentImpl.androidTimeObserverProvider.get(), applicationComponentImpl.AutoAwareTimeManagerProvider.get(), applicationComponentImpl.preferredNtpManagerProvider.get());

                case 488:
                return (T) new AndroidTimeObserver(applicationComponentImpl.ApplicationContextProvider.get());

                case 489:
                return (T) new KioskEnforcer(applicationComponentImpl.kioskManagerImplProvider.get());

                case 490:
                return (T) new ActionTimerEnforcer(applicationComponentImpl.actionTimerImplProvider.get());

                case 491:
                return (T) new PowerTimerEnforcer(applicationComponentImpl.powerTimerImplProvider.get());

                case 492:
                return (T) new ProprietaryPowerTimerEnforcer(applicationComponentImpl.proprietaryPowerTimerImplProvider.get());

                case 493:
                return (T) new DebugEnforcer(applicationComponentImpl.appletDebugProvider.get());

                case 494:
                // Local storage is resolved immediately, but the class itself is lazy, so no
                // WebView needs to exist yet.
                return (T) new AppletDebug(applicationComponentImpl.lazyWebViewLocalStorageProvider.get());

                case 495:
                // The raw Function1 cast drops the generic check between the context and WebView
                // types.
                return (T) new LazyWebViewLocalStorage(applicationComponentImpl.ApplicationContextProvider.get(), (Function1) applicationComponentImpl.function1OfContextAndIWebViewOfAndAnd());

                case 496:
                // The application upgrader is built through a component method on every
                // construction rather than taken from a provider field.
                return (T) new AppEnforcer(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.defaultApplicationUpgrader(), applicationComponentImpl.environmentManagerProvider.get());

                case 497:
                // Resolves the firmware helper eagerly. Creating this enforcer therefore builds
                // the whole firmware update chain.
                return (T) new FirmwareEnforcer(applicationComponentImpl.androidDeviceInfoProvider.get(), applicationComponentImpl.firmwareUpdateHelper2Provider.get());

                case 498:
                return (T) PolicyModule_Companion_PolicyManagerStoreFactory.PolicyManagerStore(applicationComponentImpl.ApplicationContextProvider.get());

                case 499:
                // The policy manager stays a provider, so registries and enforcers are built only
                // when a policy-update action needs them.
                return (T) new UpdateDevicePolicyItems.Factory((Provider) applicationComponentImpl.policyManagerImplProvider);

                // An id outside 400 to 499 reaching this method means the provider was wired
                // wrongly. It fails immediately instead of returning null.
                default: throw new AssertionError(id);
              }
            }
          }

    }

}
