package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.WifiToWifiFailover;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.SharpKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.VestelKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.XbhKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_IrLockKioskExtensionFactory;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_PublicApiKioskExtensionFactory;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TpvTvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.XbhContentPower;
import com.sellenia.kiosk.mobile.android.core.time.platform.TrueTimeService;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.torronix.android.api.PublicApiProvider;
import io.torronix.android.app.SosService;
import io.torronix.android.app.init.home.SetSosLauncher;
import io.torronix.android.app.init.home.SignatureLauncherManager;
import io.torronix.android.app.init.vendor.VestelDisableOverlayAgenda;
import io.torronix.android.app.init.webkit.UpdateWebView;
import io.torronix.android.app.injection.BaseSicpModule_ProvideXbhMiddlewareManagerFactory;
import io.torronix.android.app.injection.BenqSicpModule_ProvideConnectorFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_DisplayPowerDelegateFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_PowerSaveManagerFactory;
import io.torronix.android.app.injection.PanasonicSicpModule_ProvideConnectorFactory;
import io.torronix.android.app.injection.PhilipsSicpModule_ProvideConnectorFactory;
import io.torronix.android.control.pin.SosKioskPinBridge;
import io.torronix.android.control.timer.TimerReceiver;
import io.torronix.android.control.timer.TimerSynchronizer;
import io.torronix.android.control.timer.power.proprietary.SosProprietaryPowerTimerExtension;
import io.torronix.android.control.timer.tzfix.TzFixTimer;
import io.torronix.android.control.timer.tzfix.TzFixTimerProcessor;
import io.torronix.android.dpc.AdminReceiverCoordinator;
import io.torronix.android.dpc.injection.DpcModule_DeviceAdminFactory;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider;
import io.torronix.android.feature.filesystem2.platform.ZipExtractor;
import io.torronix.android.socket.SocketAuthStorageImpl;
import io.torronix.display.j2js.serial.SerialBridge;
import io.torronix.display.j2js.serial.SerialImpl;
import io.torronix.display.theatre.BootCompletedReceiver;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver;
import io.torronix.display.watchdog.WatchdogImpl;
import io.torronix.feature.toast.application.ToastServiceImpl;
import io.torronix.sicp.Connector;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import sos.a11y.manager.SosAccessibilityManager;
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl;
import sos.cc.notifier.storage.StorageNotifierImpl;
import sos.cc.notifier.temperature.TemperatureNotifierImpl;
import sos.control.brightness.sharp.SharpBrightnessManager;
import sos.control.brightness.vestel.VestelBrightnessManager;
import sos.control.brightness.xbh.XbhBrightnessManager;
import sos.control.ethernet.restart.xbh.XbhEthernetRestarter;
import sos.control.firmware.reset.xbh.XbhFactoryReset;
import sos.control.firmware.update.xbh.XbhFirmwareUpdater;
import sos.control.kiosk.KioskExtension;
import sos.control.led.wf1412t.Wf1412TLedController;
import sos.control.pm.install.xbh.XbhPackageInstaller;
import sos.control.pm.permissions.xbh.XbhPackagePermissions;
import sos.control.power.DisplayPower;
import sos.control.power.display.android.AndroidDisplayPower;
import sos.control.power.display.android.AndroidTvDisplayPower;
import sos.control.power.display.android.WakeLockDisplayPower;
import sos.control.power.display.benq.BenqDisplayPowerDelegate;
import sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate;
import sos.control.power.display.philips.PhilipsDisplayPowerDelegate;
import sos.control.power.display.philips.SugarcaneDisplayPowerDelegate;
import sos.control.power.display.philips.powersave.MenuPowerSaveManager;
import sos.control.power.display.philips.powersave.PowerSaveManager;
import sos.control.power.display.philips.powersave.SicpPowerSaveManager;
import sos.control.power.display.philips.screensaver.ScreensaverFix;
import sos.control.power.display.sharp.SharpDisplayPowerDelegate;
import sos.control.power.display.vestel.VestelDisplayPowerDelegate;
import sos.control.power.display.xbh.XbhDisplayPowerDelegate;
import sos.control.power.reboot.sony.bravia.SonyBraviaRebooter;
import sos.control.power.reboot.xbh.XbhRebooter;
import sos.control.timer.Timer;
import sos.control.timer.TimerEvent;
import sos.control.timer.TimerEventProcessor;
import sos.control.timer.TimerManager;
import sos.control.timer.power.xbh.XbhPowerTimerExtension;
import sos.control.volume.sharp.SharpVolumeManager;
import sos.control.volume.vestel.VestelVolumeManager;
import sos.device.info.firmware.VestelFirmware;
import sos.extra.settings.Settings;
import sos.extra.toolkit.Toolkit;
import sos.id.brandmodel.sharp.SharpSicpBrandModel;
import sos.id.brandmodel.vestel.VestelBrandModel;
import sos.id.serial.benq.XbhSerialNumbers;
import sos.id.serial.philips.TpvSerialNumbers;
import sos.id.serial.sharp.SharpSicpSerialNumbers;
import sos.id.serial.vestel.VestelSerialNumbers;
import sos.id.wlanmac.WifiInfoWlanMacs;
import sos.info.temperature.tpv.TpvTemperatureSensor;
import sos.notifier.telemetry.Telemetry;
import sos.platform.socket.config.SocketConfigProviderImpl;
import sos.platform.socket.handler.SosSocketFactoryImpl;
import sos.policy.time.TimeEnforcer;
import sos.policy.volume.VolumeEnforcer;
import sos.telemetry.screen.ScreenTelemeter;
import sos.telemetry.temperature.TemperatureTelemeter;
import sos.telemetry.time.TimeTelemeter;
import sos.telemetry.volume.VolumeTelemeter;
import sos.vendor.sony.bravia.hotelmode.SonyBraviaHotelMode;

/**
 * Entry type for the application's dependency graph. All wiring lives in the nested implementation
 * class.
 */
public final class DaggerApplicationComponent {

  /**
   * Holds every provider for the application graph and is created once per KioskApplication
   * instance. Each Provider field stays null until its initialize step assigns it, so anything
   * that calls get() on a field before the constructor has finished will throw a
   * NullPointerException.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final PropertyModule propertyModule;

    private final KioskApplication instance;

    private Provider<Context> ApplicationContextProvider;

    private Provider<ToastServiceImpl> toastServiceImplProvider;

    private Provider<ZipExtractor> zipExtractorProvider;

    private Provider<PanasonicKioskExtension> panasonicKioskExtensionProvider;

    private Provider<BenqKioskExtension> benqKioskExtensionProvider;

    private Provider<XbhKioskExtension> xbhKioskExtensionProvider;

    private Provider<SharpKioskExtension> sharpKioskExtensionProvider;

    private Provider<SonyBraviaHotelMode> sonyBraviaHotelModeProvider;

    private Provider<PhilipsTvKioskExtension> philipsTvKioskExtensionProvider;

    private Provider<VestelKioskExtension> vestelKioskExtensionProvider;

    private Provider<SosProprietaryPowerTimerExtension> sosProprietaryPowerTimerExtensionProvider;

    private Provider<XbhPowerTimerExtension> xbhPowerTimerExtensionProvider;

    private Provider<AdminReceiverCoordinator> adminReceiverCoordinatorProvider;

    private Provider<WifiInfoWlanMacs> wifiInfoWlanMacsProvider;

    private Provider<WifiToWifiFailover> wifiToWifiFailoverProvider;

    private Provider<MenuPowerSaveManager> menuPowerSaveManagerProvider;

    private Provider<SicpPowerSaveManager> sicpPowerSaveManagerProvider;

    private Provider<Settings> SecureSettingsProvider;

    private Provider<ScreenshotNotifierImpl> screenshotNotifierImplProvider;

    private Provider<TemperatureNotifierImpl> temperatureNotifierImplProvider;

    private Provider<StorageNotifierImpl> storageNotifierImplProvider;

    private Provider<SerialBridge> serialBridgeProvider;

    private Provider<SugarcaneDisplayPowerDelegate> sugarcaneDisplayPowerDelegateProvider;

    private Provider<PanasonicDisplayPowerDelegate> panasonicDisplayPowerDelegateProvider;

    private Provider<SharpDisplayPowerDelegate> sharpDisplayPowerDelegateProvider;

    private Provider<Wf1412TLedController> wf1412TLedControllerProvider;

    private Provider<XbhEthernetRestarter> xbhEthernetRestarterProvider;

    private Provider<SocketAuthStorageImpl> socketAuthStorageImplProvider;

    private Provider<VestelDisplayPowerDelegate> vestelDisplayPowerDelegateProvider;

    private Provider<PhilipsDisplayPowerDelegate> philipsDisplayPowerDelegateProvider;

    private Provider<AndroidDisplayPower> AndroidDisplayPowerProvider;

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

    private Provider<io.torronix.sicp.Clock> provideClockProvider;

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

    private Provider<Object> debugActivitySubcomponentFactoryProvider;

    private Provider<Object> debugFragmentSubcomponentFactoryProvider;

    private Provider<Object> developerOptionsFragmentSubcomponentFactoryProvider;

    private Provider<Object> handleTpvPasswordReceiverSubcomponentFactoryProvider;

    private Provider<Object> mainProcessProviderSubcomponentFactoryProvider;

    private Provider<Object> publicApiProviderSubcomponentFactoryProvider;

    private Provider<Object> sosFileProviderSubcomponentFactoryProvider;

    private Provider<Object> sosServiceSubcomponentFactoryProvider;

    private Provider<Object> timerReceiverSubcomponentFactoryProvider;

    private Provider<Object> trueTimeServiceSubcomponentFactoryProvider;

    private Provider<Object> watchdogBroadcastReceiverSubcomponentFactoryProvider;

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
  }
}
