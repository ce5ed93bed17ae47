/*
 * Builds the power-off method adapter by resolving a DisplayPower and the adapter factory and
 * passing both to PowerJsModule. The class keeps only the two providers, so each get() repeats the
 * resolution and the module call.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.DisplayPower;

public final class PowerJsModule_ProvidePowerOffMethodFactory implements Provider {
  private final Provider<DisplayPower> displayPowerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private PowerJsModule_ProvidePowerOffMethodFactory(Provider<DisplayPower> displayPowerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.displayPowerProvider = displayPowerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // DisplayPower is resolved before the factory.
    return providePowerOffMethod(displayPowerProvider.get(), factoryProvider.get());
  }

  public static PowerJsModule_ProvidePowerOffMethodFactory create(Provider<DisplayPower> displayPowerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new PowerJsModule_ProvidePowerOffMethodFactory(displayPowerProvider, factoryProvider);
  }

  public static PluginMethodAdapter providePowerOffMethod(DisplayPower displayPower, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides ensures a null adapter from PowerJsModule ends in a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(PowerJsModule.INSTANCE.providePowerOffMethod(displayPower, factory));
  }
}
