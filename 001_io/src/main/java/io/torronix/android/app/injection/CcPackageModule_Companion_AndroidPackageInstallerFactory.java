/*
 * Builds the AndroidPackageInstaller through CcPackageModule.Companion.AndroidPackageInstaller
 * from the application Context and providers for seven installers: Legacy and Modern Android, Dm,
 * DevicePolicy, Root, Xbh and Philips. Only the Context is resolved on each get(). Every installer
 * stays behind its provider, so this factory constructs none of them and the module method alone
 * decides which are built. The Legacy and Modern classes come from sos.control.pm.install.android,
 * not the interactive subpackage used by the interactive installer factory. Both factories return
 * AndroidPackageInstaller from different inputs.
 */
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

public final class CcPackageModule_Companion_AndroidPackageInstallerFactory implements Provider<AndroidPackageInstaller> {
  /**
   * This is the only dependency resolved in get(), so a Context is obtained on every call.
   */
  private final Provider<Context> appContextProvider;

  /**
   * This is the legacy installer type from sos.control.pm.install.android, which has the same
   * simple name as the type in the interactive subpackage.
   */
  private final Provider<LegacyAndroidPackageInstaller> legacyPackageInstallerProvider;

  /**
   * This is the modern installer type from sos.control.pm.install.android, which also shares its
   * simple name with an interactive-subpackage class.
   */
  private final Provider<ModernAndroidPackageInstaller> modernPackageInstallerProvider;

  /**
   * This field is named dmInstallerProvider, and the static method's matching parameter is named
   * dmInstaller, though both hold a Provider.
   */
  private final Provider<DmPackageInstaller> dmInstallerProvider;

  private final Provider<DevicePolicyPackageInstaller> devicePolicyInstallerProvider;

  private final Provider<RootPackageInstaller> rootPackageInstallerProvider;

  private final Provider<XbhPackageInstaller> xbhPackageInstallerProvider;

  private final Provider<PhilipsPackageInstaller> philipsPackageInstallerProvider;

  /**
   * The eight parameters are in a fixed order: Context, Legacy, Modern, Dm, DevicePolicy, Root,
   * Xbh, Philips. The order is repeated in create() and AndroidPackageInstaller(), and each
   * position has a distinct type, so a swap fails to compile.
   */
  private CcPackageModule_Companion_AndroidPackageInstallerFactory(Provider<Context> appContextProvider, Provider<LegacyAndroidPackageInstaller> legacyPackageInstallerProvider, Provider<ModernAndroidPackageInstaller> modernPackageInstallerProvider, Provider<DmPackageInstaller> dmInstallerProvider, Provider<DevicePolicyPackageInstaller> devicePolicyInstallerProvider, Provider<RootPackageInstaller> rootPackageInstallerProvider, Provider<XbhPackageInstaller> xbhPackageInstallerProvider, Provider<PhilipsPackageInstaller> philipsPackageInstallerProvider) {
    this.appContextProvider = appContextProvider;
    this.legacyPackageInstallerProvider = legacyPackageInstallerProvider;
    this.modernPackageInstallerProvider = modernPackageInstallerProvider;
    this.dmInstallerProvider = dmInstallerProvider;
    this.devicePolicyInstallerProvider = devicePolicyInstallerProvider;
    this.rootPackageInstallerProvider = rootPackageInstallerProvider;
    this.xbhPackageInstallerProvider = xbhPackageInstallerProvider;
    this.philipsPackageInstallerProvider = philipsPackageInstallerProvider;
  }

  @Override
  public AndroidPackageInstaller get() {
    // Only appContextProvider.get() is called here. The seven installer providers are forwarded
    // unresolved, so the cost of any installer falls on the module's choices.
    return AndroidPackageInstaller(appContextProvider.get(), legacyPackageInstallerProvider, modernPackageInstallerProvider, dmInstallerProvider, devicePolicyInstallerProvider, rootPackageInstallerProvider, xbhPackageInstallerProvider, philipsPackageInstallerProvider);
  }

  public static CcPackageModule_Companion_AndroidPackageInstallerFactory create(Provider<Context> appContextProvider, Provider<LegacyAndroidPackageInstaller> legacyPackageInstallerProvider, Provider<ModernAndroidPackageInstaller> modernPackageInstallerProvider, Provider<DmPackageInstaller> dmInstallerProvider, Provider<DevicePolicyPackageInstaller> devicePolicyInstallerProvider, Provider<RootPackageInstaller> rootPackageInstallerProvider, Provider<XbhPackageInstaller> xbhPackageInstallerProvider, Provider<PhilipsPackageInstaller> philipsPackageInstallerProvider) {
    return new CcPackageModule_Companion_AndroidPackageInstallerFactory(appContextProvider, legacyPackageInstallerProvider, modernPackageInstallerProvider, dmInstallerProvider, devicePolicyInstallerProvider, rootPackageInstallerProvider, xbhPackageInstallerProvider, philipsPackageInstallerProvider);
  }

  /**
   * The parameter dmInstaller is a Provider of DmPackageInstaller like its neighbours, despite
   * lacking the Provider suffix.
   */
  public static AndroidPackageInstaller AndroidPackageInstaller(Context appContext,
      Provider<LegacyAndroidPackageInstaller> legacyPackageInstallerProvider,
      Provider<ModernAndroidPackageInstaller> modernPackageInstallerProvider,
      Provider<DmPackageInstaller> dmInstaller,
      Provider<DevicePolicyPackageInstaller> devicePolicyInstallerProvider,
      Provider<RootPackageInstaller> rootPackageInstallerProvider,
      Provider<XbhPackageInstaller> xbhPackageInstallerProvider,
      Provider<PhilipsPackageInstaller> philipsPackageInstallerProvider) {
    // The installer reference is null-checked, but the providers handed to the module are not.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.AndroidPackageInstaller(appContext, legacyPackageInstallerProvider, modernPackageInstallerProvider, dmInstaller, devicePolicyInstallerProvider, rootPackageInstallerProvider, xbhPackageInstallerProvider, philipsPackageInstallerProvider));
  }
}
