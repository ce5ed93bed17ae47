package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.resolution.ScreenResolutionWriter;

public final class ScreenJsModule_ProvideScreenResizeMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideScreenResizeMethod(OrientationLock orientationLock, ScreenResolutionWriter screenResolutionWriter, PluginMethodAdapterFactory adapterFactory) {

        // Passes the orientation lock and the resolution writer to the module in this order. A
        // null adapter from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenResizeMethod(orientationLock, screenResolutionWriter, adapterFactory));
    }
}
