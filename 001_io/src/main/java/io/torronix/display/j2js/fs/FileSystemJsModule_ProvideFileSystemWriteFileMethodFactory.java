/*
 * Builds the JavaScript bridge adapter for writing files. get pulls a FileSystem and a
 * PluginMethodAdapterFactory from their providers and passes both to
 * FileSystemJsModule.INSTANCE.provideFileSystemWriteFileMethod. Callers can get an instance
 * through create and call get, or call the static method directly with dependencies they already
 * hold.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fileSystemProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance; it only stores
   * the two providers and resolves nothing yet.
   */
  private FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory(Provider<FileSystem> fileSystemProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are asked again on every call and nothing is cached here, so each get yields
    // whatever the module returns for that call.
    return provideFileSystemWriteFileMethod(fileSystemProvider.get(), factoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory create(Provider<FileSystem> fileSystemProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory(fileSystemProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideFileSystemWriteFileMethod(FileSystem fileSystem,
      PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives a null adapter.
    return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemWriteFileMethod(fileSystem, factory));
  }
}
