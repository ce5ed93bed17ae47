/*
 * Supplies the PackageUninstaller through CcPackageModule.Companion.ActualPackageUninstaller,
 * which receives providers for the Dm, Root and Android uninstallers. All three stay unresolved,
 * so this factory builds none of them. An uninstaller is constructed only if the module calls
 * get() on its provider. The argument order here is Dm, Root, Android, and it must match the
 * module method.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.uninstall.PackageUninstaller;
import sos.control.pm.uninstall.android.AndroidPackageUninstaller;
import sos.control.pm.uninstall.dm.DmPackageUninstaller;
import sos.control.pm.uninstall.root.RootPackageUninstaller;

public final class CcPackageModule_Companion_ActualPackageUninstallerFactory implements Provider<PackageUninstaller> {
  private final Provider<DmPackageUninstaller> dmPackageUninstallerProvider;

  private final Provider<RootPackageUninstaller> rootPackageUninstallerProvider;

  private final Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider;

  /**
   * The constructor is private; create() takes the three providers in the same Dm, Root, Android
   * order.
   */
  private CcPackageModule_Companion_ActualPackageUninstallerFactory(Provider<DmPackageUninstaller> dmPackageUninstallerProvider, Provider<RootPackageUninstaller> rootPackageUninstallerProvider, Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider) {
    this.dmPackageUninstallerProvider = dmPackageUninstallerProvider;
    this.rootPackageUninstallerProvider = rootPackageUninstallerProvider;
    this.androidPackageUninstallerProvider = androidPackageUninstallerProvider;
  }

  @Override
  public PackageUninstaller get() {
    // No provider is resolved, so a get() call does not instantiate any uninstaller by itself.
    return ActualPackageUninstaller(dmPackageUninstallerProvider, rootPackageUninstallerProvider, androidPackageUninstallerProvider);
  }

  public static CcPackageModule_Companion_ActualPackageUninstallerFactory create(Provider<DmPackageUninstaller> dmPackageUninstallerProvider, Provider<RootPackageUninstaller> rootPackageUninstallerProvider, Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider) {
    return new CcPackageModule_Companion_ActualPackageUninstallerFactory(dmPackageUninstallerProvider, rootPackageUninstallerProvider, androidPackageUninstallerProvider);
  }

  /**
   * The three parameters have distinct generic types, so a misordered call fails to compile
   * instead of silently swapping backends.
   */
  public static PackageUninstaller ActualPackageUninstaller(
      Provider<DmPackageUninstaller> dmPackageUninstallerProvider,
      Provider<RootPackageUninstaller> rootPackageUninstallerProvider,
      Provider<AndroidPackageUninstaller> androidPackageUninstallerProvider) {
    // Only the returned uninstaller is null-checked; a NullPointerException follows if the module
    // yields null.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.ActualPackageUninstaller(dmPackageUninstallerProvider, rootPackageUninstallerProvider, androidPackageUninstallerProvider));
  }
}
