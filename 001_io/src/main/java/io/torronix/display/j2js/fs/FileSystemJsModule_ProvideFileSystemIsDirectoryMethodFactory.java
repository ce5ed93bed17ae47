package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideFileSystemIsDirectoryMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // Delegates to FileSystemJsModule.INSTANCE with the given file system. A null adapter from
        // the module is rejected with NullPointerException here.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemIsDirectoryMethod(fs, adapterFactory));
    }
}
