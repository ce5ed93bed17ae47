/*
 * Builds the firmware-type method adapter through FirmwareJsModule. The device-info dependency is
 * wrapped twice: the outer provider yields a Provider of DeviceInfoProvider. That inner provider,
 * not an instance, is what the module receives, so it decides if and when the device info is
 * resolved.
 */
package io.torronix.display.j2js.control.firmware;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory implements Provider {
  /**
   * Calling get() on this field returns the inner Provider, so no DeviceInfoProvider is obtained
   * while the adapter is being built.
   */
  private final Provider<Provider<DeviceInfoProvider>> providerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory(Provider<Provider<DeviceInfoProvider>> providerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.providerProvider = providerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideSystemGetFirmwareTypeMethod(providerProvider.get(), factoryProvider.get());
  }

  public static FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory create(Provider<Provider<DeviceInfoProvider>> providerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory(providerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetFirmwareTypeMethod(Provider<DeviceInfoProvider> provider, PluginMethodAdapterFactory factory) {
    // The module's return value is checked for null; a null ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirmwareJsModule.INSTANCE.provideSystemGetFirmwareTypeMethod(provider, factory));
  }
}
