/*
 * Builds the reset method adapter for scheduled power by passing an ActionTimer and the adapter
 * factory to ScheduledPowerJsModule. Each get() resolves both providers again, and the static
 * helper refuses a null result.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideResetMethodFactory implements Provider {
  private final Provider<ActionTimer> actionTimerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private ScheduledPowerJsModule_ProvideResetMethodFactory(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.actionTimerProvider = actionTimerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The ActionTimer is resolved before the factory, and neither is kept between calls.
    return provideResetMethod(actionTimerProvider.get(), factoryProvider.get());
  }

  public static ScheduledPowerJsModule_ProvideResetMethodFactory create(Provider<ActionTimer> actionTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new ScheduledPowerJsModule_ProvideResetMethodFactory(actionTimerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideResetMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when ScheduledPowerJsModule returns
    // null.
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideResetMethod(actionTimer, factory));
  }
}
