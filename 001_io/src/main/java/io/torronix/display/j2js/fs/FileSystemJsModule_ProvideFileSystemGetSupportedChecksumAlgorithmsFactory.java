/*
 * Supplies the JavaScript-bridge adapter that reports the supported checksum algorithms, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. create captures both
 * providers, and get resolves them and forwards them to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory implements Provider<PluginMethodAdapter> {
  /**
   * The algorithm list is taken through the file system, the same dependency type the checksum
   * adapter uses.
   */
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are queried on each call, in argument order, before the module builds the
    // adapter.
    return provideFileSystemGetSupportedChecksumAlgorithms(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemGetSupportedChecksumAlgorithms(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module surfaces as a NullPointerException instead of a null adapter.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetSupportedChecksumAlgorithms(fs, adapterFactory));
    }
}
