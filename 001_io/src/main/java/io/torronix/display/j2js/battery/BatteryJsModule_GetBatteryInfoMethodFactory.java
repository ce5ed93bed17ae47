/*
 * Supplies the JavaScript bridge method adapter for battery information as a Provider. get() takes
 * a BatteryInfoProvider and a PluginMethodAdapterFactory from their providers and passes them to
 * the static GetBatteryInfoMethod. That method calls the BatteryJsModule singleton and rejects a
 * null result. The constructor is private, so create is the only way to get an instance.
 */
package io.torronix.display.j2js.battery;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.info.battery.BatteryInfoProvider;

public final class BatteryJsModule_GetBatteryInfoMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<BatteryInfoProvider> batteryInfoProviderProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private BatteryJsModule_GetBatteryInfoMethodFactory(Provider<BatteryInfoProvider> batteryInfoProviderProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.batteryInfoProviderProvider = batteryInfoProviderProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each call asks both providers again. The battery info source and the adapter factory are not
    // cached in this factory.
    return GetBatteryInfoMethod(batteryInfoProviderProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static BatteryJsModule_GetBatteryInfoMethodFactory create(Provider<BatteryInfoProvider> batteryInfoProviderProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new BatteryJsModule_GetBatteryInfoMethodFactory(batteryInfoProviderProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter GetBatteryInfoMethod(BatteryInfoProvider batteryInfoProvider,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // If BatteryJsModule returns null, checkNotNullFromProvides throws, so get() never hands out a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(BatteryJsModule.INSTANCE.GetBatteryInfoMethod(batteryInfoProvider, pluginMethodAdapterFactory));
  }
}
