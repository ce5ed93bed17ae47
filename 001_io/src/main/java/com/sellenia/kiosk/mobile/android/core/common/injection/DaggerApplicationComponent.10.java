package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver_Module_ContributeAndroidInjector$app_release$BootCompletedReceiverSubcomponent;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity_MembersInjector;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity_Module_ContributeAndroidInjector$app_release$DebugActivitySubcomponent;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment_MembersInjector;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment_Module_ContributeAndroidInjector$app_release$DebugFragmentSubcomponent;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import io.torronix.display.theatre.BootCompletedReceiver;
import io.torronix.display.theatre.BootCompletedReceiver_MembersInjector;
import io.torronix.display.theatre.BootCompletedReceiver_Module_ContributeAndroidInjector$display_lib_theatre_release$BootCompletedReceiverSubcomponent;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment_MembersInjector;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$DeveloperOptionsFragmentSubcomponent;
import io.torronix.display.theatre.misc.ActivityBrightnessManager;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment_MembersInjector;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$EnterPinDialogFragmentSubcomponent;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver_Module_ContributeAndroidInjector$philips_tablet_password_release$HandleTpvPasswordReceiverSubcomponent;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.HttpUrl;
import sos.control.brightness.giada.Dn72BrightnessManager;
import sos.control.brightness.giada.Dn75BrightnessManager;
import sos.control.ethernet.ipconfig.EthernetIpConfiguration;
import sos.control.firmware.reset.FactoryReset;
import sos.control.firmware.update.helper.FirmwareUpdateData;
import sos.control.pin.android.AndroidPinManager;
import sos.control.pm.install.android.AndroidPackageInstaller;
import sos.control.pm.uninstall.PackageUninstaller;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
import sos.control.power.display.android.AndroidDisplayPower;
import sos.control.power.display.persistent.ScreenState;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionWriter;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionWriter;
import sos.control.sleep.devicepolicy.DevicePolicySleep;
import sos.control.time.TimeManager;
import sos.control.time.auto.AutoTimeManager;
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;
import sos.control.time.devicepolicy.DevicePolicyTimeManager;
import sos.control.time.ntp.AutoAwareNtpManager;
import sos.control.timer.TimerExecutionScheduler;
import sos.control.timer.action.ActionTimerRule;
import sos.control.timer.brightness.BrightnessTimerRule;
import sos.control.timer.power.PowerTimerRule;
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule;
import sos.dev.options.DeveloperOptions;
import sos.dev.options.video.ExtensionRendererMode;
import sos.extra.appops.AppOps;
import sos.extra.cacert.bundle.CaCertBundle;
import sos.extra.cacert.install.CaCertInstaller;
import sos.extra.cmd.runtime.Cmd;
import sos.extra.file.reader.FileReader;
import sos.extra.settings.Settings;
import sos.extra.settings.android.AndroidSettingsReader;
import sos.extra.usb.permission.android.AndroidUsbPermissionManager;
import sos.id.brandmodel.BrandModel;
import sos.id.wlanmac.WlanMac;

/**
 * Object graph for the kiosk app. Factory builds the root component, and each nested factory/impl
 * pair injects one activity, fragment or receiver type from the providers held by
 * ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {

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

  /**
   * Root component: one Provider field per binding. Subcomponents reach into these fields
   * directly, so renaming a field means updating every injector above that reads it.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActivityManager> ActivityManagerProvider;

    private Provider<PackageUninstaller> ActualPackageUninstallerProvider;

    private Provider<AndroidDisplayPower> AndroidDisplayPowerProvider;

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
     */
    private Provider<DataStore<ScreenState>> DataStoreProvider;

    private Provider<DataStore<String>> DataStoreProvider10;

    private Provider<DataStore<Boolean>> DataStoreProvider2;

    private Provider<DataStore<List<BrightnessTimerRule>>> DataStoreProvider3;

    private Provider<DataStore<Preferences>> DataStoreProvider4;

    /**
     * Power timer rules are kept in two stores keyed by Integer: proprietary rules here and
     * standard rules in DataStoreProvider6. Action rules are keyed by String in
     * DataStoreProvider7.
     */
    private Provider<DataStore<Map<Integer, ProprietaryPowerTimerRule>>> DataStoreProvider5;

    private Provider<DataStore<Map<Integer, PowerTimerRule>>> DataStoreProvider6;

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
  }
}
