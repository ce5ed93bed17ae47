/*
 * Supplies the JavaScript-bridge adapter that deletes a file, built by FileSystemJsModule from a
 * FileSystem and a PluginMethodAdapterFactory. Each get resolves both providers and passes them to
 * the static provide method, which makes sure the module's result is not null.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  /**
   * Also handed to the module, which builds the adapter through this factory.
   */
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The module is asked again on every call, so repeated gets may return distinct adapters.
    return provideFileSystemDeleteFileMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemDeleteFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null module result surfaces as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemDeleteFileMethod(fs, adapterFactory));
    }
}
