package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.time.TimeManager;

public final class DateTimeJsModule_ProvideSystemSetTimeMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideSystemSetTimeMethod(TimeManager timeManager, PluginMethodAdapterFactory adapterFactory) {

        // Forwards the TimeManager unchanged to the module singleton. A null return throws
        // NullPointerException rather than being passed on.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemSetTimeMethod(timeManager, adapterFactory));
    }
}
