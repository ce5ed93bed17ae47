/*
 * Supplies the JavaScript-bridge adapter that returns the storage units, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. It is a one-time query,
 * set against the flow adapter that reports later changes, and get resolves both providers before
 * delegating to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The module is called afresh on every get, so no adapter is kept here.
    return provideFileSystemGetStorageUnitsMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory(fsProvider, adapterFactoryProvider);
  }

    /**
     * Public and static so an adapter can be built from instances directly, without the providers.
     */
    public static PluginMethodAdapter provideFileSystemGetStorageUnitsMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides rejects a null result with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetStorageUnitsMethod(fs, adapterFactory));
    }
}
