package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.helper.KickstarterPackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.pm.install.helper.PackageInstallHelperImpl;

public final class CcPackageModule_Companion_PackageInstallHelperFactory implements Provider {
  /**
   * Both Kickstarter factories share one type, so the compiler cannot catch them swapped; keep the
   * argument order the module method declares.
   */
  public static PackageInstallHelper PackageInstallHelper(final PackageInstallHelperImpl packageInstallHelperImpl,
      final KickstarterPackageInstallHelper.Factory kickstarterPackageInstallHelperFactory,
      final KickstarterPackageInstallHelper.Factory kickstarterPackageInstallHelperFactory2) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackageInstallHelper(packageInstallHelperImpl, kickstarterPackageInstallHelperFactory, kickstarterPackageInstallHelperFactory2));
  }
}
