/*
 * Supplies the PackagePermissions implementation that CcPackageModule.Companion.PackagePermissions
 * selects from five candidates: Android, device-owner, Dm, root and Xbh. Only the Context is
 * resolved on each get; the five candidate providers are passed through untouched, so this class
 * constructs none of them and the module method can obtain just the ones it selects. Every get
 * call reruns that selection, since nothing is kept here.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.permissions.PackagePermissions;
import sos.control.pm.permissions.android.AndroidPackagePermissions;
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions;
import sos.control.pm.permissions.dm.DmPackagePermissions;
import sos.control.pm.permissions.root.RootPackagePermissions;
import sos.control.pm.permissions.xbh.XbhPackagePermissions;

public final class CcPackageModule_Companion_PackagePermissionsFactory implements Provider<PackagePermissions> {
  private final Provider<Context> contextProvider;

  /**
   * Provider for the AndroidPackagePermissions candidate; stored unresolved like the other four
   * candidates.
   */
  private final Provider<AndroidPackagePermissions> lazyAndroidPackagePermissionsProvider;

  /**
   * Supplies DeviceOwnerPackagePermissions; it is the third argument everywhere, between the
   * Android and Dm providers.
   */
  private final Provider<DeviceOwnerPackagePermissions> torronixPackagePermissionsProvider;

  private final Provider<DmPackagePermissions> lazyDmPackagePermissionsProvider;

  private final Provider<RootPackagePermissions> lazyRootPackagePermissionsProvider;

  private final Provider<XbhPackagePermissions> lazyXbhPackagePermissionsProvider;

  /**
   * Every candidate parameter has a distinct Provider type, so a reordered argument list fails to
   * compile; the order mirrors the module method.
   */
  private CcPackageModule_Companion_PackagePermissionsFactory(Provider<Context> contextProvider, Provider<AndroidPackagePermissions> lazyAndroidPackagePermissionsProvider, Provider<DeviceOwnerPackagePermissions> torronixPackagePermissionsProvider, Provider<DmPackagePermissions> lazyDmPackagePermissionsProvider, Provider<RootPackagePermissions> lazyRootPackagePermissionsProvider, Provider<XbhPackagePermissions> lazyXbhPackagePermissionsProvider) {
    this.contextProvider = contextProvider;
    this.lazyAndroidPackagePermissionsProvider = lazyAndroidPackagePermissionsProvider;
    this.torronixPackagePermissionsProvider = torronixPackagePermissionsProvider;
    this.lazyDmPackagePermissionsProvider = lazyDmPackagePermissionsProvider;
    this.lazyRootPackagePermissionsProvider = lazyRootPackagePermissionsProvider;
    this.lazyXbhPackagePermissionsProvider = lazyXbhPackagePermissionsProvider;
  }

  @Override
  public PackagePermissions get() {
    // Passing Provider objects instead of calling get on them defers the cost or failure of
    // building a candidate until the module method asks for it.
    return PackagePermissions(contextProvider.get(), lazyAndroidPackagePermissionsProvider, torronixPackagePermissionsProvider, lazyDmPackagePermissionsProvider, lazyRootPackagePermissionsProvider, lazyXbhPackagePermissionsProvider);
  }

  public static CcPackageModule_Companion_PackagePermissionsFactory create(Provider<Context> contextProvider, Provider<AndroidPackagePermissions> lazyAndroidPackagePermissionsProvider, Provider<DeviceOwnerPackagePermissions> torronixPackagePermissionsProvider, Provider<DmPackagePermissions> lazyDmPackagePermissionsProvider, Provider<RootPackagePermissions> lazyRootPackagePermissionsProvider, Provider<XbhPackagePermissions> lazyXbhPackagePermissionsProvider) {
    return new CcPackageModule_Companion_PackagePermissionsFactory(contextProvider, lazyAndroidPackagePermissionsProvider, torronixPackagePermissionsProvider, lazyDmPackagePermissionsProvider, lazyRootPackagePermissionsProvider, lazyXbhPackagePermissionsProvider);
  }

  public static PackagePermissions PackagePermissions(final Context context,
      final Provider<AndroidPackagePermissions> lazyAndroidPackagePermissions,
      final Provider<DeviceOwnerPackagePermissions> torronixPackagePermissions,
      final Provider<DmPackagePermissions> lazyDmPackagePermissions,
      final Provider<RootPackagePermissions> lazyRootPackagePermissions,
      final Provider<XbhPackagePermissions> lazyXbhPackagePermissions) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackagePermissions(context, lazyAndroidPackagePermissions, torronixPackagePermissions, lazyDmPackagePermissions, lazyRootPackagePermissions, lazyXbhPackagePermissions));
  }
}
