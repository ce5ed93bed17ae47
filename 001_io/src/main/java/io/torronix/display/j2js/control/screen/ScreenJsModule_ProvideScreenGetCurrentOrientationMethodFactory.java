package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;

public final class ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideScreenGetCurrentOrientationMethod(OrientationLock orientationLock, PluginMethodAdapterFactory adapterFactory) {

        // Delegates to the shared ScreenJsModule instance. A null from the module throws
        // NullPointerException here, so callers never receive a null adapter.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenGetCurrentOrientationMethod(orientationLock, adapterFactory));
    }
}
