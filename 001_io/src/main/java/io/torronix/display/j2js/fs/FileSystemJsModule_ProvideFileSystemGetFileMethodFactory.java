/*
 * Supplies the JavaScript-bridge adapter that returns a single file entry, built by
 * FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. create captures the
 * providers, and each get resolves them and delegates to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetFileMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Held as a provider so the file system is looked up at get time, not when the factory is built.
   */
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemGetFileMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are resolved on every call, and the module builds the adapter each time.
    return provideFileSystemGetFileMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemGetFileMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemGetFileMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideFileSystemGetFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides throws a NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetFileMethod(fs, adapterFactory));
    }
}
