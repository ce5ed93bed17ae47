/*
 * Supplies the JavaScript-bridge adapter that sets a power timer, built by TimerJsModule from a
 * PowerTimer and a PluginMethodAdapterFactory. create stores the two providers, and get resolves
 * them and forwards them to the static provide method.
 */
package io.torronix.display.j2js.control.timer;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.power.PowerTimer;

public final class TimerJsModule_ProvideSetTimerMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Writes go through PowerTimer rather than through the DataStore that the reading adapter is
   * given.
   */
  private final Provider<PowerTimer> powerTimerProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private TimerJsModule_ProvideSetTimerMethodFactory(Provider<PowerTimer> powerTimerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.powerTimerProvider = powerTimerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are queried on every call; nothing is cached by this factory.
    return provideSetTimerMethod(powerTimerProvider.get(), adapterFactoryProvider.get());
  }

  public static TimerJsModule_ProvideSetTimerMethodFactory create(Provider<PowerTimer> powerTimerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new TimerJsModule_ProvideSetTimerMethodFactory(powerTimerProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideSetTimerMethod(PowerTimer powerTimer, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(TimerJsModule.INSTANCE.provideSetTimerMethod(powerTimer, adapterFactory));
    }
}
