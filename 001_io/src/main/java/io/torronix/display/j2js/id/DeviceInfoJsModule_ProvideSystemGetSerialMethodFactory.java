/*
 * Supplies the PluginMethodAdapter built by
 * DeviceInfoJsModule.INSTANCE.provideSystemGetSerialMethod from a DeviceInfoProvider and a
 * PluginMethodAdapterFactory. create stores the providers, get resolves them, and the static
 * method wraps the module call in a null check. The static method can be called on its own with
 * dependencies already in hand.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory implements Provider {
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Private; create is the sole way to build one.
   */
  private DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are read each time, so nothing here caches the adapter.
    return provideSystemGetSerialMethod(deviceInfoProviderProvider.get(), factoryProvider.get());
  }

  public static DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory create(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory(deviceInfoProviderProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetSerialMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetSerialMethod(deviceInfoProvider, factory));
  }
}
