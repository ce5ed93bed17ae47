package com.sellenia.kiosk.mobile.android.core.common.injection;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider_Module_ContributeAndroidInjector$app_release$MainProcessProviderSubcomponent;
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_ActualOrientationLockFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_WmRotationFactory;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_WmSizeFactory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.torronix.android.api.PublicApiProvider;
import io.torronix.android.api.PublicApiProvider_MembersInjector;
import io.torronix.android.api.PublicApiProvider_Module_ContributeAndroidInjector$lib_api_public_provider_release$PublicApiProviderSubcomponent;
import io.torronix.android.app.SosService;
import io.torronix.android.app.SosService_Module_ContributeAndroidInjector$app_release$SosServiceSubcomponent;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider_MembersInjector;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider_Module_ContributeAndroidInjector$feature_filesystem_release$SosFileProviderSubcomponent;
import io.torronix.android.notifier.app.AppVersionNotifier;
import io.torronix.android.notifier.app.FrontDisplayVersionNotifier;
import io.torronix.display.theatre.debug.HomeAppListFragment;
import io.torronix.display.theatre.debug.HomeAppListFragment_MembersInjector;
import io.torronix.display.theatre.debug.HomeAppListFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$HomeAppListFragmentSubcomponent;
import io.torronix.vendor.philips.tablet.password.ConfirmPasswordActivity;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver_MembersInjector;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver_Module_ContributeAndroidInjector$philips_tablet_password_release$HandleTpvPasswordReceiverSubcomponent;

import javax.inject.Provider;
import sos.control.screen.orientation.AllwinnerA33Y3OrientationLocker;
import sos.control.screen.orientation.AllwinnerDrccD88OrientationLocker;
import sos.control.screen.orientation.Apc390ROrientationLock;
import sos.control.screen.orientation.Atv1660KOrientationLock;
import sos.control.screen.orientation.FramexxSign3OrientationLock;
import sos.control.screen.orientation.TechnovareOrientationLock;
import sos.control.screen.orientation.WmOrientationLock;
import sos.control.screen.orientation.android.AndroidOrientationLock;
import sos.control.screen.orientation.elo.EloBackpackOrientationLock;
import sos.control.screen.orientation.mbx.MbxOrientationLock;
import sos.control.screen.orientation.philips.PhilipsOpsOrientationLock;
import sos.control.screen.orientation.xbh.XbhOrientationLock;
import sos.control.screen.rotation.android.AndroidRotationLocker;
import sos.extra.wm.WmRotation;
import sos.extra.wm.WmSize;
import sos.extra.wm.android.AndroidWmRotation;
import sos.extra.wm.android.AndroidWmSize;
import sos.extra.wm.dm.DmWmRotation;
import sos.extra.wm.dm.DmWmSize;
import sos.extra.wm.root.RootWmRotation;
import sos.extra.wm.root.RootWmSize;

/**
 * Root holder for the injection graph. The nested subcomponents below resolve app-wide bindings
 * through ApplicationComponentImpl, and their own bindings through per-subcomponent providers.
 */
public final class DaggerApplicationComponent {
  /**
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

    private Provider<AndroidOrientationLock> androidOrientationLockProvider;

    private Provider<AndroidRotationLocker> androidRotationLockerProvider;

    private Provider<Atv1660KOrientationLock> atv1660KOrientationLockProvider;

    private Provider<Apc390ROrientationLock> apc390ROrientationLockProvider;

    private Provider<FramexxSign3OrientationLock> framexxSign3OrientationLockProvider;

    private Provider<WmOrientationLock> wmOrientationLockProvider;

    private Provider<AllwinnerA33Y3OrientationLocker> allwinnerA33Y3OrientationLockerProvider;

    private Provider<AllwinnerDrccD88OrientationLocker> allwinnerDrccD88OrientationLockerProvider;

    private Provider<EloBackpackOrientationLock> eloBackpackOrientationLockProvider;

    private Provider<MinixNeoX68iOrientationLocker> minixNeoX68iOrientationLockerProvider;

    private Provider<XbhOrientationLock> xbhOrientationLockProvider;

    private Provider<PhilipsOpsOrientationLock> philipsOpsOrientationLockProvider;

    private Provider<TechnovareOrientationLock> technovareOrientationLockProvider;

    private Provider<AndroidWmSize> androidWmSizeProvider;

    private Provider<DmWmSize> dmWmSizeProvider;

    private Provider<RootWmSize> rootWmSizeProvider;

    private Provider<WmSize> WmSizeProvider;

    private Provider<MbxOrientationLock> mbxOrientationLockProvider;

    private Provider<AndroidWmRotation> androidWmRotationProvider;

    private Provider<DmWmRotation> dmWmRotationProvider;

    private Provider<RootWmRotation> rootWmRotationProvider;

    private Provider<WmRotation> WmRotationProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private SosServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SosService sosService) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(sosService);
    }

    /**
     * Each provider only records an id, and the dependent fields are read at get() time, not here.
     * So the order of these assignments does not matter, provided none of them is called before
     * initialize() returns.
     */
    private void initialize(SosService sosService) {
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
    }

    /**
     * Intentionally empty: SosService gets no member injection from this graph, and the providers
     * above are not reachable through it.
     */
    @Override
    public void inject(SosService sosService) {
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
      PublicApiProvider_MembersInjector.injectIdentities(instance, DoubleCheck.lazy(applicationComponentImpl.delegatingAndroidIdentityManagerProvider));
      PublicApiProvider_MembersInjector.injectKiosk(instance, DoubleCheck.lazy(applicationComponentImpl.kioskManagerImplProvider));
      PublicApiProvider_MembersInjector.injectWatchdog(instance, DoubleCheck.lazy(applicationComponentImpl.watchdogImplProvider));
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
   * Keeps only the application graph. Each subcomponent it makes has its own
   * confirmPasswordActivityProvider.
   */
  private static final class HandleTpvPasswordReceiverSubcomponentFactory implements AndroidInjector.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HandleTpvPasswordReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AndroidInjector create(Object o) {
      return create((HandleTpvPasswordReceiver) o);
    }
  }
}
