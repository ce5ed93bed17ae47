package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.hardware.display.DisplayManager;
import androidx.datastore.core.DataStore;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.feature.deprovision.application.DeviceDeprovisionImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.net.CleartextTrafficManager;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import sos.cc.action.device.audio.SetDeviceVolume;
import sos.cc.action.device.pm.InstallPackage;
import sos.cc.action.device.pm.StartPackage;
import sos.cc.action.device.power.PerformPowerAction;
import sos.cc.action.device.screenshot.SaveTakenScreenshot;
import sos.cc.action.device.screenshot.TakeInstantScreenshot;
import sos.cc.action.device.time.UpdateDeviceTimeSettings;
import sos.cc.action.device.timer.SyncBrightnessSettings;
import sos.cc.action.device.timer.SyncTimerSettings;
import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.cc.notifier.screenshot.ScreenshotNotifier;
import sos.content.debug.applet.AppletDebug;
import sos.control.firmware.update.android.AndroidFirmwareUpdater;
import sos.control.firmware.update.dm.DmFirmwareUpdater;
import sos.control.firmware.update.helper.FirmwareUpdateData;
import sos.control.pm.uninstall.PackageUninstaller;
import sos.control.pm.uninstall.android.AndroidPackageUninstaller;
import sos.control.pm.uninstall.dm.DmPackageUninstaller;
import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.resolution.DefaultScreenResolution;
import sos.control.screen.resolution.ScreenResolutionReader;
import sos.control.screen.resolution.ScreenResolutionWriter;
import sos.control.screen.resolution.android.AndroidScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionWriter;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionWriter;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;
import sos.control.screen.resolution.mbx.MbxScreenResolutionWriter;
import sos.control.screenshot.Screenshooter;
import sos.control.screenshot.a11y.A11yScreenshooter;
import sos.control.screenshot.activity.ActivityScreenshooter;
import sos.control.screenshot.android.AndroidScreenshooter;
import sos.control.screenshot.android.MediaProjectionScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.time.android.AndroidTimeObserver;
import sos.control.time.ntp.AutoAwareNtpManager;
import sos.control.time.ntp.android.AndroidNtpManager;
import sos.control.wifi.android.SosWifiManagerImpl;
import sos.extra.compress.image.android.AndroidImageCompressor;
import sos.policy.PolicyRegistry;
import sos.policy.app.AppEnforcer;
import sos.policy.debug.DebugEnforcer;
import sos.policy.manager.PolicyRules;
import sos.policy.timer.action.ActionTimerEnforcer;
import sos.policy.timer.brightness.BrightnessEnforcer;

/**
 * Holds the ApplicationComponent implementation, which keeps one Provider field for each binding
 * it supplies.
 */
public final class DaggerApplicationComponent {
    /**
     * The wrapper around each SwitchingProvider sets how many instances a binding yields.
     * DoubleCheck yields exactly one, even when the first get() calls race. SingleCheck caches a
     * value, but threads racing on the first get() may each build one. With no wrapper, every
     * get() builds a new one.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private Provider<PackageUninstaller> ActualPackageUninstallerProvider;

        private Provider<AutoAwareNtpManager> AutoAwareNtpManagerProvider;

        private Provider<HttpUrl> BaseUrlProvider;

        private Provider<Call.Factory> CallFactoryForScreenshotProvider;

        private Provider<DataStore<String>> DataStoreProvider10;

        private Provider<DisplayManager> DisplayManagerProvider;

        private Provider<Dn72ScreenResolutionReader> Dn72ScreenResolutionReaderProvider;

        private Provider<Dn72ScreenResolutionWriter> Dn72ScreenResolutionWriterProvider;

        private Provider<Dn75ScreenResolutionReader> Dn75ScreenResolutionReaderProvider;

        private Provider<Dn75ScreenResolutionWriter> Dn75ScreenResolutionWriterProvider;

        private Provider<DataStore<FirmwareUpdateData>> FirmwareUpdateHelperDataStoreProvider;

        private Provider<MbxScreenResolutionReader> MbxScreenResolutionReaderProvider;

        private Provider<MbxScreenResolutionWriter> MbxScreenResolutionWriterProvider;

        private Provider<MediaProjectionScreenshooter> MediaProjectionScreenshooterProvider;

        private Provider<OkHttpClient> OkHttpClient$app_releaseProvider2;

        private Provider<OkHttpClient> OkHttpClient$app_releaseProvider3;

        private Provider<OrientationLock> PersistentOrientationLockProvider;

        private Provider<DataStore<PolicyRules>> PolicyManagerStoreProvider;

        private Provider<PolicyRegistry> PolicyRegistryProvider;

        private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;

        private Provider<ScreenResolutionWriter> ScreenResolutionWriterProvider;

        private Provider<Screenshooter> ScreenshooterProvider;

        private Provider<ScreenshotHelper.Lock> ScreenshotHelperLockProvider;

        private Provider<ScreenshotHelper> ScreenshotHelperProvider;

        private Provider<ScreenshotNotifier> ScreenshotNotifierProvider;

        private Provider<SosWifiManagerImpl> SosWifiManagerImplProvider;

        private Provider<HttpUrl> UploadBaseUrlProvider;

        private Provider<A11yScreenshooter> a11yScreenshooterProvider;

        private Provider<ActionTimerEnforcer> actionTimerEnforcerProvider;

        private Provider<ActivityScreenshooter> activityScreenshooterProvider;

        private Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider;

        private Provider<AndroidImageCompressor> androidImageCompressorProvider;

        private Provider<AndroidNtpManager> androidNtpManagerProvider;

        private Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider;

        private Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

        private Provider<AndroidScreenshooter> androidScreenshooterProvider;

        private Provider<AndroidTimeObserver> androidTimeObserverProvider;

        private Provider<AppEnforcer> appEnforcerProvider;

        private Provider<AppletDebug> appletDebugProvider;

        private Provider<BrightnessEnforcer> brightnessEnforcerProvider;

        private Provider<CleartextTrafficManager> cleartextTrafficManagerProvider;

        private Provider<DebugEnforcer> debugEnforcerProvider;

        private Provider<DefaultScreenResolution> defaultScreenResolutionProvider;

        private Provider<DeviceDeprovisionImpl.DelegateImpl> delegateImplProvider;

        private Provider<DeviceDeprovisionImpl> deviceDeprovisionImplProvider;

        private Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider;

        private Provider<DmPackageUninstaller> dmPackageUninstallerProvider;

        private Provider<DmScreenshooter> dmScreenshooterProvider;

        private Provider<PerformPowerAction.Factory> factoryProvider28;

        private Provider<AutoAwareNtpManager.Factory> factoryProvider29;

        private Provider<UpdateDeviceTimeSettings.Factory> factoryProvider30;

        private Provider<MediaProjectionScreenshooter.Factory> factoryProvider31;

        private Provider<ScreenshotHelper.Factory> factoryProvider32;

        private Provider<SaveTakenScreenshot.Factory> factoryProvider33;

        private Provider<TakeInstantScreenshot.Factory> factoryProvider34;

        private Provider<SetDeviceVolume.Factory> factoryProvider35;

        private Provider<SyncBrightnessSettings.Factory> factoryProvider36;

        private Provider<SyncTimerSettings.Native.Factory> factoryProvider37;

        private Provider<SyncTimerSettings.Proprietary.Factory> factoryProvider38;

        private Provider<SyncTimerSettings.Factory> factoryProvider39;

        private Provider<StartPackage.Factory> factoryProvider40;

        private Provider<InstallPackage.Factory> factoryProvider41;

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
    }
}
