/*
 * Builds the rules method adapter for scheduled power from an ActionTimer and the adapter factory
 * via ScheduledPowerJsModule. It takes the same ActionTimer input as the reset, set and unset
 * factories. No adapter is cached here.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideRulesMethodFactory implements Provider {
  private final Provider<ActionTimer> actionTimerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private ScheduledPowerJsModule_ProvideRulesMethodFactory(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.actionTimerProvider = actionTimerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are fetched on every call before the module is invoked.
    return provideRulesMethod(actionTimerProvider.get(), factoryProvider.get());
  }

  public static ScheduledPowerJsModule_ProvideRulesMethodFactory create(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new ScheduledPowerJsModule_ProvideRulesMethodFactory(actionTimerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideRulesMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    // Turns a null module result into a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideRulesMethod(actionTimer, factory));
  }
}
