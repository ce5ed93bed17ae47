package com.sellenia.kiosk.mobile.android.core.common.injection;
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker;
import com.sellenia.kiosk.mobile.android.core.time.platform.TimeChangedReceiver;
import com.sellenia.kiosk.mobile.android.core.time.platform.TrueTimeService;
import com.sellenia.kiosk.mobile.android.core.time.platform.TrueTimeService_Module_ContributeAndroidInjector$app_release$TrueTimeServiceSubcomponent;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import io.torronix.android.app.SosService;
import io.torronix.android.app.SosService_MembersInjector;
import io.torronix.android.app.SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent;
import io.torronix.android.control.timer.TimerReceiver;
import io.torronix.android.control.timer.TimerReceiver_MembersInjector;
import io.torronix.android.control.timer.TimerReceiver_Module_ContributeAndroidInjector$app_release$TimerReceiverSubcomponent;
import io.torronix.android.notifier.app.AppVersionNotifier;
import io.torronix.android.notifier.app.FrontDisplayVersionNotifier;
import io.torronix.display.theatre.TheatreActivity;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver_MembersInjector;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver_Module_ContributeAndroidInjector$display_lib_core_release$WatchdogBroadcastReceiverSubcomponent;

import javax.inject.Provider;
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
import sos.control.screen.rotation.android.AndroidRotationLocker;
import sos.control.time.truetime.AbstractTrueTimeService_MembersInjector;
import sos.extra.wm.WmRotation;
import sos.extra.wm.WmSize;
import sos.extra.wm.android.AndroidWmRotation;
import sos.extra.wm.android.AndroidWmSize;
import sos.extra.wm.dm.DmWmRotation;
import sos.extra.wm.dm.DmWmSize;
import sos.extra.wm.root.RootWmRotation;
import sos.extra.wm.root.RootWmSize;

/**
 * Dagger component implementation. The nested factories create a subcomponent for each Android
 * object they inject, and every subcomponent shares the one application component passed in.
 */
public final class DaggerApplicationComponent {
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
   */
  private static final class SosServiceSubcomponentImpl implements SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent {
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
    private SosServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SosService service) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(service);

    }

    /**
     * Builds a new receiver on every call. The timer synchronizer is passed as a Provider, so it
     * is resolved later by the receiver; the time notifier is resolved now.
     */
    private TimeChangedReceiver timeChangedReceiver() {
      return new TimeChangedReceiver(applicationComponentImpl.timerSynchronizerProvider, applicationComponentImpl.TimeNotifierProvider.get());
    }

    private void initialize(SosService service) {
      // A provider wrapped in SingleCheck caches the first value it returns, so each SosService
      // subcomponent holds one instance per type. If two threads make the first call together,
      // more than one instance may be built, but later calls return the cached one. Nothing here
      // calls get(), so the assignment order only matters once injection starts: every provider a
      // case reads must be assigned before inject runs.
      this.appVersionNotifierProvider = SingleCheck.provider(new SwitchingProvider<AppVersionNotifier>(applicationComponentImpl, sosServiceSubcomponentImpl, 0));
      this.frontDisplayVersionNotifierProvider = SingleCheck.provider(new SwitchingProvider<FrontDisplayVersionNotifier>(applicationComponentImpl, sosServiceSubcomponentImpl, 1));
      this.androidRotationLockerProvider = SingleCheck.provider(new SwitchingProvider<AndroidRotationLocker>(applicationComponentImpl, sosServiceSubcomponentImpl, 4));
      this.androidOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<AndroidOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 3));
      this.androidWmSizeProvider = SingleCheck.provider(new SwitchingProvider<AndroidWmSize>(applicationComponentImpl, sosServiceSubcomponentImpl, 7));
      this.dmWmSizeProvider = SingleCheck.provider(new SwitchingProvider<DmWmSize>(applicationComponentImpl, sosServiceSubcomponentImpl, 8));
      // This one is not wrapped, so every get() builds a new RootWmSize from the current root
      // command executor. Among the cases shown, only case 6 reads it, and case 6 is cached, so
      // along that path it is built once per subcomponent.
      this.rootWmSizeProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 9);
      this.WmSizeProvider = SingleCheck.provider(new SwitchingProvider<WmSize>(applicationComponentImpl, sosServiceSubcomponentImpl, 6));
      this.technovareOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<TechnovareOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 5));
      this.mbxOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<MbxOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 10));
      this.philipsOpsOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<PhilipsOpsOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 11));
      this.xbhOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<XbhOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 12));
      this.androidWmRotationProvider = SingleCheck.provider(new SwitchingProvider<AndroidWmRotation>(applicationComponentImpl, sosServiceSubcomponentImpl, 15));
      this.dmWmRotationProvider = SingleCheck.provider(new SwitchingProvider<DmWmRotation>(applicationComponentImpl, sosServiceSubcomponentImpl, 16));
      // This one is also unwrapped: each get() builds a new RootWmRotation. Among the cases shown,
      // case 14 is its only reader.
      this.rootWmRotationProvider = new SwitchingProvider<>(applicationComponentImpl, sosServiceSubcomponentImpl, 17);
      this.WmRotationProvider = SingleCheck.provider(new SwitchingProvider<WmRotation>(applicationComponentImpl, sosServiceSubcomponentImpl, 14));
      this.atv1660KOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<Atv1660KOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 13));
      this.apc390ROrientationLockProvider = SingleCheck.provider(new SwitchingProvider<Apc390ROrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 18));
      this.framexxSign3OrientationLockProvider = SingleCheck.provider(new SwitchingProvider<FramexxSign3OrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 19));
      this.allwinnerA33Y3OrientationLockerProvider = SingleCheck.provider(new SwitchingProvider<AllwinnerA33Y3OrientationLocker>(applicationComponentImpl, sosServiceSubcomponentImpl, 20));
      this.allwinnerDrccD88OrientationLockerProvider = SingleCheck.provider(new SwitchingProvider<AllwinnerDrccD88OrientationLocker>(applicationComponentImpl, sosServiceSubcomponentImpl, 21));
      this.wmOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<WmOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 22));
      this.minixNeoX68iOrientationLockerProvider = SingleCheck.provider(new SwitchingProvider<MinixNeoX68iOrientationLocker>(applicationComponentImpl, sosServiceSubcomponentImpl, 23));
      this.eloBackpackOrientationLockProvider = SingleCheck.provider(new SwitchingProvider<EloBackpackOrientationLock>(applicationComponentImpl, sosServiceSubcomponentImpl, 24));
      // This provider is assigned last, but it is only read lazily through get(). Its inputs (ids
      // 3, 7 and 15) are cached providers assigned above.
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
     * One Provider class serves every binding of this subcomponent, keyed by id, instead of one
     * class per type. It keeps both components so a case can reach application bindings as well as
     * this subcomponent's providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SosServiceSubcomponentImpl sosServiceSubcomponentImpl;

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
        // Each id selects exactly one case and must match the type its provider was declared with
        // in initialize. The cast is unchecked, so a mismatched id is not caught here; it fails
        // later with ClassCastException where the value is used. Ids are private to this
        // subcomponent and do not follow field order: id 2 is built from ids 3, 7 and 15.
        switch (id) {
          case 0: // io.torronix.android.notifier.app.AppVersionNotifier 
          return (T) new AppVersionNotifier(applicationComponentImpl.context(), applicationComponentImpl.notificationManager(), applicationComponentImpl.flowOfServiceStatus(), applicationComponentImpl.androidApplicationNotifierImplProvider.get());

          case 1: // io.torronix.android.notifier.app.FrontDisplayVersionNotifier 
          return (T) new FrontDisplayVersionNotifier(applicationComponentImpl.context(), applicationComponentImpl.notificationManager(), applicationComponentImpl.flowOfServiceStatus());

          case 2: // sos.control.screen.orientation.OrientationLock 
          // The combined lock takes the plain Android size and rotation from ids 7 and 15. It does
          // not use the device-override WmSize and WmRotation from ids 6 and 14.
          return (T) CombinedOrientationLock_Factory.newInstance(sosServiceSubcomponentImpl.androidOrientationLockProvider.get(), sosServiceSubcomponentImpl.androidWmSizeProvider.get(), sosServiceSubcomponentImpl.androidWmRotationProvider.get());

          case 3: // sos.control.screen.orientation.android.AndroidOrientationLock 
          return (T) new AndroidOrientationLock(applicationComponentImpl.context(), sosServiceSubcomponentImpl.androidRotationLockerProvider.get());

          case 4: // sos.control.screen.rotation.android.AndroidRotationLocker 
          return (T) new AndroidRotationLocker();

          case 5: // sos.control.screen.orientation.TechnovareOrientationLock 
          return (T) new TechnovareOrientationLock(sosServiceSubcomponentImpl.androidOrientationLockProvider.get(), sosServiceSubcomponentImpl.WmRotationProvider.get());

          case 6: // sos.extra.wm.WmSize 
          // All three candidate sizes are obtained before the module picks one. The Android, Dm
          // and root variants are therefore all constructed, including the root executor, even
          // when the device model uses only one of them.
          return (T) DeviceOverrideWmSizeModule_ProvideSizeFactory.provideSize(applicationComponentImpl.deviceModelWmSizeModule, applicationComponentImpl.context(), sosServiceSubcomponentImpl.androidWmSizeProvider.get(), sosServiceSubcomponentImpl.dmWmSizeProvider.get(), sosServiceSubcomponentImpl.rootWmSizeProvider.get());

          case 7: // sos.extra.wm.android.AndroidWmSize 
          return (T) new AndroidWmSize(applicationComponentImpl.androidWmManager());

          case 8: // sos.extra.wm.dm.DmWmSize 
          return (T) new DmWmSize();

          case 9: // sos.extra.wm.root.RootWmSize 
          return (T) new RootWmSize(applicationComponentImpl.RootOsCommandExecutorProvider.get());

          case 10: // sos.control.screen.orientation.mbx.MbxOrientationLock 
          return (T) new MbxOrientationLock();

          case 11: // sos.control.screen.orientation.philips.PhilipsOpsOrientationLock 
          return (T) new PhilipsOpsOrientationLock(applicationComponentImpl.context());

          case 12: // sos.control.screen.orientation.xbh.XbhOrientationLock 
          return (T) new XbhOrientationLock(applicationComponentImpl.context(), sosServiceSubcomponentImpl.androidOrientationLockProvider.get());

          case 13: // sos.control.screen.orientation.Atv1660KOrientationLock 
          return (T) new Atv1660KOrientationLock(applicationComponentImpl.context());

          case 14: // sos.extra.wm.WmRotation 
          // As in case 6, the Android, Dm and root rotation variants are all built before the
          // module chooses one by device model.
          return (T) DeviceOverrideWmRotationModule_ProvideRotationFactory.provideRotation(applicationComponentImpl.deviceModelWmRotationModule, applicationComponentImpl.context(), sosServiceSubcomponentImpl.androidWmRotationProvider.get(), sosServiceSubcomponentImpl.dmWmRotationProvider.get(), sosServiceSubcomponentImpl.rootWmRotationProvider.get());

          case 15: // sos.extra.wm.android.AndroidWmRotation 
          return (T) new AndroidWmRotation(applicationComponentImpl.androidWmManager());

          case 16: // sos.extra.wm.dm.DmWmRotation 
          return (T) new DmWmRotation();

          case 17: // sos.extra.wm.root.RootWmRotation 
          return (T) new RootWmRotation(applicationComponentImpl.RootOsCommandExecutorProvider.get());

          case 18: // sos.control.screen.orientation.Apc390ROrientationLock 
          return (T) new Apc390ROrientationLock(applicationComponentImpl.context());

          case 19: // sos.control.screen.orientation.FramexxSign3OrientationLock 
          return (T) new FramexxSign3OrientationLock(applicationComponentImpl.context());

          case 20: // sos.control.screen.orientation.AllwinnerA33Y3OrientationLocker 
          return (T) new AllwinnerA33Y3OrientationLocker();

          case 21: // sos.control.screen.orientation.AllwinnerDrccD88OrientationLocker 
          return (T) new AllwinnerDrccD88OrientationLocker();

          case 22: // sos.control.screen.orientation.WmOrientationLock 
          return (T) new WmOrientationLock(sosServiceSubcomponentImpl.androidOrientationLockProvider.get(), sosServiceSubcomponentImpl.WmRotationProvider.get());

          case 23: // com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker 
          return (T) new MinixNeoX68iOrientationLocker(applicationComponentImpl.appContext);

          case 24: // sos.control.screen.orientation.elo.EloBackpackOrientationLock 
          return (T) new EloBackpackOrientationLock(sosServiceSubcomponentImpl.androidOrientationLockProvider.get(), sosServiceSubcomponentImpl.WmSizeProvider.get());

          // An id with no case is a wiring error, so it fails at once instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
