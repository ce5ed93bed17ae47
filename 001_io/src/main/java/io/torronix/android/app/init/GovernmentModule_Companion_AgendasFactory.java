package io.torronix.android.app.init;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.a11y.EnableSosAccessibilityService;
import io.torronix.android.app.init.a11y.MarkHasData;
import io.torronix.android.app.init.appops.AllowAppOps;
import io.torronix.android.app.init.home.SetSosLauncher;
import io.torronix.android.app.init.immersive.ImmersiveModeAgenda;
import io.torronix.android.app.init.kiosk.CloseSystemDialogsAgenda;
import io.torronix.android.app.init.kiosk.DisableAnimation;
import io.torronix.android.app.init.kiosk.InitialPin;
import io.torronix.android.app.init.kiosk.ReplaceLockTaskPackages;
import io.torronix.android.app.init.log.PersistLogLevel;
import io.torronix.android.app.init.media.FixMediaPlayer;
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
import java.util.List;

import javax.inject.Provider;

public final class GovernmentModule_Companion_AgendasFactory implements Provider<List<Provider<? extends Agenda>>> {
  private final Provider<EnsureGoodEnoughTime> ensureGoodEnoughTimeProvider;

  private final Provider<InstallRootCaCerts> installRootCaCertsProvider;

  private final Provider<KickstartTimers> kickstartTimersProvider;

  private final Provider<EnableSosAccessibilityService> enableA11yProvider;

  private final Provider<CloseSystemDialogsAgenda> closeSystemDialogsProvider;

  private final Provider<ImmersiveModeAgenda> immersiveModeProvider;

  private final Provider<LenovoDontShowUsbSettingsAgainAgenda> lenovoDontShowUsbSettingsAgainProvider;

  private final Provider<ReplaceLockTaskPackages> replaceLockTaskPackagesProvider;

  private final Provider<MobipintechPowerKeyAgenda> mobipintechPowerKeyProvider;

  private final Provider<Apc390RPowerKeyAgenda> apc390RPowerKeyProvider;

  private final Provider<DisableUmsAgenda> disableUmsProvider;

  private final Provider<ReenableOtgAgenda> reenableOtgProvider;

  private final Provider<BenqDisableOtaAgenda> benqDisableOtaProvider;

  private final Provider<PhilipsDisableApkMonitorAgenda> philipsDisableApkMonitorProvider;

  private final Provider<PhilipsDisablePreinstalledApksAgenda> philipsDisablePreinstalledApksProvider;

  private final Provider<PhilipsMigrationAgenda> philipsMigrationProvider;

  private final Provider<PhilipsMainMenuAgenda> philipsMainMenuProvider;

  private final Provider<CustomAppAgenda> customAppProvider;

  private final Provider<VestelDisableOverlayAgenda> vestelDisableOverlayProvider;

  private final Provider<DisableAnimation> disableAnimationProvider;

  private final Provider<InitialPin> initialPinProvider;

  private final Provider<AllowAppOps> allowAppOpsProvider;

  private final Provider<MarkHasData> markHasDataProvider;

  private final Provider<UpdateWebView> updateWebViewProvider;

  private final Provider<FixMediaPlayer> fixMediaPlayerProvider;

  private final Provider<SetSosLauncher> setSosLauncherProvider;

  private final Provider<EnableHiddenApi> enableHiddenApiProvider;

  private final Provider<PersistLogLevel> persistLogLevelProvider;

  public GovernmentModule_Companion_AgendasFactory(Provider<EnsureGoodEnoughTime> ensureGoodEnoughTimeProvider,
      Provider<InstallRootCaCerts> installRootCaCertsProvider,
      Provider<KickstartTimers> kickstartTimersProvider,
      Provider<EnableSosAccessibilityService> enableA11yProvider,
      Provider<CloseSystemDialogsAgenda> closeSystemDialogsProvider,
      Provider<ImmersiveModeAgenda> immersiveModeProvider,
      Provider<LenovoDontShowUsbSettingsAgainAgenda> lenovoDontShowUsbSettingsAgainProvider,
      Provider<ReplaceLockTaskPackages> replaceLockTaskPackagesProvider,
      Provider<MobipintechPowerKeyAgenda> mobipintechPowerKeyProvider,
      Provider<Apc390RPowerKeyAgenda> apc390RPowerKeyProvider,
      Provider<DisableUmsAgenda> disableUmsProvider,
      Provider<ReenableOtgAgenda> reenableOtgProvider,
      Provider<BenqDisableOtaAgenda> benqDisableOtaProvider,
      Provider<PhilipsDisableApkMonitorAgenda> philipsDisableApkMonitorProvider,
      Provider<PhilipsDisablePreinstalledApksAgenda> philipsDisablePreinstalledApksProvider,
      Provider<PhilipsMigrationAgenda> philipsMigrationProvider,
      Provider<PhilipsMainMenuAgenda> philipsMainMenuProvider,
      Provider<CustomAppAgenda> customAppProvider,
      Provider<VestelDisableOverlayAgenda> vestelDisableOverlayProvider,
      Provider<DisableAnimation> disableAnimationProvider,
      Provider<InitialPin> initialPinProvider,
      Provider<AllowAppOps> allowAppOpsProvider,
      Provider<MarkHasData> markHasDataProvider,
      Provider<UpdateWebView> updateWebViewProvider,
      Provider<FixMediaPlayer> fixMediaPlayerProvider,
      Provider<SetSosLauncher> setSosLauncherProvider,
      Provider<EnableHiddenApi> enableHiddenApiProvider,
      Provider<PersistLogLevel> persistLogLevelProvider) {
    this.ensureGoodEnoughTimeProvider = ensureGoodEnoughTimeProvider;
    this.installRootCaCertsProvider = installRootCaCertsProvider;
    this.kickstartTimersProvider = kickstartTimersProvider;
    this.enableA11yProvider = enableA11yProvider;
    this.closeSystemDialogsProvider = closeSystemDialogsProvider;
    this.immersiveModeProvider = immersiveModeProvider;
    this.lenovoDontShowUsbSettingsAgainProvider = lenovoDontShowUsbSettingsAgainProvider;
    this.replaceLockTaskPackagesProvider = replaceLockTaskPackagesProvider;
    this.mobipintechPowerKeyProvider = mobipintechPowerKeyProvider;
    this.apc390RPowerKeyProvider = apc390RPowerKeyProvider;
    this.disableUmsProvider = disableUmsProvider;
    this.reenableOtgProvider = reenableOtgProvider;
    this.benqDisableOtaProvider = benqDisableOtaProvider;
    this.philipsDisableApkMonitorProvider = philipsDisableApkMonitorProvider;
    this.philipsDisablePreinstalledApksProvider = philipsDisablePreinstalledApksProvider;
    this.philipsMigrationProvider = philipsMigrationProvider;
    this.philipsMainMenuProvider = philipsMainMenuProvider;
    this.customAppProvider = customAppProvider;
    this.vestelDisableOverlayProvider = vestelDisableOverlayProvider;
    this.disableAnimationProvider = disableAnimationProvider;
    this.initialPinProvider = initialPinProvider;
    this.allowAppOpsProvider = allowAppOpsProvider;
    this.markHasDataProvider = markHasDataProvider;
    this.updateWebViewProvider = updateWebViewProvider;
    this.fixMediaPlayerProvider = fixMediaPlayerProvider;
    this.setSosLauncherProvider = setSosLauncherProvider;
    this.enableHiddenApiProvider = enableHiddenApiProvider;
    this.persistLogLevelProvider = persistLogLevelProvider;
  }

  @Override
  public List<Provider<? extends Agenda>> get() {
    return Agendas(ensureGoodEnoughTimeProvider, installRootCaCertsProvider, kickstartTimersProvider, enableA11yProvider, closeSystemDialogsProvider, immersiveModeProvider, lenovoDontShowUsbSettingsAgainProvider, replaceLockTaskPackagesProvider, mobipintechPowerKeyProvider, apc390RPowerKeyProvider, disableUmsProvider, reenableOtgProvider, benqDisableOtaProvider, philipsDisableApkMonitorProvider, philipsDisablePreinstalledApksProvider, philipsMigrationProvider, philipsMainMenuProvider, customAppProvider, vestelDisableOverlayProvider, disableAnimationProvider, initialPinProvider, allowAppOpsProvider, markHasDataProvider, updateWebViewProvider, fixMediaPlayerProvider, setSosLauncherProvider, enableHiddenApiProvider, persistLogLevelProvider);
  }

  public static GovernmentModule_Companion_AgendasFactory create(Provider<EnsureGoodEnoughTime> ensureGoodEnoughTimeProvider,
      Provider<InstallRootCaCerts> installRootCaCertsProvider,
      Provider<KickstartTimers> kickstartTimersProvider,
      Provider<EnableSosAccessibilityService> enableA11yProvider,
      Provider<CloseSystemDialogsAgenda> closeSystemDialogsProvider,
      Provider<ImmersiveModeAgenda> immersiveModeProvider,
      Provider<LenovoDontShowUsbSettingsAgainAgenda> lenovoDontShowUsbSettingsAgainProvider,
      Provider<ReplaceLockTaskPackages> replaceLockTaskPackagesProvider,
      Provider<MobipintechPowerKeyAgenda> mobipintechPowerKeyProvider,
      Provider<Apc390RPowerKeyAgenda> apc390RPowerKeyProvider,
      Provider<DisableUmsAgenda> disableUmsProvider,
      Provider<ReenableOtgAgenda> reenableOtgProvider,
      Provider<BenqDisableOtaAgenda> benqDisableOtaProvider,
      Provider<PhilipsDisableApkMonitorAgenda> philipsDisableApkMonitorProvider,
      Provider<PhilipsDisablePreinstalledApksAgenda> philipsDisablePreinstalledApksProvider,
      Provider<PhilipsMigrationAgenda> philipsMigrationProvider,
      Provider<PhilipsMainMenuAgenda> philipsMainMenuProvider,
      Provider<CustomAppAgenda> customAppProvider,
      Provider<VestelDisableOverlayAgenda> vestelDisableOverlayProvider,
      Provider<DisableAnimation> disableAnimationProvider,
      Provider<InitialPin> initialPinProvider,
      Provider<AllowAppOps> allowAppOpsProvider,
      Provider<MarkHasData> markHasDataProvider,
      Provider<UpdateWebView> updateWebViewProvider,
      Provider<FixMediaPlayer> fixMediaPlayerProvider,
      Provider<SetSosLauncher> setSosLauncherProvider,
      Provider<EnableHiddenApi> enableHiddenApiProvider,
      Provider<PersistLogLevel> persistLogLevelProvider) {
    return new GovernmentModule_Companion_AgendasFactory(ensureGoodEnoughTimeProvider, installRootCaCertsProvider, kickstartTimersProvider, enableA11yProvider, closeSystemDialogsProvider, immersiveModeProvider, lenovoDontShowUsbSettingsAgainProvider, replaceLockTaskPackagesProvider, mobipintechPowerKeyProvider, apc390RPowerKeyProvider, disableUmsProvider, reenableOtgProvider, benqDisableOtaProvider, philipsDisableApkMonitorProvider, philipsDisablePreinstalledApksProvider, philipsMigrationProvider, philipsMainMenuProvider, customAppProvider, vestelDisableOverlayProvider, disableAnimationProvider, initialPinProvider, allowAppOpsProvider, markHasDataProvider, updateWebViewProvider, fixMediaPlayerProvider, setSosLauncherProvider, enableHiddenApiProvider, persistLogLevelProvider);
  }

  public static List<Provider<? extends Agenda>> Agendas(Provider<EnsureGoodEnoughTime> ensureGoodEnoughTime,
      Provider<InstallRootCaCerts> installRootCaCerts,
      Provider<KickstartTimers> kickstartTimers,
      Provider<EnableSosAccessibilityService> enableA11y,
      Provider<CloseSystemDialogsAgenda> closeSystemDialogs,
      Provider<ImmersiveModeAgenda> immersiveMode,
      Provider<LenovoDontShowUsbSettingsAgainAgenda> lenovoDontShowUsbSettingsAgain,
      Provider<ReplaceLockTaskPackages> replaceLockTaskPackages,
      Provider<MobipintechPowerKeyAgenda> mobipintechPowerKey,
      Provider<Apc390RPowerKeyAgenda> apc390RPowerKey,
      Provider<DisableUmsAgenda> disableUms,
      Provider<ReenableOtgAgenda> reenableOtg,
      Provider<BenqDisableOtaAgenda> benqDisableOta,
      Provider<PhilipsDisableApkMonitorAgenda> philipsDisableApkMonitor,
      Provider<PhilipsDisablePreinstalledApksAgenda> philipsDisablePreinstalledApks,
      Provider<PhilipsMigrationAgenda> philipsMigration,
      Provider<PhilipsMainMenuAgenda> philipsMainMenu,
      Provider<CustomAppAgenda> customApp,
      Provider<VestelDisableOverlayAgenda> vestelDisableOverlay,
      Provider<DisableAnimation> disableAnimation,
      Provider<InitialPin> initialPin,
      Provider<AllowAppOps> allowAppOps,
      Provider<MarkHasData> markHasData,
      Provider<UpdateWebView> updateWebView,
      Provider<FixMediaPlayer> fixMediaPlayer,
      Provider<SetSosLauncher> setSosLauncher,
      Provider<EnableHiddenApi> enableHiddenApi,
      Provider<PersistLogLevel> persistLogLevel) {
    return Preconditions.checkNotNullFromProvides(GovernmentModule.Companion.Agendas(ensureGoodEnoughTime, installRootCaCerts, kickstartTimers, enableA11y, closeSystemDialogs, immersiveMode, lenovoDontShowUsbSettingsAgain, replaceLockTaskPackages, mobipintechPowerKey, apc390RPowerKey, disableUms, reenableOtg, benqDisableOta, philipsDisableApkMonitor, philipsDisablePreinstalledApks, philipsMigration, philipsMainMenu, customApp, vestelDisableOverlay, disableAnimation, initialPin, allowAppOps, markHasData, updateWebView, fixMediaPlayer, setSosLauncher, enableHiddenApi, persistLogLevel));
  }
}
