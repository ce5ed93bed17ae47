package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.common.collect.ImmutableSet;
import com.sellenia.kiosk.mobile.android.core.common.PhilipsMigration;
import com.sellenia.kiosk.mobile.android.core.feature.application.application.PackageVerifierImpl;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_OkHttpClientFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_ProvideConnectionPoolFactory;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.MobipintechBrightnessModule_Companion_DataStoreFactory;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager_Factory;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TpvTvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.XbhContentPower;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ClockFactory;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ThreeTenBpClockFactory;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ZoneIdFactory;
import io.torronix.android.app.init.a11y.DataMarker;
import io.torronix.android.app.init.a11y.EnableSosAccessibilityService;
import io.torronix.android.app.init.a11y.InteractionGuard;
import io.torronix.android.app.init.a11y.MarkHasData;
import io.torronix.android.app.init.appops.AllowAppOps;
import io.torronix.android.app.init.disableapp.AndroidDisableApp;
import io.torronix.android.app.init.disableapp.DmDisableApp;
import io.torronix.android.app.init.immersive.ImmersiveModeAgenda;
import io.torronix.android.app.init.immersive.LegacyImmersiveModeController;
import io.torronix.android.app.init.immersive.ModernImmersiveModeController;
import io.torronix.android.app.init.kiosk.CloseSystemDialogsAgenda;
import io.torronix.android.app.init.kiosk.DisableAnimation;
import io.torronix.android.app.init.kiosk.InitialPin;
import io.torronix.android.app.init.kiosk.ReplaceLockTaskPackages;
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
import io.torronix.android.app.injection.ActionTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.AudioModule_SwitchingVolumeManagerFactory;
import io.torronix.android.app.injection.AudioModule_VolumeManagerFactory;
import io.torronix.android.app.injection.CcNativePowerTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_OkHttpClient$app_releaseFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_OptionsFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageInstallHelperDataStoreFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageInstallHelperFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_SharedPreferencesForPmFactory;
import io.torronix.android.app.injection.CcProprietaryPowerTimerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory;
import io.torronix.android.app.injection.FileReaderModule_FileReaderFactory;
import io.torronix.android.app.injection.RunnerModule_Companion_RunnerFactory;
import io.torronix.android.app.injection.SystemPropertiesModule_Companion_SystemPropertiesFactory;
import io.torronix.android.app.injection.WebViewModule_Companion_WebkitLocalStorageFactory;
import io.torronix.android.control.pin.FrontDisplayPinStore;
import io.torronix.android.control.pin.PinModule_Companion_PinManagerFactory;
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler;
import io.torronix.android.control.timer.HandlerTimerExecutionScheduler;
import io.torronix.android.control.timer.TimerSynchronizer;
import io.torronix.android.control.timer.power.proprietary.SosProprietaryPowerTimerExtension;
import io.torronix.android.control.timer.tzfix.TzFixTimer;
import io.torronix.android.control.timer.tzfix.TzFixTimerProcessor;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.dm.platform.PlatformClient2;
import io.torronix.feature.cosu.application.CosuSetupController;
import io.torronix.kickstarter.Kickstarter;
import io.torronix.vendor.sony.bravia.webapi.okhttp.OkHttpBraviaWebApi;
import io.torronix.vendor.tpv.LegacyCustomAppManager;
import io.torronix.vendor.tpv.ModernCustomAppManager;
import io.torronix.vendor.tpv.PhilipsOpsCustomAppManager;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.ZoneId;
import sos.control.brightness.giada.Dn72BrightnessManager;
import sos.control.brightness.giada.Dn75BrightnessManager;
import sos.control.brightness.giada.GiadaBrightnessModule_Dn72BrightnessManagerFactory;
import sos.control.brightness.giada.GiadaBrightnessModule_Dn75BrightnessManagerFactory;
import sos.control.brightness.mobipintech.pm.PackageTracker;
import sos.control.brightness.mobipintech.store.DataStoreMobipintechBrightnessStore;
import sos.control.brightness.sony.bravia.BraviaWebApiBrightnessManager;
import sos.control.kiosk.KioskManagerImpl;
import sos.control.pin.PinManager;
import sos.control.pm.install.Options;
import sos.control.pm.install.android.AndroidPackageInstaller;
import sos.control.pm.install.helper.KickstarterPackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallData;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallHelper2;
import sos.control.pm.install.helper.PackageInstallHelperImpl;
import sos.control.pm.start.android.AndroidPackageStarter;
import sos.control.pm.tracker.persistent.PersistentPackageTracker;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
import sos.control.power.content.InMemoryContentPower;
import sos.control.time.TimeManager;
import sos.control.timer.TimerManager;
import sos.control.timer.action.ActionTimerImpl;
import sos.control.timer.action.ActionTimerProcessor;
import sos.control.timer.action.ActionTimerRule;
import sos.control.timer.brightness.BrightnessTimerImpl;
import sos.control.timer.brightness.BrightnessTimerProcessor;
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
import sos.environment.EnvironmentManager;
import sos.extra.appops.AppOps;
import sos.extra.file.reader.external.ExternalFileReader;
import sos.extra.settings.Settings;
import sos.extra.sysprops.SystemProperties;
import sos.extra.sysprops.dm.DmSystemProperties;
import sos.extra.sysprops.root.RootSystemProperties;
import sos.extra.webview.localstorage.LocalStorage;

public final class DaggerApplicationComponent {

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<AndroidPackageInstaller> AndroidPackageInstallerProvider;

    private Provider<AppOps> AppOpsProvider;

    private Provider<Context> ApplicationContextProvider;

    private Provider<TimeManager> AutoAwareTimeManagerProvider;

    private Provider<HttpUrl> BaseDownloadUrlProvider;

    private Provider<DataStore<Preferences>> DataStoreProvider4;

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

    private Provider<DeviceRebooter> DeviceRebooterProvider;

    private Provider<DisplayPower> DisplayPowerProvider;

    private Provider<Settings> GlobalSettingsProvider;

    private Provider<Kickstarter> KickstarterProvider;

    private Provider<OkHttpClient> OkHttpClientProvider;

    private Provider<PendingIntent> OperationProvider;

    private Provider<Options> OptionsProvider;

    private Provider<DataStore<PackageInstallData>> PackageInstallHelperDataStoreProvider;

    private Provider<PackageInstallHelper> PackageInstallHelperProvider;

    private Provider<String> PackageNameProvider;

    private Provider<PinManager> PinManagerProvider;

    private Provider<PowerManager> PowerManagerProvider;

    private Provider<Settings> SecureSettingsProvider;

    private Provider<SharedPreferences> SharedPreferencesForPmProvider;

    private Provider<VolumeManager> SwitchingVolumeManagerProvider;

    private Provider<SystemProperties> SystemPropertiesProvider;

    private Provider<Settings> SystemSettingsProvider;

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

    /**
     * contentPower() picks which content power implementation the extension receives.
     */
    private Provider<AndroidPackageStarter> androidPackageStarterProvider;

    private Provider<AndroidVolumeManager> androidVolumeManagerProvider;

    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;

    private Provider<BenqVolumeManager> benqVolumeManagerProvider;

    private Provider<BrightnessTimerImpl> brightnessTimerImplProvider;

    private Provider<BrightnessTimerProcessor> brightnessTimerProcessorProvider;

    private Provider<CosuSetupController> cosuSetupControllerProvider;

    private Provider<DataMarker> dataMarkerProvider;

    private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;

    /**
     * The runner manager also builds on the Android volume manager, with a runner from
     * RunnerModule.
     */
    private Provider<DmSystemProperties> dmSystemPropertiesProvider;

    private Provider<DmVolumeManager> dmVolumeManagerProvider;

    private Provider<EnvironmentManager> environmentManagerProvider;

    /**
     * This timer gets the Clock straight from ClockModule, not the ThreeTenBp clock the other
     * timers share through ThreeTenBpClockProvider.
     */
    private Provider<ExternalFileReader> externalFileReaderProvider;

    private Provider<Dn72BrightnessManager.Factory> factoryProvider13;

    /**
     * The default scheduler is derived from the alarm-based scheduler. The handler-based one (case
     * 249) is a separate binding.
     */
    private Provider<Dn75BrightnessManager.Factory> factoryProvider14;

    private Provider<KickstarterPackageInstallHelper.Factory> factoryProvider17;

    private Provider<FrontDisplayPinStore> frontDisplayPinStoreProvider;

    /**
     * immersiveModeController() chooses between the legacy and modern controllers (cases 254 and
     * 255).
     */
    private Provider<InMemoryContentPower> inMemoryContentPowerProvider;

    private Provider<InteractionGuard> interactionGuardProvider;

    private Provider<KioskManagerImpl> kioskManagerImplProvider;

    private Provider<OkHttpBraviaWebApi> okHttpBraviaWebApiProvider;

    private Provider<PackageInstallHelper2> packageInstallHelper2Provider;

    private Provider<PackageInstallHelperImpl> packageInstallHelperImplProvider;

    /**
     * disableApp() picks between the Android and DM implementations (cases 266 and 267). The BenQ
     * and Philips agendas all go through it.
     */
    private Provider<PackageVerifierImpl> packageVerifierImplProvider;

    private Provider<PanasonicVolumeManager> panasonicVolumeManagerProvider;

    private Provider<PersistentPackageTracker> persistentPackageTrackerProvider;

    private Provider<PhilipsMigration> philipsMigrationProvider;

    /**
     * resolvingCustomAppManager() chooses among the legacy, modern and Philips OPS managers (cases
     * 274 to 276).
     */
    private Provider<PhilipsVolumeManager> philipsVolumeManagerProvider;

    private Provider<PlatformClient2> platformClient2Provider;

    private Provider<PowerTimerImpl> powerTimerImplProvider;

    private Provider<PowerTimerProcessor> powerTimerProcessorProvider;

    private Provider<ProprietaryPowerTimerImpl> proprietaryPowerTimerImplProvider;

    private Provider<ProprietaryPowerTimerProcessor> proprietaryPowerTimerProcessorProvider;

    /**
     * One provider class serves every binding of the component, and the int id picks which one
     * get() builds. Every id must match exactly one case, and that case must return the type of
     * the Provider field it is stored in. The (T) casts go unchecked, so a mismatched id only
     * fails later with a ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The base download URL is passed unresolved, so it is read when the helper needs it rather
       * than once here.
       */
      private final int id;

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
    }
  }
}
