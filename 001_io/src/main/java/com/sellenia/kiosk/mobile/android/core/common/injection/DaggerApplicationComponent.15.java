package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;
import androidx.datastore.core.DataStore;
import androidx.webkit.WebViewAssetLoader;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.OomMercyKiller;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_DebugActivityFactory;
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule_Companion_HomeActivityFactory;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.app.injection.WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory;
import io.torronix.android.control.power.SosDisplayPower;
import io.torronix.android.dpc.AdminReceiverCoordinator;
import io.torronix.display.j2js.serial.Serial;
import io.torronix.display.j2js.serial.SerialImpl;
import io.torronix.display.j2js.serial.SerialModule_Companion_PackageNameFactory;
import io.torronix.display.j2js.serial.SerialModule_Companion_SerialFactory;
import io.torronix.dm.platform.PlatformClient2;

import javax.inject.Provider;
import sos.content.fs.webviewasset.WebViewAssetFileSystem;
import sos.control.kiosk.DataStoreKioskManager;
import sos.control.kiosk.KioskManagerImpl;
import sos.control.led.philips.PhilipsLedController;
import sos.control.pm.permissions.android.AndroidPackagePermissions;
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
import sos.control.power.display.android.AndroidDisplayPower;
import sos.control.power.display.android.AndroidTvDisplayPower;
import sos.control.power.display.benq.BenqDisplayPowerDelegate;
import sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate;
import sos.control.power.display.persistent.PersistentDisplayPower;
import sos.control.power.display.persistent.ScreenState;
import sos.control.power.display.philips.PhilipsDisplayPowerDelegate;
import sos.control.power.display.philips.powersave.MenuPowerSaveManager;
import sos.control.power.reboot.a11y.A11yDeviceRebooter;
import sos.control.power.reboot.android.AndroidRebooter;
import sos.control.power.reboot.benq.BenqScalarRebooter;
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter;
import sos.control.power.reboot.display.DisplayRebooter;
import sos.control.power.reboot.dm.DmRebooter;
import sos.control.power.reboot.philips.PhilipsRcRebooter;
import sos.control.sleep.Sleep;
import sos.control.sleep.android.AndroidSleep;
import sos.control.sleep.devicepolicy.DevicePolicySleep;
import sos.control.sleep.dm.DmSleep;
import sos.environment.EnvironmentManager;
import sos.extra.android.permission.ungranted.UngrantedPermissions;
import sos.extra.cmd.runtime.Cmd;
import sos.extra.settings.Settings;
import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsReader;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsWriter;
import sos.extra.toolkit.Toolkit;

/**
 * Holds the generated Dagger graph for the application. Every binding is reached through a
 * provider field, so nothing is built until some caller asks for it.
 */
public final class DaggerApplicationComponent {

  /**
   * Scoping is set per field in initialize. A DoubleCheck wrapper yields one instance under
   * locking. A SingleCheck wrapper caches the first result but may build more than one if threads
   * race. A bare SwitchingProvider builds a fresh value on every get.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<Object> bootCompletedReceiverSubcomponentFactoryProvider;

    private Provider<Object> debugActivitySubcomponentFactoryProvider;

    private Provider<Object> debugFragmentSubcomponentFactoryProvider;

    private Provider<Object> mainProcessProviderSubcomponentFactoryProvider;

    private Provider<Object> developerOptionsFragmentSubcomponentFactoryProvider;

    private Provider<Object> bootCompletedReceiverSubcomponentFactoryProvider2;

    private Provider<Object> handleTpvPasswordReceiverSubcomponentFactoryProvider;

    private Provider<Context> ApplicationContextProvider;

    private Provider<DataStore<ScreenState>> DataStoreProvider;

    private Provider<PersistentDisplayPower> persistentDisplayPowerProvider;

    private Provider<PowerManager> PowerManagerProvider;

    private Provider<AndroidSleep> androidSleepProvider;

    private Provider<DevicePolicySleep.Factory> factoryProvider;

    private Provider<AdminReceiverCoordinator> adminReceiverCoordinatorProvider;

    private Provider<DevicePolicySleep> DevicePolicySleepProvider;

    private Provider<PlatformClient2> platformClient2Provider;

    private Provider<DmSleep> dmSleepProvider;

    private Provider<Cmd.Factory> factoryProvider2;

    private Provider<Cmd> CmdProvider;

    private Provider<Toolkit> toolkitProvider;

    private Provider<Sleep> SleepProvider;

    private Provider<AndroidDisplayPower.Factory> factoryProvider3;

    private Provider<AndroidDisplayPower> AndroidDisplayPowerProvider;

    private Provider<AndroidTvDisplayPower.Factory> factoryProvider4;

    private Provider<Integer> PhilipsSicpPortProvider;

    private Provider<AndroidSettingsReader.Factory> factoryProvider5;

    private Provider<AndroidSettingsReader> SecureSettingsReaderProvider;

    private Provider<AndroidSettingsWriter.Factory> factoryProvider6;

    private Provider<AndroidSettingsWriter> SecureSettingsWriterProvider;

    private Provider<DmSettingsWriter.Factory> factoryProvider7;

    private Provider<DmSettingsWriter> SecureSettingsWriterProvider2;

    private Provider<RootSettingsWriter> SecureSettingsWriterProvider3;

    private Provider<DevicePolicySecureSettingsWriter> devicePolicySecureSettingsWriterProvider;

    private Provider<SettingsWriter> SecureSettingsWriterProvider4;

    private Provider<MenuPowerSaveManager> menuPowerSaveManagerProvider;

    private Provider<Settings> SecureSettingsProvider;

    private Provider<PhilipsDisplayPowerDelegate> philipsDisplayPowerDelegateProvider;

    private Provider<AndroidRebooter> androidRebooterProvider;

    private Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider;

    private Provider<DevicePolicyRebooter> devicePolicyRebooterProvider;

    private Provider<DmRebooter> dmRebooterProvider;

    private Provider<PhilipsRcRebooter> philipsRcRebooterProvider;

    private Provider<DisplayPower> DisplayPowerProvider;

    private Provider<DisplayRebooter> displayRebooterProvider;

    private Provider<BenqScalarRebooter> benqScalarRebooterProvider;

    private Provider<DeviceRebooter> DeviceRebooterProvider;

    private Provider<PanasonicDisplayPowerDelegate> panasonicDisplayPowerDelegateProvider;

    private Provider<BenqDisplayPowerDelegate> benqDisplayPowerDelegateProvider;

    private Provider<DataStore<Boolean>> DataStoreProvider2;

    private Provider<DataStoreKioskManager> dataStoreKioskManagerProvider;

    private Provider<PanasonicKioskExtension> panasonicKioskExtensionProvider;

    private Provider<BenqKioskExtension> benqKioskExtensionProvider;

    private Provider<PhilipsTvKioskExtension> philipsTvKioskExtensionProvider;

    private Provider<KioskManagerImpl> kioskManagerImplProvider;

    private Provider<PhilipsLedController> philipsLedControllerProvider;

    private Provider<SosDisplayPower.Factory> factoryProvider8;

    private Provider<SosDisplayPower> SosDisplayPowerProvider;

    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;

    private Provider<OomMercyKiller> oomMercyKillerProvider;

    private Provider<EnvironmentManager> environmentManagerProvider;

    private Provider<UngrantedPermissions.Factory> factoryProvider9;

    private Provider<UngrantedPermissions> UngrantedPermissionsProvider;

    private Provider<AndroidPackagePermissions> androidPackagePermissionsProvider;

    private Provider<DeviceOwnerPackagePermissions> deviceOwnerPackagePermissionsProvider;

    private Provider<SerialImpl> serialImplProvider;

    private Provider<WebViewAssetFileSystem> WebViewAssetFileSystemProvider;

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
  }
}
