package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.app.init.a11y.EnableSosAccessibilityService;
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
import io.torronix.android.app.init.timer.KickstartTimers;
import io.torronix.android.app.init.vendor.Apc390RPowerKeyAgenda;
import io.torronix.android.app.init.vendor.BenqDisableOtaAgenda;
import io.torronix.android.app.init.vendor.CustomAppAgenda;
import io.torronix.android.app.init.vendor.DisableUmsAgenda;
import io.torronix.android.app.init.vendor.LenovoDontShowUsbSettingsAgainAgenda;
import io.torronix.android.app.init.vendor.MobipintechPowerKeyAgenda;
import io.torronix.android.control.pin.FrontDisplayPinStore;
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler;
import io.torronix.android.control.timer.HandlerTimerExecutionScheduler;
import io.torronix.kickstarter.Kickstarter;
import io.torronix.vendor.tpv.LegacyCustomAppManager;
import io.torronix.vendor.tpv.ModernCustomAppManager;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.ZoneId;
import sos.control.brightness.giada.Dn72BrightnessManager;
import sos.control.brightness.giada.Dn75BrightnessManager;
import sos.control.brightness.mobipintech.MobipintechBrightnessManager;
import sos.control.brightness.sony.bravia.BraviaWebApiBrightnessManager;
import sos.control.pin.PinManager;
import sos.control.pm.install.Options;
import sos.control.pm.install.helper.KickstarterPackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallData;
import sos.control.pm.start.android.AndroidPackageStarter;
import sos.control.power.content.InMemoryContentPower;
import sos.control.timer.TimerExecutionScheduler;
import sos.control.timer.action.ActionTimerImpl;
import sos.control.timer.action.ActionTimerProcessor;
import sos.control.timer.action.ActionTimerRule;
import sos.control.timer.brightness.BrightnessTimerImpl;
import sos.control.timer.brightness.BrightnessTimerProcessor;
import sos.control.timer.power.PowerTimerRule;
import sos.control.timer.power.benq.BenqPowerTimerExtension;
import sos.control.timer.power.philips.PhilipsPowerTimerExtension;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule;
import sos.control.volume.VolumeManager;
import sos.control.volume.android.AndroidVolumeManager;
import sos.control.volume.benq.BenqVolumeManager;
import sos.control.volume.dm.DmVolumeManager;
import sos.extra.sysprops.SystemProperties;
import sos.extra.sysprops.dm.DmSystemProperties;
import sos.extra.webview.localstorage.LocalStorage;

/**
 * Container type; the dependency graph lives in the nested ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {
  /**
   * Consumers must read a stored provider field and call get() on it. A freshly created wrapper
   * starts with an empty cache, so for a DoubleCheck binding it would yield a second instance and
   * break one-instance-per-component.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The numeric suffixes only tell apart fields that would otherwise share a name.
     * DataStoreProvider5 and DataStoreProvider6 are both keyed by Integer but hold different rule
     * types, so swapping them still compiles and silently crosses the two stores.
     */
    private Provider<DataStore<Map<Integer, ProprietaryPowerTimerRule>>> DataStoreProvider5;

    private Provider<DataStore<Map<Integer, PowerTimerRule>>> DataStoreProvider6;

    private Provider<DataStore<Map<String, ActionTimerRule>>> DataStoreProvider7;

    private Provider<DataStore<Set<String>>> DataStoreProvider8;

    private Provider<TimerExecutionScheduler> DefaultTimerExecutionSchedulerProvider;

    private Provider<Dn72BrightnessManager> Dn72BrightnessManagerProvider;

    private Provider<Dn75BrightnessManager> Dn75BrightnessManagerProvider;

    private Provider<Kickstarter> KickstarterProvider;

    /**
     * Two providers share the type Provider<OkHttpClient>, so the compiler accepts either one
     * wherever a client is injected; pick the field by the binding it is meant to supply.
     */
    private Provider<OkHttpClient> OkHttpClient$app_releaseProvider;

    private Provider<OkHttpClient> OkHttpClientProvider;

    private Provider<PendingIntent> OperationProvider;

    private Provider<Options> OptionsProvider;

    private Provider<DataStore<PackageInstallData>> PackageInstallHelperDataStoreProvider;

    private Provider<String> PackageNameProvider;

    private Provider<PinManager> PinManagerProvider;

    private Provider<SharedPreferences> SharedPreferencesForPmProvider;

    private Provider<VolumeManager> SwitchingVolumeManagerProvider;

    private Provider<SystemProperties> SystemPropertiesProvider;

    private Provider<Clock> ThreeTenBpClockProvider;

    private Provider<VolumeManager> VolumeManagerProvider;

    private Provider<LocalStorage> WebkitLocalStorageProvider;

    private Provider<ZoneId> ZoneIdProvider;

    private Provider<ActionTimerImpl> actionTimerImplProvider;

    private Provider<ActionTimerProcessor> actionTimerProcessorProvider;

    private Provider<AlarmTimerExecutionScheduler> alarmTimerExecutionSchedulerProvider;

    private Provider<AllowAppOps> allowAppOpsProvider;

    private Provider<AndroidDisableApp> androidDisableAppProvider;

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

    private Provider<DisableAnimation> disableAnimationProvider;

    private Provider<DisableUmsAgenda> disableUmsAgendaProvider;

    private Provider<DmDisableApp> dmDisableAppProvider;

    private Provider<DmSystemProperties> dmSystemPropertiesProvider;

    private Provider<DmVolumeManager> dmVolumeManagerProvider;

    private Provider<EnableSosAccessibilityService> enableSosAccessibilityServiceProvider;

    /**
     * The numbered factory providers are told apart only by their generic type argument, not by
     * their names.
     */
    private Provider<Dn72BrightnessManager.Factory> factoryProvider13;

    private Provider<Dn75BrightnessManager.Factory> factoryProvider14;

    private Provider<BenqPowerTimerExtension.Factory> factoryProvider15;

    private Provider<PhilipsPowerTimerExtension.Factory> factoryProvider16;

    private Provider<KickstarterPackageInstallHelper.Factory> factoryProvider17;

    private Provider<FrontDisplayPinStore> frontDisplayPinStoreProvider;

    private Provider<HandlerTimerExecutionScheduler> handlerTimerExecutionSchedulerProvider;

    private Provider<ImmersiveModeAgenda> immersiveModeAgendaProvider;

    private Provider<InMemoryContentPower> inMemoryContentPowerProvider;

    private Provider<InitialPin> initialPinProvider;

    private Provider<KickstartTimers> kickstartTimersProvider;

    private Provider<LegacyCustomAppManager> legacyCustomAppManagerProvider;

    private Provider<LegacyImmersiveModeController> legacyImmersiveModeControllerProvider;

    private Provider<LenovoDontShowUsbSettingsAgainAgenda> lenovoDontShowUsbSettingsAgainAgendaProvider;

    private Provider<MarkHasData> markHasDataProvider;

    private Provider<MobipintechBrightnessManager> mobipintechBrightnessManagerProvider;

    private Provider<MobipintechPowerKeyAgenda> mobipintechPowerKeyAgendaProvider;

    private Provider<ModernCustomAppManager> modernCustomAppManagerProvider;

    private Provider<ModernImmersiveModeController> modernImmersiveModeControllerProvider;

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
      this.inMemoryContentPowerProvider = new SwitchingProvider<>(applicationComponentImpl, 220);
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
  }
}
