/*
 * Supplies the JavaScript-bridge adapter that extracts an archive, built by FileSystemJsModule
 * from a FileSystem and a PluginMethodAdapterFactory. It draws on the same FileSystem provider
 * type as the byte-counting adapter, and get resolves both dependencies before delegating to the
 * static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The file system is resolved first, then the adapter factory, and a new module call follows
    // on every get.
    return provideFileSystemExtractArchiveMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemExtractArchiveMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides rejects a null adapter with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemExtractArchiveMethod(fs, adapterFactory));
    }
}
