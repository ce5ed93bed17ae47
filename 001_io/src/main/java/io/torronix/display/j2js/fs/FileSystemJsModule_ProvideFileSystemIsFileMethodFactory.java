package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemIsFileMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideFileSystemIsFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // Forwards fs and adapterFactory to the module singleton. A null return throws
        // NullPointerException, so callers never see null.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemIsFileMethod(fs, adapterFactory));
    }
}
