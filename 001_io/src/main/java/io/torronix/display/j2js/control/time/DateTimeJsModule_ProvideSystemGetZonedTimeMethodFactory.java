package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.extra.clock.Clock;

public final class DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory implements Provider<PluginMethodAdapter> {
    public static PluginMethodAdapter provideSystemGetZonedTimeMethod(Clock clock, PluginMethodAdapterFactory adapterFactory) {

        // Only the clock is needed here. The module's result is checked, and a null throws
        // NullPointerException immediately.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemGetZonedTimeMethod(clock, adapterFactory));
    }
}
