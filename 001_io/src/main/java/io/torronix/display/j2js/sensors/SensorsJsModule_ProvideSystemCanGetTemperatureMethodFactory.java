/*
 * Supplies the PluginMethodAdapter bound for injection by resolving a TemperatureSensor and a
 * PluginMethodAdapterFactory from their providers and handing both to
 * SensorsJsModule.provideSystemCanGetTemperatureMethod. The instance get() and the static method
 * share that one path, so code that already holds both objects can call the static method and skip
 * the providers.
 */
package io.torronix.display.j2js.sensors;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.info.temperature.TemperatureSensor;

public final class SensorsJsModule_ProvideSystemCanGetTemperatureMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<TemperatureSensor> sensorProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SensorsJsModule_ProvideSystemCanGetTemperatureMethodFactory(
      Provider<TemperatureSensor> sensorProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.sensorProvider = sensorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideSystemCanGetTemperatureMethod(sensorProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter provideSystemCanGetTemperatureMethod(TemperatureSensor sensor,
      PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null adapter from here.
    return Preconditions.checkNotNullFromProvides(SensorsJsModule.INSTANCE.provideSystemCanGetTemperatureMethod(sensor,
        factory));
  }
}
