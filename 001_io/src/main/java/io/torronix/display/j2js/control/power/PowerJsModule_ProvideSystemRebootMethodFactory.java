/*
 * Builds the system-reboot method adapter by resolving a DeviceRebooter and the adapter factory
 * and giving both to PowerJsModule. Unlike the other power factories, it depends on DeviceRebooter
 * rather than DisplayPower. Each get() resolves both providers again.
 */
package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.DeviceRebooter;

public final class PowerJsModule_ProvideSystemRebootMethodFactory implements Provider {
  private final Provider<DeviceRebooter> deviceRebooterProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private PowerJsModule_ProvideSystemRebootMethodFactory(Provider<DeviceRebooter> deviceRebooterProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.deviceRebooterProvider = deviceRebooterProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The rebooter is resolved first; a provider failure stops the call before the module is
    // reached.
    return provideSystemRebootMethod(deviceRebooterProvider.get(), factoryProvider.get());
  }

  public static PowerJsModule_ProvideSystemRebootMethodFactory create(Provider<DeviceRebooter> deviceRebooterProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new PowerJsModule_ProvideSystemRebootMethodFactory(deviceRebooterProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemRebootMethod(DeviceRebooter deviceRebooter, PluginMethodAdapterFactory factory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PowerJsModule.INSTANCE.provideSystemRebootMethod(deviceRebooter, factory));
  }
}
