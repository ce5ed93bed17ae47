/*
 * Supplies the JavaScript-bridge adapter that creates a directory, built by FileSystemJsModule
 * from a FileSystem and a PluginMethodAdapterFactory. create stores the two providers, and each
 * get resolves them and delegates to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are looked up afresh on each call, in argument order.
    return provideFileSystemCreateDirectoryMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory(fsProvider, adapterFactoryProvider);
  }

    /**
     * Public and static so the adapter can be built from instances directly, without creating this
     * factory.
     */
    public static PluginMethodAdapter provideFileSystemCreateDirectoryMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemCreateDirectoryMethod(fs, adapterFactory));
    }
}
