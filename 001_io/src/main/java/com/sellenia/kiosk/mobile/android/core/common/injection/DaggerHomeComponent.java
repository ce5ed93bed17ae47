/*
 * Builds the Dagger object graph for the kiosk application: a root component is created from the
 * application object, and a child component is created for each HomeActivity, LauncherActivity or
 * TpvPlatformReceiver instance that is injected. The root gives KioskApplication a dispatching
 * injector, which picks the child factory by the class of the object being injected; that child
 * then fills the object's fields. Moshi, OrientationLock and PlatformClient2 are built at most
 * once per root and shared by every child. Each child builds and caches its own TaskList chain.
 * Context, ActivityManager, ContentResolver and the package name are fetched again on every
 * request.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.feature.application.platform.TpvPlatformReceiver;
import com.sellenia.kiosk.mobile.android.core.feature.application.platform.TpvPlatformReceiver_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.feature.application.platform.TpvPlatformReceiver_Module_ContributeAndroidInjector$app_release$TpvPlatformReceiverSubcomponent;
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_PersistentOrientationLockFactory;
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity;
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity_Module_ContributeAndroidInjector$app_release$HomeActivitySubcomponent;
import com.sellenia.kiosk.mobile.android.webview.activity.LauncherActivity;
import com.sellenia.kiosk.mobile.android.webview.activity.LauncherActivity_Module_ContributeAndroidInjector$app_release$LauncherActivitySubcomponent;
import com.sellenia.kiosk.mobile.android.webview.injection.FakeRotationModule_Companion_FakeRotation$app_releaseFactory;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.torronix.android.app.injection.CmdModule_Companion_CmdFactory;
import io.torronix.android.app.injection.TasksModule_Companion_TaskListFactory;
import io.torronix.display.app.AbstractMainActivity_MembersInjector;
import io.torronix.dm.platform.PlatformClient2;

import java.util.Map;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.rotation.fake.FakeRotation;
import sos.extra.cmd.runtime.Cmd;
import sos.extra.task.TaskList;
import sos.extra.task.android.AndroidTaskList;
import sos.extra.task.dm.DmTaskList;
import sos.extra.task.root.RootTaskList;
import sos.extra.toolkit.Toolkit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeComponent {
  // The returned factory holds no state, so each call to create builds a separate graph that
  // shares no objects with any other graph.
  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(KioskApplication application) {
      // A null application fails here with NullPointerException, not later when a helper such as
      // context() first uses it.
      Preconditions.checkNotNull(application);
      return new HomeComponentImpl(application);
    }
  }

  // Root graph. Lazily built objects sit in the provider fields that initialize assigns, while the
  // plain helper methods below rebuild their value on every call.
  private static final class HomeComponentImpl implements HomeComponent {
    private final KioskApplication application;

    /**
     * Cached once per root. It is handed to the orientation-lock factory in case 3 as a provider
     * rather than a value, so building the lock does not by itself force a Moshi instance here.
     */
    private Provider<Moshi> MoshiProvider;

    /**
     * Self-reference given to every SwitchingProvider, so that its get() can reach this graph's
     * fields and helpers.
     */
    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Child-factory providers are not cached: every get() returns a new factory bound to this
     * root.
     */
    private Provider<Object> homeActivitySubcomponentFactoryProvider;

    private Provider<Object> launcherActivitySubcomponentFactoryProvider;

    /**
     * Cached once per root and shared by the DmTaskList of every child component.
     */
    private Provider<PlatformClient2> platformClient2Provider;

    /**
     * Cached once per root. Every injected activity receives this same lock, and each FakeRotation
     * is built around it.
     */
    private Provider<OrientationLock> PersistentOrientationLockProvider;

    private Provider<Object> tpvPlatformReceiverSubcomponentFactoryProvider;

    private HomeComponentImpl(KioskApplication applicationParam) {

      this.application = applicationParam;
      // Must run in the constructor, because inject() and SwitchingProvider.get() read provider
      // fields that stay null until initialize assigns them.
      initialize(applicationParam);

    }

    /**
     * Keys are the exact classes the dispatcher can serve, so an instance of any other class finds
     * no entry. The raw (Provider) casts are needed because the fields are typed Provider<Object>,
     * which Java will not convert to Provider<AndroidInjector.Factory<?>>.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider
      , LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider
      , TpvPlatformReceiver.class, (Provider) tpvPlatformReceiverSubcomponentFactoryProvider
      );
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map, keyed by class-name strings, is empty, so lookups rely only on the
      // class-keyed map. A new map and a new dispatcher are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Resolved through AndroidModule on each call; context() builds on it, so every helper that
     * needs a Context goes through here.
     */
    private Application application() {
      return AndroidModule_Application$app_releaseFactory.Application$app_release(application);
    }

    private Context context() {
      return AndroidModule_ApplicationContextFactory.ApplicationContext(application());
    }

    /**
     * Returns a new FakeRotation on every call, but each one is built around the single cached
     * OrientationLock, so all of them share that one lock.
     */
    private FakeRotation fakeRotation() {
      return FakeRotationModule_Companion_FakeRotation$app_releaseFactory.FakeRotation$app_release(PersistentOrientationLockProvider.get());
    }

    /**
     * Not cached: each injection asks HomeModule for a fresh ComponentName derived from the
     * application context.
     */
    private ComponentName delegateActivityComponentName() {
      return HomeModule_DelegateActivityFactory.delegateActivity(context());
    }

    /**
     * This helper, like contentResolver() and packageNameString() below, is recomputed from
     * context() on every call, so the lookup cost is paid at each use.
     */
    private ActivityManager activityManager() {
      return AndroidModule_ActivityManagerFactory.ActivityManager(context());
    }

    private ContentResolver contentResolver() {
      return AndroidModule_ContentResolverFactory.ContentResolver(context());
    }

    private String packageNameString() {
      return AndroidModule_PackageNameFactory.PackageName(context());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KioskApplication applicationParam) {
      // Ids 0 to 2 select the child-factory cases in SwitchingProvider.get(). These are left
      // unwrapped, so every dispatch lookup gets a fresh factory.
      this.homeActivitySubcomponentFactoryProvider = new SwitchingProvider<>(homeComponentImpl, 0);
      this.launcherActivitySubcomponentFactoryProvider = new SwitchingProvider<>(homeComponentImpl, 1);
      this.tpvPlatformReceiverSubcomponentFactoryProvider = new SwitchingProvider<>(homeComponentImpl, 2);
      // DoubleCheck caches the first result under a lock, so these three objects are built at most
      // once per root even when first calls race. Assignment order does not matter: case 3 reads
      // MoshiProvider only when get() runs, and that happens after initialize has returned.
      this.MoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(homeComponentImpl, 4));
      this.PersistentOrientationLockProvider = DoubleCheck.provider(new SwitchingProvider<>(homeComponentImpl, 3));
      this.platformClient2Provider = DoubleCheck.provider(new SwitchingProvider<>(homeComponentImpl, 5));
    }

    @Override
    public void inject(KioskApplication app) {
      // The application receives a fresh dispatching injector built over this root's three
      // child-factory providers.
      injectKioskApplication(app);
    }

    private KioskApplication injectKioskApplication(KioskApplication instance) {
      KioskApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * One class serves every root binding, and the id fixed in initialize picks what get() builds.
     * For example, id 5 returns a PlatformClient2 made from the current ContentResolver and
     * package name.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HomeComponentImpl homeComponentImpl;

      private final int id;

      SwitchingProvider(HomeComponentImpl homeComponentImpl, int id) {
        this.homeComponentImpl = homeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.android.AndroidInjector.Factory<HomeActivity>
          return (T) new HomeActivitySubcomponentFactory(homeComponentImpl);

          case 1: // dagger.android.AndroidInjector.Factory<LauncherActivity>
          return (T) new LauncherActivitySubcomponentFactory(homeComponentImpl);

          case 2: // dagger.android.AndroidInjector.Factory<TpvPlatformReceiver>
          return (T) new TpvPlatformReceiverSubcomponentFactory(homeComponentImpl);

          case 3: // sos.control.screen.orientation.OrientationLock
          // Receives the Moshi provider itself, not a Moshi value, along with a freshly resolved
          // application context.
          return (T) OrientationModule_Companion_PersistentOrientationLockFactory.PersistentOrientationLock(homeComponentImpl.context(), homeComponentImpl.MoshiProvider);

          case 4: // com.squareup.moshi.Moshi 
          return (T) JsonModule_Companion_MoshiFactory.Moshi();

          case 5: // io.torronix.dm.platform.PlatformClient2 
          return (T) new PlatformClient2(homeComponentImpl.contentResolver(), homeComponentImpl.packageNameString());

          // Any id outside 0 to 5 is a wiring error and throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // A new instance is made for each HomeActivity lookup in the dispatch map. It holds only the
  // root, so every HomeActivity child shares the root's cached objects.
  private static final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory<HomeActivity> {
    private final HomeComponentImpl homeComponentImpl;

    private HomeActivitySubcomponentFactory(HomeComponentImpl homeComponentImpl) {
      this.homeComponentImpl = homeComponentImpl;
    }

    @Override
    public HomeActivity_Module_ContributeAndroidInjector$app_release$HomeActivitySubcomponent create(HomeActivity activity) {
      // A null activity fails fast with NullPointerException, before any child graph is built.
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(homeComponentImpl, activity);
    }
  }

  // Child graph for one HomeActivity instance. Its providers cache per child, so two activities
  // never share a TaskList, Cmd or Toolkit, but they do share the root's PlatformClient2 and
  // OrientationLock.
  private static final class HomeActivitySubcomponentImpl implements HomeActivity_Module_ContributeAndroidInjector$app_release$HomeActivitySubcomponent {
    private final HomeComponentImpl homeComponentImpl;

    /**
     * Self-reference handed to this child's SwitchingProviders, so that the TaskList chain
     * resolves inside this same child.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private Provider<AndroidTaskList> androidTaskListProvider;

    private Provider<DmTaskList> dmTaskListProvider;

    private Provider<Cmd.Factory> factoryProvider;

    private Provider<Cmd> CmdProvider;

    private Provider<Toolkit> toolkitProvider;

    private Provider<RootTaskList> rootTaskListProvider;

    private Provider<TaskList> TaskListProvider;

    private HomeActivitySubcomponentImpl(HomeComponentImpl homeComponentImpl, HomeActivity homeActivityParam) {
      this.homeComponentImpl = homeComponentImpl;

      initialize(homeActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity homeActivityParam) {
      // SingleCheck caches the first value without locking, so racing first calls could each build
      // one; from a single thread, each object is built once per child. Requesting TaskList (id 0)
      // uses providers for ids 1, 2 and 3. Id 3 needs Toolkit (4), which needs Cmd (5), which
      // needs Cmd.Factory (6) built from the application context.
      this.androidTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 1));
      this.dmTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 2));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 6));
      this.CmdProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 5));
      this.toolkitProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 4));
      this.rootTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 3));
      this.TaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, homeActivitySubcomponentImpl, 0));
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Members are injected in this order: the shared lock, a new FakeRotation over that lock, a
     * new delegate ComponentName, then this child's cached TaskList. Calling inject twice on one
     * activity yields the same lock and TaskList but new FakeRotation and ComponentName objects.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      AbstractMainActivity_MembersInjector.injectOrientations(instance, homeComponentImpl.PersistentOrientationLockProvider.get());
      AbstractMainActivity_MembersInjector.injectFakeRotation(instance, homeComponentImpl.fakeRotation());
      AbstractMainActivity_MembersInjector.injectDelegateActivityComponent(instance, homeComponentImpl.delegateActivityComponentName());
      AbstractMainActivity_MembersInjector.injectTasks(instance, TaskListProvider.get());
      return instance;
    }

    /**
     * The id picks the binding, and the reference to this child makes ids 0 to 6 resolve through
     * this child's caches rather than another child's.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HomeComponentImpl homeComponentImpl;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private final int id;

      SwitchingProvider(HomeComponentImpl homeComponentImpl,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int id) {
        this.homeComponentImpl = homeComponentImpl;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // sos.extra.task.TaskList 
          // Passes three providers rather than built lists, so none of AndroidTaskList, DmTaskList
          // or RootTaskList is built at this point. Each one is built and cached on its first
          // get().
          return (T) TasksModule_Companion_TaskListFactory.TaskList(homeComponentImpl.context(), homeActivitySubcomponentImpl.androidTaskListProvider, homeActivitySubcomponentImpl.dmTaskListProvider, homeActivitySubcomponentImpl.rootTaskListProvider);

          case 1: // sos.extra.task.android.AndroidTaskList 
          return (T) new AndroidTaskList(homeComponentImpl.activityManager());

          case 2: // sos.extra.task.dm.DmTaskList 
          // Reads the root's shared PlatformClient2, so the DmTaskList of every child uses the
          // same client.
          return (T) new DmTaskList(homeComponentImpl.platformClient2Provider.get());

          case 3: // sos.extra.task.root.RootTaskList 
          // Requesting RootTaskList walks Toolkit, Cmd and Cmd.Factory in turn, building any of
          // them not yet cached in this child.
          return (T) new RootTaskList(homeActivitySubcomponentImpl.toolkitProvider.get());

          case 4: // sos.extra.toolkit.Toolkit 
          return (T) new Toolkit(homeActivitySubcomponentImpl.CmdProvider.get());

          case 5: // sos.extra.cmd.runtime.Cmd 
          return (T) CmdModule_Companion_CmdFactory.Cmd(homeActivitySubcomponentImpl.factoryProvider.get());

          case 6: // sos.extra.cmd.runtime.Cmd.Factory 
          return (T) new Cmd.Factory(homeComponentImpl.context());

          // Any id outside 0 to 6 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Same role as the HomeActivity factory, but keyed by LauncherActivity in the dispatch map. A
  // new instance is made on each lookup.
  private static final class LauncherActivitySubcomponentFactory implements AndroidInjector.Factory<LauncherActivity> {
    private final HomeComponentImpl homeComponentImpl;

    private LauncherActivitySubcomponentFactory(HomeComponentImpl homeComponentImpl) {
      this.homeComponentImpl = homeComponentImpl;
    }

    @Override
    public LauncherActivity_Module_ContributeAndroidInjector$app_release$LauncherActivitySubcomponent create(LauncherActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LauncherActivitySubcomponentImpl(homeComponentImpl, activity);
    }
  }

  // Child graph for one LauncherActivity. It is wired like the HomeActivity child with the same
  // ids 0 to 6, but keeps its own caches.
  private static final class LauncherActivitySubcomponentImpl implements LauncherActivity_Module_ContributeAndroidInjector$app_release$LauncherActivitySubcomponent {
    private final HomeComponentImpl homeComponentImpl;

    private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl = this;

    private Provider<AndroidTaskList> androidTaskListProvider;

    private Provider<DmTaskList> dmTaskListProvider;

    private Provider<Cmd.Factory> factoryProvider;

    private Provider<Cmd> CmdProvider;

    private Provider<Toolkit> toolkitProvider;

    private Provider<RootTaskList> rootTaskListProvider;

    private Provider<TaskList> TaskListProvider;

    private LauncherActivitySubcomponentImpl(HomeComponentImpl homeComponentImpl,
        LauncherActivity launcherActivityParam) {
      this.homeComponentImpl = homeComponentImpl;

      initialize(launcherActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LauncherActivity launcherActivityParam) {
      // Same SingleCheck caching and the same id chain as the HomeActivity child; assignment order
      // is free because fields are read only inside get().
      this.androidTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 1));
      this.dmTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 2));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 6));
      this.CmdProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 5));
      this.toolkitProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 4));
      this.rootTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 3));
      this.TaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, launcherActivitySubcomponentImpl, 0));
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Injects the same four members in the same order as for HomeActivity, since both go through
     * AbstractMainActivity_MembersInjector.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      AbstractMainActivity_MembersInjector.injectOrientations(instance, homeComponentImpl.PersistentOrientationLockProvider.get());
      AbstractMainActivity_MembersInjector.injectFakeRotation(instance, homeComponentImpl.fakeRotation());
      AbstractMainActivity_MembersInjector.injectDelegateActivityComponent(instance, homeComponentImpl.delegateActivityComponentName());
      AbstractMainActivity_MembersInjector.injectTasks(instance, TaskListProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HomeComponentImpl homeComponentImpl;

      private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl;

      private final int id;

      SwitchingProvider(HomeComponentImpl homeComponentImpl,
          LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl, int id) {
        this.homeComponentImpl = homeComponentImpl;
        this.launcherActivitySubcomponentImpl = launcherActivitySubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // sos.extra.task.TaskList 
          // The lists are passed as providers and stay unbuilt until first requested, then are
          // cached in this LauncherActivity child.
          return (T) TasksModule_Companion_TaskListFactory.TaskList(homeComponentImpl.context(), launcherActivitySubcomponentImpl.androidTaskListProvider, launcherActivitySubcomponentImpl.dmTaskListProvider, launcherActivitySubcomponentImpl.rootTaskListProvider);

          case 1: // sos.extra.task.android.AndroidTaskList 
          return (T) new AndroidTaskList(homeComponentImpl.activityManager());

          case 2: // sos.extra.task.dm.DmTaskList 
          // Shares the root's single PlatformClient2 with every other child.
          return (T) new DmTaskList(homeComponentImpl.platformClient2Provider.get());

          case 3: // sos.extra.task.root.RootTaskList 
          return (T) new RootTaskList(launcherActivitySubcomponentImpl.toolkitProvider.get());

          case 4: // sos.extra.toolkit.Toolkit 
          return (T) new Toolkit(launcherActivitySubcomponentImpl.CmdProvider.get());

          case 5: // sos.extra.cmd.runtime.Cmd 
          return (T) CmdModule_Companion_CmdFactory.Cmd(launcherActivitySubcomponentImpl.factoryProvider.get());

          case 6: // sos.extra.cmd.runtime.Cmd.Factory 
          return (T) new Cmd.Factory(homeComponentImpl.context());

          // Any id outside 0 to 6 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for the receiver's child graph. It is made anew on each dispatch lookup and rejects a
  // null receiver in create.
  private static final class TpvPlatformReceiverSubcomponentFactory implements AndroidInjector.Factory<TpvPlatformReceiver> {
    private final HomeComponentImpl homeComponentImpl;

    private TpvPlatformReceiverSubcomponentFactory(HomeComponentImpl homeComponentImpl) {
      this.homeComponentImpl = homeComponentImpl;
    }

    @Override
    public TpvPlatformReceiver_Module_ContributeAndroidInjector$app_release$TpvPlatformReceiverSubcomponent create(TpvPlatformReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new TpvPlatformReceiverSubcomponentImpl(homeComponentImpl, receiver);
    }
  }

  // Child graph for one TpvPlatformReceiver. It keeps the same seven-id TaskList chain as the
  // activity children, but injects only the task list.
  private static final class TpvPlatformReceiverSubcomponentImpl implements TpvPlatformReceiver_Module_ContributeAndroidInjector$app_release$TpvPlatformReceiverSubcomponent {
    private final HomeComponentImpl homeComponentImpl;

    private final TpvPlatformReceiverSubcomponentImpl tpvPlatformReceiverSubcomponentImpl = this;

    private Provider<AndroidTaskList> androidTaskListProvider;

    private Provider<DmTaskList> dmTaskListProvider;

    private Provider<Cmd.Factory> factoryProvider;

    private Provider<Cmd> CmdProvider;

    private Provider<Toolkit> toolkitProvider;

    private Provider<RootTaskList> rootTaskListProvider;

    private Provider<TaskList> TaskListProvider;

    private TpvPlatformReceiverSubcomponentImpl(HomeComponentImpl homeComponentImpl,
        TpvPlatformReceiver tpvPlatformReceiverParam) {
      this.homeComponentImpl = homeComponentImpl;

      initialize(tpvPlatformReceiverParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TpvPlatformReceiver tpvPlatformReceiverParam) {
      // Same SingleCheck caching and id chain as the activity children, so the receiver's lists
      // are separate from any activity's.
      this.androidTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 1));
      this.dmTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 2));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 6));
      this.CmdProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 5));
      this.toolkitProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 4));
      this.rootTaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 3));
      this.TaskListProvider = SingleCheck.provider(new SwitchingProvider<>(homeComponentImpl, tpvPlatformReceiverSubcomponentImpl, 0));
    }

    @Override
    public void inject(TpvPlatformReceiver activity) {
      injectTpvPlatformReceiver(activity);
    }

    private TpvPlatformReceiver injectTpvPlatformReceiver(TpvPlatformReceiver instance) {
      // The receiver gets only the task list: no orientation lock, FakeRotation or ComponentName
      // is built or read for it.
      TpvPlatformReceiver_MembersInjector.injectTasks(instance, TaskListProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HomeComponentImpl homeComponentImpl;

      private final TpvPlatformReceiverSubcomponentImpl tpvPlatformReceiverSubcomponentImpl;

      private final int id;

      SwitchingProvider(HomeComponentImpl homeComponentImpl,
          TpvPlatformReceiverSubcomponentImpl tpvPlatformReceiverSubcomponentImpl, int id) {
        this.homeComponentImpl = homeComponentImpl;
        this.tpvPlatformReceiverSubcomponentImpl = tpvPlatformReceiverSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // sos.extra.task.TaskList 
          // Builds the TaskList from this receiver child's own providers, so any list it builds
          // comes from this child's cache.
          return (T) TasksModule_Companion_TaskListFactory.TaskList(homeComponentImpl.context(), tpvPlatformReceiverSubcomponentImpl.androidTaskListProvider, tpvPlatformReceiverSubcomponentImpl.dmTaskListProvider, tpvPlatformReceiverSubcomponentImpl.rootTaskListProvider);

          case 1: // sos.extra.task.android.AndroidTaskList 
          return (T) new AndroidTaskList(homeComponentImpl.activityManager());

          case 2: // sos.extra.task.dm.DmTaskList 
          return (T) new DmTaskList(homeComponentImpl.platformClient2Provider.get());

          case 3: // sos.extra.task.root.RootTaskList 
          return (T) new RootTaskList(tpvPlatformReceiverSubcomponentImpl.toolkitProvider.get());

          case 4: // sos.extra.toolkit.Toolkit 
          return (T) new Toolkit(tpvPlatformReceiverSubcomponentImpl.CmdProvider.get());

          case 5: // sos.extra.cmd.runtime.Cmd 
          return (T) CmdModule_Companion_CmdFactory.Cmd(tpvPlatformReceiverSubcomponentImpl.factoryProvider.get());

          case 6: // sos.extra.cmd.runtime.Cmd.Factory 
          return (T) new Cmd.Factory(homeComponentImpl.context());

          // Any id outside 0 to 6 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
