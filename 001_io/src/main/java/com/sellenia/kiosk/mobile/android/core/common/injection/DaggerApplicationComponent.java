package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import androidx.activity.result.ActivityResultRegistry;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.webkit.WebViewAssetLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessInitializer;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider_Module_ContributeAndroidInjector$app_release$MainProcessProviderSubcomponent;
import com.sellenia.kiosk.mobile.android.core.common.OomMercyKiller;
import com.sellenia.kiosk.mobile.android.core.common.PhilipsMigration;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.WifiToWifiFailover;
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper;
import com.sellenia.kiosk.mobile.android.core.feature.application.application.PackageVerifierImpl;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_DebugActivityFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_HomeActivityFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_KickstarterFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_WantedPermissionsFactory;
import com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver_Module_ContributeAndroidInjector$app_release$BootCompletedReceiverSubcomponent;
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule_Companion_ImplementationsFactory;
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule_Companion_StatefulBrowserManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_ExternalDuidFileFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_PropertyFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_SharedPreferencesFactory;
import com.sellenia.kiosk.mobile.android.core.feature.deprovision.application.DeviceDeprovisionImpl;
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application.DeviceIdCacheImpl;
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileStoreModule_Companion_CallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileStoreModule_Companion_OkHttpClient$app_releaseFactory;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_ProvideVolumeManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_WebViewAssetFileSystemFactory;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.AppInternalStorageMacAddressRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageContentRepositoryForFingerprint;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.DefaultFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.LegacyFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.MacAddressRepository;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.PhoneFingerprintProvider;
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter;
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.SharpKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.VestelKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.XbhKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_IrLockKioskExtensionFactory;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_PublicApiKioskExtensionFactory;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_StatusBarVisiblilityFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_CallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_OkHttpClientFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_ProvideConnectionPoolFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage;
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.BrightnessModule_Companion_BrightnessManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.MobipintechBrightnessModule_Companion_DataStoreFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_ActualOrientationLockFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_PersistentOrientationLockFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_WmRotationFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_WmSizeFactory;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager_Factory;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TpvTvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.XbhContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.injection.TimerModule_Companion_ProvideContentPowerManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.Engine;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.ExoPlayerModule_Companion_DataSourceFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.ExoPlayerModule_Companion_MediaSourceFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_CallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_EngineFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoControllerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoPlayerCallFactoryFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoPlayerManagerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule_Companion_VideoPlayerPreparatorFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoViewFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.MediaItemProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoViewFactory;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ClockFactory;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ThreeTenBpClockFactory;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ZoneIdFactory;
import com.sellenia.kiosk.mobile.android.core.time.platform.TimeChangedReceiver;
import com.sellenia.kiosk.mobile.android.core.time.platform.TrueTimeService;
import com.sellenia.kiosk.mobile.android.core.time.platform.TrueTimeService_Module_ContributeAndroidInjector$app_release$TrueTimeServiceSubcomponent;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity_MembersInjector;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity_Module_ContributeAndroidInjector$app_release$DebugActivitySubcomponent;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment_MembersInjector;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment_Module_ContributeAndroidInjector$app_release$DebugFragmentSubcomponent;
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenAppletBaseUriFactory;
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenModuleSpecFactory;
import com.sellenia.kiosk.mobile.android.open.OpenModule_PackageDependenciesFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.FakeRotationModule_Companion_FakeRotation$app_releaseFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_ActivityResultRegistryFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_ActivitySizeDelegateFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_BackgroundVideoViewContainerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_CoroutineScopeFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_EmptyViewFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_ForegroundVideoViewContainerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_FragmentManagerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_HandlerFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_StartUrlFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_TextSecureBrowserFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_WindowFactory;
import com.sellenia.kiosk.mobile.android.webview.trust.SosTrustedContentManager;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import io.torronix.android.api.PublicApiProvider;
import io.torronix.android.api.PublicApiProvider_MembersInjector;
import io.torronix.android.api.PublicApiProvider_Module_ContributeAndroidInjector$lib_api_public_provider_release$PublicApiProviderSubcomponent;
import io.torronix.android.app.AndroidComponentManager;
import io.torronix.android.app.DeviceOwnerManagerImpl;
import io.torronix.android.app.SosService;
import io.torronix.android.app.SosService_MembersInjector;
import io.torronix.android.app.SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent;
import io.torronix.android.app.init.Agenda;
import io.torronix.android.app.init.GovernmentImpl;
import io.torronix.android.app.init.GovernmentModule_Companion_AgendasFactory;
import io.torronix.android.app.init.GovernmentModule_Companion_ImmersiveModeControllerFactory;
import io.torronix.android.app.init.GovernmentModule_Companion_LauncherManagerFactory;
import io.torronix.android.app.init.GovernmentModule_Companion_MediaPlayerFixFactory;
import io.torronix.android.app.init.a11y.DataMarker;
import io.torronix.android.app.init.a11y.EnableSosAccessibilityService;
import io.torronix.android.app.init.a11y.InteractionGuard;
import io.torronix.android.app.init.a11y.MarkHasData;
import io.torronix.android.app.init.appops.AllowAppOps;
import io.torronix.android.app.init.disableapp.AndroidDisableApp;
import io.torronix.android.app.init.disableapp.DisableApp;
import io.torronix.android.app.init.disableapp.DisableAppModule;
import io.torronix.android.app.init.disableapp.DmDisableApp;
import io.torronix.android.app.init.dm.DmInstallerInvokerImpl;
import io.torronix.android.app.init.home.DeviceOwnerLauncherManager;
import io.torronix.android.app.init.home.DmLauncherManager;
import io.torronix.android.app.init.home.LauncherManager;
import io.torronix.android.app.init.home.RootLauncherManager;
import io.torronix.android.app.init.home.SetSosLauncher;
import io.torronix.android.app.init.home.SignatureLauncherManager;
import io.torronix.android.app.init.immersive.ImmersiveModeAgenda;
import io.torronix.android.app.init.immersive.LegacyImmersiveModeController;
import io.torronix.android.app.init.immersive.ModernImmersiveModeController;
import io.torronix.android.app.init.kiosk.CloseSystemDialogsAgenda;
import io.torronix.android.app.init.kiosk.DisableAnimation;
import io.torronix.android.app.init.kiosk.InitialPin;
import io.torronix.android.app.init.kiosk.ReplaceLockTaskPackages;
import io.torronix.android.app.init.log.PersistLogLevel;
import io.torronix.android.app.init.media.AwesomeMediaPlayerFix;
import io.torronix.android.app.init.media.FixMediaPlayer;
import io.torronix.android.app.init.media.MediaPlayerFix;
import io.torronix.android.app.init.security.EnableHiddenApi;
import io.torronix.android.app.init.security.InstallRootCaCerts;
import io.torronix.android.app.init.time.EnsureGoodEnoughTime;
import io.torronix.android.app.init.timer.KickstartTimers;
import io.torronix.android.app.init.vendor.Apc390RPowerKeyAgenda;
import io.torronix.android.app.init.vendor.BenqDisableOtaAgenda;
import io.torronix.android.app.init.vendor.CustomAppAgenda;
import io.torronix.android.app.init.vendor.DisableUmsAgenda;
import io.torronix.android.app.init.vendor.LenovoDontShowUsbSettingsAgainAgenda;
import io.torronix.android.app.init.vendor.MobipintechPowerKeyAgenda;
import io.torronix.android.app.init.vendor.PhilipsDisableApkMonitorAgenda;
import io.torronix.android.app.init.vendor.PhilipsDisablePreinstalledApksAgenda;
import io.torronix.android.app.init.vendor.PhilipsMainMenuAgenda;
import io.torronix.android.app.init.vendor.PhilipsMigrationAgenda;
import io.torronix.android.app.init.vendor.ReenableOtgAgenda;
import io.torronix.android.app.init.vendor.VestelDisableOverlayAgenda;
import io.torronix.android.app.init.webkit.UpdateWebView;
import io.torronix.android.app.init.webkit.WebViewManager;
import io.torronix.android.app.injection.ActionTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.AppOpsModule_Companion_AndroidAppOpsFactory;
import io.torronix.android.app.injection.AppOpsModule_Companion_AppOpsFactory;
import io.torronix.android.app.injection.AudioModule_SwitchingVolumeManagerFactory;
import io.torronix.android.app.injection.AudioModule_VolumeManagerFactory;
import io.torronix.android.app.injection.BaseSicpModule_ProvideClockFactory;
import io.torronix.android.app.injection.BaseSicpModule_ProvideScalarManagerFactory;
import io.torronix.android.app.injection.BaseSicpModule_ProvideVestelMiddlewareManagerFactory;
import io.torronix.android.app.injection.BaseSicpModule_ProvideXbhMiddlewareManagerFactory;
import io.torronix.android.app.injection.BenqSicpModule_ProvideBenqSicpClientFactory;
import io.torronix.android.app.injection.BenqSicpModule_ProvideBenqSicpFactory;
import io.torronix.android.app.injection.BenqSicpModule_ProvideConnectorFactory;
import io.torronix.android.app.injection.BrandModelModule_Companion_BrandModelFactory;
import io.torronix.android.app.injection.BrandModelModule_Companion_ModelCacheFactory;
import io.torronix.android.app.injection.CcBrightnessTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_BaseUrlFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_CallFactoryFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory;
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory;
import io.torronix.android.app.injection.CcInfoModule_Companion_ChargingTimeTrackerFactory;
import io.torronix.android.app.injection.CcInfoModule_Companion_NetworkInfoProviderFactory;
import io.torronix.android.app.injection.CcNativePowerTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory;
import io.torronix.android.app.injection.CcNotifierModule_Companion_ScreenshotNotifierFactory;
import io.torronix.android.app.injection.CcNotifierModule_Companion_TimeNotifierFactory;
import io.torronix.android.app.injection.CcPackageModule;
import io.torronix.android.app.injection.CcPackageModule_Companion_ActualPackageUninstallerFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_AndroidPackageInstallerFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_BaseDownloadUrlFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_CallFactoryFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_InteractivePackageInstallerFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_OkHttpClient$app_releaseFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_OptionsFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageInstallHelperDataStoreFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageInstallHelperFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageNameFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackagePermissionsFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_ProtectedPackageNamesFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_SharedPreferencesForPmFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_AndroidDisplayPowerFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_DevicePolicySleepFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_DisplayPowerDelegateFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_PowerSaveManagerFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_SleepFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_SosDisplayPowerFactory;
import io.torronix.android.app.injection.CcProprietaryPowerTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_CallFactoryForScreenshotFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshooterFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshotHelperFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_ScreenshotHelperLockFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_TrackedActivitiesFactory;
import io.torronix.android.app.injection.CcScreenshotModule_Companion_UploadBaseUrlFactory;
import io.torronix.android.app.injection.CcSocketHandlerModule_Companion_SocketHandlerFactory;
import io.torronix.android.app.injection.CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory;
import io.torronix.android.app.injection.CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory;
import io.torronix.android.app.injection.CmdModule_Companion_CmdFactory;
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory;
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory;
import io.torronix.android.app.injection.DmInstallerModule_Companion_DirectoriesFactory;
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvideKnownSignaturesFactory;
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvidePackageInstallerFactory;
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory;
import io.torronix.android.app.injection.EthernetModule_Companion_DmEthernetRestarterDriverFactory;
import io.torronix.android.app.injection.EthernetModule_Companion_EthernetIpConfigurationFactory;
import io.torronix.android.app.injection.EthernetModule_Companion_EthernetRestarterFactory;
import io.torronix.android.app.injection.FactoryResetModule_Companion_FactoryResetFactory;
import io.torronix.android.app.injection.FileReaderModule_FileReaderFactory;
import io.torronix.android.app.injection.FirebaseModule_ProvideCrashlyticsFactory;
import io.torronix.android.app.injection.LedModule_LedControllerFactory;
import io.torronix.android.app.injection.PanasonicSicpModule_ProvideConnectorFactory;
import io.torronix.android.app.injection.PanasonicSicpModule_ProvidePanasonicSicpClientFactory;
import io.torronix.android.app.injection.PanasonicSicpModule_ProvidePanasonicSicpFactory;
import io.torronix.android.app.injection.PermissionModule_Companion_UngrantedPermissionsFactory;
import io.torronix.android.app.injection.PhilipsSicpModule;
import io.torronix.android.app.injection.PhilipsSicpModule_ProvideConnectorFactory;
import io.torronix.android.app.injection.PhilipsSicpModule_ProvidePhilipsSicpClientFactory;
import io.torronix.android.app.injection.PhilipsSicpModule_ProvidePhilipsSicpFactory;
import io.torronix.android.app.injection.PlatformSocketConfigModule_Companion_CacheFactory;
import io.torronix.android.app.injection.PlatformSocketConfigModule_Companion_CallFactoryFactory;
import io.torronix.android.app.injection.PlatformSocketConfigModule_Companion_OkHttpClientFactory;
import io.torronix.android.app.injection.PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory;
import io.torronix.android.app.injection.PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory;
import io.torronix.android.app.injection.PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory;
import io.torronix.android.app.injection.PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory;
import io.torronix.android.app.injection.PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory;
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyManagerJsonFactory;
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyManagerStoreFactory;
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyRegistryFactory;
import io.torronix.android.app.injection.RebootModule_Companion_DeviceRebooterFactory;
import io.torronix.android.app.injection.RunnerModule_Companion_RunnerFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_MbxScreenResolutionReaderFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_MbxScreenResolutionWriterFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_ScreenResolutionReaderFactory;
import io.torronix.android.app.injection.ScreenModule_Companion_ScreenResolutionWriterFactory;
import io.torronix.android.app.injection.SerialNumbersModule_Companion_SerialNumbersCacheFactory;
import io.torronix.android.app.injection.SerialNumbersModule_Companion_SerialNumbersFactory;
import io.torronix.android.app.injection.ServiceStatusModule_ServiceStatusFlowFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_GlobalSettingsFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_GlobalSettingsWriterFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_SecureSettingsFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_SecureSettingsWriterFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_SystemSettingsFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_SystemSettingsWriterFactory;
import io.torronix.android.app.injection.SharpSicpModule_ProvideSharpHandlerThreadFactory;
import io.torronix.android.app.injection.SharpSicpModule_ProvideSharpLooperFactory;
import io.torronix.android.app.injection.SharpSicpModule_ProvideSharpSicpFactory;
import io.torronix.android.app.injection.SubscriptionModule_ProvideOpenSubscriptionFactory;
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformActionsFactory;
import io.torronix.android.app.injection.SubscriptionModule_ProvidePlatformSubscriptionFactory;
import io.torronix.android.app.injection.SystemPropertiesModule_Companion_SystemPropertiesFactory;
import io.torronix.android.app.injection.TasksModule_Companion_TaskKillerFactory;
import io.torronix.android.app.injection.TasksModule_Companion_TaskListFactory;
import io.torronix.android.app.injection.TelemetryModule_Companion_MetricRegistryFactory;
import io.torronix.android.app.injection.TelemetryModule_Companion_TelemetryIntervalsSerializerFactory;
import io.torronix.android.app.injection.TelemetryModule_Companion_TemperatureIntervalFactory;
import io.torronix.android.app.injection.TemperatureModule_Companion_TemperatureSensorFactory;
import io.torronix.android.app.injection.TimeModule_Companion_AutoAwareNtpManagerFactory;
import io.torronix.android.app.injection.TimeModule_Companion_AutoAwareTimeManagerFactory;
import io.torronix.android.app.injection.TimeModule_Companion_AutoTimeManagerFactory;
import io.torronix.android.app.injection.TimeModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory;
import io.torronix.android.app.injection.TimeModule_Companion_DeviceOwnerTimeManagerFactory;
import io.torronix.android.app.injection.TimeModule_Companion_GoodEnoughTimeDataStoreFactory;
import io.torronix.android.app.injection.TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory;
import io.torronix.android.app.injection.TimeModule_Companion_TimeManagerFactory;
import io.torronix.android.app.injection.WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory;
import io.torronix.android.app.injection.WebViewModule_Companion_WebViewFactoryFactory;
import io.torronix.android.app.injection.WebViewModule_Companion_WebkitLocalStorageFactory;
import io.torronix.android.app.injection.WlanMacsModule_Companion_CacheFactory;
import io.torronix.android.app.injection.WlanMacsModule_Companion_WlanMacsFactory;
import io.torronix.android.app.statusbar.AndroidStatusBarVisibility;
import io.torronix.android.app.statusbar.DmStatusBarVisibility;
import io.torronix.android.control.brightness.mobipintech.FileLuxReader;
import io.torronix.android.control.pin.AdminPinManager;
import io.torronix.android.control.pin.DmPinManager;
import io.torronix.android.control.pin.FrontDisplayPinStore;
import io.torronix.android.control.pin.PinModule_Companion_AndroidPinManagerFactory;
import io.torronix.android.control.pin.PinModule_Companion_PhilipsPinManagerFactory;
import io.torronix.android.control.pin.PinModule_Companion_PinManagerFactory;
import io.torronix.android.control.pin.PinModule_Companion_SystemPinManagerFactory;
import io.torronix.android.control.pin.SosKioskPinBridge;
import io.torronix.android.control.pin.UncryptPinManager;
import io.torronix.android.control.power.SosDisplayPower;
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler;
import io.torronix.android.control.timer.HandlerTimerExecutionScheduler;
import io.torronix.android.control.timer.TimerReceiver;
import io.torronix.android.control.timer.TimerReceiver_MembersInjector;
import io.torronix.android.control.timer.TimerReceiver_Module_ContributeAndroidInjector$app_release$TimerReceiverSubcomponent;
import io.torronix.android.control.timer.TimerSynchronizer;
import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration;
import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration;
import io.torronix.android.control.timer.power.proprietary.LegacyProprietaryPowerTimerRulesMigration;
import io.torronix.android.control.timer.power.proprietary.SosProprietaryPowerTimerExtension;
import io.torronix.android.control.timer.tzfix.TzFixTimer;
import io.torronix.android.control.timer.tzfix.TzFixTimerProcessor;
import io.torronix.android.dev.DeveloperModule_Companion_DataStoreFactory;
import io.torronix.android.dev.DeveloperModule_Companion_DeveloperOptionsFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule;
import io.torronix.android.dev.DeveloperOptionsReaderModule_ExtensionRendererModeFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_VideoPlayerEngineFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_VideoPreparePolicyFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_VideoSurfaceFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_WebViewImplementationFactory;
import io.torronix.android.dpc.AdminReceiverCoordinator;
import io.torronix.android.dpc.injection.DpcModule_DeviceAdminFactory;
import io.torronix.android.feature.filesystem.application.AppInternalStorageFileRepository;
import io.torronix.android.feature.filesystem.application.OkHttpFileDownloader;
import io.torronix.android.feature.filesystem.application.OkHttpFileUploader;
import io.torronix.android.feature.filesystem.platform.AndroidConnectivityChecker;
import io.torronix.android.feature.filesystem2.application.CopierMover;
import io.torronix.android.feature.filesystem2.application.FileChecksumGetterImpl;
import io.torronix.android.feature.filesystem2.application.FilePathTranslatorImpl;
import io.torronix.android.feature.filesystem2.application.FileSystemImpl;
import io.torronix.android.feature.filesystem2.application.FileTreeMigratorImpl;
import io.torronix.android.feature.filesystem2.domain.ArchiveExtractor;
import io.torronix.android.feature.filesystem2.platform.AndroidBlockSizeGetter;
import io.torronix.android.feature.filesystem2.platform.FileInfoStoreImpl;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider_MembersInjector;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider_Module_ContributeAndroidInjector$feature_filesystem_release$SosFileProviderSubcomponent;
import io.torronix.android.feature.filesystem2.platform.ZipExtractor;
import io.torronix.android.feature.video.application.VideoPlayerManager;
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_SosWifiManagerImplFactory;
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_WifiStrengthFactory;
import io.torronix.android.hardware.usb.UsbModule_Companion_AndroidUsbPermissionManagerFactory;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.android.info.DelegatingStorageInfoProvider;
import io.torronix.android.log.AppStartLogger;
import io.torronix.android.net.CleartextTrafficManager;
import io.torronix.android.notifier.app.AppVersionNotifier;
import io.torronix.android.notifier.app.FrontDisplayVersionNotifier;
import io.torronix.android.permission.PermissionsReporter;
import io.torronix.android.socket.ConnectionErrorListenerImpl;
import io.torronix.android.socket.LegacyAwareIncomingActionProcessor;
import io.torronix.android.socket.OutgoingActionBufferImpl;
import io.torronix.android.socket.SocketAuthStorageImpl;
import io.torronix.bsutil.BsUtil;
import io.torronix.display.j2js.JsToJavaBindings;
import io.torronix.display.j2js.JsToJavaBridge;
import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideApplicationPingMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideApplicationRestartMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideApplicationUpgradeMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideIsDebugMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvidePackageInstallMethodFactory;
import io.torronix.display.j2js.app.ApplicationJsModule_ProvideSetDebugMethodFactory;
import io.torronix.display.j2js.battery.BatteryJsModule_GetBatteryInfoMethodFactory;
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserBindCloseObservableFactory;
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserCloseMethodFactory;
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserOpenLinkMethodFactory;
import io.torronix.display.j2js.control.audio.AudioJsModule_ProvideGetVolumeMethodFactory;
import io.torronix.display.j2js.control.audio.AudioJsModule_ProvideSetVolumeMethodFactory;
import io.torronix.display.j2js.control.brightness.BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory;
import io.torronix.display.j2js.control.brightness.BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory;
import io.torronix.display.j2js.control.firmware.FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory;
import io.torronix.display.j2js.control.firmware.FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory;
import io.torronix.display.j2js.control.firmware.FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory;
import io.torronix.display.j2js.control.kiosk.ControlJsModule_GetEnabledFactory;
import io.torronix.display.j2js.control.kiosk.ControlJsModule_SetEnabledFactory;
import io.torronix.display.j2js.control.led.LedJsModule_ProvideHardwareLedCanSetColorMethodFactory;
import io.torronix.display.j2js.control.led.LedJsModule_ProvideHardwareLedSetColorMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvidePowerOffMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvidePowerOnMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvidePowerStatusMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvideSystemRebootMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideResetMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideRulesMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideSetMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideUnsetMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenResizeMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemSetTimeMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory;
import io.torronix.display.j2js.control.timer.TimerJsModule_ProvideGetTimersMethodFactory;
import io.torronix.display.j2js.control.timer.TimerJsModule_ProvideSetTimerMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemIsFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemMoveFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemSaveFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory;
import io.torronix.display.j2js.id.FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory;
import io.torronix.display.j2js.input.InteractionJsModule_ProvideInputBindKeyMethodFactory;
import io.torronix.display.j2js.net.NetworkJsModule_ProvideNetworkGetInfoMethodFactory;
import io.torronix.display.j2js.os.OsJsModule_ProvideSystemGetMemoryUsageFactory;
import io.torronix.display.j2js.osd.OsdJsModule_GetUriFactory;
import io.torronix.display.j2js.screenshot.ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory;
import io.torronix.display.j2js.screenshot.ScreenshotJsModule_ScreenshotHelperFactory;
import io.torronix.display.j2js.screenshot.ScreenshotJsModule_ScreenshotHelperLockFactory;
import io.torronix.display.j2js.security.SecurityJsModule_BindPinSetFactory;
import io.torronix.display.j2js.security.SecurityJsModule_GetPinFactory;
import io.torronix.display.j2js.security.SecurityJsModule_IsSecureFactory;
import io.torronix.display.j2js.security.SecurityJsModule_SetPinFactory;
import io.torronix.display.j2js.security.SecurityJsModule_VerifyPinFactory;
import io.torronix.display.j2js.sensors.SensorsJsModule_ProvideSystemCanGetTemperatureMethodFactory;
import io.torronix.display.j2js.sensors.SensorsJsModule_ProvideSystemGetTemperatureMethodFactory;
import io.torronix.display.j2js.serial.Serial;
import io.torronix.display.j2js.serial.SerialBridge;
import io.torronix.display.j2js.serial.SerialImpl;
import io.torronix.display.j2js.serial.SerialJsModule_BindEventFactory;
import io.torronix.display.j2js.serial.SerialJsModule_CloseAllFactory;
import io.torronix.display.j2js.serial.SerialJsModule_CloseFactory;
import io.torronix.display.j2js.serial.SerialJsModule_OpenPortFactory;
import io.torronix.display.j2js.serial.SerialJsModule_WriteFactory;
import io.torronix.display.j2js.serial.SerialModule_Companion_PackageNameFactory;
import io.torronix.display.j2js.serial.SerialModule_Companion_SerialFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoBindEndObservableFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoBindErrorObservableFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoGetMaxVideoCountMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoIs4kPlusMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesPauseVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesPlayVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesPrepareVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesResumeVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesStopAllVideosMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesStopVideoMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiConnectMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiDisableMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiDisconnectMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiEnableMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiGetConnectionInfoMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiGetCountryCodeMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiIsApEnabledMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiIsClientEnabledMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiIsEnabledMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiScanMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiSetCountryCodeMethodFactory;
import io.torronix.display.kiosk.KioskWebViewManager;
import io.torronix.display.open.LegacyPackageDependencies;
import io.torronix.display.open.LollipopPackageDependencies;
import io.torronix.display.open.OpenBridge;
import io.torronix.display.open.OpenManager;
import io.torronix.display.open.PackageDependencies;
import io.torronix.display.theatre.BootCompletedReceiver;
import io.torronix.display.theatre.BootCompletedReceiver_MembersInjector;
import io.torronix.display.theatre.BootCompletedReceiver_Module_ContributeAndroidInjector$display_lib_theatre_release$BootCompletedReceiverSubcomponent;
import io.torronix.display.theatre.TheatreActivity;
import io.torronix.display.theatre.TheatreActivity_MembersInjector;
import io.torronix.display.theatre.absent.NoContentViewManager;
import io.torronix.display.theatre.browser.InAppBrowserCloseScheduler;
import io.torronix.display.theatre.browser.InAppBrowserViewManager;
import io.torronix.display.theatre.debug.DebugDialogManager;
import io.torronix.display.theatre.debug.HomeAppListFragment;
import io.torronix.display.theatre.debug.HomeAppListFragment_MembersInjector;
import io.torronix.display.theatre.debug.HomeAppListFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$HomeAppListFragmentSubcomponent;
import io.torronix.display.theatre.develop.AdbManager;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment_MembersInjector;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$DeveloperOptionsFragmentSubcomponent;
import io.torronix.display.theatre.develop.DeveloperOptionsViewModel;
import io.torronix.display.theatre.misc.ActivityBrightnessManager;
import io.torronix.display.theatre.misc.ActivitySize;
import io.torronix.display.theatre.misc.ImmersiveMode;
import io.torronix.display.theatre.misc.SafePermissionRequestFactory;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment_MembersInjector;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$EnterPinDialogFragmentSubcomponent;
import io.torronix.display.theatre.unlock.UnlockDialogManager;
import io.torronix.display.theatre.viewmodel.DaggerViewModelFactory;
import io.torronix.display.watchdog.AlarmManagerWatchdogScheduler;
import io.torronix.display.watchdog.FrontDisplayPings;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver_MembersInjector;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver_Module_ContributeAndroidInjector$display_lib_core_release$WatchdogBroadcastReceiverSubcomponent;
import io.torronix.display.watchdog.WatchdogImpl;
import io.torronix.dm.installer.AvailableAppEnumeratorImpl;
import io.torronix.dm.installer.DmInstallerImpl;
import io.torronix.dm.installer.InstalledAppEnumeratorImpl;
import io.torronix.dm.installer.KnownSignatures;
import io.torronix.dm.installer.PackageInstallerForDm;
import io.torronix.dm.platform.PlatformClient2;
import io.torronix.feature.cosu.application.CosuSetupController;
import io.torronix.feature.cosu.application.LockTaskManager;
import io.torronix.feature.cosu.domain.ImmersiveModeController;
import io.torronix.feature.cosu.domain.StatusBarVisibility;
import io.torronix.feature.toast.application.ToastServiceImpl;
import io.torronix.kickstarter.Kickstarter;
import io.torronix.libvlc.RemoteVlcPlayerFactory;
import io.torronix.sicp.Connector;
import io.torronix.sicp.SicpClient;
import io.torronix.vendor.benq.sicp.BenqSicp;
import io.torronix.vendor.panasonic.sicp.PanasonicSicp;
import io.torronix.vendor.philips.rc.PhilipsRcModule_ProvidePhilipsRemoteControlFactory;
import io.torronix.vendor.philips.rc.PhilipsRemoteControl;
import io.torronix.vendor.philips.sicp.PhilipsSicp;
import io.torronix.vendor.philips.tablet.password.ConfirmPasswordActivity;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver_MembersInjector;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver_Module_ContributeAndroidInjector$philips_tablet_password_release$HandleTpvPasswordReceiverSubcomponent;
import io.torronix.vendor.sharp.sicp.SharpSicp;
import io.torronix.vendor.sony.bravia.webapi.okhttp.OkHttpBraviaWebApi;
import io.torronix.vendor.tpv.LegacyCustomAppManager;
import io.torronix.vendor.tpv.ModernCustomAppManager;
import io.torronix.vendor.tpv.PhilipsOpsCustomAppManager;
import io.torronix.vendor.tpv.ResolvingCustomAppManager;
import io.torronix.vendor.tpv.scalar.ScalarManager;
import io.torronix.vendor.vestel.middleware.MiddlewareManager;
import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import org.threeten.bp.Clock;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import sos.a11y.manager.SosAccessibilityManager;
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
import sos.cc.notifier.battery.BatteryNotifierImpl;
import sos.cc.notifier.deviceinfo.DeviceInfoNotifierImpl;
import sos.cc.notifier.deviceinfo.android.AndroidSpecsProvider;
import sos.cc.notifier.network.NetworkNotifierImpl;
import sos.cc.notifier.packages.PackagesNotifierImpl;
import sos.cc.notifier.pin.PinNotifierImpl;
import sos.cc.notifier.screen.ScreenNotifierImpl;
import sos.cc.notifier.screenshot.ScreenshotNotifier;
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl;
import sos.cc.notifier.storage.StorageNotifierImpl;
import sos.cc.notifier.temperature.TemperatureNotifierImpl;
import sos.cc.notifier.time.TimeNotifier;
import sos.cc.notifier.time.TimeNotifierImpl;
import sos.cc.ui.status.ServiceStatus;
import sos.content.browser.manager.remote.Implementations;
import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.content.browser.security.SslErrorResolver;
import sos.content.debug.applet.AppletDebug;
import sos.content.fs.webviewasset.WebViewAssetFileSystem;
import sos.content.video.VideoController;
import sos.control.app.upgrade.DefaultApplicationUpgrader;
import sos.control.brightness.BrightnessManager;
import sos.control.brightness.android.AndroidBrightnessManager2;
import sos.control.brightness.benq.BenqBrightnessManager;
import sos.control.brightness.giada.Dn72BrightnessManager;
import sos.control.brightness.giada.Dn75BrightnessManager;
import sos.control.brightness.giada.GiadaBrightnessModule_Dn72BrightnessManagerFactory;
import sos.control.brightness.giada.GiadaBrightnessModule_Dn75BrightnessManagerFactory;
import sos.control.brightness.mobipintech.MobipintechBrightnessManager;
import sos.control.brightness.mobipintech.pm.PackageTracker;
import sos.control.brightness.mobipintech.store.DataStoreMobipintechBrightnessStore;
import sos.control.brightness.panasonic.PanasonicBrightnessManager;
import sos.control.brightness.philips.PhilipsQlBrightnessManager;
import sos.control.brightness.philips.PhilipsTvBrightnessManager;
import sos.control.brightness.philips.sugarcane.PhilipsSugarcaneBrightnessManager;
import sos.control.brightness.relay.RelayBrightnessManager;
import sos.control.brightness.sharp.SharpBrightnessManager;
import sos.control.brightness.sony.bravia.BraviaWebApiBrightnessManager;
import sos.control.brightness.vestel.VestelBrightnessManager;
import sos.control.brightness.xbh.XbhBrightnessManager;
import sos.control.ethernet.ipconfig.EthernetIpConfiguration;
import sos.control.ethernet.ipconfig.android.AndroidEthernetIpConfigurationFactory;
import sos.control.ethernet.manager.android.AndroidEthernetManager;
import sos.control.ethernet.restart.EthernetRestarter;
import sos.control.ethernet.restart.dm.DmEthernetRestarter;
import sos.control.ethernet.restart.xbh.XbhEthernetRestarter;
import sos.control.firmware.download.FirmwareDownloaderImpl;
import sos.control.firmware.reset.FactoryReset;
import sos.control.firmware.reset.android.AndroidFactoryReset;
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset;
import sos.control.firmware.reset.dm.DmFactoryReset;
import sos.control.firmware.reset.root.RootFactoryReset;
import sos.control.firmware.reset.xbh.XbhFactoryReset;
import sos.control.firmware.update.FirmwareUpdater;
import sos.control.firmware.update.android.AndroidFirmwareUpdater;
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater;
import sos.control.firmware.update.dm.DmFirmwareUpdater;
import sos.control.firmware.update.helper.FirmwareUpdateData;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.control.firmware.update.helper.FirmwareUpdateHelperImpl;
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater;
import sos.control.firmware.update.xbh.XbhFirmwareUpdater;
import sos.control.kiosk.DataStoreKioskManager;
import sos.control.kiosk.KioskExtension;
import sos.control.kiosk.KioskManagerImpl;
import sos.control.led.LedController;
import sos.control.led.philips.PhilipsLedController;
import sos.control.led.prodvx.ProDvxLedController;
import sos.control.led.wf1412t.Wf1412TLedController;
import sos.control.pin.PinManager;
import sos.control.pin.android.AndroidPinManager;
import sos.control.pin.philips.PhilipsTabletPinStore;
import sos.control.pm.download.PackageDownloaderImpl;
import sos.control.pm.install.Options;
import sos.control.pm.install.android.AndroidPackageInstaller;
import sos.control.pm.install.android.LegacyAndroidPackageInstaller;
import sos.control.pm.install.android.ModernAndroidPackageInstaller;
import sos.control.pm.install.devicepolicy.DevicePolicyPackageInstaller;
import sos.control.pm.install.dm.DmPackageInstaller;
import sos.control.pm.install.grantruntimepermissions.AndroidInstallGrantRuntimePermissions;
import sos.control.pm.install.helper.KickstarterPackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallData;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallHelper2;
import sos.control.pm.install.helper.PackageInstallHelperImpl;
import sos.control.pm.install.philips.PhilipsPackageInstaller;
import sos.control.pm.install.root.RootPackageInstaller;
import sos.control.pm.install.xbh.XbhPackageInstaller;
import sos.control.pm.permissions.PackagePermissions;
import sos.control.pm.permissions.android.AndroidPackagePermissions;
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions;
import sos.control.pm.permissions.dm.DmPackagePermissions;
import sos.control.pm.permissions.root.RootPackagePermissions;
import sos.control.pm.permissions.xbh.XbhPackagePermissions;
import sos.control.pm.start.android.AndroidPackageStarter;
import sos.control.pm.tracker.persistent.PersistentPackageTracker;
import sos.control.pm.uninstall.PackageUninstaller;
import sos.control.pm.uninstall.android.AndroidPackageUninstaller;
import sos.control.pm.uninstall.dm.DmPackageUninstaller;
import sos.control.pm.uninstall.helper.PackageUninstallHelperImpl;
import sos.control.pm.uninstall.root.RootPackageUninstaller;
import sos.control.pm.uninstall.safe.SafePackageUninstaller;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
import sos.control.power.backuprestart.BackupRestartImpl;
import sos.control.power.content.ContentPower;
import sos.control.power.content.InMemoryContentPower;
import sos.control.power.display.android.AndroidDisplayPower;
import sos.control.power.display.android.AndroidTvDisplayPower;
import sos.control.power.display.android.WakeLockDisplayPower;
import sos.control.power.display.benq.BenqDisplayPowerDelegate;
import sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate;
import sos.control.power.display.persistent.PersistentDisplayPower;
import sos.control.power.display.persistent.ScreenState;
import sos.control.power.display.philips.PhilipsDisplayPowerDelegate;
import sos.control.power.display.philips.SugarcaneDisplayPowerDelegate;
import sos.control.power.display.philips.powersave.MenuPowerSaveManager;
import sos.control.power.display.philips.powersave.PowerSaveManager;
import sos.control.power.display.philips.powersave.SicpPowerSaveManager;
import sos.control.power.display.philips.screensaver.ScreensaverFix;
import sos.control.power.display.sharp.SharpDisplayPowerDelegate;
import sos.control.power.display.vestel.VestelDisplayPowerDelegate;
import sos.control.power.display.xbh.XbhDisplayPowerDelegate;
import sos.control.power.reboot.a11y.A11yDeviceRebooter;
import sos.control.power.reboot.android.AndroidRebooter;
import sos.control.power.reboot.benq.BenqScalarRebooter;
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter;
import sos.control.power.reboot.display.DisplayRebooter;
import sos.control.power.reboot.dm.DmRebooter;
import sos.control.power.reboot.philips.PhilipsRcRebooter;
import sos.control.power.reboot.sony.bravia.SonyBraviaRebooter;
import sos.control.power.reboot.xbh.XbhRebooter;
import sos.control.screen.orientation.AllwinnerA33Y3OrientationLocker;
import sos.control.screen.orientation.AllwinnerDrccD88OrientationLocker;
import sos.control.screen.orientation.Apc390ROrientationLock;
import sos.control.screen.orientation.Atv1660KOrientationLock;
import sos.control.screen.orientation.FramexxSign3OrientationLock;
import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.orientation.TechnovareOrientationLock;
import sos.control.screen.orientation.WmOrientationLock;
import sos.control.screen.orientation.android.AndroidOrientationLock;
import sos.control.screen.orientation.elo.EloBackpackOrientationLock;
import sos.control.screen.orientation.mbx.MbxOrientationLock;
import sos.control.screen.orientation.philips.PhilipsOpsOrientationLock;
import sos.control.screen.orientation.xbh.XbhOrientationLock;
import sos.control.screen.resolution.DefaultScreenResolution;
import sos.control.screen.resolution.Resolution;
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
import sos.control.screen.rotation.android.AndroidRotationLocker;
import sos.control.screen.rotation.fake.FakeRotation;
import sos.control.screenshot.Screenshooter;
import sos.control.screenshot.a11y.A11yScreenshooter;
import sos.control.screenshot.activity.ActivityScreenshooter;
import sos.control.screenshot.android.AndroidScreenshooter;
import sos.control.screenshot.android.MediaProjectionScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.screenshot.philips.PhilipsScreenshooter;
import sos.control.screenshot.root.RootScreenshooter;
import sos.control.screenshot.upload.ScreenshotUploaderImpl;
import sos.control.sleep.Sleep;
import sos.control.sleep.android.AndroidSleep;
import sos.control.sleep.devicepolicy.DevicePolicySleep;
import sos.control.sleep.dm.DmSleep;
import sos.control.sleep.root.RootSleep;
import sos.control.time.TimeManager;
import sos.control.time.android.AndroidTimeManager;
import sos.control.time.android.AndroidTimeObserver;
import sos.control.time.auto.AutoTimeManager;
import sos.control.time.auto.android.AndroidAutoTimeManager;
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;
import sos.control.time.autoaware.AutoAwareTimeManager;
import sos.control.time.devicepolicy.DevicePolicyTimeManager;
import sos.control.time.dm.DmTimeManager;
import sos.control.time.good.DataStoreGoodEnoughTime;
import sos.control.time.good.Time;
import sos.control.time.ntp.AutoAwareNtpManager;
import sos.control.time.ntp.PreferredNtpManager;
import sos.control.time.ntp.android.AndroidNtpManager;
import sos.control.time.truetime.AbstractTrueTimeService_MembersInjector;
import sos.control.timer.Timer;
import sos.control.timer.TimerEvent;
import sos.control.timer.TimerEventProcessor;
import sos.control.timer.TimerExecutionScheduler;
import sos.control.timer.TimerManager;
import sos.control.timer.action.ActionTimerImpl;
import sos.control.timer.action.ActionTimerProcessor;
import sos.control.timer.action.ActionTimerRule;
import sos.control.timer.brightness.BrightnessTimerImpl;
import sos.control.timer.brightness.BrightnessTimerProcessor;
import sos.control.timer.brightness.BrightnessTimerRule;
import sos.control.timer.power.PowerTimerExtension;
import sos.control.timer.power.PowerTimerImpl;
import sos.control.timer.power.PowerTimerProcessor;
import sos.control.timer.power.PowerTimerRule;
import sos.control.timer.power.benq.BenqPowerTimerExtension;
import sos.control.timer.power.philips.PhilipsPowerTimerExtension;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerImpl;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerProcessor;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule;
import sos.control.timer.power.xbh.XbhPowerTimerExtension;
import sos.control.volume.VolumeManager;
import sos.control.volume.android.AndroidVolumeManager;
import sos.control.volume.benq.BenqVolumeManager;
import sos.control.volume.dm.DmVolumeManager;
import sos.control.volume.panasonic.PanasonicVolumeManager;
import sos.control.volume.philips.PhilipsVolumeManager;
import sos.control.volume.runner.RunnerVolumeManager;
import sos.control.volume.sharp.SharpVolumeManager;
import sos.control.volume.vestel.VestelVolumeManager;
import sos.control.wifi.SosWifiManager;
import sos.control.wifi.android.SosWifiManagerImpl;
import sos.control.wifi.strength.WifiStrength;
import sos.dev.options.DeveloperOptions;
import sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager;
import sos.dev.options.video.ExtensionRendererMode;
import sos.dev.options.video.VideoPlayerEngine;
import sos.dev.options.video.VideoPreparePolicy;
import sos.dev.options.video.VideoSurface;
import sos.dev.options.webkit.WebViewImplementation;
import sos.device.info.AndroidDeviceInfoProvider;
import sos.device.info.FrameworkSignatureHashProvider;
import sos.device.info.firmware.BenqFirmware;
import sos.device.info.firmware.BenqSl2kFirmware;
import sos.device.info.firmware.Firmware;
import sos.device.info.firmware.PhilipsFirmware;
import sos.device.info.firmware.VestelFirmware;
import sos.environment.EnvironmentManager;
import sos.extra.activity.ActivityCollector;
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts;
import sos.extra.android.permission.ungranted.UngrantedPermissions;
import sos.extra.appops.AppOps;
import sos.extra.appops.dm.DmAppOps;
import sos.extra.appops.root.RootAppOps;
import sos.extra.cacert.CaCertManager;
import sos.extra.cacert.bundle.CaCertBundle;
import sos.extra.cacert.bundle.install.BundledCaCertInstaller;
import sos.extra.cacert.install.CaCertInstaller;
import sos.extra.cacert.install.android.AndroidCaCertInstallerFactory;
import sos.extra.cacert.install.android.KitkatCaCertInstaller;
import sos.extra.cacert.install.android.LollipopCaCertInstaller;
import sos.extra.cacert.install.android.NougatCaCertInstaller;
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller;
import sos.extra.cacert.install.dm.DmCaCertInstaller;
import sos.extra.cacert.install.root.RootCaCertInstaller;
import sos.extra.cacert.store.android.KeyStoreCaCertStore;
import sos.extra.cmd.runtime.Cmd;
import sos.extra.compress.image.android.AndroidImageCompressor;
import sos.extra.file.reader.FileReader;
import sos.extra.file.reader.external.ExternalFileReader;
import sos.extra.requirements.android.AppOp;
import sos.extra.requirements.android.DeviceOwner;
import sos.extra.requirements.android.Permission;
import sos.extra.settings.Settings;
import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsModule_Companion_GlobalSettingsReaderFactory;
import sos.extra.settings.android.AndroidSettingsModule_Companion_GlobalSettingsWriterFactory;
import sos.extra.settings.android.AndroidSettingsModule_Companion_SecureSettingsReaderFactory;
import sos.extra.settings.android.AndroidSettingsModule_Companion_SecureSettingsWriterFactory;
import sos.extra.settings.android.AndroidSettingsModule_Companion_SystemSettingsReaderFactory;
import sos.extra.settings.android.AndroidSettingsModule_Companion_SystemSettingsWriterFactory;
import sos.extra.settings.android.AndroidSettingsReader;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.android.Namespace;
import sos.extra.settings.devicepolicy.DevicePolicyGlobalSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter;
import sos.extra.settings.dm.DmSettingsModule;
import sos.extra.settings.dm.DmSettingsModule_Companion_SecureSettingsWriterFactory;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsModule;
import sos.extra.settings.root.RootSettingsModule_Companion_SecureSettingsWriterFactory;
import sos.extra.settings.root.RootSettingsWriter;
import sos.extra.sysprops.SystemProperties;
import sos.extra.sysprops.dm.DmSystemProperties;
import sos.extra.sysprops.root.RootSystemProperties;
import sos.extra.task.TaskKiller;
import sos.extra.task.TaskList;
import sos.extra.task.android.AndroidTaskKiller;
import sos.extra.task.android.AndroidTaskList;
import sos.extra.task.dm.DmTaskKiller;
import sos.extra.task.dm.DmTaskList;
import sos.extra.task.root.RootTaskKiller;
import sos.extra.task.root.RootTaskList;
import sos.extra.temp.shared.SharedTempFiles;
import sos.extra.toolkit.Toolkit;
import sos.extra.usb.permission.android.AndroidUsbPermissionManager;
import sos.extra.usb.permission.android.KitkatUsbPermissionManager;
import sos.extra.usb.permission.dm.DmUsbPermissionManager;
import sos.extra.usb.permission.root.RootUsbPermissionManager;
import sos.extra.webview.localstorage.LazyWebViewLocalStorage;
import sos.extra.webview.localstorage.LocalStorage;
import sos.extra.webview.unified.IWebView;
import sos.extra.wm.WmRotation;
import sos.extra.wm.WmSize;
import sos.extra.wm.android.AndroidWmRotation;
import sos.extra.wm.android.AndroidWmSize;
import sos.extra.wm.dm.DmWmRotation;
import sos.extra.wm.dm.DmWmSize;
import sos.extra.wm.root.RootWmRotation;
import sos.extra.wm.root.RootWmSize;
import sos.id.brandmodel.BrandModel;
import sos.id.brandmodel.Model;
import sos.id.brandmodel.cache.CachingBrandModel;
import sos.id.brandmodel.philips.PhilipsBrandModel;
import sos.id.brandmodel.sharp.SharpBrandModelFactory;
import sos.id.brandmodel.sharp.SharpSicpBrandModel;
import sos.id.brandmodel.vestel.VestelBrandModel;
import sos.id.brandmodel.vestel.VestelBrandModelFactory;
import sos.id.serial.SerialNumber;
import sos.id.serial.SerialNumbers;
import sos.id.serial.android.AndroidSerialNumbers;
import sos.id.serial.benq.BenqSerialNumbersFactory;
import sos.id.serial.benq.BenqSicpSerialNumbers;
import sos.id.serial.benq.XbhSerialNumbers;
import sos.id.serial.cache.CachingSerialNumbers;
import sos.id.serial.lenovo.LenovoSerialNumbers;
import sos.id.serial.philips.PhilipsSerialNumbersFactory;
import sos.id.serial.philips.TpvSerialNumbers;
import sos.id.serial.sharp.SharpSerialNumbersFactory;
import sos.id.serial.sharp.SharpSicpSerialNumbers;
import sos.id.serial.vestel.VestelSerialNumbers;
import sos.id.serial.vestel.VestelSerialNumbersFactory;
import sos.id.wlanmac.AndroidNetworkInterfaceWlanMacs;
import sos.id.wlanmac.DeviceOwnerWlanMacs;
import sos.id.wlanmac.SetWifiEnabledWlanMacs;
import sos.id.wlanmac.WifiInfoWlanMacs;
import sos.id.wlanmac.WlanMac;
import sos.id.wlanmac.WlanMacs;
import sos.id.wlanmac.cache.CachingWlanMacs;
import sos.info.battery.ChargeType;
import sos.info.battery.android.AndroidBatteryInfoProvider;
import sos.info.battery.android.ChargingTimeTracker;
import sos.info.battery.android.MarshmallowChargingTimeTracker;
import sos.info.network.JavaMacAddressProvider;
import sos.info.network.NetworkInfoProvider;
import sos.info.network.android.KitkatNetworkInfoProvider;
import sos.info.network.android.MarshmallowNetworkInfoProvider;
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
import sos.platform.action.TypedAction;
import sos.platform.socket.config.SocketConfigProviderImpl;
import sos.platform.socket.handler.SocketHandler;
import sos.platform.socket.handler.SocketHandler2;
import sos.platform.socket.handler.SosSocketFactoryImpl;
import sos.platform.socket.v2.SosMessengerImpl;
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl;
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl;
import sos.platform.socket.v2.driver.SosApiMessengerDriver;
import sos.policy.Enforcer;
import sos.policy.Policy;
import sos.policy.PolicyRegistry;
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
import sos.subscription.Subscription;
import sos.telemetry.Metric;
import sos.telemetry.MetricRegistry;
import sos.telemetry.Telemeter;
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
import sos.vendor.sony.bravia.hotelmode.SonyBraviaHotelMode;

/**
 * Container for the component implementations. Only the factory method is exposed publicly.
 *
 * Dagger component implementation. The nested factories create a subcomponent for each Android
 * object they inject, and every subcomponent shares the one application component passed in.
 *
 * Root holder for the injection graph. The nested subcomponents below resolve app-wide bindings
 * through ApplicationComponentImpl, and their own bindings through per-subcomponent providers.
 *
 * Object graph for the kiosk app. Factory builds the root component, and each nested factory/impl
 * pair injects one activity, fragment or receiver type from the providers held by
 * ApplicationComponentImpl.
 *
 * Generated Dagger application component. Its implementation holds the
 * providers for the application's bindings and the factories for its actions.
 *
 * Builds the application's dependency graph.
 *
 * Entry type for the application's dependency graph. All wiring lives in the nested implementation
 * class.
 *
 * Holds the generated Dagger graph for the application. Every binding is reached through a
 * provider field, so nothing is built until some caller asks for it.
 *
 * Holds the component that builds the application's object graph and hands out its bindings.
 *
 * Container type; the dependency graph lives in the nested ApplicationComponentImpl.
 *
 * Holds the application-wide dependency graph; nothing here builds an object, it only sets up the
 * providers that build objects on demand.
 *
 * Holds the ApplicationComponent implementation, which keeps one Provider field for each binding
 * it supplies.
 *
 * Holds the application-wide component. Callers reach it only through this outer class, because
 * the implementation below is private.
 *
 * Every binding of the application graph is reached through a Provider field held by
 * ApplicationComponentImpl. Bindings that are handed over as a Provider, not as an instance, are
 * not built when the object that receives them is built.
 *
 * Holds the application-wide object graph. Objects are built on demand through providers rather
 * than in one pass at startup, so an object is only created when something first asks for it.
 *
 * Generated dependency injection component for the application.
 */
public final class DaggerApplicationComponent {
  /**
   * Entry point. Each call returns a new Factory that creates the application component.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Entry point for building the root component. Every call makes a new ApplicationComponentImpl
   * with its own PropertyModule, so two calls give two independent graphs.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KioskApplication application) {
      // A null application fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(application);
      return new ApplicationComponentImpl(new PropertyModule(), application);
    }
  }

  /**
   * The factory below builds one of these per receiver. The receiver passed to the constructor is
   * not kept.
   */
  private static final class WatchdogBroadcastReceiverSubcomponentImpl implements WatchdogBroadcastReceiver_Module_ContributeAndroidInjector$display_lib_core_release$WatchdogBroadcastReceiverSubcomponent {
    private final WatchdogBroadcastReceiverSubcomponentImpl watchdogBroadcastReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private WatchdogBroadcastReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WatchdogBroadcastReceiver receiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(WatchdogBroadcastReceiver receiver) {
      injectWatchdogBroadcastReceiver(receiver);
    }

    private WatchdogBroadcastReceiver injectWatchdogBroadcastReceiver(WatchdogBroadcastReceiver instance) {
      // The watchdog is fetched from the application component on each injection; whether it is
      // shared depends on that provider.
      WatchdogBroadcastReceiver_MembersInjector.injectWatchdog(instance, applicationComponentImpl.watchdogImplProvider.get());
      return instance;
    }
  }

  private static final class WatchdogBroadcastReceiverSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((WatchdogBroadcastReceiver) o);
    }

    private WatchdogBroadcastReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public WatchdogBroadcastReceiver_Module_ContributeAndroidInjector$display_lib_core_release$WatchdogBroadcastReceiverSubcomponent create(WatchdogBroadcastReceiver receiver) {
      // Null is rejected with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new WatchdogBroadcastReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  private static final class TrueTimeServiceSubcomponentImpl implements TrueTimeService_Module_ContributeAndroidInjector$app_release$TrueTimeServiceSubcomponent {
    private final TrueTimeServiceSubcomponentImpl trueTimeServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private TrueTimeServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TrueTimeService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TrueTimeService service) {
      injectTrueTimeService(service);
    }

    private TrueTimeService injectTrueTimeService(TrueTimeService instance) {
      // The time and NTP managers come from application-level providers. The alarm manager is
      // obtained through a method call on each injection.
      AbstractTrueTimeService_MembersInjector.injectTimeManager(instance, applicationComponentImpl.AutoAwareTimeManagerProvider.get());
      AbstractTrueTimeService_MembersInjector.injectAlarmManager(instance, applicationComponentImpl.alarmManager());
      AbstractTrueTimeService_MembersInjector.injectNtpManager(instance, applicationComponentImpl.preferredNtpManagerProvider.get());
      return instance;
    }
  }

  private static final class TrueTimeServiceSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((TrueTimeService) o);
    }

    private TrueTimeServiceSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public TrueTimeService_Module_ContributeAndroidInjector$app_release$TrueTimeServiceSubcomponent create(TrueTimeService service) {
      // A null service throws NullPointerException here.
      Preconditions.checkNotNull(service);
      return new TrueTimeServiceSubcomponentImpl(applicationComponentImpl, service);
    }
  }

  private static final class TimerReceiverSubcomponentImpl implements TimerReceiver_Module_ContributeAndroidInjector$app_release$TimerReceiverSubcomponent {
    private final TimerReceiverSubcomponentImpl timerReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private TimerReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TimerReceiver receiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TimerReceiver receiver) {
      injectTimerReceiver(receiver);
    }

    private TimerReceiver injectTimerReceiver(TimerReceiver instance) {
      // The timer manager is taken from the application component at injection time, not when the
      // broadcast arrives.
      TimerReceiver_MembersInjector.injectTimers(instance, applicationComponentImpl.timerManagerProvider.get());
      return instance;
    }
  }

  private static final class TimerReceiverSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((TimerReceiver) o);
    }

    private TimerReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public TimerReceiver_Module_ContributeAndroidInjector$app_release$TimerReceiverSubcomponent create(TimerReceiver receiver) {
      // A null receiver throws NullPointerException.
      Preconditions.checkNotNull(receiver);
      return new TimerReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * Holds the providers whose scope is a single SosService injection. Cached values live as long
   * as this subcomponent, not the application component.
   *
   * Graph built once per SosService instance. Providers wrapped in DoubleCheck here live as long
   * as this object, so every lock built from one subcomponent shares the same WmSize and
   * WmRotation.
   */
  private static final class SosServiceSubcomponentImpl implements SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent {
    /**
     * Self-reference handed to each SwitchingProvider. Field initializers run before the
     * constructor body, so it is already set when initialize() uses it.
     */
    private final SosServiceSubcomponentImpl sosServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<AppVersionNotifier> appVersionNotifierProvider;

    private Provider<FrontDisplayVersionNotifier> frontDisplayVersionNotifierProvider;

    private Provider<OrientationLock> ActualOrientationLockProvider;

    private Provider<AndroidRotationLocker> androidRotationLockerProvider;

    private Provider<AndroidOrientationLock> androidOrientationLockProvider;

    private Provider<AndroidWmSize> androidWmSizeProvider;

    private Provider<DmWmSize> dmWmSizeProvider;

    private Provider<RootWmSize> rootWmSizeProvider;

    private Provider<WmSize> WmSizeProvider;

    private Provider<TechnovareOrientationLock> technovareOrientationLockProvider;

    private Provider<MbxOrientationLock> mbxOrientationLockProvider;

    private Provider<PhilipsOpsOrientationLock> philipsOpsOrientationLockProvider;

    private Provider<XbhOrientationLock> xbhOrientationLockProvider;

    private Provider<AndroidWmRotation> androidWmRotationProvider;

    private Provider<DmWmRotation> dmWmRotationProvider;

    private Provider<RootWmRotation> rootWmRotationProvider;

    private Provider<WmRotation> WmRotationProvider;

    private Provider<Atv1660KOrientationLock> atv1660KOrientationLockProvider;

    private Provider<Apc390ROrientationLock> apc390ROrientationLockProvider;

    private Provider<FramexxSign3OrientationLock> framexxSign3OrientationLockProvider;

    private Provider<AllwinnerA33Y3OrientationLocker> allwinnerA33Y3OrientationLockerProvider;

    private Provider<AllwinnerDrccD88OrientationLocker> allwinnerDrccD88OrientationLockerProvider;

    private Provider<WmOrientationLock> wmOrientationLockProvider;

    private Provider<MinixNeoX68iOrientationLocker> minixNeoX68iOrientationLockerProvider;

    private Provider<EloBackpackOrientationLock> eloBackpackOrientationLockProvider;

    /**
     * The service argument is used only to set up providers and is not stored; inject receives the
     * instance again.
     */
    private SosServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SosService sosService) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(sosService);
    }

    /**
     * Builds a new receiver on every call. The timer synchronizer is passed as a Provider, so it
     * is resolved later by the receiver; the time notifier is resolved now.
     */
    private TimeChangedReceiver timeChangedReceiver() {
      return new TimeChangedReceiver(applicationComponentImpl.timerSynchronizerProvider, applicationComponentImpl.TimeNotifierProvider.get());
    }

    /**
     * Each provider only records an id, and the dependent fields are read at get() time, not here.
     * So the order of these assignments does not matter, provided none of them is called before
     * initialize() returns.
     */
    private void initialize(SosService sosService) {
      this.appVersionNotifierProvider = SingleCheck.provider(new SwitchingProvider<AppVersionNotifier>(applicationComponentImpl, sosServiceSubcomponentImpl, 0));
      this.frontDisplayVersionNotifierProvider = SingleCheck.provider(new SwitchingProvider<FrontDisplayVersionNotifier>(applicationComponentImpl, sosServiceSubcomponentImpl, 1));
      this.androidOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 3);
      this.androidRotationLockerProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 4);
      this.atv1660KOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 13);
      this.apc390ROrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 18);
      this.framexxSign3OrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 19);
      this.wmOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 22);
      this.allwinnerA33Y3OrientationLockerProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 20);
      this.allwinnerDrccD88OrientationLockerProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 21);
      this.eloBackpackOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 24);
      this.minixNeoX68iOrientationLockerProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 23);
      this.xbhOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 12);
      this.philipsOpsOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 11);
      this.technovareOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 5);
      this.androidWmSizeProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 7);
      this.dmWmSizeProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 8);
      this.rootWmSizeProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 9);
      // DoubleCheck caches the first result, so WmSize is built at most once per subcomponent.
      // Technovare (id 5) and Mbx (id 10) both call get() on it and receive the same instance.
      this.WmSizeProvider = DoubleCheck.provider(new SwitchingProvider<WmSize>(applicationComponentImpl, sosServiceSubcomponentImpl, 6));
      this.mbxOrientationLockProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 10);
      this.androidWmRotationProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 15);
      this.dmWmRotationProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 16);
      this.rootWmRotationProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 17);
      // Also cached. Atv1660K (13), AllwinnerDrccD88 (21) and WmOrientationLock (22) share this
      // one WmRotation.
      this.WmRotationProvider = DoubleCheck.provider(new SwitchingProvider<WmRotation>(applicationComponentImpl, sosServiceSubcomponentImpl, 14));
      this.ActualOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<OrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 2));
    }

    @Override
    public void inject(SosService service) {
      injectSosService(service);
    }

    /**
     * Every other dependency is resolved with get() during injection, so each one is created, or
     * fetched if its provider caches, before the service uses any of them. Objects are created in
     * the order of these calls. If a dependency fails to build, injection stops partway and the
     * fields set before it stay set.
     */
    private SosService injectSosService(SosService instance) {
      SosService_MembersInjector.injectEnvironments(instance, applicationComponentImpl.environmentManagerProvider.get());
      SosService_MembersInjector.injectSocketHandler(instance, applicationComponentImpl.SocketHandlerProvider.get());
      SosService_MembersInjector.injectBackupRestart(instance, applicationComponentImpl.backupRestartImplProvider.get());
      SosService_MembersInjector.injectPowerManager(instance, applicationComponentImpl.PowerManagerProvider.get());
      SosService_MembersInjector.injectPermissionsReporter(instance, applicationComponentImpl.permissionsReporterProvider.get());
      // These two are passed as providers, so the scalar manager and the SICP port are not created
      // during injection.
      SosService_MembersInjector.injectScalarManager(instance, applicationComponentImpl.provideScalarManagerProvider);
      SosService_MembersInjector.injectPhilipsSicpPort(instance, applicationComponentImpl.PhilipsSicpPortProvider);
      SosService_MembersInjector.injectTimeNotifier(instance, applicationComponentImpl.TimeNotifierProvider.get());
      SosService_MembersInjector.injectNetworkNotifier(instance, applicationComponentImpl.networkNotifierImplProvider.get());
      SosService_MembersInjector.injectScreenshotNotifier(instance, applicationComponentImpl.ScreenshotNotifierProvider.get());
      SosService_MembersInjector.injectStorageNotifier(instance, applicationComponentImpl.storageNotifierImplProvider.get());
      SosService_MembersInjector.injectBatteryNotifier(instance, applicationComponentImpl.batteryNotifierImplProvider.get());
      SosService_MembersInjector.injectTemperatureNotifier(instance, applicationComponentImpl.temperatureNotifierImplProvider.get());
      SosService_MembersInjector.injectScreenNotifier(instance, applicationComponentImpl.screenNotifierImplProvider.get());
      SosService_MembersInjector.inject_batteryChargingTimeTracker(instance, applicationComponentImpl.chargingTimeTracker());
      SosService_MembersInjector.injectDeviceInfoNotifier(instance, applicationComponentImpl.deviceInfoNotifierImplProvider.get());
      SosService_MembersInjector.injectPackagesNotifier(instance, applicationComponentImpl.packagesNotifierImplProvider.get());
      SosService_MembersInjector.injectAppVersionNotifier(instance, appVersionNotifierProvider.get());
      SosService_MembersInjector.injectFrontDisplayVersionNotifier(instance, frontDisplayVersionNotifierProvider.get());
      SosService_MembersInjector.injectTelemetry(instance, applicationComponentImpl.telemetryProvider.get());
      SosService_MembersInjector.injectPolicyNotifier(instance, applicationComponentImpl.policyNotifierProvider.get());
      SosService_MembersInjector.injectPolicyManager(instance, applicationComponentImpl.policyManagerImplProvider.get());
      // The provider itself is passed rather than its value, so the orientation chain is built on
      // the service's first get() and not during injection. Because the provider is cached,
      // repeated gets return the same lock.
      SosService_MembersInjector.injectActualOrientations(instance, ActualOrientationLockProvider);
      SosService_MembersInjector.injectPersistentOrientations(instance, applicationComponentImpl.PersistentOrientationLockProvider);
      SosService_MembersInjector.injectInitialPin(instance, applicationComponentImpl.initialPinProvider.get());
      SosService_MembersInjector.injectPins(instance, applicationComponentImpl.PinManagerProvider.get());
      SosService_MembersInjector.injectPinNotifier(instance, applicationComponentImpl.pinNotifierImplProvider.get());
      SosService_MembersInjector.injectOutgoingActions(instance, applicationComponentImpl.outgoingActionBufferImplProvider.get());
      SosService_MembersInjector.injectApplicationUpgradeHelper(instance, applicationComponentImpl.applicationUpgradeHelperProvider.get());
      SosService_MembersInjector.injectPackageInstallHelper(instance, applicationComponentImpl.PackageInstallHelperProvider.get());
      SosService_MembersInjector.injectFirmwareUpdateHelper(instance, applicationComponentImpl.firmwareUpdateHelperImplProvider.get());
      SosService_MembersInjector.injectNetworkChecker(instance, applicationComponentImpl.androidNetworkCheckerProvider.get());
      SosService_MembersInjector.injectServiceStatus(instance, applicationComponentImpl.flowOfServiceStatus());
      SosService_MembersInjector.injectStorageVolumeManager(instance, applicationComponentImpl.provideVolumeManagerProvider.get());
      SosService_MembersInjector.injectNotificationManager(instance, applicationComponentImpl.notificationManager());
      SosService_MembersInjector.injectGoodEnoughTime(instance, applicationComponentImpl.dataStoreGoodEnoughTimeProvider.get());
      SosService_MembersInjector.injectTimeChangedReceiver(instance, timeChangedReceiver());
      SosService_MembersInjector.injectSetWifiManager(instance, applicationComponentImpl.WiFiManagerProvider.get());
      return instance;
    }

    /**
     * One class serves every binding of this subcomponent, chosen by id. Unscoped ids build a
     * fresh object on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SosServiceSubcomponentImpl sosServiceSubcomponentImpl;

      /**
       * Must match one of the cases in get(). Any other value fails only when get() is first
       * called, not at construction.
       */
      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          SosServiceSubcomponentImpl sosServiceSubcomponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.sosServiceSubcomponentImpl = sosServiceSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked casts rely on each id being paired with a Provider of the matching type in
        // initialize(). A mismatch shows up as ClassCastException at the caller, not here.
        switch (id) {
          case 0: // io.torronix.android.notifier.app.AppVersionNotifier 
          return (T) new AppVersionNotifier(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.outgoingActionBufferImplProvider.get());

          case 1: // io.torronix.android.notifier.app.FrontDisplayVersionNotifier 
          return (T) new FrontDisplayVersionNotifier(applicationComponentImpl.outgoingActionBufferImplProvider.get());

          // Every candidate lock is passed as a Provider rather than an instance, so none of them
          // is constructed by this call itself.
          case 2:
          return (T) OrientationModule_Companion_ActualOrientationLockFactory.ActualOrientationLock(sosServiceSubcomponentImpl.androidOrientationLockProvider, sosServiceSubcomponentImpl.technovareOrientationLockProvider, sosServiceSubcomponentImpl.mbxOrientationLockProvider, sosServiceSubcomponentImpl.philipsOpsOrientationLockProvider, sosServiceSubcomponentImpl.xbhOrientationLockProvider, sosServiceSubcomponentImpl.atv1660KOrientationLockProvider, sosServiceSubcomponentImpl.apc390ROrientationLockProvider, sosServiceSubcomponentImpl.framexxSign3OrientationLockProvider, sosServiceSubcomponentImpl.allwinnerA33Y3OrientationLockerProvider, sosServiceSubcomponentImpl.allwinnerDrccD88OrientationLockerProvider, sosServiceSubcomponentImpl.wmOrientationLockProvider, sosServiceSubcomponentImpl.minixNeoX68iOrientationLockerProvider, sosServiceSubcomponentImpl.eloBackpackOrientationLockProvider);

          case 3: // sos.control.screen.orientation.android.AndroidOrientationLock 
          // androidRotationLockerProvider is unscoped, so each AndroidOrientationLock gets its own
          // AndroidRotationLocker. MinixNeoX68i (case 23) gets yet another one.
          return (T) new AndroidOrientationLock(applicationComponentImpl.DisplayManagerProvider.get(), sosServiceSubcomponentImpl.androidRotationLockerProvider.get());

          case 4: // sos.control.screen.rotation.android.AndroidRotationLocker 
          return (T) new AndroidRotationLocker(applicationComponentImpl.SystemSettingsProvider.get());

          case 5: // sos.control.screen.orientation.TechnovareOrientationLock 
          // Shares the cached WmSize from id 6 instead of creating a new one.
          return (T) new TechnovareOrientationLock(applicationComponentImpl.SystemPropertiesProvider.get(), sosServiceSubcomponentImpl.WmSizeProvider.get());

          case 6: // sos.extra.wm.WmSize 
          // The three size backends stay as Providers, so only the ones the factory actually calls
          // get() on are built. RootWmSize, for example, is never created unless requested.
          return (T) OrientationModule_Companion_WmSizeFactory.WmSize(sosServiceSubcomponentImpl.androidWmSizeProvider, sosServiceSubcomponentImpl.dmWmSizeProvider, sosServiceSubcomponentImpl.rootWmSizeProvider);

          case 7: // sos.extra.wm.android.AndroidWmSize 
          return (T) new AndroidWmSize(applicationComponentImpl.ApplicationContextProvider.get());

          case 8: // sos.extra.wm.dm.DmWmSize 
          return (T) new DmWmSize(applicationComponentImpl.platformClient2Provider.get());

          case 9: // sos.extra.wm.root.RootWmSize 
          return (T) new RootWmSize();

          case 10: // sos.control.screen.orientation.mbx.MbxOrientationLock 
          return (T) new MbxOrientationLock(applicationComponentImpl.SystemPropertiesProvider.get(), sosServiceSubcomponentImpl.WmSizeProvider.get());

          case 11: // sos.control.screen.orientation.philips.PhilipsOpsOrientationLock 
          return (T) new PhilipsOpsOrientationLock(applicationComponentImpl.providePhilipsSicpProvider.get());

          case 12: // sos.control.screen.orientation.xbh.XbhOrientationLock 
          return (T) new XbhOrientationLock(applicationComponentImpl.SystemPropertiesProvider.get(), applicationComponentImpl.middlewareManager(), applicationComponentImpl.DisplayManagerProvider.get());

          case 13: // sos.control.screen.orientation.Atv1660KOrientationLock 
          return (T) new Atv1660KOrientationLock(applicationComponentImpl.SystemPropertiesProvider.get(), sosServiceSubcomponentImpl.WmRotationProvider.get());

          case 14: // sos.extra.wm.WmRotation 
          // Same pattern as WmSize, with the application Context also passed in. Each backend is
          // built only when its Provider is asked for.
          return (T) OrientationModule_Companion_WmRotationFactory.WmRotation(applicationComponentImpl.ApplicationContextProvider.get(), sosServiceSubcomponentImpl.androidWmRotationProvider, sosServiceSubcomponentImpl.dmWmRotationProvider, sosServiceSubcomponentImpl.rootWmRotationProvider);

          case 15: // sos.extra.wm.android.AndroidWmRotation 
          return (T) new AndroidWmRotation(applicationComponentImpl.ApplicationContextProvider.get());

          case 16: // sos.extra.wm.dm.DmWmRotation 
          return (T) new DmWmRotation(applicationComponentImpl.platformClient2Provider.get());

          case 17: // sos.extra.wm.root.RootWmRotation 
          return (T) new RootWmRotation(applicationComponentImpl.toolkitProvider.get());

          case 18: // sos.control.screen.orientation.Apc390ROrientationLock 
          return (T) new Apc390ROrientationLock(applicationComponentImpl.SystemPropertiesProvider.get(), applicationComponentImpl.SystemSettingsProvider.get());

          case 19: // sos.control.screen.orientation.FramexxSign3OrientationLock 
          return (T) new FramexxSign3OrientationLock(applicationComponentImpl.SystemPropertiesProvider.get());

          case 20: // sos.control.screen.orientation.AllwinnerA33Y3OrientationLocker 
          return (T) new AllwinnerA33Y3OrientationLocker(applicationComponentImpl.SystemPropertiesProvider.get(), applicationComponentImpl.DeviceRebooterProvider.get());

          case 21: // sos.control.screen.orientation.AllwinnerDrccD88OrientationLocker 
          return (T) new AllwinnerDrccD88OrientationLocker(applicationComponentImpl.SystemSettingsProvider.get(), sosServiceSubcomponentImpl.WmRotationProvider.get());

          case 22: // sos.control.screen.orientation.WmOrientationLock 
          return (T) new WmOrientationLock(sosServiceSubcomponentImpl.WmRotationProvider.get(), applicationComponentImpl.DisplayManagerProvider.get());

          case 23: // com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker 
          return (T) new MinixNeoX68iOrientationLocker(sosServiceSubcomponentImpl.androidRotationLockerProvider.get());

          case 24: // sos.control.screen.orientation.elo.EloBackpackOrientationLock 
          return (T) new EloBackpackOrientationLock(applicationComponentImpl.SystemPropertiesProvider.get(), applicationComponentImpl.DeviceRebooterProvider.get());

          // Reached only for an id with no case. The id is put into the error so the bad value is
          // visible.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Turns the SosService into its subcomponent. All subcomponents made by this factory share one
   * ApplicationComponentImpl.
   */
  private static final class SosServiceSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SosServiceSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      return create((SosService) o);
    }

    public SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent create(SosService instance) {
      // A null service is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SosServiceSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Holds no providers of its own. Injection reads straight from the application graph.
   */
  private static final class SosFileProviderSubcomponentImpl implements SosFileProvider_Module_ContributeAndroidInjector$feature_filesystem_release$SosFileProviderSubcomponent {
    private final SosFileProviderSubcomponentImpl sosFileProviderSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private SosFileProviderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SosFileProvider sosFileProvider) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(SosFileProvider sosFileProvider) {
      injectSosFileProvider(sosFileProvider);
    }

    /**
     * provideVolumeManagerProvider.get() runs on every inject call. Whether that returns a shared
     * instance depends on that provider's scope.
     */
    private SosFileProvider injectSosFileProvider(SosFileProvider instance) {
      SosFileProvider_MembersInjector.injectVolumeManager(instance, applicationComponentImpl.provideVolumeManagerProvider.get());
      return instance;
    }
  }

  private static final class SosFileProviderSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SosFileProviderSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      return create((SosFileProvider) o);
    }

    public SosFileProvider_Module_ContributeAndroidInjector$feature_filesystem_release$SosFileProviderSubcomponent create(
        SosFileProvider instance) {
      Preconditions.checkNotNull(instance);
      return new SosFileProviderSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects Lazy wrappers instead of instances, so identity, kiosk and watchdog objects are not
   * built until PublicApiProvider first uses them.
   */
  private static final class PublicApiProviderSubcomponentImpl implements PublicApiProvider_Module_ContributeAndroidInjector$lib_api_public_provider_release$PublicApiProviderSubcomponent {
    private final PublicApiProviderSubcomponentImpl publicApiProviderSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private PublicApiProviderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PublicApiProvider publicApiProvider) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(PublicApiProvider publicApiProvider) {
      injectPublicApiProvider(publicApiProvider);
    }

    private PublicApiProvider injectPublicApiProvider(PublicApiProvider instance) {
      // DoubleCheck.lazy caches per Lazy. Repeated get() on one Lazy returns the same object, but
      // each inject call creates new Lazy wrappers.
      PublicApiProvider_MembersInjector.injectIdentities(instance, DoubleCheck.lazy((Provider) applicationComponentImpl.delegatingAndroidIdentityManagerProvider));
      PublicApiProvider_MembersInjector.injectKiosk(instance, DoubleCheck.lazy((Provider) applicationComponentImpl.kioskManagerImplProvider));
      PublicApiProvider_MembersInjector.injectWatchdog(instance, DoubleCheck.lazy((Provider) applicationComponentImpl.watchdogImplProvider));
      return instance;
    }
  }

  private static final class PublicApiProviderSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PublicApiProviderSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      return create((PublicApiProvider) o);
    }

    public PublicApiProvider_Module_ContributeAndroidInjector$lib_api_public_provider_release$PublicApiProviderSubcomponent create(
        PublicApiProvider instance) {
      Preconditions.checkNotNull(instance);
      return new PublicApiProviderSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Unlike PublicApiProvider, dependencies here are resolved eagerly during inject.
   */
  private static final class MainProcessProviderSubcomponentImpl implements MainProcessProvider_Module_ContributeAndroidInjector$app_release$MainProcessProviderSubcomponent {
    private final MainProcessProviderSubcomponentImpl mainProcessProviderSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private MainProcessProviderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainProcessProvider mainProcessProvider) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(MainProcessProvider mainProcessProvider) {
      injectMainProcessProvider(mainProcessProvider);
    }

    /**
     * Watchdog is resolved before kiosk. Both get() calls happen while inject runs, so their
     * construction cost falls on the caller of inject.
     */
    private MainProcessProvider injectMainProcessProvider(MainProcessProvider instance) {
      MainProcessProvider_MembersInjector.injectWatchdog(instance, applicationComponentImpl.watchdogImplProvider.get());
      MainProcessProvider_MembersInjector.injectKiosk(instance, applicationComponentImpl.kioskManagerImplProvider.get());
      return instance;
    }
  }

  private static final class MainProcessProviderSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainProcessProviderSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      return create((MainProcessProvider) o);
    }

    public MainProcessProvider_Module_ContributeAndroidInjector$app_release$MainProcessProviderSubcomponent create(
        MainProcessProvider instance) {
      Preconditions.checkNotNull(instance);
      return new MainProcessProviderSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Needs both the application graph and the enclosing WebViewActivityComponentImpl. It can only
   * be created from within that activity component.
   */
  private static final class HomeAppListFragmentSubcomponentImpl implements HomeAppListFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$HomeAppListFragmentSubcomponent {
    private final HomeAppListFragmentSubcomponentImpl homeAppListFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Source of activity-level bindings. It is used only for the unlock dialog manager.
     */
    private final WebViewActivityComponentImpl webViewActivityComponentImpl;

    private HomeAppListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        WebViewActivityComponentImpl webViewActivityComponentImpl,
        HomeAppListFragment homeAppListFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.webViewActivityComponentImpl = webViewActivityComponentImpl;


    }

    @Override
    public void inject(HomeAppListFragment homeAppListFragment) {
      injectHomeAppListFragment(homeAppListFragment);
    }

    private HomeAppListFragment injectHomeAppListFragment(HomeAppListFragment instance) {
      HomeAppListFragment_MembersInjector.injectDeviceInfoProvider(instance, applicationComponentImpl.androidDeviceInfoProvider.get());
      HomeAppListFragment_MembersInjector.injectAssignment(instance, applicationComponentImpl.ephemeralDeviceAssignmentProvider.get());
      HomeAppListFragment_MembersInjector.injectRestarter(instance, applicationComponentImpl.applicationRestarterImplProvider.get());
      HomeAppListFragment_MembersInjector.injectRebooter(instance, applicationComponentImpl.DeviceRebooterProvider.get());
      // The unlock dialog manager comes from the activity component, not the application. Its
      // lifetime follows that activity component.
      HomeAppListFragment_MembersInjector.injectUnlockDialog(instance, webViewActivityComponentImpl.unlockDialogManagerProvider.get());
      HomeAppListFragment_MembersInjector.injectDisplayPower(instance, applicationComponentImpl.DisplayPowerProvider.get());
      // A method call rather than a provider. It is evaluated again on every inject.
      HomeAppListFragment_MembersInjector.injectDebugActivity(instance, applicationComponentImpl.debugActivityComponentName());
      return instance;
    }
  }

  /**
   * Captures the activity component at construction, so fragments injected through it are tied to
   * that one activity component.
   */
  private static final class HomeAppListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebViewActivityComponentImpl webViewActivityComponentImpl;

    private HomeAppListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        WebViewActivityComponentImpl webViewActivityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.webViewActivityComponentImpl = webViewActivityComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeAppListFragment) o);
    }

    public HomeAppListFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$HomeAppListFragmentSubcomponent create(
        HomeAppListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeAppListFragmentSubcomponentImpl(applicationComponentImpl, webViewActivityComponentImpl, instance);
    }
  }

  /**
   * Injects a Provider, not an instance. The receiver decides when, and how often, a
   * ConfirmPasswordActivity is built.
   */
  private static final class HandleTpvPasswordReceiverSubcomponentImpl implements HandleTpvPasswordReceiver_Module_ContributeAndroidInjector$philips_tablet_password_release$HandleTpvPasswordReceiverSubcomponent {
    private final HandleTpvPasswordReceiverSubcomponentImpl handleTpvPasswordReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<ConfirmPasswordActivity> confirmPasswordActivityProvider;

    private HandleTpvPasswordReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HandleTpvPasswordReceiver handleTpvPasswordReceiver) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(handleTpvPasswordReceiver);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HandleTpvPasswordReceiver handleTpvPasswordReceiver) {
      // Id 0 is the only case in this subcomponent's SwitchingProvider.
      this.confirmPasswordActivityProvider = new SwitchingProvider<>(applicationComponentImpl, handleTpvPasswordReceiverSubcomponentImpl, 0);
    }

    @Override
    public void inject(HandleTpvPasswordReceiver handleTpvPasswordReceiver) {
      injectHandleTpvPasswordReceiver(handleTpvPasswordReceiver);
    }

    private HandleTpvPasswordReceiver injectHandleTpvPasswordReceiver(
        HandleTpvPasswordReceiver instance) {
      // The provider is unscoped, so each get() on it by the receiver constructs a new
      // ConfirmPasswordActivity.
      HandleTpvPasswordReceiver_MembersInjector.injectConfirmPasswordActivity(instance, confirmPasswordActivityProvider);
      return instance;
    }

    /**
     * Single-binding counterpart of the switching provider in SosServiceSubcomponentImpl. The same
     * id rules apply.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final HandleTpvPasswordReceiverSubcomponentImpl handleTpvPasswordReceiverSubcomponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          HandleTpvPasswordReceiverSubcomponentImpl handleTpvPasswordReceiverSubcomponentImpl,
          int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.handleTpvPasswordReceiverSubcomponentImpl = handleTpvPasswordReceiverSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.torronix.vendor.philips.tablet.password.ConfirmPasswordActivity 
          // sosAccessibilityManagerProvider is read at each get(), not when the provider is
          // created.
          return (T) new ConfirmPasswordActivity(applicationComponentImpl.sosAccessibilityManagerProvider.get());

          // Any id other than 0 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the injector for HandleTpvPasswordReceiver. Each create call returns a new subcomponent
   * tied to the one application graph passed to the constructor.
   */
  private static final class HandleTpvPasswordReceiverSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HandleTpvPasswordReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      // The untyped entry point casts blindly. Passing anything other than a
      // HandleTpvPasswordReceiver throws ClassCastException instead of reaching the typed
      // overload.
      return create((HandleTpvPasswordReceiver) o);
    }

    public HandleTpvPasswordReceiver_Module_ContributeAndroidInjector$philips_tablet_password_release$HandleTpvPasswordReceiverSubcomponent create(HandleTpvPasswordReceiver receiver) {
      // A null receiver is rejected before a subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new HandleTpvPasswordReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * Injector for DebugFragment. It keeps only the application graph, not the fragment given at
   * creation, so inject fills whatever instance is passed to it.
   */
  private static final class DebugFragmentSubcomponentImpl implements DebugFragment_Module_ContributeAndroidInjector$app_release$DebugFragmentSubcomponent {
    private final DebugFragmentSubcomponentImpl debugFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private DebugFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, DebugFragment debugFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(DebugFragment debugFragment) {
      injectDebugFragment(debugFragment);
    }

    /**
     * Each call asks the application graph again for every dependency. Whether the fragment gets
     * shared or fresh objects depends on how those providers are set up, not on this method.
     * Fields are set in the order listed, and all are set before the instance is returned.
     */
    private DebugFragment injectDebugFragment(DebugFragment instance) {
      // This goes through a method on the application graph rather than a Provider field, so the
      // value is computed at each injection.
      DebugFragment_MembersInjector.injectBrightnessManager(instance, applicationComponentImpl.brightnessManager());
      DebugFragment_MembersInjector.injectPowerTimer(instance, applicationComponentImpl.powerTimerImplProvider.get());
      DebugFragment_MembersInjector.injectPower(instance, applicationComponentImpl.DisplayPowerProvider.get());
      DebugFragment_MembersInjector.injectCosuController(instance, applicationComponentImpl.cosuSetupControllerProvider.get());
      DebugFragment_MembersInjector.injectToaster(instance, applicationComponentImpl.toastServiceImplProvider.get());
      DebugFragment_MembersInjector.injectDemoMode(instance, applicationComponentImpl.demoModeControllerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DebugFragment injectors. The cast in create(Object) throws ClassCastException for
   * any other type, and the typed create rejects null.
   */
  private static final class DebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((DebugFragment) o);
    }

    private DebugFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public DebugFragment_Module_ContributeAndroidInjector$app_release$DebugFragmentSubcomponent create(DebugFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebugFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injector for DebugActivity. As with the other subcomponents, the activity handed to the
   * constructor is not kept.
   */
  private static final class DebugActivitySubcomponentImpl implements DebugActivity_Module_ContributeAndroidInjector$app_release$DebugActivitySubcomponent {
    private final DebugActivitySubcomponentImpl debugActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private DebugActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DebugActivity debugActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Builds a new ActivityBrightnessManager on every call, so each injected activity gets its own
     * wrapper around the relay brightness manager from the application graph.
     */
    private ActivityBrightnessManager activityBrightnessManager() {
      return new ActivityBrightnessManager(applicationComponentImpl.relayBrightnessManagerProvider.get());
    }

    @Override
    public void inject(DebugActivity debugActivity) {
      injectDebugActivity(debugActivity);
    }

    /**
     * The activity receives only the per-activity brightness manager. Nothing else from the graph
     * is set here.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectActivityBrightnessManager(instance, activityBrightnessManager());
      return instance;
    }
  }

  private static final class DebugActivitySubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((DebugActivity) o);
    }

    private DebugActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public DebugActivity_Module_ContributeAndroidInjector$app_release$DebugActivitySubcomponent create(DebugActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Injector for EnterPinDialogFragment. Unlike the other subcomponents, it also holds a
   * WebViewActivityComponentImpl, so it can only be created from a factory that already has that
   * component.
   */
  private static final class EnterPinDialogFragmentSubcomponentImpl implements EnterPinDialogFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$EnterPinDialogFragmentSubcomponent {
    private final EnterPinDialogFragmentSubcomponentImpl enterPinDialogFragmentSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Kept as a field, but the injection below reads only application-level providers.
     */
    private final WebViewActivityComponentImpl webViewActivityComponentImpl;

    private EnterPinDialogFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        WebViewActivityComponentImpl webViewActivityComponentImpl,
        EnterPinDialogFragment enterPinDialogFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.webViewActivityComponentImpl = webViewActivityComponentImpl;
    }

    @Override
    public void inject(EnterPinDialogFragment enterPinDialogFragment) {
      injectEnterPinDialogFragment(enterPinDialogFragment);
    }

    /**
     * Sets the pin manager before the kiosk manager. Both come from application-level providers.
     */
    private EnterPinDialogFragment injectEnterPinDialogFragment(
        EnterPinDialogFragment instance) {
      EnterPinDialogFragment_MembersInjector.injectPinManager(instance, applicationComponentImpl.PinManagerProvider.get());
      EnterPinDialogFragment_MembersInjector.injectKiosk(instance, applicationComponentImpl.kioskManagerImplProvider.get());
      return instance;
    }
  }

  /**
   * The factory must be built with both the application graph and the WebView activity component.
   * It passes both into every subcomponent it creates.
   */
  private static final class EnterPinDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebViewActivityComponentImpl webViewActivityComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((EnterPinDialogFragment) o);
    }

    private EnterPinDialogFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        WebViewActivityComponentImpl webViewActivityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.webViewActivityComponentImpl = webViewActivityComponentImpl;
    }

    public EnterPinDialogFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$EnterPinDialogFragmentSubcomponent create(EnterPinDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EnterPinDialogFragmentSubcomponentImpl(applicationComponentImpl, webViewActivityComponentImpl, fragment);
    }
  }

  /**
   * Injector for DeveloperOptionsFragment. The fragment receives only a view-model factory and
   * gets its other dependencies through that.
   */
  private static final class DeveloperOptionsFragmentSubcomponentImpl implements DeveloperOptionsFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$DeveloperOptionsFragmentSubcomponent {
    private final DeveloperOptionsFragmentSubcomponentImpl developerOptionsFragmentSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private DeveloperOptionsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DeveloperOptionsFragment developerOptionsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(DeveloperOptionsFragment developerOptionsFragment) {
      injectDeveloperOptionsFragment(developerOptionsFragment);
    }

    private DeveloperOptionsFragment injectDeveloperOptionsFragment(
        DeveloperOptionsFragment instance) {
      // The view-model factory is fetched per injection from the application graph's provider.
      DeveloperOptionsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.daggerViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class DeveloperOptionsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((DeveloperOptionsFragment) o);
    }

    private DeveloperOptionsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public DeveloperOptionsFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$DeveloperOptionsFragmentSubcomponent create(DeveloperOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeveloperOptionsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injector for the theatre BootCompletedReceiver, which is the imported class of that name. The
   * core receiver with the same simple name has its own subcomponent below.
   */
  private static final class TheatreBootCompletedReceiverSubcomponentImpl implements BootCompletedReceiver_Module_ContributeAndroidInjector$display_lib_theatre_release$BootCompletedReceiverSubcomponent {
    private final TheatreBootCompletedReceiverSubcomponentImpl theatreBootCompletedReceiverSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private TheatreBootCompletedReceiverSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        BootCompletedReceiver theatreBootCompletedReceiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(BootCompletedReceiver theatreBootCompletedReceiver) {
      injectBootCompletedReceiver(theatreBootCompletedReceiver);
    }

    private BootCompletedReceiver injectBootCompletedReceiver(
        BootCompletedReceiver instance) {
      // The theatre receiver gets a task list and nothing else from this graph.
      BootCompletedReceiver_MembersInjector.injectTasks(instance, applicationComponentImpl.TaskListProvider.get());
      return instance;
    }
  }

  private static final class TheatreBootCompletedReceiverSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((BootCompletedReceiver) o);
    }

    private TheatreBootCompletedReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public BootCompletedReceiver_Module_ContributeAndroidInjector$display_lib_theatre_release$BootCompletedReceiverSubcomponent create(BootCompletedReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new TheatreBootCompletedReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * Injector for the core BootCompletedReceiver. Its type is always written fully qualified,
   * because the simple name BootCompletedReceiver is imported for the theatre receiver.
   */
  private static final class CoreBootCompletedReceiverSubcomponentImpl implements BootCompletedReceiver_Module_ContributeAndroidInjector$app_release$BootCompletedReceiverSubcomponent {
    private final CoreBootCompletedReceiverSubcomponentImpl coreBootCompletedReceiverSubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CoreBootCompletedReceiverSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver bootCompletedReceiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver bootCompletedReceiver) {
      injectBootCompletedReceiver(bootCompletedReceiver);
    }

    private com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver injectBootCompletedReceiver(com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver instance) {
      // The core receiver gets only the DisplayPower instance, which is the same provider the
      // debug fragment's power field uses.
      com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver_MembersInjector.injectPower(instance, applicationComponentImpl.DisplayPowerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for core boot-receiver injectors. Passing the theatre receiver to create(Object)
   * throws ClassCastException, because the two classes share only a simple name.
   */
  private static final class CoreBootCompletedReceiverSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver) o);
    }

    private CoreBootCompletedReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    public BootCompletedReceiver_Module_ContributeAndroidInjector$app_release$BootCompletedReceiverSubcomponent create(com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new CoreBootCompletedReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  private static final class WebViewActivityComponentFactory implements WebViewActivityComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebViewActivityComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WebViewActivityComponent create(TheatreActivity activityIn) {
      // A null activity throws NullPointerException before the activity component is built.
      Preconditions.checkNotNull(activityIn);
      return new WebViewActivityComponentImpl(applicationComponentImpl, activityIn);
    }
  }

  /**
   * Activity-level component tied to a single TheatreActivity, held as arg0. Objects scoped to the
   * activity live in the provider fields below. Application-wide objects are reached through
   * applicationComponentImpl, which must outlive this component.
   *
   * Provides the JavaScript plugin method adapters for the web view activity
   * by delegating to the module factories.
   *
   * Activity-level component that builds the JavaScript bridge adapters. Dependencies tied to
   * this component sit in its own provider fields, and application-wide ones are reached through
   * applicationComponentImpl.
   *
   * Injection graph for the WebView activity. It adds its own providers and reads shared ones
   * through applicationComponentImpl.
   *
   * Activity-scoped component that wires the providers for the web view activity and injects
   * into TheatreActivity.
   *
   * One instance exists per TheatreActivity, held in arg0. Objects cached in its provider fields
   * live only as long as this component. Application-wide objects come through
   * applicationComponentImpl, which all activity components share.
   */
  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    /**
     * This is the activity this component was created for. Views, fragment access and dialogs
     * built from it are tied to this activity and must not be kept after it is destroyed.
     */
    private final TheatreActivity arg0;

    /**
     * Self-reference handed to each SwitchingProvider so a binding can reach the other bindings of
     * this same activity component.
     *
     * This points to this same instance. It is handed to SwitchingProvider and to the fragment
     * subcomponent factories so they can reach activity-level bindings.
     */
    private final WebViewActivityComponentImpl webViewActivityComponentImpl;

    /**
     * Application-wide providers are read through this link on every call. That covers the file
     * system, wifi, time, power, timer, kiosk and device-info providers.
     *
     * Parent component; the security, brightness, screen, device, network, serial, OSD and
     * memory adapters read their dependencies from it.
     *
     * Parent component; bindings shared beyond one activity are read from its providers rather
     * than from fields of this class.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Provider fields are not final because initialize assigns them after construction rather than
     * the constructor doing so directly.
     */
    private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

    private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;

    private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;

    private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;

    private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;

    /**
     * These fields are filled during component initialization and must all be set before any
     * SwitchingProvider.get() runs. Several cases pass a field itself, such as a Provider, instead
     * of calling get() on it. Such a field is read at that point, so a null there reaches the
     * constructed object.
     */
    private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;

    private Provider<SslErrorResolver> sslErrorResolverProvider;

    /**
     * Every adapter method calls get() on this provider. Whether all adapters share one factory
     * instance depends on how that binding is scoped.
     *
     * These provider fields are not final and start out null. They must all be assigned before
     * any adapter method below runs, or the get() call throws NullPointerException.
     */
    private Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

    private Provider<MediaItemProvider> mediaItemProvider;

    private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;

    private Provider<MpVideoPlayerFactory> mpVideoPlayerFactoryProvider;

    private Provider<MpVideoPlayerPreparator> mpVideoPlayerPreparatorProvider;

    /**
     * These providers are not final and are not set in a constructor in this class. Every one must
     * be assigned before any provide method runs, or the get() call there throws
     * NullPointerException.
     */
    private Provider<ScreenshotHelper> ScreenshotHelperProvider;

    private Provider<DmScreenshooter> dmScreenshooterProvider;

    private Provider<PhilipsScreenshooter> philipsScreenshooterProvider;

    private Provider<A11yScreenshooter> a11yScreenshooterProvider;

    private Provider<RootScreenshooter> rootScreenshooterProvider;

    private Provider<Implementations> ImplementationsProvider;

    private Provider<AndroidScreenshooter> androidScreenshooterProvider;

    private Provider<ActivityScreenshooter> activityScreenshooterProvider;

    private Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider;

    private Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider;

    private Provider<Engine> EngineProvider;

    private Provider<ExoVideoPlayerPreparator> exoVideoPlayerPreparatorProvider;

    private Provider<LibVlcVideoPlayerPreparator> libVlcVideoPlayerPreparatorProvider;

    private Provider<Screenshooter> ScreenshooterProvider;

    /**
     * The numbered factoryProvider fields carry no meaning in their suffix. Only the generic type
     * tells them apart, so check the type before reusing one.
     */
    private Provider<AndroidTemperatureSensor.Factory> factoryProvider2;

    private Provider<TemperatureSensor> TemperatureSensorProvider;

    private Provider<ImmersiveMode> immersiveModeProvider;

    private Provider<ExoVideoPlayerFactory> exoVideoPlayerFactoryProvider;

    private Provider<DataSource.Factory> DataSourceFactoryProvider;

    private Provider<MediaSource.Factory> MediaSourceFactoryProvider;

    private Provider<ExoVideoPlayerManager> exoVideoPlayerManagerProvider;

    private Provider<MpVideoPlayerManager> mpVideoPlayerManagerProvider;

    private Provider<LibVlcVideoPlayerManager> libVlcVideoPlayerManagerProvider;

    private Provider<SosTrustedContentManager> sosTrustedContentManagerProvider;

    /**
     * Typed as the client, not a call factory. videoPlayerHttpClientCallFactory hands this
     * provider unresolved to the module, which turns it into a Call.Factory.
     */
    private Provider<OkHttpClient> VideoPlayerCallFactoryProvider;

    private Provider<JsToJavaBindings> jsToJavaBindingsProvider;

    private Provider<DebugDialogManager> debugDialogManagerProvider;

    private Provider<NoContentViewManager> noContentViewManagerProvider;

    private Provider<VideoPlayerManager> VideoPlayerManagerProvider;

    private Provider<TextView> textSecureBrowserProvider;

    private Provider<ViewGroup> backgroundVideoViewContainerProvider;

    private Provider<ViewGroup> foregroundVideoViewContainerProvider;

    private Provider<FlowVideoController> flowVideoControllerProvider;

    private Provider<RemoteVlcPlayerFactory> RemoteVlcPlayerFactoryProvider;

    private Provider<ViewGroup> emptyViewProvider;

    private Provider<InAppBrowserViewManager> inAppBrowserViewManagerProvider;

    private Provider<ActivitySize> activitySizeProvider;

    private Provider<SafePermissionRequestFactory> safePermissionRequestFactoryProvider;

    private Provider<JsToJavaBridge.Factory> factoryProvider8;

    private Provider<UnlockDialogManager> unlockDialogManagerProvider;

    private Provider<InAppBrowserCloseScheduler.Factory> factoryProvider;

    private Provider<KioskWebViewManager.Factory> factoryProvider9;

    private Provider<OpenBridge> openBridgeProvider;

    private Provider<VirtualTemperatureSensor.Factory> factoryProvider3;

    /**
     * Typed as Object, so any code reading this or the next provider has to cast to the concrete
     * subcomponent factory type itself.
     */
    private Provider<Object> homeAppListFragmentSubcomponentFactoryProvider;

    private Provider<Object> enterPinDialogFragmentSubcomponentFactoryProvider;

    private Provider<FirmwareUpdateHelper2> firmwareUpdateHelper2Provider;

    private Provider<MediaMetadataExtractor> mediaMetadataExtractorProvider;

    private Provider<FrontDisplayPings> frontDisplayPingsProvider;

    private Provider<MbxScreenResolutionReader.Factory> factoryProvider5;

    private Provider<Dn72ScreenResolutionReader.Factory> factoryProvider6;

    private Provider<Dn75ScreenResolutionReader.Factory> factoryProvider7;

    private Provider<ScreenshotHelper.Factory> factoryProvider4;

    /**
     * All provider fields stay null until initialize(activity) assigns them. Any get() made before
     * then throws a NullPointerException.
     */
    private Provider<DefaultInteractionDataProvider> defaultInteractionDataProvider;

    private WebViewActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TheatreActivity activityParam) {
      // The self-reference and the two final fields are set before initialize runs, so anything
      // initialize builds from them never sees them null.
      this.webViewActivityComponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      this.arg0 = activityParam;
      this.initialize(activityParam);
    }

    /**
     * Builds a new manager on every call. Only the relay brightness manager it wraps comes from
     * the shared application provider.
     */
    private ActivityBrightnessManager activityBrightnessManager() {
      return new ActivityBrightnessManager(applicationComponentImpl.relayBrightnessManagerProvider.get());
    }

    private FakeRotation fakeRotation() {
      // Derived from the application-wide persistent orientation lock, so every activity component
      // reads the same lock state.
      return FakeRotationModule_Companion_FakeRotation$app_releaseFactory.FakeRotation$app_release(applicationComponentImpl.PersistentOrientationLockProvider.get());
    }

    private Call.Factory videoPlayerHttpClientCallFactory() {
      // The provider itself is passed, not a resolved client, so no OkHttpClient is obtained here.
      // Whether and when one is created is left to the callee.
      return VideoModule_Companion_CallFactoryFactory.CallFactory(VideoPlayerCallFactoryProvider);
    }

    private VideoPlayerPreparator<?> videoPlayerPreparatorOf() {
      // Only the engine is resolved eagerly. The three preparators go in as providers, so this
      // call builds none of them and the callee can resolve just the one it picks for that engine.
      return VideoModule_Companion_VideoPlayerPreparatorFactory.VideoPlayerPreparator(EngineProvider.get(), mpVideoPlayerPreparatorProvider, exoVideoPlayerPreparatorProvider, libVlcVideoPlayerPreparatorProvider);
    }

    /**
     * This method and the next four all derive their value from the bound activity on each call.
     * This component caches none of the results.
     */
    private CoroutineScope coroutineScope() {
      return WebViewActivityModule_Companion_CoroutineScopeFactory.CoroutineScope(arg0);
    }

    private VideoController videoController() {
      // Joins this activity's flow video controller with the application-wide asset file system.
      // The video controller therefore resolves files against the same store the JS file-system
      // methods below use.
      return VideoModule_Companion_VideoControllerFactory.VideoController(flowVideoControllerProvider.get(), applicationComponentImpl.WebViewAssetFileSystemProvider.get());
    }

    private FragmentManager fragmentManager() {
      return WebViewActivityModule_Companion_FragmentManagerFactory.fragmentManager(arg0);
    }

    private Window window() {
      return WebViewActivityModule_Companion_WindowFactory.Window(arg0);
    }

    private ActivityResultRegistry activityResultRegistry() {
      return WebViewActivityModule_Companion_ActivityResultRegistryFactory.activityResultRegistry(arg0);
    }

    private ActivitySize.Delegate delegate() {
      return WebViewActivityModule_Companion_ActivitySizeDelegateFactory.activitySizeDelegate(arg0);
    }

    /**
     * Every PluginMethodAdapter method below builds a fresh adapter per call and resolves the
     * adapter factory each time; none is kept in a field. The ping method is the only one backed
     * by a provider of this component, frontDisplayPingsProvider, rather than an application-level
     * one.
     */
    private PluginMethodAdapter provideApplicationPingMethod() {
      return ApplicationJsModule_ProvideApplicationPingMethodFactory.provideApplicationPingMethod(frontDisplayPingsProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideApplicationRestartMethod() {
      return ApplicationJsModule_ProvideApplicationRestartMethodFactory.provideApplicationRestartMethod(applicationComponentImpl.applicationRestarterImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * This method and provideIsDebugMethod depend only on the adapter factory and take nothing
     * from the application component.
     */
    private PluginMethodAdapter provideSetDebugMethod() {
      return ApplicationJsModule_ProvideSetDebugMethodFactory.provideSetDebugMethod(pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideIsDebugMethod() {
      return ApplicationJsModule_ProvideIsDebugMethodFactory.provideIsDebugMethod(pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * The upgrader comes from a method call on the application component, not from one of its
     * providers. Any caching follows that method, not this one.
     */
    private PluginMethodAdapter provideApplicationUpgradeMethod() {
      return ApplicationJsModule_ProvideApplicationUpgradeMethodFactory.provideApplicationUpgradeMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.defaultApplicationUpgrader());
    }

    /**
     * The installer helper is shared with the application component. Every activity component
     * wires its package-install method to that single provider.
     */
    private PluginMethodAdapter providePackageInstallMethod() {
      return ApplicationJsModule_ProvidePackageInstallMethodFactory.providePackageInstallMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.packageInstallHelper2Provider.get());
    }

    /**
     * The device UID comes from the application-wide identity manager, so every activity component
     * reports the same value.
     */
    private PluginMethodAdapter provideSystemGetDeviceUidMethod() {
      return FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory.provideSystemGetDeviceUidMethod(applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Setting and getting volume both read VolumeManagerProvider, so a value set through one
     * adapter is what the other one reads.
     */
    private PluginMethodAdapter provideSetVolumeMethod() {
      return AudioJsModule_ProvideSetVolumeMethodFactory.provideSetVolumeMethod(applicationComponentImpl.VolumeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideGetVolumeMethod() {
      return AudioJsModule_ProvideGetVolumeMethodFactory.provideGetVolumeMethod(applicationComponentImpl.VolumeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Setting a timer goes through the power timer implementation.
     */
    private PluginMethodAdapter provideSetTimerMethod() {
      return TimerJsModule_ProvideSetTimerMethodFactory.provideSetTimerMethod(applicationComponentImpl.powerTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Reading timers goes through DataStoreProvider6, not through the power timer that
     * provideSetTimerMethod writes with.
     */
    private PluginMethodAdapter provideGetTimersMethod() {
      return TimerJsModule_ProvideGetTimersMethodFactory.provideGetTimersMethod(applicationComponentImpl.DataStoreProvider6.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * This method and the eight file-system methods after it all share
     * WebViewAssetFileSystemProvider. Listing, reading, writing, appending, deleting, uploading
     * and checksumming therefore act on one store.
     */
    private PluginMethodAdapter provideFileSystemGetFilesMethod() {
      return FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory.provideFileSystemGetFilesMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemGetFileMethod() {
      return FileSystemJsModule_ProvideFileSystemGetFileMethodFactory.provideFileSystemGetFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemSaveFileMethod() {
      return FileSystemJsModule_ProvideFileSystemSaveFileMethodFactory.provideFileSystemSaveFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemWriteFileMethod() {
      return FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory.provideFileSystemWriteFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemAppendFileMethod() {
      return FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory.provideFileSystemAppendFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemReadFileAsStringMethod() {
      return FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory.provideFileSystemReadFileAsStringMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemDeleteFileMethod() {
      return FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory.provideFileSystemDeleteFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemUploadFileMethod() {
      return FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory.provideFileSystemUploadFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemGetFileChecksumMethod() {
      return FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory.provideFileSystemGetFileChecksumMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Each call builds a new adapter and calls get() on its inputs again. Calling a method twice
     * gives two adapters, which share state only if the providers return the same instances.
     */
    private PluginMethodAdapter provideFileSystemGetSupportedChecksumAlgorithms() {
      return FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory.provideFileSystemGetSupportedChecksumAlgorithms(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemCreateDirectoryMethod() {
      return FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory.provideFileSystemCreateDirectoryMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemMoveFileMethod() {
      return FileSystemJsModule_ProvideFileSystemMoveFileMethodFactory.provideFileSystemMoveFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemCopyFileMethod() {
      return FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory.provideFileSystemCopyFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemExtractArchiveMethod() {
      return FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory.provideFileSystemExtractArchiveMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideCountExtractedArchiveBytesMethod() {
      return FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory.provideCountExtractedArchiveBytesMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemIsDirectoryMethod() {
      return FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory.provideFileSystemIsDirectoryMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemIsFileMethod() {
      return FileSystemJsModule_ProvideFileSystemIsFileMethodFactory.provideFileSystemIsFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemGetStorageUnitsMethod() {
      return FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory.provideFileSystemGetStorageUnitsMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideWifiIsEnabledMethod() {
      // Wifi factories take the adapter factory first, and most other modules take it second. The
      // order follows each factory's own signature, not a shared convention.
      return WifiJsModule_ProvideWifiIsEnabledMethodFactory.provideWifiIsEnabledMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiEnableMethod() {
      return WifiJsModule_ProvideWifiEnableMethodFactory.provideWifiEnableMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiDisableMethod() {
      return WifiJsModule_ProvideWifiDisableMethodFactory.provideWifiDisableMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiDisconnectMethod() {
      return WifiJsModule_ProvideWifiDisconnectMethodFactory.provideWifiDisconnectMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiConnectMethod() {
      return WifiJsModule_ProvideWifiConnectMethodFactory.provideWifiConnectMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiGetCountryCodeMethod() {
      return WifiJsModule_ProvideWifiGetCountryCodeMethodFactory.provideWifiGetCountryCodeMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiSetCountryCodeMethod() {
      return WifiJsModule_ProvideWifiSetCountryCodeMethodFactory.provideWifiSetCountryCodeMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiScanMethod() {
      // Scan and connection info are the only wifi adapters that also take WifiStrengthProvider;
      // the rest need only the wifi manager.
      return WifiJsModule_ProvideWifiScanMethodFactory.provideWifiScanMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.WifiStrengthProvider.get());
    }

    private PluginMethodAdapter provideWifiIsApEnabledMethod() {
      return WifiJsModule_ProvideWifiIsApEnabledMethodFactory.provideWifiIsApEnabledMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiIsClientEnabledMethod() {
      return WifiJsModule_ProvideWifiIsClientEnabledMethodFactory.provideWifiIsClientEnabledMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiGetConnectionInfoMethod() {
      return WifiJsModule_ProvideWifiGetConnectionInfoMethodFactory.provideWifiGetConnectionInfoMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.WifiStrengthProvider.get());
    }

    private PluginMethodAdapter provideSystemGetZonedTimeMethod() {
      // The clock comes from a static factory call made each time this method runs. It does not go
      // through a provider or the parent component, unlike the time-setting adapters below.
      return DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory.provideSystemGetZonedTimeMethod(ClockModule_ClockFactory.Clock(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemSetZonedTimeMethod() {
      // Setting time goes through AutoAwareTimeManager, while reading time uses the clock above. A
      // change made here reaches readers only through whatever links the two.
      return DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory.provideSystemSetZonedTimeMethod(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemSetNtpTimeZoneMethod() {
      // Needs both the time manager and the preferred-NTP manager. Neither input can be dropped
      // without changing the factory signature.
      return DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory.provideSystemSetNtpTimeZoneMethod(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), applicationComponentImpl.preferredNtpManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemSetTimeMethod() {
      return DateTimeJsModule_ProvideSystemSetTimeMethodFactory.provideSystemSetTimeMethod(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providePowerOffMethod() {
      // Power off, on and status all read DisplayPowerProvider, while reboot uses a separate
      // DeviceRebooter. Changing the display-power binding affects these three together.
      return PowerJsModule_ProvidePowerOffMethodFactory.providePowerOffMethod(applicationComponentImpl.DisplayPowerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providePowerOnMethod() {
      return PowerJsModule_ProvidePowerOnMethodFactory.providePowerOnMethod(applicationComponentImpl.DisplayPowerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providePowerStatusMethod() {
      return PowerJsModule_ProvidePowerStatusMethodFactory.providePowerStatusMethod(applicationComponentImpl.DisplayPowerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemRebootMethod() {
      return PowerJsModule_ProvideSystemRebootMethodFactory.provideSystemRebootMethod(applicationComponentImpl.DeviceRebooterProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSetMethod() {
      // Set, unset, reset and rules all read actionTimerImplProvider. They act on one schedule
      // only if that provider returns the same timer each time.
      return ScheduledPowerJsModule_ProvideSetMethodFactory.provideSetMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideUnsetMethod() {
      return ScheduledPowerJsModule_ProvideUnsetMethodFactory.provideUnsetMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideResetMethod() {
      return ScheduledPowerJsModule_ProvideResetMethodFactory.provideResetMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideRulesMethod() {
      return ScheduledPowerJsModule_ProvideRulesMethodFactory.provideRulesMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetTemperatureMethod() {
      // The temperature sensor comes from this component's own provider, not the parent's. The get
      // and can-get adapters each fetch it separately.
      return SensorsJsModule_ProvideSystemGetTemperatureMethodFactory.provideSystemGetTemperatureMethod(TemperatureSensorProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemCanGetTemperatureMethod() {
      return SensorsJsModule_ProvideSystemCanGetTemperatureMethodFactory.provideSystemCanGetTemperatureMethod(TemperatureSensorProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideHardwareLedSetColorMethod() {
      // The LED controller is got by calling ledController() on the parent each time, not from a
      // stored provider. Set-color and can-set-color each trigger their own call.
      return LedJsModule_ProvideHardwareLedSetColorMethodFactory.provideHardwareLedSetColorMethod(applicationComponentImpl.ledController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideHardwareLedCanSetColorMethod() {
      return LedJsModule_ProvideHardwareLedCanSetColorMethodFactory.provideHardwareLedCanSetColorMethod(applicationComponentImpl.ledController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideBrowserOpenLinkMethod() {
      // Open and close read the same StatefulBrowserManager provider. A link opened by one can be
      // closed by the other only if that provider hands both the same manager.
      return BrowserJsModule_ProvideBrowserOpenLinkMethodFactory.provideBrowserOpenLinkMethod(StatefulBrowserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideBrowserCloseMethod() {
      return BrowserJsModule_ProvideBrowserCloseMethodFactory.provideBrowserCloseMethod(StatefulBrowserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetFirmwareVersionMethod() {
      // The provider object itself is passed instead of an instance, so building this adapter does
      // not fetch device info; the firmware module decides when to call get(). The raw Provider
      // cast turns off the compiler's type check here, so androidDeviceInfoProvider must keep
      // yielding the type this factory expects, or the mismatch shows up only when the value is
      // used.
      return FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory.provideSystemGetFirmwareVersionMethod((Provider) applicationComponentImpl.androidDeviceInfoProvider, pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetFirmwareTypeMethod() {
      // Same deferred, unchecked hand-off of androidDeviceInfoProvider as the firmware-version
      // adapter; the two must stay in step if the provider's type changes.
      return FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory.provideSystemGetFirmwareTypeMethod((Provider) applicationComponentImpl.androidDeviceInfoProvider, pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemUpgradeFirmwareMethod() {
      // This passes the typed provider rather than calling get(), so no FirmwareUpdateHelper2 is
      // obtained while the adapter is built. When and how often one is obtained is left to the
      // firmware module.
      return FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory.provideSystemUpgradeFirmwareMethod(firmwareUpdateHelper2Provider, pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter SetEnabled() {
      // Enabling and reading kiosk mode both go through kioskManagerImplProvider on the parent.
      return ControlJsModule_SetEnabledFactory.SetEnabled(applicationComponentImpl.kioskManagerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter GetEnabled() {
      return ControlJsModule_GetEnabledFactory.GetEnabled(applicationComponentImpl.kioskManagerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter ScreenCaptureAndUploadMethod() {
      // The screenshot factory also takes the adapter factory first, like the wifi factories.
      return ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory.ScreenCaptureAndUploadMethod(pluginMethodAdapterFactoryProvider.get(), ScreenshotHelperProvider.get());
    }

    private PluginMethodAdapter providesPrepareVideoMethod() {
      // Each video adapter calls videoController() on its own. The five adapters share a
      // controller only if that method returns the same object each time.
      return VideoJsModule_ProvidesPrepareVideoMethodFactory.providesPrepareVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesPlayVideoMethod() {
      return VideoJsModule_ProvidesPlayVideoMethodFactory.providesPlayVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesStopVideoMethod() {
      return VideoJsModule_ProvidesStopVideoMethodFactory.providesStopVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesPauseVideoMethod() {
      return VideoJsModule_ProvidesPauseVideoMethodFactory.providesPauseVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesResumeVideoMethod() {
      return VideoJsModule_ProvidesResumeVideoMethodFactory.providesResumeVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Needs both videoController() and the factory. provideVideoBindEndObservable uses
     * videoController() too, so a change to how that controller is obtained affects both.
     */
    private PluginMethodAdapter providesStopAllVideosMethod() {
      return VideoJsModule_ProvidesStopAllVideosMethodFactory.providesStopAllVideosMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideVideoIs4kPlusMethod() {
      return VideoJsModule_ProvideVideoIs4kPlusMethodFactory.provideVideoIs4kPlusMethod(pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideVideoGetMaxVideoCountMethod() {
      return VideoJsModule_ProvideVideoGetMaxVideoCountMethodFactory.provideVideoGetMaxVideoCountMethod(pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * The four security adapters all take PinManagerProvider from the parent component, not
     * from this one. Moving that provider into this component would change where all four get
     * their PinManager.
     */
    private PluginMethodAdapter IsSecure() {
      return SecurityJsModule_IsSecureFactory.IsSecure(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter GetPin() {
      return SecurityJsModule_GetPinFactory.GetPin(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter VerifyPin() {
      return SecurityJsModule_VerifyPinFactory.VerifyPin(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter SetPin() {
      return SecurityJsModule_SetPinFactory.SetPin(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Reading brightness uses DataStoreProvider3 plus brightnessManager(), while setting it
     * goes through brightnessTimerImplProvider. A change to one path does not reach the other.
     */
    private PluginMethodAdapter provideScreenGetBrightnessMethod() {
      return BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory.provideScreenGetBrightnessMethod(applicationComponentImpl.DataStoreProvider3.get(), applicationComponentImpl.brightnessManager(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideScreenSetBrightnessMethod() {
      return BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory.provideScreenSetBrightnessMethod(applicationComponentImpl.brightnessTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Resize needs both the persistent orientation lock and the resolution writer. The
     * orientation query below uses the same lock provider, so both see one lock source.
     */
    private PluginMethodAdapter provideScreenResizeMethod() {
      return ScreenJsModule_ProvideScreenResizeMethodFactory.provideScreenResizeMethod(applicationComponentImpl.PersistentOrientationLockProvider.get(), applicationComponentImpl.ScreenResolutionWriterProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideScreenGetCurrentOrientationMethod() {
      return ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory.provideScreenGetCurrentOrientationMethod(applicationComponentImpl.PersistentOrientationLockProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * The resolution reader comes from this component's own ScreenResolutionReaderProvider,
     * unlike most screen dependencies, which come from the parent. It must therefore be
     * assigned here before this runs.
     */
    private PluginMethodAdapter provideScreenGetCurrentResolutionMethod() {
      return ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory.provideScreenGetCurrentResolutionMethod(ScreenResolutionReaderProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideScreenGetSupportedResolutionsMethod() {
      return ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory.provideScreenGetSupportedResolutionsMethod(ScreenResolutionReaderProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter GetBatteryInfoMethod() {
      return BatteryJsModule_GetBatteryInfoMethodFactory.GetBatteryInfoMethod(applicationComponentImpl.androidBatteryInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemCanGetSerialMethod() {
      return DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory.provideSystemCanGetSerialMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemCanGetBrandModelMethod() {
      return DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory.provideSystemCanGetBrandModelMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetSerialMethod() {
      return DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory.provideSystemGetSerialMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetBrandModelMethod() {
      return DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory.provideSystemGetBrandModelMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * The brand adapter draws on BrandModelProvider, while the other device-info adapters
     * above use androidDeviceInfoProvider. Brand and brand-model answers therefore come from
     * different sources.
     */
    private PluginMethodAdapter provideSystemGetBrandMethod() {
      return DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory.provideSystemGetBrandMethod(applicationComponentImpl.BrandModelProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Takes no device dependency, only the adapter factory.
     */
    private PluginMethodAdapter provideSystemGetAndroidVersionMethod() {
      return DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory.provideSystemGetAndroidVersionMethod(pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Combines four inputs: networkInfoProvider(), the Wi-Fi manager, Wi-Fi strength and the
     * factory. All of the parent-component ones must be resolvable for this entry to be built.
     */
    private PluginMethodAdapter provideNetworkGetInfoMethod() {
      return NetworkJsModule_ProvideNetworkGetInfoMethodFactory.provideNetworkGetInfoMethod(applicationComponentImpl.networkInfoProvider(), applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.WifiStrengthProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * The four serial adapters share serialBridgeProvider, so close_all, open_port, close and
     * write act through the same bridge provider.
     */
    private PluginMethodAdapter CloseAll() {
      return SerialJsModule_CloseAllFactory.CloseAll(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter OpenPort() {
      return SerialJsModule_OpenPortFactory.OpenPort(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter Close() {
      return SerialJsModule_CloseFactory.Close(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter Write() {
      return SerialJsModule_WriteFactory.Write(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter GetUri() {
      return OsdJsModule_GetUriFactory.GetUri(applicationComponentImpl.ApplicationContextProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetMemoryUsage() {
      return OsJsModule_ProvideSystemGetMemoryUsageFactory.provideSystemGetMemoryUsage(applicationComponentImpl.ActivityManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    // Maps JavaScript bridge method names to their plugin method adapters.
    private Map<String, PluginMethodAdapter> mapOfStringAndPluginMethodAdapter() {
      // Every key must be unique: Guava's build() throws IllegalArgumentException on a
      // repeated key, so a duplicate fails when the map is built, not when the method is
      // called. The expected size of 96 matches the current number of put calls. Adding
      // entries past it only costs a resize, but keep it in step. Each call runs all 96
      // provider methods and returns a new map, so callers should keep the result rather
      // than rebuild it for each lookup. Keys are the names JavaScript calls, and they need
      // not match the Java method names. For example, "sos.j2js.network.list_interfaces" is
      // served by provideNetworkGetInfoMethod and "sos.j2js.video.can_play_4k_avc" by
      // provideVideoIs4kPlusMethod. Renaming a Java method leaves the script-facing name
      // unchanged, and changing a key breaks scripts that use the old name.
      return ImmutableMap.<String, PluginMethodAdapter>builderWithExpectedSize(96).put("sos.j2js.ping", provideApplicationPingMethod()).put("sos.j2js.application.restart", provideApplicationRestartMethod()).put("sos.j2js.debug.set_debug", provideSetDebugMethod()).put("sos.j2js.debug.is_debug", provideIsDebugMethod()).put("sos.j2js.application.upgrade", provideApplicationUpgradeMethod()).put("sos.j2js.package.install", providePackageInstallMethod()).put("sos.j2js.system.get_device_uid", provideSystemGetDeviceUidMethod()).put("sos.j2js.audio.set_volume", provideSetVolumeMethod()).put("sos.j2js.audio.get_volume", provideGetVolumeMethod()).put("sos.j2js.timer.set_timer", provideSetTimerMethod()).put("sos.j2js.timer.get_timers", provideGetTimersMethod()).put("sos.j2js.file_system.get_files", provideFileSystemGetFilesMethod()).put("sos.j2js.file_system.get_file", provideFileSystemGetFileMethod()).put("sos.j2js.file_system.save_file", provideFileSystemSaveFileMethod()).put("sos.j2js.file_system.write_file", provideFileSystemWriteFileMethod()).put("sos.j2js.file_system.append_file", provideFileSystemAppendFileMethod()).put("sos.j2js.file_system.read_file_as_string", provideFileSystemReadFileAsStringMethod()).put("sos.j2js.file_system.delete_file", provideFileSystemDeleteFileMethod()).put("sos.j2js.file_system.upload_file", provideFileSystemUploadFileMethod()).put("sos.j2js.file_system.get_checksum", provideFileSystemGetFileChecksumMethod()).put("sos.j2js.file_system.get_supported_checksum_algorithms", provideFileSystemGetSupportedChecksumAlgorithms()).put("sos.j2js.file_system.create_directory", provideFileSystemCreateDirectoryMethod()).put("sos.j2js.file_system.move_file", provideFileSystemMoveFileMethod()).put("sos.j2js.file_system.copy_file", provideFileSystemCopyFileMethod()).put("sos.j2js.file_system.extract_archive", provideFileSystemExtractArchiveMethod()).put("sos.j2js.count_extracted_archive_bytes", provideCountExtractedArchiveBytesMethod()).put("sos.j2js.file_system.is_directory", provideFileSystemIsDirectoryMethod()).put("sos.j2js.file_system.is_file", provideFileSystemIsFileMethod()).put("sos.j2js.file_system.get_storage_units", provideFileSystemGetStorageUnitsMethod()).put("sos.j2js.hardware.wifi.is_enabled", provideWifiIsEnabledMethod()).put("sos.j2js.hardware.wifi.enable", provideWifiEnableMethod()).put("sos.j2js.hardware.wifi.disable", provideWifiDisableMethod()).put("sos.j2js.hardware.wifi.disconnect", provideWifiDisconnectMethod()).put("sos.j2js.hardware.wifi.connect", provideWifiConnectMethod()).put("sos.j2js.hardware.wifi.get_country_code", provideWifiGetCountryCodeMethod()).put("sos.j2js.hardware.wifi.set_country_code", provideWifiSetCountryCodeMethod()).put("sos.j2js.hardware.wifi.scan", provideWifiScanMethod()).put("sos.j2js.hardware.wifi.is_ap_enabled", provideWifiIsApEnabledMethod()).put("sos.j2js.hardware.wifi.is_client_enabled", provideWifiIsClientEnabledMethod()).put("sos.j2js.hardware.wifi.get_connection_info", provideWifiGetConnectionInfoMethod()).put("sos.j2js.date_time.get_current_time_with_timezone", provideSystemGetZonedTimeMethod()).put("sos.j2js.date_time.set_current_time_with_timezone", provideSystemSetZonedTimeMethod()).put("sos.j2js.date_time.set_ntp_time_with_timezone", provideSystemSetNtpTimeZoneMethod()).put("sos.j2js.date_time.set_current_time", provideSystemSetTimeMethod()).put("sos.j2js.display.power_off", providePowerOffMethod()).put("sos.j2js.display.power_on", providePowerOnMethod()).put("sos.j2js.display.power_status", providePowerStatusMethod()).put("sos.j2js.system.reboot", provideSystemRebootMethod()).put("sos.j2js.power_action_timer.set", provideSetMethod()).put("sos.j2js.power_action_timer.unset", provideUnsetMethod()).put("sos.j2js.power_action_timer.reset", provideResetMethod()).put("sos.j2js.power_action_timer.rules", provideRulesMethod()).put("sos.j2js.system.get_temperature", provideSystemGetTemperatureMethod()).put("sos.j2js.system.can_get_temperature", provideSystemCanGetTemperatureMethod()).put("sos.j2js.hardware.led.set_color", provideHardwareLedSetColorMethod()).put("sos.j2js.hardware.led.can_set_color", provideHardwareLedCanSetColorMethod()).put("sos.j2js.browser.open_link", provideBrowserOpenLinkMethod()).put("sos.j2js.browser.close", provideBrowserCloseMethod()).put("sos.j2js.firmware.get_version", provideSystemGetFirmwareVersionMethod()).put("sos.j2js.firmware.get_type", provideSystemGetFirmwareTypeMethod()).put("sos.j2js.firmware.upgrade", provideSystemUpgradeFirmwareMethod()).put("sos.j2js.control.set_enabled", SetEnabled()).put("sos.j2js.control.get_enabled", GetEnabled()).put("sos.j2js.screen.capture_and_upload", ScreenCaptureAndUploadMethod()).put("sos.j2js.video.prepare", providesPrepareVideoMethod()).put("sos.j2js.video.play", providesPlayVideoMethod()).put("sos.j2js.video.stop", providesStopVideoMethod()).put("sos.j2js.video.pause", providesPauseVideoMethod()).put("sos.j2js.video.resume", providesResumeVideoMethod()).put("sos.j2js.video.stop_all", providesStopAllVideosMethod()).put("sos.j2js.video.can_play_4k_avc", provideVideoIs4kPlusMethod()).put("sos.j2js.video.get_max_video_count", provideVideoGetMaxVideoCountMethod()).put("sos.j2js.security.is_secure", IsSecure()).put("sos.j2js.security.get_pin", GetPin()).put("sos.j2js.security.verify_pin", VerifyPin()).put("sos.j2js.security.set_pin", SetPin()).put("sos.j2js.screen.get_brightness", provideScreenGetBrightnessMethod()).put("sos.j2js.screen.set_brightness", provideScreenSetBrightnessMethod()).put("sos.j2js.screen.resize", provideScreenResizeMethod()).put("sos.j2js.screen.get_current_orientation", provideScreenGetCurrentOrientationMethod()).put("sos.j2js.screen.get_current_resolution", provideScreenGetCurrentResolutionMethod()).put("sos.j2js.screen.get_supported_resolutions", provideScreenGetSupportedResolutionsMethod()).put("sos.j2js.system.get_battery_info", GetBatteryInfoMethod()).put("sos.j2js.system.can_get_serial", provideSystemCanGetSerialMethod()).put("sos.j2js.system.can_get_brand_model", provideSystemCanGetBrandModelMethod()).put("sos.j2js.system.get_serial", provideSystemGetSerialMethod()).put("sos.j2js.system.get_brand_model", provideSystemGetBrandModelMethod()).put("sos.j2js.system.get_brand", provideSystemGetBrandMethod()).put("sos.j2js.system.get_android_version", provideSystemGetAndroidVersionMethod()).put("sos.j2js.network.list_interfaces", provideNetworkGetInfoMethod()).put("sos.j2js.hardware.serial.close_all", CloseAll()).put("sos.j2js.hardware.serial.open_port", OpenPort()).put("sos.j2js.hardware.serial.close", Close()).put("sos.j2js.hardware.serial.write", Write()).put("sos.j2js.osd.get_uri", GetUri()).put("sos.j2js.system.get_memory_usage", provideSystemGetMemoryUsage()).build();
    }

    /**
     * The PluginFlowAdapter builders from here on are not entries in the method map above.
     * Adding one of them to that map would not compile, because the map takes only
     * PluginMethodAdapter values.
     */
    private PluginFlowAdapter provideFileSystemBindStorageUnitsChangedMethod() {
      return FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory.provideFileSystemBindStorageUnitsChangedMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Uses this component's StatefulBrowserManagerProvider, which must be assigned before the
     * close observable is built.
     */
    private PluginFlowAdapter provideBrowserBindCloseObservable() {
      return BrowserJsModule_ProvideBrowserBindCloseObservableFactory.provideBrowserBindCloseObservable(StatefulBrowserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Key input events come from this component's defaultInteractionDataProvider, which must
     * be set before this runs.
     */
    private PluginFlowAdapter provideInputBindKeyMethod() {
      return InteractionJsModule_ProvideInputBindKeyMethodFactory.provideInputBindKeyMethod(defaultInteractionDataProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginFlowAdapter provideVideoBindEndObservable() {
      return VideoJsModule_ProvideVideoBindEndObservableFactory.provideVideoBindEndObservable(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    /**
     * Each call builds a new adapter from the current controller and the adapter factory
     * provider, so callers get no cached instance from here.
     */
    private PluginFlowAdapter provideVideoBindErrorObservable() {
      return VideoJsModule_ProvideVideoBindErrorObservableFactory.provideVideoBindErrorObservable(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginFlowAdapter BindPinSet() {
      return SecurityJsModule_BindPinSetFactory.BindPinSet(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginFlowAdapter BindEvent() {
      return SerialJsModule_BindEventFactory.BindEvent(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private Map<String, PluginFlowAdapter> mapOfStringAndPluginFlowAdapter() {
      // Keys are the string names the adapters are looked up by, so renaming one changes
      // which name finds it. ImmutableMap rejects duplicate keys at build(), and 7 is only a
      // sizing hint that should track the entry count.
      return ImmutableMap.<String, PluginFlowAdapter>builderWithExpectedSize(7).put("sos.j2js.file_system.bind_storage_units_changed", provideFileSystemBindStorageUnitsChangedMethod()).put("sos.j2js.browser.bind_close", provideBrowserBindCloseObservable()).put("sos.j2js.input.bind_key", provideInputBindKeyMethod()).put("sos.j2js.video.bind_end", provideVideoBindEndObservable()).put("sos.j2js.video.bind_error", provideVideoBindErrorObservable()).put("sos.j2js.security.bind_pin_set", BindPinSet()).put("sos.j2js.hardware.serial.bind_events", BindEvent()).build();
    }

    private MpVideoViewFactory mpVideoViewFactory() {
      return new MpVideoViewFactory(fakeRotation(), applicationComponentImpl.VideoSurfaceProvider);
    }

    private ExoVideoViewFactory exoVideoViewFactory() {
      return new ExoVideoViewFactory(fakeRotation(), applicationComponentImpl.VideoSurfaceProvider);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Two different BootCompletedReceiver classes are keys here. One is fully qualified so
      // both can appear, and a duplicate key would throw at build(). The raw Provider casts
      // make the typed fields fit the wildcard value type. Only the last two entries come
      // from this component; the rest are shared with the application component.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15).put(SosFileProvider.class, (Provider) applicationComponentImpl.sosFileProviderSubcomponentFactoryProvider).put(WatchdogBroadcastReceiver.class, (Provider) applicationComponentImpl.watchdogBroadcastReceiverSubcomponentFactoryProvider).put(SosService.class, (Provider) applicationComponentImpl.sosServiceSubcomponentFactoryProvider).put(com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver.class, (Provider) applicationComponentImpl.bootCompletedReceiverSubcomponentFactoryProvider).put(DebugActivity.class, (Provider) applicationComponentImpl.debugActivitySubcomponentFactoryProvider).put(DebugFragment.class, (Provider) applicationComponentImpl.debugFragmentSubcomponentFactoryProvider).put(TimerReceiver.class, (Provider) applicationComponentImpl.timerReceiverSubcomponentFactoryProvider).put(TrueTimeService.class, (Provider) applicationComponentImpl.trueTimeServiceSubcomponentFactoryProvider).put(MainProcessProvider.class, (Provider) applicationComponentImpl.mainProcessProviderSubcomponentFactoryProvider).put(PublicApiProvider.class, (Provider) applicationComponentImpl.publicApiProviderSubcomponentFactoryProvider).put(DeveloperOptionsFragment.class, (Provider) applicationComponentImpl.developerOptionsFragmentSubcomponentFactoryProvider).put(BootCompletedReceiver.class, (Provider) applicationComponentImpl.bootCompletedReceiverSubcomponentFactoryProvider2).put(HandleTpvPasswordReceiver.class, (Provider) applicationComponentImpl.handleTpvPasswordReceiverSubcomponentFactoryProvider).put(HomeAppListFragment.class, (Provider) homeAppListFragmentSubcomponentFactoryProvider).put(EnterPinDialogFragment.class, (Provider) enterPinDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so injection is resolved by class alone. Any class
      // missing from the map above cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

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

    /**
     * Fills every injected member of the activity and hands back the same instance, not a copy.
     */
    private TheatreActivity injectTheatreActivity(TheatreActivity instance) {
      TheatreActivity_MembersInjector.injectActivityBrightnessManager(instance, activityBrightnessManager());
      // Read through the parent component, so each activity receives whatever that provider gives
      // and holds no copy owned by this component.
      TheatreActivity_MembersInjector.injectOrientationLock(instance, applicationComponentImpl.PersistentOrientationLockProvider.get());
      TheatreActivity_MembersInjector.injectFakeRotation(instance, fakeRotation());
      TheatreActivity_MembersInjector.injectInteractionDataProvider(instance, defaultInteractionDataProvider.get());
      TheatreActivity_MembersInjector.injectPower(instance, applicationComponentImpl.DisplayPowerProvider.get());
      TheatreActivity_MembersInjector.injectContentPower(instance, applicationComponentImpl.contentPower());
      TheatreActivity_MembersInjector.injectKiosk(instance, applicationComponentImpl.kioskManagerImplProvider.get());
      TheatreActivity_MembersInjector.injectLockTask(instance, applicationComponentImpl.lockTaskManagerProvider.get());
      TheatreActivity_MembersInjector.injectPermissionsReporter(instance, applicationComponentImpl.permissionsReporterProvider.get());
      TheatreActivity_MembersInjector.injectWatchdog(instance, applicationComponentImpl.watchdogImplProvider.get());
      TheatreActivity_MembersInjector.injectVideoController(instance, videoController());
      TheatreActivity_MembersInjector.injectSerialBridge(instance, applicationComponentImpl.serialBridgeProvider.get());
      TheatreActivity_MembersInjector.injectBrowserManager(instance, StatefulBrowserManagerProvider.get());
      TheatreActivity_MembersInjector.injectDebugDialogManager(instance, debugDialogManagerProvider.get());
      TheatreActivity_MembersInjector.injectUnlockDialogManager(instance, unlockDialogManagerProvider.get());
      TheatreActivity_MembersInjector.injectImmersive(instance, immersiveModeProvider.get());
      // Obtained by a direct factory call rather than through a provider field of this component.
      TheatreActivity_MembersInjector.injectHandler(instance, WebViewActivityModule_Companion_HandlerFactory.handler());
      TheatreActivity_MembersInjector.injectNoContentViewManager(instance, noContentViewManagerProvider.get());
      TheatreActivity_MembersInjector.injectInAppBrowserViewManager(instance, inAppBrowserViewManagerProvider.get());
      TheatreActivity_MembersInjector.injectPermissionRequestFactory(instance, safePermissionRequestFactoryProvider.get());
      TheatreActivity_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
      // DoubleCheck.lazy defers building the container until the activity first calls get() and
      // then returns that same value on later calls. A new Lazy is made on every injection, so
      // that cache lasts only for this activity instance.
      TheatreActivity_MembersInjector.injectBackgroundVideoContainerProvider(instance, DoubleCheck.lazy(backgroundVideoViewContainerProvider));
      TheatreActivity_MembersInjector.injectForegroundVideoContainerProvider(instance, DoubleCheck.lazy(foregroundVideoViewContainerProvider));
      TheatreActivity_MembersInjector.injectLayoutEmptyProvider(instance, DoubleCheck.lazy(emptyViewProvider));
      // Unlike the containers above, the factory is resolved now, during injection.
      TheatreActivity_MembersInjector.injectWebViewManagers(instance, factoryProvider9.get());
      TheatreActivity_MembersInjector.injectVideoPlayerManager(instance, DoubleCheck.lazy(VideoPlayerManagerProvider));
      // Dispatching injector, so objects the activity creates later can be injected from this
      // component.
      TheatreActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * One provider type serves many bindings, told apart only by id; the id is fixed at
     * construction and must match the binding the field was created for.
     *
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

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          WebViewActivityComponentImpl webViewActivityComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.webViewActivityComponentImpl = webViewActivityComponentImpl;
        this.id = id;
      }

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

  /**
   * Root component: one Provider field per binding. Subcomponents reach into these fields
   * directly, so renaming a field means updating every injector above that reads it.
   *
   * Implementation behind ApplicationComponent. It is a private static nested class, so only
   * code in this file can create it, it holds no reference to an outer
   * DaggerApplicationComponent instance, and callers see it only through the
   * ApplicationComponent interface.
   *
   * Holds one Provider per binding. The fields are not final and have no initializer, so each
   * stays null until assigned, and calling get() on one before that throws NullPointerException.
   * Several fields below share a type, and for those the field name is the only thing that tells
   * the bindings apart.
   *
   * Holds every provider for the application graph and is created once per KioskApplication
   * instance. Each Provider field stays null until its initialize step assigns it, so anything
   * that calls get() on a field before the constructor has finished will throw a
   * NullPointerException.
   *
   * Every helper below calls get() on provider fields without a null check, so all of those fields
   * must be assigned before the first helper runs. An unassigned field fails with a
   * NullPointerException. Helpers without a backing field build a new object on every call, so
   * nothing here is cached unless the provider behind it caches.
   *
   * Scoping is set per field in initialize. A DoubleCheck wrapper yields one instance under
   * locking. A SingleCheck wrapper caches the first result but may build more than one if threads
   * race. A bare SwitchingProvider builds a fresh value on every get.
   *
   * Keeps one Provider field per binding. Each field's wrapper sets the instance's lifetime. A
   * DoubleCheck provider builds its value at most once, under a lock. A SingleCheck provider
   * caches without a lock, so racing first calls may each build their own instance. A bare
   * SwitchingProvider builds a new instance on every get().
   *
   * Consumers must read a stored provider field and call get() on it. A freshly created wrapper
   * starts with an empty cache, so for a DoubleCheck binding it would yield a second instance and
   * break one-instance-per-component.
   *
   * Each binding lives in a Provider field. The wrapper chosen for a field decides how often its
   * object is built, so changing the wrapper changes how many instances exist.
   *
   * The wrapper around each SwitchingProvider sets how many instances a binding yields.
   * DoubleCheck yields exactly one, even when the first get() calls race. SingleCheck caches a
   * value, but threads racing on the first get() may each build one. With no wrapper, every
   * get() builds a new one.
   *
   * Keeps one Provider field per binding. How each field is wrapped decides its lifetime.
   * DoubleCheck.provider makes it one instance, built under a lock. SingleCheck.provider caches
   * without a lock, so two threads racing on the first get() may each build one. A bare
   * SwitchingProvider adds no caching at all.
   *
   * Holds one Provider field per binding, and the SwitchingProvider cases resolve their
   * dependencies through these fields. Numeric suffixes such as DataStoreProvider2 or
   * factoryProvider7 separate bindings whose types share a simple name. They carry no ordering.
   *
   * The Provider fields below are read by SwitchingProvider through its applicationComponentImpl
   * reference. Passing a field where a constructor expects an instance, or an instance where it
   * expects a Provider, changes when that dependency is built.
   *
   * The component's single implementation. Every binding it serves is reached through one of the
   * provider fields below.
   *
   * Provider fields are named after their bound type, plus a counter where types repeat. The
   * counter in the factoryProvider fields carries no meaning of its own, so identify each field by
   * its type parameter.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference handed to factories and providers so they resolve bindings against this same
     * component instance.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final PropertyModule propertyModule;

    private final KioskApplication instance;

    private Provider<ActivityManager> ActivityManagerProvider;

    /**
     * Each field holds the provider for one binding, and the switch cases below read these
     * fields. A field must therefore be assigned before any case that reads it can run, or
     * that case fails with a NullPointerException on first use.
     */
    private Provider<PackageUninstaller> ActualPackageUninstallerProvider;

    private Provider<AndroidDisplayPower> AndroidDisplayPowerProvider;

    /**
     * Several fields of the same type are told apart only by name. For example,
     * AndroidPackageInstallerProvider and InteractivePackageInstallerProvider both yield
     * AndroidPackageInstaller. Always pick a field by name, never by type.
     */
    private Provider<AndroidPackageInstaller> AndroidPackageInstallerProvider;

    private Provider<AndroidPinManager> AndroidPinManagerProvider;

    private Provider<AndroidUsbPermissionManager> AndroidUsbPermissionManagerProvider;

    private Provider<AppOps> AppOpsProvider;

    private Provider<Context> ApplicationContextProvider;

    private Provider<AutoAwareNtpManager> AutoAwareNtpManagerProvider;

    private Provider<TimeManager> AutoAwareTimeManagerProvider;

    private Provider<AutoTimeManager> AutoTimeManagerProvider;

    /**
     * Two HttpUrl providers share a type: this one and BaseUrlProvider. A consumer gets the right
     * URL only through the right field, because the type alone does not tell them apart.
     */
    private Provider<HttpUrl> BaseDownloadUrlProvider;

    private Provider<HttpUrl> BaseUrlProvider;

    private Provider<BrandModel> BrandModelProvider;

    private Provider<CaCertBundle> CaCertBundleProvider;

    private Provider<CaCertInstaller> CaCertInstallerProvider;

    /**
     * A DataStore holding the cached WlanMac. It is separate from the numbered DataStore providers
     * below, which are told apart only by their value type.
     */
    private Provider<DataStore<WlanMac>> CacheProvider;

    /**
     * The screenshot call factory has the same type as CallFactoryProvider. Swapping the two
     * fields would still compile.
     */
    private Provider<Call.Factory> CallFactoryForScreenshotProvider;

    private Provider<Call.Factory> CallFactoryProvider;

    private Provider<Cmd> CmdProvider;

    /**
     * The numbered DataStore providers differ only in their stored type, for example ScreenState
     * here and String in DataStoreProvider10. The number carries no meaning beyond telling the
     * fields apart.
     *
     * DataStore<ScreenState> backs PersistentDisplayPower, and DataStore<Boolean>
     * (DataStoreProvider2) backs DataStoreKioskManager. Only the type argument keeps the two
     * stores apart.
     */
    private Provider<DataStore<ScreenState>> DataStoreProvider;

    private Provider<DataStore<String>> DataStoreProvider10;

    private Provider<DataStore<Boolean>> DataStoreProvider2;

    /**
     * Both DataStore fields are wrapped in DoubleCheck. DataStore does not allow two active
     * instances for the same file in one process, so these must stay single, locked instances.
     */
    private Provider<DataStore<List<BrightnessTimerRule>>> DataStoreProvider3;

    private Provider<DataStore<Preferences>> DataStoreProvider4;

    /**
     * Power timer rules are kept in two stores keyed by Integer: proprietary rules here and
     * standard rules in DataStoreProvider6. Action rules are keyed by String in
     * DataStoreProvider7.
     *
     * The numeric suffixes only tell apart fields that would otherwise share a name.
     * DataStoreProvider5 and DataStoreProvider6 are both keyed by Integer but hold different rule
     * types, so swapping them still compiles and silently crosses the two stores.
     */
    private Provider<DataStore<Map<Integer, ProprietaryPowerTimerRule>>> DataStoreProvider5;

    /**
     * Keyed by timer id. PowerTimerImpl and the BenQ, Philips and XBH extensions all read this
     * binding.
     */
    private Provider<DataStore<Map<Integer, PowerTimerRule>>> DataStoreProvider6;

    /**
     * Action timer rules are keyed by String, unlike the Integer-keyed power timer stores.
     */
    private Provider<DataStore<Map<String, ActionTimerRule>>> DataStoreProvider7;

    private Provider<DataStore<Set<String>>> DataStoreProvider8;

    private Provider<DataStore<DeveloperOptions>> DataStoreProvider9;

    private Provider<TimerExecutionScheduler> DefaultTimerExecutionSchedulerProvider;

    /**
     * The field names say DeviceOwner while the types are the DevicePolicy managers. Go by the
     * type when tracing a binding.
     */
    private Provider<DevicePolicyAutoTimeManager> DeviceOwnerAutoTimeManagerProvider;

    private Provider<DevicePolicyTimeManager> DeviceOwnerTimeManagerProvider;

    private Provider<DevicePolicySleep> DevicePolicySleepProvider;

    private Provider<DeviceRebooter> DeviceRebooterProvider;

    private Provider<DisplayManager> DisplayManagerProvider;

    /**
     * DisplayPower is read by both DebugFragment and the core boot receiver. A change to its
     * scoping affects both.
     */
    private Provider<DisplayPower> DisplayPowerProvider;

    private Provider<Dn72BrightnessManager> Dn72BrightnessManagerProvider;

    private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;

    private Provider<Dn72ScreenResolutionWriter> Dn72ScreenResolutionWriterProvider;

    private Provider<Dn75BrightnessManager> Dn75BrightnessManagerProvider;

    private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;

    private Provider<Dn75ScreenResolutionWriter> Dn75ScreenResolutionWriterProvider;

    private Provider<EthernetIpConfiguration> EthernetIpConfigurationProvider;

    private Provider<ExtensionRendererMode> ExtensionRendererModeProvider;

    private Provider<FactoryReset> FactoryResetProvider;

    private Provider<FileReader> FileReaderProvider;

    private Provider<DataStore<FirmwareUpdateData>> FirmwareUpdateHelperDataStoreProvider;

    private Provider<Settings> GlobalSettingsProvider;

    private Provider<AndroidSettingsReader> GlobalSettingsReaderProvider;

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

    /**
     * The runner manager also builds on the Android volume manager, with a runner from
     * RunnerModule.
     */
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

    /**
     * This timer gets the Clock straight from ClockModule, not the ThreeTenBp clock the other
     * timers share through ThreeTenBpClockProvider.
     */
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

    /**
     * disableApp() picks between the Android and DM implementations (cases 266 and 267). The BenQ
     * and Philips agendas all go through it.
     */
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
     *
     * Three fields share the type Provider<SicpClient>: the BenQ, Panasonic and Philips clients.
     * The compiler cannot catch a swap between them, so wiring the wrong one would still build and
     * talk to the wrong vendor's connector.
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

    /**
     * immersiveModeController() chooses between the legacy and modern controllers (cases 254 and
     * 255).
     */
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

    /**
     * resolvingCustomAppManager() chooses among the legacy, modern and Philips OPS managers (cases
     * 274 to 276).
     */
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

    private Provider<ToastServiceImpl> toastServiceImplProvider;

    private Provider<ZipExtractor> zipExtractorProvider;

    private Provider<BenqKioskExtension> benqKioskExtensionProvider;

    private Provider<XbhKioskExtension> xbhKioskExtensionProvider;

    private Provider<SharpKioskExtension> sharpKioskExtensionProvider;

    private Provider<SonyBraviaHotelMode> sonyBraviaHotelModeProvider;

    private Provider<VestelKioskExtension> vestelKioskExtensionProvider;

    private Provider<SosProprietaryPowerTimerExtension> sosProprietaryPowerTimerExtensionProvider;

    private Provider<XbhPowerTimerExtension> xbhPowerTimerExtensionProvider;

    private Provider<AdminReceiverCoordinator> adminReceiverCoordinatorProvider;

    private Provider<WifiInfoWlanMacs> wifiInfoWlanMacsProvider;

    private Provider<WifiToWifiFailover> wifiToWifiFailoverProvider;

    private Provider<SicpPowerSaveManager> sicpPowerSaveManagerProvider;

    private Provider<Settings> SecureSettingsProvider;

    private Provider<ScreenshotNotifierImpl> screenshotNotifierImplProvider;

    private Provider<TemperatureNotifierImpl> temperatureNotifierImplProvider;

    private Provider<StorageNotifierImpl> storageNotifierImplProvider;

    private Provider<SerialBridge> serialBridgeProvider;

    private Provider<SugarcaneDisplayPowerDelegate> sugarcaneDisplayPowerDelegateProvider;

    private Provider<SharpDisplayPowerDelegate> sharpDisplayPowerDelegateProvider;

    private Provider<Wf1412TLedController> wf1412TLedControllerProvider;

    private Provider<XbhEthernetRestarter> xbhEthernetRestarterProvider;

    private Provider<SocketAuthStorageImpl> socketAuthStorageImplProvider;

    private Provider<VestelDisplayPowerDelegate> vestelDisplayPowerDelegateProvider;

    private Provider<BenqDisplayPowerDelegate> benqDisplayPowerDelegateProvider;

    private Provider<XbhDisplayPowerDelegate> xbhDisplayPowerDelegateProvider;

    private Provider<WakeLockDisplayPower> wakeLockDisplayPowerProvider;

    private Provider<SerialImpl> serialImplProvider;

    private Provider<TemperatureTelemeter> temperatureTelemeterProvider;

    private Provider<TimeTelemeter> timeTelemeterProvider;

    private Provider<AndroidTvDisplayPower.Factory> factoryProvider4;

    private Provider<VolumeTelemeter> volumeTelemeterProvider;

    private Provider<ScreenTelemeter> screenTelemeterProvider;

    private Provider<Telemetry> telemetryProvider;

    private Provider<XbhFirmwareUpdater> xbhFirmwareUpdaterProvider;

    private Provider<XbhFactoryReset> xbhFactoryResetProvider;

    private Provider<WatchdogImpl> watchdogImplProvider;

    private Provider<TimerManager> timerManagerProvider;

    private Provider<SoftTimerManager> softTimerManagerProvider;

    private Provider<TzFixTimerProcessor> tzFixTimerProcessorProvider;

    private Provider<Set<TimerEventProcessor>> setOfTimerEventProcessorProvider;

    private Provider<TzFixTimer> tzFixTimerProvider;

    private Provider<Set<Timer<? extends TimerEvent>>> setOfTimerOfProvider;

    private Provider<SosAccessibilityManager> sosAccessibilityManagerProvider;

    private Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider;

    private Provider<XbhBrightnessManager> xbhBrightnessManagerProvider;

    private Provider<VestelVolumeManager> vestelVolumeManagerProvider;

    private Provider<SharpVolumeManager> sharpVolumeManagerProvider;

    private Provider<XbhPackageInstaller> xbhPackageInstallerProvider;

    private Provider<XbhRebooter> xbhRebooterProvider;

    private Provider<SonyBraviaRebooter> sonyBraviaRebooterProvider;

    private Provider<XbhPackagePermissions> xbhPackagePermissionsProvider;

    private Provider<TvContentPower> tvContentPowerProvider;

    private Provider<XbhContentPower> xbhContentPowerProvider;

    private Provider<TimerVolumeController> timerVolumeControllerProvider;

    private Provider<SosKioskPinBridge> sosKioskPinBridgeProvider;

    private Provider<SharpBrightnessManager> sharpBrightnessManagerProvider;

    private Provider<TpvTvContentPower> tpvTvContentPowerProvider;

    private Provider<VestelBrightnessManager> vestelBrightnessManagerProvider;

    private Provider<SetSosLauncher> setSosLauncherProvider;

    private Provider<VolumeEnforcer> volumeEnforcerProvider;

    private Provider<TimeEnforcer> timeEnforcerProvider;

    private Provider<VestelDisableOverlayAgenda> vestelDisableOverlayAgendaProvider;

    private Provider<SocketActionHandler> socketActionHandlerProvider;

    private Provider<TimerSynchronizer> timerSynchronizerProvider;

    private Provider<SocketConfigProviderImpl> socketConfigProviderImplProvider;

    private Provider<SosSocketFactoryImpl> sosSocketFactoryImplProvider;

    private Provider<Toolkit> toolkitProvider;

    private Provider<UpdateWebView> updateWebViewProvider;

    private Provider<SignatureLauncherManager> signatureLauncherManagerProvider;

    private Provider<VestelFirmware> vestelFirmwareProvider;

    private Provider<XbhSerialNumbers> xbhSerialNumbersProvider;

    private Provider<VestelSerialNumbers> vestelSerialNumbersProvider;

    private Provider<SharpSicpSerialNumbers> sharpSicpSerialNumbersProvider;

    private Provider<SharpSicpBrandModel> sharpSicpBrandModelProvider;

    private Provider<TpvSerialNumbers> tpvSerialNumbersProvider;

    private Provider<VestelBrandModel> vestelBrandModelProvider;

    private Provider<Object> bootCompletedReceiverSubcomponentFactoryProvider;

    private Provider<Object> bootCompletedReceiverSubcomponentFactoryProvider2;

    private Provider<Object> sosFileProviderSubcomponentFactoryProvider;

    private Provider<Object> sosServiceSubcomponentFactoryProvider;

    private Provider<Object> timerReceiverSubcomponentFactoryProvider;

    private Provider<Object> trueTimeServiceSubcomponentFactoryProvider;

    private Provider<Object> watchdogBroadcastReceiverSubcomponentFactoryProvider;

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

    private Provider<MbxScreenResolutionReader.Factory> factoryProvider47;

    private Provider<Dn72ScreenResolutionReader.Factory> factoryProvider48;

    private Provider<Dn75ScreenResolutionReader.Factory> factoryProvider49;

    private Provider<MbxScreenResolutionWriter.Factory> factoryProvider50;

    private Provider<Dn72ScreenResolutionWriter.Factory> factoryProvider51;

    private Provider<Dn75ScreenResolutionWriter.Factory> factoryProvider52;

    private Provider<DaggerPolicyRegistry.Factory> factoryProvider53;

    private Provider<VideoSurface> VideoSurfaceProvider;

    private Provider<PerformDeviceDeprovision.Factory> factoryProvider54;

    private Provider<UpdateDevicePolicyItems.Factory> factoryProvider55;

    private Provider<ResizeDevice.Factory> factoryProvider56;

    private Provider<PowerManager> PowerManagerProvider;

    private Provider<AndroidSleep> androidSleepProvider;

    private Provider<DevicePolicySleep.Factory> factoryProvider;

    private Provider<Cmd.Factory> factoryProvider2;

    private Provider<Sleep> SleepProvider;

    private Provider<AndroidDisplayPower.Factory> factoryProvider3;

    /**
     * The port is boxed so it fits Provider<Integer>. Case 40 boxes it with Integer.valueOf, which
     * never yields null, and case 37 unboxes it with intValue().
     */
    private Provider<Integer> PhilipsSicpPortProvider;

    private Provider<AndroidSettingsReader.Factory> factoryProvider5;

    private Provider<AndroidSettingsReader> SecureSettingsReaderProvider;

    private Provider<AndroidSettingsWriter.Factory> factoryProvider6;

    private Provider<AndroidSettingsWriter> SecureSettingsWriterProvider;

    private Provider<DmSettingsWriter.Factory> factoryProvider7;

    private Provider<DmSettingsWriter> SecureSettingsWriterProvider2;

    private Provider<RootSettingsWriter> SecureSettingsWriterProvider3;

    private Provider<SettingsWriter> SecureSettingsWriterProvider4;

    private Provider<AndroidRebooter> androidRebooterProvider;

    private Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider;

    private Provider<BenqScalarRebooter> benqScalarRebooterProvider;

    private Provider<SosDisplayPower.Factory> factoryProvider8;

    private Provider<SosDisplayPower> SosDisplayPowerProvider;

    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;

    private Provider<UngrantedPermissions.Factory> factoryProvider9;

    private Provider<UngrantedPermissions> UngrantedPermissionsProvider;

    private Provider<AndroidPackagePermissions> androidPackagePermissionsProvider;

    private Provider<WebViewAssetFileSystem> WebViewAssetFileSystemProvider;

    private Provider<AndroidSettingsWriter> GlobalSettingsWriterProvider;

    private Provider<DmSettingsWriter> GlobalSettingsWriterProvider2;

    private Provider<RootSettingsWriter> GlobalSettingsWriterProvider3;

    private Provider<SettingsWriter> GlobalSettingsWriterProvider4;

    private Provider<DataStore<Time>> GoodEnoughTimeDataStoreProvider;

    private Provider<AndroidPackageInstaller> InteractivePackageInstallerProvider;

    private Provider<Moshi> MoshiForJ2JsProvider;

    private Provider<Moshi> MoshiProvider;

    private Provider<PackagePermissions> PackagePermissionsProvider;

    private Provider<SharedPreferences> SharedPreferencesProvider;

    private Provider<Settings> SystemSettingsProvider;

    private Provider<AndroidSettingsReader> SystemSettingsReaderProvider;

    private Provider<AndroidSettingsWriter> SystemSettingsWriterProvider;

    private Provider<DmSettingsWriter> SystemSettingsWriterProvider2;

    private Provider<RootSettingsWriter> SystemSettingsWriterProvider3;

    private Provider<SettingsWriter> SystemSettingsWriterProvider4;

    private Provider<TimeManager> TimeManagerProvider;

    private Provider<AndroidAutoTimeManager> androidAutoTimeManagerProvider;

    private Provider<AndroidBrightnessManager2> androidBrightnessManager2Provider;

    private Provider<AndroidCaCertInstallerFactory> androidCaCertInstallerFactoryProvider;

    private Provider<AndroidInstallGrantRuntimePermissions> androidInstallGrantRuntimePermissionsProvider;

    private Provider<AndroidTimeManager> androidTimeManagerProvider;

    private Provider<AvailableAppEnumeratorImpl> availableAppEnumeratorImplProvider;

    private Provider<BenqBrightnessManager> benqBrightnessManagerProvider;

    private Provider<BrightnessSettingsStorage> brightnessSettingsStorageProvider;

    private Provider<BsUtil> bsUtilProvider;

    private Provider<BundledCaCertInstaller> bundledCaCertInstallerProvider;

    private Provider<CaCertManager> caCertManagerProvider;

    private Provider<CosuSetupController> cosuSetupControllerProvider;

    /**
     * The numbered factory fields are distinguished by their declared types: 10 yields
     * DevicePolicyTimeManager.Factory, 11 DevicePolicyAutoTimeManager.Factory and 12
     * AutoAwareTimeManager.Factory.
     */
    private Provider<DevicePolicyTimeManager.Factory> factoryProvider10;

    private Provider<DevicePolicyAutoTimeManager.Factory> factoryProvider11;

    private Provider<AutoAwareTimeManager.Factory> factoryProvider12;

    private Provider<Kickstarter> KickstarterProvider;

    /**
     * Two providers share the type Provider<OkHttpClient>, so the compiler accepts either one
     * wherever a client is injected; pick the field by the binding it is meant to supply.
     */
    private Provider<OkHttpClient> OkHttpClient$app_releaseProvider;

    private Provider<PendingIntent> OperationProvider;

    private Provider<Options> OptionsProvider;

    private Provider<DataStore<PackageInstallData>> PackageInstallHelperDataStoreProvider;

    private Provider<String> PackageNameProvider;

    private Provider<PinManager> PinManagerProvider;

    private Provider<SharedPreferences> SharedPreferencesForPmProvider;

    private Provider<VolumeManager> SwitchingVolumeManagerProvider;

    private Provider<Clock> ThreeTenBpClockProvider;

    private Provider<VolumeManager> VolumeManagerProvider;

    private Provider<LocalStorage> WebkitLocalStorageProvider;

    /**
     * The ThreeTenBp clock is derived from the same ClockModule clock that TzFixTimer uses
     * directly.
     */
    private Provider<ZoneId> ZoneIdProvider;

    /**
     * ImmutableSet iterates in insertion order, so the processors are seen in the order listed
     * here. Two equal processors would be kept only once.
     */
    private Provider<ActionTimerImpl> actionTimerImplProvider;

    private Provider<ActionTimerProcessor> actionTimerProcessorProvider;

    /**
     * The proprietary rule store receives the migration for legacy proprietary rules alongside the
     * context.
     */
    private Provider<AlarmTimerExecutionScheduler> alarmTimerExecutionSchedulerProvider;

    private Provider<AllowAppOps> allowAppOpsProvider;

    private Provider<AndroidDisableApp> androidDisableAppProvider;

    /**
     * contentPower() picks which content power implementation the extension receives.
     */
    private Provider<AndroidPackageStarter> androidPackageStarterProvider;

    private Provider<AndroidVolumeManager> androidVolumeManagerProvider;

    private Provider<Apc390RPowerKeyAgenda> apc390RPowerKeyAgendaProvider;

    private Provider<BenqDisableOtaAgenda> benqDisableOtaAgendaProvider;

    private Provider<BenqVolumeManager> benqVolumeManagerProvider;

    private Provider<BraviaWebApiBrightnessManager> braviaWebApiBrightnessManagerProvider;

    private Provider<BrightnessTimerImpl> brightnessTimerImplProvider;

    private Provider<BrightnessTimerProcessor> brightnessTimerProcessorProvider;

    private Provider<CloseSystemDialogsAgenda> closeSystemDialogsAgendaProvider;

    private Provider<CustomAppAgenda> customAppAgendaProvider;

    /**
     * The numbered factory providers are told apart only by their generic type argument, not by
     * their names.
     */
    private Provider<Dn72BrightnessManager.Factory> factoryProvider13;

    /**
     * The default scheduler is derived from the alarm-based scheduler. The handler-based one (case
     * 249) is a separate binding.
     */
    private Provider<Dn75BrightnessManager.Factory> factoryProvider14;

    private Provider<BenqPowerTimerExtension.Factory> factoryProvider15;

    private Provider<PhilipsPowerTimerExtension.Factory> factoryProvider16;

    private Provider<KickstarterPackageInstallHelper.Factory> factoryProvider17;

    private Provider<MediaPlayerFix> MediaPlayerFixProvider;

    private Provider<LauncherManager> LauncherManagerProvider;

    private Provider<DataStore<DeveloperOptions>> developerOptionsDataStoreProvider;

    private Provider<AlarmManagerWatchdogScheduler> alarmManagerWatchdogSchedulerProvider;

    private Provider<PropertyFactory> PropertyFactoryProvider;

    private Provider<WifiManager> WiFiManagerProvider;

    private Provider<AppInternalStorageMacAddressRepository> appInternalStorageMacAddressRepositoryProvider;

    private Provider<AndroidSerialNumbers> androidSerialNumbersProvider;

    private Provider<DataStore<Model>> ModelCacheProvider;

    private Provider<PinManager> SystemPinManagerProvider;

    private Provider<WebViewImplementation> WebViewImplementationProvider;

    private Provider<DataStore<SerialNumber>> SerialNumbersCacheProvider;

    private Provider<WlanMacs> WlanMacsProvider;

    private Provider<AndroidEthernetManager> androidEthernetManagerProvider;

    private Provider<AdminPinManager> adminPinManagerProvider;

    private Provider<io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager.Factory> androidVolumeManagerFactoryProvider;

    /**
     * PhilipsPinManagerProvider, PinManagerProvider and SystemPinManagerProvider all have the type
     * Provider<PinManager>. Only the field name tells them apart, so swapping two of them still
     * compiles.
     */
    private Provider<PinManager> PhilipsPinManagerProvider;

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

    private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;

    private Provider<MbxScreenResolutionWriter> MbxScreenResolutionWriterProvider;

    private Provider<MediaProjectionScreenshooter> MediaProjectionScreenshooterProvider;

    private Provider<OrientationLock> PersistentOrientationLockProvider;

    private Provider<DataStore<PolicyRules>> PolicyManagerStoreProvider;

    private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;

    private Provider<ScreenResolutionWriter> ScreenResolutionWriterProvider;

    private Provider<Screenshooter> ScreenshooterProvider;

    private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;

    private Provider<ScreenshotHelper> ScreenshotHelperProvider;

    private Provider<ScreenshotNotifier> ScreenshotNotifierProvider;

    private Provider<SosWifiManagerImpl> SosWifiManagerImplProvider;

    private Provider<A11yScreenshooter> a11yScreenshooterProvider;

    private Provider<ActivityScreenshooter> activityScreenshooterProvider;

    private Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider;

    private Provider<AndroidImageCompressor> androidImageCompressorProvider;

    private Provider<AndroidNtpManager> androidNtpManagerProvider;

    private Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider;

    private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

    private Provider<AndroidScreenshooter> androidScreenshooterProvider;

    private Provider<AndroidTimeObserver> androidTimeObserverProvider;

    private Provider<AppletDebug> appletDebugProvider;

    private Provider<CleartextTrafficManager> cleartextTrafficManagerProvider;

    private Provider<AutoAwareNtpManager.Factory> factoryProvider29;

    private Provider<MediaProjectionScreenshooter.Factory> factoryProvider31;

    private Provider<ScreenshotHelper.Factory> factoryProvider32;

    private Provider<SaveTakenScreenshot.Factory> factoryProvider33;

    private Provider<Integer> OptionalBufferForPlaybackMsProvider;

    /**
     * Two providers share the OkHttpClient type, so the field names alone do not tell the bindings
     * apart. Case 503 reads this one, while cases 504 and 510 read OkHttpClientProvider.
     */
    private Provider<OkHttpClient> OkHttpClientProvider2;

    private Provider<StatusBarVisibility> StatusBarVisiblilityProvider;

    private Provider<TemperatureSensor> TemperatureSensorProvider;

    private Provider<TimeNotifier> TimeNotifierProvider;

    private Provider<VideoPreparePolicy> VideoPreparePolicyProvider;

    private Provider<WifiStrength> WifiStrengthProvider;

    private Provider<AndroidBatteryInfoProvider> androidBatteryInfoProvider;

    private Provider<AndroidBlockSizeGetter> androidBlockSizeGetterProvider;

    private Provider<AndroidConnectivityChecker> androidConnectivityCheckerProvider;

    private Provider<AndroidFactoryReset> androidFactoryResetProvider;

    private Provider<AndroidPackageList> androidPackageListProvider;

    private Provider<AndroidSpecsProvider> androidSpecsProvider;

    private Provider<AndroidStatusBarVisibility> androidStatusBarVisibilityProvider;

    private Provider<ApplicationUpgradeHelper> applicationUpgradeHelperProvider;

    private Provider<BatteryNotifierImpl> batteryNotifierImplProvider;

    private Provider<CachingApkChecksum> cachingApkChecksumProvider;

    private Provider<ConnectionErrorListenerImpl> connectionErrorListenerImplProvider;

    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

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

    private Provider<DeviceOwnerFirmwareUpdater.Factory> factoryProvider43;

    /**
     * instance and propertyModule are assigned before any initialize step, so those steps can
     * already rely on both. Keep the initialize steps in ascending order. The helper methods below
     * call get() on fields such as ApplicationContextProvider, provideClockProvider and
     * adminReceiverCoordinatorProvider, so they only work once the step that assigns those fields
     * has run.
     */
    private ApplicationComponentImpl(PropertyModule propertyModuleParam,
        KioskApplication instanceParam) {
      this.instance = instanceParam;
      this.propertyModule = propertyModuleParam;
      initialize(propertyModuleParam, instanceParam);
      initialize2(propertyModuleParam, instanceParam);
      initialize3(propertyModuleParam, instanceParam);
      initialize4(propertyModuleParam, instanceParam);
      initialize5(propertyModuleParam, instanceParam);
      initialize6(propertyModuleParam, instanceParam);
      initialize7(propertyModuleParam, instanceParam);

    }

    /**
     * The subcomponent factory fields are typed Provider<Object>, so each is cast to a raw
     * Provider to fit the map's value type; that cast is what the suppression covers. Nothing
     * checks here that a provider really yields an AndroidInjector.Factory. A wrong type surfaces
     * only as a ClassCastException when that class is injected. There are 13 entries, matching the
     * expected size passed to the builder. The two BootCompletedReceiver entries come from
     * different packages and are separate keys, each with its own factory provider. ImmutableMap's
     * build() rejects duplicate keys with an IllegalArgumentException, so adding a class a second
     * time fails at build time.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13).put(SosFileProvider.class, (Provider) sosFileProviderSubcomponentFactoryProvider).put(WatchdogBroadcastReceiver.class, (Provider) watchdogBroadcastReceiverSubcomponentFactoryProvider).put(SosService.class, (Provider) sosServiceSubcomponentFactoryProvider).put(com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver.class, (Provider) bootCompletedReceiverSubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(DebugFragment.class, (Provider) debugFragmentSubcomponentFactoryProvider).put(TimerReceiver.class, (Provider) timerReceiverSubcomponentFactoryProvider).put(TrueTimeService.class, (Provider) trueTimeServiceSubcomponentFactoryProvider).put(MainProcessProvider.class, (Provider) mainProcessProviderSubcomponentFactoryProvider).put(PublicApiProvider.class, (Provider) publicApiProviderSubcomponentFactoryProvider).put(DeveloperOptionsFragment.class, (Provider) developerOptionsFragmentSubcomponentFactoryProvider).put(BootCompletedReceiver.class, (Provider) bootCompletedReceiverSubcomponentFactoryProvider2).put(HandleTpvPasswordReceiver.class, (Provider) handleTpvPasswordReceiverSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and a new injector are built on every call; nothing is cached here. The
     * string-keyed map is empty, so only the 13 class keys above can be dispatched. Injecting an
     * instance whose class has no entry fails inside DispatchingAndroidInjector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Hands the KioskApplication instance to the module, which returns it as an Application.
     */
    private Application application() {
      return AndroidModule_Application$app_releaseFactory.Application$app_release(instance);
    }

    /**
     * Resolved from the application context on every call, with no instance kept in this class.
     * The same holds for the package manager, content resolver, package name and accessibility
     * manager below.
     */
    private DevicePolicyManager devicePolicyManager() {
      return AndroidModule_DevicePolicyManagerFactory.DevicePolicyManager(ApplicationContextProvider.get());
    }

    private PackageManager packageManager() {
      return AndroidModule_PackageManagerFactory.PackageManager(ApplicationContextProvider.get());
    }

    /**
     * The admin ComponentName is derived from the coordinator each time, so it follows whatever
     * that coordinator reports at the moment of the call.
     */
    private ComponentName adminComponentName() {
      return DpcModule_DeviceAdminFactory.DeviceAdmin(adminReceiverCoordinatorProvider.get());
    }

    private ContentResolver contentResolver() {
      return AndroidModule_ContentResolverFactory.ContentResolver(ApplicationContextProvider.get());
    }

    private String packageNameString() {
      return AndroidModule_PackageNameFactory.PackageName(ApplicationContextProvider.get());
    }

    /**
     * The Philips, BenQ and Panasonic connectors all draw on the same clock provider. The module
     * is called again for each request, and this class does not hold on to any connector.
     */
    private Connector philipsConnector() {
      return PhilipsSicpModule_ProvideConnectorFactory.provideConnector(provideClockProvider.get());
    }

    /**
     * Providers are passed instead of instances, so neither power-save manager is created here.
     * Which one, if either, gets built is decided inside the factory.
     */
    private PowerSaveManager powerSaveManager() {
      return CcPowerModule_Companion_PowerSaveManagerFactory.PowerSaveManager(menuPowerSaveManagerProvider, sicpPowerSaveManagerProvider);
    }

    /**
     * Built with new on every call, so each caller gets its own ScreensaverFix. The context and
     * secure settings it receives come from the shared providers.
     */
    private ScreensaverFix screensaverFix() {
      return new ScreensaverFix(ApplicationContextProvider.get(), SecureSettingsProvider.get());
    }

    private AccessibilityManager accessibilityManager() {
      return AndroidModule_AccessibilityManagerFactory.AccessibilityManager(ApplicationContextProvider.get());
    }

    private Connector benqConnector() {
      return BenqSicpModule_ProvideConnectorFactory.provideConnector(provideClockProvider.get());
    }

    private io.torronix.vendor.xbh.middleware.MiddlewareManager middlewareManager() {
      return BaseSicpModule_ProvideXbhMiddlewareManagerFactory.provideXbhMiddlewareManager(ApplicationContextProvider.get());
    }

    private Connector panasonicConnector() {
      return PanasonicSicpModule_ProvideConnectorFactory.provideConnector(provideClockProvider.get());
    }

    /**
     * Only the AndroidTvDisplayPower factory is resolved eagerly. Every other candidate is passed
     * as a provider and is built only if the factory picks it. A new vendor display power must be
     * added to this argument list as well as to the factory's choice.
     */
    private DisplayPower actualDisplayPower() {
      return CcPowerModule_Companion_DisplayPowerDelegateFactory.DisplayPowerDelegate(AndroidDisplayPowerProvider, factoryProvider4.get(), philipsDisplayPowerDelegateProvider, sugarcaneDisplayPowerDelegateProvider, panasonicDisplayPowerDelegateProvider, sharpDisplayPowerDelegateProvider, benqDisplayPowerDelegateProvider, xbhDisplayPowerDelegateProvider, vestelDisplayPowerDelegateProvider);
    }

    /**
     * Receives all six vendor kiosk extensions as providers, so none of them is constructed until
     * the factory chooses one.
     */
    private KioskExtension IrLockKioskExtension() {
      return KioskModule_Companion_IrLockKioskExtensionFactory.IrLockKioskExtension(panasonicKioskExtensionProvider, benqKioskExtensionProvider, xbhKioskExtensionProvider, sharpKioskExtensionProvider, philipsTvKioskExtensionProvider, vestelKioskExtensionProvider);
    }

    /**
     * The content resolver is resolved eagerly, on each call.
     */
    private KioskExtension PublicApiKioskExtension() {
      return KioskModule_Companion_PublicApiKioskExtensionFactory.PublicApiKioskExtension(contentResolver());
    }

    /**
     * Both extensions are built afresh on every call, and the set always holds these two in this
     * order. ImmutableSet.of throws a NullPointerException if either factory returns null. If the
     * two extensions compare equal, the set keeps only one of them.
     */
    private Set<KioskExtension> setOfKioskExtension() {
      return ImmutableSet.<KioskExtension>of(IrLockKioskExtension(), PublicApiKioskExtension());
    }

    private KeyguardManager keyguardManager() {
      // No caching: each call goes through the factory again with the application context.
      return AndroidModule_KeyguardManagerFactory.KeyguardManager(ApplicationContextProvider.get());
    }

    private ApplicationInfo applicationInfo() {
      return AndroidModule_ApplicationInfoFactory.ApplicationInfo(ApplicationContextProvider.get());
    }

    private DataStoreDeveloperOptionsManager dataStoreDeveloperOptionsManager() {
      // The data store comes from developerOptionsDataStoreProvider on every call, so whether managers share one
      // store depends on that provider.
      return new DataStoreDeveloperOptionsManager(developerOptionsDataStoreProvider.get());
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
          .put("Device.UpdateDevice", updateDeviceFactoryProvider.get())
          .put("Organization.UpdateOrganization", updateOrganizationFactoryProvider.get())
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

    /**
     * Derived from the application context on every call; the result is not cached.
     */
    private String packageNameString2() {
      return SerialModule_Companion_PackageNameFactory.PackageName(ApplicationContextProvider.get());
    }

    /**
     * Hands over the provider itself rather than an instance, so SerialImpl is only created if the
     * factory calls get on it.
     */
    private Serial serial() {
      return SerialModule_Companion_SerialFactory.Serial(serialImplProvider);
    }

    /**
     * A new ComponentName is built on each call; nothing here keeps it.
     */
    private ComponentName homeActivityComponentName() {
      return ApplicationModule_Companion_HomeActivityFactory.HomeActivity(ApplicationContextProvider.get());
    }

    /**
     * Each call builds a new loader, but all of them read from whatever
     * WebViewAssetFileSystemProvider returns.
     */
    private WebViewAssetLoader fileSystemWebViewAssetLoaderWebViewAssetLoader() {
      return WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory.FileSystemWebViewAssetLoader(WebViewAssetFileSystemProvider.get());
    }

    private ComponentName debugActivityComponentName() {
      return ApplicationModule_Companion_DebugActivityFactory.DebugActivity(ApplicationContextProvider.get());
    }

    private AlarmManager alarmManager() {
      return AndroidModule_AlarmManagerFactory.AlarmManager(ApplicationContextProvider.get());
    }

    private AppOpsManager appOpsManager() {
      return AndroidModule_AppOpsManagerFactory.AppOpsManager(ApplicationContextProvider.get());
    }

    private AudioManager audioManager() {
      return AndroidModule_AudioManagerFactory.AudioManager(ApplicationContextProvider.get());
    }

    private ConnectivityManager connectivityManager() {
      return AndroidModule_ConnectivityManagerFactory.ConnectivityManager(ApplicationContextProvider.get());
    }

    private TelephonyManager telephonyManager() {
      return AndroidModule_TelephonyManagerFactory.TelephonyManager(ApplicationContextProvider.get());
    }

    private File filesDirFile() {
      return AndroidModule_FilesDirFactory.FilesDir(ApplicationContextProvider.get());
    }

    private PackageInstaller packageInstaller() {
      return AndroidModule_PackageInstallerFactory.PackageInstaller(packageManager());
    }

    private SharedPreferences demoModeSharedPreferences() {
      return DemoModeModule_Companion_SharedPreferencesFactory.SharedPreferences(ApplicationContextProvider.get());
    }

    private DeviceOwner deviceOwner() {
      return new DeviceOwner(ApplicationContextProvider.get(), devicePolicyManager());
    }

    private AppStartLogger appStartLogger() {
      return new AppStartLogger(ApplicationContextProvider.get());
    }

    /**
     * The device's own brightness control (BrightnessModule), built anew on each call; only the
     * chosen manager's provider is asked.
     */
    private BrightnessManager brightnessManager() {
      return BrightnessModule_Companion_BrightnessManagerFactory.BrightnessManager(relayBrightnessManagerProvider, androidBrightnessManager2Provider, benqBrightnessManagerProvider, xbhBrightnessManagerProvider, sharpBrightnessManagerProvider, panasonicBrightnessManagerProvider, philipsTvBrightnessManagerProvider, philipsSugarcaneBrightnessManagerProvider, philipsQlBrightnessManagerProvider, vestelBrightnessManagerProvider, mobipintechBrightnessManagerProvider, Dn72BrightnessManagerProvider, Dn75BrightnessManagerProvider, braviaWebApiBrightnessManagerProvider);
    }

    private NetworkInfoProvider networkInfoProvider() {
      return CcInfoModule_Companion_NetworkInfoProviderFactory.NetworkInfoProvider(kitkatNetworkInfoProvider, marshmallowNetworkInfoProvider);
    }

    private TimerExecutionScheduler timerExecutionScheduler() {
      return CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory.provideTimerExecutionScheduler(DefaultTimerExecutionSchedulerProvider, handlerTimerExecutionSchedulerProvider);
    }

    private ImmersiveModeController immersiveModeController() {
      return GovernmentModule_Companion_ImmersiveModeControllerFactory.ImmersiveModeController(legacyImmersiveModeControllerProvider, modernImmersiveModeControllerProvider);
    }

    /**
     * The start-up agendas in the order the government performs them.
     */
    private List<Provider<? extends Agenda>> listOfProviderOf() {
      return GovernmentModule_Companion_AgendasFactory.Agendas(ensureGoodEnoughTimeProvider, installRootCaCertsProvider, kickstartTimersProvider, enableSosAccessibilityServiceProvider, closeSystemDialogsAgendaProvider, immersiveModeAgendaProvider, lenovoDontShowUsbSettingsAgainAgendaProvider, replaceLockTaskPackagesProvider, mobipintechPowerKeyAgendaProvider, apc390RPowerKeyAgendaProvider, disableUmsAgendaProvider, reenableOtgAgendaProvider, benqDisableOtaAgendaProvider, philipsDisableApkMonitorAgendaProvider, philipsDisablePreinstalledApksAgendaProvider, philipsMigrationAgendaProvider, philipsMainMenuAgendaProvider, customAppAgendaProvider, vestelDisableOverlayAgendaProvider, disableAnimationProvider, initialPinProvider, allowAppOpsProvider, markHasDataProvider, updateWebViewProvider, fixMediaPlayerProvider, setSosLauncherProvider, enableHiddenApiProvider, persistLogLevelProvider);
    }

    private PowerTimerExtension powerTimerExtension() {
      return CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory.PowerTimerExtension(factoryProvider15.get(), factoryProvider16.get(), xbhPowerTimerExtensionProvider);
    }

    private Firmware firmware() {
      return DeviceInfoModule_Companion_FirmwareFactory.Firmware(benqFirmwareProvider, benqSl2kFirmwareProvider, philipsFirmwareProvider, vestelFirmwareProvider);
    }

    private SerialNumbers serialNumbers() {
      return SerialNumbersModule_Companion_SerialNumbersFactory.SerialNumbers(androidSerialNumbersProvider, new BenqSerialNumbersFactory(cachingSerialNumbersFactoryProvider.get(), benqSicpSerialNumbersProvider, xbhSerialNumbersProvider), lenovoSerialNumbersProvider, new PhilipsSerialNumbersFactory(cachingSerialNumbersFactoryProvider.get(), tpvSerialNumbersProvider, androidSerialNumbersProvider), new SharpSerialNumbersFactory(cachingSerialNumbersFactoryProvider.get(), sharpSicpSerialNumbersProvider), new VestelSerialNumbersFactory(cachingSerialNumbersFactoryProvider.get(), vestelSerialNumbersProvider));
    }

    private SharpBrandModelFactory sharpBrandModelFactory() {
      return new SharpBrandModelFactory(cachingBrandModelFactoryProvider.get(), sharpSicpBrandModelProvider);
    }

    private VestelBrandModelFactory vestelBrandModelFactory() {
      return new VestelBrandModelFactory(cachingBrandModelFactoryProvider.get(), vestelBrandModelProvider);
    }

    private LedController ledController() {
      return LedModule_LedControllerFactory.LedController(philipsLedControllerProvider, wf1412TLedControllerProvider, proDvxLedControllerProvider);
    }

    private EthernetRestarter ethernetRestarter() {
      return EthernetModule_Companion_EthernetRestarterFactory.EthernetRestarter(ApplicationContextProvider.get(), dmEthernetRestarterProvider, xbhEthernetRestarterProvider);
    }

    private ContentPower contentPower() {
      return TimerModule_Companion_ProvideContentPowerManagerFactory.provideContentPowerManager(inMemoryContentPowerProvider, tpvTvContentPowerProvider, xbhContentPowerProvider);
    }

    private DisableApp disableApp() {
      return Preconditions.checkNotNullFromProvides(DisableAppModule.Companion.DisableApp(ApplicationContextProvider.get(), androidDisableAppProvider, dmDisableAppProvider));
    }

    private ResolvingCustomAppManager resolvingCustomAppManager() {
      return new ResolvingCustomAppManager(packageManager(), legacyCustomAppManagerProvider, modernCustomAppManagerProvider, philipsOpsCustomAppManagerProvider);
    }

    private PackageDownloaderImpl packageDownloaderImpl() {
      return new PackageDownloaderImpl(CcPackageModule_Companion_CallFactoryFactory.CallFactory(DoubleCheck.lazy(OkHttpClient$app_releaseProvider)));
    }

    private PackageDependencies packageDependencies() {
      return OpenModule_PackageDependenciesFactory.packageDependencies(legacyPackageDependenciesProvider, lollipopPackageDependenciesProvider);
    }

    private LegacyNativePowerTimerRulesMigration legacyNativePowerTimerRulesMigration() {
      return new LegacyNativePowerTimerRulesMigration(DoubleCheck.lazy((Provider) softTimerManagerProvider), DoubleCheck.lazy((Provider) timerVolumeControllerProvider));
    }

    private LegacyProprietaryPowerTimerRulesMigration legacyProprietaryPowerTimerRulesMigration() {
      return new LegacyProprietaryPowerTimerRulesMigration(DoubleCheck.lazy((Provider) softTimerManagerProvider));
    }

    private LegacyBrightnessTimerRulesMigration legacyBrightnessTimerRulesMigration() {
      return new LegacyBrightnessTimerRulesMigration(DoubleCheck.lazy((Provider) brightnessSettingsStorageProvider));
    }

    /**
     * Needed for the raw Provider cast passed to DelegateFactory.setDelegate below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PropertyModule propertyModule, final KioskApplication application) {
      // The integer picks which binding this provider builds, so every field needs its own id; two
      // fields sharing one would hand out the same binding.
      this.sosFileProviderSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 0);
      this.watchdogBroadcastReceiverSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 1);
      this.sosServiceSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 2);
      this.bootCompletedReceiverSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 3);
      this.debugActivitySubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 4);
      this.debugFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 5);
      this.timerReceiverSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 6);
      this.trueTimeServiceSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 7);
      this.mainProcessProviderSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 8);
      this.publicApiProviderSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 9);
      this.developerOptionsFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 10);
      this.bootCompletedReceiverSubcomponentFactoryProvider2 = new SwitchingProvider<>(applicationComponentImpl, 11);
      this.handleTpvPasswordReceiverSubcomponentFactoryProvider = new SwitchingProvider<>(applicationComponentImpl, 12);
      // Unscoped, so each get re-runs the binding instead of returning a cached context.
      this.ApplicationContextProvider = new SwitchingProvider<>(applicationComponentImpl, 19);
      // DoubleCheck guarantees a single DataStore instance even if the first requests arrive on
      // several threads at once; SingleCheck could let two be created.
      this.DataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 18));
      // SingleCheck: callers normally share one instance, but a concurrent first access may
      // construct an extra one that is then dropped.
      this.persistentDisplayPowerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 17));
      // Unscoped like the context provider; the PowerManager lookup runs again on every get.
      this.PowerManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 23);
      this.wakeLockDisplayPowerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 22));
      this.androidSleepProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 25));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 27));
      this.adminReceiverCoordinatorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 28));
      this.DevicePolicySleepProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 26));
      this.platformClient2Provider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 30));
      this.dmSleepProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 29));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 34));
      this.CmdProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 33));
      this.toolkitProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 32));
      // Left unscoped, so each request gets a new instance, unlike the cached SleepProvider that
      // follows.
      this.rootSleepProvider = new SwitchingProvider<>(applicationComponentImpl, 31);
      // Cached with SingleCheck; its dependencies above are only resolved when this is first read.
      this.SleepProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 24));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 21));
      this.AndroidDisplayPowerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 20));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 35));
      this.provideClockProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 39));
      this.providePhilipsSicpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 38));
      // Unscoped Integer binding, recomputed on every get rather than stored.
      this.PhilipsSicpPortProvider = new SwitchingProvider<>(applicationComponentImpl, 40);
      this.providePhilipsSicpProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 37));
      this.provideScalarManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 41);
      this.menuPowerSaveManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 42));
      this.sicpPowerSaveManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 43));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 46));
      this.SecureSettingsReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 45));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 49));
      this.SecureSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 48));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 51));
      this.SecureSettingsWriterProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 50));
      // Unscoped, unlike the other settings writers around it, so every request builds a new
      // writer.
      this.SecureSettingsWriterProvider3 = new SwitchingProvider<>(applicationComponentImpl, 52);
      this.devicePolicySecureSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 53));
      // Cached with SingleCheck; the writers above are reached lazily through their providers when
      // this is first built.
      this.SecureSettingsWriterProvider4 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 47));
      this.SecureSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 44));
      this.philipsDisplayPowerDelegateProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 36));
      this.androidRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 56));
      this.sosAccessibilityManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 58));
      // Unscoped, so each get builds a new rebooter.
      this.a11yDeviceRebooterProvider = new SwitchingProvider<>(applicationComponentImpl, 57);
      this.devicePolicyRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 59));
      this.dmRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 60));
      this.providePhilipsRemoteControlProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 62));
      this.philipsRcRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 61));
      // Delegate is set further below, once the SosDisplayPower provider exists.
      this.DisplayPowerProvider = new DelegateFactory<>();
      // May depend on DisplayPowerProvider; that is safe here only because nothing calls get
      // before the delegate is set near the end of this method.
      this.displayRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 63));
      this.provideBenqSicpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 66));
      this.provideBenqSicpProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 65));
      this.benqScalarRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 64));
      this.xbhRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 67));
      this.sonyBraviaHotelModeProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 69));
      this.sonyBraviaRebooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 68));
      // Unscoped: every get rebuilds the DeviceRebooter binding, although the rebooters it may
      // draw on are cached individually.
      this.DeviceRebooterProvider = new SwitchingProvider<>(applicationComponentImpl, 55);
      this.sugarcaneDisplayPowerDelegateProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 54));
      this.providePanasonicSicpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 72));
      this.providePanasonicSicpProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 71));
      this.panasonicDisplayPowerDelegateProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 70));
      this.provideSharpHandlerThreadProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 76));
      this.provideSharpLooperProvider = new SwitchingProvider<>(applicationComponentImpl, 75);
      this.provideSharpSicpProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 74));
      this.sharpDisplayPowerDelegateProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 73));
      this.benqDisplayPowerDelegateProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 77));
      this.xbhDisplayPowerDelegateProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 78));
      this.provideVestelMiddlewareManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 80));
      this.vestelDisplayPowerDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 79));
      this.DataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 83));
      this.dataStoreKioskManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 82));
      // The kiosk extensions are unscoped, so a new extension object is made each time one is
      // requested.
      this.panasonicKioskExtensionProvider = new SwitchingProvider<>(applicationComponentImpl, 84);
      this.benqKioskExtensionProvider = new SwitchingProvider<>(applicationComponentImpl, 85);
      this.xbhKioskExtensionProvider = new SwitchingProvider<>(applicationComponentImpl, 86);
      this.sharpKioskExtensionProvider = new SwitchingProvider<>(applicationComponentImpl, 87);
      this.philipsTvKioskExtensionProvider = new SwitchingProvider<>(applicationComponentImpl, 88);
      this.vestelKioskExtensionProvider = new SwitchingProvider<>(applicationComponentImpl, 89);
      // DoubleCheck keeps a single KioskManagerImpl for the whole component, even though the
      // extensions it may use are not cached.
      this.kioskManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 81));
      this.philipsLedControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 90));
      this.wf1412TLedControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 91));
      this.proDvxLedControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 92));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 16));
      // Unscoped on its own, so a direct get here would build a new SosDisplayPower each time.
      // Consumers go through DisplayPowerProvider, which wraps this provider in DoubleCheck below.
      this.SosDisplayPowerProvider = new SwitchingProvider<>(applicationComponentImpl, 15);
      // Closes the cycle: every holder of DisplayPowerProvider now shares one SosDisplayPower.
      // DelegateFactory accepts a delegate only once, and a get before this line would fail.
      DelegateFactory.setDelegate(DisplayPowerProvider, DoubleCheck.provider((Provider) SosDisplayPowerProvider));
      this.applicationRestarterImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 93));
      // DoubleCheck so at most one OomMercyKiller exists for the component.
      this.oomMercyKillerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 14));
      this.environmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 94));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 97));
      this.UngrantedPermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 96));
      // Both permission providers are unscoped; each request builds a new object.
      this.androidPackagePermissionsProvider = new SwitchingProvider<>(applicationComponentImpl, 99);
      this.deviceOwnerPackagePermissionsProvider = new SwitchingProvider<>(applicationComponentImpl, 100);
    }

    /**
     * Assigns provider fields. DoubleCheck and SingleCheck call the wrapped provider only on
     * the first get(), so wrapping here builds no binding yet. Each int id given to
     * SwitchingProvider appears once in this method, and changing one selects a different
     * binding for that field.
     */
    private void initialize2(final PropertyModule propertyModuleParam,
      final KioskApplication applicationParam) {
      // Left unwrapped, so every get() returns a new DmPackagePermissions rather than a
      // shared one.
      this.dmPackagePermissionsProvider = new SwitchingProvider<>(applicationComponentImpl, 101);
      this.rootPackagePermissionsProvider = new SwitchingProvider<>(applicationComponentImpl, 102);
      // SingleCheck keeps one XBH instance once built, but concurrent first requests are not
      // serialized.
      this.xbhPackagePermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 103));
      this.PackagePermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 98));
      // DoubleCheck, so the attempts record is built once and every caller sees that same
      // instance, even when first requests come from several threads.
      this.manualPermissionGrantAttemptsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 105));
      this.permissionsReporterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 104));
      this.providePlatformSignatureSha256Provider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 108));
      this.installedAppEnumeratorImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 109));
      // DoubleCheck gives one BsUtil for the whole component, built under a lock.
      this.bsUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 111));
      this.availableAppEnumeratorImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 110));
      this.legacyAndroidPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 114));
      this.androidInstallGrantRuntimePermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 116));
      this.modernAndroidPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 115));
      this.provideSharedTempFilesFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 118));
      this.dmPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 117));
      this.GlobalSettingsReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 123));
      this.GlobalSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 125));
      this.GlobalSettingsWriterProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 126));
      // Unwrapped, unlike the other global settings writers: each get() yields a new
      // RootSettingsWriter.
      this.GlobalSettingsWriterProvider3 = new SwitchingProvider<>(applicationComponentImpl, 127);
      this.devicePolicyGlobalSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 128));
      this.GlobalSettingsWriterProvider4 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 124));
      this.GlobalSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 122));
      this.cosuSetupControllerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 121));
      this.javaMacAddressProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 130));
      this.kitkatNetworkInfoProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 129));
      this.marshmallowNetworkInfoProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 131));
      this.deviceOwnerManagerImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 120));
      this.devicePolicyPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 119));
      this.rootPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 132));
      this.xbhPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 133));
      this.philipsPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 134));
      this.AndroidPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 113));
      this.legacyAndroidPackageInstallerProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 136));
      this.modernAndroidPackageInstallerProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 137));
      // Unwrapped, so each get() builds a new interactive installer, while the installer
      // behind AndroidPackageInstallerProvider is cached.
      this.InteractivePackageInstallerProvider = new SwitchingProvider<>(applicationComponentImpl, 135);
      // The package installer binding is the locked single instance. The narrower installers
      // above are only cached with SingleCheck.
      this.providePackageInstallerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 112));
      this.provideKnownSignaturesProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 138));
      this.dmInstallerImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 107));
      this.dataMarkerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 140));
      this.interactionGuardProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 139));
      this.dmAppOpsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 142));
      // Unwrapped, so each get() yields a new root AppOps instance.
      this.rootAppOpsProvider = new SwitchingProvider<>(applicationComponentImpl, 143);
      this.AppOpsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 141));
      this.dmInstallerInvokerImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 106));
      // Unwrapped, so every get() goes back to the SharedPreferences binding instead of
      // reusing a held reference.
      this.SharedPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, 147);
      // DoubleCheck keeps a single DataStore<Time>, as DataStore requires one active
      // instance per file.
      this.GoodEnoughTimeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 146));
      // Cached with SingleCheck. Its DataStore dependency is still the one locked instance
      // above, so a duplicate wrapper under a race would share the same store.
      this.dataStoreGoodEnoughTimeProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 145));
      this.androidTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 151));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 153));
      this.DeviceOwnerTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 152));
      this.dmTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 154));
      this.TimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 150));
      this.androidAutoTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 156));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 158));
      this.DeviceOwnerAutoTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 157));
      this.AutoTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 155));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 149));
      // The time manager exposed as AutoAwareTimeManagerProvider is a locked single
      // instance. The concrete and factory time managers assigned before it use SingleCheck.
      this.AutoAwareTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 148));
      // Unwrapped, so each get() yields a fresh EnsureGoodEnoughTime and no state is shared
      // between callers.
      this.ensureGoodEnoughTimeProvider = new SwitchingProvider<>(applicationComponentImpl, 144);
      this.CaCertBundleProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 161));
      this.keyStoreCaCertStoreProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 163));
      this.kitkatCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 166));
      this.lollipopCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 167));
      this.nougatCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 168));
      this.androidCaCertInstallerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 165));
      // Unwrapped, so each get() builds a new DevicePolicyCaCertInstaller, while the other
      // CA certificate installers are cached.
      this.devicePolicyCaCertInstallerProvider = new SwitchingProvider<>(applicationComponentImpl, 169);
      this.dmCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 170));
      this.rootCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 171));
      this.CaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 164));
      this.caCertManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 162));
      this.bundledCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 160));
      // Unwrapped, so each get() yields a new root CA installation instance.
      this.installRootCaCertsProvider = new SwitchingProvider<>(applicationComponentImpl, 159);
      // Two separate Moshi bindings, each a locked single instance. MoshiProvider and
      // MoshiForJ2JsProvider never share an object through these fields.
      this.MoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 180));
      this.MoshiForJ2JsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 179));
      this.moshiJsonAdaptersProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 178));
      // DoubleCheck, so the property factory is built once and shared.
      this.providePropertyFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 177));
      // DoubleCheck gives one BrightnessSettingsStorage for the whole component.
      this.brightnessSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 176));
      // DoubleCheck keeps one DataStore for the brightness timer rules. A second instance on
      // the same file would break DataStore's single-instance rule.
      this.DataStoreProvider3 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 175));
      // DoubleCheck, so the relay brightness manager is built once under a lock.
      this.relayBrightnessManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 181));
      this.SystemSettingsReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 184));
      this.SystemSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 186));
      this.SystemSettingsWriterProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 187));
      // Unwrapped, matching the global root writer: each get() yields a new
      // RootSettingsWriter for system settings.
      this.SystemSettingsWriterProvider3 = new SwitchingProvider<>(applicationComponentImpl, 188);
      this.devicePolicySystemSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 189));
      this.SystemSettingsWriterProvider4 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 185));
      this.SystemSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 183));
      // The vendor brightness managers from here on are each cached with SingleCheck and
      // built only when first requested.
      this.androidBrightnessManager2Provider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 182));
      this.benqBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 190));
      this.xbhBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 191));
      this.sharpBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 192));
      this.panasonicBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 193));
      this.philipsTvBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 194));
      this.philipsSugarcaneBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 195));
      this.philipsQlBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 196));
      this.vestelBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 197));
      this.externalFileReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 201));
      // The generic FileReader binding is cached separately from ExternalFileReader, so the
      // two fields may hold different objects.
      this.FileReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 200));
      this.fileLuxReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 199));
      // DoubleCheck keeps one DataStore<Preferences> for this binding, as DataStore allows
      // one active instance per file.
      this.DataStoreProvider4 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 203));
      // Cached with SingleCheck. The DataStore it receives is always the single locked
      // instance above.
      this.dataStoreMobipintechBrightnessStoreProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 202));
    }

    // Creates the providers for brightness, timers, volume, power, vendor agendas and package installation.
    private void initialize3(PropertyModule propertyModule, KioskApplication application) {
      // DoubleCheck.provider memoizes under a lock, so at most one instance exists per component
      // even under concurrent get(). SingleCheck.provider memoizes without locking, so racing
      // threads may each build one; only bindings that tolerate a duplicate belong there. A bare
      // SwitchingProvider caches nothing at this layer.
      this.packageTrackerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 204));
      // The integer alone decides what each SwitchingProvider builds, so it must stay paired with
      // the field's declared type. The ids do not follow line order (204 above, 198 here), so
      // renumbering one means checking the others.
      this.mobipintechBrightnessManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 198));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 206));
      // Unlike its factory on the line above, this provider is unwrapped, so every get() goes back
      // through case 205 instead of reusing a cached result.
      this.Dn72BrightnessManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 205);
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 208));
      this.Dn75BrightnessManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 207);
      this.okHttpBraviaWebApiProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 210));
      this.braviaWebApiBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 209));
      // The clock is unwrapped; consumers wanting one fixed Clock instance cannot rely on this
      // field to cache it.
      this.ThreeTenBpClockProvider = new SwitchingProvider<>(applicationComponentImpl, 211);
      this.brightnessTimerProcessorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 214));
      this.softTimerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 218));
      // Every DataStore binding here is DoubleCheck. androidx DataStore rejects two active
      // instances over the same file in one process, so loosening this to SingleCheck or no
      // wrapper risks that failure under a race or on a second get().
      this.DataStoreProvider5 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 217));
      this.inMemoryContentPowerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 220));
      this.tvContentPowerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 222));
      this.tpvTvContentPowerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 221));
      this.xbhContentPowerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 223));
      this.sosProprietaryPowerTimerExtensionProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 219));
      this.proprietaryPowerTimerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 216));
      this.proprietaryPowerTimerProcessorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 215));
      this.timerVolumeControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 227));
      this.DataStoreProvider6 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 226));
      this.panasonicVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 229));
      this.sharpVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 230));
      this.benqVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 231));
      this.philipsVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 232));
      this.vestelVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 233));
      this.androidVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 235));
      this.dmVolumeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 236));
      this.runnerVolumeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 237));
      // The switching volume manager is the single shared instance; the runner manager above is
      // likewise DoubleCheck, while the vendor managers are SingleCheck.
      this.SwitchingVolumeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 234));
      // This VolumeManager field is unwrapped, so any caching for that binding has to come from
      // what case 228 returns, not from this field.
      this.VolumeManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 228);
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 238));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 239));
      this.ZoneIdProvider = new SwitchingProvider<>(applicationComponentImpl, 241);
      this.xbhPowerTimerExtensionProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 240));
      this.powerTimerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 225));
      this.powerTimerProcessorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 224));
      this.tzFixTimerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 243));
      this.tzFixTimerProcessorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 242));
      this.DataStoreProvider7 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 246));
      this.actionTimerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 245));
      this.actionTimerProcessorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 244));
      // The timer event processor set is unwrapped, so each get() assembles the set again. The
      // processors inside it keep their own SingleCheck caching.
      this.setOfTimerEventProcessorProvider = new SwitchingProvider<>(applicationComponentImpl, 213);
      this.alarmTimerExecutionSchedulerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 248));
      this.DefaultTimerExecutionSchedulerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 247));
      this.handlerTimerExecutionSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 249));
      // The wrappers do not call the wrapped provider when created, so reordering these
      // assignments does not change what gets built; it only matters that every field is assigned
      // before it is read.
      this.timerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 212));
      this.brightnessTimerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 174));
      // The timer set and KickstartTimers below are unwrapped even though each timer they draw on
      // is DoubleCheck.
      this.setOfTimerOfProvider = new SwitchingProvider<>(applicationComponentImpl, 173);
      this.timerSynchronizerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 250));
      this.kickstartTimersProvider = new SwitchingProvider<>(applicationComponentImpl, 172);
      // Most agendas in this block are unwrapped and are requested again on every get(). Only the
      // ones wrapped here are kept: reenableOtgAgenda (DoubleCheck) and vestelDisableOverlayAgenda
      // (SingleCheck).
      this.enableSosAccessibilityServiceProvider = new SwitchingProvider<>(applicationComponentImpl, 251);
      this.closeSystemDialogsAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 252);
      this.legacyImmersiveModeControllerProvider = new SwitchingProvider<>(applicationComponentImpl, 254);
      this.modernImmersiveModeControllerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 255));
      this.immersiveModeAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 253);
      this.lenovoDontShowUsbSettingsAgainAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 256);
      this.replaceLockTaskPackagesProvider = new SwitchingProvider<>(applicationComponentImpl, 257);
      this.mobipintechPowerKeyAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 258);
      this.dmSystemPropertiesProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 261));
      this.rootSystemPropertiesProvider = new SwitchingProvider<>(applicationComponentImpl, 262);
      // SystemProperties is SingleCheck over dmSystemProperties (SingleCheck) and
      // rootSystemProperties (unwrapped).
      this.SystemPropertiesProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 260));
      this.apc390RPowerKeyAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 259);
      this.disableUmsAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 263);
      this.reenableOtgAgendaProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 264));
      this.androidDisableAppProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 266));
      this.dmDisableAppProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 267));
      this.benqDisableOtaAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 265);
      this.philipsDisableApkMonitorAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 268);
      this.philipsDisablePreinstalledApksAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 269);
      this.philipsMigrationProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 271));
      this.philipsMigrationAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 270);
      this.philipsMainMenuAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 272);
      this.legacyCustomAppManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 274);
      this.modernCustomAppManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 275);
      this.philipsOpsCustomAppManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 276);
      this.customAppAgendaProvider = new SwitchingProvider<>(applicationComponentImpl, 273);
      this.vestelDisableOverlayAgendaProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 277));
      this.disableAnimationProvider = new SwitchingProvider<>(applicationComponentImpl, 278);
      this.WebkitLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 282));
      this.frontDisplayPinStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 281));
      this.PinManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 280));
      this.initialPinProvider = new SwitchingProvider<>(applicationComponentImpl, 279);
      this.allowAppOpsProvider = new SwitchingProvider<>(applicationComponentImpl, 283);
      this.markHasDataProvider = new SwitchingProvider<>(applicationComponentImpl, 284);
      this.provideConnectionPoolProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 291));
      this.OkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 290));
      this.OkHttpClient$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 289));
      this.packageVerifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 292));
      this.SharedPreferencesForPmProvider = new SwitchingProvider<>(applicationComponentImpl, 294);
      // The package-install DataStore is DoubleCheck like the others, while the SharedPreferences
      // provider above it is unwrapped and falls back on case 294 for reuse.
      this.PackageInstallHelperDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 293));
      this.androidPackageStarterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 295));
      this.OptionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 296));
      this.DataStoreProvider8 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 298));
      this.persistentPackageTrackerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 297));
      // The install helper is DoubleCheck, so one instance exists per component even though the
      // verifier, starter, options and tracker it may draw on are only SingleCheck.
      this.packageInstallHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 288));
      this.KickstarterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 300));
      this.PackageNameProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 301));
      // The PendingIntent provider is unwrapped, so each get() requests the operation from case
      // 302 again.
      this.OperationProvider = new SwitchingProvider<>(applicationComponentImpl, 302);
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 299));
    }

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

    // Each SwitchingProvider id selects the binding it creates; order matters for dependencies.
    private void initialize5(final PropertyModule propertyModuleParam, final KioskApplication applicationParam) {
      this.factoryProvider28 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 398));
      // DataStore allows only one active instance per backing file. DoubleCheck keeps this
      // binding to a single instance even under concurrent first access.
      this.DataStoreProvider10 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 404));
      this.androidNtpManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 407));
      this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 406));
      this.AutoAwareNtpManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 405));
      this.preferredNtpManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 403));
      this.factoryProvider30 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 402));
      // There is no caching wrapper here. Every get() runs the binding again and returns a new
      // a11y screenshooter, unlike the dm and android screenshooters below, which are cached.
      this.a11yScreenshooterProvider = new SwitchingProvider<>(applicationComponentImpl, 414);
      this.dmScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 415));
      this.androidScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 416));
      // This is left unwrapped, so each get() repeats the binding instead of reusing a stored
      // result.
      this.DisplayManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 419);
      this.factoryProvider31 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 418));
      this.MediaProjectionScreenshooterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 417));
      // The root screenshooter is not cached either, so each get() creates a new instance.
      this.rootScreenshooterProvider = new SwitchingProvider<>(applicationComponentImpl, 420);
      this.philipsScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 421));
      this.activityScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 422));
      // The screenshooter is cached by SingleCheck, so threads racing on the first get() may
      // each build one before a stored value is reused. It is assigned after the specific
      // screenshooter providers above it, ids 414 to 422.
      this.ScreenshooterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 413));
      this.androidImageCompressorProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 423));
      // No value is stored, so the URL is recomputed on every get().
      this.UploadBaseUrlProvider = new SwitchingProvider<>(applicationComponentImpl, 424);
      this.cleartextTrafficManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 427));
      // OkHttpClient keeps its own connection pool and dispatcher, so each client binding is
      // held as a single instance. This client and OkHttpClient$app_releaseProvider3 are still
      // two separate clients with two separate pools.
      this.OkHttpClient$app_releaseProvider2 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 426));
      this.CallFactoryForScreenshotProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 425));
      this.factoryProvider32 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 412));
      // This needs DoubleCheck and not SingleCheck because a lock only works if every user
      // holds the same object. DoubleCheck builds it at most once even when two threads ask
      // for it first at the same moment. SingleCheck makes no such promise.
      this.ScreenshotHelperLockProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 428));
      this.ScreenshotHelperProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 411));
      this.factoryProvider33 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 429));
      this.screenshotNotifierImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 410));
      this.ScreenshotNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 409));
      this.factoryProvider34 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 408));
      this.factoryProvider35 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 430));
      this.factoryProvider36 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 431));
      this.factoryProvider37 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 433));
      this.factoryProvider38 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 434));
      this.factoryProvider39 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 432));
      this.factoryProvider40 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 435));
      this.factoryProvider41 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 436));
      this.dmPackageUninstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 441));
      // The root uninstaller is not cached, while the dm and android uninstallers are, so each
      // get() creates a new one.
      this.rootPackageUninstallerProvider = new SwitchingProvider<>(applicationComponentImpl, 442);
      this.androidPackageUninstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 443));
      // This is cached under the PackageUninstaller interface. The dm, root and android
      // uninstaller providers are assigned just before it.
      this.ActualPackageUninstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 440));
      this.safePackageUninstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 439));
      // DoubleCheck gives exactly one uninstall helper for the whole component, no matter how
      // many threads request it first.
      this.packageUninstallHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 438));
      this.factoryProvider42 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 437));
      // This is a separate client from OkHttpClient$app_releaseProvider2 and does not share
      // its connection pool.
      this.OkHttpClient$app_releaseProvider3 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 447));
      this.androidFirmwareUpdaterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 449));
      this.factoryProvider43 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 450));
      this.dmFirmwareUpdaterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 451));
      this.philipsFirmwareUpdaterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 452));
      this.xbhFirmwareUpdaterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 453));
      this.provideFirmwareUpdatersProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 448));
      this.provideSharedPreferencesForFirmwareProvider = new SwitchingProvider<>(applicationComponentImpl, 455);
      // The same one-instance rule applies as for the other DataStore bindings, since a second
      // instance over the same file would conflict with the first.
      this.FirmwareUpdateHelperDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 454));
      // DoubleCheck gives exactly one firmware update helper, shared by everything that
      // injects it.
      this.firmwareUpdateHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 446));
      // Like UploadBaseUrlProvider, this is not cached, so each get() yields a new HttpUrl
      // from the binding.
      this.BaseUrlProvider = new SwitchingProvider<>(applicationComponentImpl, 456);
      this.firmwareUpdateHelper2Provider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 445));
      this.factoryProvider44 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 444));
      this.factoryProvider45 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 457));
      this.factoryProvider46 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 458));
      // DoubleCheck keeps one auth storage instance, so all users read and write through the
      // same object.
      this.socketAuthStorageImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 462));
      this.SosWifiManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 463));
      // Enforcers with no wrapper give a new instance on each get(). That covers volume,
      // brightness, screen, time, kiosk, action timer, power timer and proprietary power
      // timer. Only the debug, app and firmware enforcers below are cached with SingleCheck.
      this.volumeEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 467);
      this.brightnessEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 468);
      this.androidScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 472));
      this.factoryProvider47 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 474));
      this.MbxScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 473));
      this.factoryProvider48 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 476));
      this.Dn72ScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 475));
      this.factoryProvider49 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 478));
      this.Dn75ScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 477));
      this.ScreenResolutionReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 471));
      this.factoryProvider50 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 481));
      this.MbxScreenResolutionWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 480));
      this.factoryProvider51 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 483));
      this.Dn72ScreenResolutionWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 482));
      this.factoryProvider52 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 485));
      this.Dn75ScreenResolutionWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 484));
      // The reader above is cached by SingleCheck, but the writer is not, so each get() builds
      // a fresh writer.
      this.ScreenResolutionWriterProvider = new SwitchingProvider<>(applicationComponentImpl, 479);
      this.defaultScreenResolutionProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 470));
      this.PersistentOrientationLockProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 486));
      this.screenEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 469);
      this.androidTimeObserverProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 488));
      this.timeEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 487);
      this.kioskEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 489);
      this.actionTimerEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 490);
      this.powerTimerEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 491);
      this.proprietaryPowerTimerEnforcerProvider = new SwitchingProvider<>(applicationComponentImpl, 492);
      // DoubleCheck gives exactly one instance for the whole component. It is assigned before
      // the applet debug provider that follows it.
      this.lazyWebViewLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 495));
      this.appletDebugProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 494));
      this.debugEnforcerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 493));
      this.appEnforcerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 496));
      this.firmwareEnforcerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 497));
      this.factoryProvider53 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 466));
      this.PolicyRegistryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 465));
      // This is also a DataStore, so it stays under DoubleCheck like the store bindings above
      // it.
      this.PolicyManagerStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 498));
      // The manager and its store are both DoubleCheck, so every user sees one manager backed
      // by one store.
      this.policyManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 464));
      this.deviceDeprovisionImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 461));
      // The delegate is created anew on each get(), while the DeviceDeprovisionImpl just above
      // is cached.
      this.delegateImplProvider = new SwitchingProvider<>(applicationComponentImpl, 460);
      this.factoryProvider54 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 459));
      this.factoryProvider55 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 499));
      this.factoryProvider56 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 500));
  }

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

    @Override
    public WebViewActivityComponent.Factory webViewActivityComponentFactory() {
      // Returns a new factory on every call, each bound to this component.
      return new WebViewActivityComponentFactory(applicationComponentImpl);
    }

    private KioskApplication injectKioskApplication(KioskApplication instance) {
      KioskApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Returns the same instance it was given, after its injection step runs.
     */
    private SoftTimerManager injectSoftTimerManager(SoftTimerManager instance) {
      SoftTimerManager_MembersInjector.injectInit(instance);
      return instance;
    }

    /**
     * Every case in get0 casts a freshly built object to T without a check. The caller's T must
     * match the type bound to its id, or a ClassCastException appears where the caller first uses
     * the value rather than here.
     *
     * One provider class serves every binding of the component, and the int id picks which one
     * get() builds. Every id must match exactly one case, and that case must return the type of
     * the Provider field it is stored in. The (T) casts go unchecked, so a mismatched id only
     * fails later with a ClassCastException where the value is used.
     *
     * One provider class serves every binding, and the id picks which case runs. A new binding
     * needs an unused id and a case whose (T) cast matches the type parameter of the field that
     * holds it. The cast is unchecked, so a mismatch fails only where the value is used.
     *
     * One provider class serves many bindings, told apart only by the provider's id. Each id
     * must map to exactly one binding, and that binding's type must match the field the
     * provider is stored in.
     *
     * One provider class serves every binding. The id picks the case, and all dependencies are
     * read back from applicationComponentImpl. Any field a case reads must be assigned before that
     * case first runs, or the call on it throws NullPointerException.
     *
     * The id alone decides which block getter get delegates to.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * Distinguishes which binding each provider instance stands for.
       *
       * The base download URL is passed unresolved, so it is read when the helper needs it rather
       * than once here.
       *
       * The id is final, so a given SwitchingProvider always builds the same binding on every get
       * call.
       *
       * The id is fixed when the provider is built, so one SwitchingProvider always builds the
       * same binding.
       */
      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Provider ids are grouped in blocks of 100, each handled by its own getter.
        switch (id / 100) {
          case 0: {
            return get0();
          }
          case 1: {
            return get1();
          }
          case 2: {
            return get2();
          }
          case 3: {
            return get3();
          }
          case 4: {
            return get4();
          }
          case 5: {
            return get5();
          }
          // Ids of 600 or more have no getter block and fail with an AssertionError carrying the
          // id.
          default: throw new AssertionError(id);
        }
      }

      private T get0() {
        // The id alone picks which binding this provider builds. Each call to get0 builds a new
        // object through its case. Any caching has to come from how the provider is wrapped where
        // it is stored.
        switch (id) {
          case 0:
          return (T) new SosFileProviderSubcomponentFactory(applicationComponentImpl);

          case 1:
          return (T) new WatchdogBroadcastReceiverSubcomponentFactory(applicationComponentImpl);

          case 2:
          return (T) new SosServiceSubcomponentFactory(applicationComponentImpl);

          case 3:
          return (T) new CoreBootCompletedReceiverSubcomponentFactory(applicationComponentImpl);

          case 4:
          return (T) new DebugActivitySubcomponentFactory(applicationComponentImpl);

          case 5:
          return (T) new DebugFragmentSubcomponentFactory(applicationComponentImpl);

          case 6:
          return (T) new TimerReceiverSubcomponentFactory(applicationComponentImpl);

          case 7:
          return (T) new TrueTimeServiceSubcomponentFactory(applicationComponentImpl);

          case 8:
          return (T) new MainProcessProviderSubcomponentFactory(applicationComponentImpl);

          case 9:
          return (T) new PublicApiProviderSubcomponentFactory(applicationComponentImpl);

          case 10:
          return (T) new DeveloperOptionsFragmentSubcomponentFactory(applicationComponentImpl);

          case 11:
          return (T) new TheatreBootCompletedReceiverSubcomponentFactory(applicationComponentImpl);

          case 12:
          return (T) new HandleTpvPasswordReceiverSubcomponentFactory(applicationComponentImpl);

          case 13: // com.sellenia.kiosk.mobile.android.core.common.MainProcessInitializer 
          // Every argument except the provider fields passed elsewhere is resolved with get()
          // here. Building the initializer therefore constructs its whole dependency graph at
          // once, including display power, kiosk and identity managers. Argument order must follow
          // the constructor exactly, because several parameters share types like Provider-backed
          // managers.
          return (T) new MainProcessInitializer(applicationComponentImpl.oomMercyKillerProvider.get(), applicationComponentImpl.environmentManagerProvider.get(), applicationComponentImpl.governmentImplProvider.get(), applicationComponentImpl.appStartLogger(), applicationComponentImpl.permissionsReporterProvider.get(), applicationComponentImpl.application(), applicationComponentImpl.androidComponentManagerProvider.get(), applicationComponentImpl.watchdogImplProvider.get(), applicationComponentImpl.adminReceiverCoordinatorProvider.get(), applicationComponentImpl.packageManager(), applicationComponentImpl.ActivityManagerProvider.get(), applicationComponentImpl.activityCollectorProvider.get(), FirebaseModule_ProvideCrashlyticsFactory.provideCrashlytics(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.kioskManagerImplProvider.get(), applicationComponentImpl.wifiToWifiFailoverProvider.get(), applicationComponentImpl.TaskKillerProvider.get(), applicationComponentImpl.sosKioskPinBridgeProvider.get(), applicationComponentImpl.openManagerProvider.get());

          case 14: // com.sellenia.kiosk.mobile.android.core.common.OomMercyKiller 
          // OomMercyKiller depends on both DisplayPower and DeviceRebooter, so building it
          // resolves both selection chains (cases 15 and 55) together with the restarter.
          return (T) new OomMercyKiller(applicationComponentImpl.application(), applicationComponentImpl.DisplayPowerProvider.get(), applicationComponentImpl.DeviceRebooterProvider.get(), applicationComponentImpl.applicationRestarterImplProvider.get());

          case 15: // io.torronix.android.control.power.SosDisplayPower 
          // SosDisplayPower is obtained through the module from the factory of case 16, which
          // supplies its scope and priority.
          return (T) CcPowerModule_Companion_SosDisplayPowerFactory.SosDisplayPower(applicationComponentImpl.factoryProvider8.get());

          case 16: // io.torronix.android.control.power.SosDisplayPower.Factory 
          // Scope and priority come from each create() call. Every other dependency is fetched
          // from the component at the moment create() runs, so two calls give two SosDisplayPower
          // objects sharing whatever those providers return.
          return (T) new SosDisplayPower.Factory() {
            @Override
            public SosDisplayPower create(CoroutineScope scope, int priority) {
              // actualDisplayPower() and ledController() are component methods, not provider
              // fields. They are evaluated on each create() call, right after the persistent
              // display power is resolved.
              return new SosDisplayPower(applicationComponentImpl.persistentDisplayPowerProvider.get(), applicationComponentImpl.actualDisplayPower(), applicationComponentImpl.kioskManagerImplProvider.get(), applicationComponentImpl.ledController(), scope, priority);
            }
          };

          case 17: // sos.control.power.display.persistent.PersistentDisplayPower 
          // PersistentDisplayPower is the only consumer of the ScreenState DataStore shown here.
          return (T) new PersistentDisplayPower(applicationComponentImpl.DataStoreProvider.get());

          case 18: // io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory 
          // The screen-state DataStore is created from the application context. Case 83 builds the
          // kiosk DataStore the same way, under a different type.
          return (T) CcPowerModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());

          case 19: // com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_ApplicationContextFactory 
          // Most bindings take the context through ApplicationContextProvider rather than calling
          // application() themselves. They therefore all depend on this one entry.
          return (T) AndroidModule_ApplicationContextFactory.ApplicationContext(applicationComponentImpl.application());

          case 20: // sos.control.power.display.android.AndroidDisplayPower 
          return (T) CcPowerModule_Companion_AndroidDisplayPowerFactory.AndroidDisplayPower(applicationComponentImpl.factoryProvider3.get());

          case 21: // sos.control.power.display.android.AndroidDisplayPower.Factory 
          // This factory keeps providers rather than values, so context, wake lock, power manager
          // and Sleep are resolved only when the factory itself calls them. That also postpones
          // the Sleep selection in case 24 until then.
          return (T) new AndroidDisplayPower.Factory(applicationComponentImpl.ApplicationContextProvider, applicationComponentImpl.wakeLockDisplayPowerProvider, applicationComponentImpl.PowerManagerProvider, applicationComponentImpl.SleepProvider);

          case 22: // sos.control.power.display.android.WakeLockDisplayPower 
          return (T) new WakeLockDisplayPower(applicationComponentImpl.PowerManagerProvider.get());

          case 23: // com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_PowerManagerFactory 
          return (T) AndroidModule_PowerManagerFactory.PowerManager(applicationComponentImpl.ApplicationContextProvider.get());

          case 24: // sos.control.sleep.Sleep 
          // The four Sleep variants are passed as providers, not instances. A candidate is built
          // only if the module calls get() on it, so building Sleep does not by itself construct
          // root, device-policy and device-manager sleep objects.
          return (T) CcPowerModule_Companion_SleepFactory.Sleep(applicationComponentImpl.androidSleepProvider, applicationComponentImpl.DevicePolicySleepProvider, applicationComponentImpl.dmSleepProvider, applicationComponentImpl.rootSleepProvider);

          case 25: // sos.control.sleep.android.AndroidSleep 
          return (T) new AndroidSleep(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.PowerManagerProvider.get(), applicationComponentImpl.devicePolicyManager());

          case 26: // sos.control.sleep.devicepolicy.DevicePolicySleep 
          // The factory is resolved first, then adminComponentName() is evaluated as the receiver
          // passed to create().
          return (T) CcPowerModule_Companion_DevicePolicySleepFactory.DevicePolicySleep(applicationComponentImpl.factoryProvider.get(), applicationComponentImpl.adminComponentName());

          case 27: // sos.control.sleep.devicepolicy.DevicePolicySleep.Factory 
          // The admin receiver is a create() argument, so one factory can build DevicePolicySleep
          // for any receiver. Case 26 passes adminComponentName().
          return (T) new DevicePolicySleep.Factory() {
            @Override
            public DevicePolicySleep create(ComponentName adminReceiver) {
              return new DevicePolicySleep(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.devicePolicyManager(), adminReceiver);
            }
          };

          case 28: // io.torronix.android.dpc.AdminReceiverCoordinator 
          return (T) new AdminReceiverCoordinator(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.packageManager());

          case 29: // sos.control.sleep.dm.DmSleep 
          return (T) new DmSleep(applicationComponentImpl.platformClient2Provider.get());

          case 30: // io.torronix.dm.platform.PlatformClient2 
          // PlatformClient2 is the shared device-manager client: DmSleep, DmRebooter and
          // DmSettingsWriter all obtain it through platformClient2Provider.
          return (T) new PlatformClient2(applicationComponentImpl.contentResolver(), applicationComponentImpl.packageNameString());

          case 31: // sos.control.sleep.root.RootSleep 
          // RootSleep reaches Cmd through Toolkit (case 32) and the Cmd module (case 33). Building
          // it resolves that whole chain.
          return (T) new RootSleep(applicationComponentImpl.toolkitProvider.get());

          case 32: // sos.extra.toolkit.Toolkit 
          return (T) new Toolkit(applicationComponentImpl.CmdProvider.get());

          case 33: // io.torronix.android.app.injection.CmdModule_Companion_CmdFactory 
          return (T) CmdModule_Companion_CmdFactory.Cmd(applicationComponentImpl.factoryProvider2.get());

          case 34: // sos.extra.cmd.runtime.Cmd.Factory 
          return (T) new Cmd.Factory(applicationComponentImpl.ApplicationContextProvider.get());

          case 35: // sos.control.power.display.android.AndroidTvDisplayPower.Factory 
          return (T) new AndroidTvDisplayPower.Factory() {
            @Override
            public AndroidTvDisplayPower create(AndroidTvDisplayPower.Delegate delegate) {
              return new AndroidTvDisplayPower(delegate);
            }
          };

          case 36: // sos.control.power.display.philips.PhilipsDisplayPowerDelegate 
          return (T) new PhilipsDisplayPowerDelegate(applicationComponentImpl.providePhilipsSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get(), applicationComponentImpl.powerSaveManager(), applicationComponentImpl.screensaverFix(), applicationComponentImpl.PowerManagerProvider.get());

          case 37: // io.torronix.android.app.injection.PhilipsSicpModule_ProvidePhilipsSicpFactory 
          // The client is resolved before the port, matching the argument order. The port is
          // unboxed from the Integer provider of case 40.
          return (T) PhilipsSicpModule_ProvidePhilipsSicpFactory.providePhilipsSicp(applicationComponentImpl.providePhilipsSicpClientProvider.get(), applicationComponentImpl.PhilipsSicpPortProvider.get().intValue());

          case 38: // io.torronix.android.app.injection.PhilipsSicpModule_ProvidePhilipsSicpClientFactory 
          return (T) PhilipsSicpModule_ProvidePhilipsSicpClientFactory.providePhilipsSicpClient(applicationComponentImpl.philipsConnector());

          case 39: // io.torronix.android.app.injection.BaseSicpModule_ProvideClockFactory 
          return (T) BaseSicpModule_ProvideClockFactory.provideClock();

          case 40: // int 
          // The value comes from the module object's method on each call and is boxed to fit
          // Provider<Integer>.
          return (T) Integer.valueOf(PhilipsSicpModule.INSTANCE.PhilipsSicpPort());

          case 41: // io.torronix.vendor.tpv.scalar.ScalarManager 
          return (T) BaseSicpModule_ProvideScalarManagerFactory.provideScalarManager(applicationComponentImpl.ApplicationContextProvider.get());

          case 42: // sos.control.power.display.philips.powersave.MenuPowerSaveManager 
          return (T) new MenuPowerSaveManager(applicationComponentImpl.ApplicationContextProvider.get());

          case 43: // sos.control.power.display.philips.powersave.SicpPowerSaveManager 
          return (T) new SicpPowerSaveManager(applicationComponentImpl.providePhilipsSicpProvider.get());

          case 44: // io.torronix.android.app.injection.SettingsModule_Companion_SecureSettingsFactory 
          // Secure settings combine the Android reader (case 45) with the combined writer (case
          // 47). The writer selection is therefore resolved when secure settings are first built.
          return (T) SettingsModule_Companion_SecureSettingsFactory.SecureSettings(applicationComponentImpl.SecureSettingsReaderProvider.get(), applicationComponentImpl.SecureSettingsWriterProvider4.get());

          case 45: // sos.extra.settings.android.AndroidSettingsModule_Companion_SecureSettingsReaderFactory 
          return (T) AndroidSettingsModule_Companion_SecureSettingsReaderFactory.SecureSettingsReader(applicationComponentImpl.factoryProvider5.get());

          case 46: // sos.extra.settings.android.AndroidSettingsReader.Factory 
          // Namespace is chosen per call, so one factory serves readers for any settings
          // namespace. Each call returns a new reader over the same content resolver.
          return (T) new AndroidSettingsReader.Factory() {
            @Override
            public AndroidSettingsReader create(Namespace namespace) {
              return new AndroidSettingsReader(applicationComponentImpl.contentResolver(), namespace);
            }
          };

          case 47: // io.torronix.android.app.injection.SettingsModule_Companion_SecureSettingsWriterFactory 
          // The combined SettingsWriter receives its Android, device-manager, root and
          // device-policy writers as providers. Each is built only when the module calls get() on
          // it.
          return (T) SettingsModule_Companion_SecureSettingsWriterFactory.SecureSettingsWriter(applicationComponentImpl.SecureSettingsWriterProvider, applicationComponentImpl.SecureSettingsWriterProvider2, applicationComponentImpl.SecureSettingsWriterProvider3, applicationComponentImpl.devicePolicySecureSettingsWriterProvider);

          case 48: // sos.extra.settings.android.AndroidSettingsModule_Companion_SecureSettingsWriterFactory 
          return (T) AndroidSettingsModule_Companion_SecureSettingsWriterFactory.SecureSettingsWriter(applicationComponentImpl.factoryProvider6.get());

          case 49: // sos.extra.settings.android.AndroidSettingsWriter.Factory 
          // As with the reader factory, the namespace is a create() argument and each call builds
          // a new writer.
          return (T) new AndroidSettingsWriter.Factory() {
            @Override
            public AndroidSettingsWriter create(Namespace namespace) {
              return new AndroidSettingsWriter(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.contentResolver(), namespace);
            }
          };

          case 50: // sos.extra.settings.dm.DmSettingsModule_Companion_SecureSettingsWriterFactory 
          return (T) DmSettingsModule_Companion_SecureSettingsWriterFactory.SecureSettingsWriter(applicationComponentImpl.factoryProvider7.get());

          case 51: // sos.extra.settings.dm.DmSettingsWriter.Factory 
          // The description string is supplied per call. The PlatformClient2 is fetched from its
          // provider on every create().
          return (T) new DmSettingsWriter.Factory() {
            @Override
            public DmSettingsWriter create(String description) {
              return new DmSettingsWriter(applicationComponentImpl.platformClient2Provider.get(), description);
            }
          };

          case 52: // sos.extra.settings.root.RootSettingsModule_Companion_SecureSettingsWriterFactory 
          return (T) RootSettingsModule_Companion_SecureSettingsWriterFactory.SecureSettingsWriter();

          case 53: // sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter 
          return (T) new DevicePolicySecureSettingsWriter(applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.adminComponentName());

          case 54: // sos.control.power.display.philips.SugarcaneDisplayPowerDelegate 
          // The Sugarcane delegate wraps the Philips delegate and the DeviceRebooter. Building it
          // constructs the Philips SICP client and the rebooter selection.
          return (T) new SugarcaneDisplayPowerDelegate(applicationComponentImpl.philipsDisplayPowerDelegateProvider.get(), applicationComponentImpl.DeviceRebooterProvider.get());

          case 55: // io.torronix.android.app.injection.RebootModule_Companion_DeviceRebooterFactory 
          // Nine rebooter providers go in unresolved, as with Sleep, so only the ones the module
          // asks for get constructed. Note DisplayRebooter (case 63) needs DisplayPower, so
          // picking it pulls in the whole display power chain.
          return (T) RebootModule_Companion_DeviceRebooterFactory.DeviceRebooter(applicationComponentImpl.androidRebooterProvider, applicationComponentImpl.a11yDeviceRebooterProvider, applicationComponentImpl.devicePolicyRebooterProvider, applicationComponentImpl.dmRebooterProvider, applicationComponentImpl.philipsRcRebooterProvider, applicationComponentImpl.displayRebooterProvider, applicationComponentImpl.benqScalarRebooterProvider, applicationComponentImpl.xbhRebooterProvider, applicationComponentImpl.sonyBraviaRebooterProvider);

          case 56: // sos.control.power.reboot.android.AndroidRebooter 
          return (T) new AndroidRebooter(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.PowerManagerProvider.get());

          case 57: // sos.control.power.reboot.a11y.A11yDeviceRebooter 
          return (T) new A11yDeviceRebooter(applicationComponentImpl.sosAccessibilityManagerProvider.get());

          case 58: // sos.a11y.manager.SosAccessibilityManager 
          // The accessibility manager takes the combined SettingsWriter. A11yDeviceRebooter (case
          // 57) thus depends on the settings writer selection as well.
          return (T) new SosAccessibilityManager(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.accessibilityManager(), applicationComponentImpl.SecureSettingsWriterProvider4.get());

          case 59: // sos.control.power.reboot.devicepolicy.DevicePolicyRebooter 
          return (T) new DevicePolicyRebooter(applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.adminComponentName());

          case 60: // sos.control.power.reboot.dm.DmRebooter 
          return (T) new DmRebooter(applicationComponentImpl.platformClient2Provider.get());

          case 61: // sos.control.power.reboot.philips.PhilipsRcRebooter 
          return (T) new PhilipsRcRebooter(applicationComponentImpl.providePhilipsRemoteControlProvider.get());

          case 62: // io.torronix.vendor.philips.rc.PhilipsRcModule_ProvidePhilipsRemoteControlFactory 
          return (T) PhilipsRcModule_ProvidePhilipsRemoteControlFactory.providePhilipsRemoteControl(applicationComponentImpl.ApplicationContextProvider.get());

          case 63: // sos.control.power.reboot.display.DisplayRebooter 
          // DisplayRebooter reboots through DisplayPower, while OomMercyKiller also holds
          // DisplayPower. Resolving DisplayPower must therefore not require DeviceRebooter
          // directly, or the two chains would loop.
          return (T) new DisplayRebooter(applicationComponentImpl.DisplayPowerProvider.get());

          case 64: // sos.control.power.reboot.benq.BenqScalarRebooter 
          return (T) new BenqScalarRebooter(applicationComponentImpl.provideScalarManagerProvider.get(), applicationComponentImpl.provideBenqSicpProvider.get());

          case 65: // io.torronix.android.app.injection.BenqSicpModule_ProvideBenqSicpFactory 
          return (T) BenqSicpModule_ProvideBenqSicpFactory.provideBenqSicp(applicationComponentImpl.provideBenqSicpClientProvider.get());

          case 66: // io.torronix.android.app.injection.BenqSicpModule_ProvideBenqSicpClientFactory 
          return (T) BenqSicpModule_ProvideBenqSicpClientFactory.provideBenqSicpClient(applicationComponentImpl.benqConnector());

          case 67: // sos.control.power.reboot.xbh.XbhRebooter 
          return (T) new XbhRebooter(applicationComponentImpl.middlewareManager());

          case 68: // sos.control.power.reboot.sony.bravia.SonyBraviaRebooter 
          return (T) new SonyBraviaRebooter(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.sonyBraviaHotelModeProvider.get());

          case 69: // sos.vendor.sony.bravia.hotelmode.SonyBraviaHotelMode 
          return (T) new SonyBraviaHotelMode(applicationComponentImpl.contentResolver());

          case 70: // sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate 
          return (T) new PanasonicDisplayPowerDelegate(applicationComponentImpl.providePanasonicSicpProvider.get());

          case 71: // io.torronix.android.app.injection.PanasonicSicpModule_ProvidePanasonicSicpFactory 
          return (T) PanasonicSicpModule_ProvidePanasonicSicpFactory.providePanasonicSicp(applicationComponentImpl.providePanasonicSicpClientProvider.get());

          case 72: // io.torronix.android.app.injection.PanasonicSicpModule_ProvidePanasonicSicpClientFactory 
          return (T) PanasonicSicpModule_ProvidePanasonicSicpClientFactory.providePanasonicSicpClient(applicationComponentImpl.panasonicConnector());

          case 73: // sos.control.power.display.sharp.SharpDisplayPowerDelegate 
          return (T) new SharpDisplayPowerDelegate(applicationComponentImpl.provideSharpSicpProvider.get());

          case 74: // io.torronix.android.app.injection.SharpSicpModule_ProvideSharpSicpFactory 
          // The Looper goes in as a provider, and case 75 takes the HandlerThread as a provider
          // too. Building SharpSicp therefore does not by itself create the thread; that happens
          // only when the looper is first requested.
          return (T) SharpSicpModule_ProvideSharpSicpFactory.provideSharpSicp(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.provideSharpLooperProvider);

          case 75: // io.torronix.android.app.injection.SharpSicpModule_ProvideSharpLooperFactory 
          // The HandlerThread provider is handed on unresolved, so the module controls when the
          // thread is created.
          return (T) SharpSicpModule_ProvideSharpLooperFactory.provideSharpLooper(applicationComponentImpl.provideSharpHandlerThreadProvider);

          case 76: // io.torronix.android.app.injection.SharpSicpModule_ProvideSharpHandlerThreadFactory 
          // This creates the HandlerThread used for Sharp SICP. Whether and when it is started is
          // decided inside the module method, not here.
          return (T) SharpSicpModule_ProvideSharpHandlerThreadFactory.provideSharpHandlerThread();

          case 77: // sos.control.power.display.benq.BenqDisplayPowerDelegate 
          return (T) new BenqDisplayPowerDelegate(applicationComponentImpl.provideBenqSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get());

          case 78: // sos.control.power.display.xbh.XbhDisplayPowerDelegate 
          return (T) new XbhDisplayPowerDelegate(applicationComponentImpl.middlewareManager());

          case 79: // sos.control.power.display.vestel.VestelDisplayPowerDelegate 
          return (T) new VestelDisplayPowerDelegate(applicationComponentImpl.provideVestelMiddlewareManagerProvider.get());

          case 80: // io.torronix.android.app.injection.BaseSicpModule_ProvideVestelMiddlewareManagerFactory 
          return (T) BaseSicpModule_ProvideVestelMiddlewareManagerFactory.provideVestelMiddlewareManager(applicationComponentImpl.ApplicationContextProvider.get());

          case 81: // sos.control.kiosk.KioskManagerImpl 
          // The kiosk extensions set is built by setOfKioskExtension(). Each extension in cases 84
          // to 89 resolves its vendor SICP or middleware manager when the set is built.
          return (T) new KioskManagerImpl(applicationComponentImpl.dataStoreKioskManagerProvider.get(), applicationComponentImpl.setOfKioskExtension());

          case 82: // sos.control.kiosk.DataStoreKioskManager 
          return (T) new DataStoreKioskManager(applicationComponentImpl.DataStoreProvider2.get());

          case 83: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory 
          return (T) KioskModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());

          case 84: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension 
          return (T) new PanasonicKioskExtension(applicationComponentImpl.providePanasonicSicpProvider.get());

          case 85: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension 
          return (T) new BenqKioskExtension(applicationComponentImpl.provideBenqSicpProvider.get());

          case 86: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.XbhKioskExtension 
          return (T) new XbhKioskExtension(applicationComponentImpl.middlewareManager());

          case 87: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.SharpKioskExtension 
          return (T) new SharpKioskExtension(applicationComponentImpl.provideSharpSicpProvider.get());

          case 88: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension 
          return (T) new PhilipsTvKioskExtension(applicationComponentImpl.providePhilipsSicpProvider.get());

          case 89: // com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.VestelKioskExtension 
          return (T) new VestelKioskExtension(applicationComponentImpl.provideVestelMiddlewareManagerProvider.get());

          case 90: // sos.control.led.philips.PhilipsLedController 
          return (T) new PhilipsLedController(applicationComponentImpl.providePhilipsSicpProvider.get());

          case 91: // sos.control.led.wf1412t.Wf1412TLedController 
          return (T) new Wf1412TLedController(applicationComponentImpl.ApplicationContextProvider.get());

          case 92: // sos.control.led.prodvx.ProDvxLedController 
          return (T) new ProDvxLedController(applicationComponentImpl.ApplicationContextProvider.get());

          case 93: // com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl 
          return (T) new ApplicationRestarterImpl(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager(), applicationComponentImpl.packageNameString());

          case 94: // sos.environment.EnvironmentManager 
          return (T) new EnvironmentManager();

          case 95: // io.torronix.android.app.init.GovernmentImpl 
          // The raw (Provider) cast lets the DmInstallerInvokerImpl provider be passed where the
          // constructor expects a differently typed Provider. The compiler no longer checks the
          // element type, so a mismatch would only show when the government calls get().
          return (T) new GovernmentImpl(applicationComponentImpl.packageNameString(), applicationComponentImpl.UngrantedPermissionsProvider.get(), applicationComponentImpl.PackagePermissionsProvider.get(), applicationComponentImpl.permissionsReporterProvider, (Provider) applicationComponentImpl.dmInstallerInvokerImplProvider, applicationComponentImpl.cosuSetupControllerProvider, applicationComponentImpl.listOfProviderOf(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get());

          case 96: // io.torronix.android.app.injection.PermissionModule_Companion_UngrantedPermissionsFactory 
          // UngrantedPermissions is created for this app's own package via the factory of case 97.
          return (T) PermissionModule_Companion_UngrantedPermissionsFactory.UngrantedPermissions(applicationComponentImpl.factoryProvider9.get(), applicationComponentImpl.packageNameString());

          case 97: // sos.extra.android.permission.ungranted.UngrantedPermissions.Factory 
          // The target package is a create() argument. Case 96 passes this app's own package name.
          return (T) new UngrantedPermissions.Factory() {
            @Override
            public UngrantedPermissions create(String targetPackage) {
              return new UngrantedPermissions(applicationComponentImpl.packageManager(), targetPackage);
            }
          };

          case 98: // io.torronix.android.app.injection.CcPackageModule_Companion_PackagePermissionsFactory 
          // The context is passed resolved, but the five permission strategies stay as providers.
          // This defers building each strategy until the module chooses it.
          return (T) CcPackageModule_Companion_PackagePermissionsFactory.PackagePermissions(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.androidPackagePermissionsProvider, applicationComponentImpl.deviceOwnerPackagePermissionsProvider, applicationComponentImpl.dmPackagePermissionsProvider, applicationComponentImpl.rootPackagePermissionsProvider, applicationComponentImpl.xbhPackagePermissionsProvider);

          case 99: // sos.control.pm.permissions.android.AndroidPackagePermissions 
          return (T) new AndroidPackagePermissions(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager());

          // Any id outside 0 to 99 has no case here and fails immediately with its number in the
          // AssertionError. Adding a binding therefore means adding a case with the same id that
          // the provider was created with.
          default: throw new AssertionError(id);
        }
      }

      // Builds the binding with the ids 100 to 199.
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100: // sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions 
          return (T) new DeviceOwnerPackagePermissions(applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.adminComponentName());

          case 101: // sos.control.pm.permissions.dm.DmPackagePermissions 
          return (T) new DmPackagePermissions(applicationComponentImpl.platformClient2Provider.get());

          case 102: // sos.control.pm.permissions.root.RootPackagePermissions 
          return (T) new RootPackagePermissions();

          case 103: // sos.control.pm.permissions.xbh.XbhPackagePermissions 
          return (T) new XbhPackagePermissions(applicationComponentImpl.middlewareManager());

          case 104: // io.torronix.android.permission.PermissionsReporter 
          return (T) new PermissionsReporter(applicationComponentImpl.ApplicationContextProvider.get(), ApplicationModule_Companion_WantedPermissionsFactory.WantedPermissions(), applicationComponentImpl.manualPermissionGrantAttemptsProvider.get());

          case 105: // sos.extra.android.permission.attempt.ManualPermissionGrantAttempts 
          return (T) new ManualPermissionGrantAttempts();

          case 106: // io.torronix.android.app.init.dm.DmInstallerInvokerImpl 
          return (T) new DmInstallerInvokerImpl(applicationComponentImpl.dmInstallerImplProvider.get(), applicationComponentImpl.interactionGuardProvider.get(), applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.platformClient2Provider.get(), applicationComponentImpl.cosuSetupControllerProvider.get(), applicationComponentImpl.AppOpsProvider.get());

          case 107: // io.torronix.dm.installer.DmInstallerImpl 
          return (T) new DmInstallerImpl(applicationComponentImpl.installedAppEnumeratorImplProvider.get(), applicationComponentImpl.availableAppEnumeratorImplProvider.get(), applicationComponentImpl.providePackageInstallerProvider.get(), applicationComponentImpl.provideKnownSignaturesProvider.get(), applicationComponentImpl.providePlatformSignatureSha256Provider);

          case 108: // io.torronix.android.app.injection.DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory 
          return (T) DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory.providePlatformSignatureSha256(applicationComponentImpl.packageManager());

          case 109: // io.torronix.dm.installer.InstalledAppEnumeratorImpl 
          return (T) new InstalledAppEnumeratorImpl(applicationComponentImpl.packageManager());

          case 110: // io.torronix.dm.installer.AvailableAppEnumeratorImpl 
          return (T) new AvailableAppEnumeratorImpl(applicationComponentImpl.ApplicationContextProvider.get(), DmInstallerModule_Companion_DirectoriesFactory.directories());

          case 111: // io.torronix.bsutil.BsUtil 
          return (T) new BsUtil(applicationComponentImpl.ApplicationContextProvider.get());

          case 112: // io.torronix.android.app.injection.DmInstallerModule_Companion_ProvidePackageInstallerFactory 
          return (T) DmInstallerModule_Companion_ProvidePackageInstallerFactory.providePackageInstaller(applicationComponentImpl.contentResolver(), applicationComponentImpl.AndroidPackageInstallerProvider, applicationComponentImpl.InteractivePackageInstallerProvider, applicationComponentImpl.packageManager());

          case 113: // io.torronix.android.app.injection.CcPackageModule_Companion_AndroidPackageInstallerFactory 
          return (T) CcPackageModule_Companion_AndroidPackageInstallerFactory.AndroidPackageInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.legacyAndroidPackageInstallerProvider, applicationComponentImpl.modernAndroidPackageInstallerProvider, applicationComponentImpl.dmPackageInstallerProvider, applicationComponentImpl.devicePolicyPackageInstallerProvider, applicationComponentImpl.rootPackageInstallerProvider, applicationComponentImpl.xbhPackageInstallerProvider, applicationComponentImpl.philipsPackageInstallerProvider);

          case 114: // sos.control.pm.install.android.LegacyAndroidPackageInstaller 
          return (T) new LegacyAndroidPackageInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager());

          case 115: // sos.control.pm.install.android.ModernAndroidPackageInstaller 
          return (T) new ModernAndroidPackageInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageInstaller());

          case 116: // sos.control.pm.install.grantruntimepermissions.AndroidInstallGrantRuntimePermissions 
          return (T) new AndroidInstallGrantRuntimePermissions(applicationComponentImpl.PackagePermissionsProvider.get(), applicationComponentImpl.packageManager());

          case 117: // sos.control.pm.install.dm.DmPackageInstaller 
          return (T) new DmPackageInstaller(applicationComponentImpl.platformClient2Provider.get(), applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager(), applicationComponentImpl.provideSharedTempFilesFactoryProvider);

          case 118: // io.torronix.android.app.injection.CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory 
          return (T) CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory.provideSharedTempFilesFactory(applicationComponentImpl.ApplicationContextProvider.get());

          case 119: // sos.control.pm.install.devicepolicy.DevicePolicyPackageInstaller 
          // The raw (Provider) cast hands the DeviceOwnerManagerImpl provider over as a provider
          // of its interface.
          return (T) new DevicePolicyPackageInstaller(applicationComponentImpl.modernAndroidPackageInstallerProvider.get(), (Provider) applicationComponentImpl.deviceOwnerManagerImplProvider);

          case 120: // io.torronix.android.app.DeviceOwnerManagerImpl 
          return (T) new DeviceOwnerManagerImpl(applicationComponentImpl.cosuSetupControllerProvider.get(), applicationComponentImpl.networkInfoProvider());

          case 121: // io.torronix.feature.cosu.application.CosuSetupController 
          return (T) new CosuSetupController(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.devicePolicyManager());

          case 122: // io.torronix.android.app.injection.SettingsModule_Companion_GlobalSettingsFactory 
          return (T) SettingsModule_Companion_GlobalSettingsFactory.GlobalSettings(applicationComponentImpl.GlobalSettingsReaderProvider.get(), applicationComponentImpl.GlobalSettingsWriterProvider4.get());

          case 123: // sos.extra.settings.android.AndroidSettingsModule_Companion_GlobalSettingsReaderFactory 
          return (T) AndroidSettingsModule_Companion_GlobalSettingsReaderFactory.GlobalSettingsReader(applicationComponentImpl.factoryProvider5.get());

          case 124: // io.torronix.android.app.injection.SettingsModule_Companion_GlobalSettingsWriterFactory 
          return (T) SettingsModule_Companion_GlobalSettingsWriterFactory.GlobalSettingsWriter(applicationComponentImpl.GlobalSettingsWriterProvider, applicationComponentImpl.GlobalSettingsWriterProvider2, applicationComponentImpl.GlobalSettingsWriterProvider3, applicationComponentImpl.devicePolicyGlobalSettingsWriterProvider);

          case 125: // sos.extra.settings.android.AndroidSettingsModule_Companion_GlobalSettingsWriterFactory 
          return (T) AndroidSettingsModule_Companion_GlobalSettingsWriterFactory.GlobalSettingsWriter(applicationComponentImpl.factoryProvider6.get());

          case 126: // sos.extra.settings.dm.DmSettingsModule (global) 
          return (T) Preconditions.checkNotNullFromProvides(DmSettingsModule.Companion.GlobalSettingsWriter(applicationComponentImpl.factoryProvider7.get()));

          case 127: // sos.extra.settings.root.RootSettingsModule (global) 
          return (T) Preconditions.checkNotNullFromProvides(RootSettingsModule.Companion.GlobalSettingsWriter());

          case 128: // sos.extra.settings.devicepolicy.DevicePolicyGlobalSettingsWriter 
          return (T) new DevicePolicyGlobalSettingsWriter(applicationComponentImpl.GlobalSettingsReaderProvider.get(), applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.adminComponentName());

          case 129: // sos.info.network.android.KitkatNetworkInfoProvider 
          return (T) new KitkatNetworkInfoProvider(applicationComponentImpl.javaMacAddressProvider.get(), applicationComponentImpl.connectivityManager());

          case 130: // sos.info.network.JavaMacAddressProvider 
          return (T) new JavaMacAddressProvider();

          case 131: // sos.info.network.android.MarshmallowNetworkInfoProvider 
          return (T) new MarshmallowNetworkInfoProvider(applicationComponentImpl.javaMacAddressProvider.get(), applicationComponentImpl.connectivityManager());

          case 132: // sos.control.pm.install.root.RootPackageInstaller 
          return (T) new RootPackageInstaller();

          case 133: // sos.control.pm.install.xbh.XbhPackageInstaller 
          return (T) new XbhPackageInstaller(applicationComponentImpl.packageManager(), applicationComponentImpl.middlewareManager());

          case 134: // sos.control.pm.install.philips.PhilipsPackageInstaller 
          return (T) new PhilipsPackageInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.providePhilipsRemoteControlProvider.get());

          case 135: // io.torronix.android.app.injection.CcPackageModule_Companion_InteractivePackageInstallerFactory 
          return (T) CcPackageModule_Companion_InteractivePackageInstallerFactory.InteractivePackageInstaller(applicationComponentImpl.legacyAndroidPackageInstallerProvider2, applicationComponentImpl.modernAndroidPackageInstallerProvider2);

          case 136: // sos.control.pm.install.android.interactive.LegacyAndroidPackageInstaller 
          return (T) new sos.control.pm.install.android.interactive.LegacyAndroidPackageInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.provideSharedTempFilesFactoryProvider.get());

          case 137: // sos.control.pm.install.android.interactive.ModernAndroidPackageInstaller 
          return (T) new sos.control.pm.install.android.interactive.ModernAndroidPackageInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageInstaller());

          case 138: // io.torronix.android.app.injection.DmInstallerModule_Companion_ProvideKnownSignaturesFactory 
          return (T) DmInstallerModule_Companion_ProvideKnownSignaturesFactory.provideKnownSignatures();

          case 139: // io.torronix.android.app.init.a11y.InteractionGuard 
          return (T) new InteractionGuard(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.dataMarkerProvider.get());

          case 140: // io.torronix.android.app.init.a11y.DataMarker 
          return (T) new DataMarker(applicationComponentImpl.ApplicationContextProvider.get());

          case 141: // io.torronix.android.app.injection.AppOpsModule_Companion_AppOpsFactory 
          return (T) AppOpsModule_Companion_AppOpsFactory.AppOps(AppOpsModule_Companion_AndroidAppOpsFactory.AndroidAppOps(applicationComponentImpl.ApplicationContextProvider.get()), applicationComponentImpl.dmAppOpsProvider, applicationComponentImpl.rootAppOpsProvider);

          case 142: // sos.extra.appops.dm.DmAppOps 
          return (T) new DmAppOps(applicationComponentImpl.platformClient2Provider.get(), applicationComponentImpl.appOpsManager());

          case 143: // sos.extra.appops.root.RootAppOps 
          return (T) new RootAppOps(applicationComponentImpl.appOpsManager());

          case 144: // io.torronix.android.app.init.time.EnsureGoodEnoughTime 
          return (T) new EnsureGoodEnoughTime(applicationComponentImpl.AutoAwareTimeManagerProvider.get());

          case 145: // sos.control.time.good.DataStoreGoodEnoughTime 
          return (T) new DataStoreGoodEnoughTime(applicationComponentImpl.GoodEnoughTimeDataStoreProvider.get());

          case 146: // io.torronix.android.app.injection.TimeModule_Companion_GoodEnoughTimeDataStoreFactory 
          return (T) TimeModule_Companion_GoodEnoughTimeDataStoreFactory.GoodEnoughTimeDataStore(applicationComponentImpl.ApplicationContextProvider.get(), TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory.GoodEnoughTimeSharedPreferencesMigration(applicationComponentImpl.SharedPreferencesProvider));

          case 147: // com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_SharedPreferencesFactory 
          return (T) AndroidModule_SharedPreferencesFactory.SharedPreferences(applicationComponentImpl.ApplicationContextProvider.get());

          case 148: // io.torronix.android.app.injection.TimeModule_Companion_AutoAwareTimeManagerFactory 
          return (T) TimeModule_Companion_AutoAwareTimeManagerFactory.AutoAwareTimeManager(applicationComponentImpl.factoryProvider12.get());

          case 149: // sos.control.time.autoaware.AutoAwareTimeManager.Factory 
          return (T) new AutoAwareTimeManager.Factory(applicationComponentImpl.TimeManagerProvider, applicationComponentImpl.AutoTimeManagerProvider);

          case 150: // io.torronix.android.app.injection.TimeModule_Companion_TimeManagerFactory 
          // The DM time manager stands both as the DM choice and as the last fallback.
          return (T) TimeModule_Companion_TimeManagerFactory.TimeManager(applicationComponentImpl.androidTimeManagerProvider, applicationComponentImpl.DeviceOwnerTimeManagerProvider, applicationComponentImpl.dmTimeManagerProvider, applicationComponentImpl.dmTimeManagerProvider);

          case 151: // sos.control.time.android.AndroidTimeManager 
          return (T) new AndroidTimeManager(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.alarmManager());

          case 152: // io.torronix.android.app.injection.TimeModule_Companion_DeviceOwnerTimeManagerFactory 
          return (T) TimeModule_Companion_DeviceOwnerTimeManagerFactory.DeviceOwnerTimeManager(applicationComponentImpl.factoryProvider10.get(), applicationComponentImpl.adminComponentName());

          case 153: // sos.control.time.devicepolicy.DevicePolicyTimeManager.Factory 
          return (T) new DevicePolicyTimeManager.Factory(applicationComponentImpl.devicePolicyManager());

          case 154: // sos.control.time.dm.DmTimeManager 
          return (T) new DmTimeManager(applicationComponentImpl.platformClient2Provider.get());

          case 155: // io.torronix.android.app.injection.TimeModule_Companion_AutoTimeManagerFactory 
          return (T) TimeModule_Companion_AutoTimeManagerFactory.AutoTimeManager(applicationComponentImpl.androidAutoTimeManagerProvider, applicationComponentImpl.DeviceOwnerAutoTimeManagerProvider);

          case 156: // sos.control.time.auto.android.AndroidAutoTimeManager 
          return (T) new AndroidAutoTimeManager(applicationComponentImpl.GlobalSettingsProvider.get());

          case 157: // io.torronix.android.app.injection.TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory 
          return (T) TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory.DeviceOwnerAutoTimeManager(applicationComponentImpl.factoryProvider11.get(), applicationComponentImpl.adminComponentName());

          case 158: // sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager.Factory 
          return (T) new DevicePolicyAutoTimeManager.Factory(applicationComponentImpl.devicePolicyManager());

          case 159: // io.torronix.android.app.init.security.InstallRootCaCerts 
          return (T) new InstallRootCaCerts(applicationComponentImpl.bundledCaCertInstallerProvider.get());

          case 160: // sos.extra.cacert.bundle.install.BundledCaCertInstaller 
          return (T) new BundledCaCertInstaller(applicationComponentImpl.CaCertBundleProvider.get(), applicationComponentImpl.caCertManagerProvider.get());

          case 161: // com.sellenia.kiosk.mobile.android.core.common.injection.CaCertInstallerModule_Companion_CaCertBundleFactory 
          return (T) CaCertInstallerModule_Companion_CaCertBundleFactory.CaCertBundle(applicationComponentImpl.ApplicationContextProvider.get());

          case 162: // sos.extra.cacert.CaCertManager 
          return (T) new CaCertManager(applicationComponentImpl.keyStoreCaCertStoreProvider.get(), applicationComponentImpl.CaCertInstallerProvider.get());

          case 163: // sos.extra.cacert.store.android.KeyStoreCaCertStore 
          return (T) new KeyStoreCaCertStore();

          case 164: // com.sellenia.kiosk.mobile.android.core.common.injection.CaCertInstallerModule_Companion_CaCertInstallerFactory 
          return (T) CaCertInstallerModule_Companion_CaCertInstallerFactory.CaCertInstaller(applicationComponentImpl.androidCaCertInstallerFactoryProvider.get(), applicationComponentImpl.devicePolicyCaCertInstallerProvider, applicationComponentImpl.dmCaCertInstallerProvider, applicationComponentImpl.rootCaCertInstallerProvider);

          case 165: // sos.extra.cacert.install.android.AndroidCaCertInstallerFactory 
          return (T) new AndroidCaCertInstallerFactory(applicationComponentImpl.kitkatCaCertInstallerProvider, applicationComponentImpl.lollipopCaCertInstallerProvider, applicationComponentImpl.nougatCaCertInstallerProvider);

          case 166: // sos.extra.cacert.install.android.KitkatCaCertInstaller 
          return (T) new KitkatCaCertInstaller(applicationComponentImpl.ApplicationContextProvider.get());

          case 167: // sos.extra.cacert.install.android.LollipopCaCertInstaller 
          return (T) new LollipopCaCertInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.devicePolicyManager());

          case 168: // sos.extra.cacert.install.android.NougatCaCertInstaller 
          return (T) new NougatCaCertInstaller(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.devicePolicyManager());

          case 169: // sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller 
          return (T) new DevicePolicyCaCertInstaller(applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.adminComponentName());

          case 170: // sos.extra.cacert.install.dm.DmCaCertInstaller 
          return (T) new DmCaCertInstaller(applicationComponentImpl.platformClient2Provider.get());

          case 171: // sos.extra.cacert.install.root.RootCaCertInstaller 
          return (T) new RootCaCertInstaller(applicationComponentImpl.toolkitProvider.get());

          case 172: // io.torronix.android.app.init.timer.KickstartTimers 
          return (T) new KickstartTimers(applicationComponentImpl.setOfTimerOfProvider, applicationComponentImpl.timerSynchronizerProvider.get());

          case 173: // java.util.Set<sos.control.timer.Timer<? extends sos.control.timer.TimerEvent>> 
          // Same order as the set of their processors (id 213).
          return (T) ImmutableSet.<Timer<? extends TimerEvent>>of(applicationComponentImpl.brightnessTimerImplProvider.get(), applicationComponentImpl.proprietaryPowerTimerImplProvider.get(), applicationComponentImpl.powerTimerImplProvider.get(), applicationComponentImpl.tzFixTimerProvider.get(), applicationComponentImpl.actionTimerImplProvider.get());

          case 174: // sos.control.timer.brightness.BrightnessTimerImpl 
          return (T) new BrightnessTimerImpl(applicationComponentImpl.DataStoreProvider3.get(), applicationComponentImpl.brightnessManager(), applicationComponentImpl.ThreeTenBpClockProvider.get(), applicationComponentImpl.timerManagerProvider.get());

          case 175: // io.torronix.android.app.injection.CcBrightnessTimerModule_Companion_DataStoreFactory 
          return (T) CcBrightnessTimerModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.legacyBrightnessTimerRulesMigration());

          case 176: // com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage 
          return (T) new BrightnessSettingsStorage(applicationComponentImpl.providePropertyFactoryProvider.get());

          case 177: // com.sellenia.kiosk.mobile.android.core.common.injection.PropertyModule_ProvidePropertyFactoryFactory 
          return (T) PropertyModule_ProvidePropertyFactoryFactory.providePropertyFactory(applicationComponentImpl.propertyModule, applicationComponentImpl.SharedPreferencesProvider.get(), applicationComponentImpl.moshiJsonAdaptersProvider.get());

          case 178: // com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters 
          return (T) new MoshiJsonAdapters(applicationComponentImpl.MoshiForJ2JsProvider.get());

          case 179: // com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiForJ2JsFactory 
          return (T) JsonModule_Companion_MoshiForJ2JsFactory.MoshiForJ2Js(applicationComponentImpl.MoshiProvider.get());

          case 180: // com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiFactory 
          return (T) JsonModule_Companion_MoshiFactory.Moshi();

          case 181: // sos.control.brightness.relay.RelayBrightnessManager 
          return (T) new RelayBrightnessManager();

          case 182: // sos.control.brightness.android.AndroidBrightnessManager2 
          return (T) new AndroidBrightnessManager2(applicationComponentImpl.SystemSettingsProvider.get(), applicationComponentImpl.relayBrightnessManagerProvider.get());

          case 183: // io.torronix.android.app.injection.SettingsModule_Companion_SystemSettingsFactory 
          return (T) SettingsModule_Companion_SystemSettingsFactory.SystemSettings(applicationComponentImpl.SystemSettingsReaderProvider.get(), applicationComponentImpl.SystemSettingsWriterProvider4.get());

          case 184: // sos.extra.settings.android.AndroidSettingsModule_Companion_SystemSettingsReaderFactory 
          return (T) AndroidSettingsModule_Companion_SystemSettingsReaderFactory.SystemSettingsReader(applicationComponentImpl.factoryProvider5.get());

          case 185: // io.torronix.android.app.injection.SettingsModule_Companion_SystemSettingsWriterFactory 
          return (T) SettingsModule_Companion_SystemSettingsWriterFactory.SystemSettingsWriter(applicationComponentImpl.SystemSettingsWriterProvider, applicationComponentImpl.SystemSettingsWriterProvider2, applicationComponentImpl.SystemSettingsWriterProvider3, applicationComponentImpl.devicePolicySystemSettingsWriterProvider);

          case 186: // sos.extra.settings.android.AndroidSettingsModule_Companion_SystemSettingsWriterFactory 
          return (T) AndroidSettingsModule_Companion_SystemSettingsWriterFactory.SystemSettingsWriter(applicationComponentImpl.factoryProvider6.get());

          case 187: // sos.extra.settings.dm.DmSettingsModule (system) 
          return (T) Preconditions.checkNotNullFromProvides(DmSettingsModule.Companion.SystemSettingsWriter(applicationComponentImpl.factoryProvider7.get()));

          case 188: // sos.extra.settings.root.RootSettingsModule (system) 
          return (T) Preconditions.checkNotNullFromProvides(RootSettingsModule.Companion.SystemSettingsWriter());

          case 189: // sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter 
          return (T) new DevicePolicySystemSettingsWriter(applicationComponentImpl.devicePolicyManager(), applicationComponentImpl.adminComponentName());

          case 190: // sos.control.brightness.benq.BenqBrightnessManager 
          return (T) new BenqBrightnessManager(applicationComponentImpl.provideBenqSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get());

          case 191: // sos.control.brightness.xbh.XbhBrightnessManager 
          return (T) new XbhBrightnessManager(applicationComponentImpl.middlewareManager());

          case 192: // sos.control.brightness.sharp.SharpBrightnessManager 
          return (T) new SharpBrightnessManager(applicationComponentImpl.provideSharpSicpProvider.get());

          case 193: // sos.control.brightness.panasonic.PanasonicBrightnessManager 
          return (T) new PanasonicBrightnessManager(applicationComponentImpl.providePanasonicSicpProvider.get());

          case 194: // sos.control.brightness.philips.PhilipsTvBrightnessManager 
          return (T) new PhilipsTvBrightnessManager(applicationComponentImpl.providePhilipsSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get());

          case 195: // sos.control.brightness.philips.sugarcane.PhilipsSugarcaneBrightnessManager 
          return (T) new PhilipsSugarcaneBrightnessManager(applicationComponentImpl.ApplicationContextProvider.get());

          case 196: // sos.control.brightness.philips.PhilipsQlBrightnessManager 
          return (T) new PhilipsQlBrightnessManager(applicationComponentImpl.philipsTvBrightnessManagerProvider.get(), applicationComponentImpl.providePhilipsSicpProvider.get());

          case 197: // sos.control.brightness.vestel.VestelBrightnessManager 
          return (T) new VestelBrightnessManager(applicationComponentImpl.provideVestelMiddlewareManagerProvider.get());

          case 198: // sos.control.brightness.mobipintech.MobipintechBrightnessManager 
          // The Android system setting is the delegate the lux-driven manager writes through.
          return (T) new MobipintechBrightnessManager(applicationComponentImpl.fileLuxReaderProvider.get(), applicationComponentImpl.dataStoreMobipintechBrightnessStoreProvider.get(), applicationComponentImpl.androidBrightnessManager2Provider.get(), applicationComponentImpl.packageTrackerProvider.get());

          case 199: // io.torronix.android.control.brightness.mobipintech.FileLuxReader 
          return (T) new FileLuxReader(applicationComponentImpl.FileReaderProvider.get(), "/sys/bus/iio/devices/iio:device0/in_illuminance_input");

          default: throw new AssertionError(id);
        }
      }

      // Builds the binding with the ids 200 to 299.
      @SuppressWarnings("unchecked")
      private T get2() {
        switch (id) {
          case 200: return (T) FileReaderModule_FileReaderFactory.FileReader(applicationComponentImpl.externalFileReaderProvider);

          case 201: return (T) new ExternalFileReader(applicationComponentImpl.contentResolver());

          case 202: return (T) new DataStoreMobipintechBrightnessStore(applicationComponentImpl.DataStoreProvider4.get());

          case 203: return (T) MobipintechBrightnessModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());

          case 204: return (T) new PackageTracker(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager());

          case 205: return (T) GiadaBrightnessModule_Dn72BrightnessManagerFactory.Dn72BrightnessManager(applicationComponentImpl.factoryProvider13.get());

          case 206: return (T) new Dn72BrightnessManager.Factory();

          case 207: return (T) GiadaBrightnessModule_Dn75BrightnessManagerFactory.Dn75BrightnessManager(applicationComponentImpl.factoryProvider14.get());

          case 208: return (T) new Dn75BrightnessManager.Factory();

          case 209: return (T) new BraviaWebApiBrightnessManager(applicationComponentImpl.okHttpBraviaWebApiProvider.get());

          case 210: return (T) new OkHttpBraviaWebApi();

          case 211: return (T) ClockModule_ThreeTenBpClockFactory.ThreeTenBpClock(ClockModule_ClockFactory.Clock());

          case 212: return (T) new TimerManager(applicationComponentImpl.ThreeTenBpClockProvider.get(), applicationComponentImpl.setOfTimerEventProcessorProvider, applicationComponentImpl.timerExecutionScheduler());

          case 213: return (T) ImmutableSet.of(applicationComponentImpl.brightnessTimerProcessorProvider.get(), applicationComponentImpl.proprietaryPowerTimerProcessorProvider.get(), applicationComponentImpl.powerTimerProcessorProvider.get(), applicationComponentImpl.tzFixTimerProcessorProvider.get(), applicationComponentImpl.actionTimerProcessorProvider.get());

          case 214: return (T) new BrightnessTimerProcessor(applicationComponentImpl.brightnessTimerImplProvider.get());

          case 215: return (T) new ProprietaryPowerTimerProcessor(applicationComponentImpl.proprietaryPowerTimerImplProvider.get());

          case 216: return (T) new ProprietaryPowerTimerImpl(applicationComponentImpl.DataStoreProvider5.get(), applicationComponentImpl.DisplayPowerProvider.get(), applicationComponentImpl.ThreeTenBpClockProvider.get(), applicationComponentImpl.timerManagerProvider.get(), applicationComponentImpl.sosProprietaryPowerTimerExtensionProvider.get());

          case 217: return (T) CcProprietaryPowerTimerModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.legacyProprietaryPowerTimerRulesMigration());

          case 218: return (T) applicationComponentImpl.injectSoftTimerManager(SoftTimerManager_Factory.newInstance(applicationComponentImpl.providePropertyFactoryProvider.get()));

          case 219: return (T) new SosProprietaryPowerTimerExtension(applicationComponentImpl.contentPower());

          case 220: return (T) new InMemoryContentPower();

          case 221: return (T) new TpvTvContentPower(applicationComponentImpl.tvContentPowerProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get());

          case 222: return (T) new TvContentPower(applicationComponentImpl.inMemoryContentPowerProvider.get(), applicationComponentImpl.DisplayPowerProvider.get());

          case 223: return (T) new XbhContentPower(applicationComponentImpl.tvContentPowerProvider.get(), applicationComponentImpl.middlewareManager());

          case 224: return (T) new PowerTimerProcessor(applicationComponentImpl.powerTimerImplProvider.get());

          case 225: return (T) new PowerTimerImpl(applicationComponentImpl.DataStoreProvider6.get(), applicationComponentImpl.DisplayPowerProvider.get(), applicationComponentImpl.VolumeManagerProvider.get(), applicationComponentImpl.ThreeTenBpClockProvider.get(), applicationComponentImpl.timerManagerProvider.get(), applicationComponentImpl.powerTimerExtension());

          case 226: return (T) CcNativePowerTimerModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.legacyNativePowerTimerRulesMigration());

          case 227: return (T) new TimerVolumeController(applicationComponentImpl.providePropertyFactoryProvider.get());

          case 228: return (T) AudioModule_VolumeManagerFactory.VolumeManager(applicationComponentImpl.panasonicVolumeManagerProvider, applicationComponentImpl.sharpVolumeManagerProvider, applicationComponentImpl.benqVolumeManagerProvider, applicationComponentImpl.philipsVolumeManagerProvider, applicationComponentImpl.vestelVolumeManagerProvider, applicationComponentImpl.SwitchingVolumeManagerProvider);

          case 229: return (T) new PanasonicVolumeManager(applicationComponentImpl.providePanasonicSicpProvider.get());

          case 230: return (T) new SharpVolumeManager(applicationComponentImpl.provideSharpSicpProvider.get());

          case 231: return (T) new BenqVolumeManager(applicationComponentImpl.provideBenqSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get());

          case 232: return (T) new PhilipsVolumeManager(applicationComponentImpl.providePhilipsSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get());

          case 233: return (T) new VestelVolumeManager(applicationComponentImpl.provideVestelMiddlewareManagerProvider.get());

          case 234: return (T) AudioModule_SwitchingVolumeManagerFactory.SwitchingVolumeManager(applicationComponentImpl.androidVolumeManagerProvider, applicationComponentImpl.dmVolumeManagerProvider, applicationComponentImpl.runnerVolumeManagerProvider);

          case 235: return (T) new AndroidVolumeManager(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.audioManager());

          case 236: return (T) new DmVolumeManager(applicationComponentImpl.androidVolumeManagerProvider.get(), applicationComponentImpl.audioManager(), applicationComponentImpl.platformClient2Provider.get());

          case 237: return (T) new RunnerVolumeManager(applicationComponentImpl.androidVolumeManagerProvider.get(), applicationComponentImpl.audioManager(), RunnerModule_Companion_RunnerFactory.Runner());

          // The factory resolves its dependencies on each create call, not when the factory itself
          // is built. Every call returns a new extension bound to the timerId the caller passes
          // in.
          case 238: return (T) new BenqPowerTimerExtension.Factory() {
            @Override
            public BenqPowerTimerExtension create(int timerId) {
              // DataStoreProvider6 is the same rule store binding PowerTimerImpl (case 225) reads
              // and writes. The extension for timerId works on that shared map, keyed by timer id.
              return new BenqPowerTimerExtension(applicationComponentImpl.DataStoreProvider6.get(), applicationComponentImpl.provideBenqSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get(), timerId);
            }
          };

          // Like the BenQ factory, this builds a new extension per timerId on each call and
          // resolves the SICP and scalar managers at that time.
          case 239: return (T) new PhilipsPowerTimerExtension.Factory() {
            @Override
            public PhilipsPowerTimerExtension create(int timerId) {
              return new PhilipsPowerTimerExtension(applicationComponentImpl.DataStoreProvider6.get(), applicationComponentImpl.providePhilipsSicpProvider.get(), applicationComponentImpl.provideScalarManagerProvider.get(), timerId);
            }
          };

          // Unlike the BenQ and Philips cases, this one is a single extension with no timerId. The
          // ZoneId is passed as a Provider, so the extension decides when the zone is resolved
          // instead of it being fixed at construction.
          case 240: return (T) new XbhPowerTimerExtension(applicationComponentImpl.DataStoreProvider6.get(), applicationComponentImpl.middlewareManager(), applicationComponentImpl.ThreeTenBpClockProvider.get(), applicationComponentImpl.ZoneIdProvider);

          case 241: return (T) ClockModule_ZoneIdFactory.ZoneId();

          case 242: return (T) new TzFixTimerProcessor(applicationComponentImpl.tzFixTimerProvider.get());

          case 243: return (T) new TzFixTimer(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), ClockModule_ClockFactory.Clock(), applicationComponentImpl.timerManagerProvider.get());

          case 244: return (T) new ActionTimerProcessor(applicationComponentImpl.actionTimerImplProvider.get());

          case 245: return (T) new ActionTimerImpl(applicationComponentImpl.DataStoreProvider7.get(), applicationComponentImpl.DisplayPowerProvider.get(), applicationComponentImpl.DeviceRebooterProvider.get(), applicationComponentImpl.applicationRestarterImplProvider.get(), applicationComponentImpl.ThreeTenBpClockProvider.get(), applicationComponentImpl.timerManagerProvider.get());

          case 246: return (T) ActionTimerModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());

          case 247: return (T) CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory.DefaultTimerExecutionScheduler(applicationComponentImpl.alarmTimerExecutionSchedulerProvider.get());

          case 248: return (T) new AlarmTimerExecutionScheduler(applicationComponentImpl.alarmManager(), applicationComponentImpl.ApplicationContextProvider.get());

          case 249: return (T) new HandlerTimerExecutionScheduler(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.PowerManagerProvider.get());

          case 250: return (T) new TimerSynchronizer(applicationComponentImpl.setOfTimerOfProvider);

          case 251: return (T) new EnableSosAccessibilityService(applicationComponentImpl.interactionGuardProvider.get(), applicationComponentImpl.sosAccessibilityManagerProvider.get());

          case 252: return (T) new CloseSystemDialogsAgenda(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.kioskManagerImplProvider.get());

          case 253: return (T) new ImmersiveModeAgenda(applicationComponentImpl.immersiveModeController(), applicationComponentImpl.packageNameString());

          case 254: return (T) new LegacyImmersiveModeController(applicationComponentImpl.SecureSettingsProvider.get());

          case 255: return (T) new ModernImmersiveModeController(applicationComponentImpl.SecureSettingsProvider.get(), applicationComponentImpl.GlobalSettingsProvider.get(), applicationComponentImpl.contentResolver());

          case 256: return (T) new LenovoDontShowUsbSettingsAgainAgenda(applicationComponentImpl.GlobalSettingsProvider.get());

          case 257: return (T) new ReplaceLockTaskPackages(applicationComponentImpl.cosuSetupControllerProvider.get(), applicationComponentImpl.packageNameString());

          case 258: return (T) new MobipintechPowerKeyAgenda(applicationComponentImpl.SystemSettingsProvider.get());

          case 259: return (T) new Apc390RPowerKeyAgenda(applicationComponentImpl.SystemPropertiesProvider.get());

          case 260: return (T) SystemPropertiesModule_Companion_SystemPropertiesFactory.SystemProperties(applicationComponentImpl.dmSystemPropertiesProvider, applicationComponentImpl.rootSystemPropertiesProvider);

          case 261: return (T) new DmSystemProperties(applicationComponentImpl.platformClient2Provider.get());

          case 262: return (T) new RootSystemProperties();

          case 263: return (T) new DisableUmsAgenda(applicationComponentImpl.SystemPropertiesProvider.get());

          case 264: return (T) new ReenableOtgAgenda(applicationComponentImpl.application());

          case 265: return (T) new BenqDisableOtaAgenda(applicationComponentImpl.disableApp());

          case 266: return (T) new AndroidDisableApp(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager());

          case 267: return (T) new DmDisableApp(applicationComponentImpl.packageManager(), applicationComponentImpl.platformClient2Provider.get());

          case 268: return (T) new PhilipsDisableApkMonitorAgenda(applicationComponentImpl.disableApp());

          case 269: return (T) new PhilipsDisablePreinstalledApksAgenda(applicationComponentImpl.disableApp());

          case 270: return (T) new PhilipsMigrationAgenda(applicationComponentImpl.philipsMigrationProvider.get());

          case 271: return (T) new PhilipsMigration(applicationComponentImpl.SystemSettingsProvider.get(), applicationComponentImpl.SecureSettingsProvider.get());

          case 272: return (T) new PhilipsMainMenuAgenda(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager(), applicationComponentImpl.kioskManagerImplProvider.get());

          case 273: return (T) new CustomAppAgenda(applicationComponentImpl.resolvingCustomAppManager(), applicationComponentImpl.packageNameString());

          case 274: return (T) new LegacyCustomAppManager(applicationComponentImpl.contentResolver(), applicationComponentImpl.packageManager(), applicationComponentImpl.ApplicationContextProvider.get());

          case 275: return (T) new ModernCustomAppManager(applicationComponentImpl.contentResolver(), applicationComponentImpl.packageManager(), applicationComponentImpl.ApplicationContextProvider.get());

          case 276: return (T) new PhilipsOpsCustomAppManager(applicationComponentImpl.contentResolver(), applicationComponentImpl.packageManager(), applicationComponentImpl.ApplicationContextProvider.get());

          case 277: return (T) new VestelDisableOverlayAgenda(applicationComponentImpl.platformClient2Provider.get(), applicationComponentImpl.packageManager());

          case 278: return (T) new DisableAnimation(applicationComponentImpl.GlobalSettingsProvider.get());

          case 279: return (T) new InitialPin(applicationComponentImpl.environmentManagerProvider.get(), applicationComponentImpl.PinManagerProvider.get());

          case 280: return (T) PinModule_Companion_PinManagerFactory.PinManager(applicationComponentImpl.ApplicationContextProvider, applicationComponentImpl.frontDisplayPinStoreProvider);

          case 281: return (T) new FrontDisplayPinStore(applicationComponentImpl.WebkitLocalStorageProvider.get());

          case 282: return (T) WebViewModule_Companion_WebkitLocalStorageFactory.WebkitLocalStorage(applicationComponentImpl.ApplicationContextProvider.get());

          case 283: return (T) new AllowAppOps(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.AppOpsProvider.get());

          case 284: return (T) new MarkHasData(applicationComponentImpl.dataMarkerProvider.get());

          case 285: return (T) new UpdateWebView(applicationComponentImpl.packageManager(), applicationComponentImpl.packageInstallHelper2Provider.get());

          case 286: return (T) new PackageInstallHelper2(applicationComponentImpl.PackageInstallHelperProvider.get(), applicationComponentImpl.delegatingAndroidIdentityManagerProvider.get(), applicationComponentImpl.BaseDownloadUrlProvider);

          case 287: return (T) CcPackageModule_Companion_PackageInstallHelperFactory.PackageInstallHelper(applicationComponentImpl.packageInstallHelperImplProvider.get(), applicationComponentImpl.factoryProvider17.get(), applicationComponentImpl.factoryProvider17.get());

          case 288: return (T) new PackageInstallHelperImpl(applicationComponentImpl.packageDownloaderImpl(), applicationComponentImpl.packageVerifierImplProvider.get(), (Provider) applicationComponentImpl.AndroidPackageInstallerProvider, applicationComponentImpl.packageManager(), applicationComponentImpl.PackageInstallHelperDataStoreProvider.get(), applicationComponentImpl.androidPackageStarterProvider.get(), applicationComponentImpl.OptionsProvider.get(), applicationComponentImpl.persistentPackageTrackerProvider.get());

          case 289: return (T) CcPackageModule_Companion_OkHttpClient$app_releaseFactory.OkHttpClient$app_release(applicationComponentImpl.OkHttpClientProvider.get());

          case 290: return (T) OkHttpModule_Companion_OkHttpClientFactory.OkHttpClient(applicationComponentImpl.provideConnectionPoolProvider.get(), applicationComponentImpl.ApplicationContextProvider.get());

          case 291: return (T) OkHttpModule_Companion_ProvideConnectionPoolFactory.provideConnectionPool();

          case 292: return (T) new PackageVerifierImpl(applicationComponentImpl.ApplicationContextProvider.get());

          case 293: return (T) CcPackageModule_Companion_PackageInstallHelperDataStoreFactory.PackageInstallHelperDataStore(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.SharedPreferencesForPmProvider);

          case 294: return (T) CcPackageModule_Companion_SharedPreferencesForPmFactory.SharedPreferencesForPm(applicationComponentImpl.ApplicationContextProvider.get());

          case 295: return (T) new AndroidPackageStarter(applicationComponentImpl.ApplicationContextProvider.get(), applicationComponentImpl.packageManager(), applicationComponentImpl.devicePolicyManager());

          case 296: return (T) CcPackageModule_Companion_OptionsFactory.Options(applicationComponentImpl.ApplicationContextProvider.get());

          case 297: return (T) new PersistentPackageTracker(applicationComponentImpl.DataStoreProvider8.get());

          case 298: return (T) CcPackageModule_Companion_DataStoreFactory.DataStore(applicationComponentImpl.ApplicationContextProvider.get());

          // KickstarterProvider and PackageNameProvider are resolved on each create call.
          // OperationProvider is passed on unresolved, so the PendingIntent is only built if the
          // helper asks for it.
          case 299: return (T) new KickstarterPackageInstallHelper.Factory() {
            @Override
            public KickstarterPackageInstallHelper create(PackageInstallHelper packageInstallHelper) {
              return new KickstarterPackageInstallHelper(packageInstallHelper, applicationComponentImpl.KickstarterProvider.get(), applicationComponentImpl.PackageNameProvider.get(), applicationComponentImpl.OperationProvider);
            }
          };

          // Reaching this branch means an id was handed to a SwitchingProvider without a matching
          // case in the 200 to 299 range. Renumbering a case without also changing the id it is
          // created with ends here at runtime.
          default: throw new AssertionError(id);
        }
      }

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
            return (T) CcSocketHandlerModule_Companion_SocketHandlerFactory.SocketHandler(applicationComponentImpl.factoryProvider60.get());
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
          return (T) new LegacyAwareIncomingActionProcessor((Map) applicationComponentImpl.mapOfStringAndTypedActionFactoryOf(), applicationComponentImpl.socketActionHandlerProvider.get());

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
          return (T) new LockTaskManager(applicationComponentImpl.cosuSetupControllerProvider.get(), DoubleCheck.lazy(applicationComponentImpl.ActivityManagerProvider), DoubleCheck.lazy(applicationComponentImpl.StatusBarVisiblilityProvider), DoubleCheck.lazy((Provider) applicationComponentImpl.toastServiceImplProvider));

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
