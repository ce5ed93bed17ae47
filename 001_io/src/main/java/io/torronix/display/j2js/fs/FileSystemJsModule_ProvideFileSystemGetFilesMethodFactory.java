/*
 * Supplies the JavaScript-bridge adapter that lists files, built by FileSystemJsModule from a
 * FileSystem and a PluginMethodAdapterFactory. create stores both providers, and get resolves them
 * and passes them to the static provide method, which checks the result for null.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Every call resolves the file system and the adapter factory, then asks the module again.
    return provideFileSystemGetFilesMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemGetFilesMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null adapter from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetFilesMethod(fs, adapterFactory));
    }
}
