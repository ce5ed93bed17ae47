package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.time.TimeManager;

public final class DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideSystemSetZonedTimeMethod(TimeManager timeManager, PluginMethodAdapterFactory adapterFactory) {

        // Shares its TimeManager dependency with the set-time factory. A null adapter from the
        // module throws NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemSetZonedTimeMethod(timeManager, adapterFactory));
    }
}
