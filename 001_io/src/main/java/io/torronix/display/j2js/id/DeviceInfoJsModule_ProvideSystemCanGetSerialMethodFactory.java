/*
 * Supplies the PluginMethodAdapter built by
 * DeviceInfoJsModule.INSTANCE.provideSystemCanGetSerialMethod from a DeviceInfoProvider and a
 * PluginMethodAdapterFactory. create stores the providers, get resolves them, and the static
 * method does the module call plus a null check. The static method can also be called on its own
 * when both dependencies are already at hand.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory implements Provider {
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  private DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are read on every call, so each get goes through the module again.
    return provideSystemCanGetSerialMethod(deviceInfoProviderProvider.get(), factoryProvider.get());
  }

  public static DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory create(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory(deviceInfoProviderProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemCanGetSerialMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemCanGetSerialMethod(deviceInfoProvider, factory));
  }
}
