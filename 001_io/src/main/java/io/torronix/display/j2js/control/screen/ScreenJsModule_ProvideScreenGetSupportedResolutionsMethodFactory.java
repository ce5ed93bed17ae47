package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.resolution.ScreenResolutionReader;

public final class ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideScreenGetSupportedResolutionsMethod(ScreenResolutionReader screenResolutionReader, PluginMethodAdapterFactory adapterFactory) {

        // Uses the same reader type as the current-resolution factory but a different module
        // method. A null result throws NullPointerException rather than returning.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenGetSupportedResolutionsMethod(screenResolutionReader, adapterFactory));
    }
}
