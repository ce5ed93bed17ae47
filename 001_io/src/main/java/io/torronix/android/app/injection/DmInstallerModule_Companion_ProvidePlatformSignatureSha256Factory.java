/*
 * Supplies a String computed by DmInstallerModule.Companion.providePlatformSignatureSha256 from
 * the PackageManager.
 */
package io.torronix.android.app.injection;

import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory implements Provider<String> {
  private final Provider<PackageManager> packageManagerProvider;

  private DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public String get() {
    // The PackageManager is resolved and the module called on every get, so the value is
    // recomputed each time rather than stored in this class.
    return providePlatformSignatureSha256(packageManagerProvider.get());
  }

  public static DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory create(Provider<PackageManager> packageManagerProvider) {
    return new DmInstallerModule_Companion_ProvidePlatformSignatureSha256Factory(packageManagerProvider);
  }

  public static String providePlatformSignatureSha256(final PackageManager packageManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(DmInstallerModule.Companion.providePlatformSignatureSha256(packageManager));
  }
}
