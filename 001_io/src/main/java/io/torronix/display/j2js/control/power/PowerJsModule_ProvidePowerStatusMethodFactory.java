/*
 * Builds the power-status method adapter, handing a DisplayPower and the adapter factory to
 * PowerJsModule. It reads the same DisplayPower dependency as the on and off factories. Nothing is
 * stored between get() calls.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.DisplayPower;

public final class PowerJsModule_ProvidePowerStatusMethodFactory implements Provider {
  private final Provider<DisplayPower> displayPowerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private PowerJsModule_ProvidePowerStatusMethodFactory(Provider<DisplayPower> displayPowerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.displayPowerProvider = displayPowerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The display power and factory are resolved here, in that order, on every call.
    return providePowerStatusMethod(displayPowerProvider.get(), factoryProvider.get());
  }

  public static PowerJsModule_ProvidePowerStatusMethodFactory create(Provider<DisplayPower> displayPowerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new PowerJsModule_ProvidePowerStatusMethodFactory(displayPowerProvider, factoryProvider);
  }

  public static PluginMethodAdapter providePowerStatusMethod(DisplayPower displayPower, PluginMethodAdapterFactory factory) {
    // If PowerJsModule returns null, this throws a NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(PowerJsModule.INSTANCE.providePowerStatusMethod(displayPower, factory));
  }
}
