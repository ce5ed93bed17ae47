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

public final class CcPackageModule_Companion_PackagePermissionsFactory implements Provider {
  /**
   * Each permission backend is passed as a Provider, so none is created here; the module can
   * choose using the context and obtain only that one. Every argument has a distinct type, so a
   * wrong order fails to compile.
   */
  public static PackagePermissions PackagePermissions(final Context context,
      final Provider<AndroidPackagePermissions> lazyAndroidPackagePermissions,
      final Provider<DeviceOwnerPackagePermissions> torronixPackagePermissions,
      final Provider<DmPackagePermissions> lazyDmPackagePermissions,
      final Provider<RootPackagePermissions> lazyRootPackagePermissions,
      final Provider<XbhPackagePermissions> lazyXbhPackagePermissions) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackagePermissions(context, lazyAndroidPackagePermissions, torronixPackagePermissions, lazyDmPackagePermissions, lazyRootPackagePermissions, lazyXbhPackagePermissions));
  }
}
