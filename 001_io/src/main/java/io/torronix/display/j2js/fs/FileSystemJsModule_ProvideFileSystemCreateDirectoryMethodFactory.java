package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideFileSystemCreateDirectoryMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // Forwards the file system and adapter factory to the module. A null return throws
        // NullPointerException, so callers always get an adapter.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemCreateDirectoryMethod(fs, adapterFactory));
    }
}
