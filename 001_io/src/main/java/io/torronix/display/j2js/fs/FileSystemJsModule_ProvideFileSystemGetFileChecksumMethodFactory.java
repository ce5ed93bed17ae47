/*
 * Supplies the JavaScript-bridge adapter that computes a file checksum, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. create stores both
 * providers, and get resolves them and forwards them to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * The same FileSystem type also backs the adapter listing supported checksum algorithms, so both
   * act through whatever instance this provider returns.
   */
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Nothing is cached; every call goes back to the module.
    return provideFileSystemGetFileChecksumMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemGetFileChecksumMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module turns into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetFileChecksumMethod(fs, adapterFactory));
    }
}
