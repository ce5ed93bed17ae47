/*
 * Supplies the JavaScript-bridge adapter that uploads a file, built by FileSystemJsModule from a
 * FileSystem and a PluginMethodAdapterFactory. create captures both providers, and each get
 * resolves them and forwards them to the static provide method, which refuses a null result.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Kept as a provider so the file system is fetched at get time rather than when the factory is
   * created.
   */
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The module is asked for a new adapter on every call, and this factory stores none.
    return provideFileSystemUploadFileMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory(fsProvider, adapterFactoryProvider);
  }

    /**
     * Public and static so callers that already hold instances can build the adapter without the
     * providers.
     */
    public static PluginMethodAdapter provideFileSystemUploadFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // A null adapter from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemUploadFileMethod(fs, adapterFactory));
    }
}
