/*
 * Supplies the JavaScript-bridge adapter that returns the zoned time, built by DateTimeJsModule
 * from a Clock and a PluginMethodAdapterFactory. create stores the two providers, and each get
 * resolves them and delegates to the static provide method.
 */
package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.extra.clock.Clock;

public final class DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * The clock is taken from its provider on each get, so the adapter uses whichever Clock instance
   * that provider yields.
   */
  private final Provider<Clock> clockProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory(Provider<Clock> clockProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.clockProvider = clockProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Every call asks the module for an adapter again; this factory keeps no instance of its own.
    return provideSystemGetZonedTimeMethod(clockProvider.get(), adapterFactoryProvider.get());
  }

  public static DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory create(Provider<Clock> clockProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory(clockProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideSystemGetZonedTimeMethod(Clock clock, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemGetZonedTimeMethod(clock, adapterFactory));
    }
}
