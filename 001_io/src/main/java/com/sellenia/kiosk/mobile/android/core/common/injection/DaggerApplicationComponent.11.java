package com.sellenia.kiosk.mobile.android.core.common.injection;
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;
import com.sellenia.kiosk.mobile.android.core.feature.deprovision.application.DeviceDeprovisionImpl;
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application.DeviceIdCacheImpl;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageContentRepositoryForFingerprint;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.DefaultFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter;
import io.torronix.android.app.DeviceOwnerManagerImpl;
import io.torronix.android.app.init.a11y.DataMarker;
import io.torronix.android.app.init.a11y.EnableSosAccessibilityService;
import io.torronix.android.app.init.disableapp.DmDisableApp;
import io.torronix.android.app.init.dm.DmInstallerInvokerImpl;
import io.torronix.android.app.init.home.DeviceOwnerLauncherManager;
import io.torronix.android.app.init.home.DmLauncherManager;
import io.torronix.android.app.init.kiosk.DisableAnimation;
import io.torronix.android.app.init.media.FixMediaPlayer;
import io.torronix.android.app.init.security.EnableHiddenApi;
import io.torronix.android.app.init.time.EnsureGoodEnoughTime;
import io.torronix.android.app.init.vendor.DisableUmsAgenda;
import io.torronix.android.app.statusbar.DmStatusBarVisibility;
import io.torronix.android.control.brightness.mobipintech.FileLuxReader;
import io.torronix.android.control.pin.DmPinManager;
import io.torronix.android.control.pin.UncryptPinManager;
import io.torronix.android.control.power.SosDisplayPower;
import io.torronix.android.feature.filesystem2.application.FileChecksumGetterImpl;
import io.torronix.android.feature.filesystem2.application.FilePathTranslatorImpl;
import io.torronix.android.feature.filesystem2.application.FileSystemImpl;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.android.info.DelegatingStorageInfoProvider;
import io.torronix.display.theatre.develop.DeveloperOptionsViewModel;
import io.torronix.dm.installer.DmInstallerImpl;

import javax.inject.Provider;
import sos.assignment.EphemeralDeviceAssignment;
import sos.cc.action.assignment.UpdateDevice;
import sos.cc.action.assignment.UpdateOrganization;
import sos.cc.action.device.PerformDeviceDeprovision;
import sos.cc.action.device.UpdateDeviceInfo;
import sos.cc.action.device.audio.SetDeviceVolume;
import sos.cc.action.device.battery.NotifyBatteryStatus;
import sos.cc.action.device.firmware.NotifyDeviceFirmwareType;
import sos.cc.action.device.firmware.NotifyDeviceVersion;
import sos.cc.action.device.firmware.UpgradeDevice;
import sos.cc.action.device.network.NotifyCurrentNetwork;
import sos.cc.action.device.packages.NotifyInstalledPackages;
import sos.cc.action.device.pm.InstallPackage;
import sos.cc.action.device.pm.StartPackage;
import sos.cc.action.device.pm.UninstallPackage;
import sos.cc.action.device.policy.ApplyPolicyFailed;
import sos.cc.action.device.policy.UpdateDevicePolicyItems;
import sos.cc.action.device.power.PerformPowerAction;
import sos.cc.action.device.resolution.NotifySupportedResolutions;
import sos.cc.action.device.resolution.ResizeDevice;
import sos.cc.action.device.screenshot.SaveTakenScreenshot;
import sos.cc.action.device.screenshot.TakeInstantScreenshot;
import sos.cc.action.device.security.DevicePinChanged;
import sos.cc.action.device.storage.NotifyStorageStatus;
import sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord;
import sos.cc.action.device.temperature.RecordTemperature;
import sos.cc.action.device.time.NotifyCurrentTime;
import sos.cc.action.device.time.UpdateDeviceTimeSettings;
import sos.cc.action.device.timer.CancelScheduledPowerAction;
import sos.cc.action.device.timer.SchedulePowerAction;
import sos.cc.action.device.timer.SyncBrightnessSettings;
import sos.cc.action.device.timer.SyncTimerSettings;
import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.cc.notifier.deviceinfo.DeviceInfoNotifierImpl;
import sos.cc.notifier.time.TimeNotifierImpl;
import sos.control.brightness.giada.Dn72BrightnessManager;
import sos.control.brightness.giada.Dn75BrightnessManager;
import sos.control.brightness.mobipintech.store.DataStoreMobipintechBrightnessStore;
import sos.control.ethernet.restart.dm.DmEthernetRestarter;
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset;
import sos.control.firmware.reset.dm.DmFactoryReset;
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater;
import sos.control.firmware.update.dm.DmFirmwareUpdater;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.control.firmware.update.helper.FirmwareUpdateHelperImpl;
import sos.control.kiosk.DataStoreKioskManager;
import sos.control.pm.install.devicepolicy.DevicePolicyPackageInstaller;
import sos.control.pm.install.dm.DmPackageInstaller;
import sos.control.pm.install.helper.KickstarterPackageInstallHelper;
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions;
import sos.control.pm.permissions.dm.DmPackagePermissions;
import sos.control.pm.uninstall.dm.DmPackageUninstaller;
import sos.control.power.display.android.AndroidDisplayPower;
import sos.control.power.display.android.AndroidTvDisplayPower;
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter;
import sos.control.power.reboot.display.DisplayRebooter;
import sos.control.power.reboot.dm.DmRebooter;
import sos.control.screen.resolution.DefaultScreenResolution;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionWriter;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionWriter;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;
import sos.control.screen.resolution.mbx.MbxScreenResolutionWriter;
import sos.control.screenshot.android.MediaProjectionScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.sleep.devicepolicy.DevicePolicySleep;
import sos.control.sleep.dm.DmSleep;
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;
import sos.control.time.autoaware.AutoAwareTimeManager;
import sos.control.time.devicepolicy.DevicePolicyTimeManager;
import sos.control.time.dm.DmTimeManager;
import sos.control.time.good.DataStoreGoodEnoughTime;
import sos.control.time.ntp.AutoAwareNtpManager;
import sos.control.timer.power.benq.BenqPowerTimerExtension;
import sos.control.timer.power.philips.PhilipsPowerTimerExtension;
import sos.control.volume.dm.DmVolumeManager;
import sos.environment.EnvironmentManager;
import sos.extra.android.permission.ungranted.UngrantedPermissions;
import sos.extra.appops.dm.DmAppOps;
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller;
import sos.extra.cacert.install.dm.DmCaCertInstaller;
import sos.extra.cmd.runtime.Cmd;
import sos.extra.file.reader.external.ExternalFileReader;
import sos.extra.requirements.android.AppOp;
import sos.extra.requirements.android.Permission;
import sos.extra.settings.android.AndroidSettingsReader;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicyGlobalSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.sysprops.dm.DmSystemProperties;
import sos.extra.task.dm.DmTaskKiller;
import sos.extra.task.dm.DmTaskList;
import sos.extra.usb.permission.dm.DmUsbPermissionManager;
import sos.id.brandmodel.cache.CachingBrandModel;
import sos.id.serial.cache.CachingSerialNumbers;
import sos.id.wlanmac.DeviceOwnerWlanMacs;
import sos.id.wlanmac.SetWifiEnabledWlanMacs;
import sos.id.wlanmac.cache.CachingWlanMacs;
import sos.info.packages.android.checksum.FileSha256;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;
import sos.platform.socket.handler.SocketHandler2;
import sos.platform.socket.v2.SosMessengerImpl;
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl;
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl;
import sos.policy.dagger.DaggerPolicyRegistry;
import sos.policy.debug.DebugEnforcer;
import sos.policy.firmware.FirmwareEnforcer;
import sos.telemetry.dagger.DaggerMetricRegistry;
import sos.telemetry.debug.DebugTelemeter;
import sos.telemetry.firmware.FirmwareTelemeter;

/**
 * Generated Dagger application component. Its implementation holds the
 * providers for the application's bindings and the factories for its actions.
 */
public final class DaggerApplicationComponent {

    /**
     * Implementation behind ApplicationComponent. It is a private static nested class, so only
     * code in this file can create it, it holds no reference to an outer
     * DaggerApplicationComponent instance, and callers see it only through the
     * ApplicationComponent interface.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Each field holds a javax.inject Provider, not the object itself, so an object is
         * obtained only when get() is called on it. The field type alone does not decide whether
         * two get() calls return the same object. The fields are not final, so each is null until
         * it is assigned, and calling get() on an unassigned field throws NullPointerException.
         */
        private Provider<DataMarker> dataMarkerProvider;
        private Provider<DataStoreGoodEnoughTime> dataStoreGoodEnoughTimeProvider;
        private Provider<DataStoreKioskManager> dataStoreKioskManagerProvider;
        private Provider<DataStoreMobipintechBrightnessStore> dataStoreMobipintechBrightnessStoreProvider;
        /**
         * Typed as Provider<Object>, so the caller must cast what get() returns to the
         * subcomponent factory type. A wrong cast fails at run time with ClassCastException rather
         * than at compile time. The same holds for the fields on 164 and 172.
         */
        private Provider<Object> debugActivitySubcomponentFactoryProvider;
        private Provider<DebugEnforcer> debugEnforcerProvider;
        private Provider<Object> debugFragmentSubcomponentFactoryProvider;
        private Provider<DebugTelemeter> debugTelemeterProvider;
        private Provider<DefaultFingerprintProvider> defaultFingerprintProvider;
        private Provider<DefaultScreenResolution> defaultScreenResolutionProvider;
        /**
         * DelegateImpl is a type nested in DeviceDeprovisionImpl. It has its own provider,
         * separate from deviceDeprovisionImplProvider on 174. The two fields yield different
         * types, so one cannot stand in for the other.
         */
        private Provider<DeviceDeprovisionImpl.DelegateImpl> delegateImplProvider;
        private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;
        private Provider<DelegatingStorageInfoProvider> delegatingStorageInfoProvider;
        private Provider<DemoModeController> demoModeControllerProvider;
        private Provider<Object> developerOptionsFragmentSubcomponentFactoryProvider;
        private Provider<DeveloperOptionsViewModel> developerOptionsViewModelProvider;
        private Provider<DeviceDeprovisionImpl> deviceDeprovisionImplProvider;
        private Provider<DeviceIdCacheImpl> deviceIdCacheImplProvider;
        private Provider<DeviceInfoNotifierImpl> deviceInfoNotifierImplProvider;
        /**
         * DeviceOwnerLauncherManager and DmLauncherManager each have their own provider. Holding
         * both does not pick one, and whichever provider a caller reads decides which
         * implementation it gets.
         */
        private Provider<DeviceOwnerLauncherManager> deviceOwnerLauncherManagerProvider;
        private Provider<DeviceOwnerManagerImpl> deviceOwnerManagerImplProvider;
        private Provider<DeviceOwnerPackagePermissions> deviceOwnerPackagePermissionsProvider;
        private Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacsProvider;
        /**
         * The DevicePolicy* and Dm* variants, for example the CA certificate installers here and
         * on 191, are separate fields with separate types. Both stay obtainable, and replacing one
         * does not affect the other.
         */
        private Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider;
        private Provider<DevicePolicyGlobalSettingsWriter> devicePolicyGlobalSettingsWriterProvider;
        private Provider<DevicePolicyPackageInstaller> devicePolicyPackageInstallerProvider;
        private Provider<DevicePolicyRebooter> devicePolicyRebooterProvider;
        private Provider<DevicePolicySecureSettingsWriter> devicePolicySecureSettingsWriterProvider;
        private Provider<DevicePolicySystemSettingsWriter> devicePolicySystemSettingsWriterProvider;
        private Provider<DisableAnimation> disableAnimationProvider;
        private Provider<DisableUmsAgenda> disableUmsAgendaProvider;
        private Provider<DisplayRebooter> displayRebooterProvider;
        private Provider<DmAppOps> dmAppOpsProvider;
        private Provider<DmCaCertInstaller> dmCaCertInstallerProvider;
        private Provider<DmDisableApp> dmDisableAppProvider;
        private Provider<DmEthernetRestarter> dmEthernetRestarterProvider;
        private Provider<DmFactoryReset> dmFactoryResetProvider;
        private Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider;
        private Provider<DmInstallerImpl> dmInstallerImplProvider;
        private Provider<DmInstallerInvokerImpl> dmInstallerInvokerImplProvider;
        private Provider<DmLauncherManager> dmLauncherManagerProvider;
        private Provider<DmPackageInstaller> dmPackageInstallerProvider;
        private Provider<DmPackagePermissions> dmPackagePermissionsProvider;
        private Provider<DmPackageUninstaller> dmPackageUninstallerProvider;
        private Provider<DmPinManager> dmPinManagerProvider;
        private Provider<DmRebooter> dmRebooterProvider;
        private Provider<DmScreenshooter> dmScreenshooterProvider;
        private Provider<DmSleep> dmSleepProvider;
        private Provider<DmStatusBarVisibility> dmStatusBarVisibilityProvider;
        private Provider<DmSystemProperties> dmSystemPropertiesProvider;
        private Provider<DmTaskKiller> dmTaskKillerProvider;
        private Provider<DmTaskList> dmTaskListProvider;
        private Provider<DmTimeManager> dmTimeManagerProvider;
        private Provider<DmUsbPermissionManager> dmUsbPermissionManagerProvider;
        private Provider<DmVolumeManager> dmVolumeManagerProvider;
        private Provider<EnableHiddenApi> enableHiddenApiProvider;
        private Provider<EnableSosAccessibilityService> enableSosAccessibilityServiceProvider;
        private Provider<EnsureGoodEnoughTime> ensureGoodEnoughTimeProvider;
        private Provider<EnvironmentAdapter> environmentAdapterProvider;
        private Provider<EnvironmentManager> environmentManagerProvider;
        private Provider<EphemeralDeviceAssignment> ephemeralDeviceAssignmentProvider;
        private Provider<ExternalFileReader> externalFileReaderProvider;
        private Provider<ExternalStorageContentRepositoryForFingerprint> externalStorageContentRepositoryForFingerprintProvider;
        private Provider<ExternalStorageFingerprintRepository> externalStorageFingerprintRepositoryProvider;
        /**
         * From here to 299 each provider yields a Factory, not the finished object. Building the
         * object takes a further call on that factory with whatever arguments it takes, so two
         * objects made by one factory can differ in those arguments.
         */
        private Provider<DevicePolicySleep.Factory> devicePolicySleepFactoryProvider;
        private Provider<DevicePolicyTimeManager.Factory> devicePolicyTimeManagerFactoryProvider;
        private Provider<DevicePolicyAutoTimeManager.Factory> devicePolicyAutoTimeManagerFactoryProvider;
        private Provider<AutoAwareTimeManager.Factory> autoAwareTimeManagerFactoryProvider;
        private Provider<Dn72BrightnessManager.Factory> dn72BrightnessManagerFactoryProvider;
        private Provider<Dn75BrightnessManager.Factory> dn75BrightnessManagerFactoryProvider;
        private Provider<BenqPowerTimerExtension.Factory> benqPowerTimerExtensionFactoryProvider;
        private Provider<PhilipsPowerTimerExtension.Factory> philipsPowerTimerExtensionFactoryProvider;
        private Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactoryProvider;
        private Provider<Permission.Factory> permissionFactoryProvider;
        private Provider<SetWifiEnabledWlanMacs.Factory> setWifiEnabledWlanMacsFactoryProvider;
        private Provider<Cmd.Factory> cmdFactoryProvider;
        private Provider<CachingWlanMacs.Factory> cachingWlanMacsFactoryProvider;
        private Provider<CachingBrandModel.Factory> cachingBrandModelFactoryProvider;
        private Provider<AppOp.Factory> appOpFactoryProvider;
        private Provider<CachingSerialNumbers.Factory> cachingSerialNumbersFactoryProvider;
        private Provider<UncryptPinManager.Factory> uncryptPinManagerFactoryProvider;
        /**
         * The type is named in full here rather than imported, so this field does not depend on
         * which AndroidVolumeManager, if any, the imports of this file bring in.
         */
        private Provider<io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager.Factory> fileSystemAndroidVolumeManagerFactoryProvider;
        private Provider<UpdateDevice.Factory> updateDeviceFactoryProvider;
        private Provider<UpdateOrganization.Factory> updateOrganizationFactoryProvider;
        private Provider<PerformPowerAction.Factory> performPowerActionFactoryProvider;
        private Provider<AutoAwareNtpManager.Factory> autoAwareNtpManagerFactoryProvider;
        private Provider<AndroidDisplayPower.Factory> androidDisplayPowerFactoryProvider;
        private Provider<UpdateDeviceTimeSettings.Factory> updateDeviceTimeSettingsFactoryProvider;
        private Provider<MediaProjectionScreenshooter.Factory> mediaProjectionScreenshooterFactoryProvider;
        private Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider;
        private Provider<SaveTakenScreenshot.Factory> saveTakenScreenshotFactoryProvider;
        private Provider<TakeInstantScreenshot.Factory> takeInstantScreenshotFactoryProvider;
        private Provider<SetDeviceVolume.Factory> setDeviceVolumeFactoryProvider;
        private Provider<SyncBrightnessSettings.Factory> syncBrightnessSettingsFactoryProvider;
        /**
         * SyncTimerSettings has three distinct factory types, Native.Factory, Proprietary.Factory
         * and its own Factory on 254, each with its own provider. The Provider type arguments
         * differ, so assigning one of these fields to another does not compile.
         */
        private Provider<SyncTimerSettings.Native.Factory> syncTimerSettingsNativeFactoryProvider;
        private Provider<SyncTimerSettings.Proprietary.Factory> syncTimerSettingsProprietaryFactoryProvider;
        private Provider<SyncTimerSettings.Factory> syncTimerSettingsFactoryProvider;
        private Provider<AndroidTvDisplayPower.Factory> androidTvDisplayPowerFactoryProvider;
        private Provider<StartPackage.Factory> startPackageFactoryProvider;
        private Provider<InstallPackage.Factory> installPackageFactoryProvider;
        private Provider<UninstallPackage.Factory> uninstallPackageFactoryProvider;
        private Provider<DeviceOwnerFirmwareUpdater.Factory> deviceOwnerFirmwareUpdaterFactoryProvider;
        private Provider<UpgradeDevice.Factory> upgradeDeviceFactoryProvider;
        private Provider<SchedulePowerAction.Factory> schedulePowerActionFactoryProvider;
        private Provider<CancelScheduledPowerAction.Factory> cancelScheduledPowerActionFactoryProvider;
        /**
         * Screen resolution readers and writers for each family are separate fields: Mbx on 263
         * and 267, Dn72 on 264 and 268, Dn75 on 265 and 269. Changing the reader binding for a
         * family leaves its writer as it was.
         */
        private Provider<MbxScreenResolutionReader.Factory> mbxScreenResolutionReaderFactoryProvider;
        private Provider<Dn72ScreenResolutionReader.Factory> dn72ScreenResolutionReaderFactoryProvider;
        private Provider<Dn75ScreenResolutionReader.Factory> dn75ScreenResolutionReaderFactoryProvider;
        private Provider<AndroidSettingsReader.Factory> androidSettingsReaderFactoryProvider;
        private Provider<MbxScreenResolutionWriter.Factory> mbxScreenResolutionWriterFactoryProvider;
        private Provider<Dn72ScreenResolutionWriter.Factory> dn72ScreenResolutionWriterFactoryProvider;
        private Provider<Dn75ScreenResolutionWriter.Factory> dn75ScreenResolutionWriterFactoryProvider;
        /**
         * This provider yields DaggerPolicyRegistry.Factory. DebugEnforcer and FirmwareEnforcer
         * have their own providers on 163 and 305, so each of them can also be obtained directly.
         */
        private Provider<DaggerPolicyRegistry.Factory> daggerPolicyRegistryFactoryProvider;
        private Provider<PerformDeviceDeprovision.Factory> performDeviceDeprovisionFactoryProvider;
        private Provider<UpdateDevicePolicyItems.Factory> updateDevicePolicyItemsFactoryProvider;
        private Provider<ResizeDevice.Factory> resizeDeviceFactoryProvider;
        private Provider<ChannelAuthenticatorImpl.Factory> channelAuthenticatorImplFactoryProvider;
        private Provider<DeviceAuthenticatorImpl.Factory> deviceAuthenticatorImplFactoryProvider;
        private Provider<SosMessengerImpl.Factory> sosMessengerImplFactoryProvider;
        private Provider<AndroidSettingsWriter.Factory> androidSettingsWriterFactoryProvider;
        private Provider<SocketHandler2.Factory> socketHandler2FactoryProvider;
        private Provider<NotifyCurrentTime.Factory> notifyCurrentTimeFactoryProvider;
        private Provider<TimeNotifierImpl.Factory> timeNotifierImplFactoryProvider;
        private Provider<NotifyCurrentNetwork.Factory> notifyCurrentNetworkFactoryProvider;
        private Provider<NotifyStorageStatus.Factory> notifyStorageStatusFactoryProvider;
        private Provider<NotifyBatteryStatus.Factory> notifyBatteryStatusFactoryProvider;
        private Provider<AndroidTemperatureSensor.Factory> androidTemperatureSensorFactoryProvider;
        private Provider<VirtualTemperatureSensor.Factory> virtualTemperatureSensorFactoryProvider;
        private Provider<RecordTemperature.Factory> recordTemperatureFactoryProvider;
        private Provider<NotifySupportedResolutions.Factory> notifySupportedResolutionsFactoryProvider;
        private Provider<DmSettingsWriter.Factory> dmSettingsWriterFactoryProvider;
        private Provider<NotifyDeviceVersion.Factory> notifyDeviceVersionFactoryProvider;
        private Provider<NotifyDeviceFirmwareType.Factory> notifyDeviceFirmwareTypeFactoryProvider;
        private Provider<UpdateDeviceInfo.Factory> updateDeviceInfoFactoryProvider;
        private Provider<NotifyInstalledPackages.Factory> notifyInstalledPackagesFactoryProvider;
        /**
         * DaggerMetricRegistry.Factory is held apart from the DebugTelemeter and FirmwareTelemeter
         * providers on 165 and 306. Each of them can also be obtained directly.
         */
        private Provider<DaggerMetricRegistry.Factory> daggerMetricRegistryFactoryProvider;
        private Provider<UpdateDeviceTelemetryRecord.Factory> updateDeviceTelemetryRecordFactoryProvider;
        private Provider<ApplyPolicyFailed.Factory> applyPolicyFailedFactoryProvider;
        private Provider<DevicePinChanged.Factory> devicePinChangedFactoryProvider;
        private Provider<DevicePolicyFactoryReset.Factory> devicePolicyFactoryResetFactoryProvider;
        private Provider<SosDisplayPower.Factory> sosDisplayPowerFactoryProvider;
        private Provider<UngrantedPermissions.Factory> ungrantedPermissionsFactoryProvider;
        /**
         * From here the providers again yield the objects themselves rather than factories.
         */
        private Provider<FileChecksumGetterImpl> fileChecksumGetterImplProvider;
        private Provider<FileLuxReader> fileLuxReaderProvider;
        private Provider<FilePathTranslatorImpl> filePathTranslatorImplProvider;
        private Provider<FileSha256> fileSha256Provider;
        private Provider<FileSystemImpl> fileSystemImplProvider;
        private Provider<FirmwareEnforcer> firmwareEnforcerProvider;
        private Provider<FirmwareTelemeter> firmwareTelemeterProvider;
        /**
         * FirmwareUpdateHelper2 and FirmwareUpdateHelperImpl are separate types with separate
         * providers. Reading one never yields the other, so a caller must pick the field whose
         * type it needs.
         */
        private Provider<FirmwareUpdateHelper2> firmwareUpdateHelper2Provider;
        private Provider<FirmwareUpdateHelperImpl> firmwareUpdateHelperImplProvider;
        private Provider<FixMediaPlayer> fixMediaPlayerProvider;
    }
}
