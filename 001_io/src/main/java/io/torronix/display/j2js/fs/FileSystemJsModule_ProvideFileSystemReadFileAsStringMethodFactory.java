/*
 * Supplies the JavaScript-bridge adapter that reads a file as a string, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. create captures the
 * providers, and get resolves both on each call and forwards them to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  /**
   * The module receives this adapter factory along with the file system and builds the adapter
   * through it.
   */
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Nothing is cached; each get goes back to the module with freshly resolved dependencies.
    return provideFileSystemReadFileAsStringMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemReadFileAsStringMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemReadFileAsStringMethod(fs, adapterFactory));
    }
}
