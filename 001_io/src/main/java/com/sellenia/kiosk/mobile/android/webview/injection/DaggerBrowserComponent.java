/*
 * Assembles the browser object graph for a KioskApplication: factory().create wraps the
 * application in BrowserComponentImpl, whose constructor fills every provider field before any
 * other method runs. Each binding is reached through a SwitchingProvider whose get() branches on a
 * numeric id, and DoubleCheck or SingleCheck wrappers decide which results are cached. inject
 * gives the application a dispatching injector that maps the private and shared browser activities
 * to subcomponent factories. Each subcomponent sets its own SslErrorResolver and the watchdog
 * shared through the parent. The DataStore, connection pool and OkHttpClient are each kept once
 * per component.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;

import com.google.common.collect.ImmutableMap;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_Application$app_releaseFactory;
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule_ApplicationContextFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_OkHttpClientFactory;
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule_Companion_ProvideConnectionPoolFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.torronix.android.app.init.webkit.WebViewManager;
import io.torronix.android.dev.DeveloperModule_Companion_DataStoreFactory;
import io.torronix.android.dev.DeveloperModule_Companion_DeveloperOptionsFactory;
import io.torronix.android.dev.DeveloperOptionsReaderModule_WebViewImplementationFactory;
import io.torronix.display.browser.CommonBrowserActivity_MembersInjector;
import io.torronix.display.browser.isolated.PrivateBrowserActivity;
import io.torronix.display.browser.isolated.PrivateBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$PrivateBrowserActivitySubcomponent;
import io.torronix.display.browser.shared.SharedBrowserActivity;
import io.torronix.display.browser.shared.SharedBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$SharedBrowserActivitySubcomponent;
import io.torronix.display.watchdog.RemoteWatchdog;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import sos.content.browser.security.SslErrorResolver;
import sos.dev.options.DeveloperOptions;
import sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager;
import sos.dev.options.webkit.WebViewImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBrowserComponent {
  // Each call returns a new, stateless Factory; no graph exists until create is called on it.
  public static BrowserComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BrowserComponent.Factory {
    @Override
    public BrowserComponent create(KioskApplication application) {
      // A null application fails here with NullPointerException, before any provider is set up,
      // since every context() lookup later derives from it.
      Preconditions.checkNotNull(application);
      return new BrowserComponentImpl(application);
    }
  }

  private static final class BrowserComponentImpl implements BrowserComponent {
    private final KioskApplication application;

    /**
     * Self reference passed to each SwitchingProvider, so their get() methods can reach this
     * graph's helpers and provider fields.
     */
    private final BrowserComponentImpl browserComponentImpl = this;

    /**
     * Typed as Provider<Object> so it can sit in the injector factory map; with no caching
     * wrapper, each get() builds a new subcomponent factory.
     */
    private Provider<Object> privateBrowserActivitySubcomponentFactoryProvider;

    private Provider<Object> sharedBrowserActivitySubcomponentFactoryProvider;

    /**
     * DoubleCheck keeps one DataStore per component, so every developer-options read goes through
     * the same store.
     */
    private Provider<DataStore<DeveloperOptions>> DataStoreProvider;

    /**
     * Left uncached: each get() reads developer options again and may yield a different
     * WebViewImplementation than the last call.
     */
    private Provider<WebViewImplementation> WebViewImplementationProvider;

    private Provider<ConnectionPool> provideConnectionPoolProvider;

    private Provider<OkHttpClient> OkHttpClientProvider;

    /**
     * SingleCheck keeps the first watchdog but takes no lock, so two threads racing on the first
     * get() may each build one; later calls return the stored value.
     */
    private Provider<RemoteWatchdog> remoteWatchdogProvider;

    private BrowserComponentImpl(KioskApplication applicationParam) {
      this.application = applicationParam;

      // Must run here, before any other method, because every provider field stays null until
      // initialize assigns it.
      initialize(applicationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final KioskApplication applicationParam) {
      this.privateBrowserActivitySubcomponentFactoryProvider = new SwitchingProvider<>(browserComponentImpl, 0);
      this.sharedBrowserActivitySubcomponentFactoryProvider = new SwitchingProvider<>(browserComponentImpl, 1);
      // The ids do not follow field order. That is harmless because SwitchingProvider.get reads
      // the other fields only when it is called, after all assignments here have finished.
      this.DataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(browserComponentImpl, 3));
      this.WebViewImplementationProvider = new SwitchingProvider<>(browserComponentImpl, 2);
      // Pool and client are both DoubleCheck-wrapped, and id 4 reads the pool provider at build
      // time, so the single client always gets the single cached pool.
      this.provideConnectionPoolProvider = DoubleCheck.provider(new SwitchingProvider<>(browserComponentImpl, 5));
      this.OkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(browserComponentImpl, 4));
      this.remoteWatchdogProvider = SingleCheck.provider(new SwitchingProvider<>(browserComponentImpl, 6));
    }

    @Override
    public void inject(KioskApplication application) {
      // Sets only the dispatching injector on the application; a fresh DispatchingAndroidInjector
      // and map are built on each call.
      injectKioskApplication(application);
    }

    @Override
    public WebViewManager getWebViewManager() {
      // Returns a new WebViewManager on each call and hands it the uncached provider, so each
      // get() it makes re-reads developer options.
      return new WebViewManager(context(), WebViewImplementationProvider);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts let the Provider<Object> fields stand as
      // Provider<AndroidInjector.Factory<?>>. An activity class absent from this two-entry map
      // finds no factory here.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(PrivateBrowserActivity.class, ((Provider) privateBrowserActivitySubcomponentFactoryProvider), SharedBrowserActivity.class, ((Provider) sharedBrowserActivitySubcomponentFactoryProvider));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, empty map is for string-keyed factories; this component registers none.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Application application() {
      return AndroidModule_Application$app_releaseFactory.Application$app_release(application);
    }

    private Context context() {
      // Recomputed on each call from the stored application via application(); nothing is cached
      // here.
      return AndroidModule_ApplicationContextFactory.ApplicationContext(application());
    }

    private DataStoreDeveloperOptionsManager dataStoreDeveloperOptionsManager() {
      // A new manager per call, but always over the one DoubleCheck-cached DataStore, so all
      // managers share the same stored options.
      return new DataStoreDeveloperOptionsManager(DataStoreProvider.get());
    }

    private DeveloperOptions developerOptions() {
      // Used by case 2 below: the chain runs developerOptions(), then a new manager, then
      // DataStoreProvider (id 3).
      return DeveloperModule_Companion_DeveloperOptionsFactory.DeveloperOptions(dataStoreDeveloperOptionsManager());
    }

    private KioskApplication injectKioskApplication(KioskApplication instance) {
      // Returns the same instance it was given, with its dispatching injector set.
      KioskApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * One class serves every binding of this component: the id given in initialize picks the
     * switch branch. A new binding therefore needs both a new case here and a matching field
     * assignment in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BrowserComponentImpl browserComponentImpl;

      private final int id;

      SwitchingProvider(BrowserComponentImpl browserComponentImpl, int id) {
        this.browserComponentImpl = browserComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // PrivateBrowserActivitySubcomponent factory
          return (T) new PrivateBrowserActivitySubcomponentFactory(browserComponentImpl);

          case 1: // SharedBrowserActivitySubcomponent factory
          return (T) new SharedBrowserActivitySubcomponentFactory(browserComponentImpl);

          case 2: // sos.dev.options.webkit.WebViewImplementation
          // Not cached by its field, so every call walks developerOptions() again and reflects the
          // options stored at that moment.
          return (T) DeveloperOptionsReaderModule_WebViewImplementationFactory.WebViewImplementation(browserComponentImpl.developerOptions());

          case 3: // androidx.datastore.core.DataStore<sos.dev.options.DeveloperOptions> 
          return (T) DeveloperModule_Companion_DataStoreFactory.DataStore(browserComponentImpl.context());

          case 4: // okhttp3.OkHttpClient 
          // Calling get() on the pool provider here forces id 5 to be built, or fetched from
          // cache, before the client is created.
          return (T) OkHttpModule_Companion_OkHttpClientFactory.OkHttpClient(browserComponentImpl.provideConnectionPoolProvider.get(), browserComponentImpl.context());

          case 5: // okhttp3.ConnectionPool 
          return (T) OkHttpModule_Companion_ProvideConnectionPoolFactory.provideConnectionPool();

          case 6: // io.torronix.display.watchdog.RemoteWatchdog 
          return (T) new RemoteWatchdog(browserComponentImpl.context());

          // No case matches an id outside 0 to 6, which are the only ids initialize passes in.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a SharedBrowserActivity subcomponent tied to the parent graph, so it can reach the
  // parent's shared providers.
  private static final class SharedBrowserActivitySubcomponentFactory implements AndroidInjector.Factory {
    private final BrowserComponentImpl browserComponentImpl;

    private SharedBrowserActivitySubcomponentFactory(BrowserComponentImpl browserComponentImpl) {
      this.browserComponentImpl = browserComponentImpl;
    }

    public SharedBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$SharedBrowserActivitySubcomponent create(
        SharedBrowserActivity activity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SharedBrowserActivitySubcomponentImpl(browserComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      return this.create((SharedBrowserActivity) activity);
    }
  }

  // Builds a PrivateBrowserActivity subcomponent tied to the parent graph, in the same way as the
  // shared factory above.
  private static final class PrivateBrowserActivitySubcomponentFactory implements AndroidInjector.Factory {
    private final BrowserComponentImpl browserComponentImpl;

    private PrivateBrowserActivitySubcomponentFactory(BrowserComponentImpl browserComponentImpl) {
      this.browserComponentImpl = browserComponentImpl;
    }

    public PrivateBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$PrivateBrowserActivitySubcomponent create(
        PrivateBrowserActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrivateBrowserActivitySubcomponentImpl(browserComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      // The unchecked cast throws ClassCastException for anything that is not a
      // PrivateBrowserActivity.
      return this.create((PrivateBrowserActivity) activity);
    }
  }

  // One instance per injected PrivateBrowserActivity: its SslErrorResolver is cached per
  // subcomponent, while the watchdog comes from the parent and is shared with shared-browser
  // activities.
  private static final class PrivateBrowserActivitySubcomponentImpl implements PrivateBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$PrivateBrowserActivitySubcomponent {
    private final BrowserComponentImpl browserComponentImpl;

    private final PrivateBrowserActivitySubcomponentImpl privateBrowserActivitySubcomponentImpl = this;

    private Provider<SslErrorResolver> sslErrorResolverProvider;

    private PrivateBrowserActivitySubcomponentImpl(BrowserComponentImpl browserComponentImpl,
        PrivateBrowserActivity activityParam) {
      this.browserComponentImpl = browserComponentImpl;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivateBrowserActivity activityParam) {
      // SingleCheck gives one SslErrorResolver per subcomponent; a new activity gets a new
      // subcomponent, and so a new resolver.
      this.sslErrorResolverProvider = SingleCheck.provider(new SwitchingProvider<>(browserComponentImpl, privateBrowserActivitySubcomponentImpl, 0));
    }

    @Override
    public void inject(PrivateBrowserActivity activity) {
      injectPrivateBrowserActivity(activity);
    }

    private PrivateBrowserActivity injectPrivateBrowserActivity(PrivateBrowserActivity instance) {
      // Both setters target the common browser base, so this injection matches the shared variant
      // except for whose resolver is used.
      CommonBrowserActivity_MembersInjector.injectSslErrorResolver(instance, sslErrorResolverProvider.get());
      CommonBrowserActivity_MembersInjector.injectWatchdog(instance, browserComponentImpl.remoteWatchdogProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BrowserComponentImpl browserComponentImpl;

      private final PrivateBrowserActivitySubcomponentImpl privateBrowserActivitySubcomponentImpl;

      private final int id;

      SwitchingProvider(BrowserComponentImpl browserComponentImpl,
          PrivateBrowserActivitySubcomponentImpl privateBrowserActivitySubcomponentImpl, int id) {
        this.browserComponentImpl = browserComponentImpl;
        this.privateBrowserActivitySubcomponentImpl = privateBrowserActivitySubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // sos.content.browser.security.SslErrorResolver 
          // DoubleCheck.lazy puts off building the OkHttpClient until the resolver first reads the
          // Lazy; the parent's DoubleCheck makes that the same client for every resolver.
          return (T) new SslErrorResolver(DoubleCheck.lazy(browserComponentImpl.OkHttpClientProvider));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Same structure as PrivateBrowserActivitySubcomponentImpl, for SharedBrowserActivity: a
  // per-subcomponent resolver and the parent's shared watchdog.
  private static final class SharedBrowserActivitySubcomponentImpl implements SharedBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$SharedBrowserActivitySubcomponent {
    private final BrowserComponentImpl browserComponentImpl;

    private final SharedBrowserActivitySubcomponentImpl sharedBrowserActivitySubcomponentImpl = this;

    private Provider<SslErrorResolver> sslErrorResolverProvider;

    private SharedBrowserActivitySubcomponentImpl(BrowserComponentImpl browserComponentImpl,
        SharedBrowserActivity activityParam) {
      this.browserComponentImpl = browserComponentImpl;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SharedBrowserActivity activityParam) {
      // Cached per subcomponent by SingleCheck, so each SharedBrowserActivity injection path
      // builds at most one resolver here in the single-threaded case.
      this.sslErrorResolverProvider = SingleCheck.provider(new SwitchingProvider<>(browserComponentImpl, sharedBrowserActivitySubcomponentImpl, 0));
    }

    @Override
    public void inject(SharedBrowserActivity activity) {
      injectSharedBrowserActivity(activity);
    }

    private SharedBrowserActivity injectSharedBrowserActivity(SharedBrowserActivity instance) {
      // The resolver is set first, then the watchdog; both are fetched from their providers at
      // this moment.
      CommonBrowserActivity_MembersInjector.injectSslErrorResolver(instance, sslErrorResolverProvider.get());
      CommonBrowserActivity_MembersInjector.injectWatchdog(instance, browserComponentImpl.remoteWatchdogProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BrowserComponentImpl browserComponentImpl;

      private final SharedBrowserActivitySubcomponentImpl sharedBrowserActivitySubcomponentImpl;

      private final int id;

      SwitchingProvider(BrowserComponentImpl browserComponentImpl,
          SharedBrowserActivitySubcomponentImpl sharedBrowserActivitySubcomponentImpl, int id) {
        this.browserComponentImpl = browserComponentImpl;
        this.sharedBrowserActivitySubcomponentImpl = sharedBrowserActivitySubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // sos.content.browser.security.SslErrorResolver 
          // Same construction as the private variant; the Lazy resolves to the parent's one cached
          // OkHttpClient.
          return (T) new SslErrorResolver(DoubleCheck.lazy(browserComponentImpl.OkHttpClientProvider));

          // Only id 0 is ever passed in by initialize, so this branch is not reached.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
