package io.torronix.display.j2js.battery;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.info.battery.BatteryInfoProvider;

public final class BatteryJsModule_GetBatteryInfoMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter GetBatteryInfoMethod(BatteryInfoProvider batteryInfoProvider,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // The capitalised method name mirrors the module's, and a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BatteryJsModule.INSTANCE.GetBatteryInfoMethod(batteryInfoProvider, pluginMethodAdapterFactory));
  }
}
