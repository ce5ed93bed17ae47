/*
 * Produces the AppOps instance by giving AppOpsModule.Companion.AppOps a ready AndroidAppOps plus
 * two unresolved providers, one for DmAppOps and one for RootAppOps. Only the Android variant is
 * built before the module method runs. Whether the Dm and Root variants are ever constructed
 * depends on whether that method calls get() on their providers.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.appops.AndroidAppOps;
import sos.extra.appops.AppOps;
import sos.extra.appops.dm.DmAppOps;
import sos.extra.appops.root.RootAppOps;

public final class AppOpsModule_Companion_AppOpsFactory implements Provider<AppOps> {
  /**
   * This provider is resolved in get(), so an AndroidAppOps is obtained on every call whatever the
   * module then returns.
   */
  private final Provider<AndroidAppOps> androidAppOpsProvider;

  /**
   * This provider is forwarded unresolved, leaving its construction to the module.
   */
  private final Provider<DmAppOps> dmAppOpsProvider;

  private final Provider<RootAppOps> rootAppOpsProvider;

  public AppOpsModule_Companion_AppOpsFactory(Provider<AndroidAppOps> androidAppOpsProvider,
      Provider<DmAppOps> dmAppOpsProvider, Provider<RootAppOps> rootAppOpsProvider) {
    this.androidAppOpsProvider = androidAppOpsProvider;
    this.dmAppOpsProvider = dmAppOpsProvider;
    this.rootAppOpsProvider = rootAppOpsProvider;
  }

  @Override
  public AppOps get() {
    // androidAppOpsProvider.get() runs before the module call. The dm and root providers pass
    // through as they are, which defers their cost.
    return AppOps(androidAppOpsProvider.get(), dmAppOpsProvider, rootAppOpsProvider);
  }

  public static AppOpsModule_Companion_AppOpsFactory create(Provider<AndroidAppOps> androidAppOpsProvider,
      Provider<DmAppOps> dmAppOpsProvider, Provider<RootAppOps> rootAppOpsProvider) {
    return new AppOpsModule_Companion_AppOpsFactory(androidAppOpsProvider, dmAppOpsProvider, rootAppOpsProvider);
  }

  public static AppOps AppOps(AndroidAppOps androidAppOps, Provider<DmAppOps> dmAppOpsProvider, Provider<RootAppOps> rootAppOpsProvider) {
    // A null from the module shows up here as a NullPointerException instead of flowing on to
    // consumers of AppOps.
    return Preconditions.checkNotNullFromProvides(AppOpsModule.Companion.AppOps(androidAppOps, dmAppOpsProvider, rootAppOpsProvider));
  }
}
