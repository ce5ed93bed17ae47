/*
 * Supplies the PluginMethodAdapter from
 * DeviceInfoJsModule.INSTANCE.provideSystemGetBrandModelMethod, built from a DeviceInfoProvider
 * and a PluginMethodAdapterFactory. create keeps the providers, and get resolves both and forwards
 * them to the static method. That method can also be used directly by code that already holds both
 * dependencies.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory implements Provider {
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Only stores the providers; their values are fetched later, in get.
   */
  private DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // A fresh resolve and module call happen on every get; this class keeps no result.
    return provideSystemGetBrandModelMethod(deviceInfoProviderProvider.get(), factoryProvider.get());
  }

  public static DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory create(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory(deviceInfoProviderProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetBrandModelMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // A null module result surfaces as a NullPointerException rather than a null adapter.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetBrandModelMethod(deviceInfoProvider, factory));
  }
}
