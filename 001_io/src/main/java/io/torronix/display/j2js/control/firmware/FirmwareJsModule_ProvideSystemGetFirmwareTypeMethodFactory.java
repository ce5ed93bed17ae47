package io.torronix.display.j2js.control.firmware;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory implements Provider {
  /**
   * A Provider is passed instead of a DeviceInfoProvider, so when the provider is resolved depends
   * only on how the module uses it.
   */
  public static PluginMethodAdapter provideSystemGetFirmwareTypeMethod(Provider<DeviceInfoProvider> provider, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(FirmwareJsModule.INSTANCE.provideSystemGetFirmwareTypeMethod(provider, factory));
  }
}
