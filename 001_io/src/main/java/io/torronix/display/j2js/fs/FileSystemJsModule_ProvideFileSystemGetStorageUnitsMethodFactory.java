package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideFileSystemGetStorageUnitsMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // Forwards the file system and adapter factory to the module singleton. A null adapter
        // throws NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetStorageUnitsMethod(fs, adapterFactory));
    }
}
