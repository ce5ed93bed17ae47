/*
 * Supplies the PackageInstallHelper that CcPackageModule.Companion.PackageInstallHelper builds
 * from one PackageInstallHelperImpl and two KickstarterPackageInstallHelper.Factory instances. All
 * three dependencies are resolved eagerly on every get, before the module method runs, so each is
 * constructed even if the returned helper ends up using only some of them. Instances come only
 * from create, since the constructor is private.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.helper.KickstarterPackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallHelperImpl;

public final class CcPackageModule_Companion_PackageInstallHelperFactory implements Provider<PackageInstallHelper> {
  private final Provider<PackageInstallHelperImpl> packageInstallHelperImplProvider;

  /**
   * This provider and the next share the same type, so only position tells them apart: the
   * constructor, create, get and the static method all keep the order first factory, then second
   * factory, and swapping the arguments would still compile but swap their roles in the module
   * method.
   */
  private final Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactoryProvider;

  private final Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactory2Provider;

  private CcPackageModule_Companion_PackageInstallHelperFactory(Provider<PackageInstallHelperImpl> packageInstallHelperImplProvider, Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactoryProvider, Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactory2Provider) {
    this.packageInstallHelperImplProvider = packageInstallHelperImplProvider;
    this.kickstarterPackageInstallHelperFactoryProvider = kickstarterPackageInstallHelperFactoryProvider;
    this.kickstarterPackageInstallHelperFactory2Provider = kickstarterPackageInstallHelperFactory2Provider;
  }

  @Override
  public PackageInstallHelper get() {
    // Every dependency is unwrapped with get here, unlike the lazily passed providers in other
    // classes of this package.
    return PackageInstallHelper(packageInstallHelperImplProvider.get(), kickstarterPackageInstallHelperFactoryProvider.get(), kickstarterPackageInstallHelperFactory2Provider.get());
  }

  public static CcPackageModule_Companion_PackageInstallHelperFactory create(Provider<PackageInstallHelperImpl> packageInstallHelperImplProvider, Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactoryProvider, Provider<KickstarterPackageInstallHelper.Factory> kickstarterPackageInstallHelperFactory2Provider) {
    return new CcPackageModule_Companion_PackageInstallHelperFactory(packageInstallHelperImplProvider, kickstarterPackageInstallHelperFactoryProvider, kickstarterPackageInstallHelperFactory2Provider);
  }

  public static PackageInstallHelper PackageInstallHelper(final PackageInstallHelperImpl packageInstallHelperImpl,
      final KickstarterPackageInstallHelper.Factory kickstarterPackageInstallHelperFactory,
      final KickstarterPackageInstallHelper.Factory kickstarterPackageInstallHelperFactory2) {
    // A null helper from the module raises a NullPointerException instead of reaching injected
    // callers.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackageInstallHelper(packageInstallHelperImpl, kickstarterPackageInstallHelperFactory, kickstarterPackageInstallHelperFactory2));
  }
}
