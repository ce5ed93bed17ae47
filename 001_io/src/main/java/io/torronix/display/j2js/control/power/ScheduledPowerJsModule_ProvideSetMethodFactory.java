/*
 * Builds the set method adapter for scheduled power by resolving an ActionTimer and the adapter
 * factory and passing them to ScheduledPowerJsModule. The class holds only the two providers, so
 * each get() yields a new module result.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideSetMethodFactory implements Provider {
  private final Provider<ActionTimer> actionTimerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private ScheduledPowerJsModule_ProvideSetMethodFactory(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.actionTimerProvider = actionTimerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The timer is resolved first, then the factory.
    return provideSetMethod(actionTimerProvider.get(), factoryProvider.get());
  }

  public static ScheduledPowerJsModule_ProvideSetMethodFactory create(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new ScheduledPowerJsModule_ProvideSetMethodFactory(actionTimerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSetMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    // A null from ScheduledPowerJsModule is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideSetMethod(actionTimer, factory));
  }
}
