package io.torronix.android.app.injection;

import android.content.ContentResolver;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import io.torronix.dm.installer.PackageInstallerForDm;

import javax.inject.Provider;

import sos.control.pm.install.android.AndroidPackageInstaller;

public final class DmInstallerModule_Companion_ProvidePackageInstallerFactory implements Provider {
  /**
   * Both installer Providers share one type, so swapping them still compiles; keep the order the
   * module declares. Neither installer is created here.
   */
  public static PackageInstallerForDm providePackageInstaller(
      final ContentResolver contentResolver,
      final Provider<AndroidPackageInstaller> lazyAndroidPackageInstaller,
      final Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerForPlayer, PackageManager packageManager) {
    return Preconditions.checkNotNullFromProvides(DmInstallerModule.Companion.providePackageInstaller(contentResolver, lazyAndroidPackageInstaller, lazyAndroidPackageInstallerForPlayer, packageManager));
  }
}
