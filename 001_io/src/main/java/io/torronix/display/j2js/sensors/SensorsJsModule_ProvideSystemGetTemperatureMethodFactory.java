/*
 * Builds the PluginMethodAdapter returned by SensorsJsModule.provideSystemGetTemperatureMethod
 * from a TemperatureSensor and a PluginMethodAdapterFactory taken from Dagger providers.
 */
package io.torronix.display.j2js.sensors;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.info.temperature.TemperatureSensor;

public final class SensorsJsModule_ProvideSystemGetTemperatureMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<TemperatureSensor> sensorProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SensorsJsModule_ProvideSystemGetTemperatureMethodFactory(
      Provider<TemperatureSensor> sensorProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.sensorProvider = sensorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are queried on every get() and nothing is cached in this class, so each call
    // reaches the module method again.
    return provideSystemGetTemperatureMethod(sensorProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter provideSystemGetTemperatureMethod(TemperatureSensor sensor,
      PluginMethodAdapterFactory factory) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(SensorsJsModule.INSTANCE.provideSystemGetTemperatureMethod(sensor,
        factory));
  }
}
