/*
 * Builds the power-on method adapter from a DisplayPower and the adapter factory through
 * PowerJsModule. It has the same inputs as the power-off factory, and the static helper lets
 * callers supply resolved values without going through the providers.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.DisplayPower;

public final class PowerJsModule_ProvidePowerOnMethodFactory implements Provider {
  private final Provider<DisplayPower> displayPowerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private PowerJsModule_ProvidePowerOnMethodFactory(Provider<DisplayPower> displayPowerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.displayPowerProvider = displayPowerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each call resolves both providers anew and asks the module again.
    return providePowerOnMethod(displayPowerProvider.get(), factoryProvider.get());
  }

  public static PowerJsModule_ProvidePowerOnMethodFactory create(Provider<DisplayPower> displayPowerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new PowerJsModule_ProvidePowerOnMethodFactory(displayPowerProvider, factoryProvider);
  }

  public static PluginMethodAdapter providePowerOnMethod(DisplayPower displayPower, PluginMethodAdapterFactory factory) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PowerJsModule.INSTANCE.providePowerOnMethod(displayPower, factory));
  }
}
