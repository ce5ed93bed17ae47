/*
 * Builds the demo-mode injection graph for a KioskApplication. The factory creates one component
 * per application, and initialize() wires seven SwitchingProviders whose ids pick the binding to
 * build. The Moshi, PropertyFactory and controller bindings are cached with DoubleCheck, and the
 * JSON adapters and restarter with SingleCheck. Injecting the application gives it a dispatching
 * injector that routes EnableDemoModeActivity to a subcomponent, which then fills the activity's
 * controller and restarter from the shared providers.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.common.collect.ImmutableMap;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters;
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_Application$app_releaseFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_ApplicationContextFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_PackageManagerFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_PackageNameFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiForJ2JsFactory;
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;
import com.sellenia.kiosk.mobile.android.core.feature.demo.platform.EnableDemoModeActivity;
import com.sellenia.kiosk.mobile.android.core.feature.demo.platform.EnableDemoModeActivity_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.feature.demo.platform.EnableDemoModeActivity_Module_ContributeAndroidInjector$app_release$EnableDemoModeActivitySubcomponent;
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerDemoModeComponent {
  public static DemoModeComponent.Factory factory() {
    // Each call returns a new Factory, and each create() builds a separate component with its own
    // caches.
    return new Factory();
  }

  private static final class Factory implements DemoModeComponent.Factory {
    @Override
    public DemoModeComponent create(KioskApplication application) {
      // A null application is rejected before any provider is wired.
      Preconditions.checkNotNull(application);
      return new DemoModeComponentImpl(application);
    }
  }

  private static final class DemoModeComponentImpl implements DemoModeComponent {
    /**
     * Each provider field is assigned once in initialize(). All must be set before the first
     * get(), since SwitchingProvider reads these fields only when it runs.
     */
    private Provider<Moshi> MoshiForJ2JsProvider;

    private Provider<Moshi> MoshiProvider;

    private Provider<PropertyFactory> PropertyFactoryProvider;

    private Provider<ApplicationRestarterImpl> applicationRestarterImplProvider;

    private Provider<DemoModeController> demoModeControllerProvider;

    private Provider<Object> enableDemoModeActivitySubcomponentFactoryProvider;

    private Provider<MoshiJsonAdapters> moshiJsonAdaptersProvider;

    private final DemoModeComponentImpl demoModeComponentImpl = this;

    private final KioskApplication application;

    private DemoModeComponentImpl(KioskApplication applicationParam) {
      this.application = applicationParam;
      initialize(applicationParam);

    }

    /**
     * These helpers cache nothing: every call goes back through the module methods starting from
     * the stored application.
     */
    private Application application() {
      return AndroidModule_Application$app_releaseFactory.Application$app_release(application);
    }

    private Context context() {
      return AndroidModule_ApplicationContextFactory.ApplicationContext(application());
    }

    private SharedPreferences demoModeSharedPreferences() {
      return DemoModeModule_Companion_SharedPreferencesFactory.SharedPreferences(context());
    }

    private PackageManager packageManager() {
      return AndroidModule_PackageManagerFactory.PackageManager(context());
    }

    private String packageNameString() {
      return AndroidModule_PackageNameFactory.PackageName(context());
    }

    private void initialize(final KioskApplication applicationParam) {
      // Id 0 has no caching wrapper, so each get() makes a new subcomponent factory.
      this.enableDemoModeActivitySubcomponentFactoryProvider = new SwitchingProvider<>(demoModeComponentImpl, 0);
      // DoubleCheck keeps the first result behind a lock, giving one instance per component.
      this.MoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(demoModeComponentImpl, 5));
      this.MoshiForJ2JsProvider = DoubleCheck.provider(new SwitchingProvider<>(demoModeComponentImpl, 4));
      // SingleCheck keeps the first result without locking, so concurrent first calls could each
      // build one.
      this.moshiJsonAdaptersProvider = SingleCheck.provider(new SwitchingProvider<>(demoModeComponentImpl, 3));
      this.PropertyFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(demoModeComponentImpl, 2));
      // Example trace: get() runs case 1, which needs PropertyFactoryProvider (case 2). Case 2
      // reads the demo preferences and moshiJsonAdaptersProvider (case 3), which needs
      // MoshiForJ2JsProvider (case 4), which in turn needs MoshiProvider (case 5).
      this.demoModeControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(demoModeComponentImpl, 1));
      this.applicationRestarterImplProvider = SingleCheck.provider(new SwitchingProvider<>(demoModeComponentImpl, 6));
    }

    @Override
    public void inject(KioskApplication application) {
      // Gives the application a dispatching injector that knows only the class-keyed bindings of
      // this component.
      injectKioskApplication(application);
    }

    private KioskApplication injectKioskApplication(KioskApplication instance) {
      KioskApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // EnableDemoModeActivity is the one registered key. The raw cast is needed because the field
      // is declared as Provider<Object>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(EnableDemoModeActivity.class, (Provider) enableDemoModeActivitySubcomponentFactoryProvider);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on each call, and the string-keyed map is empty, so lookups go by
      // class alone.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    // Creates the binding selected by id; ids are assigned in initialize().
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose provider fields and helper methods each case reads at the moment get()
       * runs.
       */
      private final DemoModeComponentImpl demoModeComponentImpl;

      private final int id;

      SwitchingProvider(DemoModeComponentImpl demoModeComponentImpl, int id) {
        this.demoModeComponentImpl = demoModeComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) new EnableDemoModeActivitySubcomponentFactory(demoModeComponentImpl);
          case 1:
            return (T) new DemoModeController(demoModeComponentImpl.PropertyFactoryProvider.get(), DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile(), demoModeComponentImpl.context());
          case 2:
            return (T) DemoModeModule_Companion_PropertyFactoryFactory.PropertyFactory(demoModeComponentImpl.demoModeSharedPreferences(), demoModeComponentImpl.moshiJsonAdaptersProvider.get());
          case 3:
            return (T) new MoshiJsonAdapters(demoModeComponentImpl.MoshiForJ2JsProvider.get());
          case 4:
            return (T) JsonModule_Companion_MoshiForJ2JsFactory.MoshiForJ2Js(demoModeComponentImpl.MoshiProvider.get());
          case 5:
            return (T) JsonModule_Companion_MoshiFactory.Moshi();
          case 6:
            return (T) new ApplicationRestarterImpl(demoModeComponentImpl.context(), demoModeComponentImpl.packageManager(), demoModeComponentImpl.packageNameString());
          default:
            // Thrown for any id outside 0 to 6.
            throw new AssertionError(id);
        }
      }
    }

    /**
     * Creates one subcomponent for each activity instance it receives, sharing the parent's
     * providers.
     */
    private static final class EnableDemoModeActivitySubcomponentFactory implements AndroidInjector.Factory {
      private final DemoModeComponentImpl demoModeComponentImpl;

      private EnableDemoModeActivitySubcomponentFactory(DemoModeComponentImpl demoModeComponentImpl) {
        this.demoModeComponentImpl = demoModeComponentImpl;
      }

      @Override
      public AndroidInjector create(Object activity) {
        // Any argument that is not an EnableDemoModeActivity throws ClassCastException here.
        return create((EnableDemoModeActivity) activity);
      }

      public EnableDemoModeActivity_Module_ContributeAndroidInjector$app_release$EnableDemoModeActivitySubcomponent create(
          EnableDemoModeActivity activity) {
        Preconditions.checkNotNull(activity);
        return new EnableDemoModeActivitySubcomponentImpl(demoModeComponentImpl, activity);
      }
    }

    private static final class EnableDemoModeActivitySubcomponentImpl implements EnableDemoModeActivity_Module_ContributeAndroidInjector$app_release$EnableDemoModeActivitySubcomponent {
      private final DemoModeComponentImpl demoModeComponentImpl;

      private final EnableDemoModeActivitySubcomponentImpl enableDemoModeActivitySubcomponentImpl = this;

      private EnableDemoModeActivitySubcomponentImpl(DemoModeComponentImpl demoModeComponentImpl,
          EnableDemoModeActivity activityParam) {
        this.demoModeComponentImpl = demoModeComponentImpl;

      }

      @Override
      public void inject(EnableDemoModeActivity activity) {
        injectEnableDemoModeActivity(activity);
      }

      private EnableDemoModeActivity injectEnableDemoModeActivity(EnableDemoModeActivity instance) {
        // The controller comes from the DoubleCheck provider, so every activity this component
        // injects shares it. The restarter comes from the SingleCheck provider.
        EnableDemoModeActivity_MembersInjector.injectController(instance, demoModeComponentImpl.demoModeControllerProvider.get());
        EnableDemoModeActivity_MembersInjector.injectRestarter(instance, demoModeComponentImpl.applicationRestarterImplProvider.get());
        return instance;
      }
    }
  }
}
