/*
 * Supplies an AndroidPackageInstaller through
 * CcPackageModule.Companion.InteractivePackageInstaller. The module receives providers for the
 * Legacy and Modern installers from the sos.control.pm.install.android.interactive package.
 * Neither is resolved here, so only an installer whose provider the module calls get() on is
 * constructed. The result shares its return type with the non-interactive AndroidPackageInstaller
 * factory but comes from different inputs.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.android.AndroidPackageInstaller;
import sos.control.pm.install.android.interactive.LegacyAndroidPackageInstaller;
import sos.control.pm.install.android.interactive.ModernAndroidPackageInstaller;

public final class CcPackageModule_Companion_InteractivePackageInstallerFactory implements Provider<AndroidPackageInstaller> {
  /**
   * This is the interactive legacy type, distinct from the same-named class in the parent android
   * package.
   */
  private final Provider<LegacyAndroidPackageInstaller> legacyInstallerProvider;

  /**
   * This is the interactive modern type, also distinct from its same-named counterpart in the
   * parent package.
   */
  private final Provider<ModernAndroidPackageInstaller> modernInstallerProvider;

  private CcPackageModule_Companion_InteractivePackageInstallerFactory(Provider<LegacyAndroidPackageInstaller> legacyInstallerProvider, Provider<ModernAndroidPackageInstaller> modernInstallerProvider) {
    this.legacyInstallerProvider = legacyInstallerProvider;
    this.modernInstallerProvider = modernInstallerProvider;
  }

  @Override
  public AndroidPackageInstaller get() {
    // Both providers pass through unresolved, and a new module call happens on each get().
    return InteractivePackageInstaller(legacyInstallerProvider, modernInstallerProvider);
  }

  public static CcPackageModule_Companion_InteractivePackageInstallerFactory create(Provider<LegacyAndroidPackageInstaller> legacyInstallerProvider, Provider<ModernAndroidPackageInstaller> modernInstallerProvider) {
    return new CcPackageModule_Companion_InteractivePackageInstallerFactory(legacyInstallerProvider, modernInstallerProvider);
  }

  public static AndroidPackageInstaller InteractivePackageInstaller(
      Provider<LegacyAndroidPackageInstaller> legacyInstallerProvider,
      Provider<ModernAndroidPackageInstaller> modernInstallerProvider) {
    // A null installer from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.InteractivePackageInstaller(legacyInstallerProvider, modernInstallerProvider));
  }
}
