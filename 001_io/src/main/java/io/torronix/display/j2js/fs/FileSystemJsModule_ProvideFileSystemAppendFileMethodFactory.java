/*
 * Supplies the JavaScript-bridge adapter that appends to a file, built by FileSystemJsModule from
 * a FileSystem and a PluginMethodAdapterFactory. Each get resolves both providers and passes them
 * to the static provide method, which refuses a null result.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The module is called again on every get, so this factory caches no adapter.
    return provideFileSystemAppendFileMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemAppendFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null adapter from the module ends here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemAppendFileMethod(fs, adapterFactory));
    }
}
