/*
 * Obtains a PackageInstaller from a PackageManager rather than from a Context: get() reads the
 * PackageManager provider and passes it to AndroidModule.INSTANCE.PackageInstaller, rejecting a
 * null result.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PackageInstallerFactory implements Provider<PackageInstaller> {
  /**
   * The input type matches the output of AndroidModule_PackageManagerFactory, so a
   * PackageInstaller request can be met by chaining that factory in front of this one.
   */
  private final Provider<PackageManager> packageManagerProvider;

  private AndroidModule_PackageInstallerFactory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageInstaller get() {
    return PackageInstaller(packageManagerProvider.get());
  }

  public static AndroidModule_PackageInstallerFactory create(Provider<PackageManager> packageManagerProvider) {
    return new AndroidModule_PackageInstallerFactory(packageManagerProvider);
  }

    public static PackageInstaller PackageInstaller(PackageManager packageManager) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.PackageInstaller(packageManager));
    }
}
