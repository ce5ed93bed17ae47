/*
 * Builds the unset method adapter for scheduled power, handing an ActionTimer and the adapter
 * factory to ScheduledPowerJsModule. Like its sibling factories, it resolves both providers on
 * every get(), and the static helper can be used directly with already-resolved values.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideUnsetMethodFactory implements Provider {
  private final Provider<ActionTimer> actionTimerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private ScheduledPowerJsModule_ProvideUnsetMethodFactory(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.actionTimerProvider = actionTimerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Neither dependency is held between calls, so the module is asked again each time.
    return provideUnsetMethod(actionTimerProvider.get(), factoryProvider.get());
  }

  public static ScheduledPowerJsModule_ProvideUnsetMethodFactory create(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new ScheduledPowerJsModule_ProvideUnsetMethodFactory(actionTimerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideUnsetMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // method.
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideUnsetMethod(actionTimer, factory));
  }
}
