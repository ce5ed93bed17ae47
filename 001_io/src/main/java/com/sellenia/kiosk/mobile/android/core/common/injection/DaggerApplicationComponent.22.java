package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import androidx.datastore.core.DataStore;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessInitializer;
import com.sellenia.kiosk.mobile.android.core.common.OomMercyKiller;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.SharpKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.VestelKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.XbhKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import io.torronix.android.app.AndroidComponentManager;
import io.torronix.android.app.init.GovernmentImpl;
import io.torronix.android.app.init.dm.DmInstallerInvokerImpl;
import io.torronix.android.app.injection.BaseSicpModule_ProvideClockFactory;
import io.torronix.android.app.injection.BaseSicpModule_ProvideScalarManagerFactory;
import io.torronix.android.app.injection.BaseSicpModule_ProvideVestelMiddlewareManagerFactory;
import io.torronix.android.app.injection.BenqSicpModule_ProvideBenqSicpClientFactory;
import io.torronix.android.app.injection.BenqSicpModule_ProvideBenqSicpFactory;
import io.torronix.android.app.injection.CcPackageModule_Companion_PackagePermissionsFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_AndroidDisplayPowerFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_DevicePolicySleepFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_SleepFactory;
import io.torronix.android.app.injection.CcPowerModule_Companion_SosDisplayPowerFactory;
import io.torronix.android.app.injection.CmdModule_Companion_CmdFactory;
import io.torronix.android.app.injection.FirebaseModule_ProvideCrashlyticsFactory;
import io.torronix.android.app.injection.PanasonicSicpModule_ProvidePanasonicSicpClientFactory;
import io.torronix.android.app.injection.PanasonicSicpModule_ProvidePanasonicSicpFactory;
import io.torronix.android.app.injection.PermissionModule_Companion_UngrantedPermissionsFactory;
import io.torronix.android.app.injection.PhilipsSicpModule;
import io.torronix.android.app.injection.PhilipsSicpModule_ProvidePhilipsSicpClientFactory;
import io.torronix.android.app.injection.PhilipsSicpModule_ProvidePhilipsSicpFactory;
import io.torronix.android.app.injection.RebootModule_Companion_DeviceRebooterFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_SecureSettingsFactory;
import io.torronix.android.app.injection.SettingsModule_Companion_SecureSettingsWriterFactory;
import io.torronix.android.app.injection.SharpSicpModule_ProvideSharpHandlerThreadFactory;
import io.torronix.android.app.injection.SharpSicpModule_ProvideSharpLooperFactory;
import io.torronix.android.app.injection.SharpSicpModule_ProvideSharpSicpFactory;
import io.torronix.android.control.power.SosDisplayPower;
import io.torronix.android.dpc.AdminReceiverCoordinator;
import io.torronix.android.identity.DelegatingAndroidIdentityManager;
import io.torronix.android.permission.PermissionsReporter;
import io.torronix.display.open.OpenManager;
import io.torronix.dm.platform.PlatformClient2;
import io.torronix.feature.cosu.application.CosuSetupController;
import io.torronix.sicp.SicpClient;
import io.torronix.vendor.benq.sicp.BenqSicp;
import io.torronix.vendor.panasonic.sicp.PanasonicSicp;
import io.torronix.vendor.philips.rc.PhilipsRcModule_ProvidePhilipsRemoteControlFactory;
import io.torronix.vendor.philips.rc.PhilipsRemoteControl;
import io.torronix.vendor.philips.sicp.PhilipsSicp;
import io.torronix.vendor.sharp.sicp.SharpSicp;
import io.torronix.vendor.tpv.scalar.ScalarManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import sos.a11y.manager.SosAccessibilityManager;
import sos.control.kiosk.DataStoreKioskManager;
import sos.control.kiosk.KioskManagerImpl;
import sos.control.led.philips.PhilipsLedController;
import sos.control.led.prodvx.ProDvxLedController;
import sos.control.led.wf1412t.Wf1412TLedController;
import sos.control.pm.permissions.PackagePermissions;
import sos.control.pm.permissions.android.AndroidPackagePermissions;
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions;
import sos.control.pm.permissions.dm.DmPackagePermissions;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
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
import sos.control.power.display.philips.powersave.SicpPowerSaveManager;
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
import sos.control.sleep.Sleep;
import sos.control.sleep.android.AndroidSleep;
import sos.control.sleep.devicepolicy.DevicePolicySleep;
import sos.control.sleep.dm.DmSleep;
import sos.control.sleep.root.RootSleep;
import sos.environment.EnvironmentManager;
import sos.extra.activity.ActivityCollector;
import sos.extra.android.permission.ungranted.UngrantedPermissions;
import sos.extra.cmd.runtime.Cmd;
import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsModule_Companion_SecureSettingsReaderFactory;
import sos.extra.settings.android.AndroidSettingsModule_Companion_SecureSettingsWriterFactory;
import sos.extra.settings.android.AndroidSettingsReader;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.android.Namespace;
import sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter;
import sos.extra.settings.dm.DmSettingsModule_Companion_SecureSettingsWriterFactory;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsModule_Companion_SecureSettingsWriterFactory;
import sos.extra.settings.root.RootSettingsWriter;
import sos.extra.task.TaskKiller;
import sos.extra.toolkit.Toolkit;
import sos.vendor.sony.bravia.hotelmode.SonyBraviaHotelMode;

public final class DaggerApplicationComponent {
  /**
   * Holds one Provider field per binding, and the SwitchingProvider cases resolve their
   * dependencies through these fields. Numeric suffixes such as DataStoreProvider2 or
   * factoryProvider7 separate bindings whose types share a simple name. They carry no ordering.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActivityManager> ActivityManagerProvider;

    private Provider<Context> ApplicationContextProvider;

    private Provider<Cmd> CmdProvider;

    /**
     * DataStore<ScreenState> backs PersistentDisplayPower, and DataStore<Boolean>
     * (DataStoreProvider2) backs DataStoreKioskManager. Only the type argument keeps the two
     * stores apart.
     */
    private Provider<DataStore<ScreenState>> DataStoreProvider;

    private Provider<DataStore<Boolean>> DataStoreProvider2;

    private Provider<DevicePolicySleep> DevicePolicySleepProvider;

    private Provider<DeviceRebooter> DeviceRebooterProvider;

    private Provider<DisplayPower> DisplayPowerProvider;

    private Provider<PackagePermissions> PackagePermissionsProvider;

    /**
     * The port is boxed so it fits Provider<Integer>. Case 40 boxes it with Integer.valueOf, which
     * never yields null, and case 37 unboxes it with intValue().
     */
    private Provider<Integer> PhilipsSicpPortProvider;

    private Provider<PowerManager> PowerManagerProvider;

    private Provider<AndroidSettingsReader> SecureSettingsReaderProvider;

    private Provider<AndroidSettingsWriter> SecureSettingsWriterProvider;

    private Provider<DmSettingsWriter> SecureSettingsWriterProvider2;

    private Provider<RootSettingsWriter> SecureSettingsWriterProvider3;

    private Provider<SettingsWriter> SecureSettingsWriterProvider4;

    private Provider<Sleep> SleepProvider;

    private Provider<TaskKiller> TaskKillerProvider;

    private Provider<UngrantedPermissions> UngrantedPermissionsProvider;

    private Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider;

    private Provider<ActivityCollector> activityCollectorProvider;

    private Provider<AdminReceiverCoordinator> adminReceiverCoordinatorProvider;

    private Provider<AndroidComponentManager> androidComponentManagerProvider;

    private Provider<AndroidPackagePermissions> androidPackagePermissionsProvider;

    private Provider<AndroidRebooter> androidRebooterProvider;

    private Provider<AndroidSleep> androidSleepProvider;

    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;

    private Provider<BenqScalarRebooter> benqScalarRebooterProvider;

    private Provider<CosuSetupController> cosuSetupControllerProvider;

    private Provider<DataStoreKioskManager> dataStoreKioskManagerProvider;

    private Provider<DelegatingAndroidIdentityManager> delegatingAndroidIdentityManagerProvider;

    private Provider<DeviceOwnerPackagePermissions> deviceOwnerPackagePermissionsProvider;

    private Provider<DevicePolicyRebooter> devicePolicyRebooterProvider;

    private Provider<DevicePolicySecureSettingsWriter> devicePolicySecureSettingsWriterProvider;

    private Provider<DisplayRebooter> displayRebooterProvider;

    private Provider<DmInstallerInvokerImpl> dmInstallerInvokerImplProvider;

    private Provider<DmPackagePermissions> dmPackagePermissionsProvider;

    private Provider<DmRebooter> dmRebooterProvider;

    private Provider<DmSleep> dmSleepProvider;

    private Provider<EnvironmentManager> environmentManagerProvider;

    private Provider<DevicePolicySleep.Factory> factoryProvider;

    private Provider<Cmd.Factory> factoryProvider2;

    private Provider<AndroidDisplayPower.Factory> factoryProvider3;

    private Provider<AndroidSettingsReader.Factory> factoryProvider5;

    private Provider<AndroidSettingsWriter.Factory> factoryProvider6;

    private Provider<DmSettingsWriter.Factory> factoryProvider7;

    private Provider<SosDisplayPower.Factory> factoryProvider8;

    private Provider<UngrantedPermissions.Factory> factoryProvider9;

    private Provider<GovernmentImpl> governmentImplProvider;

    private Provider<KioskManagerImpl> kioskManagerImplProvider;

    private Provider<OomMercyKiller> oomMercyKillerProvider;

    private Provider<OpenManager> openManagerProvider;

    private Provider<PermissionsReporter> permissionsReporterProvider;

    private Provider<PersistentDisplayPower> persistentDisplayPowerProvider;

    private Provider<PhilipsDisplayPowerDelegate> philipsDisplayPowerDelegateProvider;

    private Provider<PhilipsRcRebooter> philipsRcRebooterProvider;

    private Provider<PlatformClient2> platformClient2Provider;

    /**
     * Three fields share the type Provider<SicpClient>: the BenQ, Panasonic and Philips clients.
     * The compiler cannot catch a swap between them, so wiring the wrong one would still build and
     * talk to the wrong vendor's connector.
     */
    private Provider<SicpClient> provideBenqSicpClientProvider;

    private Provider<BenqSicp> provideBenqSicpProvider;

    private Provider<SicpClient> providePanasonicSicpClientProvider;

    private Provider<PanasonicSicp> providePanasonicSicpProvider;

    private Provider<PhilipsRemoteControl> providePhilipsRemoteControlProvider;

    private Provider<SicpClient> providePhilipsSicpClientProvider;

    private Provider<PhilipsSicp> providePhilipsSicpProvider;

    private Provider<ScalarManager> provideScalarManagerProvider;

    private Provider<HandlerThread> provideSharpHandlerThreadProvider;

    private Provider<Looper> provideSharpLooperProvider;

    private Provider<SharpSicp> provideSharpSicpProvider;

    private Provider<RootSleep> rootSleepProvider;

    /**
     * Every case in get0 casts a freshly built object to T without a check. The caller's T must
     * match the type bound to its id, or a ClassCastException appears where the caller first uses
     * the value rather than here.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {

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
          return (T) new BCR_M_CAI$__BootCompletedReceiverSubcomponentFactory(applicationComponentImpl);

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
          return (T) new BCR_M_CAI$____BootCompletedReceiverSubcomponentFactory(applicationComponentImpl);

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
    }
  }
}
