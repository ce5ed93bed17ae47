/*
 * Supplies the PackageInstallerForDm built by DmInstallerModule.Companion.providePackageInstaller.
 * ContentResolver and PackageManager are resolved on each get, while the two
 * AndroidPackageInstaller providers are passed through unresolved, so neither installer is
 * constructed unless the module method calls get on it. Nothing is kept here, so every get builds
 * a new result through the module.
 */
package io.torronix.android.app.injection;

import android.content.ContentResolver;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import io.torronix.dm.installer.PackageInstallerForDm;

import javax.inject.Provider;

import sos.control.pm.install.android.AndroidPackageInstaller;

public final class DmInstallerModule_Companion_ProvidePackageInstallerFactory implements Provider<PackageInstallerForDm> {
  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * This provider and the next share the type AndroidPackageInstaller, so only position tells them
   * apart: the second argument is lazyAndroidPackageInstaller and the third
   * lazyAndroidPackageInstallerForPlayer, and swapping them would still compile but swap their
   * roles in the module method.
   */
  private final Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerProvider;

  private final Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerForPlayerProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private DmInstallerModule_Companion_ProvidePackageInstallerFactory(Provider<ContentResolver> contentResolverProvider, Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerProvider, Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerForPlayerProvider, Provider<PackageManager> packageManagerProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.lazyAndroidPackageInstallerProvider = lazyAndroidPackageInstallerProvider;
    this.lazyAndroidPackageInstallerForPlayerProvider = lazyAndroidPackageInstallerForPlayerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageInstallerForDm get() {
    // Resolved values and unresolved providers are mixed in this call: only the first and last
    // arguments are obtained with get.
    return providePackageInstaller(contentResolverProvider.get(), lazyAndroidPackageInstallerProvider, lazyAndroidPackageInstallerForPlayerProvider, packageManagerProvider.get());
  }

  public static DmInstallerModule_Companion_ProvidePackageInstallerFactory create(Provider<ContentResolver> contentResolverProvider, Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerProvider, Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerForPlayerProvider, Provider<PackageManager> packageManagerProvider) {
    return new DmInstallerModule_Companion_ProvidePackageInstallerFactory(contentResolverProvider, lazyAndroidPackageInstallerProvider, lazyAndroidPackageInstallerForPlayerProvider, packageManagerProvider);
  }

  public static PackageInstallerForDm providePackageInstaller(
      final ContentResolver contentResolver,
      final Provider<AndroidPackageInstaller> lazyAndroidPackageInstaller,
      final Provider<AndroidPackageInstaller> lazyAndroidPackageInstallerForPlayer, PackageManager packageManager) {
    // A null installer from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DmInstallerModule.Companion.providePackageInstaller(contentResolver, lazyAndroidPackageInstaller, lazyAndroidPackageInstallerForPlayer, packageManager));
  }
}
