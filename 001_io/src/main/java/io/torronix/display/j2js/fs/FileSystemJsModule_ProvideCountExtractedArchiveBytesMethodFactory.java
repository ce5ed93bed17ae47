/*
 * Supplies the JavaScript-bridge adapter that counts the bytes an archive would extract to, built
 * by FileSystemJsModule from a FileSystem and a PluginMethodAdapterFactory. create stores the
 * providers, and get resolves them and delegates to the static provide method.
 */
package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * The same FileSystem provider type feeds every file-system adapter, so they all work on
   * whatever instance it yields.
   */
  private final Provider<FileSystem> fsProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.fsProvider = fsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Resolves the file system first, then the adapter factory, and asks the module for a new
    // adapter on each call.
    return provideCountExtractedArchiveBytesMethod(fsProvider.get(), adapterFactoryProvider.get());
  }

  public static FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory create(Provider<FileSystem> fsProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory(fsProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideCountExtractedArchiveBytesMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideCountExtractedArchiveBytesMethod(fs, adapterFactory));
    }
}
