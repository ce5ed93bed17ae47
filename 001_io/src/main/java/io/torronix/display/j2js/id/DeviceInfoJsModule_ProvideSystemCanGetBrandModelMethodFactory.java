/*
 * Supplies the PluginMethodAdapter that
 * DeviceInfoJsModule.INSTANCE.provideSystemCanGetBrandModelMethod builds from a DeviceInfoProvider
 * and a PluginMethodAdapterFactory. The two providers are held from create onward and are only
 * read when get runs, so building this factory does not itself create a DeviceInfoProvider.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory implements Provider {
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Private, so create is the only entry point; the providers are stored in the order get later
   * reads them.
   */
  private DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each call resolves both providers afresh and delegates to the static method, so no adapter
    // is cached in this class.
    return provideSystemCanGetBrandModelMethod(deviceInfoProviderProvider.get(), factoryProvider.get());
  }

  public static DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory create(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory(deviceInfoProviderProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemCanGetBrandModelMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemCanGetBrandModelMethod(deviceInfoProvider, factory));
  }
}
