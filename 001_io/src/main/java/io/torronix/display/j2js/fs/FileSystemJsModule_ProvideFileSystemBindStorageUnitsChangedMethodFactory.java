/*
 * Supplies the JavaScript-bridge flow adapter that reports changes to the storage units, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. Unlike its sibling
 * factories it provides a PluginFlowAdapter, yet it still receives the method-adapter factory,
 * which the module uses to build the flow adapter.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

/**
 * Implements Provider of PluginFlowAdapter, so Dagger binds it where a flow adapter is requested,
 * not a method adapter.
 */
public final class FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory implements Provider<PluginFlowAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // Each call resolves the file system and adapter factory and asks the module for a new flow
    // adapter.
    return provideFileSystemBindStorageUnitsChangedMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginFlowAdapter provideFileSystemBindStorageUnitsChangedMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides rejects a null flow adapter with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemBindStorageUnitsChangedMethod(fs, adapterFactory));
    }
}
