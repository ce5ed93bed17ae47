package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemGetFileMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideFileSystemGetFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // Forwards fs and adapterFactory to the module. A null adapter is rejected with
        // NullPointerException instead of being handed back.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemGetFileMethod(fs, adapterFactory));
    }
}
