/*
 * Builds the firmware-version method adapter through FirmwareJsModule. Like the firmware-type
 * factory, it passes on a Provider of DeviceInfoProvider rather than an instance, so resolving the
 * device info is left to the module. Each get() fetches the inner provider and the adapter factory
 * again and returns a fresh module result.
 */
package io.torronix.display.j2js.control.firmware;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory implements Provider {
  /**
   * The outer provider hands out the inner Provider; the DeviceInfoProvider itself is never
   * requested in this class.
   */
  private final Provider<Provider<DeviceInfoProvider>> providerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory(Provider<Provider<DeviceInfoProvider>> providerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.providerProvider = providerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideSystemGetFirmwareVersionMethod(providerProvider.get(), factoryProvider.get());
  }

  public static FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory create(Provider<Provider<DeviceInfoProvider>> providerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory(providerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetFirmwareVersionMethod(Provider<DeviceInfoProvider> provider, PluginMethodAdapterFactory factory) {
    // Throws a NullPointerException if FirmwareJsModule returns null for this method.
    return Preconditions.checkNotNullFromProvides(FirmwareJsModule.INSTANCE.provideSystemGetFirmwareVersionMethod(provider, factory));
  }
}
