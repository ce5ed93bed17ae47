/*
 * Supplies the JavaScript-bridge adapter that tests whether a path is a file, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. create captures both
 * providers, and get resolves them and passes them to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemIsFileMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  /**
   * Private, so instances are made only through create.
   */
  private FileSystemJsModule_ProvideFileSystemIsFileMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Resolves the file system, then the adapter factory, on every call.
    return provideFileSystemIsFileMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemIsFileMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemIsFileMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemIsFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null adapter from the module ends here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemIsFileMethod(fs, adapterFactory));
    }
}
