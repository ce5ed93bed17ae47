package io.torronix.display.j2js.fs;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideFileSystemAppendFileMethod(FileSystem fs, PluginMethodAdapterFactory adapterFactory) {

        // Forwards fs and adapterFactory unchanged to the module singleton. A null adapter is
        // rejected with NullPointerException before reaching any caller.
        return Preconditions.checkNotNullFromProvides(FileSystemJsModule.INSTANCE.provideFileSystemAppendFileMethod(fs, adapterFactory));
    }
}
