/*
 * Supplies the JavaScript-bridge adapter that copies a file, built by FileSystemJsModule from a
 * FileSystem and a PluginMethodAdapterFactory. create captures both providers, and get resolves
 * them and forwards them to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Resolved only inside get, not when the factory is created, so the file system need not exist
   * until an adapter is requested.
   */
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // No adapter is kept here; every call goes back to the module.
    return provideFileSystemCopyFileMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemCopyFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemCopyFileMethod(fs, adapterFactory));
    }
}
