package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory implements Provider {
  public static PluginMethodAdapter provideSystemGetSerialMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // Serial getter. The module's result is returned as is unless it is null, which raises
    // NullPointerException before injection.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetSerialMethod(deviceInfoProvider, factory));
  }
}
