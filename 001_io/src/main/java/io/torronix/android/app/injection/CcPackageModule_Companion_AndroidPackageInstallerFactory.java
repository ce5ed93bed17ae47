package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.android.AndroidPackageInstaller;
import sos.control.pm.install.android.LegacyAndroidPackageInstaller;
import sos.control.pm.install.android.ModernAndroidPackageInstaller;
import sos.control.pm.install.devicepolicy.DevicePolicyPackageInstaller;
import sos.control.pm.install.dm.DmPackageInstaller;
import sos.control.pm.install.philips.PhilipsPackageInstaller;
import sos.control.pm.install.root.RootPackageInstaller;
import sos.control.pm.install.xbh.XbhPackageInstaller;

/**
 * Apart from the context, every installer input is a provider, so only those the module calls
 * get() on are constructed.
 */
public final class CcPackageModule_Companion_AndroidPackageInstallerFactory implements Provider {
  /**
   * LegacyAndroidPackageInstaller and ModernAndroidPackageInstaller come from
   * sos.control.pm.install.android, not from the interactive package with the same simple names.
   * Swapping the imports changes the bound types.
   */
  public static AndroidPackageInstaller AndroidPackageInstaller(Context appContext,
      Provider<LegacyAndroidPackageInstaller> legacyPackageInstallerProvider,
      Provider<ModernAndroidPackageInstaller> modernPackageInstallerProvider,
      Provider<DmPackageInstaller> dmInstaller,
      Provider<DevicePolicyPackageInstaller> devicePolicyInstallerProvider,
      Provider<RootPackageInstaller> rootPackageInstallerProvider,
      Provider<XbhPackageInstaller> xbhPackageInstallerProvider,
      Provider<PhilipsPackageInstaller> philipsPackageInstallerProvider) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.AndroidPackageInstaller(appContext, legacyPackageInstallerProvider, modernPackageInstallerProvider, dmInstaller, devicePolicyInstallerProvider, rootPackageInstallerProvider, xbhPackageInstallerProvider, philipsPackageInstallerProvider));
  }
}
