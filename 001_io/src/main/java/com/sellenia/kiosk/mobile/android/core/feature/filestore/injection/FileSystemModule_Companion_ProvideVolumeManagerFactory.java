/*
 * Provides the VolumeManager by resolving an AndroidVolumeManager.Factory and letting the module
 * method turn it into the manager. get() resolves and delegates on every call without caching. The
 * static provideVolumeManager lets a caller that already holds a factory skip the Provider
 * wrapper.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.VolumeManager;
import io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager;

import javax.inject.Provider;

public final class FileSystemModule_Companion_ProvideVolumeManagerFactory implements Provider<VolumeManager> {
  private final Provider<AndroidVolumeManager.Factory> factoryProvider;

  private FileSystemModule_Companion_ProvideVolumeManagerFactory(Provider<AndroidVolumeManager.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VolumeManager get() {
    return provideVolumeManager(factoryProvider.get());
  }

  public static FileSystemModule_Companion_ProvideVolumeManagerFactory create(Provider<AndroidVolumeManager.Factory> factoryProvider) {
    return new FileSystemModule_Companion_ProvideVolumeManagerFactory(factoryProvider);
  }

  public static VolumeManager provideVolumeManager(AndroidVolumeManager.Factory factory) {
    // If the module method returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(FileSystemModule.Companion.provideVolumeManager(factory));
  }
}
