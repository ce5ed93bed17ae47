package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Looper;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessInitializer;
import com.sellenia.kiosk.mobile.android.core.common.OomMercyKiller;
import com.sellenia.kiosk.mobile.android.core.common.PhilipsMigration;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters;
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.application.PackageVerifierImpl;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.LegacyFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.PhoneFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension;
import io.torronix.android.app.init.GovernmentImpl;
import io.torronix.android.app.init.a11y.InteractionGuard;
import io.torronix.android.app.init.a11y.MarkHasData;
import io.torronix.android.app.init.home.RootLauncherManager;
import io.torronix.android.app.init.immersive.ImmersiveModeAgenda;
import io.torronix.android.app.init.immersive.LegacyImmersiveModeController;
import io.torronix.android.app.init.immersive.ModernImmersiveModeController;
import io.torronix.android.app.init.kiosk.InitialPin;
import io.torronix.android.app.init.kiosk.ReplaceLockTaskPackages;
import io.torronix.android.app.init.log.PersistLogLevel;
import io.torronix.android.app.init.security.InstallRootCaCerts;
import io.torronix.android.app.init.timer.KickstartTimers;
import io.torronix.android.app.init.vendor.LenovoDontShowUsbSettingsAgainAgenda;
import io.torronix.android.app.init.vendor.MobipintechPowerKeyAgenda;
import io.torronix.android.app.init.vendor.PhilipsDisableApkMonitorAgenda;
import io.torronix.android.app.init.vendor.PhilipsDisablePreinstalledApksAgenda;
import io.torronix.android.app.init.vendor.PhilipsMainMenuAgenda;
import io.torronix.android.app.init.vendor.PhilipsMigrationAgenda;
import io.torronix.android.app.init.vendor.ReenableOtgAgenda;
import io.torronix.android.control.pin.FrontDisplayPinStore;
import io.torronix.android.control.timer.HandlerTimerExecutionScheduler;
import io.torronix.android.feature.filesystem.application.OkHttpFileDownloader;
import io.torronix.android.feature.filesystem.application.OkHttpFileUploader;
import io.torronix.android.permission.PermissionsReporter;
import io.torronix.android.socket.LegacyAwareIncomingActionProcessor;
import io.torronix.android.socket.OutgoingActionBufferImpl;
import io.torronix.display.open.LegacyPackageDependencies;
import io.torronix.display.open.LollipopPackageDependencies;
import io.torronix.display.open.OpenManager;
import io.torronix.dm.installer.InstalledAppEnumeratorImpl;
import io.torronix.dm.installer.KnownSignatures;
import io.torronix.dm.installer.PackageInstallerForDm;
import io.torronix.dm.platform.PlatformClient2;
import io.torronix.feature.cosu.application.LockTaskManager;
import io.torronix.sicp.SicpClient;
import io.torronix.vendor.benq.sicp.BenqSicp;
import io.torronix.vendor.panasonic.sicp.PanasonicSicp;
import io.torronix.vendor.philips.rc.PhilipsRemoteControl;
import io.torronix.vendor.philips.sicp.PhilipsSicp;
import io.torronix.vendor.sharp.sicp.SharpSicp;
import io.torronix.vendor.sony.bravia.webapi.okhttp.OkHttpBraviaWebApi;
import io.torronix.vendor.tpv.LegacyCustomAppManager;
import io.torronix.vendor.tpv.ModernCustomAppManager;
import io.torronix.vendor.tpv.PhilipsOpsCustomAppManager;
import io.torronix.vendor.tpv.scalar.ScalarManager;
import io.torronix.vendor.vestel.middleware.MiddlewareManager;
import java.util.List;

import javax.inject.Provider;
import okhttp3.ConnectionPool;

import sos.cc.notifier.network.NetworkNotifierImpl;
import sos.cc.notifier.packages.PackagesNotifierImpl;
import sos.cc.notifier.pin.PinNotifierImpl;
import sos.cc.notifier.screen.ScreenNotifierImpl;
import sos.control.brightness.mobipintech.MobipintechBrightnessManager;
import sos.control.brightness.mobipintech.pm.PackageTracker;
import sos.control.brightness.panasonic.PanasonicBrightnessManager;
import sos.control.brightness.philips.PhilipsQlBrightnessManager;
import sos.control.brightness.philips.PhilipsTvBrightnessManager;
import sos.control.brightness.philips.sugarcane.PhilipsSugarcaneBrightnessManager;
import sos.control.brightness.relay.RelayBrightnessManager;
import sos.control.firmware.reset.root.RootFactoryReset;
import sos.control.firmware.update.FirmwareUpdater;
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater;
import sos.control.kiosk.KioskManagerImpl;
import sos.control.led.philips.PhilipsLedController;
import sos.control.led.prodvx.ProDvxLedController;
import sos.control.pin.philips.PhilipsTabletPinStore;
import sos.control.pm.install.android.LegacyAndroidPackageInstaller;
import sos.control.pm.install.android.ModernAndroidPackageInstaller;
import sos.control.pm.install.helper.PackageInstallHelper2;
import sos.control.pm.install.helper.PackageInstallHelperImpl;
import sos.control.pm.install.philips.PhilipsPackageInstaller;
import sos.control.pm.install.root.RootPackageInstaller;
import sos.control.pm.permissions.root.RootPackagePermissions;
import sos.control.pm.tracker.persistent.PersistentPackageTracker;
import sos.control.pm.uninstall.helper.PackageUninstallHelperImpl;
import sos.control.pm.uninstall.root.RootPackageUninstaller;
import sos.control.pm.uninstall.safe.SafePackageUninstaller;
import sos.control.power.content.InMemoryContentPower;
import sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate;
import sos.control.power.display.persistent.PersistentDisplayPower;
import sos.control.power.display.philips.PhilipsDisplayPowerDelegate;
import sos.control.power.display.philips.powersave.MenuPowerSaveManager;
import sos.control.power.reboot.philips.PhilipsRcRebooter;
import sos.control.screenshot.philips.PhilipsScreenshooter;
import sos.control.screenshot.root.RootScreenshooter;
import sos.control.sleep.root.RootSleep;
import sos.control.time.ntp.PreferredNtpManager;
import sos.control.timer.power.PowerTimerImpl;
import sos.control.timer.power.PowerTimerProcessor;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerImpl;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerProcessor;
import sos.control.volume.panasonic.PanasonicVolumeManager;
import sos.control.volume.philips.PhilipsVolumeManager;
import sos.control.volume.runner.RunnerVolumeManager;
import sos.device.info.FrameworkSignatureHashProvider;
import sos.device.info.firmware.PhilipsFirmware;
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts;
import sos.extra.appops.root.RootAppOps;
import sos.extra.cacert.install.android.KitkatCaCertInstaller;
import sos.extra.cacert.install.android.LollipopCaCertInstaller;
import sos.extra.cacert.install.android.NougatCaCertInstaller;
import sos.extra.cacert.install.root.RootCaCertInstaller;
import sos.extra.cacert.store.android.KeyStoreCaCertStore;
import sos.extra.sysprops.root.RootSystemProperties;
import sos.extra.task.root.RootTaskKiller;
import sos.extra.task.root.RootTaskList;
import sos.extra.temp.shared.SharedTempFiles;
import sos.extra.usb.permission.android.KitkatUsbPermissionManager;
import sos.extra.usb.permission.root.RootUsbPermissionManager;
import sos.extra.webview.localstorage.LazyWebViewLocalStorage;
import sos.id.brandmodel.philips.PhilipsBrandModel;
import sos.id.serial.lenovo.LenovoSerialNumbers;
import sos.info.battery.android.MarshmallowChargingTimeTracker;
import sos.info.network.JavaMacAddressProvider;
import sos.info.network.android.KitkatNetworkInfoProvider;
import sos.info.network.android.MarshmallowNetworkInfoProvider;
import sos.info.packages.android.checksum.RealApkChecksum;
import sos.info.temperature.philips.PhilipsTemperatureSensor;
import sos.notifier.policy.PolicyNotifier;
import sos.policy.kiosk.KioskEnforcer;
import sos.policy.manager.PolicyManagerImpl;
import sos.policy.screen.ScreenEnforcer;
import sos.policy.timer.power.PowerTimerEnforcer;
import sos.policy.timer.power.proprietary.ProprietaryPowerTimerEnforcer;
import sos.subscription.Subscription;
import sos.telemetry.kiosk.KioskTelemeter;
import sos.telemetry.timer.power.PowerTimerTelemeter;
import sos.telemetry.timer.power.proprietary.ProprietaryPowerTimerTelemeter;

/*
 * Builds the application's dependency graph.
 */
public final class DaggerApplicationComponent {

  /**
   * Holds one Provider per binding. The fields are not final and have no initializer, so each
   * stays null until assigned, and calling get() on one before that throws NullPointerException.
   * Several fields below share a type, and for those the field name is the only thing that tells
   * the bindings apart.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    private Provider<KioskTelemeter> kioskTelemeterProvider;

    /**
     * Spelled in full so the type is the Clock from io.torronix.sicp and cannot resolve to any
     * other Clock.
     */
    private Provider<io.torronix.sicp.Clock> provideClockProvider;

    private Provider<ConnectionPool> provideConnectionPoolProvider;

    private Provider<BenqSicp> provideBenqSicpProvider;

    /**
     * Shares the Subscription type with providePlatformSubscriptionProvider, so the two can be
     * told apart only by name.
     */
    private Provider<Subscription> provideOpenSubscriptionProvider;

    /**
     * A list of providers rather than a list of updaters, so no FirmwareUpdater is built until
     * get() is called on its own entry. The wildcard lets updaters of different subtypes,
     * PhilipsFirmwareUpdater among them, share one list.
     */
    private Provider<List<Provider<? extends FirmwareUpdater>>> provideFirmwareUpdatersProvider;

    private Provider<MoshiJsonAdapters> moshiJsonAdaptersProvider;

    private Provider<KnownSignatures> provideKnownSignaturesProvider;

    private Provider<PackageInstallerForDm> providePackageInstallerProvider;

    private Provider<KioskManagerImpl> kioskManagerImplProvider;

    private Provider<LegacyPackageDependencies> legacyPackageDependenciesProvider;

    private Provider<LollipopPackageDependencies> lollipopPackageDependenciesProvider;

    private Provider<OpenManager> openManagerProvider;

    /**
     * Plain String. Nothing in the type stops a different string binding from being placed here.
     */
    private Provider<String> providePlatformSignatureSha256Provider;

    /**
     * Same Subscription type as provideOpenSubscriptionProvider, so a swap between the two would
     * not be caught at compile time.
     */
    private Provider<Subscription> providePlatformSubscriptionProvider;

    private Provider<LegacyAndroidPackageInstaller> legacyAndroidPackageInstallerProvider;

    private Provider<FrameworkSignatureHashProvider> frameworkSignatureHashProvider;

    private Provider<ModernAndroidPackageInstaller> modernAndroidPackageInstallerProvider;

    private Provider<PackageVerifierImpl> packageVerifierImplProvider;

    private Provider<PackageTracker> packageTrackerProvider;

    private Provider<MobipintechBrightnessManager> mobipintechBrightnessManagerProvider;

    private Provider<MenuPowerSaveManager> menuPowerSaveManagerProvider;

    private Provider<PhilipsQlBrightnessManager> philipsQlBrightnessManagerProvider;

    private Provider<PhilipsTvBrightnessManager> philipsTvBrightnessManagerProvider;

    private Provider<FrontDisplayPinStore> frontDisplayPinStoreProvider;

    private Provider<PhilipsTabletPinStore> philipsTabletPinStoreProvider;

    private Provider<InteractionGuard> interactionGuardProvider;

    private Provider<MarkHasData> markHasDataProvider;

    private Provider<PanasonicKioskExtension> panasonicKioskExtensionProvider;

    private Provider<PhilipsTvKioskExtension> philipsTvKioskExtensionProvider;

    private Provider<LockTaskManager> lockTaskManagerProvider;

    private Provider<LegacyImmersiveModeController> legacyImmersiveModeControllerProvider;

    private Provider<ModernImmersiveModeController> modernImmersiveModeControllerProvider;

    private Provider<InstallRootCaCerts> installRootCaCertsProvider;

    private Provider<InitialPin> initialPinProvider;

    private Provider<KioskEnforcer> kioskEnforcerProvider;

    private Provider<PersistLogLevel> persistLogLevelProvider;

    /**
     * If provideSharpLooperProvider takes its looper from this thread, the thread must be started
     * first, because HandlerThread.getLooper() returns null for a thread that has not been
     * started.
     */
    private Provider<HandlerThread> provideSharpHandlerThreadProvider;

    /**
     * A Looper runs work on a single thread, so anything handed this looper has its messages
     * handled one at a time, in the order posted.
     */
    private Provider<Looper> provideSharpLooperProvider;

    private Provider<SharpSicp> provideSharpSicpProvider;

    private Provider<PowerTimerEnforcer> powerTimerEnforcerProvider;

    private Provider<PowerTimerImpl> powerTimerImplProvider;

    private Provider<PowerTimerProcessor> powerTimerProcessorProvider;

    private Provider<PowerTimerTelemeter> powerTimerTelemeterProvider;

    private Provider<ScreenEnforcer> screenEnforcerProvider;

    private Provider<ProprietaryPowerTimerEnforcer> proprietaryPowerTimerEnforcerProvider;

    private Provider<ProprietaryPowerTimerImpl> proprietaryPowerTimerImplProvider;

    private Provider<ProprietaryPowerTimerProcessor> proprietaryPowerTimerProcessorProvider;

    private Provider<ProprietaryPowerTimerTelemeter> proprietaryPowerTimerTelemeterProvider;

    /**
     * Typed as Object rather than as a factory type, so whoever calls get() must cast the result,
     * and a wrong cast fails only at run time with ClassCastException.
     */
    private Provider<Object> handleTpvPasswordReceiverSubcomponentFactoryProvider;

    /**
     * Same Object typing as the other subcomponent factory fields, so the compiler cannot check
     * which factory this yields.
     */
    private Provider<Object> mainProcessProviderSubcomponentFactoryProvider;

    private Provider<ReplaceLockTaskPackages> replaceLockTaskPackagesProvider;

    /**
     * Object-typed like the other subcomponent factories, so a cast to the wrong factory type
     * surfaces only when it runs.
     */
    private Provider<Object> publicApiProviderSubcomponentFactoryProvider;

    private Provider<ScalarManager> provideScalarManagerProvider;

    private Provider<ProDvxLedController> proDvxLedControllerProvider;

    private Provider<OkHttpBraviaWebApi> okHttpBraviaWebApiProvider;

    private Provider<PhilipsLedController> philipsLedControllerProvider;

    private Provider<MobipintechPowerKeyAgenda> mobipintechPowerKeyAgendaProvider;

    private Provider<PhilipsMainMenuAgenda> philipsMainMenuAgendaProvider;

    private Provider<LenovoDontShowUsbSettingsAgainAgenda> lenovoDontShowUsbSettingsAgainAgendaProvider;

    private Provider<PhilipsMigrationAgenda> philipsMigrationAgendaProvider;

    private Provider<ReenableOtgAgenda> reenableOtgAgendaProvider;

    private Provider<PhilipsDisablePreinstalledApksAgenda> philipsDisablePreinstalledApksAgendaProvider;

    private Provider<PhilipsDisableApkMonitorAgenda> philipsDisableApkMonitorAgendaProvider;

    private Provider<ImmersiveModeAgenda> immersiveModeAgendaProvider;

    /**
     * Spelled in full. This VolumeManager is the filesystem2 domain type, unrelated to the
     * RunnerVolumeManager, PhilipsVolumeManager and PanasonicVolumeManager fields further down.
     */
    private Provider<io.torronix.android.feature.filesystem2.domain.VolumeManager> provideVolumeManagerProvider;

    /**
     * Benq, Panasonic and Philips each have a Provider<SicpClient>. Because the type is identical,
     * putting one vendor's provider in another vendor's field still compiles, so each field must
     * stay matched to the vendor in its name.
     */
    private Provider<SicpClient> provideBenqSicpClientProvider;

    private Provider<LenovoSerialNumbers> lenovoSerialNumbersProvider;

    private Provider<PanasonicSicp> providePanasonicSicpProvider;

    /**
     * Same SicpClient type as the Benq and Philips clients, so only the name keeps this one tied
     * to PanasonicSicp.
     */
    private Provider<SicpClient> providePanasonicSicpClientProvider;

    private Provider<PhilipsSicp> providePhilipsSicpProvider;

    /**
     * Same SicpClient type as the Benq and Panasonic clients, so only the name keeps this one tied
     * to PhilipsSicp.
     */
    private Provider<SicpClient> providePhilipsSicpClientProvider;

    private Provider<PhilipsBrandModel> philipsBrandModelProvider;

    private Provider<PhilipsFirmware> philipsFirmwareProvider;

    private Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider;

    private Provider<RootScreenshooter> rootScreenshooterProvider;

    private Provider<PersistentDisplayPower> persistentDisplayPowerProvider;

    private Provider<InMemoryContentPower> inMemoryContentPowerProvider;

    private Provider<PhilipsScreenshooter> philipsScreenshooterProvider;

    private Provider<PhilipsRemoteControl> providePhilipsRemoteControlProvider;

    private Provider<RootFactoryReset> rootFactoryResetProvider;

    private Provider<PhilipsRcRebooter> philipsRcRebooterProvider;

    private Provider<MiddlewareManager> provideVestelMiddlewareManagerProvider;

    private Provider<MarshmallowChargingTimeTracker> marshmallowChargingTimeTrackerProvider;

    private Provider<RootSleep> rootSleepProvider;

    private Provider<PhilipsDisplayPowerDelegate> philipsDisplayPowerDelegateProvider;

    private Provider<PanasonicDisplayPowerDelegate> panasonicDisplayPowerDelegateProvider;

    private Provider<PolicyNotifier> policyNotifierProvider;

    private Provider<PolicyManagerImpl> policyManagerImplProvider;

    private Provider<PhilipsFirmwareUpdater> philipsFirmwareUpdaterProvider;

    private Provider<PreferredNtpManager> preferredNtpManagerProvider;

    private Provider<RunnerVolumeManager> runnerVolumeManagerProvider;

    private Provider<PhilipsVolumeManager> philipsVolumeManagerProvider;

    private Provider<PanasonicVolumeManager> panasonicVolumeManagerProvider;

    private Provider<LegacyCustomAppManager> legacyCustomAppManagerProvider;

    private Provider<ModernCustomAppManager> modernCustomAppManagerProvider;

    private Provider<PhilipsOpsCustomAppManager> philipsOpsCustomAppManagerProvider;

    private Provider<PlatformClient2> platformClient2Provider;

    private Provider<InstalledAppEnumeratorImpl> installedAppEnumeratorImplProvider;

    /**
     * interactive.LegacyAndroidPackageInstaller has the same simple name as the imported
     * android.LegacyAndroidPackageInstaller held in legacyAndroidPackageInstallerProvider. The
     * full package name and the trailing 2 keep the two apart, and shortening the name here would
     * make the field refer to the imported class.
     */
    private Provider<sos.control.pm.install.android.interactive.LegacyAndroidPackageInstaller> legacyAndroidPackageInstallerProvider2;

    /**
     * Same name clash as the field above, here with the imported ModernAndroidPackageInstaller
     * held in modernAndroidPackageInstallerProvider.
     */
    private Provider<sos.control.pm.install.android.interactive.ModernAndroidPackageInstaller> modernAndroidPackageInstallerProvider2;

    private Provider<RootPackageInstaller> rootPackageInstallerProvider;

    private Provider<PhilipsPackageInstaller> philipsPackageInstallerProvider;

    private Provider<PackageInstallHelperImpl> packageInstallHelperImplProvider;

    private Provider<PackageInstallHelper2> packageInstallHelper2Provider;

    private Provider<RootPackagePermissions> rootPackagePermissionsProvider;

    private Provider<RelayBrightnessManager> relayBrightnessManagerProvider;

    private Provider<PanasonicBrightnessManager> panasonicBrightnessManagerProvider;

    private Provider<PhilipsSugarcaneBrightnessManager> philipsSugarcaneBrightnessManagerProvider;

    private Provider<OkHttpFileUploader> okHttpFileUploaderProvider;

    private Provider<OkHttpFileDownloader> okHttpFileDownloaderProvider;

    private Provider<PackageUninstallHelperImpl> packageUninstallHelperImplProvider;

    private Provider<RootPackageUninstaller> rootPackageUninstallerProvider;

    private Provider<SafePackageUninstaller> safePackageUninstallerProvider;

    /**
     * Nougat, Lollipop, Kitkat and Root CA certificate installers each have their own field, so
     * adding another installer means adding another field alongside these.
     */
    private Provider<NougatCaCertInstaller> nougatCaCertInstallerProvider;

    private Provider<MainProcessInitializer> mainProcessInitializerProvider;

    private Provider<KickstartTimers> kickstartTimersProvider;

    private Provider<KeyStoreCaCertStore> keyStoreCaCertStoreProvider;

    private Provider<LollipopCaCertInstaller> lollipopCaCertInstallerProvider;

    private Provider<KitkatCaCertInstaller> kitkatCaCertInstallerProvider;

    private Provider<RootCaCertInstaller> rootCaCertInstallerProvider;

    private Provider<HandlerTimerExecutionScheduler> handlerTimerExecutionSchedulerProvider;

    private Provider<GovernmentImpl> governmentImplProvider;

    private Provider<OomMercyKiller> oomMercyKillerProvider;

    private Provider<PhilipsMigration> philipsMigrationProvider;

    private Provider<RootLauncherManager> rootLauncherManagerProvider;

    /**
     * Two USB permission managers, Kitkat and Root, have separate fields. Which one is used is
     * decided wherever these providers are read, not by the type.
     */
    private Provider<KitkatUsbPermissionManager> kitkatUsbPermissionManagerProvider;

    private Provider<RootUsbPermissionManager> rootUsbPermissionManagerProvider;

    private Provider<KitkatNetworkInfoProvider> kitkatNetworkInfoProvider;

    private Provider<MarshmallowNetworkInfoProvider> marshmallowNetworkInfoProvider;

    private Provider<ManualPermissionGrantAttempts> manualPermissionGrantAttemptsProvider;

    private Provider<RootAppOps> rootAppOpsProvider;

    private Provider<RealApkChecksum> realApkChecksumProvider;

    /**
     * Yields a SharedTempFiles.Factory rather than a temp file, so code that injects it gets the
     * factory and makes its own calls on it.
     */
    private Provider<SharedTempFiles.Factory> provideSharedTempFilesFactoryProvider;

    private Provider<RootSystemProperties> rootSystemPropertiesProvider;

    private Provider<RootTaskKiller> rootTaskKillerProvider;

    private Provider<RootTaskList> rootTaskListProvider;

    private Provider<PropertyFactory> providePropertyFactoryProvider;

    private Provider<JavaMacAddressProvider> javaMacAddressProvider;

    private Provider<PersistentPackageTracker> persistentPackageTrackerProvider;

    private Provider<LazyWebViewLocalStorage> lazyWebViewLocalStorageProvider;

    private Provider<PhoneFingerprintProvider> phoneFingerprintProvider;

    private Provider<LegacyFingerprintProvider> legacyFingerprintProvider;

    /**
     * Plain SharedPreferences type, so only the name ties this binding to firmware. Any other
     * SharedPreferences provider would fit the field just as well.
     */
    private Provider<SharedPreferences> provideSharedPreferencesForFirmwareProvider;

    /**
     * Only the implementation type OutgoingActionBufferImpl is named here, so code that injects
     * this field is tied to that class and not to an interface.
     */
    private Provider<OutgoingActionBufferImpl> outgoingActionBufferImplProvider;

    private Provider<LegacyAwareIncomingActionProcessor> legacyAwareIncomingActionProcessorProvider;

    private Provider<PackagesNotifierImpl> packagesNotifierImplProvider;

    private Provider<NetworkNotifierImpl> networkNotifierImplProvider;

    private Provider<PinNotifierImpl> pinNotifierImplProvider;

    private Provider<PermissionsReporter> permissionsReporterProvider;

    private Provider<ScreenNotifierImpl> screenNotifierImplProvider;
  }
}
